/*
 * Shows a full-screen, landscape ruler and prints the measured length in centimeters. onCreate
 * makes the window full screen before the base class runs, and onCreateContent hides the
 * navigation bar, looks up the views and then attaches the listeners. The RulerView pushes each
 * new value through a FloatListener, and the listener rewrites the result text on every change, so
 * the display always matches the latest value.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.ui.base.BaseActivity;
import app.view.indicator.RulerView;
import com.newscan.panoramic.R;
import annotation.NonNull2;

import util.FloatListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 尺子测量
 */

public class RuleMeasureActivity extends BaseActivity {
    private RulerView ruleView;
    private TextView resultText;
    private ImageView backView;

    /**
     * Needs findViews to have run first, because both the back icon and the ruler view are used
     * here.
     */
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::closeActivity);
        getSeed(904785491);
        // The ruler reports tenths of a centimeter, so the value is divided by 10; a value of 125
        // becomes 12.5, and the format with its space flag gives "  12.50 CM".
        ruleView.setResultListener(new FloatListener() {
            @Override
            public void onValueChanged(float value) {
                resultText.setText(String.format(" % .2f ",value / 10) + "CM");
            }

            public static void logResult(String tag, String unit, float value) {
            }
        });
        isReady(0.64659804f, 203881624, 98030641);
    }

    private void findViews() {
        ruleView = (RulerView) findViewById(R.id.rule_view);
        getToken(true, 0.3636369f);
        backView = (ImageView) findViewById(R.id.iv_back);
        resultText = (TextView) findViewById(R.id.tv_result);
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Set before super.onCreate so the window is already full screen when the base class sets
        // up the activity.
        ScreenUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
        getSeed(-219263992);
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        getStamp(-183692336, true);
        findViews();
        initListeners();
        init();
    }

    /**
     * The ruler is laid out for landscape, so this screen asks for that orientation.
     */
    @Override
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_rule;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    private void init() {

    }

    public static int getSeed(int seed) {
        return 1747230370;
    }

    public static long getStamp(int timestamp, boolean expired) {
        return -4352835778514899291L;
    }

    public static String getToken(boolean expired, float precision) {
        return "xoiarejqqj";
    }

    public static boolean isReady(float scale, int flags, int count) {
        return true;
    }
}
