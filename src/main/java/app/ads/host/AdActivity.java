/*
 * Hosts a web page and lays ad overlays over it when showAd is called with a DataEvent. showAd
 * finds a container, removes any overlay of the requested kind, and adds a new one unless the
 * event is hidden. When the ad reports it was shown, the overlay's measured size is sent back to
 * the page through openUrl. The webMode flag sends back presses and the back key to openUrl
 * instead of normal navigation, and exitWebMode clears it and then goes back. In onCreate, the
 * status bar background and top padding come from a JSON page config in the intent.
 */
package app.ads.host;


import codec.StringDecoder;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ad.cache.PageConfig;

import app.ads5.BannerAdController;
import app.ads5.SplashAdController;
import app.util.ScreenUtil;
import app.web.BaseWebActivity;

import java.lang.ref.WeakReference;

import ad.overlay.BannerAdOverlay;
import ad.overlay.FullscreenAdOverlay;

import com.newscan.panoramic.R;
import data.DataEvent;

import wechat.share.BooleanLiveState;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 带广告位的网页Activity
 */
public class AdActivity extends BaseWebActivity {

    /**
     * 全屏广告浮层
     */
    private FullscreenAdOverlay bannerView;
    /**
     * Banner广告浮层
     */
    private BannerAdOverlay splashView;

    /**
     * 是否当前活跃的
     */
    public boolean resumed;

    /**
     * Monitor held for the whole of showAd, so two calls cannot interleave the remove, assign and
     * add steps on the overlay fields.
     */
    private Object lock = new Object();

    /**
     * 处于下一个网页通道中
     */
    public boolean webMode;

    /**
     * 隔离一下全局字号变化
     */
    @Override
    public Resources getResources() {
        // Any scale other than exactly 1.0f, such as 1.15f from a large-text setting, gets
        // resources from a context built on a default Configuration, so text ignores the user's
        // scale. A new context is built on every such call.
        if ( super.getResources().getConfiguration().fontScale != 1.0f ) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            return createConfigurationContext( newConfig ).getResources();
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // 网页通道中，返回交给网页处理
        if( isWebMode() ){
            // In web mode the press never reaches super, so the activity stays open; a decoded
            // constant goes to openUrl, which loads it only if it passes the prefix check there.
            openUrl( StringDecoder.decode(new byte[]{}, new byte[]{}) );
        }else{
            super.onBackPressed();
        }
    }

    // 主线程Handler
    public Handler mainHandler;
    // Activity弱引用，传给广告视图用的
    public WeakReference<AdActivity> activityRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both are assigned before super.onCreate, so code reached from the base class setup
        // already sees them non-null; showAd and applyStatusBarStyle read activityRef.
        mainHandler = new Handler( getMainLooper() );
        activityRef = new WeakReference<>( this );
        super.onCreate(savedInstanceState);
        // WebView允许文件访问权限
        WebView webView = getWebView();
        // With no WebView, file access is left as it was.
        if( webView != null ) {
            webView.getSettings()
                    .setAllowFileAccess(true);
        }
        // Runs after super.onCreate and needs a ViewGroup as the first child of
        // android.R.id.content; without one it changes nothing.
        applyStatusBarStyle();
    }


    @Override
    public void onResume() {
        super.onResume();
        // True only between onResume and onPause.
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onDestroy() {
        // Stops observing the shared BooleanLiveState for this activity and drops every pending
        // callback and message on mainHandler before the base teardown.
        BooleanLiveState.getInstance().unobserve(this);
        if( mainHandler != null ){
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 拦截返回键，网页通道中交给网页处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key in web mode is consumed (returns true); every other key, and back
        // outside web mode, goes to super.
        if( isWebMode() && keyCode == KeyEvent.KEYCODE_BACK ){
            openUrl( StringDecoder.decode(new byte[]{}, new byte[]{}) );
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Activity是否即将退出了
     */
    public boolean isActivityGone(){
        // True as soon as finishing has begun, not only after destruction.
        return isFinishing() || isDestroyed();
    }

    /**
     * 是否处于网页通道中
     */
    public boolean isWebMode(){
        return webMode;
    }

    /**
     * 展示广告
     */
    public void showAd(DataEvent data) {


        synchronized ( lock ) {

            // R.id.root is preferred; otherwise the first child of the content frame is used if it
            // is a ViewGroup. With neither, the call returns without showing anything.
            ViewGroup container = (ViewGroup) findViewById( R.id.root );

            // 优先找root
            if( container == null ){
                ViewGroup content = (ViewGroup) findViewById( android.R.id.content );
                // 取第一个child，并且这个child得是个容器才行
                if( content.getChildCount() > 0 ){
                    View child = content.getChildAt( 0 );
                    if ( child instanceof ViewGroup ) {
                        container = ( ( ViewGroup ) child );
                    }
                }
            }

            if( container == null ){
                return;
            }

            // The type is compared with two decoded constants; the first selects splashView (a
            // BannerAdOverlay), the second bannerView (a FullscreenAdOverlay), and any other type
            // does nothing.
            String type = data.type;
            if ( type.equals( StringDecoder.decode(new byte[]{}, new byte[]{}) ) ) {

                // 先关闭已经存在的
                if ( splashView != null ) {
                    // Removal happens before the hidden check, so a hidden event only clears the
                    // current overlay of that kind.
                    container.removeView( splashView );
                    splashView = null;
                }

                // 隐藏，仅仅删除就算了
                if( data.hidden ){
                    return;
                }

                // 创建并显示
                BannerAdOverlay overlay = new BannerAdOverlay( activityRef.get(), data );
                splashView = overlay;
                // Only onAdShow acts; the click and error callbacks are empty. The callback
                // captures the local overlay, so it reports the size of the view it was made for
                // even after a later call replaces splashView.
                splashView.setListen(new BannerAdController.BannerAdListener() {
                    @Override
                    public void onAdShow() {

                        // Posting defers the read to a later UI-thread turn, after the add and
                        // pending layout. The measured width and height are stored on data, and
                        // data.toString() is formatted into a decoded template and passed to
                        // openUrl.
                        overlay.post( ()->{
                            data.setSize( overlay.getWidth(), overlay.getHeight() );
                            openUrl( String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString() ) );
                        } );
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String message){
                    }
                });
                // Appended as the last child, so it draws above the container's existing children.
                container.addView( splashView );

            } else if ( type.equals( StringDecoder.decode(new byte[]{}, new byte[]{}) ) ) {

                // 先关闭已经存在的
                if ( bannerView != null ) {
                    container.removeView( bannerView );
                    bannerView = null;
                }

                // 隐藏，仅仅删除就算了
                if( data.hidden ){
                    return;
                }


                // 创建并显示
                FullscreenAdOverlay overlay = new FullscreenAdOverlay( activityRef.get(), data );
                // Same flow as the banner branch, with the fullscreen overlay and the splash
                // listener; only onAdShow does work.
                bannerView = overlay;
                bannerView.setListen(new SplashAdController.SplashAdListener() {
                    @Override
                    public void onAdShow() {
                        overlay.post( ()->{
                            data.setSize( overlay.getWidth(), overlay.getHeight() );

                            openUrl( String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString() ) );
                        } );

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
                    public void onError(int code, String message) {}
                });
                // Added last, so it sits on top of the other children.
                container.addView( bannerView );

            }
        }
    }


    /**
     * 应用状态栏样式
     */
    public void applyStatusBarStyle() {


        // 要有pageConfig
        PageConfig pageConfig = QfqStringUtil.fromJson(
                getIntent().getStringExtra(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ), PageConfig.class );
        // Background and padding are applied only for a config whose statusbar section exists and
        // is not penetrable.
        if ( pageConfig == null || pageConfig.getStatusbar() == null || pageConfig.getStatusbar().isPenetrable() ) {
            return;
        }

        // 状态栏沉浸，设置根节点Padding为状态栏高度
        ViewGroup rootView = ( ViewGroup ) findViewById( android.R.id.content );
        View child = null;
        // Only a ViewGroup first child is styled; any other view, or none, ends the method here.
        if( rootView.getChildCount() > 0 ){
            View c = rootView.getChildAt( 0 );
            if( c instanceof ViewGroup ){

                child = c;
            }
        }
        if( child == null ){
            return;
        }

        // 背景为空的话设置默认背景色
        if ( child.getBackground() == null ) {
            // Opaque light grey, kept when no color is given, when the color is skipped below, or
            // when parsing fails.
            int color = 0xFFf5f5f5;
            // 尝试管状态栏颜色给根节点
            if ( !TextUtils.isEmpty( pageConfig.getStatusbar().getStatusbarColor() ) ) {

                // 跳过特定前缀的9位颜色，其余的解析失败就保留默认色
                try {
                    String hex = pageConfig.getStatusbar().getStatusbarColor();
                    // A 9-character value with the decoded prefix keeps the default. Other values
                    // go to Color.parseColor, e.g. "#336699" gives 0xFF336699, and an unparseable
                    // value throws, is caught, and keeps the default.
                    if (hex.length() == 9 && hex.startsWith(
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    )) {
                        // do nothing
                    } else {
                        color = Color.parseColor( pageConfig.getStatusbar().getStatusbarColor() );
                    }
                } catch ( Exception ignore ) {
                }
            }
            // Color is only set when the child had no background; the padding below is added in
            // every case.
            child.setBackgroundColor( color );
        }

        // 不忽略状态栏就加padding
        child.setPadding(
                child.getPaddingStart(),
                child.getPaddingTop() + ScreenUtil.getTopInset( activityRef.get() ),
                child.getPaddingEnd(),
                child.getPaddingBottom()
        );
    }

    /**
     * 退出webMode
     */
    public void exitWebMode(){
        // The flag is cleared first, so the following onBackPressed reaches super instead of being
        // routed to openUrl.
        webMode = false;

        onBackPressed();
    }

    /**
     * 进入webMode
     */
    public void enterWebMode(){
        webMode = true;
    }

    /**
     * 打开链接
     */
    public void openUrl( String url ){

        // Null, empty, or wrongly prefixed URLs are ignored. The load is posted to the WebView, so
        // it runs on the UI thread whatever thread calls this.
        if( !TextUtils.isEmpty( url ) && url.startsWith( StringDecoder.decode(new byte[]{}, new byte[]{}) ) ){
            WebView webView = getWebView();

            if( webView != null ) {
                webView.post(() -> webView.loadUrl( url ));
            }
        }
    }
}
