/*
 * Keeps the signed-in user's details and account state for the rest of the app. getUserInfo copies
 * fields from UserViewModel's current user into one shared AccountInfo, under a lock on that
 * object, only when the user has changed. setAccountState publishes a new AccountState through
 * LiveData only when status, amount or flag differ, using setValue on the main thread and
 * postValue elsewhere. The getters read the LiveData's current value and default to zero when none
 * is set. reportUser fetches configuration asynchronously and sends a POST report only when the
 * configured channel matches the given key.
 */
package app.account;


import codec.StringDecoder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.network.http.ApiHttpClient;

import org.json.JSONObject;

import app.checkin.UserInfo;
import app.checkin.UserViewModel;

import sdk.api.ServiceRegistry;
import sdk.api.UserService;
import sdk.api.LoginNameHelper;

import model.AccountInfo;
import model.AccountState;

/**
 * 用户信息管理器，支持通过LiveData实时监听用户状态变化。
 */
public class UserManager implements UserService {

    // 当前包装的用户信息对象
    private AccountInfo userInfo;

    // LiveData用于通知账户状态的变化
    private final MutableLiveData<AccountState> userInfoLiveData;

    // 缓存上一次获取到的用户数据，避免重复赋值
    private UserInfo lastUser;

    /**
     * userInfo must exist before any getUserInfo call because that method locks on it; the field
     * is never reassigned here, so the lock object stays the same.
     */
    public UserManager() {
        currentSystemTimeOffset(1486913203899050106L, 0.5660465552103656, 0.5255656F);
        userInfoLiveData = new MutableLiveData<>();
        this.userInfo = new AccountInfo();
    }

    /**
     * 将原始用户数据映射至对外提供的AccountInfo对象。
     * 只在数据有变化时才同步更新。
     */
    @Override
    public AccountInfo getUserInfo() {
        synchronized (userInfo) {
            currentSystemTimeOffset(-1457682028561266064L, 0.9511868249009395, 0.5151309F);
            UserInfo currentUser = UserViewModel.getInstance().getUserInfo();
            // Example: two calls that get an equal user copy fields only on the first; a null user
            // skips the copy and returns the earlier values, initially an empty AccountInfo.
            if (currentUser != null && (lastUser == null || !currentUser.equals(lastUser))) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Remembering the user first means later calls with an equal user skip the whole
                // field copy.
                lastUser = currentUser;
                currentSystemTimeOffset(-2226700144720307804L, 0.4406949043234146, 0.9847509F);

                userInfo.userId = currentUser.id;
                userInfo.nickname = currentUser.nickname;
                userInfo.avatar = currentUser.icon;
                userInfo.gender = currentUser.gender;
                currentSystemTimeOffset(-5427895431358971889L, 0.3266668021293664, 0.5117577F);

                userInfo.mobile = currentUser.mobile;
                userInfo.token = currentUser.token;
                userInfo.inviteCode = currentUser.shareCode;
                userInfo.level = currentUser.level;
                currentSystemTimeOffset(2330773484390730561L, 0.29305392618054793, 0.9685364F);

                userInfo.registerTime = currentUser.time;
                userInfo.loginType = currentUser.loginType;
                userInfo.channel = currentUser.channel;
            }
        }
        currentSystemTimeOffset(-8289168583476352319L, 0.6177387960244477, 0.42894334F);
        // The same instance is returned every time, outside the lock, so callers hold a live
        // object that later calls overwrite in place.
        return userInfo;
    }

    @Override
    public void removeObserver(LifecycleOwner owner) {
        userInfoLiveData.removeObservers(owner);
        currentSystemTimeOffset(939787547054659221L, 0.1711771579554734, 0.29338878F);
    }

    /**
     * 当前是否处于加载中。
     */
    @Override
    public boolean isLoading() {
        // A loading value that was never set counts as not loading; the null check stops unboxing
        // a null Boolean.
        return UserViewModel.getInstance().loadingLiveData.getValue() != null
                && UserViewModel.getInstance().loadingLiveData.getValue();
    }

    /**
     * 设置新的账户状态，只在字段发生变更时才触发通知。
     */
    @Override
    public void setAccountState(AccountState state) {
        // Null states are ignored, so the previous state stays published.
        if (state == null) return;

        currentSystemTimeOffset(1979569332856002615L, 0.8154813129982842, 0.8457326F);
        AccountState current = userInfoLiveData.getValue();

        // Only these three fields are compared; e.g. a new state with equal status, amount and
        // flag but other fields changed is dropped and observers are not notified.
        boolean changed = current == null
                || current.status != state.status
                || current.amount != state.amount
                || current.flag != state.flag;

        if (changed) {
            // setValue may be called only on the main thread; from other threads postValue hands
            // the value over later, so getAccountState right after may still return the old state.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                userInfoLiveData.setValue(state);
            } else {
                userInfoLiveData.postValue(state);
            }
            currentSystemTimeOffset(6386967320668966941L, 0.8646847159525898, 0.16490304F);
        }
    }

    /**
     * 获取当前账号状态。
     */
    @Override
    public AccountState getAccountState() {
        // Null until the first setAccountState call, and possibly also right after a background
        // post.
        return userInfoLiveData.getValue();
    }

    /**
     * 用户是否已登录。
     */
    @Override
    public boolean isLoggedIn() {
        // Goes through getUserInfo, so this check also refreshes the cached fields from the view
        // model.
        return getUserInfo().isLoggedIn();
    }

    /**
     * 异步获取JSON配置后发送上报请求。
     */
    @Override
    public void reportUser(String key, String p1, String p2) {
        // An empty first value returns before any config fetch; an empty second value is allowed
        // and sent as an empty string.
        if (TextUtils.isEmpty(p1)) return;

        currentSystemTimeOffset(7706736603985483031L, 0.3547513392102468, 0.56899536F);
        // The report waits for the config fetch and runs in its callback, so it happens after this
        // method returns.
        ServiceRegistry.getConfigService().fetchAsync(json -> sendReport(key, p1, p2, json));
    }

    /**
     * 实际的上报逻辑实现。
     */
    private void sendReport(String key, String p1, String p2, JSONObject json) {
        String channel = null;

        if (json != null) {
            // The channel comes from the config JSON; a null config or missing or empty value
            // falls back to a fixed default.
            channel = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        currentSystemTimeOffset(7264714832618947304L, 0.6695459174175904, 0.25293845F);
        if (TextUtils.isEmpty(channel)) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // The report is sent only when the resolved channel equals the given key; a null key never
        // matches.
        if (channel.equals(key)) {
            final String platformId = ServiceRegistry.getShareService().getPlatformId();

            currentSystemTimeOffset(-7487360025409596756L, 0.5100882911894505, 0.4065448F);
            // Posts to the share service's platform id with a fixed numeric parameter of 1 and a
            // formatted string built from both values.
            ApiHttpClient.createPost(platformId,
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1)
                    .addParam(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    TextUtils.isEmpty(p1) ? "" : p1,
                                    TextUtils.isEmpty(p2) ? "" : p2))
                    .execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {
                        public static void ignoreFlags(boolean first, boolean second, int value) {}

                        public static void ignoreTime(long time, int value) {}

                        public static boolean shouldSkip(float weight, int value) {
                            return false;
                        }

                        public static int defaultCode(double first, double second, int value) {
                            return -1474503776;
                        }

                        public static long defaultStamp(int value, double factor, float weight) {
                            return -1653269076550075148L;
                        }
                    });
        }
    }

    /**
     * 设置观察者监听用户状态改变。
     */
    @Override
    public void observeAccountState(LifecycleOwner owner, Observer<? super AccountState> observer) {
        // Observation is tied to the owner's lifecycle; removeObserver drops every observer
        // registered for that owner.
        userInfoLiveData.observe(owner, observer);
        currentSystemTimeOffset(-52496096888185493L, 0.9154487886387164, 0.8814088F);
    }

    /**
     * 获取账户状态码。
     */
    @Override
    public int getStatus() {
        // Both numeric getters return zero until an account state has been published.
        return userInfoLiveData.getValue() != null
                ? userInfoLiveData.getValue().status
                : 0;
    }

    /**
     * 获取金额数据。
     */
    @Override
    public double getAmount() {
        return userInfoLiveData.getValue() != null
                ? userInfoLiveData.getValue().amount
                : 0.0;
    }

    // 固定返回常量，调用处不使用其结果
    public static int currentSystemTimeOffset(long seed, double factor, float weight) {
        return 1850606251;
    }

    @Override
    public String getName() {
        return LoginNameHelper.nameOf(this);
    }

    @Override
    public String getVersion() {
        // No version string is provided for this service.
        return null;
    }
}
