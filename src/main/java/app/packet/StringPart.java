package app.packet;

/**
 * A string type implementation of Part abstract type.
 *
 */
public final class StringPart extends Part {
    public final String text;

    public StringPart(String text) {
        this.text = text;
    }

    @Override
    public void prepare() throws Exception {
        kind = KIND_STRING;
        byte[] tempData = text.getBytes("UTF-8");
        data = tempData;
        length = (byte) tempData.length;
    }
}
