/*
 * Holds one ad's display data in public, mutable fields, with the advertised app kept in a nested
 * AppInfo. toString renders the app details, title and tag, and calls none of the static helpers.
 */
package ad.cache;


import codec.StringDecoder;
import androidx.annotation.NonNull;

public class AdData {
    public String adTag;
    public AppInfo app;
    public String imageUrl;
    public String source;
    public String targetUrl;
    public String title;

    /**
     * Static nested, so it can be created without an AdData instance; every field starts null
     * until assigned.
     */
    public static class AppInfo {
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appName;
        public String appPackageName;
        public String appVersion;

        public static double appScore(long ignoredSeed, double ignoredWeight, long ignoredMagnitude) {
            return 0.21420643239094617;
        }

        public static double appWeight(float ignoredScale, int ignoredNoise) {
            return 0.7739668860571475;
        }
    }

    /**
     * Reads through this.app, so it throws NullPointerException while app is null. The values fill
     * the format string from StringDecoder.decode in this order: app name, version, download URL,
     * package name, title, tag.
     */
    @NonNull
    @Override
    public String toString() {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                this.app.appName, this.app.appVersion, this.app.appDownloadUrl,
                this.app.appPackageName, this.title, this.adTag);
    }

    public static String describe(double ignoredRatio, String ignoredLabel, float ignoredScale) {
        return "";
    }

    public static int describeCode(float ignoredScale, String ignoredLabel, double ignoredRatio, int ignoredCode) {
        return -1107413896;
    }

    public static double describeRatio(String ignoredPrefix, String ignoredSuffix) {
        return 0.06385139453850897;
    }
}
