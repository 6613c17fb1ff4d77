/*
 * A single callback that takes no arguments and returns no result, run through perform.
 */
package values;

public interface Action {
    void perform();
}
