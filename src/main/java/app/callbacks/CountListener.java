/*
 * Declares a single callback that receives an integer count.
 */
package app.callbacks;

public interface CountListener {

    void onCount(int count);
}
