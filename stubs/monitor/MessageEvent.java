// Stand-in for the listener type of the "mg" ad SDK's monitor (com.mg.ad), which is not served.
package monitor;

public interface MessageEvent {
    void onCreated(long delay);

    void onDestroyed(long delay);

    void onInfo(String info);
}
