/*
 * Drives startup and account login for an ad SDK stack and its user session. initialize stores the
 * settings, resets the session fields, watches process foreground state and builds adCallback;
 * startSdkInit later hands that callback to AdSdkManager.initialize. When the callback completes
 * it picks a report listener, a channel-gated login or a direct login, and each login outcome is
 * sent to the ResultListener objects queued in pendingCallbacks. autoLogin binds an account from
 * stored OAuth JSON and reports through BooleanLiveState. initialize must run first, because
 * startSdkInit, startSdk, getWeChatAppId and several account methods dereference config or
 * adCallback.
 */
package app.sdk.init;


import codec.StringDecoder;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import ad.cache.AppConfig;
import ad.cache.MemberInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.base.net.model.ApiResponse;
import app.ads.loader.ConfigLoader;
import app.ads.loader.HttpNetworkLoader;
import app.ads.loader.StatisticsSender;
import app.ads.loader.AdLoaderAdapter;
import app.ads.loader.ReportEventAdapter;
import app.ads.loader.DataLoaderAdapter;
import app.network.http.ApiHttpClient;
import com.newscan.panoramic.R;
import app.base.sdk.splash.AdLoader;
import app.base.sdk.splash.PrivacyActivity;

import app.checkin.UserInfo;
import app.checkin.UserViewModel;
import checkin.FeatureGate;

import reflect.ResultCallback;

import app.calendar.FeatureFlags;
import app.calendar.AppHelper;
import app.calendar.ToastUtils2;

import config.ConfigManager;

import app.adutil.AdStateManager;
import app.adutil.AdHelper;
import app.adutil.ServiceLocator;


import ad.X5Bootstrap;

import app.ads5.AdSdkManager;
import app.ads5.CompletionCallback;
import app.ads5.AccountApi;

import ad.settings.AdSettings;
import ad.settings.LoginChannel;
import ad.settings.RefreshCallback;
import ad.settings.ResultListener;

import wechat.share.BooleanLiveState;

import navigation.ModuleManager;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SdkManager {
    /**
     * Eagerly created singleton, so every static helper and callback below shares one set of
     * session fields.
     */
    private static final SdkManager INSTANCE = new SdkManager();
    /**
     * Static and written only by the lifecycle observer; it stays null until the first ON_START,
     * which isForeground treats as false.
     */
    private static final MutableLiveData<Boolean> foregroundState = new MutableLiveData<>();
    /**
     * Listeners waiting for a login outcome. It is emptied only after a successful result or by
     * resetState, so after a failure the queued listeners also receive the next result.
     */
    private final List<ResultListener> pendingCallbacks = new ArrayList<>();
    /**
     * Tri-state: null means no outcome reported yet (addResultCallback then only queues), TRUE or
     * FALSE is the last value passed to notifyResult.
     */
    private Boolean loginResult = null;
    private static final String emptyString = "";
    private AdSettings config;
    private boolean mainProcess;
    /**
     * Values assigned in this class: 0 on reset or on adCallback failure, 1 when no cached
     * response exists, 3 from failLogin, and 4 when login starts. isLoginInProgress counts only 1,
     * 2 and 3.
     */
    private byte stage = 0;
    private UserInfo userInfo;
    private CompletionCallback adCallback;
    /**
     * Lets autoLogin retry a failed request once; only logout and resetState set it back to 0.
     */
    private int retryCount = 0;
    private RefreshCallback reportListener;
    private boolean sdkReady = false;

    // 渠道包允许的渠道ID集合
    private Set<String> allowedChannels = new HashSet<>();

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the mini-program launcher; it reaches getWeChatAppId, so config must already be
     * set.
     */
    public static void init(Context context) {
        launchMiniProgram(context);
    }

    public static LiveData<Boolean> getForegroundLiveData() {
        return foregroundState;
    }

    /**
     * Returns null if any step throws, for example when the application has no meta-data bundle. A
     * missing key yields the four-letter string "null", because String.valueOf(null Object)
     * produces that text.
     */
    private static String readMetaDataValue(Context context) {
        String result = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Object metaData = appInfo.metaData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result = String.valueOf(metaData);
        } catch (Exception e) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
        }
        return result;
    }

    /**
     * Returns PrivacyActivity's agreement flag. Callers store the result in mainProcess, and SDK
     * start continues only when it is true.
     */
    private static boolean isMainProcess(Context context) {
        return PrivacyActivity.isAgreed(context);
    }

    /**
     * Static accessors used from the anonymous callbacks to reach this instance's fields.
     */
    public static RefreshCallback getReportListener(SdkManager manager) {
        return manager.reportListener;
    }

    public static AdSettings getConfigFrom(SdkManager manager) {
        return manager.config;
    }

    /**
     * Null-safe read, so a state that has never been set counts as background.
     */
    public static boolean isForeground() {
        Boolean foreground = foregroundState.getValue();
        return foreground != null && foreground;
    }

    public static MutableLiveData getForegroundState() {
        return foregroundState;
    }

    /**
     * Clears ConfigManager and then refreshes it; the force flag does not change this path.
     */
    public static void syncConfig(boolean force) {
        ConfigManager.clear();
        ConfigManager.refresh();
    }

    /**
     * True only after a result has been reported and that result was success.
     */
    public boolean isLoggedIn() {
        return loginResult != null && loginResult;
    }

    public void updateStage(byte newValue) {
        this.stage = newValue;
    }

    public void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Clears the stored entry to an empty string and, when force is set, raises a boolean flag. It
     * then drops the login outcome and counters. Queued listeners are kept, so they will see the
     * next login result.
     */
    public void logout(Context context, boolean force) {
        QfqPreferencesUtil.putString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (force) {
            QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }

        loginResult = null;
        this.stage = 0;
        this.retryCount = 0;

        AdLoader.clearAdCache(context);
    }

    public AdSettings getConfig() {
        return config;
    }

    /**
     * Each guard returns early: outside the main process, when mainProcess is already true, or
     * while the game service has a round. A null adCallback means initialize never ran and throws.
     * Otherwise it marks mainProcess, forgets the last outcome so new listeners queue, and
     * unregisters adCallback from AdSdkManager.
     */
    public void startSdk(Context context) {
        if (!AppHelper.isMainProcess(context)) {
            return;
        }
        if (mainProcess) {
            return;
        }

        if (adCallback == null) {
            throw new IllegalArgumentException();
        }

        if (ServiceLocator.getGameService().hasRound()) {
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        mainProcess = true;
        loginResult = null;
        AdSdkManager.removeCallback(adCallback);
    }

    /**
     * Runs only in the main process and only when no successful login is recorded. mainProcess is
     * recomputed from privacy consent, and without consent the method returns before touching the
     * SDK.
     */
    public void startSdkInit(Application application) {
        if (AppHelper.isMainProcess(application) && !isLoggedIn()) {
            mainProcess = isMainProcess(application);
            String state = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + (mainProcess
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!mainProcess) {
                return;
            }
            // config and adCallback are both created by initialize; calling this first is rejected
            // here instead of failing inside AdSdkManager.
            if (config == null || adCallback == null) {
                throw new IllegalArgumentException();
            }
            // Reset so that listeners added during the SDK start are queued until this start
            // reports its own outcome.
            loginResult = null;
            AdSdkManager.initialize(application, config.getRequest(application), adCallback);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Prefers the value cached in config. When that is empty it reads the navigation config's app
     * ID and writes it back into config, so later calls skip the lookup. The result can still be
     * empty or null if no navigation config is loaded.
     */
    public String getWeChatAppId(Context context) {
        String weChatAppId = config.getRefreshToken();
        if (TextUtils.isEmpty(weChatAppId)) {
            AppConfig navigationBean = ModuleManager.getInstance().getNavigationConfig();
            if (navigationBean != null) {
                weChatAppId = navigationBean.getWeChatAppID();
                config.setRefreshToken(weChatAppId);
            }
        }
        return weChatAppId;
    }

    /**
     * Asynchronous GET whose parsed body replaces the shared UserViewModel user only when it is
     * non-null; error handling is left to JsonCallback's defaults.
     */
    public void fetchUserInfo(Context context) {
        ApiHttpClient.createGet(FeatureGate.getFallbackText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new ApiHttpClient.JsonCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo bean) {
                super.onSuccess(bean);
                if (bean != null) {
                    UserViewModel.getInstance().setUserInfo(bean);
                }
            }
        });
    }

    /**
     * Removes three stored preference entries; entries that are absent are simply not present
     * afterwards.
     */
    public void clearPreferences(Context context) {
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public byte getStage() {
        return stage;
    }

    public void setReportListener(RefreshCallback listener) {
        reportListener = listener;
    }


    /**
     * The stored string is used directly as the login code. When nothing is stored, it moves to
     * stage 1 and reports failure without any network call.
     */
    public void loginFromCache(Context context) {
        String oauth2Response = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        if (TextUtils.isEmpty(oauth2Response)) {
            stage = 1;
            notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            login(context, oauth2Response);
        }
    }

    /**
     * When an outcome is already known, the listener is called at once. After a success it is not
     * queued. After a failure it is called now and also queued for the next result. A listener
     * already in the list, by equals, is not added twice.
     */
    public void addResultCallback(ResultListener listener) {
        if (loginResult != null) {
            listener.onResult(isLoggedIn());
            if (isLoggedIn()) {
                return;
            }
        }

        if (!pendingCallbacks.contains(listener)) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + Thread.currentThread().getName();
            pendingCallbacks.add(listener);
        }
    }

    /**
     * Each queued listener receives onMessage before onResult. Only a success empties the queue,
     * so one listener can see several failures but at most one success.
     */
    public void notifyResult(boolean success, String errorMsg) {
        loginResult = success;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + success
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();

        for (ResultListener pendingCallback : pendingCallbacks) {
            pendingCallback.onMessage(errorMsg);
            pendingCallback.onResult(success);
        }

        if (success) {
            String threadMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
            pendingCallbacks.clear();
        }
    }

    /**
     * Stage 3 marks a failed login before listeners are told.
     */
    public void failLogin(String error) {
        stage = 3;
        notifyResult(false, error);
    }

    /**
     * Stage 4, set when login starts, is not included here.
     */
    public boolean isLoginInProgress() {
        return stage == 1 || stage == 2 || stage == 3;
    }

    /**
     * Acts only when secure mode is on, a user is loaded, the user is a new member and has no
     * share code. A non-empty clipboard value is then posted, and it is copied into the local user
     * as shareCode only after the server accepts it.
     */
    public void bindAccount(Context context) {
        UserInfo userInfo = UserViewModel.getInstance().getUserInfo();
        if (config.isSecureEnabled() && userInfo != null) {
            if (userInfo.isNewMember && TextUtils.isEmpty(userInfo.shareCode)) {
                String clipboardText = AppHelper.getValidClipboardText(context);
                if (!TextUtils.isEmpty(clipboardText)) {
                    ApiHttpClient.createPost(FeatureGate.getFallbackText(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), clipboardText).execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject bean) {
                            super.onSuccess(bean);
                            UserViewModel.getInstance().getUserInfo().shareCode = clipboardText;
                        }
                    });
                }
            }
        }
    }

    /**
     * Tries three early exits before any request. It reports success when the account is already
     * bound, OAuth JSON is stored and the user has a WeChat flag. It reports failure when no JSON
     * is stored or the JSON cannot be parsed.
     */
    public void autoLogin(Context context) {
        String oauthJson = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean bound = QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        UserInfo userInfo = UserViewModel.getInstance().getUserInfo();
        if (bound && !TextUtils.isEmpty(oauthJson) && userInfo != null && userInfo.hasWechat()) {
            BooleanLiveState.getInstance().setState(true);
            return;
        }
        if (TextUtils.isEmpty(oauthJson)) {
            BooleanLiveState.getInstance().setState(false);
            return;
        }
        JSONObject object = null;
        try {
            object = new JSONObject(oauthJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (object == null) {
            BooleanLiveState.getInstance().setState(false);
            return;
        }
        // Captured as final so both callbacks can write the same icon and nickname into the user
        // model.
        final String icon = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String nickName = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Sends the app ID from getWeChatAppId plus fields copied from the stored OAuth JSON.
        // optString and optInt fill missing keys with empty string or 0, so an incomplete JSON
        // object still produces a request.
        ApiHttpClient.createPost(FeatureGate.getFallbackText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), getWeChatAppId(context))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {
            // An error whose message equals one specific decoded string is treated as an
            // already-bound account and goes to the success path below. Any other message retries
            // once: the first error sees retryCount 0, raises it to 1 and calls autoLogin again. A
            // second error sees 1, shows the message and reports false.
            @Override
            public void onError(int code, String message, String data) {
                super.onError(code, message, data);
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(message)) {
                    // one retry before giving up
                    if (getRetryCount(SdkManager.this) == 0) {
                        incrementRetry(SdkManager.this);
                        autoLogin(context);
                    } else {
                        ToastUtils2.show(context, message);
                        BooleanLiveState.getInstance().setState(false);
                    }
                } else {
                    saveUserInfo(SdkManager.this, icon, nickName);
                    BooleanLiveState.getInstance().setState(true);
                    QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                }
                getEmptyString();
                String report = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdHelper.getDeviceId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                // The statistics event is sent on every error branch and carries the device ID and
                // the server message.
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + AdHelper.getDeviceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message)
                        .send();
            }

            // Sets the bound flag first, so a later autoLogin can take the early success exit. It
            // then updates the local user and refetches the full user from the server.
            @Override
            public void onSuccess(JSONObject bean) {
                super.onSuccess(bean);
                QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                saveUserInfo(SdkManager.this, icon, nickName);
                fetchUserInfo(context);
                BooleanLiveState.getInstance().setState(true);
            }
        });
    }

    /**
     * weChatCode may be null, as on the channel-gated path and the direct path in adCallback, or a
     * cached response from loginFromCache. The options object is always empty.
     */
    public void login(Context context, final String weChatCode) {
        stage = 4;

        final JSONObject options = new JSONObject();
        AdSdkManager.getAdTracker().postData(weChatCode, options, new AccountApi.AccountCallback() {
            @Override
            public void onAccountSuccess(MemberInfo memberInfo, String response) {
                AdStateManager.setActive(false);

                // The empty anonymous subclass keeps the full generic type ApiResponse<UserInfo>
                // in its class signature, so getType can supply it to the JSON parser.
                ResultCallback<ApiResponse<UserInfo>> callBack = new ResultCallback<ApiResponse<UserInfo>>() {
                };
                ApiResponse<UserInfo> userInfoApiResponse = (ApiResponse<UserInfo>) QfqStringUtil.fromJson(response, callBack.getType());

                // A model with a WeChat flag reports bound at once. Otherwise autoLogin runs only
                // when config is enabled; when config is disabled, BooleanLiveState is left
                // unchanged here.
                if ((userInfoApiResponse != null) && (userInfoApiResponse.model != null) && userInfoApiResponse.model.hasWechat()) {
                    BooleanLiveState.getInstance().setState(true);
                } else if (getConfigFrom(SdkManager.this).isEnabled()) {
                    autoLogin(context);
                }

                runCustomConfigCheck(SdkManager.this);

                getEmptyString();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + response
                        + StringDecoder.decode(new byte[]{}, new byte[]{});

                // Stores the parsed user even when it has no WeChat flag, so later account methods
                // find a user.
                if (((userInfoApiResponse != null)) && userInfoApiResponse.model != null) {
                    UserViewModel.getInstance().setUserInfo(userInfoApiResponse.model);
                }

                fetchUserInfo(context);

                // The SDK info is published before notifyResult, so listeners woken by the success
                // already see the initialized SDK.
                runSdkInitNotify(SdkManager.this);
                notifyResult(true, null);
            }

            // Reports failure with a prefixed message; stage stays at 4 and pendingCallbacks stay
            // queued.
            @Override
            public void onAccountError(String error) {
                getEmptyString();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + error
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
            }
        });
    }

    /**
     * ProcessLifecycleOwner sends ON_START and ON_STOP on the main thread, which LiveData.setValue
     * requires.
     */
    private void observeAppLifecycle() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
            public void onForeground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                foregroundState.setValue(true);
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
            public void onBackground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                foregroundState.setValue(false);
            }
        });
    }

    /**
     * The statistics and report adapters are installed in every process. The rest runs only in the
     * main process and requires non-null settings.
     */
    public void initialize(Application application, AdSettings applicationContext) {
        QfqStatistics.init(new StatisticsSender());
        QfqReportEvent.init(new ReportEventAdapter());

        if (!AppHelper.isMainProcess(application)) {
            return;
        }

        if (applicationContext == null) {
            throw new IllegalArgumentException();
        } else {
            // Session fields are cleared before the new settings are stored; config, adCallback
            // and allowedChannels are untouched by resetState.
            resetState();
            observeAppLifecycle();

            config = applicationContext;

            // A blank user ID falls back to the app_name string resource. notifySdkInit later
            // passes this value as the SDK's app name.
            if (TextUtils.isEmpty(applicationContext.getUserId())) {
                applicationContext.setUserId(application.getString(R.string.app_name));
            }

            // The channel string goes into the backup key, which notifySdkInit sends as the app
            // channel. It can be null if the meta-data read failed.
            applicationContext.setBackupKey(resolveChannel(application));

            // Meta-data values override the settings only when non-empty, so defaults already
            // present in the settings survive.
            String defaultName = AppHelper.getMetaData(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(defaultName)) {
                applicationContext.setDefaultName(defaultName);
            }

            String sessionId = AppHelper.getMetaData(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(sessionId)) {
                applicationContext.setSessionId(sessionId);
            }

            X5Bootstrap.initCore(application, applicationContext.getRequest(application));

            // Completion callback handed to AdSdkManager by startSdkInit; it decides which login
            // path starts once the SDK is ready.
            adCallback = new CompletionCallback() {
                @Override
                public void onComplete() {
                    getEmptyString();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Priority order: a registered report listener, then the channel check when
                    // config is enabled and either the feature flag is active or auto refresh is
                    // off, and otherwise a direct login with a null code.
                    if (getReportListener(SdkManager.this) != null) {
                        getReportListener(SdkManager.this).onRefresh();
                    } else if (getConfigFrom(SdkManager.this).isEnabled() && (FeatureFlags.isActive() || !getConfigFrom(SdkManager.this).isAutoRefresh())) {
                        runChannelCheck(SdkManager.this, application);
                    } else {
                        getEmptyString();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        login(application, null);
                    }
                    // Installs the mini-program launcher after the login path has started,
                    // whichever branch ran.
                    init(application);
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    // Code 40004 is handled as a completion and runs the same branches as
                    // onComplete. Any other code resets stage to 0 and fails every queued
                    // listener.
                    if (code == 40004) {
                        getEmptyString();
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg
                                + StringDecoder.decode(new byte[]{}, new byte[]{});
                        onComplete();
                    } else {
                        setStage(SdkManager.this, (byte) 0);
                        getEmptyString();
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg
                                + StringDecoder.decode(new byte[]{}, new byte[]{});
                        notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    }
                }
            };

            // Stores privacy consent; startSdkInit recomputes it before using it.
            mainProcess = isMainProcess(application);
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + mainProcess
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Clears session fields only: config, adCallback, allowedChannels and the static foreground
     * state keep their values.
     */
    private void resetState() {
        pendingCallbacks.clear();
        loginResult = null;
        stage = 0;
        retryCount = 0;
        mainProcess = false;
        userInfo = null;
        reportListener = null;
    }

    public static void runChannelCheck(SdkManager manager, Context context) {
        manager.checkChannelAndLogin(context);
    }

    /**
     * When the meta-data value equals one specific decoded string, the channel reported by HumeSDK
     * replaces it, but only if that channel is non-empty.
     */
    private static String resolveChannel(Context context) {
        String channel = readMetaDataValue(context);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            String apply = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(apply)) {
                channel = apply;
            }
        }
        return channel;
    }

    /**
     * Runs at most once per app version while the marker stays stored. The version-formatted MMKV
     * key is checked first, and only when it is unset is UserViewModel asked to check permission
     * with 100 and the DEFAULT login channel.
     */
    private void checkCustomConfig() {
        JSONObject ca = config.getExtras();
        if ((ca != null) && ca.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String version = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getVersion());
            boolean abool = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + version, false);
            if (abool) {
                return;
            }
            UserViewModel.getInstance().checkPermission(100, version, LoginChannel.DEFAULT);
        }
    }

    /**
     * Registers nothing when no app ID is known. Otherwise each callback from the tracker creates
     * a WeChat API client and sends a request to launch the release build of the named
     * mini-program at the given path.
     */
    private static void launchMiniProgram(Context context) {
        final AccountApi tracker = AdSdkManager.getAdTracker();
        String appId = getInstance().getWeChatAppId(context);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + appId;
        if (!TextUtils.isEmpty(appId)) {
            tracker.setLoginCallback((userName, path) -> {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wxapi.sendReq(req);
            });
        }
    }

    /**
     * A channel ID found in allowedChannels logs in with a null code; any other case, including an
     * empty set, uses the cached response. Comparison calls equals on the stored entry, so a null
     * channel ID never matches.
     */
    private void checkChannelAndLogin(Context context) {
        boolean inList = false;
        if (allowedChannels.size() != 0) {
            for (String allowedChannel : allowedChannels) {
                if (allowedChannel.equals(AdHelper.getChannelId())) {
                    inList = true;
                    break;
                }
            }
        }

        if (inList) {
            login(context, null);
        } else {
            loginFromCache(context);
        }
    }

    /**
     * Adds to the set, so duplicates collapse, and resetState never clears it; a null argument
     * throws from addAll.
     */
    public void addAllowedChannels(Set<String> channelList) {
        allowedChannels.addAll(channelList);
    }

    public static void runCustomConfigCheck(SdkManager manager) {
        manager.checkCustomConfig();
    }

    /**
     * An existing SDK info object is updated in place when present. A new info object is always
     * built, published through notifySdkInitSuccess and saved as JSON.
     */
    private void notifySdkInit() {
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(config.getBackupKey());
            qfqSdkInfo.setTurn(FeatureFlags.getLimit());
            qfqSdkInfo.setAdTurn(FeatureFlags.getSessionCount());
            qfqSdkInfo.setAppOpen(FeatureFlags.isActive());
            qfqSdkInfo.setMemberId(AdHelper.getDeviceId());
            qfqSdkInfo.setCsjId(AdHelper.getConfigValue());
            qfqSdkInfo.setAdPopConfirm(AdHelper.isNetworkAvailable());
        }
        final QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(config.isSkipAds());
        // App ID is taken from getAppName and app name from getUserId; the user ID defaults to the
        // app_name resource in initialize.
        info.setAppId(config.getAppName());
        info.setAppName(config.getUserId());
        info.setAppChannel(config.getBackupKey());
        info.setTurn(FeatureFlags.getLimit());
        info.setAdTurn(FeatureFlags.getSessionCount());
        info.setAppOpen(FeatureFlags.isActive());
        info.setMemberId(AdHelper.getDeviceId());
        info.setCsjId(AdHelper.getConfigValue());
        info.setLogEnabled(config.isTrackingAllowed());

        // Both extras are written into config before getExtras is read, so the published custom
        // config includes them.
        config.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.isConsentGiven());

        config.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getUserToken());
        info.setCustomConfig(config.getExtras());
        info.setQfqAdLoader(new AdLoaderAdapter());
        info.setQfqDataLoader(new DataLoaderAdapter());
        info.setQfqNetworkLoader(new HttpNetworkLoader());
        info.setQfqConfigInterfaceLoader(new ConfigLoader());
        info.setAdPopConfirm(AdHelper.isNetworkAvailable());
        QfqBaseInitializer.notifySdkInitSuccess(info);

        // Persists the published info as JSON in the default MMKV store, overwriting the previous
        // copy.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String result = QfqStringUtil.toJson(info);
        MMKV.defaultMMKV().encode(key, result);
    }

    public static void saveUserInfo(SdkManager manager, String icon, String nickName) {
        manager.applyUserInfo(icon, nickName);
    }

    /**
     * Sets wechat to 1 and copies icon and nickname into the shared user; does nothing when no
     * user is loaded.
     */
    private void applyUserInfo(String img, String name) {
        if (UserViewModel.getInstance().getUserInfo() != null) {
            UserViewModel.getInstance().getUserInfo().wechat = 1;
            UserViewModel.getInstance().getUserInfo().icon = img;
            UserViewModel.getInstance().getUserInfo().nickname = name;
        }
    }

    public static void runSdkInitNotify(SdkManager manager) {
        manager.notifySdkInit();
    }

    /**
     * Post-increment: the return value is the count before the increase, so with retryCount 0 it
     * returns 0 and leaves 1.
     */
    public static int incrementRetry(SdkManager manager) {
        return manager.retryCount++;
    }

    public static int getRetryCount(SdkManager manager) {
        return manager.retryCount;
    }

    public static String getEmptyString() {
        return emptyString;
    }

    /**
     * Returns the value just assigned, which onFailure ignores.
     */
    public static byte setStage(SdkManager manager, byte value) {
        return manager.stage = value;
    }

}
