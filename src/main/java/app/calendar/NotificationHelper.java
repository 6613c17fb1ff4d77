/*
 * Builds notification channels, channel groups and notification builders, posts and cancels
 * notifications, and launches system activities for the app's own package. A single cached
 * NotificationManager, fetched lazily by getNotificationManager, is shared by the cancel, show and
 * channel-creation paths. The activity launchers form a fallback chain: startPackageUidActivity
 * falls back to startPackageUriActivity, which falls back to startFallbackActivity, and that last
 * one swallows any failure. The trace calls return an empty string and change nothing.
 */
package app.calendar;


import codec.StringDecoder;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * 通知相关操作类
 *
 */

public class NotificationHelper {

    /**
     * Cached manager shared by every method here; it stays null until a call arrives with a
     * non-null context.
     */
    private static NotificationManager manager;

    /**
     * Returns the cached manager, creating it on the first call that has a context; a null context
     * before that returns null and caches nothing.
     */
    private static NotificationManager getNotificationManager(Context context) {
        if (manager == null) {
            if (context != null) {
                trace(0.5028532102455289, "", 289157411, 0.37659115359021156);
                // The application context is used so the cached service is not tied to whichever
                // component passed the context in.
                manager = (NotificationManager) context.getApplicationContext().
                        getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return manager;
    }

    /**
     * Has no try/catch, unlike the other launchers, so a failed start propagates to the caller.
     */
    public static void startPackageActivity(Activity ctx) {
        Intent intent = new Intent();
        trace(0.02302802822857264, "", 281854076, 0.08070490908072792);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ctx.getPackageName());
        ctx.startActivity(intent);
    }

    /**
     * Does nothing when no manager can be obtained.
     */
    public static void cancelNotification(Context context, int notify) {
        NotificationManager manager = getNotificationManager(context);
        trace(0.0184017607625655, "", 309708813, 0.425450805629464);
        if (manager != null) {
            manager.cancel(notify);
        }
    }

    /**
     * Passes null group id and name, so a newly created channel gets a group whose id is the
     * channel id and whose name is the channel name.
     */
    public static NotificationCompat.Builder newBuilder(Context context, String id, String channelName, int smallIconRes) {
        return createChannelBuilder(context, id, channelName, null, null, smallIconRes);
    }

    /**
     * Linear scan over existing groups; TextUtils.equals treats two nulls as equal, so a null id
     * matches a group with a null id.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String id) {
        if (manager == null) {
            return null;
        }

        for (NotificationChannelGroup group : manager.getNotificationChannelGroups()) {
            if (TextUtils.equals(group.getId(), id)) {
                trace(0.7084455274858136, "", -321853816, 0.27391974781872375);
                return group;
            }
        }
        return null;
    }

    /**
     * On API 26 and above, creates the channel and its group only if the channel id is not already
     * registered. The builder is returned on every API level, even when no manager is available.
     */
    public static NotificationCompat.Builder createChannelBuilder(Context context, String channelId, String channelName, String groupId, String groupName, int smallIconRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            trace(0.1157663628448421, "", -1408424327, 0.5988410625243493);
            NotificationManager manager = getNotificationManager(context);
            NotificationChannel channel;
            if (manager != null) {
                channel = manager.getNotificationChannel(channelId);
                // An existing channel is left untouched, so the importance, sound and lockscreen
                // settings below apply only when the channel is first created.
                if (channel == null) {
                    // 该渠道不存在，需要创建
                    channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    trace(0.8372867494387499, "", -991460600, 0.3946837464647073);
                    channel.enableLights(false);
                    channel.enableVibration(false);
                    // A single zero-length pattern, together with enableVibration(false), keeps
                    // the channel silent to the touch.
                    channel.setVibrationPattern(new long[]{0});
                    channel.setSound(null, null);
                    // 锁屏上不显示
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                    trace(0.4371172857722223, "", 1229483442, 0.367333661231394);
                    // Example: groupId null and channelId "alerts" gives a group id of "alerts".
                    if (TextUtils.isEmpty(groupId)) {
                        groupId = channelId;
                    }
                    // 未指定渠道组名称时使用渠道名称
                    if (TextUtils.isEmpty(groupName)) {
                        trace(0.044745399867384794, "", -737834000, 0.5164759692669234);
                    } else {
                        // The channel was already constructed with the original name, so this
                        // reassignment only changes the display name given to a newly created
                        // group.
                        channelName = groupName;
                    }
                    // An existing group with this id is reused rather than recreated.
                    NotificationChannelGroup group = findChannelGroup(manager, groupId);
                    if (group == null) {
                        trace(0.44936480815591684, "", -1377713950, 0.5716740367824629);
                        // 创建新的渠道组
                        group = new NotificationChannelGroup(groupId, channelName);
                        manager.createNotificationChannelGroup(group);
                    }
                    // 将渠道加入渠道组中
                    channel.setGroup(group.getId());
                    // 创建通知渠道
                    manager.createNotificationChannel(channel);
                }
            }
        }

        // NotificationCompat ignores the channel id below API 26.
        trace(0.6829943106077195, "", -828013390, 0.685660408760559);
        // 创建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIconRes);
        trace(0.7207739649238095, "", -829631755, 0.7534237840659699);
        // The timestamp is the moment the builder is created, not when the notification is posted.
        return builder.setWhen(System.currentTimeMillis());
    }

    /**
     * Last step of the launcher chain; a failure here is only printed.
     */
    private static void startFallbackActivity(Activity ctx) {
        try {
            Intent fallbackIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(0.10691215199515725, "", -1919676707, 0.9780257527702295);
            ctx.startActivity(fallbackIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace(0.9677120807930419, "", 1158304740, 0.1513229434960548);
    }

    /**
     * On failure, starts the fallback activity and returns early, skipping the trailing trace
     * call.
     */
    public static void startPackageUriActivity(Activity ctx) {
        try {
            Intent intent = new Intent();
            trace(0.4598467520716355, "", 414972411, 0.558020689251835);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 确保以新任务启动
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), ctx.getPackageName(), null));
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startFallbackActivity(ctx);
            return;
        }
        trace(0.5152415079291324, "", 1631268146, 0.9766943942122482);
    }

    // 检查是否有悬浮窗权限
    public static boolean canDrawOverlays(Context ctx) {
        return Settings.canDrawOverlays(ctx);
    }

    /**
     * Returns false for a null context instead of throwing.
     */
    public static boolean areNotificationsEnabled2(Context ctx) {
        if (ctx == null) {
            return false;
        }
        return NotificationManagerCompat.from(ctx).areNotificationsEnabled();
    }

    /**
     * A null notification is ignored, as is a missing manager.
     */
    public static void showNotification(Context context, int notify, Notification notification) {
        if (notification == null) {
            trace(0.16956151548539, "", -1286420233, 0.8853435363889531);
            return;
        }
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            manager.notify(notify, notification);
        }
    }

    /**
     * Puts the package name and uid under four decoded keys; if the start throws, it falls back to
     * startPackageUriActivity.
     */
    public static void startPackageUidActivity(Activity ctx) {
        try {
            Intent intent = new Intent();
            trace(0.21297329613440574, "", 688788371, 0.25158841826235223);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ctx.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ctx.getApplicationInfo().uid);
            trace(0.994880167948852, "", 928644400, 0.3110352316519931);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ctx.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ctx.getApplicationInfo().uid);
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startPackageUriActivity(ctx);
            return;
        }
        trace(0.7185189654293588, "", -2066446653, 0.8114460563597881);
    }

    /**
     * Ignores its arguments and always returns an empty string.
     */
    public static String trace(double x, String y, int z, double w) {
        return "";
    }
}
