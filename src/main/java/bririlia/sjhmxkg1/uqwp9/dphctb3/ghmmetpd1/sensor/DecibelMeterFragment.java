/*
 * Measures loudness from the microphone. Once permission is granted, the fragment records to a
 * cache file, and a main-thread Handler polls the recorder's amplitude every 100 ms. Each usable
 * amplitude is turned into decibels and fed to ScrollHelper. The integer part of
 * ScrollHelper.speed is then shown with a label chosen by range. Pausing or destroying deletes the
 * recorder and clears queued samples, and resuming restarts only with permission; a denied request
 * reveals an authorize button that asks again.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import com.newscan.panoramic.R;
import annotation.NonNull2;

import app.recorder.AudioRecorder;
import app.recorder.ScrollHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DecibelMeterFragment extends BaseToolFragment {
    private AudioRecorder recorder; // 录音机工具类
    private Handler handler;
    /**
     * Overwritten by each sample before it is read; it holds the raw amplitude, not decibels.
     */
    private float decibel = 10000f; // 振幅
    private TextView tv_decibel_value;
    private TextView tv_status;
    private TextView tv_authorize;
    private static final int SAMPLE_INTERVAL_MS = 100; // 采样间隔（毫秒）
    private static final int MSG_SAMPLE = 4097; // 采样消息ID

    public DecibelMeterFragment() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // A sample already in the queue makes this one return early, so repeated
                // scheduling cannot build parallel polling chains.
                if (hasMessages(MSG_SAMPLE)) {
                    return;
                }

                // 单次采样：用振幅估算dB（相对值）
                decibel = recorder.getAmplitude();
                // Amplitudes at or below zero are skipped, where log10 is undefined; amplitude
                // 1000 gives 20 × log10(1000) = 60 dB, and the text then shows whatever integer
                // part ScrollHelper.speed holds after the update.
                if (decibel > 0 && decibel < 1000000) {
                    // 1. 更新 ScrollHelper
                    float db = (float) Math.log10(decibel) * 20.0F;
                    ScrollHelper.updateScroll(db);
                    tv_decibel_value.setText(((int) ScrollHelper.speed) + "dB");
                    tv_status.setText(describeNoiseLevel());
                }
                // 3. 继续下一次采样
                handler.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_INTERVAL_MS);
            }
        };
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_decibel_meter);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_decibel_meter_instruction_content);
    }

    public static DecibelMeterFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        var fragment = new DecibelMeterFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_decibel_meter;
    }

    private void bindViews() {
        tv_decibel_value = (TextView) findViewById(R.id.tv_decibel_value);
        tv_status = (TextView) findViewById(R.id.tv_status);
        tv_authorize = (TextView) findViewById(R.id.tv_authorize);
        QfqFunctionUtil.setClickEvent(tv_authorize, () -> {
            onAuthorizeClick();
        });
    }

    private void initRecorder() {
        recorder = new AudioRecorder();
        if (!PermissionUtils.isGranted("MICROPHONE")) {
            requestPermission();
        }
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        bindViews();
        initRecorder();
    }

    @Override
    public void onDestroy() {
        // Queued samples are cleared first so none reaches the recorder after delete.
        handler.removeMessages(MSG_SAMPLE);
        recorder.delete();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        recorder.delete();
        handler.removeMessages(MSG_SAMPLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without permission nothing starts here; the permission callback starts recording
        // instead.
        if (PermissionUtils.isGranted("MICROPHONE")) {
            startRecording();
        }
    }

    public void startRecording(File file) {
        try {
            recorder.setOutputFile(file);
            // Sampling is queued only after the recorder reports a successful start; on failure or
            // exception a toast is shown and nothing is queued.
            if (recorder.startRecording()) {
                scheduleSampling();
            } else {
                ToastUtils.showShort("启动录音失败");
            }
        } catch (Exception e) {
            ToastUtils.showShort("录音机已被占用或录音权限被禁止");
            e.printStackTrace();
        }
    }

    private void startRecording() {
        // The same cache file is reused on every start and created if it does not exist.
        File file = new File(getContext().getCacheDir() + "/temp.amr");
        FileUtils.createOrExistsFile(file);
        startRecording(file);
    }

    private void scheduleSampling() {
        handler.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_INTERVAL_MS);
    }

    private String describeNoiseLevel() {
        float speed = ScrollHelper.speed;
        String noiseLevel;
        // For example, speed 55 falls in [40, 60) and gives the normal label; negative speeds land
        // in the last branch along with 100 and above.
        if (speed >= 0 && speed < 40) {
            noiseLevel = "环境安静";
        } else if (speed >= 40 && speed < 60) {
            noiseLevel = "环境正常";
        } else if (speed >= 60 && speed < 80) {
            noiseLevel = "环境聒噪\n耳朵难受";
        } else if (speed >= 80 && speed < 100) {
            noiseLevel = "环境聒噪\n听力受损";
        } else {
            noiseLevel = "环境聒噪\n超过可承受范围";
        }
        return noiseLevel;
    }

    private void requestPermission() {
        requestMicrophonePermission(this::onPermissionResult);
    }

    /**
     * Granted hides the authorize button and starts recording at once; denied shows it so the user
     * can retry through onAuthorizeClick.
     */
    private void onPermissionResult(boolean granted) {
        if (granted) {
            tv_authorize.setVisibility(View.INVISIBLE);
            startRecording();
        } else {
            ToastUtils.showShort("当前应用未授予麦克风权限，未能使用该功能");
            tv_authorize.setVisibility(View.VISIBLE);
        }
    }

    private void onAuthorizeClick() {
        requestPermission();
    }
}
