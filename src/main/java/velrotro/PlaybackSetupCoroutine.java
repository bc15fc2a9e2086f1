package velrotro;

import a9.a2_2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import audio.player.AudioPlayer;

import com.evvoza.memorisequran.quranfeature.presentation.ui.check.RoundedBottomSheetDialogFragment;
import com.imn.iivisu.PlayerVisualizer;
import com.imn.iivisu.RecorderVisualizer;

import databinding.BottomSheetBinding;

import f8.s_2;

import g8.t_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import s6.a0_2;
import s6.b0;
import s6.h0_2;
import s6.j0_2;
import s6.n0_2;
import s6.t0_2;
import s6.u_2;
import s6.y_2;

import s7.v_2;

/**
 * Switches the sheet from recording to playback: shows the list, player view and controls, hides
 * the recorder and its button, builds a new player for the recording file and wires every listener
 * to it.
 */
public final class PlaybackSetupCoroutine extends se.j_2 implements re.a_2 {
    public final RoundedBottomSheetDialogFragment fragment;
    public final BottomSheetBinding binding;

    @Override
    public final Object I() {
        // Each read of fragment._binding goes through se.i_2.c, so the fragment's binding must
        // still exist when this runs.
        BottomSheetBinding listBinding = this.fragment._binding;
        se.i_2.c(listBinding);
        View rvVelroTro = listBinding.rvVelroTro;
        se.i_2.e(rvVelroTro, "binding.rvVelroTro");
        rvVelroTro.setVisibility(0);
        BottomSheetBinding recorderBinding = this.fragment._binding;
        se.i_2.c(recorderBinding);
        View visualizerView = recorderBinding.visualizer;
        se.i_2.e(visualizerView, "binding.visualizer");
        visualizerView.setVisibility(8);
        BottomSheetBinding playerBinding = this.fragment._binding;
        se.i_2.c(playerBinding);
        View playerVisualizerView = playerBinding.playerVisualizer;
        se.i_2.e(playerVisualizerView, "binding.playerVisualizer");
        playerVisualizerView.setVisibility(0);
        BottomSheetBinding recordingBinding = this.fragment._binding;
        se.i_2.c(recordingBinding);
        View btnRecording = recordingBinding.btnRecording;
        se.i_2.e(btnRecording, "binding.btnRecording");
        btnRecording.setVisibility(8);
        BottomSheetBinding controlBinding = this.fragment._binding;
        se.i_2.c(controlBinding);
        View clPlayerControl = controlBinding.clPlayerControl;
        se.i_2.e(clPlayerControl, "binding.clPlayerControl");
        clPlayerControl.setVisibility(0);
        // Empties the recorder bars and resets the cursor to 0 so the recorder view shows no
        // waveform. This uses the binding passed in, not fragment._binding.
        RecorderVisualizer recorderVisualizer = binding.visualizer;
        recorderVisualizer.getAmps().clear();
        recorderVisualizer.setCursorPosition(0.0F);
        recorderVisualizer.invalidate();
        RoundedBottomSheetDialogFragment fragment = this.fragment;
        BottomSheetBinding fragmentBinding = fragment._binding;
        se.i_2.c(fragmentBinding);
        AudioPlayer audioPlayer = AudioPlayer.Companion.getInstance(fragment.d0());
        t0_2 oldPlayer = audioPlayer.player;
        // Any earlier player gets r() before audioPlayer.player is overwritten below, so the old
        // instance is not left holding the file.
        if (oldPlayer != null) {
            oldPlayer.r();
        }
        Context context = audioPlayer.context;
        t0_2.a_2 builder = new t0_2.a_2(context);
        // The builder may be used once: q is asserted false and then set true, so building from it
        // again fails that check.
        a2_2.s(!builder.q);
        builder.q = true;
        t0_2 player = new t0_2(builder);
        File file = audioPlayer.recordingFile;
        se.i_2.f(file, "<this>");
        Uri uri = Uri.fromFile(file);
        se.i_2.e(uri, "fromFile(this)");
        Map<String, String> headers = Collections.emptyMap();
        // The spec starts at position 0 of the recording file with length -1L and no headers.
        f8.k_2 dataSpec = new f8.k_2(uri, 0L, 1, null, headers, 0L, -1L, null, 0, null);
        s_2 dataSource = new s_2();
        dataSource.g(dataSpec);
        y2.c dataSourceFactory = new y2.c(4, dataSource);
        y6.f_2 extractorsFactory = new y6.f_2();
        y2.c extractorFactory = new y2.c(18, extractorsFactory);
        f8.r_2 loadErrorPolicy = new f8.r_2();
        Uri mediaUri = Uri.fromFile(file);
        se.i_2.e(mediaUri, "fromFile(this)");
        Collections.emptyList();
        Collections.emptyMap();
        List streamKeys = Collections.emptyList();
        List subtitles = Collections.emptyList();
        a0_2.f_2 localConfiguration = new a0_2.f_2(mediaUri, null, null, null, streamKeys, null, subtitles, null);
        a0_2.c clipping = new a0_2.c(0L, Long.MIN_VALUE, false, false, false);
        a0_2.e_2 liveConfiguration = new a0_2.e_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                -3.4028235E38F, -3.4028235E38F);
        b0 metadata = b0.i;
        a0_2 mediaItem = new a0_2("", clipping, localConfiguration, liveConfiguration, metadata);
        mediaItem.b.getClass();
        a0_2.f_2 itemConfiguration = mediaItem.b;
        Object tag = itemConfiguration.f;
        itemConfiguration.getClass();
        x6.h_2 drmProvider = x6.h_2.a;
        v_2 mediaSource = new v_2(mediaItem, dataSourceFactory, extractorFactory, drmProvider, loadErrorPolicy, 1048576);
        // Replace the player's media sources with the recording
        player.v();
        s6.s_2 playerImpl = player.d;
        playerImpl.getClass();
        List sources = Collections.singletonList(mediaSource);
        playerImpl.q();
        playerImpl.n();
        playerImpl.s++;
        // Existing sources are removed from the end backwards, and the shuffle order w is shrunk
        // by the same count, so l and w stay the same size.
        if (!playerImpl.l.isEmpty()) {
            int size = playerImpl.l.size();
            for (int index = size - 1; index >= 0; index--) {
                playerImpl.l.remove(index);
            }
            playerImpl.w = playerImpl.w.c(size);
        }
        ArrayList holders = new ArrayList<>();
        for (int index = 0; index < sources.size(); index++) {
            s7.n_2 source = (s7.n_2) sources.get(index);
            boolean useLazyPreparation = playerImpl.m;
            h0_2.c holder = new h0_2.c(source, useLazyPreparation);
            holders.add(holder);
            ArrayList sourceHolders = playerImpl.l;
            Object uid = holder.b;
            s7.j_2.a_2 sourceTimeline = holder.a.n;
            // index + 0 puts each new holder at its own index, which appends in order because l
            // was emptied above.
            sourceHolders.add(index + 0, new s6.s_2.a_2(sourceTimeline, uid));
        }
        // The shuffle order grows by exactly the number of holders added, matching l again.
        playerImpl.w = playerImpl.w.f(holders.size());
        n0_2 timeline = new n0_2(playerImpl.l, playerImpl.w);
        if (!timeline.p() && -1 >= timeline.f) {
            throw new y_2();
        }
        int windowIndex = timeline.a(false);
        j0_2 playbackInfo = playerImpl.u(playerImpl.z, timeline, playerImpl.r(timeline, windowIndex, -9223372036854775807L));
        int state = playbackInfo.e;
        // Unless the window index is -1 or the state is already 1, the state becomes 2 for an
        // index inside a non-empty timeline and 4 otherwise.
        if (windowIndex != -1 && state != 1) {
            if (!timeline.p() && windowIndex < timeline.f) {
                state = 2;
            } else {
                state = 4;
            }
        }
        j0_2 newPlaybackInfo = playbackInfo.f(state);
        u_2 internalPlayer = playerImpl.h;
        long startPositionUs = s6.f_2.a(-9223372036854775807L);
        s7.a0_2 shuffleOrder = playerImpl.w;
        g8.h_2 handler = internalPlayer.y;
        u_2.a_2 sourceListUpdate = new u_2.a_2(holders, shuffleOrder, windowIndex, startPositionUs);
        ((t_2) handler).a(17, sourceListUpdate).a();
        playerImpl.w(newPlaybackInfo, 0, 1, false,
                !playerImpl.z.b.a.equals(newPlaybackInfo.b.a) && !playerImpl.z.a.p(), 4,
                playerImpl.p(newPlaybackInfo), -1);
        // Prepare the player
        player.v();
        boolean playWhenReady = player.c();
        int playerCommand = player.l.e(2, playWhenReady);
        // The second argument is 2 only when playWhenReady holds and the command is not 1;
        // otherwise it is 1.
        player.u(playerCommand, playWhenReady && playerCommand != 1 ? 2 : 1, playWhenReady);
        s6.s_2 currentImpl = player.d;
        j0_2 currentInfo = currentImpl.z;
        // The prepare step runs only from state 1: e(null) clears that field, the state becomes 4
        // for an empty timeline or 2 otherwise, and message 0 is posted. In any other state
        // nothing is sent.
        if (currentInfo.e == 1) {
            j0_2 clearedInfo = currentInfo.e(null);
            j0_2 preparedInfo = clearedInfo.f(clearedInfo.a.p() ? 4 : 2);
            currentImpl.s++;
            t_2 prepareHandler = (t_2) currentImpl.h.y;
            prepareHandler.getClass();
            t_2.a_2 message = t_2.b();
            message.a = prepareHandler.a.obtainMessage(0);
            message.a();
            currentImpl.w(preparedInfo, 1, 1, false, false, 5, -9223372036854775807L, -1);
        }
        // audioPlayer is added to all five listener sets and to d before it becomes the current
        // player.
        player.f.add(audioPlayer);
        player.e.add(audioPlayer);
        player.g.add(audioPlayer);
        player.h.add(audioPlayer);
        player.i.add(audioPlayer);
        player.d.o(audioPlayer);
        audioPlayer.player = player;
        // These listeners hold the binding read at the start of this method.
        audioPlayer.onStartedListener = new PlayerStartedListener(fragmentBinding, fragment);
        audioPlayer.onRestartListener = new PlayerRestartListener(fragmentBinding, fragment);
        audioPlayer.onPausedListener = new PlayerPausedListener(fragmentBinding, fragment);
        audioPlayer.onPlayingListener = new PlayerPlayingListener(fragmentBinding, fragment);
        audioPlayer.positionListener = new PlayerPositionListener(fragment);
        fragment.playerController = audioPlayer;
        RoundedBottomSheetDialogFragment sheet = this.fragment;
        BottomSheetBinding buttonsBinding = sheet._binding;
        se.i_2.c(buttonsBinding);
        BottomSheetBinding seekBinding = sheet._binding;
        se.i_2.c(seekBinding);
        PlayerVisualizer playerVisualizer = seekBinding.playerVisualizer;
        playerVisualizer.setAmpNormalizer(AmpNormalizer.INSTANCE);
        playerVisualizer.setOnStartSeeking(new StartSeekingListener(sheet));
        playerVisualizer.setOnSeeking(new SeekingListener(sheet));
        playerVisualizer.setOnFinishedSeeking(new FinishedSeekingListener(sheet));
        playerVisualizer.setOnAnimateToPositionFinished(new AnimateToPositionFinishedListener(playerVisualizer, sheet));
        // The second argument picks the button action: 0 play/pause, 1 repeat, 2 stop.
        buttonsBinding.btnPlayPause.setOnClickListener(new PlayerControlClickListener(sheet, 0));
        buttonsBinding.btnRepeat.setOnClickListener(new PlayerControlClickListener(sheet, 1));
        buttonsBinding.btnStop.setOnClickListener(new PlayerControlClickListener(sheet, 2));
        LifecycleCoroutineScopeImpl lifecycleScope = e9.v_2.k(sheet);
        VisualizerCoroutine visualizerCoroutine = new VisualizerCoroutine(sheet, null);
        // The visualizer coroutine runs in the sheet's lifecycle scope, so it is cancelled with
        // that lifecycle.
        a9.j_2.J(lifecycleScope, null, 0, new androidx.lifecycle.v_2(lifecycleScope, visualizerCoroutine, null), 3);
        return ie.l.a;
    }

    public PlaybackSetupCoroutine(BottomSheetBinding bottomSheetBinding, RoundedBottomSheetDialogFragment roundedBottomSheetDialogFragment) {
        super(0);
        fragment = roundedBottomSheetDialogFragment;
        binding = bottomSheetBinding;
    }
}
