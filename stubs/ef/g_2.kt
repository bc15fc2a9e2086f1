// Hands on to kotlinx.coroutines.flow.launchIn: the block it launches, which collects the flow.
package ef

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

@Suppress("UNUSED_PARAMETER")
fun g_2(flow: Flow<*>, completion: Any?): suspend CoroutineScope.() -> Unit = { flow.collect() }
