/*
 * Factory producing a non-null footer for a given RefreshLayout and Context.
 */
package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 创建上拉加载更多
 */
public interface FooterCreator {

    @NonNull
    RefreshFooter createFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
