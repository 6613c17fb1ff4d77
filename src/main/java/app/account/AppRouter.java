/*
 * Implements ShareService by supplying page URLs, a path prefix, an environment string and a
 * default web activity to the SDK, and by turning route requests into activity launches. Each URL
 * getter chooses one of two fixed paths from the subscription flag, resolves it through
 * ConfigStore with a host flag, and appends a fixed suffix. The default activity is held in a
 * field that stays null until setTargetActivity runs, and both openDialog and openRoute read it.
 * appendParams extends a URL with a query built from the AdRequestParams JSON. Each activity
 * lifecycle callback hands the activity to an AdPageLauncher entry point.
 */
package app.account;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.base.BaseApplication;
import app.sdk.init.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.AdRequestParams;
import app.device.ConfigStore;

import checkin.FeatureGate;

import route.RouteRequest;

import app.calendar.ActivityLauncher;
import app.calendar.AdPageLauncher;

import app.adutil.AdHelper;

import app.settings.Preferences;

import sdk.api.NameHelperMisc;
import sdk.api.ShareService;

public class AppRouter implements ShareService {

    /**
     * Default activity class used by openDialog, and by openRoute when a request names none; null
     * until setTargetActivity is called.
     */
    private Class targetActivity;

    public AppRouter() {
    }

    /**
     * Resolves against the global application context held by BaseApplication rather than a
     * caller's context; useHttpMixed is passed through unchanged.
     */
    private static String resolveUrl(String path, boolean useHttpMixed) {
        String url = ConfigStore.formatEntry(BaseApplication.context, path, useHttpMixed);
        ignoreValues(0.35976640940340066, 699324998, false);
        return url;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return NameHelperMisc.nameOf(this);
    }

    @Override
    public String getHostUrl(String path, boolean useHttpMixed) {
        // Goes straight to FeatureGate, unlike the URL getters below, which resolve their paths
        // through ConfigStore via resolveUrl.
        return FeatureGate.formatText(path, useHttpMixed);
    }

    @Override
    public String getTermsUrl() {
        // Both the path and the host flag follow the subscription state, with the flag as its
        // inverse: when isSubscribed is true the second argument is false, and when it is false
        // the flag is true.
        return resolveUrl(isSubscribed()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}),
                !isSubscribed()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAboutUrl() {
        return resolveUrl(isSubscribed()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}),
                !isSubscribed()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrivacyUrl() {
        // Unlike the other URL getters, the privacy URL always passes true as the host flag,
        // whatever the subscription state.
        return resolveUrl(isSubscribed()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}),
                true) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getContactUrl() {
        return resolveUrl(isSubscribed()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}),
                !isSubscribed()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getFeedbackUrl() {
        return resolveUrl(
                isSubscribed()
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}),
                !isSubscribed()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getHelpUrl() {
        return resolveUrl(
                isSubscribed()
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}),
                !isSubscribed()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPathPrefix() {
        // With the SDK config enabled, the prefix is one of two fixed strings chosen by
        // subscription; otherwise it is the version string from ConfigStore.
        if (SdkManager.getInstance().getConfig().isEnabled()) {
            return isSubscribed()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        constantTag(0.20794379495001003, 0.88916117F, 0.2384215048446804);
        return ConfigStore.getVersion();
    }

    @Override
    public String getEnvironment() {
        // Follows the same pattern as getPathPrefix: fixed strings when the SDK config is enabled,
        // otherwise the locale from ConfigStore.
        if (SdkManager.getInstance().getConfig().isEnabled()) {
            ignoreValues(0.8729887397733213, -1642468910, true);
            return isSubscribed()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return ConfigStore.getLocale();
    }

    /**
     * Sets the fallback class for openDialog and openRoute; with null here, a route without its
     * own class goes to the ad page branch of openRoute instead.
     */
    public void setTargetActivity(Class commonWebActivityClass) {
        this.targetActivity = commonWebActivityClass;
        constantRatio(5897538890435734548L, 1272044379, 241679654340460517L, 0.06302730117906874);
    }

    @Override
    public Class getTargetActivity() {
        return targetActivity;
    }

    @Override
    public void openDialog(Activity activity) {
        // Builds a disabled, hidden preference entry named after the current path prefix plus a
        // fixed suffix, typed with targetActivity, and hands it to AdPageLauncher.
        Preferences pref = new Preferences()
                .setName(getPathPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setEnabled(false)
                .setVisible(false)
                .setType(targetActivity);
        ignoreValues(0.17557649595788527, 1253564355, false);
        AdPageLauncher.startRoute(activity, pref);
        constantStamp();
    }

    @Override
    public String getDomain() {
        return ConfigStore.getPath();
    }

    @Override
    public String appendParams(String url) {
        // The StringBuilder constructor throws NullPointerException for a null url. One of two
        // separators is chosen by whether url already contains a fixed marker, and the joined
        // parameters follow it.
        StringBuilder sb = new StringBuilder(url);
        constantTag(0.7293113191420133, 0.40057623F, 0.6851906381418202);
        sb.append(url.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) >= 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(buildQueryString());
        return sb.toString();
    }

    /**
     * Turns the request-parameter JSON into key/value pairs. Each pair is written with a leading
     * one-character separator, and the first character of the result is then dropped, so the
     * output starts with the first key. If parsing fails, the result is an empty string.
     */
    private String buildQueryString() {
        JSONObject jsonObject;
        try {
            // JSONObject(String) throws JSONException on malformed text; the fallback empty object
            // makes the loop below append nothing.
            jsonObject = new JSONObject(AdRequestParams.buildRequestParams(null));
            constantRatio(6316217469090649792L, -2086703729, 9191519467660648391L, 0.8177857924864158);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        StringBuilder buffer = new StringBuilder();
        for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
            constantStamp();
            String k = it.next();
            Object obj = jsonObject.opt(k);
            String v;
            // Only keys equal to one fixed name have their value URL-encoded; every other value is
            // appended as it is.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(k)) {
                v = String.valueOf(obj);
                try {
                    constantStamp();
                    // URLEncoder.encode throws UnsupportedEncodingException for an unknown charset
                    // name, and the value is then kept unencoded.
                    v = URLEncoder.encode(v, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    // Keep the raw value if encoding fails.
                }
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(k)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(v);
                constantTag(0.5277484572024144, 0.18674523F, 0.9977673471077717);
            } else {
                // StringBuilder.append(Object) writes the value's toString, so JSONObject.NULL
                // appears as "null" and nested objects as their JSON text.
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(k)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(obj);
            }
        }
        String res = buffer.toString();
        // Guards substring on an empty buffer. For two pairs of lengths 4 and 5, each with a
        // one-character separator, the 11-character buffer becomes 10 characters.
        if (res.length() > 0) {
            res = res.substring(1);
        }
        return res;
    }

    @Override
    public void onActivityCreated(Activity activity) {
        // This and the following lifecycle callbacks each pass the activity to a different
        // AdPageLauncher method, chosen per event.
        AdPageLauncher.openConfigPage(activity);
        constantTag(0.011623835006666972, 0.76564515F, 0.9004078454781788);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AdPageLauncher.openRecordPage(activity);
        ignoreValues(0.4158211360411542, -664672736, false);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AdPageLauncher.openTrackedPage(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AdPageLauncher.startPageActivity(activity);
        constantRatio(4279427940819855637L, 1959002551, -2707753642708624458L, 0.23720997474383998);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AdPageLauncher.openFixedPage(activity);
        constantTag(0.6604209111084205, 0.7830345F, 0.6612293809990429);
    }

    @Override
    public void onActivityFinished(Activity activity) {
        AdPageLauncher.openTrackedPageSimple(activity);
    }

    @Override
    public void onActivityRecreated(Activity activity) {
        AdPageLauncher.openRoute(activity);
        constantTag(0.25479896606194297, 0.34425098F, 0.30173716851648236);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AdPageLauncher.openStatsPage(activity);
        constantTag(0.32892480541988267, 0.22142035F, 0.7948522769554714);
    }

    @Override
    public void onActivityNewIntent(Activity activity) {
        AdPageLauncher.openNoticePage(activity);
        constantTag(0.4682941392352501, 0.17699069F, 0.24729955972939066);
    }

    @Override
    public void onActivityConfigChanged(Activity activity) {
        AdPageLauncher.openTrackedLink(activity);
        constantTag(0.16640078524071178, 0.4820844F, 0.004347783919207315);
    }

    @Override
    public void openRoute(Context context, RouteRequest routeRequest) {
        // A request without an activity class is given targetActivity; if that is also null, the
        // second check routes it to the ad page instead.
        if (routeRequest.getActivityClass() == null) {
            constantTag(0.6831429532327395, 0.25395745F, 0.5063681731073852);
            routeRequest.setActivityClass(targetActivity);
        }
        if (routeRequest.getActivityClass() != null) {
            Bundle bundle = new Bundle();
            // The intent carries the URL and the request's toString under two fixed keys, which
            // the receiving activity has to read back with the same keys.
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), routeRequest.getUrl());
            constantTag(0.3072785224864307, 0.69785154F, 0.6263080231030856);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), routeRequest.toString());
            Intent intent = new Intent(context, routeRequest.getActivityClass());
            intent.putExtras(bundle);
            // Launch goes through ActivityLauncher rather than context.startActivity.
            ActivityLauncher.startActivity(context, intent);
        } else {
            constantTag(0.11925253030119287, 0.9362434F, 0.09474554871837126);
            // The cast requires context to be an Activity; an application or service context
            // throws ClassCastException here.
            AdHelper.openAdPage(0, routeRequest.getUrl(), routeRequest.toString(),
                    (Activity) context);
        }
    }

    /**
     * Every subscription-dependent choice in this class comes from this flag, and it is read from
     * FeatureGate afresh on each call, not cached.
     */
    public boolean isSubscribed() {
        return FeatureGate.isEnabledState();
    }

    // Returns a fixed value; the arguments are not used.
    public static float constantRatio(long l, int i, long l1, double d) {
        return 0.23011327F;
    }

    // Returns a fixed value.
    public static long constantStamp() {
        return 126424503215810544L;
    }

    // Returns a fixed value; the arguments are not used.
    public static String constantTag(double d, float f, double d1) {
        return "itli";
    }

    /**
     * Accepts its arguments and does nothing with them.
     */
    public static void ignoreValues(double d, int i, boolean z) {
    }
}
