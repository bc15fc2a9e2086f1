// Hands on to kotlinx.coroutines.flow.flow.
package ef

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

fun <T> z_2(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
