/*
 * Serializable holder for an int delay, with two static helpers that return fixed constants
 * whatever their arguments.
 */
package ads.popup;

import java.io.Serializable;

public class DelayConfig implements Serializable {

    public int delay;

    public static int computeCode(String first, String second, int value) {
        return 6244713;
    }

    public static float computeScale(long value) {
        return 0.5296786f;
    }
}
