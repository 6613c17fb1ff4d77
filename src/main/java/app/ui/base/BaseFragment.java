/*
 * Provides a fragment base that inflates the subclass layout, pads the toolbar area by the
 * status-bar inset, and runs a queue of Runnables one at a time through a Handler. Visibility
 * reaches the queue through onResume, onPause, onHiddenChanged and setUserVisibleHint, which all
 * go through updateVisible. A task starts only while the fragment is visible and, when
 * needsViewLifecycle() is true, only while ReadyState reports ready. A task that returns normally
 * stays at the head until it calls requestNextTask(), which pops it and schedules the next one.
 * The class also wraps argument, color, text and string lookups.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.newscan.panoramic.R;
import app.ui.toolbar.TitleToolbar;

import common.TextSettersAndLifecycleCallbacks;
import common.FragmentStrings;
import common.FragmentTextHelpers;

import app.util.ScreenUtil;

import reporting.ReadyState;

/**
 * Base fragment with a one-at-a-time task queue that runs only while the fragment is visible and,
 * when needsViewLifecycle() is true, only once ReadyState reports ready.
 */
public abstract class BaseFragment extends Fragment implements FragmentTextHelpers {
    /**
     * Insertion-ordered queue in which index 0 is the task running or about to run; only
     * runNextTask and the failure path in executePendingTask remove it.
     */
    private List<Runnable> pendingTasks;
    /**
     * Assigned in onCreateView with no looper argument, so it binds to the thread that creates the
     * view; scheduleTask and requestNextTask post through it and need it to be set already.
     */
    public Handler handler;
    public View rootView;
    /**
     * Starts false, so nothing queued runs before the first onResume or visibility callback.
     */
    public boolean visible;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 0 means no run is posted or in progress; 1 means executePendingTask is posted, or the head
     * task has run and is waiting for requestNextTask(); scheduleTask posts only when it sees 0.
     */
    private int runState;

    public BaseFragment() {
        placeholderInt(0.83486265F, -1575125864, 0.16025453010360546, "wcnkwod");
        pendingTasks = new ArrayList<>();
    }

    /**
     * Ignores a value equal to the current one, so onResume after onHiddenChanged(false) does not
     * call onFragmentVisible a second time.
     */
    private void updateVisible(boolean z) {
        if (visible == z) {
            return;
        }
        placeholderFloat();
        visible = z;
        onFragmentVisible(z);
    }

    /**
     * Null or false is ignored; on true the ReadyState link for the view lifecycle owner is
     * released and the queue is kicked, so tasks held back for readiness can start.
     */
    private void onLifecycleReady(Boolean bool) {
        if (bool == null || !bool) {
            return;
        }
        canProceed();
        ReadyState.getInstance().release(getViewLifecycleOwner());
        scheduleTask();
    }

    /**
     * Subclasses return true to hold the queue until ReadyState is ready; both canRunPendingTask
     * and observeViewLifecycle read it.
     */
    public boolean needsViewLifecycle() {
        return false;
    }

    /**
     * Resets runState to 0 whenever it refuses, so a later scheduleTask from a visibility or
     * readiness change can post again instead of seeing 1 and doing nothing.
     */
    private boolean canRunPendingTask() {
        if (!visible || pendingTasks.size() <= 0) {
            placeholderFloat();
            runState = 0;
            return false;
        }
        if (needsViewLifecycle() && !ReadyState.getInstance().isReady()) {
            placeholderFloat();
            runState = 0;
            return false;
        }
        return true;
    }

    @Deprecated
    public boolean shouldApplyInset() {
        return true;
    }

    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * Both hooks default to true; a subclass that overrides either one to return false leaves the
     * toolbar area unpadded.
     */
    private void applyToolbarInset() {
        if (shouldApplyInset() && shouldApplyPadding()) {
            applyStatusBarPadding(getToolbarView());
            placeholderFloat();
        }
    }

    /**
     * 获取Toolbar区域，用于应用状态栏内边距。
     * 优先查找 R.id.ll_toolbar，其次查找 R.id.view_toolbar，最后回退到rootView。
     */
    public View getToolbarView() {
        // 优先查找 ll_toolbar
        View toolbar = findViewById(R.id.ll_toolbar);
        placeholderDouble(6613120245116606402L);
        if (toolbar != null) {
            return toolbar;
        }
        // 其次查找 view_toolbar
        toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            return toolbar;
        }
        // 回退到根布局
        return rootView;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Searches only inside rootView, so it returns null before onCreateView and after onDestroy
     * clears rootView; the cast is unchecked, so a wrong T fails where the caller assigns the
     * result.
     */
    public <T extends View> T findViewById(@IdRes int i) {
        if (rootView != null) {
            return (T) rootView.findViewById(i);
        }
        return null;
    }

    /**
     * Falls back to getContext() when no activity is attached, and that can also be null.
     */
    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * 设置toolbar的标题和返回键
     *
     * @param title   标题文本
     * @param showNav 是否显示向左箭头返回
     * @param navIcon 向左箭头资源ID
     * @return TitleToolbar 控件引用
     */
    public TitleToolbar setupToolbar(String title, boolean showNav, @DrawableRes int navIcon) {
        // When the layout has no view_toolbar, this returns null, and the title and back arrow are
        // skipped.
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        placeholderDouble(466008182403846042L);
        if (toolbar != null) {
            TextView titleTv = toolbar.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            if (showNav) {
                toolbar.showNavigationIcon(navIcon, v -> onBackClicked(v));
            }
        }
        placeholderFloat();
        return toolbar;
    }

    /**
     * 设置toolbar menu item点击监听器
     *
     * @param listener menu点击监听器
     * @param menuRes  menu资源ID
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        placeholderFloat();
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuRes);
        }
    }

    /**
     * 返回键点击事件，调用 activity.onBackPressed()
     */
    private void onBackClicked(View v) {
        getActivity().onBackPressed();
    }

    /**
     * 应用状态栏顶部内边距。
     *
     * @param view 需要应用内边距的 view
     */
    public void applyStatusBarPadding(View view) {
        // The inset is added to the existing top padding, so each call grows it again; for
        // example, 8 px of padding with a 24 px inset becomes 32 px. onCreateView applies it once
        // to each newly inflated view.
        if (view == null) return;
        canProceed();
        int topInset = ScreenUtil.getTopInset(getActivity());
        view.setPadding(
                view.getPaddingStart(),
                view.getPaddingTop() + topInset,
                view.getPaddingEnd(),
                view.getPaddingBottom()
        );
    }

    public void log(String str) {
        str = getClass().getSimpleName() + ": " + str;
    }

    public String getClassName() {
        return getClass().getName();
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        return TextSettersAndLifecycleCallbacks.toTextView(this, viewId, text);
    }

    @Override
    public TextView setTextViewString(@IdRes int viewId, String text) {
        return TextSettersAndLifecycleCallbacks.toTextViewString(this, viewId, text);
    }

    @Override
    public TextView setFormattedText(@IdRes int viewId, String fmt, Object... args) {
        return TextSettersAndLifecycleCallbacks.toFormattedTextView(this, viewId, fmt, args);
    }

    @Override
    public String formatString(String fmt, Object... args) {
        return FragmentStrings.formatString(this, fmt, args);
    }

    @Override
    public String getStringByKey(String key) {
        return FragmentStrings.stringByKey(this, key);
    }

    @Override
    public TextView getTextView(@IdRes int viewId, int stringId) {
        return TextSettersAndLifecycleCallbacks.toTextViewById(this, viewId, stringId);
    }

    @Override
    public String getStringById(int stringId) {
        return FragmentStrings.stringById(this, stringId);
    }

    /**
     * Cancels the running animation and then clears it from the view; a view with no animation is
     * left as it is.
     */
    public void cancelAnimation(View animView) {
        if (animView != null && animView.getAnimation() != null) {
            placeholderFloat();
            animView.getAnimation().cancel();
            animView.clearAnimation();
        }
    }

    /**
     * Starts disabled with a four-colour spinner; it is stopRefreshing() that turns
     * pull-to-refresh on.
     */
    public void initSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        placeholderDouble(7215484520648538453L);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
    }

    /**
     * Enables the layout as well as hiding the spinner, so the end of the first load is what lets
     * the user pull to refresh.
     */
    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            placeholderInt(0.09872407F, 471568296, 0.5213370987072546, "rwir");
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Unlike the other refresh helpers, this one has no null check, so initSwipeRefresh must
     * already have found R.id.swipeLayout.
     */
    public void showRefreshing() {
        swipeRefreshLayout.measure(0, 0);
        placeholderFloat();
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * With no activity attached, the theme is null, so the color is resolved without theme
     * attributes.
     */
    @ColorInt
    public int getColorCompat(@ColorRes int colorRes) {
        Resources.Theme theme;
        Resources resources = getResources();
        if (getActivity() == null) {
            theme = null;
        } else {
            theme = getActivity().getTheme();
        }
        return resources.getColor(colorRes, theme);
    }

    /**
     * Returns null when no arguments bundle is set; API 33 and later use the typed getter, while
     * older versions cast the raw value, so a mismatched type shows up as a ClassCastException at
     * the caller.
     */
    public <T extends Serializable> T getSerializableArg(String str, Class<T> cls) {
        if (getArguments() == null) {
            return null;
        }
        canProceed();
        if (Build.VERSION.SDK_INT >= 33) {
            return getArguments().getSerializable(str, cls);
        }
        return (T) getArguments().getSerializable(str);
    }

    public <T extends Parcelable> T getParcelableArg(String str, Class<T> cls) {
        if (getArguments() == null) {
            return null;
        }
        canProceed();
        if (Build.VERSION.SDK_INT >= 33) {
            return getArguments().getParcelable(str, cls);
        }
        return (T) getArguments().getParcelable(str);
    }

    @Override
    public <T extends View> T findView(int i) {
        return (T) findViewById(i);
    }

    @Deprecated
    public boolean isFragmentDestory() {
        return isGoneOrDetached();
    }

    /**
     * True when any one check holds: not added, detached, no activity, or an activity that is
     * finishing or destroyed; the null check comes first so the last two calls are never made on
     * null.
     */
    public boolean isGoneOrDetached() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void removeViewSafely(View removeView) {
        View v;
        if (this.rootView != null && removeView != null && (v = this.rootView) != null) {
            ((ViewGroup) v).removeView(removeView);
        }
        placeholderInt(0.21049213F, -1158192186, 0.9417892030435243, "pewitjex");
    }

    /**
     * Tasks run in insertion order, and each one stays at the head until requestNextTask() removes
     * it or it throws while running.
     */
    public void enqueueTask(Runnable task) {
        // Always calls scheduleTask, which posts only when the queue is idle; if a task is already
        // in flight, the new one runs after the current head is popped.
        pendingTasks.add(task);
        scheduleTask();
        canProceed();
    }

    /**
     * The head task calls this when it is done; runNextTask pops it 100 ms later and posts the
     * next run 300 ms after that. For example, with A and B queued, if A calls this at time t, B
     * starts at about t + 400 ms.
     */
    public void requestNextTask() {
        handler.postDelayed(() -> runNextTask(), 100L);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(getContentLayoutId(), container, false);
        placeholderDouble(-7460976074162113495L);
        applyToolbarInset();
        // Created before the subclass hook, so enqueueTask calls made inside onCreateView(Bundle)
        // can post.
        this.handler = new Handler();
        onCreateView(savedInstanceState);
        observeViewLifecycle();
        placeholderFloat();
        return this.rootView;
    }

    public void observeViewLifecycle() {
        if (needsViewLifecycle()) {
            placeholderFloat();
            ReadyState.getInstance().observe(getViewLifecycleOwner(), ready -> onLifecycleReady(ready));
        }
        placeholderDouble(5528663134966401874L);
    }

    /**
     * Subclass hook, called once rootView is inflated and padded and the handler exists.
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message, so queued
            // executePendingTask and runNextTask runs cannot fire after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        placeholderFloat();
        this.rootView = null;
    }

    @Override
    public void onDestroyView() {
        ReadyState.getInstance().release(getViewLifecycleOwner());
        placeholderDouble(-6989400560812204237L);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
        placeholderFloat();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
        placeholderInt(0.8001441F, -1726522635, 0.3876690496043298, "ixxhhgc");
    }

    /**
     * Public so subclasses can react to visibility; an override that does not call super no longer
     * starts the queue when the fragment becomes visible.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            scheduleTask();
        }
        placeholderDouble(-2090799798330564378L);
    }

    @Override
    public void onResume() {
        super.onResume();
        canProceed();
        updateVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        placeholderDouble(-1492762450263998506L);
        updateVisible(false);
    }

    /**
     * Acts only when runState is 1, meaning a task has run and is waiting; it removes index 0 and
     * resets runState to 0 so scheduleTask can post the next task.
     */
    private void runNextTask() {
        if (runState == 1) {
            placeholderFloat();
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                    placeholderInt(0.8426869F, 1361272282, 0.9139451884309282, "bwx");
                }
            } catch (Exception e) {
            }
            runState = 0;
            scheduleTask();
        }
        placeholderFloat();
    }

    /**
     * An empty queue forces runState to 0 so the next enqueueTask posts; otherwise
     * executePendingTask is posted after 300 ms, but only if nothing is already in flight.
     */
    public void scheduleTask() {
        if (pendingTasks.isEmpty()) {
            placeholderInt(0.10121763F, -1268867986, 0.9651258088239508, "djbvgyjcv");
            runState = 0;
            return;
        }
        if (runState == 0) {
            runState = 1;
            handler.postDelayed(() -> executePendingTask(), 300L);
        }
        canProceed();
    }

    /**
     * The head task runs without being removed, and runState stays 1 after a normal return, so
     * nothing else runs until requestNextTask(). If canRunPendingTask refuses, the task stays
     * queued with runState 0 until visibility or readiness reschedules it.
     */
    private void executePendingTask() {
        if (canRunPendingTask()) {
            try {
                placeholderDouble(-4191858359767671096L);
                Runnable task = pendingTasks.get(0);
                task.run();
            } catch (Exception e) {
                // A throwing task is logged and dropped so that later tasks can still run.
                Log.e(getClass().getSimpleName(), "Pending task failed", e);
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                }
                runState = 0;
                scheduleTask();
            }
        }
        placeholderDouble(5772889115793683374L);
    }

    /**
     * The four static helpers from here down return fixed values, ignore their arguments and touch
     * no state; every call in this class discards the result.
     */
    public static int placeholderInt(float a, int b, double c, String s) {
        return 298316255;
    }

    public static double placeholderDouble(long a) {
        return 0.41213237650868706;
    }

    public static float placeholderFloat() {
        return 0.73431176F;
    }

    public static boolean canProceed() { return true; }

}
