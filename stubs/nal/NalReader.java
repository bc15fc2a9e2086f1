// Stand-in for ExoPlayer's ParsableByteArray (final there), with the fields and reads app.net.StatusLineParser uses.
package nal;

public final class NalReader {
    public byte[] data;
    public int position;

    public void skip(int count) {
        position += count;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** Big-endian. */
    public int readUnsignedShort() {
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }
}
