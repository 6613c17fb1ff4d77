/*
 * Declares a one-method listener that is handed a boolean value.
 */
package app.callbacks;

public interface BooleanCallback {

    void onChanged(boolean value);
}
