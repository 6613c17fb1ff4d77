// Stand-in for the app maker's SDK (vch.qqf.common), which is not served: passes a tab name to the main
// screen's observer; a name put before the observer comes is kept for it.
package vch.qqf.common.bottom_tab;

public class BottomTabManager {

    public interface TabObserver {
        void onChanged(String value);
    }

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private TabObserver observer;
    private String pending;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(TabObserver observer) {
        this.observer = observer;
        if (observer != null && pending != null) {
            String value = pending;
            pending = null;
            observer.onChanged(value);
        }
    }

    public void removeObserver() {
        observer = null;
    }

    public void putValue(String value) {
        if (observer != null) {
            observer.onChanged(value);
        } else {
            pending = value;
        }
    }
}
