package app.listener;

/**
 * Callback for one type that TypeRouter.subscribe registers (type only: no member is called).
 */
public interface TypeSpecificCallback<T> {
}
