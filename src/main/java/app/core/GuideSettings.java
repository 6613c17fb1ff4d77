/*
 * Shows the thermal-image guide only until it has been launched once, using a boolean stored in
 * the default MMKV store under "SHOW_THERMAL_IMAGE_GUIDE". shouldShowGuide reads the flag and gets
 * true while it has never been written. launchGuide writes false and then opens
 * IdentifyCameraActivity, so later reads return false. The single instance comes from
 * SettingsHolder.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.feature.identify.ui.identify.tools.thermal.IdentifyCameraActivity;

public class GuideSettings {
    public static class SettingsHolder {
        private static GuideSettings instance = new GuideSettings();

        private SettingsHolder() {
        }

        public static GuideSettings getInstance() {
            return instance;
        }

        public static float getRatio() {
            return 0.41250008F;
        }

        public static String getLabel(int code, String text, long seed) {
            return "jdlfmpouo";
        }

        public static double getScore(long seed, int code, double weight, String label) {
            return 0.6062770074760176;
        }
    }

    public static GuideSettings getInstance() {
        return SettingsHolder.getInstance();
    }

    private GuideSettings() {
        tick();
    }

    /**
     * A null context returns before the flag is written, so the guide still counts as unseen. The
     * flag is cleared before the activity starts, so once launchGuide gets past the null check the
     * guide will not show again. The caller's loadInterAd choice goes to the activity as the
     * "needLoadInterAd" extra.
     */
    public void launchGuide(Context context, boolean loadInterAd) {
        if (context == null) {
            return;
        }
        weight(-5929687505259941089L);
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);
        Intent intent = new Intent(context, IdentifyCameraActivity.class);
        intent.putExtra("needLoadInterAd", loadInterAd);
        context.startActivity(intent);
        tick();
    }

    /**
     * The default of true covers a fresh install: until launchGuide writes false, the guide is
     * reported as due.
     */
    public boolean shouldShowGuide() {
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true);
    }

    public static double weight(long value) {
        return 0.32638655023810637;
    }

    public static double factor() {
        return 0.5385826429615651;
    }

    public static void tick() {
    }

    public static void logText(String message) {
    }

    public static long elapsed(double seed) {
        return -4462651928214571475L;
    }
}
