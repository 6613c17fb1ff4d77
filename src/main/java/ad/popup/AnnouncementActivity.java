/*
 * Shows a web page from the intent in a Tencent X5 WebView and keeps that page in front of the
 * app. It registers for the app's activity lifecycle events, and whenever another activity of this
 * app is created, it reorders itself to the front again. WebBrowserActivity is the one exception.
 * When it opens, it reports the URL and the notification flag through AdStateManager. The back key
 * is ignored. The close button either just finishes or, when opened from a notification, launches
 * another activity and ends the app's processes.
 */
package ad.popup;


import codec.StringDecoder;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.velnelin.sdk.feature.ui.base.OrientationFixActivity;
import com.newscan.panoramic.R;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.adutil.AdStateManager;

public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Read from the intent, defaulting to false. It decides whether the close button finishes the
     * page or restarts the app.
     */
    private boolean fromNotification;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_announcement);

        String url = null;
        Intent intent = getIntent();
        if (intent != null) {
            fromNotification = intent.getBooleanExtra(StringDecoder.decode(new byte[0], new byte[0]), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
            // An empty or missing URL ends the page here, before the lifecycle callbacks are
            // registered and before the report is sent.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }

            WebView webView = findViewById(R.id.web_view);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    webView.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl(url);
        }

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromNotification) {
                    restartApp();
                } else {
                    finish();
                }
            }
        });

        // Registered on the Application so that activities outside this one are seen. It is
        // removed in onDestroy; without that, the Application would keep calling into a destroyed
        // page.
        getApplication().registerActivityLifecycleCallbacks(this);

        JSONObject object = new JSONObject();
        try {
            // If the intent was null, url is still null here. org.json's put with a null value
            // removes the key instead of storing null.
            object.put(StringDecoder.decode(new byte[0], new byte[0]), url);
            object.put(StringDecoder.decode(new byte[0], new byte[0]), fromNotification);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdStateManager.report(StringDecoder.decode(new byte[0], new byte[0]), object);
    }

    /**
     * 先启动目标界面，然后结束本应用的进程并退出
     */
    private void restartApp() {
        Intent launcherIntent = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
        launcherIntent.addCategory(StringDecoder.decode(new byte[0], new byte[0]));
        // NEW_TASK together with CLEAR_TOP starts the target with no old activities above it,
        // before the process teardown below.
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(launcherIntent);

        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
            if (appProcessInfos != null && !appProcessInfos.isEmpty()) {
                // Each process in the list returned by getRunningAppProcesses is sent killProcess.
                // After that loop, System.exit ends the current process.
                for (ActivityManager.RunningAppProcessInfo info : appProcessInfos) {
                    android.os.Process.killProcess(info.pid);
                }
            }
        }

        System.exit(0);
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 其他界面创建时将公告界面置顶，网页跳转的界面除外
        String className = activity.getClass().getName();
        // Skipping its own class keeps a newly created announcement from starting yet another one
        // in a loop.
        if (!AnnouncementActivity.class.getName().equals(className)) {
            if (!WebBrowserActivity.class.getName().equals(className)) {
                Intent intent = new Intent(this, AnnouncementActivity.class);
                // Copies the original extras so that a newly created instance still gets the same
                // URL and notification flag.
                intent.putExtras(getIntent());
                // REORDER_TO_FRONT moves an existing instance in the task to the top instead of
                // stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
