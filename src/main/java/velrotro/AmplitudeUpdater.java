/*
 * Feeds each new amplitude from the recorder into the sheet's recorder visualizer and moves the
 * visualizer's cursor. When the fragment's recorder is not recording, d only returns Unit.
 * Otherwise d recomputes tick and bar timing from audioRecorder, turns each full bar of collected
 * values into one normalized entry in the amps list, and redraws.
 */
package velrotro;

import audio.AudioRecorder;

import com.evvoza.memorisequran.quranfeature.presentation.ui.check.RoundedBottomSheetDialogFragment;
import com.imn.iivisu.RecorderVisualizer;

import databinding.BottomSheetBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AmplitudeUpdater extends se.j_2 implements re.l {
    public final RoundedBottomSheetDialogFragment fragment;
    public final BottomSheetBinding binding;
    public final AudioRecorder audioRecorder;

    @Override
    public final Object d(Object o) {
        int amplitude = ((Number) o).intValue();
        // If the recorder is unset, this throws the uninitialized-property exception instead of
        // treating it as not recording.
        AudioRecorder recorder = fragment.recorder;
        if (recorder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recorder");
            throw null;
        }
        if (recorder.isRecording) {
            RecorderVisualizer recorderVisualizer = binding.visualizer;
            recorderVisualizer.setTickDuration(audioRecorder.getTickDuration());
            // Ticks per bar is the approximate bar duration divided by the tick duration, and bar
            // duration is then rebuilt as tick duration times that count, so the bar is always
            // tickPerBar ticks long.
            recorderVisualizer.setTickPerBar(recorderVisualizer.getApproximateBarDuration() / recorderVisualizer.getTickDuration());
            int tickPerBar = recorderVisualizer.getTickPerBar();
            recorderVisualizer.setBarDuration(recorderVisualizer.getTickDuration() * tickPerBar);
            recorderVisualizer.G.add(Integer.valueOf(amplitude));
            // Once a full bar of ticks is collected, store its normalized average
            if (recorderVisualizer.G.size() >= recorderVisualizer.getTickPerBar()) {
                recorderVisualizer.getAmps().add((Integer) recorderVisualizer.getAmpNormalizer()
                        .d(Integer.valueOf((int) CollectionsKt.averageOfInt(recorderVisualizer.G))));
                recorderVisualizer.G.clear();
            }
            // dPosition is the cursor's offset inside the current bar. With tickPerBar 4 and one
            // value in G it is 4 / 3 ≈ 1.33, and right after a clear it is 4 / 4 = 1.
            float dPosition = recorderVisualizer.G.size() < recorderVisualizer.getTickPerBar()
                    ? (float) recorderVisualizer.getTickPerBar() / (recorderVisualizer.getTickPerBar() - recorderVisualizer.G.size())
                    : recorderVisualizer.getTickPerBar();
            int lastIndex = recorderVisualizer.getAmps().size() - 1;
            // Each stored bar advances the cursor by tickPerBar, so three amps (lastIndex 2) plus
            // the 1.33 above put it at 8 + 1.33 = 9.33.
            recorderVisualizer.setCursorPosition(recorderVisualizer.getTickPerBar() * lastIndex + dPosition);
            recorderVisualizer.invalidate();
        }
        return Unit.INSTANCE;
    }

    public AmplitudeUpdater(RoundedBottomSheetDialogFragment roundedBottomSheetDialogFragment, BottomSheetBinding bottomSheetBinding,
            AudioRecorder audioRecorder) {
        super(1);
        fragment = roundedBottomSheetDialogFragment;
        binding = bottomSheetBinding;
        this.audioRecorder = audioRecorder;
    }
}
