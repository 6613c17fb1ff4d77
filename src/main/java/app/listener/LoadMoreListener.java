package app.listener;

import androidx.annotation.NonNull;

import app.refresh.RefreshLayout;

/**
 * Told when the refresh layout starts loading more.
 */
public interface LoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
