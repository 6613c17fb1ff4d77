/*
 * Reports an outcome through one of two methods that take no arguments, success or error.
 */
package app.callbacks;

public interface CompletionCallback {

    void success();

    void error();
}
