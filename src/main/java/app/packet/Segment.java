package app.packet;

/**
 * Abstract type for the segment of every packet.
 *
 */
public abstract class Segment {

    public byte[] data;
    public byte length;

    public abstract void prepare();
}
