package support;

import android.content.Context;
import android.content.res.Resources;

/** String helpers behind BaseActivity's ActivityTextHelpers methods. */
public final class ActivityStrings {
    private ActivityStrings() {
    }

    public static String formatString(ActivityTextHelpers owner, String format, Object... args) {
        return String.format(format, args);
    }

    public static String getStringById(ActivityTextHelpers owner, int resId) {
        return owner.getResources4IBase().getString(resId);
    }

    /** The string resource of the given name, or "" when the app has none. */
    public static String getStringByName(ActivityTextHelpers owner, String name) {
        Resources res = owner.getResources4IBase();
        String pkg = owner instanceof Context ? ((Context) owner).getPackageName() : null;
        int id = res.getIdentifier(name, "string", pkg);
        return id == 0 ? "" : res.getString(id);
    }
}
