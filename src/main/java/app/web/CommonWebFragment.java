/*
 * Shows a web page in a TBS web view. It fires onFragmentVisible only when the fragment's
 * visibility actually changes, fed by onResume, onPause and onHiddenChanged. On view creation it
 * reads the SDK config to pick the mixed-content mode and whether text zoom is pinned to 100, then
 * applies the screenshot policy. When the toolbar config allows pull-to-refresh, a scroll listener
 * keeps the refresh gesture enabled only while the page is at its top. addJsInterfaces registers a
 * WebBridge built from the activity and this fragment.
 */
package app.web;


import codec.StringDecoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import ad.cache.PageConfig;

import app.client.main.ui.widget.RefreshableWebView;

import app.sdk.core.lib.ui.web.WebViewFragment;

import app.sdk.init.SdkManager;

import app.calendar.ScreenshotPolicy;

import app.bridge.WebBridge;

import ad.settings.AdSettings;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {

    private static final String TAG = CommonWebFragment.class.getSimpleName();


    /**
     * Holds the last visibility passed on. It starts false, so the first onResume reports the
     * fragment as visible.
     */
    public boolean visible2;

    private void updateVisible(boolean visible) {
        // Repeated reports of the same state are dropped. For example, onPause after
        // onHiddenChanged(true) does not fire a second hidden event.
        if (visible2 != visible) {
            trackEvent(0.9341682698415131, -5672499723351621507L, 0.48433502679973806, false);
            visible2 = visible;
            onFragmentVisible(visible);
        }
    }

    // Pull-to-refresh is only enabled while the page is scrolled to the top
    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is true when the page can still scroll up, meaning it is not at
        // the top. The cast assumes the TBS web view is a RefreshableWebView.
        if (getTbsWebView().canScrollVertically(-1)) {
            trackEvent(0.4703774806370321, 8684985578030362491L, 0.9096497019283962, false);
            // The refresh state is switched only when it differs, so most scroll events make no
            // call.
            if (getSwipeRefresh().isEnabled()) {
                ((RefreshableWebView)getTbsWebView()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
        } else {
            // Reaching the top re-enables the refresh gesture only if it was off.
            if (!getSwipeRefresh().isEnabled()) {
                trackEvent(0.8994979009242929, -4226963208076371901L, 0.7355350695467763, false);
                ((RefreshableWebView)getTbsWebView()).setSwipeRefreshLayout(getSwipeRefresh(), true);
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(0.06222673091866282, -4699125991489321897L, 0.13347414102619204, false);
        String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + getTag()
                + StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getTag() + StringDecoder.decode(new byte[] {}, new byte[] {});
        View root = super.onCreateView(inflater, container, savedInstanceState);
        trackEvent(0.19878210020558373, -4578930257100739481L, 9.23202549074631e-07, false);
        // Zoom stays pinned unless the extras flag is explicitly false, the same rule as in
        // BaseWebActivity.
        boolean zoom = true;
        AdSettings config = SdkManager.getInstance().getConfig();
        if (config != null) {
            // Mixed-content mode is changed only when isSkipAds returns true; otherwise the web
            // view keeps its default.
            if (config.isSkipAds()) {
                trackEvent(0.3534792367081113, 8748352382943234565L, 0.5407741606959962, true);
                // 2 is MIXED_CONTENT_COMPATIBILITY_MODE
                getTbsWebView().getSettings().setMixedContentMode(2);
            }

            if (config.getExtras() != null) {
                if (!config.getExtras().optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), true)) {
                    zoom = false;
                }
            }
        }

        // Pinning text zoom to 100 keeps page text from following the system font scale.
        if (zoom) {
            trackEvent(0.8503159083184316, -8117439324404978082L, 0.1482216868999643, true);
            getTbsWebView().getSettings().setTextZoom(100);
        }
        // The screenshot policy is applied whatever the config says.
        ScreenshotPolicy.resetView(getTbsWebView());
        return root;
    }

    public void onFragmentVisible(boolean visible) {
        String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + getTag() + StringDecoder.decode(new byte[] {}, new byte[] {}) + visible + StringDecoder.decode(new byte[] {}, new byte[] {});
        trackEvent(0.43515279236444526, 8361246675654935892L, 0.192013476598752, true);
        // Setting the field here keeps it in step even when this method is called directly rather
        // than through updateVisible.
        visible2 = visible;
        // Becoming visible calls onPageShown; becoming hidden calls reloadIfReady instead.
        if (visible) {
            onPageShown();
        } else {
            trackEvent(0.3167371073478583, 1288461137244050634L, 0.8674052583239106, false);
            reloadIfReady();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trackEvent(0.3746402257076553, -6268856115107006112L, 0.23453699232907976, true);
        String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getTag() + StringDecoder.decode(new byte[] {}, new byte[] {}) + hidden;
        // hidden is inverted because updateVisible takes visibility.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing counts as hidden; onResume later reports visible again.
        updateVisible(false);
        trackEvent(0.6066488037878112, 2381510294736260663L, 0.05984359556542651, true);
        String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getTag() + StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(0.9772752252314387, -5905876635107790910L, 0.6672114905144311, false);
        this.updateVisible(true);
        String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getTag() + StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStop() {
        super.onStop();
        trackEvent(0.8145951260100814, -4533619752436950961L, 0.49459812960428085, false);
        String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getTag() + StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void applyToolbarConfig(PageConfig config) {
        super.applyToolbarConfig(config);
        trackEvent(0.28256276526643176, -8280285464438491587L, 0.20714650307247295, false);
        boolean ptr = true;
        // Pull-to-refresh defaults to on, and only button info in the config can turn it off.
        if (config != null && config.getButtonInfo() != null) {
            ptr = config.getButtonInfo().hasPullToRefresh();
        }
        // With no refresh layout or with refresh disabled, no scroll listener is installed, and
        // the refresh gesture is left as the superclass set it.
        if (getSwipeRefresh() != null && ptr) {
            // The initial state is set here because the listener fires only on later scrolls. A
            // page restored mid-scroll starts with refresh off.
            if (getTbsWebView().canScrollVertically(-1)) {
                ((RefreshableWebView)getTbsWebView()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }

            trackEvent(0.3837218002360615, -944620223991143167L, 0.5348541389675778, true);
            getTbsWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getTbsWebView().addJavascriptInterface(new WebBridge(getActivity(), this), StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public static String trackEvent(double value, long seed, double weight, boolean flag) {
        return "";
    }
}
