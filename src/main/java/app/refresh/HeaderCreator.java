/*
 * Factory producing a non-null header for a given RefreshLayout and Context.
 */
package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 创建下拉刷新容器
 */
public interface HeaderCreator {

    @NonNull
    RefreshHeader createHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
