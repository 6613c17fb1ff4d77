/*
 * Shared checker listed in BarcodeRequest's schema; Ṙ accepts a number only when
 * FeatureGate.forNumber maps it to non-zero.
 */
package proto.messages;

import ud55.u3f1b_2;

@SuppressWarnings({"unused"})
public final class FormatChecker implements u3f1b_2 {
    public static final u3f1b_2 INSTANCE = new FormatChecker();

    private FormatChecker() {
    }

    @Override
    public final boolean Ṙ(int i) {
        return FeatureGate.forNumber(i) != 0;
    }
}
