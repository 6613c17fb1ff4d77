package app.bytes;

/**
 * A message held as its encoded bytes (app.packet.MessageEncoder).
 */
public class ByteMessage {

    protected final byte[] buffer;

    public ByteMessage(byte[] buffer) {
        this.buffer = buffer;
    }
}
