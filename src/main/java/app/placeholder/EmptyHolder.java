/*
 * Holder that keeps no state; both reset and clear do nothing.
 */
package app.placeholder;

public class EmptyHolder {
    public void reset() {
        // No-op
    }
    
    public void clear() {
        // No-op
    }
}
