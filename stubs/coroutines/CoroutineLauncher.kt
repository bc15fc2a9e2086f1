// Hands on to kotlinx.coroutines' launch (BuildersKt) and delay (DelayKt).
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineLauncher {
    /** launch(scope, context, start, block, mask) as compiled: start is the CoroutineStart's ordinal. */
    @Suppress("UNUSED_PARAMETER")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: Int = 0,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int = 3
    ): Job = scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.values()[start], block)

    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
