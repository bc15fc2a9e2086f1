/*
 * Two suspend blocks, each holding an AyahFragment and one value. invoke ignores its scope and
 * calls the like-named function with both. The Continuation constructor argument is accepted but
 * never stored.
 */
package app.ayah

import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine block AudioResultHandler launches: plays [audio] through CreateMediaPlayerCoroutine. */
class CreateMediaPlayerCoroutine(
    private val fragment: AyahFragment,
    private val audio: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null audio is passed on as an empty string.
     */
    override suspend fun invoke(scope: CoroutineScope) = CreateMediaPlayerCoroutine(fragment, audio.orEmpty())
}

/** The coroutine block AyahCounterObserver launches: stores [total] through AddHasanatCoroutine. */
class AddHasanatCoroutine(
    private val fragment: AyahFragment,
    private val total: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * total is passed on as given, with no summing here.
     */
    override suspend fun invoke(scope: CoroutineScope) = AddHasanatCoroutine(fragment, total)
}
