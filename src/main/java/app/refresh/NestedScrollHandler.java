/*
 * Wraps the layout's content: it exposes the content view and its scrollable child, forwards touch
 * events and performs offset scrolls. attachKernel ties it to a RefreshKernel, and
 * setContentChecker supplies the rule for when refresh or load-more may start.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface NestedScrollHandler {

    @NonNull
    View getView();

    @NonNull
    View getScrollableView();

    boolean isScrollable();

    void setContentChecker(ContentChecker contentChecker);

    void dispatchTouchEvent(MotionEvent event);

    void setNestedScrollEnabled(boolean enabled);

    ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(int duration);

    boolean isNestedScrolling();

    void scrollBy(int x, int y, int duration);

    void attachKernel(RefreshKernel kernel, View view, View content);
}
