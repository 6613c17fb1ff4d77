package ad;

import android.os.Handler;
import android.os.Looper;

/** A Handler bound to the main looper, for delayed ad steps. */
public class LockedHandler extends Handler {
    public LockedHandler() {
        super(Looper.getMainLooper());
    }
}
