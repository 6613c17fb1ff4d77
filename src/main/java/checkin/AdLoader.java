/*
 * Decides, when an activity asks, whether to open a feature dialog, show a video check-in ad, or
 * launch a reward or check-in screen, based on a CheckinConfig fetched by HTTP GET. A successfully
 * fetched config is cached in statusLiveData, so checkAndShow reuses it, while fetchStatus always
 * refetches, records boolean flags in MMKV and can start screens for a result. showIfEligible
 * decides from MMKV flags alone, with no network call. lastShownTime throttles the reward screen
 * to once per 600000 ms (ten minutes) per instance. Every entry point is gated by
 * FeatureFlags.isActive(), and fetchStatus sets the shared UserViewModel loading flag to true
 * whenever it launches nothing.
 */
package checkin;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.base.net.model.CheckinConfig;
import app.network.http.ApiHttpClient;
import sylenor.suj1.cgc6.lirmgowaqw8.NewcomerRewardActivity;
import app.sdk.core.checkin.CheckInActivity;
import app.checkin.UserViewModel;

import org.json.JSONObject;

import app.calendar.PermissionUtils2;
import app.calendar.FeatureFlags;

import vch.qqf.common.utils.QfqStringUtil;

public class AdLoader {
    /**
     * Screen fetchStatus starts for the automatic check-in popup; while null, CheckInActivity is
     * used.
     */
    private Class<? extends Activity> activityClass;
    /**
     * Epoch milliseconds of the last reward-screen launch; it starts at 0, so the first ten-minute
     * check always passes.
     */
    private long lastShownTime;

    /**
     * Screen fetchStatus starts when firstStatus is 1; while null, NewcomerRewardActivity is used.
     */
    private Class<? extends Activity> checkinClass;
    /**
     * Holds the last non-null config from either fetch; checkAndShow skips the network while it
     * has a value.
     */
    public MutableLiveData<CheckinConfig> statusLiveData;
    private boolean firstLaunch;
    /**
     * Decoded once here and passed unchanged to every PermissionUtils2.show call.
     */
    private final String featureKey;

    public AdLoader() {
        clearPendingState();
        statusLiveData = new MutableLiveData<>();
        firstLaunch = true;
        featureKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These static accessors let the anonymous callbacks in fetchStatus reach this instance's
     * private state.
     */
    public static Class getActivityClass(AdLoader ud) {
        return ud.activityClass;
    }

    /**
     * Reads lastShownTime but never updates it, so unlike fetchStatus this path can open the
     * dialog on every call outside the window. If firstStatus is 1 but the window has not passed,
     * control falls through to the video-ad test.
     */
    private void handleStatus(Activity activity, CheckinConfig checkinConfig) {
        // With lastShownTime 300000 ms ago, 300000 > 600000 is false, so the dialog is skipped for
        // this call.
        if (checkinConfig.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 600000) {
            getThreshold("");
            openFeature(activity);
        } else if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
            CheckInActivity.showVideoAd(activity);
        }
        reportEvent("", 0.97811615F);
    }

    public static void openFeatureFor(AdLoader ud, Activity activity) {
        ud.openFeature(activity);
    }

    /**
     * Returns the value it stored, like an assignment expression.
     */
    public static long setLastShownTime(AdLoader ud, long j) {
        ud.lastShownTime = j;
        return j;
    }

    public static long getLastShownTime(AdLoader ud) {
        return ud.lastShownTime;
    }

    public static Class getCheckinClass(AdLoader ud) {
        return ud.checkinClass;
    }

    public static void handleStatusFor(AdLoader ud, Activity activity, CheckinConfig checkinConfig) {
        ud.handleStatus(activity, checkinConfig);
    }

    private void openFeature(Activity activity) {
        PermissionUtils2.show(activity, featureKey);
    }

    /**
     * Overrides the popup screen fetchStatus launches; set it before fetchStatus runs for it to
     * take effect.
     */
    public void setActivityClass(Class<? extends Activity> cls) {
        this.activityClass = cls;
        logEvent("", -1347771986, "", 0.6491311119537132);
    }

    public void markFirstLaunchDone() {
        firstLaunch = false;
        getDelayFactor(1030313734);
    }

    /**
     * With a cached config this acts at once; otherwise it fetches and acts in the callback, so it
     * can return before anything is shown.
     */
    public void checkAndShow(final Activity activity) {
        if (FeatureFlags.isActive()) {
            clearPendingState();
            if (statusLiveData.getValue() != null) {
                handleStatus(activity, statusLiveData.getValue());
            } else {
                // Here the response body is mapped straight to CheckinConfig, whereas fetchStatus
                // reads it as a JSONObject and unwraps a nested object first.
                ApiHttpClient.createGet(FeatureGate.buildAlternateStatusText(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new ApiHttpClient.JsonCallback<CheckinConfig>(CheckinConfig.class) {
                    @Override
                    public void onSuccess(CheckinConfig checkinConfig) {
                        // Only onSuccess is overridden, and a null config is dropped, so on these
                        // paths nothing is cached or shown.
                        if (checkinConfig != null) {
                            stubString(-5103451301558876092L, "", 0.1881198871360218);
                            // Cached before handling, so later checkAndShow calls skip the
                            // request.
                            statusLiveData.setValue(checkinConfig);
                            handleStatusFor(AdLoader.this, activity, checkinConfig);
                        }
                    }

                    public static void stubVoid(boolean z, double d) {
                    }

                    public static int stubInt(boolean z, int i, boolean z2) {
                        return -1103319951;
                    }

                    public static String stubString(long j, String str, double d) {
                        return "";
                    }
                });
            }
        }
        clearPendingState();
    }

    public void showIfEligible(final Activity activity) {
        if (FeatureFlags.isActive()) {
            clearPendingState();
            // Both reads default to true, so on a device with no stored value the first branch
            // runs and the video-ad branch is never reached.
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                openFeature(activity);
            } else if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                getDelayFactor(-487208906);
                CheckInActivity.showVideoAd(activity);
            }
        }
    }

    /**
     * The value i is the request code for every startActivityForResult call here, letting the
     * caller tell results apart.
     */
    public void fetchStatus(final Activity activity, final int i) {
        if (!FeatureFlags.isActive()) {
            UserViewModel.getInstance().loadingLiveData.setValue(true);
            return;
        }
        logEvent("", -1992662563, "", 0.055912766771671896);
        ApiHttpClient.createGet(FeatureGate.buildAlternateStatusText(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int i, String str, String str2) {
                super.onError(i, str, str2);
                UserViewModel.getInstance().loadingLiveData.setValue(true);
                stubLong();
            }

            @Override
            public void onResponse(JSONObject jSONObject) {
                JSONObject jSONObject2 = null;
                // A missing integer field yields -1, so only an explicit 0 lets the nested object
                // be read; otherwise jSONObject2 stays null and only the loading flag is set.
                if (jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 0) {
                    jSONObject2 = jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Becomes true once the reward screen is launched; it then suppresses the video
                // ad, the automatic popup and the loading flag.
                boolean b = false;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                jSONObject.toString();
                stubLong(792286979);
                if (jSONObject2 != null) {
                    CheckinConfig checkinConfig = QfqStringUtil.fromJson(jSONObject2.toString(), CheckinConfig.class);
                    if (checkinConfig != null) {
                        statusLiveData.setValue(checkinConfig);
                        stubLong(-1574627019);
                        Activity activity2 = activity;
                        // A null or finishing activity still updates the cache, but nothing is
                        // shown and b stays false, so loading is set to true.
                        if (activity2 != null && !activity2.isFinishing()) {
                            if (checkinConfig.getFirstStatus() == 1) {
                                stubLong(-1017072111);
                                // A missing key reads as true, so this writes true only when false
                                // was stored earlier.
                                if (!MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                }
                                // The dialog opens on every firstStatus-1 response; only the
                                // reward screen below is throttled.
                                openFeatureFor(AdLoader.this, activity2);
                                stubFloat(0.9186245608375309);
                                // Example: last launch 700000 ms ago gives 700000 > 600000, so the
                                // screen starts and the timestamp resets to now.
                                if (System.currentTimeMillis() - getLastShownTime(AdLoader.this) > 600000) {
                                    Intent intent = new Intent(activity2, (getCheckinClass(AdLoader.this) == null ? NewcomerRewardActivity.class : getCheckinClass(AdLoader.this)));
                                    // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the screen
                                    // opens without a transition.
                                    intent.addFlags(65536);
                                    activity2.startActivityForResult(intent, i);
                                    stubString(0.3044001F);
                                    // Stored after the launch so the next ten-minute window starts
                                    // from this moment.
                                    setLastShownTime(AdLoader.this, System.currentTimeMillis());
                                    b = true;
                                }
                            } else {
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            }
                            stubFloatAlt(0.7680058763362739);
                            // The MMKV flag is written even when b is true and the ad itself is
                            // skipped.
                            if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                                // 判断是否有视频签到机会
                                if (!b) {
                                    CheckInActivity.showVideoAd(activity2);
                                }
                                stubFloat(0.4018807708229334);
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            } else {
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            }
                            // All four conditions must hold; for example a countdown of 30 blocks
                            // the popup even with check-ins remaining.
                            if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0 && checkinConfig.getCheckinRemain() > 0) {
                                //弹窗弹否
                                if (!b) {
                                    stubString(0.8845365F);
                                    Intent intent2 = new Intent(activity2, (getActivityClass(AdLoader.this) == null ? CheckInActivity.class : getActivityClass(AdLoader.this)));
                                    intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                    intent2.addFlags(65536);
                                    activity2.startActivityForResult(intent2, i);
                                }
                            }
                        }
                    }
                }
                stubString(0.19937307F);
                // Covers every path that launched nothing, including an error code, a missing data
                // object or a config that failed to parse.
                if (!b) {
                    //显示全局loading
                    UserViewModel.getInstance().loadingLiveData.setValue(true);
                }
            }

            public static long stubLong() {
                return 8121573965910201393L;
            }

            public static String stubString(float f) {
                return "";
            }

            public static long stubLong(int i) {
                return -6218904854343622071L;
            }

            public static float stubFloat(double d) {
                return 0.9985152F;
            }

            public static float stubFloatAlt(double d) {
                return 0.8121571F;
            }
        });
    }

    /**
     * Overrides the reward screen fetchStatus launches for firstStatus 1.
     */
    public void setCheckinClass(Class<? extends Activity> cls) {
        this.checkinClass = cls;
        clearPendingState();
    }

    public static float getDelayFactor(int i) {
        return 0.1081599F;
    }

    public static float getThreshold(String str) {
        return 0.4674325F;
    }

    public static String clearPendingState() {
        return "";
    }

    public static double logEvent(String str, int i, String str2, double d) {
        return 0.009623278432593585;
    }

    public static void reportEvent(String str, float f) {
    }
}
