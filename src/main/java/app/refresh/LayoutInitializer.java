/*
 * Callback that receives a Context and a RefreshLayout in order to set the layout up.
 */
package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

public interface LayoutInitializer {

    void initialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
