/*
 * Base for the app's screens: subclasses supply a layout and content setup, and onCreate prepares
 * the window, orientation, toolbar, insets and background before calling onCreateContent. The
 * window is laid out under the status bar, so the toolbar, or else the first ViewGroup under the
 * content root, gets the top inset added as padding. getResources drops any system font scale. A
 * small task queue runs posted Runnables one at a time through the main-thread handler. It runs
 * only while the activity is resumed and moves on when a task calls scheduleAdvance. Text and
 * string helpers are handed off to support classes.
 */
package app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.newscan.panoramic.R;
import app.ui.toolbar.TitleToolbar;

import app.util.DrawableUtil;

import support.ActivityStrings;
import support.ActivityTextHelpers;
import support.ActivityTextSetters;

import app.util.ScreenUtil;

/**
 * base activity
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityTextHelpers {

    @Deprecated
    public WeakReference<BaseActivity> legacyActivityRef;
    /**
     * Weak reference to this activity, set in onCreate before applyToolbarPadding reads it to
     * measure the top inset.
     */
    public WeakReference<BaseActivity> activityRef;
    /**
     * Starts true so queued tasks wait for the first onResume; onPause sets it back, and
     * runNextTask skips work while it is true.
     */
    public boolean paused = true;
    /**
     * Main-thread handler created in onCreate; enqueueTask, scheduleNext and scheduleAdvance post
     * through it, so none of them may be called before onCreate.
     */
    public Handler handler;
    /**
     * Tasks run one at a time in insertion order. The head runs but stays queued until it calls
     * scheduleAdvance or throws.
     */
    private List<Runnable> pendingTasks;
    // 0: 空闲, 1: 队首任务已投递
    private int queueState;

    public BaseActivity() {
        checkFlag(0.40207397835531244,-7906217563245205431L,"hhqdbtbnsq");
        pendingTasks = new ArrayList<>();
    }

    public static long getSessionId(){
        return 2088525960731441632L;
    }

    public static boolean checkFlag(double r,long s,String t){
        return false;
    }

    /**
     * Returning true lets getResources ignore the system font scale; a subclass returns false to
     * keep it.
     */
    public boolean shouldScaleFont() {
        return true;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onCreateContent(@Nullable Bundle savedState);

    /**
     * 当前activity是否为关闭或销毁的状态
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public boolean hasToolbar() {
        return true;
    }

    /**
     * When false, the back key is swallowed in onKeyDown and onBackPressed does nothing.
     */
    public boolean canGoBack() {
        return true;
    }

    @Deprecated
    public boolean isClosed() {
        return isFinishingOrDestroyed();
    }

    /**
     * Both this and shouldAdjustPadding must return true for applyToolbarPadding to add the status
     * bar inset.
     */
    public boolean isPaddingEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When isTransitionEnabled returns true, the enter animation is set to none (0, 0); finish
        // does the same for the exit.
        if (isTransitionEnabled()) {
            getSessionId();
            overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        if (window != null) {
            // Lays content out behind the status bar; applyToolbarPadding later pads the toolbar
            // by the inset so that it is not covered.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            checkFlag(0.9723136262720656,5159716368018723266L,"gjpcjgugyb");
            // Drawing the bar background in a solid color needs the translucent flag off and the
            // draw-system-bar-backgrounds flag on; applyBackgroundColors may later replace this
            // color.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        checkFlag(0.1545261676633639,301958033593909657L,"qhfqcnwakc");
        // On Android 8.0 (API 26), a translucent or floating activity with a fixed orientation
        // throws at start, so the manifest orientation is cleared instead of requesting portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            unlockScreenOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            checkFlag(0.9296840152150159,-704396829450646175L,"kxfb");
            setRequestedOrientation(getDefaultOrientation());
        }

        // The window and orientation steps run before super.onCreate. The steps below keep their
        // order: references and handler first, then the layout, then background, insets and
        // toolbar, and the subclass content last.
        super.onCreate(savedInstanceState);
        legacyActivityRef = new WeakReference<>(this);
        getSessionId();
        activityRef = new WeakReference<>(this);
        handler = new Handler();
        // applyBackgroundColors, applyToolbarPadding and initToolbar all look up views, so the
        // layout must be set first.
        setContentView(getLayoutId());
        applyBackgroundColors();
        applyToolbarPadding();
        getSessionId();
        initToolbar();
        // Subclasses build their UI last, after the toolbar and background are in place.
        onCreateContent(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing paused before scheduleNext lets a task that was held back while paused be
        // posted again.
        paused = false;
        scheduleNext();
        checkFlag(0.07159629862974559,2251626343527294374L,"krqpoeg");
    }

    @Override
    public Resources getResources() {
        // With a font scale other than 1, for example 1.3, resources come from a context built on
        // a default configuration whose font scale is 1, so text sizes ignore the system setting.
        // A new context is created on each such call.
        if (shouldScaleFont() && super.getResources().getConfiguration().fontScale != 1) {
            checkFlag(0.2637634218858461,-2970800458996396341L,"juop");
            Configuration newConfiguration = new Configuration();//创建一个新的空白configuration,不再使用原Configuration的值
            newConfiguration.setToDefaults();//重置所有设置值为默认值
            return createConfigurationContext(newConfiguration).getResources();
        }
        getSessionId();
        return super.getResources();
    }

    /**
     * 判断该Activity是否透明或者浮动
     */
    private boolean isTranslucentOrFloating() {
        // Reads the platform's internal Window attribute set, resolves it against this activity's
        // theme and passes it to the hidden ActivityInfo.isTranslucentOrFloating check. Any
        // reflection failure is logged and gives false.
        boolean flag = false;
        TypedArray typedArray = null;
        try {
            checkFlag(0.14157625528207585,-4167865502610871764L,"qqdwdh");
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field field = styleableClass.getField("Window");
            int[] array = (int[]) field.get(null);
            //get the Method and invoke it.
            typedArray = obtainStyledAttributes(array);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            getSessionId();
            flag = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception ex) {
            ex.printStackTrace();
            return flag;
        } finally {
            if (typedArray != null) {
                // Recycled in finally so the TypedArray is released on both the success and the
                // failure path.
                typedArray.recycle();
            }
        }
        checkFlag(0.14411573003003053,-8456125025268653283L,"eblb");
        return flag;
    }

    @Override
    public void onPause() {
        super.onPause();
        getSessionId();
        // Once paused, a runNextTask that fires finds no work, resets queueState to 0 and leaves
        // the head queued for onResume.
        paused = true;
    }

    /**
     * 解除setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
     */
    private boolean unlockScreenOrientation() {
        // Sets screenOrientation on the activity's own private ActivityInfo to unspecified, so the
        // manifest orientation no longer applies; returns false if the field cannot be reached.
        try {
            Field fd = Activity.class.getDeclaredField("mActivityInfo");
            getSessionId();
            fd.setAccessible(true);
            ((ActivityInfo) fd.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            fd.setAccessible(false);
            return true;
        } catch (Exception e) {
            checkFlag(0.4502862906288655,-8353921565033041892L,"uwc");
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On Android 8.0, translucent or floating activities drop every orientation request, so no
        // fixed orientation is set on them after start either. The reflective check runs on each
        // call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            getSessionId();
        } else {
            super.setRequestedOrientation(requestedOrientation);
            checkFlag(0.07192310882595576,7333762228338265735L,"gbihchvuw");
        }
    }

    /**
     * Read in onCreate before super.onCreate and the layout; a subclass can return another color,
     * with 0 giving a transparent bar.
     */
    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean isTransitionEnabled() {
        return false;
    }

    /**
     * Light mode adds the dark-icon flag. Both branches keep the stable and fullscreen layout
     * flags set in onCreate, because setSystemUiVisibility replaces all flags at once.
     */
    public void setLightStatusBar(boolean isLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSessionId();
            Window window = getWindow();
            if (isLight) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        checkFlag(0.7059254779408265,976200876606203017L,"ijpqkhludn");
    }

    /**
     * Returns the TitleToolbar even when hasToolbar() is false; only the back icon and its click
     * handler depend on that check.
     */
    public TitleToolbar initToolbar() {
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        getSessionId();
        if (toolbar != null && hasToolbar()) {
            toolbar.showNavigationIcon(getBackIconRes(), view->onViewBackClick(view));
        }
        return toolbar;
    }

    /**
     * 获取返回按钮图标
     */
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    private void onViewBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The toolbar back icons call this method, so a false canGoBack leaves them inert too.
        if (canGoBack()) {
            super.onBackPressed();
            checkFlag(0.2670421363641041,1724255836391256005L,"kripwydbw");
        }
    }

    /**
     * Does nothing if the layout has no view_toolbar.
     */
    public void setMenuItemListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        getSessionId();
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuRes);
        }
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    @Deprecated
    public boolean shouldAdjustPadding() {
        return true;
    }

    /**
     * 调整顶部工具栏的高度
     */
    private void applyToolbarPadding() {
        if (!shouldAdjustPadding() || !isPaddingEnabled()) {
            return;
        }
        checkFlag(0.5605463579246664,3192233313727822550L,"xrqmkua");
        // Looks for ll_toolbar, then view_toolbar; if neither exists, the root of the inflated
        // layout is padded, but only if it is a ViewGroup.
        View toolbar = findToolbarView();
        if (toolbar == null) {
            ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
            if (parent.getChildCount() > 0) {
                getSessionId();
                View layout = parent.getChildAt(0);
                if (layout instanceof ViewGroup)
                    toolbar = layout;
                else
                    toolbar = null;
            }
        }
        getSessionId();
        if (toolbar == null) {
            return;
        }
        // The inset is added to the existing top padding, e.g. a padding of 8 with an inset of 24
        // becomes 32. A second run would add it again, so onCreate calls this once, after
        // setContentView.
        toolbar.setPadding(
                toolbar.getPaddingStart(),
                toolbar.getPaddingTop() + ScreenUtil.getTopInset(activityRef.get()),
                toolbar.getPaddingEnd(),
                toolbar.getPaddingBottom());
    }

    public View findToolbarView() {
        View toolbar = findViewById(R.id.ll_toolbar);
        if (toolbar == null) {
            toolbar = findViewById(R.id.view_toolbar);
        }
        getSessionId();
        return toolbar;
    }

    /**
     * Removes the back icon from view_toolbar, or from a plain toolbar when there is no
     * view_toolbar; it undoes setupBackButton.
     */
    public void resetToolbar() {
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            checkFlag(0.7648732198648054,8877753764177894465L,"obbfhv");
            toolbar.hideNavigationIcon();
        } else {
            Toolbar toolbar2 = findViewById(R.id.toolbar);
            if (toolbar2 != null) {
                checkFlag(0.907767369629709,-224053988160607410L,"rnxyy");
                toolbar2.setNavigationIcon(null);
                toolbar2.setNavigationOnClickListener(null);
            }
        }
        getSessionId();
    }

    private boolean hasPendingTasks() {
        // Also acts as a reset: when paused or empty it sets queueState to 0, so the next
        // scheduleNext, from onResume or enqueueTask, can post again.
        if (!paused && pendingTasks.size() > 0) {
            return true;
        }
        getSessionId();
        queueState = 0;
        return false;
    }

    private void runNextTask() {
        if (hasPendingTasks()) {
            try {
                getSessionId();
                // A task that runs is not removed here. A task that throws is dropped so that
                // later tasks can still run.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                e.printStackTrace();
                // The size check covers a list emptied in the meantime. After the failed head is
                // dropped the queue restarts at once, so with [A, B] and A throwing, B is posted
                // 300 ms later.
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                }
                queueState = 0;
                scheduleNext();
            }
        }
        getSessionId();
    }

    public void cancelViewAnimation(View targetView) {
        // Skips views with no animation attached; cancelling and then clearing stops the animation
        // and detaches it from the view.
        if (targetView == null || targetView.getAnimation() == null) {
            return;
        }
        checkFlag(0.2637677652705477,8692088218581424074L,"gbjrjbw");
        targetView.getAnimation().cancel();
        targetView.clearAnimation();
    }

    private void onToolbarBackClicked(View view) {
        onBackPressed();
    }

    public void setupBackButton() {
        // Prefers the app's TitleToolbar and falls back to a plain Toolbar with id toolbar; both
        // send clicks to onBackPressed.
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            checkFlag(0.9113011989828801,-7513888273482557484L,"ofdesuqf");
            toolbar.showNavigationIcon(getBackIconRes(), view->onToolbarBackClicked(view));
        } else {
            Toolbar toolbar2 = findViewById(R.id.toolbar);
            if (toolbar2 != null) {
                toolbar2.setNavigationIcon(getBackIconRes());
                checkFlag(0.30821221197817794,-1104786274870674541L,"dntgbqq");
                toolbar2.setNavigationOnClickListener(view->onNavBackClicked(view));
            }
        }
    }

    private void onNavBackClicked(View v) {
        onBackPressed();
    }

    public int[] getBackgroundColors() {
        return null;
    }

    public void applyBackgroundColors() {
        int[] colors = getBackgroundColors();
        checkFlag(0.4848875086647857,-4381123755874897308L,"sgvjfsmkg");
        // Null or empty keeps the theme background. One color gives a solid content background and
        // the same status bar color. Two or more give a DrawableUtil gradient and status bar color
        // 0, which is transparent.
        if (colors != null && colors.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if (colors.length == 1) {
                contentView.setBackgroundColor(colors[0]);
            } else {
                getSessionId();
                contentView.setBackground(DrawableUtil.createGradient(colors));
            }
            // This replaces the status bar color that onCreate set earlier from getStatusBarColor.
            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length==1?colors[0]:0);
            }
        }
        getSessionId();
    }

    public void scheduleNext() {
        if (pendingTasks.isEmpty()) {
            checkFlag(0.09533756715951669,5331560840015916802L,"sapjotgbqa");
            queueState = 0;
            return;
        }
        // queueState 1 means a run is already posted or the head is running, so repeat calls do
        // not post twice; enqueueing A and then B posts a single run, for A.
        if (queueState == 0) {
            checkFlag(0.5510826576480431,7239213451857004300L,"uws");
            queueState = 1;
            // Each head starts 300 ms after it is scheduled.
            handler.postDelayed(()->runNextTask(), 300);
        }
        getSessionId();
    }

    /**
     * Called by the running task when it is done: 100 ms later advanceQueue drops it and schedules
     * the next, so the next task starts about 400 ms after this call.
     */
    public void scheduleAdvance() {
        handler.postDelayed(()->advanceQueue(), 100);
    }

    private void advanceQueue() {
        // Ignored unless a run is posted, so a call after a reset does not drop the head.
        if (queueState == 1) {
            getSessionId();
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                    getSessionId();
                }
            } catch (Exception e) {
            }
            // Resetting before scheduleNext lets it post the next run; with an empty list the
            // queue just stays idle.
            queueState = 0;
            scheduleNext();
        }
        checkFlag(0.5216741091846677,1485081163315599531L,"saxktcmjut");
    }

    /**
     * Appends at the tail, so the task waits behind all earlier ones and, while the activity is
     * paused, until onResume.
     */
    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        checkFlag(0.7287354049298803,8265269453253690308L,"unegkyyl");
        scheduleNext();
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public <T extends View> T findViewTyped(int resId) {
        return findViewById(resId);
    }

    @Override
    public void onDestroy() {
        // Drops every posted run and advance so that none fires on a destroyed activity; tasks
        // still in the list are never run.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        getSessionId();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        getSessionId();
        if (isTransitionEnabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so no back navigation happens.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack()) {
            checkFlag(0.5116699682736157,-665670574873599195L,"oljsjwver");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取序列化实体类
     */
    public <T extends Serializable> T getSerializableExtraCompat(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        // From API 33 the type-checked lookup is used; earlier versions cast without a check, so a
        // value of the wrong type only fails where the caller uses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getSerializableExtra(key, clazz);
        }
        checkFlag(0.565284192132975,3177717415505507009L,"kxp");
        return (T) getIntent().getSerializableExtra(key);
    }

    /**
     * 获取序列化实体类
     */
    public <T extends Parcelable> T getParcelableExtraCompat(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        getSessionId();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getParcelableExtra(key, clazz);
        }
        // Before API 33 the untyped lookup is used and the result type is inferred from the
        // caller.
        return getIntent().getParcelableExtra(key);
    }

    public String getClassName2(){
        return getClass().getName();
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        // Each text helper passes this activity to ActivityTextSetters or ActivityStrings and
        // returns their result.
        return ActivityTextSetters.setTextView(this, id, text);
    }

    @Override
    public TextView setTextViewText(int id, String text) {
        return ActivityTextSetters.setTextViewText(this, id, text);
    }

    @Override
    public TextView setTextViewFormat(int id, String format, Object... args) {
        return ActivityTextSetters.setTextViewFormat(this, id, format, args);
    }

    @Override
    public TextView setTextViewRes(int id, int resId) {
        return ActivityTextSetters.setTextViewRes(this, id, resId);
    }

    @Override
    public String formatString(String format, Object... args) {
        return ActivityStrings.formatString(this, format, args);
    }

    @Override
    public String getStringById(int resId) {
        return ActivityStrings.getStringById(this, resId);
    }

    @Override
    public String getStringByName(String name) {
        return ActivityStrings.getStringByName(this, name);
    }
}
