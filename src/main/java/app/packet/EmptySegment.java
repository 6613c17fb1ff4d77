package app.packet;

/**
 * A default implementation of Segment type.
 *
 */
public final class EmptySegment extends Segment {

    @Override
    public void prepare() {
        length = 0;
        data = new byte[0];
    }
}
