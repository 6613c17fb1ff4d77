/*
 * Turns four public ad events into calls on four abstract handlers. The first two ints and the a.b
 * value pass through, and each event adds one fixed int: 0 for start and progress, -2 for failure
 * and 3 for skip.
 */
package ad.callback3;

import com.vivo.mobilead.model.a;

public abstract class AbstractAdPresenter implements AdEventListener {
    public void onAdStart(int k, int st, a.b tracker) {
        handleStart(k, st, 0, tracker);
    }

    /**
     * The two doubles become handleProgress's third and fourth parameters and the fixed 0 becomes
     * its int fifth one, so the parameter names do not match between the two signatures.
     */
    public void onAdProgress(int k, int m, double homeType, double dsp, a.b tracker) {
        handleProgress(k, m, homeType, dsp, 0, tracker);
    }

    public void onAdFail(int k, int m, a.b tracker) {
        handleError(k, m, -2, tracker);
    }

    public void onAdSkip(int k, int m, a.b tracker) {
        handleClose(k, m, 3, tracker);
    }

    public abstract void handleError(int k, int code, int m, a.b tracker);

    public abstract void handleClose(int k, int code, int m, a.b tracker);

    public abstract void handleStart(int k, int code, int max, a.b tracker);

    public abstract void handleProgress(int k, int max, double code, double homeType, int dsp, a.b tracker);
}
