/*
 * Forces portrait orientation, except on API 26 when a reflective style check returns true; in
 * that case orientation requests are dropped. shouldSkipOrientation reads a style attribute array
 * by reflection and passes it to a static ActivityInfo method. unlockScreenOrientation writes -1
 * into the screenOrientation of the activity's ActivityInfo, also by reflection, before
 * super.onCreate runs.
 */
package com.velnelin.sdk.feature.ui.base;


import codec.StringDecoder;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.newscan.panoramic.R;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFixActivity extends AppCompatActivity {

    // 通过反射读取窗口样式属性并交给 ActivityInfo 的静态方法判断
    private boolean shouldSkipOrientation() {
        sampleValue(-316750573, 0.22590226f);
        boolean isTranslucent = false;
        try {
            // Any reflection failure is printed and yields false, so orientation is then handled
            // normally.
            TypedArray typedArray = obtainStyledAttributes((int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null));
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            // Access is switched back off once the call returns.
            method.setAccessible(true);
            pingCounter(355917559);
            isTranslucent = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucent;
        }
        recordEvent(-4912719362321523025L, 0.3753077545391673);
        return isTranslucent;
    }

    private boolean unlockScreenOrientation() {
        try {
            // Returns true only when the field is found and written; any failure is printed and
            // gives false.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pingCounter(2019256917);
            field.setAccessible(true);
            ((ActivityInfo) field.get(this)).screenOrientation = -1;
            field.setAccessible(false);
            pingCounter(2000187692);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            recordEvent(-4562757959430238514L, 0.9005507104743374);
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // API 26 下满足条件时先解除方向限制
        if (Build.VERSION.SDK_INT == 26 && shouldSkipOrientation()) {
            getDelayMillis(0.3381881f);
            // Runs before super.onCreate, so screenOrientation is already -1 (unspecified) when
            // the base class starts.
            unlockScreenOrientation();
        }
        super.onCreate(savedInstanceState);
        // On API 26, when the style check returns true, the override below drops this call;
        // otherwise it locks portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The reflective check is evaluated again on every call.
        if (Build.VERSION.SDK_INT == 26 && shouldSkipOrientation()) {
            recordEvent(2388472378957580564L, 0.12149839887242686);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Only sets the fade-in and bottom-exit transition pair; it does not finish the activity
     * itself.
     */
    public void exitWithAnimation() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        recordEvent(-1299425083400659889L, 0.18316647163675126);
    }

    /**
     * These helpers return constants and have no side effects.
     */
    public static long getDelayMillis(float value) { return 3765714222101970944L; }
    public static int pingCounter(int value) { return 587063359; }
    public static int sampleValue(int value, float factor) { return -191490966; }
    public static boolean recordEvent(long value, double factor) { return true; }
}
