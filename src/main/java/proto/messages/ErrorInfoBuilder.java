/*
 * Hands ErrorInfo's default instance to u3d75_2; the public constructor ignores its AdReporter
 * argument.
 */
package proto.messages;

import ud55.u3ce8_2;
import ud55.u3d75_2;

@SuppressWarnings("all")
public final class ErrorInfoBuilder extends u3d75_2 implements u3ce8_2 {
    private ErrorInfoBuilder() {
        super(ErrorInfo.getDefaultInstanceForType());
    }

    public ErrorInfoBuilder(AdReporter adReporter) {
        this();
    }
}
