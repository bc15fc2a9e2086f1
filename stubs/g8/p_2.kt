// Adapter: hands on to com.google.android.exoplayer2.util.ParsableByteArray (final there) under the short names SharedUtils.isSupportedMp4Stream calls.
package g8

import com.google.android.exoplayer2.util.ParsableByteArray

class p_2(limit: Int) {
    private val array = ParsableByteArray(limit)

    /** A getter, because reset may swap the array. */
    val a: ByteArray get() = array.data

    fun w(limit: Int) = array.reset(limit)
    fun q() = array.readUnsignedInt()
    fun c() = array.readInt()
    fun y(limit: Int) = array.setLimit(limit)
    fun j() = array.readLong()
    fun A(bytes: Int) = array.skipBytes(bytes)
}
