/*
 * Launches PopupAdActivity from the given activity. The caller's string is passed in a Bundle
 * under a decoded key, and showSplash also adds a boolean extra. Each call builds a fresh Intent
 * and Bundle and starts the activity at once. The static getDelayId and markStep helpers return a
 * constant or do nothing, so they have no effect on the launch.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.popup.PopupAdActivity;

import app.ads5.AdPreloader;

public class AdActivityLauncher implements AdPreloader {
    @Override
    public void initSplash(Activity activity, String value) {
        Intent intent = new Intent();
        AdActivityLauncher.getDelayId(false, 0.7130342725085043);
        Bundle bundle = new Bundle();
        // The extra is read back by key, so the key must match the one PopupAdActivity looks up.
        bundle.putString(StringDecoder.decode(new byte[0], new byte[0]), value);
        intent.putExtras(bundle);
        intent.setClass(activity, PopupAdActivity.class);
        activity.startActivity(intent);
        AdActivityLauncher.getDelayId(false, 0.18559903834578007);
    }

    @Override
    public void showSplash(Activity activity, String value, boolean flag) {
        Intent intent = new Intent();
        AdActivityLauncher.markStep(0.72122556f, -8678173112492029501L, false, 7541132943226355519L);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[0], new byte[0]), value);
        // This extra is the literal true whatever flag holds, so showSplash always marks the
        // launch this way.
        bundle.putBoolean(StringDecoder.decode(new byte[0], new byte[0]), true);
        intent.putExtras(bundle);
        AdActivityLauncher.getDelayId(true, 0.20778474792720936);
        intent.setClass(activity, PopupAdActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Returns the same constant for any arguments, and callers ignore the result.
     */
    public static long getDelayId(boolean z, double d) {
        return -7879990987180547140L;
    }

    public static void markStep(float f, long l, boolean z, long l1) {
    }

}
