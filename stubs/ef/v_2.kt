// Hands on to kotlinx.coroutines.flow.onEach.
package ef

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

fun <T> v_2(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)
