/*
 * Minimal handle whose one operation, close, releases whatever the implementer holds.
 */
package app.callbacks;

public interface ResourceHandle {

    void close();
}
