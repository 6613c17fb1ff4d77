package viewinfo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/** Collects what an ad report tells about the view that shows an ad: its place, size and what it holds. */
public class ViewInfoUtil {

    public static Map<String, Object> viewInfo(View view, String cpn) {
        Map<String, Object> info = new HashMap<>();
        info.put("cpn", cpn);
        if (view == null) {
            return info;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        info.put("x", location[0]);
        info.put("y", location[1]);
        info.put("width", view.getWidth());
        info.put("height", view.getHeight());
        info.put("shown", view.isShown());
        info.put("class", view.getClass().getName());
        info.put("children", view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() : 0);
        return info;
    }

    /** The view information of the Activity that shows the ad (its content view). */
    public static Map<String, Object> adInfo(Activity activity, String cpn) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        Map<String, Object> info = viewInfo(activity.getWindow().getDecorView(), cpn);
        info.put("activity", activity.getClass().getName());
        return info;
    }
}
