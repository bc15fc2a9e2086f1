/*
 * Toggles the fragment's media player between paused and playing on the IO dispatcher and swaps
 * the play/pause button icon on the main thread. The function-type form lets a listener launch it
 * as a coroutine block. The nested tasks keep player control apart from icon updates.
 */
package app.ayah

import androidx.core.content.ContextCompat
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ViewCreatedAudioTask(private val fragment: AyahFragment) : suspend (CoroutineScope) -> Unit {
    /** The form the play/pause listener launches as a coroutine block. */
    constructor(fragment: AyahFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    /**
     * Ignores the scope and runs the same IO work as the plain call.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            AudioToggleTask(fragment).invoke()
        }
    }

    class AudioToggleTask(private val fragment: AyahFragment) {
        suspend operator fun invoke() {
            try {
                // With no player nothing happens. An IllegalStateException from pause or start is
                // caught before the icon update, so the icon stays unchanged.
                fragment.mediaPlayer?.let { mp ->
                    if (mp.isPlaying) {
                        mp.pause()
                        // View changes must run on the main thread, so the icon update switches to
                        // Dispatchers.Main after the player call on IO.
                        withContext(Dispatchers.Main) {
                            ShowPauseIconTask(fragment).invoke()
                        }
                    } else {
                        mp.start()
                        withContext(Dispatchers.Main) {
                            ShowPlayIconTask(fragment).invoke()
                        }
                    }
                }
            } catch (e: IllegalStateException) {
            }
        }

        class ShowPauseIconTask(private val fragment: AyahFragment) {
            operator fun invoke() {
                // Dereferences binding with !! and calls requireContext, so it needs the
                // fragment's view and context to still exist when it runs.
                fragment.binding!!.playPauseButton.setImageDrawable(
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_pause)
                )
            }
        }

        class ShowPlayIconTask(private val fragment: AyahFragment) {
            operator fun invoke() {
                fragment.binding!!.playPauseButton.setImageDrawable(
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_play)
                )
            }
        }
    }
}
