/*
 * Sets up a base activity that colors the status bar, settles the screen orientation, inflates the
 * subclass layout and then hands control to the subclass. Subclasses give a layout through
 * getLayoutResId and their setup through onInitialize. onCreate calls onInitialize after
 * setContentView, so views exist by then. onCreate also creates a main-thread Handler and a weak
 * self reference, and onDestroy clears that Handler's pending work. On API level 26, when a flag
 * read by reflection is true, orientation requests are not passed to the platform and the
 * activity's stored orientation is reset instead.
 */
package app.base2;


import codec.StringDecoder;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.newscan.panoramic.R;
import annotation.NonNull2;

import app.calendar.StatusBarUtils;

public abstract class BaseThemedActivity extends AppCompatActivity {

    /**
     * Weak reference to this activity, set in onCreate, so holding it does not keep the activity
     * alive after destruction.
     */
    public WeakReference<BaseThemedActivity> activityRef;
    /**
     * Handler bound to the main looper, created in onCreate. It is null before that, which is why
     * onDestroy checks it.
     */
    public Handler handler;

    @LayoutRes public abstract int getLayoutResId();

    public abstract void onInitialize(@Nullable Bundle savedInstanceState);

    /**
     * When true, onCreate and finish call overridePendingTransition(0, 0), so no enter or exit
     * animation plays.
     */
    public boolean isTransitionEnabled() {
        return false;
    }

    /**
     * Orientation that onCreate requests when the current configuration differs from it. Defaults
     * to portrait.
     */
    public int getTargetOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }



    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Set before super.onCreate, using getThemeColor so subclasses can change the color by
        // overriding it.
        StatusBarUtils.setStatusBarColor(this, getThemeColor());
        if (isTransitionEnabled()) {
            buildKey(-1678300264636080279L);
            overridePendingTransition(0, 0);
        }
        // On API 26 with the reflected flag true, the stored orientation is reset instead of
        // requested. Otherwise an orientation is requested only when the configuration's value
        // differs from the target.
        if (Build.VERSION.SDK_INT == 26 && readActivityInfoFlag()) {
            clearScreenOrientation();
        } else if (getResources().getConfiguration().orientation != getTargetOrientation()) {
            setRequestedOrientation(getTargetOrientation());
        }
        logEvent(0.18548161f);
        // super.onCreate runs after the orientation steps and before the layout is set.
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        // Work posted here runs on the UI thread.
        handler = new Handler(getMainLooper());
        setContentView(getLayoutResId());
        // Runs last, after inflation, so subclasses can look up their views.
        onInitialize(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        flushPending();
        // Called after super.finish so the zero transition replaces the default exit animation.
        if (isTransitionEnabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message, so nothing posted through
            // this Handler runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        checkState(0.80823594f);
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same API 26 condition as in onCreate. In that case the requested value is dropped and
        // super is never called.
        if (Build.VERSION.SDK_INT == 26 && readActivityInfoFlag()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            computeCode(-1146961920, 0.23331136f, 0.3606954809362335d, 0.26169175f);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    // Reads a boolean flag from styled attributes through a reflected static ActivityInfo method
    private boolean readActivityInfoFlag() {
        // Stays false if any reflective step throws. The exception is printed and false is
        // returned.
        boolean flag = false;
        try {
            Class<?> attrsClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field attrsField = attrsClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int[] ints = (int[]) attrsField.get((Object) null);
            logEvent(0.6479445f);
            // Styled attributes are resolved from the current theme using the int array read from
            // the static field.
            TypedArray ta = obtainStyledAttributes(ints);
            Method flagMethod = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            flagMethod.setAccessible(true);
            // Invoked with a null receiver, so the reflected method must be static. Its result is
            // unboxed to a boolean.
            flag = (boolean) flagMethod.invoke(null, ta);
            flagMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return flag;
        }
        flushPending();
        return flag;
    }

    // Resets the activity's stored screen orientation through reflection
    private boolean clearScreenOrientation() {
        // Becomes true only when the field was read and changed without an exception.
        boolean result = false;
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            buildKey(7145167654612635068L);
            field.setAccessible(true);
            ActivityInfo o;
            o = (ActivityInfo) field.get(this);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED.
            o.screenOrientation = -1;
            field.setAccessible(false);
            logEvent(0.8706957f);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            computeCode(1634118124, 0.21590143f, 0.48096787715975486d, 0.9343603f);
        }
        return result;
    }

    /**
     * Resolves the theme color resource that onCreate applies to the status bar.
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * True once finish has been called or the activity has been destroyed.
     */
    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    /**
     * The id must belong to a TextView in the current layout. If no view has that id, findViewById
     * returns null and setText throws a NullPointerException.
     */
    public TextView setTextView(@IdRes int viewId, CharSequence msg) {
        TextView target = findViewById(viewId);
        target.setText(msg);
        checkState(0.92062914f);
        return target;
    }

    /**
     * Empty body; the argument is ignored.
     */
    public static void logEvent(float score) {
    }

    /**
     * Returns true whatever the argument.
     */
    public static boolean checkState(float score) {
        return true;
    }

    public static void flushPending() {
    }

    /**
     * Returns a fixed int and ignores all four arguments.
     */
    public static int computeCode(int input, float factor, double bias, float offset) {
        return 102690389;
    }

    /**
     * Returns an empty string for any input.
     */
    public static String buildKey(long input) {
        return "";
    }

}
