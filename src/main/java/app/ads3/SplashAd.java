/*
 * Shows a splash ad from the SDK's splash view inside a container supplied by the caller and
 * reports outcomes through a BannerListener. The constructor builds a reusable slot description
 * with the ad id, device type 4 and an orientation, and sets the SDK's default slogan time to 0.
 * showBanner checks the container and ad availability, then creates a view with that slot,
 * attaches a listener, swaps it into the container and starts loading. adLoaded, set by the load
 * callback, decides whether a later dismissal reaches the listener as onTimeout.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import ad.cache.AdRequestParams;
import ad.cache.AdRecord;
import ad.cache.AdReportBuilder;

import java.util.ArrayList;
import java.util.List;

import app.ads5.BannerAd;

public class SplashAd extends AdSession implements BannerAd {

    private boolean adLoaded;
    private PPSSplashView splashView;
    private AdSlotParam.Builder slotBuilder;

    public SplashAd(AdRequestParams request, AdRecord placement, Activity activity) {
        // reportface is false, so this ad has no report session and scheduleTimeout does nothing
        // for it.
        super(request, placement, activity, false);
        this.eventBuilder = AdReportBuilder.create(request, 1, getSource());
        this.buildSlot();
    }

    private void buildSlot() {
        int layoutMode = 0;
        // A request orientation of 0 maps to slot orientation 1; any other value maps to 0.
        if (this.request.getOrientation() == 0) {
            layoutMode = 1;
        }

        List<String> idList = new ArrayList<>(1);
        idList.add(this.getSource().getAdId());

        this.slotBuilder = new AdSlotParam.Builder();
        this.slotBuilder.setAdIds(idList).setDeviceType(4).setOrientation(layoutMode);
        HiAdSplash.getInstance(this.getActivity()).setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        // Does nothing when showBanner never got as far as creating a view.
        if (this.splashView != null) {
            this.splashView.destroyView();
        }
    }

    // 加载并展示广告
    @Override
    public void loadBanner(ViewGroup viewGroup, @NonNull BannerAd.BannerListener bannerListener) {
        // isRefresh is passed as false and showBanner does not read it.
        this.showBanner(viewGroup, bannerListener, false);
    }

    // 展示广告
    @Override
    public void showBanner(ViewGroup viewGroup, @NonNull BannerAd.BannerListener bannerListener, boolean isRefresh) {
        // 验证广告容器
        if (viewGroup == null) {
            // Each pre-check fails with code -1 and a decoded message before any view is created
            // or the container is changed.
            bannerListener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 检查容器是否可见
        if (viewGroup.getVisibility() != View.VISIBLE) {
            bannerListener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 检查广告是否可用
        if (!HiAdSplash.getInstance(this.getActivity()).isAvailable(slotBuilder.build())) {
            // Availability is checked against a freshly built slot from the same builder used for
            // the view.
            bannerListener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 初始化开屏广告视图
        splashView = new PPSSplashView(viewGroup.getContext());
        splashView.setAdSlotParam(this.slotBuilder.build());
        splashView.setAdListener(new AdListener() {
            // 广告消失监听
            @Override
            public void onAdDismissed() {
                // A dismissal before a successful load is not passed on, so onTimeout only ever
                // follows onAdShow.
                if (SplashAd.this.adLoaded) {
                    bannerListener.onTimeout();
                }
            }

            // 广告加载失败监听
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The SDK's error code is passed through with a decoded message.
                bannerListener.onError(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // 广告加载成功监听
            @Override
            public void onAdLoaded() {
                SplashAd.this.adLoaded = true;
                bannerListener.onAdShow(SplashAd.this.getSource().getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        // 清除容器并添加广告视图
        viewGroup.removeAllViews();
        viewGroup.addView(splashView);
        // Loading starts only once the view is the container's sole child.
        splashView.loadAd();
    }
}
