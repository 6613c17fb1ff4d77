/*
 * Control surface handed to a component in onBind, used to drive its RefreshLayout: it changes
 * state, heights, visibility and offsets, creates animators and reaches the scroll handler. Every
 * set, reset, attach and animate method returns the kernel, so calls can be chained.
 */
package app.refresh;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新核心
 */
public interface RefreshKernel {

    RefreshKernel setEnableLoadMore(boolean loadMore);

    @NonNull
    RefreshLayout getRefreshLayout();

    RefreshKernel setState(@NonNull RefreshState state);

    ValueAnimator createAnimator(int offset);

    RefreshKernel resetState();

    RefreshKernel setHeaderHeight(int height);

    RefreshKernel setComponentHeight(@NonNull RefreshComponent component, int height);

    RefreshKernel setComponentState(@NonNull RefreshComponent component, boolean visible);

    RefreshKernel attachComponent(@NonNull RefreshComponent component);

    @NonNull
    NestedScrollHandler getScrollHandler();

    RefreshKernel setComponentDisabled(@NonNull RefreshComponent component, boolean disable);

    RefreshKernel animateOffset(int from, boolean silently);
}
