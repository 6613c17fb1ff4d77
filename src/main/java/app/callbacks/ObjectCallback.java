/*
 * Single-method callback that hands over a result as an untyped Object.
 */
package app.callbacks;

public interface ObjectCallback {

    void result(Object result);
}
