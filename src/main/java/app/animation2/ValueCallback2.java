/*
 * Single-method generic callback that is handed one value of type T.
 */
package app.animation2;

public interface ValueCallback2<T> {

  void onValue(T value);
}
