// Stand-in for kotlinx.coroutines.sync's Empty mutex state (private there): wraps the lock state in SharedUtils' companion.
package `if`

class a_2(@JvmField val locked: Any) {
    override fun toString() = "Empty[$locked]"
}
