// Hands on to kotlinx.coroutines.CoroutineScope.
package bf

typealias b0 = kotlinx.coroutines.CoroutineScope
