/*
 * Shows a full-screen bottom sheet that lists the ayahs passed in navigation arguments and
 * connects recording and playback to its views. onViewCreated sizes the sheet to the screen,
 * registers the permission launcher and fills the list. onStart attaches new listeners, built from
 * this fragment and its binding, to the AudioRecorder. onStop releases the player and detaches
 * those listeners, onDismiss stops an unfinished recording, and onDestroyView drops the binding.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.check

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import adapter.AyahCheckAdapter
import audio.AudioRecorder
import callback.PermissionResultCallback
import databinding.RoundedBottomSheetBinding
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.model.AyahUiModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import velrotro.AmplitudeNormalizer
import velrotro.AmplitudeUpdater
import velrotro.VelroTroViewModel
import velrotro.PlaybackSetupCoroutine
import velrotro.RecorderStateListener
import velrotro.RoundedBottomSheetArgs
import velrotro.SheetClickListener
import audio.player.AudioPlayer
import wav.WavFileRecorder
import java.io.File

class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment(), AyahCheckAdapter.Listener {

    /**
     * Scoped to the activity, so the logger value set here remains after this sheet is destroyed.
     */
    val viewModel: VelroTroViewModel by activityViewModels()
    val args by navArgs<RoundedBottomSheetArgs>()
    /**
     * Non-null from onCreateView until onDestroyView, and every binding!! call depends on that
     * window.
     */
    var binding: RoundedBottomSheetBinding? = null

    var playerController: AudioPlayer? = null
    var recordPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Assigned only in onStart, which is why onStop checks isInitialized before touching it.
     */
    lateinit var recorder: AudioRecorder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Wrapping the activity in the app theme makes the cloned inflater apply that theme to the
        // sheet's views.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.Theme_MemoriseQuran)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        val v = localInflater.inflate(R.layout.layout_bottom_sheet, container, false)
        binding = RoundedBottomSheetBinding.bind(v)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.logger.value = "DESTROYED"
        // Dropping the binding releases the destroyed view hierarchy, so any later binding!! call
        // would throw.
        binding = null
    }

    override fun onAyahClick(model: AyahUiModel) {

    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // Each start replaces the recorder's WAV target, quran_recording.wav in the external
        // cache, along with its state, playback and amplitude callbacks, using new ones that hold
        // this fragment and the current binding.
        binding!!.let {
            recorder = AudioRecorder.getInstance(
                requireContext()
            ).apply {
                this.recorder = WavFileRecorder(
                    File(
                        appContext.externalCacheDir,
                        "quran_recording.wav"
                    ).toString()
                ).apply {
                    config = recorderConfig
                }
                stateListener = RecorderStateListener(fragment = this@RoundedBottomSheetDialogFragment)
                playbackSetup = PlaybackSetupCoroutine(
                    it,
                    this@RoundedBottomSheetDialogFragment
                )
                this.recorder.amplitudeUpdater =
                    AmplitudeUpdater(
                        this@RoundedBottomSheetDialogFragment,
                        it,
                        this
                    )

            }
        }
    }

    override fun onStop() {
        // Releases the player and clears all five of its listeners so none of them fire after the
        // sheet stops.
        playerController?.let {
            it.player.release()
            it.positionListener = null
            it.onStartedListener = null
            it.onRestartListener = null
            it.onPausedListener = null
            it.onPlayingListener = null
        }

        // Detaching the callbacks leaves the recorder with no references to this fragment or its
        // binding, and onStart sets them again.
        if (::recorder.isInitialized) {
            recorder.stateListener = null
            recorder.playbackSetup = null
            recorder.recorder.amplitudeUpdater = null
        }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.statusBarColor = Color.WHITE
        val dialog = dialog as BottomSheetDialog
        val bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.isFitToContents = true

        // registerForActivityResult must be called before the fragment reaches STARTED, and
        // onViewCreated runs before onStart, so registering here keeps that order.
        recordPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                PermissionResultCallback(2, this)
            )

        // The expanded state, together with a peek height and root height equal to the screen's
        // pixel height, makes the sheet open at full screen height rather than partly.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels
        binding!!.root.layoutParams.height = resources.displayMetrics.heightPixels
        binding!!.root.requestLayout()
        viewModel.logger.value = "CREATED"
        val adapter = AyahCheckAdapter(this)

        binding!!.rvVelroTro.apply {
            setHasFixedSize(true)
            this.adapter = adapter
        }

        binding!!.playButton.setOnClickListener(SheetClickListener(this, 3))

        adapter.submitList(args.ayahUiModel.list)

        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultCallback(2, this)
        )

        binding!!.ivBack.setOnClickListener(SheetClickListener(this, 4))
        binding!!.visualizer.setAmpNormalizer(AmplitudeNormalizer.DEFAULT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reads recorder without the isInitialized check, so this expects onStart to have assigned
        // it, and it stops any recording still running before the dialog closes.
        if (recorder.isRecording) {
            recorder.stop()
        }
        super.onDismiss(dialog)
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
