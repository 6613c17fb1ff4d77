/*
 * A single-method callback that reports a boolean state change to its listener.
 */
package app.util2;

public interface PermissionResultCallback {
    void onStateChanged(boolean value);
}
