package app.ayah

import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StopPlayerTask(private val fragment: AyahFragment) {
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
