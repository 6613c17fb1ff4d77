/*
 * Fragment counterpart of the web-page ad host. It lays banner and fullscreen overlays over the
 * root view returned by the base class and reports each shown overlay's size back to the page.
 * showAd replaces any overlay of the requested kind, unless the event is hidden, and answers
 * through openUrl once the overlay has a measured size. When the view is created, the status bar
 * background and top padding come from a JSON page config in the fragment arguments. The webMode
 * flag is kept here, and exitWebMode hands the back press to the host activity.
 */
package app.ads.host;


import codec.StringDecoder;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import ad.cache.PageConfig;

import app.ads5.BannerAdController;
import app.ads5.SplashAdController;
import app.util.ScreenUtil;
import app.web.CommonWebFragment;

import java.lang.ref.WeakReference;

import ad.overlay.BannerAdOverlay;
import ad.overlay.FullscreenAdOverlay;

import data.DataEvent;

import wechat.share.BooleanLiveState;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 带广告位的Fragment
 */
public class AdFragment extends CommonWebFragment {

    /**
     * 全屏广告浮层
     */
    public FullscreenAdOverlay bannerView;

    /**
     * Banner广告浮层
     */
    public BannerAdOverlay splashView;

    /**
     * Page本体，插入广告位的容器
     */
    public View rootView;

    /**
     * 主线程Handler
     */
    public Handler mainHandler;

    /**
     * Fragment弱引用
     */
    public WeakReference<AdFragment> fragmentRef;


    /**
     * Held for the whole of showAd, so concurrent calls cannot interleave the remove, assign and
     * add steps on the overlay fields.
     */
    public Object lock = new Object();

    /**
     * 是否处于网页通道中
     */
    public boolean webMode;

    public AdFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate; onDestroy clears it only if it was ever set.
        mainHandler = new Handler(Looper.getMainLooper());
        fragmentRef = new WeakReference<>(AdFragment.this);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base view is kept as rootView; showAd adds overlays straight into it and
        // applyStatusBarStyle styles it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // WebView允许文件访问权限
        getTbsWebView().getSettings()
                .setAllowFileAccess(true);
        // Reads the page config from getArguments() while the view is being created.
        applyStatusBarStyle(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Stops observing the shared BooleanLiveState for this fragment and drops every pending
        // handler callback before the base teardown.
        BooleanLiveState.getInstance().unobserve(this);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    /**
     * Fragment是否已经消除了
     */
    public boolean isDetachedOrGone() {
        // Any one condition makes it true; getActivity() is checked for null before its state is
        // read.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    /**
     * 展示广告
     */
    public void showAd(DataEvent data) {

        synchronized (lock) {

            // Only rootView is used. Before onCreateView sets it, or if it is not a ViewGroup, the
            // call returns without showing anything.
            ViewGroup container = (rootView != null && rootView instanceof ViewGroup) ? (ViewGroup) rootView : null;

            if (container == null) {
                return;
            }

            String type = data.type;
            if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                // 先关闭已经存在的
                if (splashView != null) {
                    container.removeView(splashView);
                    splashView = null;
                }

                // 隐藏，仅仅删除就算了
                if (data.hidden) {
                    return;
                }

                // 创建并显示
                BannerAdOverlay overlay = new BannerAdOverlay(getActivity(), data);
                splashView = overlay;
                splashView.setListen(new BannerAdController.BannerAdListener() {
                    @Override
                    public void onAdShow() {

                        // The field is checked when the callback fires. A later hidden event that
                        // cleared splashView skips the report, but a replacement overlay still
                        // lets this one report its own size.
                        if (splashView != null) {
                            overlay.post(() -> {
                                data.setSize(overlay.getWidth(), overlay.getHeight());
                                openUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString()));

                            });
                        }
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });


                container.addView(splashView);

            } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                // 先关闭已经存在的
                if (bannerView != null) {
                    container.removeView(bannerView);
                    bannerView = null;
                }

                // 隐藏，仅仅删除就算了
                if (data.hidden) {
                    return;
                }


                // 创建并显示
                FullscreenAdOverlay overlay = new FullscreenAdOverlay(getActivity(), data);
                bannerView = overlay;
                bannerView.setListen(new SplashAdController.SplashAdListener() {
                    @Override
                    public void onAdShow() {

                        // The size is read in a later UI-thread turn, after the add, then
                        // formatted into a decoded template for openUrl.
                        overlay.post(() -> {
                            data.setSize(overlay.getWidth(), overlay.getHeight());

                            openUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString()));
                        });

                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onAdSkip() {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }

                });


                // Appended last, so it draws above the page content in rootView.
                container.addView(bannerView);

            }
        }
    }

    /**
     * 应用状态栏样式
     */
    public void applyStatusBarStyle(View v) {

        // 要有pageConfig
        PageConfig pageConfig = QfqStringUtil.fromJson(
                getArguments().getString(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ), PageConfig.class);
        // Only a non-penetrable statusbar section leads to styling.
        if (pageConfig == null || pageConfig.getStatusbar() == null || pageConfig.getStatusbar().isPenetrable()) {
            return;
        }

        // 背景为空的话设置默认背景色
        if (v.getBackground() == null) {
            int color = 0xFFf5f5f5;
            // 尝试管状态栏颜色给根节点
            if (!TextUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {

                // 跳过特定前缀的9位颜色，其余的解析失败就保留默认色
                try {
                    String hex = pageConfig.getStatusbar().getStatusbarColor();
                    if (hex.length() == 9 && hex.startsWith(
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    )) {
                        // do nothing
                    } else {
                        // "#336699" parses to 0xFF336699; a 9-character value with the decoded
                        // prefix is skipped, and a parse failure keeps 0xFFf5f5f5.
                        color = Color.parseColor(pageConfig.getStatusbar().getStatusbarColor());
                    }
                } catch (Exception ignore) {
                }
            }
            // Applied only when the root had no background; the top inset padding is added
            // regardless.
            v.setBackgroundColor(color);
        }

        // 不忽略状态栏就加padding
        v.setPadding(
                v.getPaddingStart(),
                v.getPaddingTop() + ScreenUtil.getTopInset(getActivity()),
                v.getPaddingEnd(),
                v.getPaddingBottom()
        );
    }

    /**
     * 是否处于网页通道中
     */
    public boolean isWebMode() {
        return webMode;
    }

    /**
     * 进入webMode
     */
    public void enterWebMode() {
        webMode = true;
    }

    /**
     * 退出webMode
     */
    public void exitWebMode() {
        // The flag is cleared before the host activity's back handling runs.
        webMode = false;
        getActivity().onBackPressed();
    }


    /**
     * 打开链接
     */
    public void openUrl(String url) {

        // Only non-empty URLs with the decoded prefix are loaded, posted to the fragment's WebView
        // so it happens on the UI thread.
        if (!TextUtils.isEmpty(url) && url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            WebView webView = getTbsWebView();

            if (webView != null) {
                webView.post(() -> webView.loadUrl(url));
            }
        }
    }
}
