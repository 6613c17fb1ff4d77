/*
 * Computes LoadTask's result on the background thread. A thrown exception turns into a null
 * result.
 */
package app.task;

public interface Producer<T> {
    T call() throws Exception;
}
