/*
 * Bundles several unrelated result shapes into four fields whose meaning depends on mode. Modes 0
 * and 1 form an identity map: items and values are parallel arrays of size entries, kept sorted by
 * System.identityHashCode, searched by indexOfIdentity and findIdentityIndex and extended by put.
 * parseHevcConfig returns mode 2 with the NAL length field size, the init data list and the codec
 * string. The two status line parsers return mode 4 or 5 with the code, protocol and message,
 * which toString reads back. Mode 3 holds stack trace trimmers and a truncator with a 1024-frame
 * limit, used by trimStackTrace.
 */
package app.net;

import common.Strings;

import protocols.HttpProtocol;

import com.google.android.exoplayer2.util.CodecSpecificDataUtil;

import nal.Nal;
import nal.NalReader;

import java.net.ProtocolException;
import java.util.Collections;
import java.util.List;

import http.HttpVersion;

import arrays.ArrayCopies;

import com.google.android.exoplayer2.ParserException;

import kotlin.jvm.internal.Intrinsics;

import stacktrace.StackTraceTrimmer;
import stacktrace.StackTraceTruncator;

import com.google.android.exoplayer2.util.ParsableNalUnitBitArray;

public final class StatusLineParser implements StackTraceTrimmer {
    /**
     * Holds the keys array in map modes, the protocol or version in modes 4 and 5, the init data
     * list in mode 2 and the trimmer array in mode 3.
     */
    public Object items;
    /**
     * Chooses how items, size and values are read; toString and the index methods switch on it.
     */
    public int mode;

    /**
     * Holds the entry count in map modes, the status code in modes 4 and 5, the length field size
     * in mode 2 and the frame limit in mode 3.
     */
    public int size;
    /**
     * Holds the parallel values array in map modes, the message or codec string in modes 2, 4 and
     * 5, and the truncator in mode 3.
     */
    public Object values;

    /**
     * A mode 0 map with room for four entries before put doubles the arrays.
     */
    public StatusLineParser() {
        mode = 0;
        this.items = new Object[4];
        this.values = new Object[4];
    }

    /**
     * Stores the fields directly; the parsers use it and pass a String or null as values.
     */
    public StatusLineParser(int size, int mode, Object items, String values) {
        this.mode = mode;
        this.items = items;
        this.size = size;
        this.values = values;
    }
    /**
     * A mode 1 map with both arrays sized j. j must be at least 1, because put doubles a full
     * array and doubling 0 still gives 0.
     */
    public StatusLineParser(int j) {
        mode = 1;
        this.items = new Object[j];
        this.values = new Object[j];
    }

    /**
     * A mode 1 map with capacity 16.
     */
    public StatusLineParser(Object obj) {
        this(16);
        mode  = 1;
    }

    /**
     * Reads an HEVC decoder configuration record in two passes: the first only sums sizes, and the
     * second copies each NAL unit, behind a 4-byte start code, into one buffer.
     */
    public static StatusLineParser parseHevcConfig(NalReader byteReader) throws ParserException {
        try {
            // Skips 21 bytes to reach the byte whose low two bits give the NAL length field size
            // minus one.
            byteReader.skip(21);
            int lengthSizeMinusOne = byteReader.readUnsignedByte() & 3;
            int arrayCount = byteReader.readUnsignedByte();
            int startPosition = byteReader.position;
            int totalSize = 0;
            for (int i = 0; i < arrayCount; ++i) {
                // Skips the array type byte here; the second pass reads it to get the NAL type.
                byteReader.skip(1);
                int nalCount = byteReader.readUnsignedShort();
                for (int k = 0; k < nalCount; ++k) {
                    int nalLength = byteReader.readUnsignedShort();
                    // Each unit needs its own bytes plus a 4-byte start code; for example, two
                    // units of 10 and 20 bytes need 38 bytes.
                    totalSize += nalLength + 4;
                    byteReader.skip(nalLength);
                }
            }
            // Rewinds to the first array so that the second pass rereads the same units.
            byteReader.setPosition(startPosition);
            byte[] data = new byte[totalSize];
            String codecs = null;
            int index = 0;
            for (int i = 0; i < arrayCount; ++i) {
                // The low seven bits give the NAL type shared by every unit in this array.
                int nalType = byteReader.readUnsignedByte() & 127;
                int nalCount = byteReader.readUnsignedShort();
                for (int m = 0; m < nalCount; ++m) {
                    int nalLength = byteReader.readUnsignedShort();
                    byte[] start_CODE = Nal.START_CODE;
                    System.arraycopy(start_CODE, 0, data, index, 4);
                    index += 4;
                    final byte[] source = byteReader.data;
                    System.arraycopy(source, byteReader.position, data, index, nalLength);
                    // Only the first unit of a type-33 array goes to the SPS codec-string builder,
                    // which reads the bytes just copied into data.
                    if (nalType == 33 && m == 0) {
                        codecs = CodecSpecificDataUtil.buildHevcCodecStringFromSps(new ParsableNalUnitBitArray(data, index, index + nalLength));
                    }
                    index += nalLength;
                    byteReader.skip(nalLength);
                }
            }
            // Input with no units at all yields a null list rather than an empty buffer.
            List<byte[]> list = (totalSize == 0) ? null : Collections.singletonList(data);
            // Length fields take lengthSizeMinusOne + 1 bytes; low bits of 3 give 4.
            return new StatusLineParser(lengthSizeMinusOne + 1, 2, list, codecs);
        }
        catch (ArrayIndexOutOfBoundsException e) {
            throw new ParserException("Error parsing HEVC config", (Throwable)e);
        }
    }
    /**
     * Accepts "HTTP/1.0 " or "HTTP/1.1 " with the code at index 9, or "ICY " with the code at
     * index 4, which is treated as HTTP/1.0; the result is mode 4 with the code in size. For
     * example, "HTTP/1.1 404 Not Found" reads 404 from indices 9 to 11, finds a space at 12 and
     * keeps "Not Found" as the message.
     */
    public static StatusLineParser parseHttp1StatusLine(String string) throws ProtocolException {
        HttpProtocol protocol = HttpProtocol.HTTP_1_0;
        final boolean startsWith = string.startsWith("HTTP/1.");
        int codeStart;
        if (startsWith) {
            // Index 8 must be the space after the minor version, so "HTTP/1.1" alone and
            // "HTTP/1.10 200" are both rejected.
            if (string.length() < 9 || string.charAt(8) != ' ') {
                throw new ProtocolException(Strings.concat("Unexpected status line: ", string));
            }
            // Only the minor digits 0 and 1 pass; any other character gives a value outside that
            // range and is rejected.
            final int minorVersion = string.charAt(7) - '0';
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException(Strings.concat("Unexpected status line: ", string));
                }
                protocol = HttpProtocol.HTTP_1_1;
            }
            codeStart = 9;
        }
        else {
            if (!string.startsWith("ICY ")) {
                throw new ProtocolException(Strings.concat("Unexpected status line: ", string));
            }
            codeStart = 4;
        }
        // At least three characters must follow for the code.
        if (string.length() < codeStart + 3) {
            throw new ProtocolException(Strings.concat("Unexpected status line: ", string));
        }
        try {
            final int statusCode = Integer.parseInt(string.substring(codeStart, codeStart + 3));
            String message;
            // A line that ends right after the code, such as "HTTP/1.1 200", gets an empty
            // message.
            if (string.length() <= codeStart + 3) {
                message = "";
            }
            else {
                // Text joined straight onto the code, as in "200OK", is rejected.
                if (string.charAt(codeStart + 3) != ' ') {
                    throw new ProtocolException(Strings.concat("Unexpected status line: ", string));
                }
                message = string.substring(codeStart + 4);
            }
            return new StatusLineParser(statusCode, 4, (Object)protocol, message);
        }
        catch (NumberFormatException ex) {
            // Code characters that are not a number end here as a ProtocolException.
            throw new ProtocolException(Strings.concat("Unexpected status line: ", string));
        }
    }
    /**
     * Follows the same rules as parseHttp1StatusLine, but records an HttpVersion and returns mode
     * 5.
     */
    public static StatusLineParser parseHttpStatusLine(final String s) throws ProtocolException {
        HttpVersion version = HttpVersion.HTTP_1_0;
        final boolean startsWith = s.startsWith("HTTP/1.");
        int codeStart;
        if (startsWith) {
            if (s.length() < 9 || s.charAt(8) != ' ') {
                throw new ProtocolException(Strings.concat("Unexpected status line: ", s));
            }
            final int minorVersion = s.charAt(7) - '0';
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException(Strings.concat("Unexpected status line: ", s));
                }
                version = HttpVersion.HTTP_1_1;
            }
            codeStart = 9;
        }
        else {
            if (!s.startsWith("ICY ")) {
                throw new ProtocolException(Strings.concat("Unexpected status line: ", s));
            }
            codeStart = 4;
        }
        if (s.length() < codeStart + 3) {
            throw new ProtocolException(Strings.concat("Unexpected status line: ", s));
        }
        try {
            final int statusCode = Integer.parseInt(s.substring(codeStart, codeStart + 3));
            String message;
            if (s.length() <= codeStart + 3) {
                message = "";
            }
            else {
                if (s.charAt(codeStart + 3) != ' ') {
                    throw new ProtocolException(Strings.concat("Unexpected status line: ", s));
                }
                message = s.substring(codeStart + 4);
            }
            return new StatusLineParser(statusCode, 5, (Object)version, message);
        }
        catch (NumberFormatException ex) {
            throw new ProtocolException(Strings.concat("Unexpected status line: ", s));
        }
    }

    // Binary search over items sorted by identity hash; returns -(insertion point + 1) when absent.
    public final int indexOfIdentity(final Object o) {
        switch (this.mode) {
            default: {
                final int identityHashCode = System.identityHashCode(o);
                int low = 0;
                // Searches only the first size slots; with size 0 the loop is skipped, and -1
                // means insert at 0.
                int high = this.size - 1;
                while (low <= high) {
                    // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift
                    // keeps the midpoint correct even if the sum overflows int.
                    int middle = low + high >>> 1;
                    final Object candidate = ((Object[])this.items)[middle];
                    final int candidateHashCode = System.identityHashCode(candidate);
                    if (candidateHashCode < identityHashCode) {
                        low = middle + 1;
                    }
                    else if (candidateHashCode > identityHashCode) {
                        high = middle - 1;
                    }
                    else {
                        // Equal identity hashes do not mean the same object, so on a collision the
                        // neighbouring slots are scanned.
                        if (o != candidate) {
                            middle = this.findIdentityIndex(middle, identityHashCode, o);
                        }
                        return middle;
                    }
                }
                // low is the insertion point that keeps the order; for example, if every stored
                // hash is smaller, the loop ends with low = size and returns -(size + 1).
                return -(low + 1);
            }
            // Same search as the default branch, so mode 0 and mode 1 maps behave alike.
            case 0: {
                int low = 0;
                int high = this.size - 1;
                final int identityHashCode = System.identityHashCode(o);
                while (low <= high) {
                    int middle = low + high >>> 1;
                    final Object candidate = ((Object[])this.items)[middle];
                    final int candidateHashCode = System.identityHashCode(candidate);
                    if (candidateHashCode < identityHashCode) {
                        low = middle + 1;
                    }
                    else if (candidateHashCode > identityHashCode) {
                        high = middle - 1;
                    }
                    else {
                        if (candidate != o) {
                            middle = this.findIdentityIndex(middle, identityHashCode, o);
                        }
                        return middle;
                    }
                }
                return -(low + 1);
            }
        }
    }

    // Scans the run of equal identity hashes around start, first backwards, then forwards.
    public final int findIdentityIndex(int start, final int hash, final Object o) {
        switch (this.mode) {
            default: {
                // Stops at the first hash that differs, because the run of equal hashes cannot
                // continue past it.
                for (int index = start - 1; -1 < index; index--) {
                    final Object candidate = ((Object[])this.items)[index];
                    if (candidate == o) {
                        return index;
                    }
                    if (System.identityHashCode(candidate) != hash) {
                        break;
                    }
                }
                int index = start + 1;
                final int size = this.size;
                while (index < size) {
                    final Object candidate = ((Object[])this.items)[index];
                    if (candidate == o) {
                        return index;
                    }
                    if (System.identityHashCode(candidate) != hash) {
                        // The key is absent, so it would go at the end of the equal-hash run; for
                        // a run at 2..4 with a different hash at 5, this returns -6, which means
                        // insertion point 5.
                        return -(index + 1);
                    }
                    ++index;
                }
                // The run reached the end of the entries, so the key would be appended.
                return -(this.size + 1);
            }
            // Identical to the default branch.
            case 0: {
                for (int index = start - 1; -1 < index; index--) {
                    final Object candidate = ((Object[])this.items)[index];
                    if (candidate == o) {
                        return index;
                    }
                    if (System.identityHashCode(candidate) != hash) {
                        break;
                    }
                }
                int index = start + 1;
                final int size = this.size;
                while (index < size) {
                    final Object candidate = ((Object[])this.items)[index];
                    if (candidate == o) {
                        return index;
                    }
                    if (System.identityHashCode(candidate) != hash) {
                        return -(index + 1);
                    }
                    ++index;
                }
                return -(this.size + 1);
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            default: {
                return super.toString();
            }
            // Modes 4 and 5 rebuild a status line from the stored fields; an ICY line comes back
            // as HTTP/1.0 because it was parsed as that.
            case 4: {
                String s;
                if (((HttpProtocol)this.items) == HttpProtocol.HTTP_1_0) {
                    s = "HTTP/1.0";
                }
                else {
                    s = "HTTP/1.1";
                }
                final StringBuilder sb = new StringBuilder();
                sb.append(s);
                sb.append(' ');
                sb.append(size);
                // Only a null message is left out; an empty one still adds the space, so code 200
                // prints as "HTTP/1.1 200" followed by a space.
                if ((String)this.values != null) {
                    sb.append(' ');
                    sb.append((String)this.values);
                }
                return sb.toString();
            }
            case 5: {
                String s2;
                if (((HttpVersion)this.items) == HttpVersion.HTTP_1_0) {
                    s2 = "HTTP/1.0";
                }
                else {
                    s2 = "HTTP/1.1";
                }
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(s2);
                sb2.append(' ');
                sb2.append(size);
                if ((String)this.values != null) {
                    sb2.append(' ');
                    sb2.append((String)this.values);
                }
                return sb2.toString();
            }
        }
    }

    // Each trimmer is applied to the full trace until one result is short enough.
    @Override
    public final StackTraceElement[] trimStackTrace(final StackTraceElement[] elements) {
        // A trace of up to size frames, 1024 from the trimmer constructor, comes back as the same
        // array.
        if (elements.length <= size) {
            return elements;
        }
        int index = 0;
        final StackTraceTrimmer[] trimmers = (StackTraceTrimmer[])this.items;
        final int length = trimmers.length;
        StackTraceElement[] trimStackTrace = elements;
        while (index < length) {
            final StackTraceTrimmer stackTraceTrimmer = trimmers[index];
            // Checks the latest result before each trimmer, so no further trimmer runs once one
            // result fits.
            if (trimStackTrace.length <= size) {
                break;
            }
            // Each trimmer sees the original trace, not the previous result, so only the last
            // attempt counts.
            trimStackTrace = stackTraceTrimmer.trimStackTrace(elements);
            ++index;
        }
        // When no trimmer got under the limit, or there were none, the last result is truncated;
        // with an empty trimmer array that result is the original trace.
        if (trimStackTrace.length > size) {
            return ((StackTraceTruncator)values).truncate(trimStackTrace);
        }
        return trimStackTrace;
    }
    /**
     * Mode 3 with a 1024-frame limit; the truncator is made with the same 1024.
     */
    public StatusLineParser(StackTraceTrimmer[] items) {
        mode = 3;
        size = 1024;
        this.items = items;
        this.values = new StackTraceTruncator(1024, 0);
    }

    /**
     * Inserts or replaces by identity, not equals, and keeps items sorted by identity hash so that
     * indexOfIdentity keeps working; only map modes 0 and 1 hold Object arrays here. A null key
     * throws.
     */
    public final void put(Object key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        int indexOfIdentity = indexOfIdentity(key);
        if (indexOfIdentity >= 0) {
            ((Object[])this.values)[indexOfIdentity] = value;
            return;
        }
        int insertAt = -(indexOfIdentity + 1);
        int count = this.size;
        Object[] keys = (Object[])this.items;
        // A full array doubles; for example, a fifth key added at capacity 4 moves both arrays to
        // 8.
        boolean grow = count == keys.length;
        Object[] newKeys = grow ? new Object[count * 2] : keys;
        // Entries from insertAt onward must end up one slot higher in the target array, so the new
        // key fits at insertAt in hash order.
        ArrayCopies.shiftCopy(insertAt + 1, insertAt, count, keys, newKeys);
        if (grow) {
            // A new array also needs the entries before insertAt copied across; when the array is
            // reused, they are already in place.
            ArrayCopies.copy((Object[])this.items, newKeys, 0, 0, insertAt, 6);
        }
        newKeys[insertAt] = key;
        this.items = newKeys;
        // size has not been incremented yet, so this doubles the same count that was used for the
        // keys.
        Object[] newValues = grow ? new Object[this.size * 2] : (Object[])this.values;
        Object[] oldValues = (Object[])this.values;
        ArrayCopies.shiftCopy(insertAt + 1, insertAt, this.size, oldValues, newValues);
        if (grow) {
            ArrayCopies.copy((Object[])this.values, newValues, 0, 0, insertAt, 6);
        }
        newValues[insertAt] = value;
        this.values = newValues;
        // Incremented last, so both shifts used the old count.
        ++this.size;
    }
}
