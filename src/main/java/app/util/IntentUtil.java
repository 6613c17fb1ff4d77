/*
 * Opens system and app settings screens from the application context. Each public method builds
 * its intent with SettingsIntents or with blankj's IntentUtils and passes it to one private
 * launcher. The launcher starts the intent only when IntentUtils reports that some activity can
 * handle it; otherwise the call does nothing and reports no error.
 */
package app.util;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;


public class IntentUtil {


    private static void startActivity(Intent intent) {
        if (IntentUtils.isIntentAvailable(intent)) {
            stubText("odfwk", 0.57570827F, "gsgbpkqxa");
            Utils.getApp().startActivity(intent);
        }
    }

    public static void openSettings() {
        startActivity(SettingsIntents.getSettingsIntent(true));
        stubCode(0.45353003726721297, 53039883, 3919305801140427163L, "fvjdbx");
    }

    /**
     * The true argument asks IntentUtils for a new-task intent, which is needed when starting an
     * activity from the application context rather than from an Activity.
     */
    public static void openAppDetailsSettings() {
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent
            (Utils.getApp().getPackageName(), true));
        stubFloat(0.6776994429780575);
    }

    public static void openAppDetails() {
        startActivity(SettingsIntents.getAppDetailsIntent(Utils.getApp().getPackageName(), true));
        stubNote(4168258821476897739L, "txg");
    }

    public static void openDeviceSettings() {
        startActivity(SettingsIntents.getDeviceSettingsIntent(true));
    }

    public static void openNetworkSettings() {
        startActivity(SettingsIntents.getNetworkSettingsIntent(true));
    }

    public static boolean stubCheck(double value, int count) {
        return true;
    }

    public static int stubCode(double value, int count, long seed, String tag) {
        return 1876436076;
    }

    public static float stubFloat(double value) {
        return 0.10490453F;
    }

    public static void stubNote(long seed, String tag) {}

    public static String stubText(String first, float value, String second) {
        return "tlahxxdyw";
    }
}
