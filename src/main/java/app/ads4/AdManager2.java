/*
 * Keeps one floating ad view and moves it into the content area of whichever activity is in the
 * foreground. register installs lifecycle callbacks and an SDK result callback; once the SDK
 * reports success, handleResult adds a config listener whose onLoaded creates the view through
 * show and sets a debounced click that opens a config page. Start and resume call attachTo, which
 * moves the view into the activity's android.R.id.content; pause and stop call detach, which takes
 * it out. An activity that passes isSplashActivity is recorded on create, skipped by attachTo and
 * forgotten on destroy. activityRef, layoutRef, resumedActivityRef and adView are plain fields
 * shared by all these callbacks.
 */
package app.ads4;


import codec.StringDecoder;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.base.BaseApplication;
import app.base.core.widget.floatwindow.FloatWindowView;
import app.sdk.init.SdkManager;

import app.util.ScreenUtil;

import app.calendar.AdPageLauncher;

import app.adutil.AdHelper;

import callback.ConfigListener;

/**
 * 广告浮窗管理类：单例模式
 * <p>
 * 功能：
 * 1. 管理广告视图的添加/显示/移除（处理父容器冲突）
 * 2. 跟踪当前Activity以适配多页面
 * 3. 响应生命周期变化（如启动页不显示广告）
 */
public class AdManager2 implements AdHost {

    /**
     * Created lazily by getInstance under the class lock.
     */
    private static AdManager2 instance;
    private final String tag = AdManager2.class.getSimpleName();

    // 弱引用持有Activity/布局，避免内存泄漏（Activity销毁后自动回收）
    private WeakReference<Activity> activityRef;        // 当前引用的Activity（可能被销毁）
    /**
     * Layout the view is in, or will be added to; attachTo records it even before the view exists
     * so show can add the view there, and detach clears it only when leaving that same layout.
     */
    private WeakReference<FrameLayout> layoutRef;       // 当前引用的内容布局（Activity的DecorView）
    /**
     * Splash activity recorded in onActivityCreate; attachTo compares against it by identity, and
     * clearActivity resets it when any splash activity is destroyed.
     */
    private WeakReference<Activity> resumedActivityRef; // 启动页Activity（不显示广告）

    // 实际的广告视图
    private FloatWindowView adView;

    /**
     * Private so that instances come only from getInstance.
     */
    private AdManager2() {
    }

    /**
     * sdk result callback
     *
     * @param result SDK回调结果
     */
    private void handleResult(DefaultHelper target, boolean result) {
        // A failed result does nothing; each successful call registers one more new listener
        // instance.
        if (result) {
            // 注册广告配置回调
            AdHelper.addConfigListener(new ConfigListener() {
                @Override
                public void onLoaded() {
                    // 创建广告视图（传入Application上下文，避免Activity上下文内存泄漏）
                    AdManager2.this.show(BaseApplication.instance.getApplicationContext());
                    // Set after show so that adView exists; if show returned early because a view
                    // already existed, the listener on that view is still replaced. Taps within
                    // 800 ms of the last one are ignored.
                    AdManager2.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // getActivity is read at click time, so the page opens for the most
                            // recently resumed activity, or gets null if that activity has been
                            // collected.
                            AdPageLauncher.openConfigPage(getActivity());
                        }
                    });
                }

                @Override
                public boolean onOpenUrl(String url) {
                    // Delegates to target when present, otherwise falls back to the ConfigListener
                    // default; onUrlClick below works the same way.
                    if (target != null) {
                        return target.onOpenUrl(url);
                    }
                    return super.onOpenUrl(url);
                }

                @Override
                public boolean onUrlClick(String url) {
                    if (target != null) {
                        return target.onUrlClick(url);
                    }
                    return super.onUrlClick(url);
                }
            });
        }
    }


    /**
     * 获取单例实例（确保全局唯一）
     */
    public static AdManager2 getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (AdManager2.class) { // 双重校验锁，线程安全
                if (instance == null) {
                    instance = new AdManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前内容布局（避免弱引用空指针）
     */
    @Nullable
    private FrameLayout getContainer() {
        return layoutRef == null ? null : layoutRef.get();
    }

    /**
     * 从Activity中获取内容布局（android.R.id.content，整个窗口的内容区域）
     */
    @Nullable
    private FrameLayout findContent(@Nullable Activity activity) {
        if (activity == null) {
            return null;
        }
        // Any exception while reaching the window is printed and reported as null, the same result
        // as a null activity.
        try {
            // 在Activity的窗口中找到内容布局
            View decorView = activity.getWindow().getDecorView();
            return decorView.findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取当前引用的Activity（避免弱引用空指针）
     */
    @Nullable
    private Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    /**
     * 创建广告视图的布局参数（类型/位置/大小）
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, // 宽度随内容调整
                FrameLayout.LayoutParams.WRAP_CONTENT  // 高度随内容调整
        );
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL; // 靠右侧垂直居中
        return params;
    }

    /**
     * 添加广告视图到内容布局
     */
    private void addToContainer(View view) {
        // With no recorded container the view stays without a parent until attachTo records a
        // layout and adds it.
        if (getContainer() == null) {
            return;
        }
        getContainer().addView(view);
    }

    /**
     * 判断是否为启动页（启动页不显示广告）
     */
    private boolean isSplashActivity(@Nullable Activity activity) {
        // A null activity or a null intent counts as not splash.
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        // 根据Intent中的字符串附加数据判断
        final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Splash only if the extra under KEY is non-empty and ends with the decoded suffix.
        String cate = intent.getStringExtra(KEY);
        return !TextUtils.isEmpty(cate) && cate.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void detach(Activity activity) {
        if (adView == null) {
            return;
        }

        // The condition checks window attachment, not the parent, so removeView is called on this
        // activity's content even if the view sits in another layout.
        FrameLayout content = findContent(activity);
        // 若视图已添加到当前内容布局，移除它（避免多个布局同时显示）
        if (adView != null && content != null && ViewCompat.isAttachedToWindow(adView)) {
            // 思路：先隐藏视图，下次进入存在的页面 or 更新的时候再显示
            content.removeView(adView);
        }
        // Clears the container only if it is this activity's content. Example: A pauses, B resumes
        // and sets layoutRef to B, then A stops; content is A's, so layoutRef keeps pointing at B.
        if (getContainer() == content) {
            layoutRef = null;
        }
        final String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;
    }

    @Override
    public void clearActivity(Activity activity) {
        // Destroying a non-splash activity leaves the recorded splash activity in place.
        if (!isSplashActivity(activity)) {
            return;
        }
        resumedActivityRef = null;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Before show has created the view, the listener is dropped, not kept for later.
        if (adView != null) {
            adView.setClickListener(listener);
        }
    }

    @Override
    public void onActivityCreate(Activity activity) {
        if (isSplashActivity(activity)) {
            resumedActivityRef = new WeakReference<>(activity);
        }
    }

    /**
     * 显示广告视图（添加到当前Activity）
     *
     * @param context 应用上下文
     */
    @Override
    public void show(Context context) {
        // The view is created once; later calls return here, so the view keeps the Context from
        // the first call.
        if (adView != null) {
            return;
        }
        adView = new FloatWindowView(context);
        // 设置布局参数（靠右侧垂直居中）
        adView.setLayoutParams(createLayoutParams());

        // 2 dp converted by ScreenUtil is used as Z translation, which draws the view above
        // siblings with a lower Z.
        float elevation = ScreenUtil.dpToPx(context, 2.0F);
        adView.setTranslationZ(elevation);
        // If no layout has been recorded yet, addToContainer returns and the view waits for
        // attachTo.
        addToContainer(adView);

        final String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + adView.getParent();
    }

    /**
     * 注册Activity生命周期监听（在Application中调用）
     */
    public void register(Application context, DefaultHelper target) {
        // On each screen change these fire in platform order, so a new activity's start and resume
        // reattach the view after the old one's pause has removed it.
        context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                AdManager2.this.onActivityCreate(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                clearActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detach(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Activity恢复时，更新引用并恢复广告（如从后台回来）
                activityRef = new WeakReference<>(activity);
                // activityRef is set before attachTo and also for splash activities, so the click
                // handler always targets the latest resumed activity.
                AdManager2.this.attachTo(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Start also attaches; the later resume call then finds the view already in this
                // layout and returns.
                AdManager2.this.attachTo(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Pairs with start; after pause has already removed the view, this detach only
                // updates layoutRef.
                AdManager2.this.detach(activity);
            }

            // 以下生命周期方法暂时不需要，留空即可
            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });

        // SDK results come back through AdResultListener, which calls onAdResult with this same
        // target.
        SdkManager.getInstance().addResultCallback(new AdResultListener(this, target));
    }

    /**
     * 将广告视图挂载到指定Activity
     *
     * @param activity 目标Activity
     */
    @Override
    public void attachTo(Activity activity) {
        // 启动页不显示广告
        if (resumedActivityRef != null && resumedActivityRef.get() == activity) {
            // The splash activity gets neither the view nor a recorded layout.
            return;
        }

        // 找到目标Activity的内容布局
        FrameLayout content = findContent(activity);
        // 若布局为空或广告视图不存在，只记录布局
        if (content == null || adView == null) {
            // Records even a null content, after which getContainer returns null; with a layout
            // but no view yet, show later adds the view here.
            layoutRef = new WeakReference<>(content);
            return;
        }

        // 若广告视图已在当前布局中，不重复添加
        if (adView.getParent() == content) {
            // Already in this layout, for example when start and then resume both call attachTo.
            return;
        }

        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // it leaves the previous activity's layout first.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }

        layoutRef = new WeakReference<>(content);
        addToContainer(adView);

        final String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;
    }

    @Override
    public void remove() {
    }

    /**
     * Called by AdResultListener; the SDK result goes straight to handleResult.
     */
    public void onAdResult(DefaultHelper target, boolean result) {
        handleResult(target, result);
    }
}
