package common;

import android.content.Context;

/** String helpers behind BaseFragment's FragmentTextHelpers methods; init gives them the app context. */
public final class FragmentStrings {
    private static Context appContext;

    private FragmentStrings() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static String formatString(FragmentTextHelpers owner, String fmt, Object... args) {
        return String.format(fmt, args);
    }

    /** The string resource named key, or "" when the app has none. */
    public static String stringByKey(FragmentTextHelpers owner, String key) {
        String pkg = appContext != null ? appContext.getPackageName() : null;
        int id = owner.getResources4IBase().getIdentifier(key, "string", pkg);
        return id == 0 ? "" : owner.getResources4IBase().getString(id);
    }

    public static String stringById(FragmentTextHelpers owner, int stringId) {
        return owner.getResources4IBase().getString(stringId);
    }
}
