// Stand-in for Kotlin's Array.copyInto (and its $default form with a mask of defaulted arguments), used by app.net.StatusLineParser.
package arrays;

public final class ArrayCopies {
    /** src[start, end) goes to dst from destOffset; the arrays may be the same. */
    public static void shiftCopy(int destOffset, int start, int end, Object[] src, Object[] dst) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    /** As shiftCopy; mask bit 2 defaults destOffset to 0, bit 4 start to 0, bit 8 end to src.length. */
    public static void copy(Object[] src, Object[] dst, int destOffset, int start, int end, int mask) {
        if ((mask & 2) != 0) destOffset = 0;
        if ((mask & 4) != 0) start = 0;
        if ((mask & 8) != 0) end = src.length;
        shiftCopy(destOffset, start, end, src, dst);
    }
}
