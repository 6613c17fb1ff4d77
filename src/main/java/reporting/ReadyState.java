/*
 * Holds one process-wide LiveData flag that starts at false. Owners observe it within their
 * lifecycle and drop their observers with release, and isReady reads the current value without
 * observing.
 */
package reporting;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Process-wide "ready" state that BaseFragment waits on before running queued tasks. */
public final class ReadyState {
    private static final ReadyState INSTANCE = new ReadyState();
    private final MutableLiveData<Boolean> ready = new MutableLiveData<>(false);

    private ReadyState() {
    }

    public static ReadyState getInstance() {
        return INSTANCE;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        ready.observe(owner, observer);
    }

    public void release(LifecycleOwner owner) {
        ready.removeObservers(owner);
    }

    public boolean isReady() {
        // Comparing with Boolean.TRUE treats a null value as not ready.
        return Boolean.TRUE.equals(ready.getValue());
    }
}
