package app.core;

import android.webkit.URLUtil;

/** Checks a banner's target before FeatureRouter opens it as a route. */
public final class ResourceCheck {
    public static final class Validator {
        /** Only a web address opens as a route. */
        public static boolean isValid(String target) {
            return URLUtil.isNetworkUrl(target);
        }
    }
}
