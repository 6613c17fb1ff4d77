package app.bytes;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Big-endian fields of a packet, as MessageEncoder lays them out.
 */
public class ByteUtils {

    public static byte[] ofByte(byte value) {
        return new byte[]{value};
    }

    /** Two characters, one byte each. */
    public static byte[] ofChars(char first, char second) {
        return new byte[]{(byte) first, (byte) second};
    }

    public static byte[] ofShort(short value) {
        return ByteBuffer.allocate(2).putShort(value).array();
    }

    public static byte[] ofLong(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    /** Two reserved bytes, zero. */
    public static byte[] reserved() {
        return new byte[2];
    }

    /** The four bytes of the checksum field, zero: the encoder computes no sum. */
    public static byte[] checksum() {
        return new byte[4];
    }

    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
