package app.listener;

/**
 * Callback for one type that TypeRouter.subscribeWith registers (type only: no member is called).
 */
public interface RequestClient<T> {
}
