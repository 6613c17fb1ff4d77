/*
 * Controls the device flashlight through FlashController in two modes: a checkbox that holds the
 * light steadily on or off, and an SOS text that toggles blinking. Blinking uses a java.util.Timer
 * whose ticks are posted to the UI thread, where the light and its icon alternate every 500 ms.
 * Every checkbox change first stops blinking, and starting SOS first unchecks the box, so the two
 * modes do not overlap. onCreateContent finds the views and attaches listeners before it creates
 * the controller. onDestroy turns the light off and cancels the timer.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import annotation.NonNull2;

import util.FlashController;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 类描述:手电筒activity
 */
public class FlashLightActivity extends BaseActivity {

    private ImageView backImage;
    private ConstraintSet constraintSet;
    private ConstraintLayout rootLayout;
    private ImageView flashImage;
    private CheckBox switchCheckBox;
    private TextView sosText;
    private FlashController flashController;

    //闪烁模式
    private Timer blinkTimer;
    private TimerTask blinkTask;
    /**
     * Each blink tick flips this flag, even when the flash is unavailable. It is not reset when
     * blinking stops, so a new SOS run starts from the phase the last run ended on.
     */
    private boolean blinkOn = false;
    /**
     * Decides whether a tap on the SOS text starts or stops blinking.
     */
    private boolean sosRunning = false;

    private void init() {

        flashController = new FlashController();
    }

    private void stopSos() {
        // The timer is cancelled before the light is forced off, so no later tick can switch the
        // light back on.
        stopBlinking();
        sosRunning = false;
        if (null != flashController) {
            flashController.turnOff();
        }
        flashImage.setImageResource(R.drawable.pub_identify_4_flash_light_turn_off);
    }

    private void startSos() {
        // A new Timer is created on each start, because a cancelled Timer cannot schedule tasks
        // again.
        blinkTimer = new Timer();
        blinkTask = new TimerTask() {
            @Override
            public void run() {
                // The task keeps a reference to itself so that the posted UI code can check
                // whether it is still the current task.
                final TimerTask task = this;
                ThreadUtils.runOnUiThread(() -> {
                    // A tick that was already posted to the UI thread can run after stopBlinking
                    // or after a restart. By then blinkTask is null or a newer task, so the stale
                    // tick is dropped instead of flipping the light.
                    if (blinkTask != task) {
                        return;
                    }
                    //闪烁灯光
                    if (flashController != null && flashController.checkAvailable(FlashLightActivity.this)) {
                        if (blinkOn) {
                            flashController.turnOff();
                        } else {
                            flashController.turnOn(FlashLightActivity.this);
                        }
                    }
                    blinkOn = !blinkOn;
                    //刷新图标
                    flashImage.setImageResource(blinkOn ? R.drawable.pub_identify_4_flash_light_turn_on : R.drawable.pub_identify_4_flash_light_turn_off);

                });
            }
        };
        // The first tick comes after 500 ms and then one every 500 ms, so each on phase and each
        // off phase lasts about half a second, which makes one full blink per second.
        blinkTimer.scheduleAtFixedRate(blinkTask, 500, 500);
    }

    //停止闪烁
    private void stopBlinking() {
        // Cancelling the Timer discards its scheduled runs. Setting blinkTask to null makes any UI
        // post still pending fail the identity check.
        if (blinkTimer != null) {
            blinkTimer.cancel();
            blinkTimer = null;
        }
        if (blinkTask != null) {
            blinkTask.cancel();
            blinkTask = null;
        }
    }

    private void closeActivity() {
        finish();
    }

    private void initViews() {
        backImage = findViewById(R.id.iv_back);
        rootLayout = findViewById(R.id.cl_parent);
        flashImage = findViewById(R.id.iv_flash);
        switchCheckBox = findViewById(R.id.cb_switch_status);
        sosText = findViewById(R.id.tv_sos);
        //返回按钮下移到状态栏之下
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        // The top margin is the status bar height plus 15 dp, both in pixels. For example, a 72 px
        // bar at density 3 gives 72 + 45 = 117 px.
        constraintSet.setMargin(backImage.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(15));
        constraintSet.applyTo(rootLayout);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backImage, () -> closeActivity());

        switchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This also runs for the setChecked(false) call made from the SOS tap, so blinking
                // always ends before the steady state is applied.
                stopSos();

                if (flashController != null && flashController.checkAvailable(FlashLightActivity.this)) {
                    if (isChecked) {
                        flashController.turnOn(FlashLightActivity.this);
                    } else {
                        flashController.turnOff();
                    }
                }
                // The icon follows the checkbox even when the flash cannot be driven.
                flashImage.setImageResource(isChecked ? R.drawable.pub_identify_4_flash_light_turn_on : R.drawable.pub_identify_4_flash_light_turn_off);
            }
        });

        QfqFunctionUtil.setClickEvent(sosText, () -> {
            if (sosRunning) {
                stopSos();
            } else {
                // This must come before sosRunning is set to true, because the listener's stopSos
                // resets the flag. setChecked fires the listener only when the state actually
                // changes.
                switchCheckBox.setChecked(false);
                sosRunning = true;
                startSos();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != flashController) {
            flashController.turnOff();
        }
        stopBlinking();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_flash_light;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {

        initViews();
        setupListeners();

        // The listeners are attached before the controller exists, which is why every use of
        // flashController checks it for null.
        init();
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
