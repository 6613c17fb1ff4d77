/*
 * Passes FrameInfo's default instance to the u3d75_2 constructor; the public constructor ignores
 * its AdReporter argument.
 */
package proto.messages;

import ud55.u3ce8_2;
import ud55.u3d75_2;

@SuppressWarnings("all")
public final class BarcodeRequestBuilder extends u3d75_2 implements u3ce8_2 {
    private BarcodeRequestBuilder() {
        super(FrameInfo.getDefaultInstanceForType());
    }

    public BarcodeRequestBuilder(AdReporter adReporter) {
        this();
    }
}
