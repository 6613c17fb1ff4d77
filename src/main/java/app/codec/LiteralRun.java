/*
 * A chain step that copies length input bytes starting at index start into the output, each group
 * preceded by a header made of code 31 and a byte count.
 */
package app.codec;

import bitstream.BitWriter;

public final class LiteralRun extends Transition {
    private final short start;
    private final short length;

    /**
     * Both values are narrowed to short, so they must fit in 16 signed bits or they wrap.
     */
    public LiteralRun(Transition previous, int start, int length) {
        super(previous);
        this.start = (short)start;
        this.length = (short)length;
    }

    /**
     * Shows the inclusive index range covered, e.g. start 5 and length 3 print <5::7>.
     */
    @Override public String toString() {
        return "<" + start + "::" + (start + length - 1) + ">";
    }

    @Override public void writeTo(BitWriter writer, byte[] data) {
        for (int i = 0; i < length; i++) {
            // runs up to 62 bytes are split into two headers at byte 31; longer runs use a 16-bit length
            if (i == 0 || (i == 31 && length <= 62)) {
                writer.writeBits(31,
                        5);

                // For 40 bytes the headers carry counts 31 and 9 at bytes 0 and 31; for 100 bytes
                // one header carries 69 in 16 bits.
                if (length > 62) {
                    writer.writeBits(length - 31,
                            16);
                } else if (i == 0) {
                    writer.writeBits(Math.min(
                            length, 31), 5);
                } else {
                    writer.writeBits(length - 31,
                            5);
                }
            }
            writer.writeBits(data[start + i], 8);
        }
    }
}
