/*
 * Releases the fragment's media player on the IO dispatcher and then clears the fragment's
 * reference to it.
 */
package app.ayah

import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReleaseMediaPlayerTask(private val fragment: AyahFragment) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            ClearMediaPlayerTask(fragment).invoke()
        }
    }

    class ClearMediaPlayerTask(private val fragment: AyahFragment) {
        operator fun invoke() {
            // With no player the release is skipped, but the field is still set to null, so a
            // second call does nothing more.
            fragment.mediaPlayer?.release()
            fragment.mediaPlayer = null
        }
    }
}
