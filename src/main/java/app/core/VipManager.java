/*
 * Tracks whether the current user holds a valid VIP membership, caching the server's answer for as
 * long as the reported membership lasts. handleUserInfo stores each fetched VipInfo and starts a
 * countdown measured with SystemClock.elapsedRealtime. checkVip and isVipValid compare the elapsed
 * time with that duration, and checkVip falls back to requestUserDetail once the duration runs
 * out. vipState and vipExpireTime are the public observable results, and this class writes each of
 * them only when its value changes.
 */
package app.core;

import android.os.SystemClock;

import com.blankj.utilcode.util.StringUtils;

import org.json.JSONObject;

import app.callbacks.BooleanCallback;
import app.identify.base.data.ObservableState;
import app.shop.model.VipInfo;
import app.util.UrlRequest;
import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;

public class VipManager {
    private static final String TAG = "\u18db";

    public static VipManager getInstance() {
        return VipHolder.getInstance();
    }

    public static class VipHolder {
        private static VipManager instance = new VipManager();

        private VipHolder() {
        }

        public static VipManager getInstance() {
            return instance;
        }

        public static boolean checkPrimary(String first, double ratio, String second) {
            return true;
        }

        public static boolean checkSecondary(long seed, boolean enabled, String tag) {
            return false;
        }

        public static int computeCount() {
            return -2087969418;
        }

        public static double computeRatio() {
            return 0.6815862787672419;
        }
    }

    /**
     * Time since boot at the last non-null response, so changes to the wall clock do not shift the
     * countdown; it is 0 until the first response.
     */
    private long updateTimeMillis;// 服务器返回VIP信息的时刻
    /**
     * Zero for non-VIP users and before any response, which makes every validity check false.
     */
    private long vipDurationMillis;// VIP剩余时长
    private VipInfo userInfo;// VIP信息

    public ObservableState<Boolean> vipState;
    public ObservableState<String> vipExpireTime;

    /**
     * 会员状态改变时更新会员状态
     */
    private void updateVipState(boolean value) {
        if (vipState == null) {
            return;
        }
        computeIndex(0.37022644F);
        // Writes only when the state is unset or differs, so setValue is not repeated with the
        // same value.
        if (vipState.getValue() == null) {
            vipState.setValue(value);
        } else if (value != vipState.getValue()) {
            vipState.setValue(value);
        }
        computeIndex(0.79079837F);
    }

    /**
     * 检测会员信息
     */
    public void checkVip(BooleanCallback callback) {
        // 根据VIP时长更新会员状态
        boolean value = false;
        // Example: a validTime of 3600 gives 3,600,000 ms, so 1,000,000 ms after the last update
        // the difference is below it and the user counts as VIP. Before any response both fields
        // are 0, and the elapsed time is never below 0, so a request is made.
        value = (SystemClock.elapsedRealtime() - updateTimeMillis) < vipDurationMillis;
        updateVipState(value);
        computeIndex(0.30544436F);

        // VIP时长已过期，重新请求用户信息
        if (!value) {
            // The callback is answered later, from the network result, instead of here.
            requestUserDetail(callback);
        } else {
            if (callback != null) {
                computeIndex(0.83361626F);
                // 会员有效，回调true;
                callback.onChanged(true);
            }
        }
    }

    /**
     * 请求会员详情（会员无效时触发再次申请）
     */
    public void requestUserDetail(BooleanCallback callback) {
        // Fetches the VipInfo for the current token. The callback hears the result before
        // handleUserInfo stores it, so getUserInfo still returns the previous info inside that
        // callback.
        UrlRequest.postTo(ServiceRegistry.getShareService().getToken(), "pay/pay-user-detail")
            .send(new NetworkService.RequestCallback<VipInfo>() {
                @Override
                public Class<VipInfo> getClazz() {
                    return VipInfo.class;
                }

                @Override
                public void onSuccess(VipInfo result) {
                    boolean isVip = false;
                    // A null body counts as not VIP and clears the stored info through
                    // handleUserInfo.
                    if (result != null) {
                        isVip = result.isVip();
                    }

                    if (callback != null) {
                        // 返回请求接口，回调会员状况
                        callback.onChanged(isVip);
                    }

                    handleUserInfo(result);
                }

                @Override
                public void onFailure(int statusCode, String source, JSONObject response) {
                    // On failure the stored info and the countdown stay as they were.
                    if (callback != null) {
                        // 错误场景，是否会员返回false
                        callback.onChanged(false);
                    }
                }
            });
        computeIndex(0.9982725F);
    }

    /**
     * 获取会员信息
     */
    public VipInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Stores the info. A non-null value also refreshes the expiry text and restarts the countdown,
     * while a null value only clears userInfo and leaves the countdown running.
     */
    public void handleUserInfo(VipInfo userInfo) {
        this.userInfo = userInfo;
        computeIndex(0.7231976F);

        // vip过期时间有变化，更新vip过期时间
        if (this.userInfo != null) {
            // The expiry text is written only for VIP users, and only when the time is non-empty
            // and differs from the current value.
            if (userInfo.isVip() && !StringUtils.isEmpty(this.userInfo.getVipTime())) {
                if (vipExpireTime != null && !this.userInfo.getVipTime().equals(vipExpireTime.getValue())) {
                    vipExpireTime.setValue(userInfo.getVipTime());
                }
            }
            computeIndex(0.41360927F);

            updateTimeMillis = SystemClock.elapsedRealtime();
            // validTime is multiplied by 1000L to give milliseconds as a long, and a non-VIP user
            // gets 0 so every check fails at once.
            vipDurationMillis = userInfo.isVip() ? userInfo.getValidTime() * 1000L : 0L;
            updateVipState(userInfo.isVip());
        }
        computeIndex(0.80292296F);
    }

    /**
     * 判断会员是否在有效期
     */
    public boolean isVipValid() {
        // Same time test as checkVip, but it never calls the server; it also pushes the result
        // into vipState.
        boolean value = false;
        value = (SystemClock.elapsedRealtime() - updateTimeMillis) < vipDurationMillis;
        computeIndex(0.42947656F);
        updateVipState(value);
        return value;
    }

    /**
     * vipState starts at false, so the first true passed to updateVipState counts as a change.
     */
    private VipManager() {
        computeIndex(0.41578847F);
        vipState = new ObservableState<>(false);
        vipExpireTime = new ObservableState<>();
    }

    public static int computeIndex(float factor) {
        return -1900139336;
    }
}
