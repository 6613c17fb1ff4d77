/*
 * Public API of a pull-to-refresh container. Callers swap in header, footer and content views,
 * tune heights, drag and trigger rates and many enable flags, register listeners, and start or
 * finish refresh and load-more. Every setter, as well as reset, finish and auto methods, returns
 * the layout, so configuration can be chained in one expression. The query methods return state,
 * the current header or footer, or a boolean outcome.
 */
package app.refresh;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import app.listener.LoadMoreListener;
import app.listener.MultiPurposeListener;
import app.listener.StateChangedListener;

public interface RefreshLayout {

    ViewGroup getLayout();

    /**
     * Nullable: a layout may have no footer installed, so check the result before use.
     */
    @Nullable
    RefreshFooter getRefreshFooter();

    /**
     * Also nullable: callers must handle a layout with no header.
     */
    @Nullable
    RefreshHeader getRefreshHeader();

    RefreshState getState();

    RefreshLayout setPrimaryColors(@ColorInt int... colors);

    /**
     * Returns a boolean outcome rather than the layout, so it cannot be chained like the setters.
     */
    boolean moveChildren(int deltaX, int deltaY, float percent);

    RefreshLayout setEnableLoadMore(boolean enable);

    RefreshLayout setHeaderHeight(float height);

    RefreshLayout setContentChecker(ContentChecker listener);

    RefreshLayout setEnableNestedScroll(boolean enable);

    RefreshLayout setEnableAutoLoadMore(boolean enable);

    RefreshLayout setEnableOverScroll(boolean enable);

    RefreshLayout setEnableScrollContentWhenLoaded(boolean scroll);

    /**
     * Width and height are passed together with the footer, unlike setFooter, which takes only the
     * view.
     */
    RefreshLayout setFooterWithSize(@NonNull RefreshFooter footer, int width, int height);

    boolean moveHeader(int headerOffset, int maxHeight, float percent);

    RefreshLayout setFooterHeight(int height);

    RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enable);

    RefreshLayout setHeaderMaxDragRate(@FloatRange(from = 1, to = 100) float rate);

    RefreshLayout setEnableHeaderTranslation(boolean enable);

    RefreshLayout setRefreshContent(@NonNull View content);

    RefreshLayout setDragRate(float rate);

    /**
     * Allowed range is 0 to 1, unlike the max drag rates, which start at 1.
     */
    RefreshLayout setHeaderTriggerRate(@FloatRange(from = 0, to = 1) float rate);

    RefreshLayout setFooterMaxDragRate(@FloatRange(from = 1, to = 100) float rate);

    RefreshLayout setEnableFooterTranslation(boolean footerTranslation);

    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enable);

    RefreshLayout resetNoMoreData();

    RefreshLayout finishRefresh(int delayed, boolean success, boolean noMoreData);

    RefreshLayout setEnablePureScrollMode(boolean mode);

    RefreshLayout setEnableClipHeader(boolean clip);

    RefreshLayout setEnableFocusScroll(boolean scroll);

    RefreshLayout setOnMultiPurposeListener(MultiPurposeListener listener);

    RefreshLayout setNoMoreDataDelay(int delay, boolean smoothScroll);

    /**
     * Takes explicit width and height alongside the header, unlike setHeader.
     */
    RefreshLayout setHeaderWithSize(@NonNull RefreshHeader header, int width, int height);

    RefreshLayout setRefreshHeaderCreator(HeaderCreator creator);

    RefreshLayout setHeader(@NonNull RefreshHeader header);

    RefreshLayout setEnableFling(boolean enable);

    RefreshLayout setEnableRefreshing(boolean enable);

    RefreshLayout setRefreshEnabled(boolean enable);

    RefreshLayout setReboundDuration(int duration);

    RefreshLayout setEnableAutoRefresh(boolean enable);

    RefreshLayout setReboundInterpolator(@NonNull Interpolator interpolator);

    boolean isLoading(int deltaX);

    RefreshLayout setEnableOverScrollBounce(boolean enable);

    RefreshLayout setOnLoadMoreListener(LoadMoreListener listener);

    RefreshLayout setEnableScrollToRefresh(boolean enable);

    RefreshLayout autoRefresh();

    RefreshLayout setPrimaryColorIds(@ColorRes int... colors);

    RefreshLayout setFooterTriggerRate(@FloatRange(from = 0, to = 1) float rate);

    RefreshLayout autoLoadMore();

    boolean isOverScrolling(int deltaX);

    RefreshLayout setHeaderInsetStart(int inset);

    RefreshLayout setOnStateChangedListener(StateChangedListener listener);

    RefreshLayout setEnableHeaderFollow(boolean enable);

    boolean isNoMoreData();

    RefreshLayout finishLoadMore();

    RefreshLayout setDragTriggerRate(@FloatRange(from = 0, to = 1) float rate);

    RefreshLayout setFooterHeightRatio(float ratio);

    RefreshLayout setHeaderHeightRatio(float ratio);

    RefreshLayout setEnableRefreshScroll(boolean scroll);

    RefreshLayout setFooter(@NonNull RefreshFooter footer);

    /**
     * Sets the content view together with left and top insets, whereas setRefreshContent takes the
     * view alone.
     */
    RefreshLayout setContentWithInsets(@NonNull View content, int leftInset, int topInset);

    boolean isEnableRefresh();
}
