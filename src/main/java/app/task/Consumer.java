/*
 * Receives a finished LoadTask's result, which is null when the producer threw.
 */
package app.task;

public interface Consumer<T> {
    void accept(T value);
}
