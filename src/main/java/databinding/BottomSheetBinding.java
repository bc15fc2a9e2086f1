/*
 * Holds direct references to the check sheet layout's views. Each is looked up once from the root
 * LinearLayout, so callers skip repeated findViewById calls.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvoza.memorisequran.R;
import com.imn.iivisu.PlayerVisualizer;
import com.imn.iivisu.RecorderVisualizer;

/**
 * The views of layout_bottom_sheet (the check sheet): the ayah list, the recorder and its button,
 * the player view and its controls.
 */
public class BottomSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final RecyclerView rvVelroTro;
    public final RecorderVisualizer visualizer;
    public final PlayerVisualizer playerVisualizer;
    public final View btnRecording;
    public final Button playButton;
    public final View clPlayerControl;
    public final ImageView btnPlayPause;
    public final ImageView btnRepeat;
    public final ImageView btnStop;

    /**
     * Protected so that subclasses such as RoundedBottomSheetBinding supply the root. findViewById
     * returns null for an id missing from the inflated layout, so any field may be null.
     */
    protected BottomSheetBinding(LinearLayout root) {
        this.root = root;
        ivBack = root.findViewById(R.id.iv_back);
        rvVelroTro = root.findViewById(R.id.rv_velro_tro);
        visualizer = root.findViewById(R.id.visualizer);
        playerVisualizer = root.findViewById(R.id.player_visualizer);
        // btnRecording and clPlayerControl are typed View, so any view class in the layout fits
        // them.
        btnRecording = root.findViewById(R.id.btn_recording);
        playButton = root.findViewById(R.id.play_button);
        clPlayerControl = root.findViewById(R.id.cl_player_control);
        btnPlayPause = root.findViewById(R.id.btn_play_pause);
        btnRepeat = root.findViewById(R.id.btn_repeat);
        btnStop = root.findViewById(R.id.btn_stop);
    }

    /**
     * Returns the LinearLayout root, narrowing ViewBinding's View return type.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
