/*
 * Static argument and state checks that throw on failure. The null checks delegate to
 * Objects.requireNonNull and return the reference unchanged, so a check can wrap an assignment.
 */
package di.components;

import java.util.Objects;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        return (T) Objects.requireNonNull(reference);
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return (T) Objects.requireNonNull(reference, errorMessage);
    }

    /**
     * Throws IllegalArgumentException with the given message when expression is false.
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}
