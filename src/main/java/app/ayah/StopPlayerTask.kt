/*
 * Stops, resets and releases the fragment's media player on the IO dispatcher, then clears the
 * fragment's reference to it. It can be called directly or launched as a coroutine block through
 * its function-type form.
 */
package app.ayah

import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class StopPlayerTask(private val fragment: AyahFragment) : suspend (CoroutineScope) -> Unit {
    /** The form AyahStateHandler launches as a coroutine block. */
    constructor(fragment: AyahFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    /**
     * The scope argument is ignored, so the block form runs the same IO work as the plain call.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            ResetPlayerTask(fragment).invoke()
        }
    }

    class ResetPlayerTask(private val fragment: AyahFragment) {
        operator fun invoke() {
            try {
                fragment.mediaPlayer?.let { mp ->
                    if (mp.isPlaying) mp.stop()
                    mp.reset()
                    mp.release()
                    fragment.mediaPlayer = null
                }
            } catch (e: IllegalStateException) {
            }
        }
    }
}
