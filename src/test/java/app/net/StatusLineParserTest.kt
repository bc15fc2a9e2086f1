/*
 * Checks that a StatusLineParser built with no arguments acts as an identity-keyed map: six
 * distinct keys each keep their value.
 */
package app.net

import org.junit.Assert.assertEquals
import org.junit.Test

/** The identity-keyed map that StatusLineParser's no-argument constructor makes. */
class StatusLineParserTest {
    @Test
    fun theMapStoresEachKeysValueAndGrowsPastItsFirstFour() {
        val map = StatusLineParser()
        val keys = List(6) { Any() }
        keys.forEachIndexed { i, key -> map.put(key, "v$i") }
        // Putting keys[2] again replaces its value without adding an entry, so the size stays 6.
        map.put(keys[2], "again")
        assertEquals(6, map.size)
        val values = map.values as Array<*>
        assertEquals(listOf("v0", "v1", "again", "v3", "v4", "v5"), keys.map { values[map.indexOfIdentity(it)] })
    }
}
