package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.newscan.panoramic.R;

import ad.settings.ResultListener;
import app.base.sdk.splash.AdLoader;
import app.base.sdk.splash.SplashConfig;
import app.base.widget.TabNavigation;
import app.sdk.init.SdkManager;
import codec.StringDecoder;
import navigation.ModuleManager;

/**
 * Base of the main screen: shows the layout, starts the splash on a cold start, builds the bottom tabs from the modules of the
 * server config once the SDK login has succeeded, and closes when the splash reports that the
 * privacy terms were refused.
 */
public abstract class BaseMainActivity extends FragmentActivity {
    public TabNavigation bottomTabHost;
    public TabNavigation tabView;
    private boolean autoShowEnabled = true;
    private boolean tabsReady;
    private boolean contentShown;
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        tabView = findViewById(R.id.tab_navigation);
        bottomTabHost = tabView;
        // The splash sends this action when the privacy terms are refused.
        IntentFilter exitFilter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(exitReceiver, exitFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, exitFilter);
        }
        SplashConfig splashConfig = AdLoader.getInstance().getSplashConfig();
        if (savedInstanceState == null && splashConfig != null) {
            // Cold start: the splash (privacy consent, SDK login, splash ad) runs on top of this screen.
            startActivity(new Intent(this, splashConfig.getSplashActivity()));
        }
        initContent(savedInstanceState);
    }

    public abstract int getLayoutResId();

    public void initContent(@Nullable Bundle savedInstanceState) {
        SdkManager.getInstance().addResultCallback(new ResultListener() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    // Posted so that the subclass's own login listener runs first.
                    new Handler(Looper.getMainLooper()).post(() -> loadTabs());
                }
            }

            @Override
            public void onMessage(String message) {
            }
        });
    }

    private void loadTabs() {
        if (tabsReady || isFinishing() || isDestroyed()) {
            return;
        }
        ModuleManager manager = ModuleManager.getInstance();
        manager.loadModules(getApplicationContext());
        tabView.setup(this, manager.getModules(), manager.getCurrentIndex());
        tabsReady = true;
        onStateChanged(tabView.getCurPageIndex());
        if (autoShowEnabled || getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            showContentOnce();
        }
    }

    private void showContentOnce() {
        if (!contentShown) {
            contentShown = true;
            showContent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without auto show, the content is shown once the screen is in front after its tabs are built.
        if (tabsReady) {
            showContentOnce();
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }

    /** Called once the tabs are built, with the index of the selected tab. */
    public void onStateChanged(int state) {
    }

    public void showContent() {
    }

    /** Selects the tab of the given module name; false when no tab has it. */
    public boolean jumpToTab(String tabType) {
        int index = tabView == null ? -1 : tabView.getTabIndex(tabType);
        if (index < 0) {
            return false;
        }
        tabView.select(index, false);
        return true;
    }

    public boolean canPostUserInfo() {
        return false;
    }

    public boolean isAgreementSkipped() {
        return false;
    }

    public void setAutoShowEnabled(boolean enabled) {
        autoShowEnabled = enabled;
    }
}
