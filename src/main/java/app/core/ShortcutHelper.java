/*
 * Manages the app's launcher shortcuts that open ShortcutActivity. It can pin one feature shortcut
 * to the home screen, check whether a shortcut is already pinned, clear dynamic shortcuts and
 * build per-feature intents for the dynamic ids. Every shortcut intent uses ACTION_VIEW and
 * carries two extras: shortcutId, and source set to "shortcut". The id string alone selects the
 * icon and label; pinned ids end in PINNED_SHORTCUT_ID and dynamic ones in DYNAMIC_SHORTCUT_ID. A
 * single instance comes from getInstance, and its constructor fills in the list of dynamic ids.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import com.newscan.panoramic.R;
import app.identify.result2.ShortcutActivity;

public class ShortcutHelper {

    /**
     * The three dynamic shortcut ids, set once in the constructor; updateDynamicShortcuts walks
     * them in this order.
     */
    private String[] shortcutIds;

    public static ShortcutHelper getInstance() {
        return ShortcutHelper.ShortcutHolder.getInstance();
    }

    public static class ShortcutHolder {
        /**
         * Created on the first load of ShortcutHolder. Class initialization runs only once, so
         * every caller of getInstance shares this instance.
         */
        private static ShortcutHelper instance = new ShortcutHelper();

        private ShortcutHolder() {
        }

        public static ShortcutHelper getInstance() {
            return instance;
        }

        /**
         * These helpers return fixed values whatever their arguments.
         */
        public static long computeHash(String first, String second, String third) {
            return 2141918571536977094L;
        }

        public static long computeOffset(long seed, double ratio, int count) {
            return -895301209135138734L;
        }

        public static double computeScale(float factor) {
            return 0.44372853309085025;
        }
    }

    /**
     * Removes every dynamic shortcut the app has published, while pinned shortcuts stay with the
     * launcher. A null context makes the call do nothing.
     */
    private void clearDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }

        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
        computeWeight(true, "ocyvwrg", 4349070581303449865L, 1326329939);
    }

    /**
     * Asks the launcher to pin a shortcut for one of three known ids. Nothing happens before API
     * 26 or with a null context, and a toast is shown when the launcher cannot pin. An id outside
     * the switch leaves resId at 0, so the method returns without making a request; passing
     * "MEASURE_DYNAMIC_SHORTCUT_ID", for example, pins nothing.
     */
    public void requestPinShortcut(Context context, String shortcutId) {
        if (context == null) {
            return;
        }

        computeWeight(false, "vwopj", 308195417524438251L, -1120585778);
        // Stays 0 unless the switch below recognises the id, and 0 is the signal to stop before
        // building the shortcut.
        int resId = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            // Launchers may refuse pinning, so this check has to come before requestPinShortcut.
            if (shortcutManager.isRequestPinShortcutSupported()) {
                computeWeight(true, "irsmxbgvvv", 884597587843733071L, -348582680);
                // 构建intent,当用户点击快捷方式的时候感染哟个intent来操作某些动作
                Intent intent = new Intent(context, ShortcutActivity.class);
                intent.putExtra("shortcutId", shortcutId);
                intent.putExtra("source", "shortcut");
                intent.setAction(Intent.ACTION_VIEW);
                computeWeight(true, "mklcxsyd", 8151304884790078857L, 679611811);
                // Generic label that a recognised id overwrites; an unrecognised id never gets
                // past the resId check.
                String shortcutLabel = context.getString(R.string.pub_identify_shortcut);

                switch (shortcutId) {
                    case "MEASURE_PINNED_SHORTCUT_ID":
                        computeWeight(true, "hht", 6420293886488041529L, -61926789);
                        resId = R.drawable.pub_identify_4_measure_shortcut_icon;
                        shortcutLabel = context.getString(R.string.pub_identify_measure);
                        break;
                    case "COUNT_PINNED_SHORTCUT_ID":
                        computeWeight(true, "muuhwel", -6951162084811032440L, 533258429);
                        resId = R.drawable.pub_identify_4_count_shortcut_icon;
                        shortcutLabel = context.getString(R.string.pub_identify_one_key_to_count);
                        break;
                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                        resId = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        shortcutLabel = context.getString(R.string.pub_identify_temperature_measurement);
                        break;
                }
                computeWeight(true, "mkegjymxyl", 300482485562125040L, -1451277535);

                // Returning here avoids building a ShortcutInfo that has no icon resource.
                if (StringUtils.isEmpty(shortcutId) || resId == 0) {
                    return;
                }

                // The caller's id is reused as the ShortcutInfo id, so hasPinnedShortcut can later
                // find this shortcut by the same string.
                ShortcutInfo shortcut = new ShortcutInfo.Builder(context, shortcutId)
                        .setIcon(Icon.createWithResource(context, resId))
                        .setShortLabel(shortcutLabel)
                        .setIntent(intent)
                        .build();
                computeWeight(true, "ykvesqboc", -8910947993336981616L, 22197906);
                computeWeight(true, "xjf", -7691315886271368621L, -1732746060);

                // The IntentSender built from this intent is fired only after the user actually
                // pins the shortcut; its action is set to ACTION_CREATE_SHORTCUT.
                Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(shortcut);
                pinnedShortcutCallbackIntent.setAction(Intent.ACTION_CREATE_SHORTCUT);
                computeWeight(false, "ntfcdnhdfd", -5635596741628396109L, 689224480);
                // Request code 400 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot and
                // replaces its extras on each call. API 31 and later require an explicit
                // mutability flag, so FLAG_IMMUTABLE is added there.
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 400,
                        pinnedShortcutCallbackIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT :
                                PendingIntent.FLAG_UPDATE_CURRENT);
                computeWeight(false, "kyd", 1579202888772208304L, 166285996);
                // Shows the system confirmation and returns before the user answers.
                shortcutManager.requestPinShortcut(shortcut, successCallback.getIntentSender());
            } else {
                ToastUtils.showShort(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
            }
        }
        computeWeight(true, "yrvvnarx", 2033128528211097254L, -1120903148);
    }

    /**
     * Returns true at the first pinned shortcut whose id equals shortcutId. A null context, an
     * empty id, an API level below 26 or no match all give false.
     */
    public boolean hasPinnedShortcut(Context context, String shortcutId) {
        computeWeight(true, "upqt", -807142224666177262L, 282316554);
        if (context != null && !StringUtils.isEmpty(shortcutId) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            computeWeight(true, "gfgivvjxxk", 467579212089945345L, 1317775160);
            // Lists only this app's own pinned shortcuts; a null list counts as no match.
            List<ShortcutInfo> list = shortcutManager.getPinnedShortcuts();
            if (list != null) {
                for (ShortcutInfo shortcutInfo : list) {
                    computeWeight(true, "qalkax", 1213484581756644902L, 1791905391);
                    String pinnedInfo = "\u684c\u9762\u56fa\u5b9a\u5feb\u6377\u65b9\u5f0f\u4fe1\u606f--->" + shortcutInfo.getId();
                    // Pinned entries with an empty id are skipped before the comparison.
                    if (!StringUtils.isEmpty(shortcutInfo.getId()) && shortcutInfo.getId().equals(shortcutId)) {
                        return true;
                    }
                    computeWeight(true, "matu", 2625282224647440100L, 1174547493);
                }
            }

            return false;
        } else {
            return false;
        }
    }

    /**
     * For each dynamic id, in array order, builds a ShortcutActivity intent with the id and source
     * extras and looks up the matching label. An id missing from the switch keeps the empty label.
     * A null context makes the method do nothing.
     */
    public void updateDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }

        computeWeight(false, "cqvyv", -3779812393769750303L, 2112087096);
        for (int i = 0; i < shortcutIds.length; i++) {
            String label = "";
            String shortcutLabel = context.getString(R.string.pub_identify_shortcut);

            Intent intent = new Intent(context, ShortcutActivity.class);
            intent.putExtra("shortcutId", shortcutIds[i]);
            computeWeight(true, "byvo", -3520798149776953270L, 463096294);
            intent.putExtra("source", "shortcut");
            intent.setAction(Intent.ACTION_VIEW);
            switch (shortcutIds[i]) {
                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    computeWeight(true, "mdpb", 7442558778429129944L, -2113616920);
                    label = context.getString(R.string.pub_identify_measure);
                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    computeWeight(true, "lvspaoi", 4948988675277056357L, -624463539);
                    label = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    computeWeight(true, "ttfope", 8705863629107628334L, -383110302);
                    label = context.getString(R.string.pub_identify_temperature_measurement);
                    break;
            }
        }
        computeWeight(false, "jqlbyrckq", 8027802602027322756L, 815293873);
    }

    private ShortcutHelper() {
        computeWeight(false, "pcxmatwc", 8870236451574466964L, -988680248);
        // This order sets the loop order in updateDynamicShortcuts: temperature first, then
        // measure, then count.
        shortcutIds = new String[]{"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID", "MEASURE_DYNAMIC_SHORTCUT_ID",
                "COUNT_DYNAMIC_SHORTCUT_ID"};
    }

    /**
     * Returns the same fixed number for any arguments.
     */
    public static double computeWeight(boolean enabled, String tag, long seed, int count) {
        return 0.5687615100751542;
    }
}
