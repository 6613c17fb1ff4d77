/*
 * Handles the screen notch through a string resource and a layout field set by reflection.
 * hasNotch reports a notch when a string resource, looked up by decoded name, type and package,
 * exists and is non-empty. For notched windows, creation and resume set an int field of the
 * window's LayoutParams, found by decoded name, to 1 and write the attributes back. Resume also
 * shows the status bar background. Start simply delegates to resume, and getNotchHeight uses the
 * status bar height.
 */
package app.notch;


import codec.StringDecoder;
import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.display.StatusBarUtils;
import screen.ActivityLifecycleCallback;
import screen.NotchHelperBase;

public class ReflectNotchHelper extends NotchHelperBase {
    @Override
    public int getNotchHeight(Window window) {
        if(!hasNotch(window)) {
            getLabelText(0.09337600023445647D, 0.8246512F, -1347412210, "");
            return 0;
        }
        
        // The notch is taken to be exactly as tall as the status bar, and no cutout geometry is
        // read.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public void onActivityCreated(Activity activity, ActivityLifecycleCallback callback) {
        super.onActivityCreated(activity, callback);
        getLabelText(0.09010771005904195D, 0.14547545F, -51252650, "");
        if(!hasNotch(activity.getWindow())) {
                return;
        }
        
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        try {
            // getField finds only public fields, inherited ones included, and a missing field
            // throws and is caught below.
            Field field = attributes.getClass().getField(StringDecoder.decode(new byte[0], new byte[0]));
            getLabelText(0.8612275581744508D, 0.23572892F, 1983187865, "");
            field.setAccessible(true);
            getSizeValue(-665750086);
            field.setInt(attributes, 1);
            // The attributes are written back with setAttributes so the window applies the changed
            // field.
            window.setAttributes(attributes);
        }
        catch(Exception e) {
            e.printStackTrace();
            return;
        }
        computeScale(365054914, 0.3019627817497419D, "", 8246160700485431329L);
    }

    @Override
    public boolean hasNotch(Window window) {
        boolean result = false;
        // A null window, a missing resource, an empty string or any exception during the lookup
        // all yield false.
        if(window == null) {
                return false;
        }
        
        try {
            getSizeValue(-1755898);
            Resources resources = window.getContext().getResources();
            // getIdentifier returns 0 when no such resource exists, which leaves value null and
            // the result false.
            int identifier = resources.getIdentifier(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            String value = null;
            if(identifier > 0) {
                    value = resources.getString(identifier);
            }
            
            if(value != null && !TextUtils.isEmpty(value)) {
                    result = true;
            }
        }
        catch(Exception e) {
            return result;
        }
        computeIndex("", 0.20593858F);
        return result;
    }

    @Override
    public void onActivityStarted(Activity activity, ActivityLifecycleCallback callback) {
        // Starting an activity runs the whole resume path, so the field is set and the background
        // shown on both start and resume.
        onActivityResumed(activity, callback);
        getSizeValue(-410740656);
    }

    @Override
    public void onActivityResumed(Activity activity, ActivityLifecycleCallback callback) {
        // Unlike creation, a reflection failure here is only printed, and the status bar
        // background is still shown afterwards.
        super.onActivityResumed(activity, callback);
        getSizeValue(1085923363);
        if(!hasNotch(activity.getWindow())) {
                return;
        }
        
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        try {
            Field field = attributes.getClass().getField(StringDecoder.decode(new byte[0], new byte[0]));
            computeScale(2095859732, 0.03173668318571621D, "", -9067367568357601424L);
            field.setAccessible(true);
            computeIndex("", 0.08243114F);
            field.setInt(attributes, 1);
            window.setAttributes(attributes);
            getLabelText(0.1296077507675124D, 0.54401356F, 1501489673, "");
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        
        StatusBarUtils.showBackground(activity.getWindow());
    }

    /**
     * Returns a constant and ignores its arguments, as do the four helpers below.
     */
    public static String getLabelText(double a, float b, int c, String d) {
        return "";
    }
    public static float computeScale(int a, double b, String c, long d) {
        return 0.048785448F;
    }
    public static int computeIndex(String a, float b) {
        return -469603377;
    }
    public static int getSizeValue(int a) {
        return -1003696417;
    }
    public static boolean isMatching(String a, boolean b, String c) {
        return false;
    }

}
