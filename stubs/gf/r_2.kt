// Stand-in for kotlinx.coroutines.internal.Symbol (internal there): the named lock states in SharedUtils' companion.
package gf

class r_2(@JvmField val symbol: String) {
    override fun toString() = "<$symbol>"
}
