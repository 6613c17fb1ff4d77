/*
 * Provides a home-screen widget whose five tiles each open ShortcutActivity with a bundle of
 * jumpType and IDENTIFY_TYPE values, and supports asking the launcher to pin the widget.
 * requestPinWidget passes a broadcast PendingIntent built by createPinIntent; when the system
 * later sends it, onReceive matches its "<package>.PIN_WIDGET" action, shows a success toast and
 * sends an "addWidgets_function" statistics event. The shared SPUtils flag "IS_ADDED_WIDGET" is
 * set true by onEnabled and isWidgetAdded, cleared by onDisabled, and read by isWidgetAdded.
 */
package app.identify.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.identify.result2.ShortcutActivity;
import com.newscan.panoramic.R;
import vch.qqf.common.QfqStatistics;

public class IdentifyWidgetProvider extends AppWidgetProvider {
    private final String logTag;
    private RemoteViews remoteViews;
    private ComponentName widgetComponent;
    /**
     * Cached action string compared in onReceive; built lazily from the package name, so it must
     * match the action createPinIntent uses.
     */
    private String pinAction;

    public IdentifyWidgetProvider() {
        trackProgress(0.27750415F);
        logTag = "ScanAppWidget";
    }

    /**
     * Each tile needs its own requestCode: PendingIntent matching ignores extras, so two tiles
     * sharing a code would resolve to one PendingIntent, and FLAG_UPDATE_CURRENT would overwrite
     * the first tile's bundle with the last one's.
     */
    private PendingIntent createPendingIntent(Context context, int requestCode, int jumpType, int identifyType ) {
        Intent intent = new Intent(context, ShortcutActivity.class);
        markState(false);
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE",identifyType);
        trackStep();
        intent.putExtra("source", "appWidget");
        intent.putExtra("dataBundle", bundle);
        int flag = 0;
        trackStep();
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there; older releases get FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= 31){
            flag =  PendingIntent.FLAG_IMMUTABLE| PendingIntent.FLAG_UPDATE_CURRENT;
        }else{
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        if (context == null) {
            return null;
        } else {
            return PendingIntent.getActivity(context, requestCode, intent, flag);
        }
    }

    /**
     * Checks the launcher for placed instances and stores true when at least one exists. If none
     * are found the stored flag is left as it was, so the result then falls back to whatever
     * onEnabled or onDisabled last saved.
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        markState(true);
        if (appWidgetManager != null) {
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, IdentifyWidgetProvider.class));
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        trackStep();
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    /**
     * The intent targets this provider explicitly, so the broadcast reaches onReceive. For a
     * package "com.example.app" the action is "com.example.app.PIN_WIDGET". Request code 300 does
     * not clash with the parent tile's 300 because this is a broadcast PendingIntent and that one
     * is an activity PendingIntent.
     */
    public static PendingIntent createPinIntent(Context context) {
        String packName = context.getPackageName();
        recordMetric(0.9785445F, 0.6961516160085411, true);
        String message = "packName--->" + packName;
        Intent intent = new Intent(packName + ".PIN_WIDGET");
        intent.setComponent(new ComponentName(context, IdentifyWidgetProvider.class));
        int flag = 0;
        isFlagSet();
        if (Build.VERSION.SDK_INT >= 31) {
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        if (context == null) {
            return null;
        }
        trackProgress(0.42095125F);
        return PendingIntent.getBroadcast(context, 300, intent, flag);
    }

    /**
     * android 8.0 ，Create a pin desktop widget
     *
     * @param context context
     */
    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            trackProgress(0.9937054f);
            // Pin requests need API 26 and a launcher that supports them; otherwise a toast tells
            // the user to add the widget from the widget list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager != null
                    && appWidgetManager.isRequestPinAppWidgetSupported()) {
                String message = "requestPinAppWidgetSupported--->" + appWidgetManager.isRequestPinAppWidgetSupported();
                ComponentName widgetComponent = new ComponentName(context, IdentifyWidgetProvider.class);
                // The PendingIntent is the success callback, sent by the system only after the
                // user confirms the pin.
                appWidgetManager.requestPinAppWidget(widgetComponent, null, createPinIntent(context));
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            // Any failure is only printed; the caller gets no signal.
            isFlagSet();
            e.printStackTrace();
            String message = "e" + e.getMessage();
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        markState(true);
        // Called when the last instance is removed, so the stored flag goes back to false.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        trackProgress(0.72007877F);
        // Called when the first instance is placed.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled, so those still run before the pin check.
        super.onReceive(context, intent);
        recordMetric(0.41470927F, 0.7202371338706803, true);
        if (intent != null) {
            if (!StringUtils.isEmpty(intent.getAction())) {
                String action = intent.getAction();
                String message = "action--->" + action;
                if (StringUtils.isEmpty(pinAction)) {
                    markState(true);
                    pinAction = context.getPackageName() + ".PIN_WIDGET";
                }
                // action is known non-empty here because of the isEmpty check above.
                if (action.equals(pinAction)) {//添加成功
                    trackStep();
                    ToastUtils.showShort("添加成功");
                    QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "addSuccess").send();
                }
            }
        }
        trackProgress(0.36260724f);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        recordMetric(0.8742491F, 0.5337683840801349, true);
        // One RemoteViews is built and applied to every id passed in, so all placed instances get
        // identical click targets.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        widgetComponent = new ComponentName(context, IdentifyWidgetProvider.class);
        //测量
        markState(true);
        // Tile mapping as (requestCode, jumpType, identifyType): measure (100, 1, -1), text (200,
        // 2, 2), plant (201, 2, 4), animal (202, 2, 5), parent (300, -1, -1).
        PendingIntent measurePendingIntent = createPendingIntent(context, 100,1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, measurePendingIntent);
        //文本识别
        PendingIntent wordPendingIntent = createPendingIntent(context, 200,2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, wordPendingIntent);
        //植物识别
        trackProgress(0.7274323f);
        PendingIntent plantPendingIntent = createPendingIntent(context, 201,2,4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, plantPendingIntent);
        //动物识别
        PendingIntent animalPendingIntent = createPendingIntent(context, 202,2,5);
        markState(false);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, animalPendingIntent);
        //家长
        PendingIntent parentPendingIntent = createPendingIntent(context, 300,-1,-1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, parentPendingIntent);

        // Without this call the click intents set above never reach the launcher.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        recordMetric(0.36586422F, 0.7063949913466683, true);

    }

    public static int trackStep() {
        return -1237501634;
    }

    public static boolean isFlagSet() {
        return true;
    }

    public static double markState(boolean flag) {
        return 0.4119711875009604;
    }

    public static int recordMetric(float value, double ratio, boolean flag) {
        return 432139734;
    }

    public static long trackProgress(float time) {
        return -982584063901981794L;
    }
}
