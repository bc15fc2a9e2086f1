/*
 * Readies the fragment's one MediaPlayer for an audio file on the IO dispatcher: it builds the
 * player on first use or resets it, sets the source and prepares asynchronously, with playback
 * starting once prepared. A completion listener is then attached on the main thread. An
 * illegal-state failure shows a toast, while an I/O failure is only printed.
 */
package app.ayah

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log
import android.widget.Toast
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.jvm.internal.Ref

suspend fun CreateMediaPlayerCoroutine(fragment: AyahFragment, audioFilenameToPlay: String) {
        val coroutineContext = Dispatchers.IO
        withContext(coroutineContext) {

                // The player is stored on the fragment and reused, so music content attributes are
                // set only when it is first built.
                if (fragment.mediaPlayer == null) {
                    fragment.mediaPlayer = MediaPlayer()
                    fragment.mediaPlayer!!.setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                } else {
                    // Reset returns the player to the idle state that setDataSource needs, so a
                    // player that still holds an earlier source does not throw.
                    fragment.mediaPlayer!!.reset()
                }

            fragment.mediaPlayer?.let {
                    try {
                        it.setDataSource(audioFilenameToPlay)
                        // Set before preparing, so a preparation that ends at once still starts playback.
                        it.setOnPreparedListener { mp -> mp.start() }
                        // This returns at once, and the prepared listener starts playback later.
                        it.prepareAsync()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace();
                        // A toast must be shown on the main thread, so this block leaves IO.
                        withContext(Dispatchers.Main) {
                            val errorMessage = fragment.getString(R.string.media_player_illegal_state)
                            Toast.makeText(
                                fragment.requireContext(),
                                errorMessage,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace();
                    }

                    // This runs even when setting the source failed, so any existing player still
                    // gets its completion listener.
                    withContext(Dispatchers.Main) {
                        try {
                            // A mutable int holder starting at 1, which the completion listener
                            // receives.
                            val state = Ref.IntRef()
                            state.element = 1
                            it.setOnCompletionListener(PlaybackCompletionListener(state, fragment, it))

                        } catch (e: NullPointerException) {
                            Log.e(
                                "TAG",
                                "createAndPrepareMediaPlayer: " + e.message
                            )
                        }
                    }

            }

        }
    }
