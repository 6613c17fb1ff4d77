/*
 * Setup step that LoadTask runs before the background work. Any exception it throws is swallowed.
 */
package app.task;

public interface Preparer<T> {
    void prepare() throws Exception;
}
