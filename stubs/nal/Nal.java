// Stand-in for ExoPlayer's NalUnitUtil.NAL_START_CODE: the start code app.net.StatusLineParser writes before each NAL unit.
package nal;

public final class Nal {
    public static final byte[] START_CODE = {0, 0, 0, 1};
}
