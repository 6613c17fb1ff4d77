package reporting;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Process-wide "ready" state that BaseFragment waits on before running queued tasks. */
public final class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();
    private final MutableLiveData<Boolean> ready = new MutableLiveData<>(false);

    private AdReporter() {
    }

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        ready.observe(owner, observer);
    }

    public void release(LifecycleOwner owner) {
        ready.removeObservers(owner);
    }

    public boolean isReady() {
        return Boolean.TRUE.equals(ready.getValue());
    }
}
