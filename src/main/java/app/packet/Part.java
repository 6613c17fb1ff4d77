package app.packet;

/**
 * Abstract type for the part of every packet.
 *
 */
public abstract class Part {
    /**
     * Kind of a string part.
     */
    public static final byte KIND_STRING = 0x01;
    /**
     * Kind of an empty part.
     */
    public static final byte KIND_EMPTY = 0x02;

    public byte length;
    public byte[] data;
    public byte kind;

    public abstract void prepare() throws Exception;
}
