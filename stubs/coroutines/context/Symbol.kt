// Stand-in for kotlinx.coroutines.internal.Symbol (internal there): a named marker value for ThreadContext.kt.
package coroutines.context

internal class Symbol(@JvmField val symbol: String) {
    override fun toString() = "<$symbol>"
}
