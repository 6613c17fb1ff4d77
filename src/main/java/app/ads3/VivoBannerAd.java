/*
 * Shows a vivo banner inside a container supplied by the caller and forwards the SDK's load, show,
 * click, skip, timeout and error events to a BannerListener. The request is built once in the
 * constructor and reused by each showBanner call, and each call creates a new BannerView.
 * loadBanner is the same call with alreadyShown false, and destroy releases the view created last.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.cache.AdRequestParams;
import ad.cache.AdReportBuilder;
import ad.cache.AdRecord;

import adview.AdReporter;

import app.ads5.BannerAd;

import adrequest.BannerRequest;
import adrequest.LoadError;
import adview.BannerView;

/**
 * VIVO横幅广告实现类
 * 继承自 AdSession 并实现 BannerAd 接口，提供VIVO SDK的横幅广告功能
 */
public class VivoBannerAd extends AdSession implements BannerAd {

    /** VIVO 横幅广告视图 */
    private BannerView bannerView;

    /** VIVO 横幅广告请求 */
    private BannerRequest adRequest;

    /**
     * 构造函数
     * 初始化 VIVO 横幅广告处理器
     * 
     * @param request 广告请求信息
     * @param slot 广告槽位信息
     * @param context Android上下文
     */
    public VivoBannerAd(AdRequestParams request, AdRecord slot, Activity context) {
        super(request, slot, context, false);
        // Report events for this banner use type code 1.
        eventBuilder = AdReportBuilder.create(request, 1, getSource());
        initRequest();
    }

    /**
     * 初始化广告请求参数
     * 构建VIVO SDK所需的广告请求对象
     */
    private void initRequest() {
        // The request uses this source's ad id with a 5000 ms timeout, a back-url pair and request
        // type 1. It is built once and reused for every banner view.
        BannerRequest.Builder builder = new BannerRequest.Builder(getSource().getAdId());
        // 设置请求超时时间
        builder.setTimeout(5000);
        // 设置返回URL信息
        builder.setBackUrlInfo(new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        // 设置请求类型
        builder.setRequestType(1);
        adRequest = builder.build();
    }

    /**
     * 加载横幅广告
     * 通过 VIVO SDK加载横幅广告
     * 
     * @param container 广告容器视图
     * @param bannerListener 横幅广告事件监听器
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerListener bannerListener) {
        // The alreadyShown flag is passed as false, and showBanner does not read it.
        showBanner(container, bannerListener, false);
    }

    /**
     * 加载横幅广告
     * 通过 VIVO SDK加载横幅广告
     * 
     * @param container 广告容器视图
     * @param bannerListener 横幅广告事件监听器
     */
    @Override
    public void showBanner(ViewGroup container, @NonNull BannerListener bannerListener, boolean alreadyShown) {
        // 验证容器是否可用且可见
        if (container == null) {
            // A null or invisible container fails at once with code 2100, and no banner view is
            // created.
            bannerListener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (container.getVisibility() != View.VISIBLE) {
            bannerListener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 显示横幅广告
        bannerView = new BannerView(getActivity(), new AdReporter() {

            /**
             * 广告加载成功回调
             * 将加载完成的广告视图添加到容器中
             *
             * @param adView 加载完成的广告视图
             */
            @Override
            public void onAdLoaded(@NonNull View adView) {
                // Existing children are removed first, so a reload replaces the container's
                // content instead of stacking views.
                container.removeAllViews();
                container.addView(adView);
            }

            /**
             * 广告展示回调
             * 上报广告展示事件和价格信息
             */
            @Override
            public void onAdShow() {
                // The price is read from the banner view when the ad is shown and passed on as a
                // string.
                bannerListener.onAdShow(getSource().getAdId(), String.valueOf(bannerView.getPrice()));
            }

            /**
             * 广告点击回调
             * 将点击事件转发给外部监听器
             */
            @Override
            public void onAdClick() {
                bannerListener.onAdClicked();
            }

            /**
             * 广告关闭/跳过回调
             * 将关闭事件转发给外部监听器
             */
            @Override
            public void onAdSkip() {
                bannerListener.onSkip();
            }

            /**
             * 广告超时回调
             * 将超时事件转发给外部监听器
             */
            @Override
            public void onAdTimeOver() {
                bannerListener.onTimeout();
            }

            /**
             * 广告错误回调
             * 将错误信息转发给外部监听器
             *
             * @param error 错误信息
             */
            @Override
            public void onError(@NonNull LoadError error) {
                bannerListener.onError(error.getCode(), error.getMessage());
            }
        }, adRequest);
        // The view is built with the request and listener first, and only then asked to show.
        bannerView.show();
    }

    /**
     * 销毁横幅广告
     * 释放广告资源，防止内存泄漏
     */
    @Override
    public void destroy() {
        // Only the view from the latest showBanner call is destroyed. Nothing happens if no banner
        // has been shown.
        if (bannerView != null) {
            bannerView.destroy();
        }
    }
}
