/*
 * Reacts to each audio-loading Resource by toggling the audio progress indicator and, on success,
 * starting playback setup. d hides prLoadingAudio on Error and on Success, and shows it on
 * Loading. On Success it also takes the audio string out of the nested AudioUiModel and
 * AudioDataUiModel, then launches CreateMediaPlayerCoroutine in the fragment's lifecycle scope. A
 * value that matches none of the three branches, including null, leaves the view untouched.
 */
package app.ayah;

import android.view.View;

import com.evvoza.memorisequran.quranfeature.presentation.model.AudioDataUiModel;
import com.evvoza.memorisequran.quranfeature.presentation.model.AudioUiModel;
import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment;

import app.binding.FragmentAyahBinding;
import common.Resource;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AudioResultHandler extends se.j_2 implements re.l {
    public final AyahFragment fragment;

    public AudioResultHandler(AyahFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object d(Object value) {
        Resource ayahState = (Resource) value;
        boolean z = ayahState instanceof Resource.Error;
        // audio stays null when the model or its inner data is missing, and the coroutine is still
        // launched with that null.
        String audio = null;
        AyahFragment t;
        if (z) {
            FragmentAyahBinding binding = fragment.binding;
            // checkNotNull throws if binding is null, so this handler must only receive values
            // while the fragment's view binding is set.
            Intrinsics.checkNotNull(binding);
            View prLoadingAudio = binding.prLoadingAudio;
            Intrinsics.checkNotNullExpressionValue(prLoadingAudio, "binding.prLoadingAudio");
            prLoadingAudio.setVisibility(View.GONE);
        } else if (ayahState instanceof Resource.Loading) {
            FragmentAyahBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            View prLoadingAudio2 = binding2.prLoadingAudio;
            Intrinsics.checkNotNullExpressionValue(prLoadingAudio2, "binding.prLoadingAudio");
            prLoadingAudio2.setVisibility(View.VISIBLE);
        } else if (ayahState instanceof Resource.Success) {
            FragmentAyahBinding binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            View prLoadingAudio3 = binding3.prLoadingAudio;
            Intrinsics.checkNotNullExpressionValue(prLoadingAudio3, "binding.prLoadingAudio");
            prLoadingAudio3.setVisibility(View.GONE);

            t = fragment;
            // A Success can carry null data, which is why every level is checked before reading
            // the audio string.
            AudioUiModel audioUiModel = (AudioUiModel) ayahState.data;
            if (audioUiModel != null) {
                AudioDataUiModel data = audioUiModel.getData();
                if (data != null) {
                    audio = data.getAudio();
                }
            }
            t.getClass();
            // The coroutine is launched in the fragment's lifecycleScope, which cancels it when
            // the fragment's lifecycle is destroyed.
            BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(t), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new CreateMediaPlayerCoroutine(t, audio, null)
            );
        }
        return Unit.INSTANCE;
    }
}
