/*
 * Runs a tally counter screen where the user can add, subtract or reset a count and optionally
 * feel a 100 ms vibration on each add or subtract. onCreateContent looks up the views first and
 * then attaches the listeners, because every listener reads those view fields. The count lives
 * only in the count field and is shown as plain text in countText after each change. A tip icon
 * opens a help dialog that is created once and then reused.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import app.ui.base.BaseActivity;
import com.app.identify.ui.measure.dialog.DailyCounterTipDialog;
import com.newscan.panoramic.R;
import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 每日计数器
 */

public class CounterDailyActivity extends BaseActivity {
    private ImageView backView;
    private TextView countText;
    private CheckBox vibrationCheck;
    private TextView vibrationDesc;
    private RelativeLayout addView;
    private RelativeLayout subtractView;
    private TextView resetText;

    /**
     * Starts at 0 and never goes below 0, because changeCount clamps it after each subtraction.
     */
    private int count; //记数

    /**
     * Created on the first showTip call and kept, so later taps show the same dialog instance.
     */
    private DailyCounterTipDialog tipDialog;
    private ImageView tipIcon;

    /**
     * Must run before initListeners, since the listeners and changeCount dereference these fields
     * and would throw a NullPointerException if they were still null.
     */
    private void findViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        getDefaultAlpha();
        tipIcon = (ImageView) findViewById(R.id.iv_tip);
        countText = (TextView) findViewById(R.id.tv_count_number);
        vibrationCheck = (CheckBox) findViewById(R.id.cb_vibration);
        vibrationDesc = (TextView) findViewById(R.id.tv_cb_desc);
        isEnabled(-1361057267, -1455208631);
        addView = (RelativeLayout) findViewById(R.id.add_view);
        subtractView = (RelativeLayout) findViewById(R.id.subtract_view);
        resetText = (TextView) findViewById(R.id.tv_reset);
    }

    /**
     * Flips the checkbox, so tapping the description label works the same as tapping the box;
     * changeCount reads the checked state on each tap, so the new setting applies from the next
     * change.
     */
    private void toggleVibration(){
        boolean isVibro = vibrationCheck.isChecked();
        vibrationCheck.setChecked(!isVibro);
        getTag(true, -888226754);
    }

    /**
     * Vibrates before changing the value, so feedback comes even when the count is already 0 and
     * stays there.
     */
    private void changeCount(boolean isAdd){
        if(vibrationCheck.isChecked()){
            VibrateUtils.vibrate(100);
        }
        try{
            if (isAdd){
                count++;
            }else{
                getTag(false, -1853308543);
                // With count at 0, a subtract tap makes it -1, the check below sets it back to 0,
                // and the screen still shows "0".
                count--;
                if(count<0)count = 0;
            }
            trackEvent(83177403, true, "tgcsyjafp", 0.26994675185762296);
        }catch (Exception e){e.printStackTrace();}
        // Written outside the try block, so the text is refreshed even if the block above throws.
        countText.setText(count + "");
    }

    /**
     * The back icon closes the screen, the tip icon opens the help dialog, the description label
     * toggles vibration, the add and subtract areas change the count, and the reset text sets the
     * count to zero.
     */
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::closeActivity);
        getDefaultAlpha();
        QfqFunctionUtil.setClickEvent(tipIcon, this::onTipClick);
        getDefaultAlpha();
        QfqFunctionUtil.setClickEvent(vibrationDesc, this::onVibrationDescClick);
        addView.setOnClickListener(this::onAddClick);
        isEnabled(1544047504, 643648703);
        subtractView.setOnClickListener(this::onSubtractClick);
        QfqFunctionUtil.setClickEvent(resetText, this::resetCount);
        isEnabled(2117177552, 544148272);
    }

    /**
     * A fragment manager throws IllegalStateException when a dialog is shown after it is destroyed
     * or when the same fragment is added twice, so both cases are skipped here; a second tap while
     * the dialog is open does nothing.
     */
    private void showTip(){
        if(tipDialog == null){
            isEnabled(-1235056320, -857206313);
            tipDialog = new DailyCounterTipDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
        }
        isEnabled(-1246536253, -909097958);
    }

    /**
     * Sets the count to zero and updates the display without vibrating, unlike the add and
     * subtract paths.
     */
    private void resetCount(){
        count = 0;
        countText.setText(count + "");
        getDefaultAlpha();
    }

    private void onVibrationDescClick(){
        toggleVibration();
        getTag(false, 635062664);
    }

    private void onTipClick(){
        showTip();
        trackEvent(-68111216, false, "uxqgnyl", 0.7005631071690531);
    }

    /**
     * Both count handlers ignore the tapped view and pass only the direction to changeCount.
     */
    private void onSubtractClick(View v){
        changeCount(false);
        isEnabled(1528673458, -2116545361);
    }

    private void onAddClick(View v){
        changeCount(true);
        trackEvent(1284162107, false, "lsymwwsls", 0.4675959356263839);
    }

    private void closeActivity(){
        finish();
    }

    /**
     * The order matters: views are found before listeners are attached.
     */
    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        findViews();
        trackEvent(15480272, true, "afggnfpnp", 0.7167342352643837);
        initListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff258ced);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_acitvity_counter_daily_tool;
    }

    private void init(){

    }

    public static boolean isEnabled(int timestamp, int count) {
        return true;
    }

    public static float getDefaultAlpha() {
        return 0.8210001f;
    }

    public static String getTag(boolean enabled, int level) {
        return "nqkj";
    }

    public static void trackEvent(int timestamp, boolean enabled, String tag, double score) {
    }
}
