/*
 * Shows an amount and a unit taken from the launching intent, then runs a countdown on the base
 * activity's handler. When the countdown runs out, the countdown text is replaced by the start
 * text and a close button is shown. Subclasses supply the start and tick texts, and closing goes
 * through finish, which drops any pending tick.
 */
package app.sdk.feature.ui.activity;


import codec.StringDecoder;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.core.splash.SplashAdManager;
import com.newscan.panoramic.R;
import app.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class MoneyCountdownActivity extends BaseActivity {
    /**
     * Assigned in onCreateContent; the tick runnable and showCloseButton both write to it, so
     * neither may run before onCreateContent.
     */
    public TextView countdownView;
    /**
     * Ticks left before the close button appears; the constructor sets it to 1.
     */
    public int remainingSeconds;

    public MoneyCountdownActivity() {
        logEvent(0.24097331794044285d, 0.30105704f, "", "");
        this.remainingSeconds = 1;
    }

    public abstract String getStartText();

    public abstract String getTickText();

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    private void onCloseClicked() {
        finish();
    }

    @Override
    public void finish() {
        // Clearing every handler callback keeps a pending tick from writing to the view after the
        // activity has closed.
        this.handler.removeCallbacksAndMessages(null);
        isCountdownCancelled();
        SplashAdManager.getInstance().onBackgroundState(true);
        super.finish();
    }

    public void showCloseButton() {
        this.countdownView.setText(getStartText());
        logEvent(0.12096470985783847d, 0.86743927f, "", "");
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreateContent(@Nullable Bundle bundle) {
        // Amount and unit are intent string extras; a missing extra yields null, which is passed
        // on to setTextView.
        setTextView(R.id.tv_money, getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0])));
        setTextView(R.id.tv_unit, getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0])));
        logEvent(0.4587473971526974d, 0.5545534f, "", "");
        this.countdownView = (TextView) findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        // Ticks once per second until the countdown runs out, then shows the close button.
        this.handler.post(new Runnable() {

            @Override
            public void run() {
                // The count drops after every run, whichever branch was taken. From 1, the first
                // run shows the tick text, reposts, and leaves 0. The next run, a second later,
                // shows the close button, leaves -1 and does not repost.
                if (MoneyCountdownActivity.this.remainingSeconds <= 0) {
                    MoneyCountdownActivity.this.showCloseButton();
                } else {
                    getRequestId();
                    TextView textView = MoneyCountdownActivity.this.countdownView;
                    textView.setText(MoneyCountdownActivity.this.getTickText());
                    // Reposts itself one second later, so the chain stops only when the count
                    // reaches zero or finish clears the handler.
                    MoneyCountdownActivity.this.handler.postDelayed(this, 1000);
                }
                MoneyCountdownActivity.this.remainingSeconds--;
            }

            public static long getRequestId() {
                return 6326575203798708475L;
            }

            public static long getTimestamp(String str, int i, float f) {
                return 8198377402201388402L;
            }

            public static boolean isReady(String str, double d, float f) {
                return false;
            }
        });
        logEvent(0.5339405423076716d, 0.45630008f, "", "");
    }

    public static String logEvent(double d, float f, String str, String str2) {
        return "";
    }

    public static boolean isCountdownCancelled() {
        return false;
    }
}
