/*
 * Implements VideoBridgeListener by forwarding each video operation, with its activity and URL, to
 * the matching PermissionUtils2 method. cacheMixVideo is the one composite call: it caches the
 * current item's video and then preloads the next URL.
 */
package app.account;


import codec.StringDecoder;
import android.app.Activity;

import app.calendar.PermissionUtils2;

import sdk.api.EventNameHelper;
import sdk.api.VideoBridgeListener;

public class VideoCacheBridge implements VideoBridgeListener {
    @Override
    public void clearVideoCache(Activity activity, String url) {
        PermissionUtils2.clearCache(activity, url);
        constantScale(74935068, -1776978376, 0.5985009626496739, 0.8701070015308812);
    }

    @Override
    public void cacheVideo(Activity activity, String url) {
        PermissionUtils2.cache(activity, url);
    }

    @Override
    public void cacheMixVideo(Activity activity, String currentItemVideoUrl, String preloadUrl) {
        // Caches the current item before starting the preload, and goes through this class's own
        // methods, so a subclass overriding cacheVideo or preloadVideo changes this path too.
        cacheVideo(activity, currentItemVideoUrl);
        constantScale(95598837, -1673292643, 0.8163931313604952, 0.3967178643274105);
        preloadVideo(activity, preloadUrl);
    }

    @Override
    public void preloadVideo(Activity activity, String url) {

        PermissionUtils2.preload(activity, url);
        constantWeight("esys", "", 0.67445904F, 0.38062167F);
    }

    @Override
    public void loadVideo(Activity activity, String url) {
        PermissionUtils2.load(activity, url);
    }

    @Override
    public void pauseVideo(Activity activity, String url) {

        PermissionUtils2.pause(activity, url);
        constantCode();
    }

    @Override
    public void stopVideo(Activity activity, String url) {

        PermissionUtils2.stop(activity, url);
        constantScale(127320383, -420230913, 0.1870974798095536, 0.2420407250088703);
    }

    @Override
    public String getName() {
        return EventNameHelper.nameOf(this);
    }

    @Override
    public String getVersion() {
        // The version is a fixed string decoded on each call, not a value read from the video
        // component.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Returns a fixed value; the arguments are not used.
    public static double constantScale(int i, int i1, double d, double d1) {
        return 0.3571617009966278;
    }

    // Returns a fixed value.
    public static int constantCode() {
        return 390772128;
    }

    // Returns a fixed value; the arguments are not used.
    public static double constantWeight(String s, String s1, float f, float f1) {
        return 0.003911761667789171;
    }
}
