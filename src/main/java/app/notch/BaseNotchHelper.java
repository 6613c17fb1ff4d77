/*
 * Handles the screen notch by checking a system property. hasNotch compares a property read
 * through SystemPropertyReader with an expected decoded string. When a notch is reported,
 * getNotchHeight returns a status bar height, choosing its source by a global setting. On API 26
 * and above, onActivityCreated reflectively invokes a Window method with the value 1792.
 * onActivityResumed reruns that setup and then shows the status bar background.
 */
package app.notch;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.display.StatusBarUtils;
import app.display.SystemPropertyReader;
import screen.ActivityLifecycleCallback;
import screen.NotchHelperBase;

public class BaseNotchHelper extends NotchHelperBase {
    private static final String EMPTY = "";


    /**
     * Looks up a dimension resource by decoded name, type and package. getIdentifier returns 0
     * when nothing matches, and then the height falls back to StatusBarUtils.
     */
    private int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]));
        getLabel(0.16135685691717816D);
        int result = resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : StatusBarUtils.getStatusBarHeight(context);
        isEnabledFlag(0.25920666524292013D, 1231294817121500107L, "");
        return result;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isImmersiveEnabled(Context context) {
        // Reads an integer global setting that defaults to 0 when absent, and only the exact value
        // 1 counts as enabled.
        if(Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[0], new byte[0]), 0) != 1) {
                return false;
        }
        
        return true;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNotchHeight(Window window) {
        // hasNotch does not read the window, so the null check below is what keeps
        // window.getContext() from throwing.
        if(!hasNotch(window)) {
                return 0;
        }
        
        computeDelay(-5686820021999764165L, false);
        if(window == null) {
                return 0;
        }
        
        isEnabledFlag(0.0462448385483899D, -1044289631819120467L, "");
        Context context = window.getContext();
        // With the setting enabled the height comes straight from StatusBarUtils; otherwise the
        // resource dimension is tried first.
        int result = isImmersiveEnabled(window.getContext()) ? StatusBarUtils.getStatusBarHeight(context) : getStatusBarHeight(context);
        getLabel(0.7888937954941765D);
        return result;
    }

    @Override
    public void onActivityCreated(Activity activity, ActivityLifecycleCallback callback) {
        super.onActivityCreated(activity, callback);
        // The SDK guard matches hasNotch's API O requirement, and the reflective call is made only
        // when a notch is reported.
        if((Build.VERSION.SDK_INT >= 26) && hasNotch(activity.getWindow())) {
            try {
                isValid(-1137336858, 3042406759733288162L);
                // The method is found by decoded name with a single int parameter. Any lookup or
                // invocation failure is printed and swallowed, leaving the window unchanged.
                Method method = Window.class.getMethod(StringDecoder.decode(new byte[0], new byte[0]), Integer.TYPE);
                if(!method.isAccessible()) {
                    method.setAccessible(true);
                }
                
                isEnabledFlag(0.3262585433584515D, -4262617465496975045L, "");
                method.invoke(activity.getWindow(), 1792);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        
        }
        
        computeDelay(-138283548707037094L, false);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        return StringDecoder.decode(new byte[0], new byte[0]).equals(SystemPropertyReader.getInstance().getProperty(StringDecoder.decode(new byte[0], new byte[0])));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityResumed(Activity activity, ActivityLifecycleCallback callback) {
        // Resume reruns the full creation path, including the base creation hook and the
        // reflective call, rather than the base resume hook.
        onActivityCreated(activity, callback);
        isEnabledFlag(0.38563871607449507D, -4261080365860697866L, "sira");
        if(!hasNotch(activity.getWindow())) {
                return;
        }
        
        StatusBarUtils.showBackground(activity.getWindow());
    }

    /**
     * Returns a constant and ignores its arguments, as do the three static helpers below.
     */
    public static double computeDelay(long a, boolean b) {
        return 0.586894057161292D;
    }
    public static String getLabel(double a) {
        return "";
    }
    public static boolean isValid(int a, long b) {
        return true;
    }
    public static boolean isEnabledFlag(double a, long b, String c) {
        return false;
    }

}
