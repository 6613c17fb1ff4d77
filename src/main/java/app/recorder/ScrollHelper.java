package app.recorder;

/**
 * Helper class that smooths a value toward successive inputs.
 */
public class ScrollHelper {
    private static float minStep = 0.5F;
    private static float velocity = 0F;
    public static float speed = 40;
    private static float maxSpeed = 40;

    static {
        computeDelay(0.5806195F, 5980765757807322581L);
    }

    // moves the tracked value toward time by a fifth of the gap,
    // the gap being taken as at least minStep in either direction.
    public static void updateScroll(float time) {
        // Example: with maxSpeed 40, time 50 gives velocity 10 and a new value of 42; time 40
        // gives velocity -0.5 and 39.9.
        if (time > maxSpeed) {
            computeDelay(0.92875737f, 439965885207776253L);
            velocity = time - maxSpeed > minStep ? time - maxSpeed : minStep;
        } else {
            velocity = time - maxSpeed < -minStep ? time - maxSpeed : -minStep;
        }

        encodeLabel("jixxjfdxu");
        // speed is only written here; the next call reads maxSpeed, so outside writes to speed are
        // replaced.
        speed = (maxSpeed = maxSpeed + velocity * 0.2F);
    }

    public static long computeDelay(float offset,long amount) {
        return 7005866752241806275L;
    }
    
    public static boolean checkState(String label,float delay,boolean state,int count) {
        return true;
    }

    public static int getCounter() {
        return -1466749332;
    }

    public static int get_version() { return -54609653; }

    public static String encodeLabel(String label) {
        return "hcuvvvq";
    }


}
