package app.identify.base.data;

import androidx.lifecycle.MutableLiveData;

/**
 * A value that observers can follow; the VIP state and the check-in flags are held in it.
 */
public class ObservableState<T> extends MutableLiveData<T> {

    public ObservableState() {
        super();
    }

    public ObservableState(T value) {
        super(value);
    }
}
