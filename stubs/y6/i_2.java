// Adapter: hands on to com.google.android.exoplayer2.extractor.ExtractorInput under the short names SharedUtils.isSupportedMp4Stream calls.
package y6;

import java.io.IOException;

public interface i_2 extends com.google.android.exoplayer2.extractor.ExtractorInput {
    default long a() {
        return getLength();
    }

    default boolean d(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        return peekFully(target, offset, length, allowEndOfInput);
    }

    default void m(byte[] target, int offset, int length) throws IOException {
        peekFully(target, offset, length);
    }

    default long e() {
        return getPeekPosition();
    }

    default void f(int length) throws IOException {
        advancePeekPosition(length);
    }
}
