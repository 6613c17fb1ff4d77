/*
 * Single-method test over a RefreshLayout, usable as a lambda.
 */
package app.refresh;

import androidx.annotation.NonNull;

public interface RefreshPredicate {

    boolean test(@NonNull RefreshLayout layout);
}
