/*
 * Builds a packet byte array from a version, a timestamp, a Part, an operation code and a Segment,
 * and wraps it in the ByteMessage base. encode calls prepare on the part and on the segment to
 * fill their kind, data and length, then concatenates fixed-size fields around them in the order
 * given by the layout comment.
 */
package app.packet;

import app.bytes.ByteMessage;
import app.bytes.ByteUtils;

/**
 * Custom encoder for building message packet.
 *
 *
 */
public class MessageEncoder extends ByteMessage {

    public MessageEncoder(byte[] buffer) {
        super(buffer);
    }

    /**
     * The default message encoder value.
     */
    public static MessageEncoder createDefault() {
        try {
            // Any exception becomes null, so callers must check the result. With these inputs the
            // packet is 1+2+8+2+1+1+0+2+2+1+0+4 = 24 bytes, given the sizes the asserts state.
            return MessageEncoder.encode("00",
                                         0L,
                                         new StringPart(""),
                                         (short) 0,
                                         new EmptySegment());
        } catch (Exception e) {
            return null;
        }
    }

    public static MessageEncoder encode(String version,
                                        long timestamp,
                                        Part part,
                                        short opCode,
                                        Segment segment)
            throws Exception {

        // Layout: 1 byte version, 2 bytes version chars, 8 bytes timestamp,
        //         2 bytes, 1 byte part kind, 1 byte part length,
        //         part data, 2 bytes operation code,
        //         2 bytes, 1 byte segment length, segment data,
        //         4 bytes.
        byte[] versionBytes = ByteUtils.ofByte(
                (byte) 1);
        assert versionBytes.length == 1;

        // version needs at least two characters, otherwise charAt throws; any characters past the
        // second are ignored.
        byte[] versionSuffixBytes = ByteUtils.ofChars(
                version.charAt(0),
                version.charAt(1));
        assert versionSuffixBytes.length == 2;

        byte[] timestampBytes = ByteUtils.ofLong(timestamp);
        assert timestampBytes.length == 8;

        byte[] reserved1 = ByteUtils.reserved();
        assert reserved1.length == 2;

        // prepare must run first because it sets the kind, length and data read below.
        part.prepare();
        byte[] partTypeBytes = ByteUtils.ofByte(part.kind);
        assert partTypeBytes.length == 1;
        byte[] partLengthBytes = ByteUtils.ofByte(part.length);
        assert partLengthBytes.length == 1;
        byte[] partBytes = part.data.clone();
        // Masking with 0xFF makes lengths 128 to 255, stored as negative bytes, still compare
        // correctly; like every assert here, this runs only with assertions enabled.
        assert partBytes.length == (part.length & 0xFF);

        byte[] opCodeBytes = ByteUtils.ofShort(opCode);
        assert opCodeBytes.length == 2;

        byte[] reserved2 = ByteUtils.reserved();
        assert reserved2.length == 2;

        segment.prepare();
        byte[] segmentLengthBytes = ByteUtils.ofByte(segment.length);
        assert segmentLengthBytes.length == 1;
        // Cloned so that later changes to segment.data do not change the packet.
        byte[] segmentDataBytes = segment.data.clone();
        assert segmentDataBytes.length == (segment.length & 0xFF);

        byte[] checkSumBytes = ByteUtils.checksum();
        assert checkSumBytes.length == 4;

        return new MessageEncoder(ByteUtils.concat(
                versionBytes,
                versionSuffixBytes,
                timestampBytes,
                reserved1,
                partTypeBytes,
                partLengthBytes,
                partBytes,
                opCodeBytes,
                reserved2,
                segmentLengthBytes,
                segmentDataBytes,
                checkSumBytes));
    }
}
