/*
 * Looks up each fragment_ayah view by id once, in bind. Four extra fields are aliases that hold
 * the same view objects under the names other handlers use.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvoza.memorisequran.R;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * The views of fragment_ayah. The Java handlers know some of them by other names: tvCounter is
 * tvHasanat, recyclerView is cardStackView, tvRepetitions is tvRepetition, playPauseButton is ivPause.
 */
public final class FragmentAyahBinding {
    public final View root;
    public final CardStackView cardStackView;
    public final ImageView ivPause, ivBack, ivPrev, ivNext;
    public final TextView tvHasanat, tvRepetition, tvSurahName, tvError;
    public final ProgressBar prLoading, prLoadingAudio;
    public final Button refreshBtn;
    public final ConstraintLayout clAward;
    public final TextView tvCounter, tvRepetitions;
    public final RecyclerView recyclerView;
    public final ImageView playPauseButton;

    /**
     * Private, so bind is the only way to build one.
     */
    private FragmentAyahBinding(View root) {
        this.root = root;
        // findViewById returns null for an id that root does not contain, so any field here can be
        // null and nothing checks it.
        cardStackView = root.findViewById(R.id.card_stack_view);
        ivPause = root.findViewById(R.id.iv_pause);
        ivBack = root.findViewById(R.id.iv_back);
        ivPrev = root.findViewById(R.id.iv_prev);
        ivNext = root.findViewById(R.id.iv_next);
        tvHasanat = root.findViewById(R.id.tv_hasanat);
        tvRepetition = root.findViewById(R.id.tv_repetition);
        tvSurahName = root.findViewById(R.id.tv_surah_name);
        tvError = root.findViewById(R.id.tv_error);
        prLoading = root.findViewById(R.id.pr_loading);
        prLoadingAudio = root.findViewById(R.id.pr_loading_audio);
        refreshBtn = root.findViewById(R.id.refresh_btn);
        clAward = root.findViewById(R.id.cl_award);
        // The aliases are the same references, not copies. A change of text or visibility through
        // either name shows in the one view.
        tvCounter = tvHasanat;
        tvRepetitions = tvRepetition;
        // This compiles only because CardStackView is a RecyclerView.
        recyclerView = cardStackView;
        playPauseButton = ivPause;
    }

    /**
     * The binding is rebuilt on each call. Views are found afresh from root, and no earlier
     * binding is reused.
     */
    public static FragmentAyahBinding bind(View root) {
        return new FragmentAyahBinding(root);
    }
}
