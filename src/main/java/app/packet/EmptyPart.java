package app.packet;

/**
 * A default implementation of Part type.
 *
 */
public final class EmptyPart extends Part {

    @Override
    public void prepare() throws Exception {
        kind = KIND_EMPTY;
        data = new byte[0];
        length = 0;
    }
}
