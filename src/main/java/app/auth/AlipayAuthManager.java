/*
 * Runs an Alipay authorization for an Activity in one of two modes: account authorization through
 * OpenAuthTask (openAuth), or login authorization through AuthTask.authV2 (loginAuth). Both modes
 * need authInfo from the backend first. If it is missing, prepareAuth fetches it with
 * fetchAuthInfo, and startAuthFlow then re-enters the mode recorded in isLoginMode. In login mode,
 * startAlipayAuth builds a sorted, URL-encoded parameter string, posts it, appends the returned
 * value, runs authV2 on a new thread and parses the result on a main-looper Handler. The result of
 * either mode is submitted to the backend, and the outcome goes to the stored callback through
 * finishCallback. setSdkInfo must be called before any flow, because each flow needs sdkInfo and
 * its network loader.
 */
package app.auth;


import codec.StringDecoder;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import auth.AlipayAuth;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付授权管理类
 */
public class AlipayAuthManager implements AlipayAuth {

    /**
     * Set to the simple class name in the constructor and read only through getTag.
     */
    private final String tag;

    /**
     * Stored by openAuth and loginAuth and consumed by finishCallback, which clears it, so one
     * stored callback gets at most one result; startAuthFlow passes this same field back in when
     * it re-enters a mode.
     */
    private AlipayAuth.ResultCallback callback;
    private QfqSdkInfo sdkInfo;
    /**
     * Empty means the backend value has not been fetched yet. openAuth and loginAuth branch on it,
     * and fetchAuthInfo skips the network call when it is set; within this class it is assigned
     * only through setAuthInfo.
     */
    private String authInfo;
    /**
     * Records whichever of openAuth or loginAuth ran last, so that startAuthFlow knows which one
     * to call again after the fetch.
     */
    private boolean isLoginMode;
    /**
     * Comes from the same backend response as authInfo; buildParams uses a fixed default value
     * when it is empty.
     */
    private String partnerId;
    /**
     * Built in startAlipayAuth, then extended with the value the server returns; the worker thread
     * reads it through getAuthParams.
     */
    private String authParams;
    /**
     * Static, so it is shared by every instance; setAuthRunnable overwrites it and getAuthRunnable
     * reads it right away to start the thread.
     */
    private static Runnable sRunnable;
    /**
     * A per-instance field despite its name; each startAlipayAuth call replaces it with a new
     * main-looper Handler.
     */
    private Handler sHandler;

    public AlipayAuthManager() {
        tag = AlipayAuthManager.class.getSimpleName();
    }

    /**
     * Drops the last character of the result, then splits the rest on a decoded separator. An
     * empty string makes substring(0, -1) throw StringIndexOutOfBoundsException.
     */
    private String[] splitParams(String result) {
        // 处理结果
        String str = result.substring(0, result.length() - 1);
        return str.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void prepareAuth(Activity activity, String adaId, int price) {
        // adaId is the authParam for the fetch. On success, startAuthFlow calls openAuth or
        // loginAuth again; authInfo is now set, so that call takes the direct branch instead of
        // fetching again.
        fetchAuthInfo(activity, adaId, price, (isSuccess, authParam) -> {
            startAuthFlow(activity, adaId, price, isSuccess, authParam);
        });
    }

    @Override
    public void openAuth(Activity activity, String authParam, int price, AlipayAuth.ResultCallback cb) {
        // The callback and the mode are stored before branching, so the callback and the mode
        // survive a detour through prepareAuth.
        callback = cb;
        isLoginMode = false;
        if (TextUtils.isEmpty(authInfo)) {
            prepareAuth(activity, authParam, price);
        } else {
            Map<String, String> bizParams = new HashMap<>();
            // A single business parameter that wraps authInfo between a decoded prefix and a
            // decoded suffix.
            bizParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + authInfo + StringDecoder.decode(new byte[]{}, new byte[]{}));
            String targetId = StringDecoder.decode(new byte[]{}, new byte[]{}) + authParam;
            OpenAuthTask task = new OpenAuthTask(activity);
            // The final false is passed straight to the SDK; the result code, memo and bundle go
            // to onOpenAuthResult.
            task.execute(targetId, OpenAuthTask.BizType.AccountAuth, bizParams, (code, msg, bundle) -> onOpenAuthResult(activity, code, msg, bundle), false);
        }
    }

    @Override
    public void loginAuth(Activity activity, String authParam, int price, AlipayAuth.ResultCallback cb) {
        isLoginMode = true;
        callback = cb;
        if (TextUtils.isEmpty(authInfo)) {
            prepareAuth(activity, authParam, price);
        } else {
            // Results from this path reach the caller through the callback field, which was set
            // two lines above, via notifyResult.
            startAlipayAuth(activity, cb);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo info) {
        sdkInfo = info;
    }

    /**
     * Reports only through the cb argument, never through the callback field, and does not clear
     * it. It reports false with a decoded message when sdkInfo is missing, the loader is missing,
     * the request fails, the response has no usable data object, or the fetched authInfo is empty.
     */
    @Override
    public void fetchAuthInfo(Activity activity, String authParam, int price, AlipayAuth.ResultCallback cb) {
        if (sdkInfo == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (cb != null) {
                cb.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (cb != null) {
                cb.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With authInfo already cached, no request is made and the cached value is returned at
        // once as a success.
        if (TextUtils.isEmpty(authInfo)) {
            JSONObject postData = new JSONObject();
            try {
                postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authParam);
            } catch (JSONException e) {
                // The exception is only logged, so the request still goes out with postData as it
                // stands.
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, StringDecoder.decode(new byte[]{}, new byte[]{}), postData, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onErrorResponse(String errMsg) {
                    String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg;
                    if (cb != null) {
                        cb.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onResponse(JSONObject response) {
                    String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + response;
                    JSONObject data = null;
                    if (response != null) {
                        // optInt returns 0 when the key is absent, so a response without the code
                        // field is treated like a success and its data object is read.
                        if (response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                            data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    if (data != null) {
                        // optString returns "" for a missing key, which makes the emptiness check
                        // below report a failure; partnerId is stored even on that path.
                        setAuthInfo(AlipayAuthManager.this, data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        setPartnerId(AlipayAuthManager.this, data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        if (!TextUtils.isEmpty(getAuthInfo(AlipayAuthManager.this))) {
                            if (cb != null) {
                                // On success the message argument carries authInfo itself, and
                                // startAuthFlow receives it.
                                cb.onResult(true, getAuthInfo(AlipayAuthManager.this));
                            }
                        } else {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (cb != null) {
                                cb.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    } else {
                        if (cb != null) {
                            cb.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
        } else {
            if (cb != null) {
                cb.onResult(true, authInfo);
            }
        }
    }

    /**
     * The authInfo parameter hides the field of the same name: it holds the value or message from
     * fetchAuthInfo, which is the error text when isSuccess is false.
     */
    private void startAuthFlow(Activity activity,
                               String authParam,
                               int price,
                               boolean isSuccess,
                               String authInfo) {
        // On success the field authInfo is already set, so the re-entered openAuth or loginAuth
        // does not fetch again and cannot loop.
        if (isSuccess) {
            if (isLoginMode) {
                loginAuth(activity, authParam, price, callback);
            } else {
                openAuth(activity, authParam, price, callback);
            }
        } else {
            finishCallback(false, authInfo);
        }

    }


    /**
     * 获取支付宝授权参数
     */
    public void startAlipayAuth(Activity activity, AlipayAuth.ResultCallback authCallback) {
        // If sdkInfo or its loader is missing, this method returns without calling any callback.
        if (sdkInfo == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (networkLoader == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        // Each call gets a new order id, so the parameter string differs from one call to the
        // next.
        String orderId = generateOrderId();
        Map<String, String> authParamsMap = buildParams(orderId, true);
        // The keys are sorted inside buildSignString, so the string has the same order whatever
        // the HashMap iteration order is.
        this.authParams = buildSignString(authParamsMap);
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkInfo.getAppId());
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String requestText = StringDecoder.decode(new byte[]{}, new byte[]{}) + postData.toString();
        // The app id and the built parameter string are posted to the loader's main URL; the reply
        // is handled asynchronously in the callback below.
        networkLoader.postQfqDataWithPath(networkLoader.getMainUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), postData, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String errMsg) {
                String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg;
                notifyResult(AlipayAuthManager.this, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onResponse(JSONObject data) {
                String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString();
                try {
                    if (data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                        // If the data object is missing, optJSONObject returns null and the next
                        // line throws NullPointerException. The catch below turns that into
                        // onErrorResponse, which reports a failure.
                        JSONObject dataObj = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String info = dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(info)) {
                            // The value from the server is joined to the existing string with a
                            // decoded separator, and getAuthParams later hands this longer string
                            // to authV2.
                            authParams = authParams + StringDecoder.decode(new byte[]{}, new byte[]{}) + info;
                            String paramsText = StringDecoder.decode(new byte[]{}, new byte[]{}) + authParams;
                            // The runnable is stored in the static field and then read back to
                            // start a new thread. authV2 runs off the calling thread, and its
                            // result map is posted as message 0 through sHandler.
                            setAuthRunnable(() -> {
                                // 构造AuthTask 对象
                                AuthTask authTask = new AuthTask(activity);
                                // 调用授权接口，获取授权结果
                                Map<String, String> result = authTask.authV2(getAuthParams(AlipayAuthManager.this), true);

                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = result;
                                getHandler(AlipayAuthManager.this).sendMessage(msg);
                            });

                            Thread authThread = new Thread(getAuthRunnable());
                            authThread.start();
                        } else {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            notifyResult(AlipayAuthManager.this, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        // A non-zero code reuses the error path with an empty message, so the
                        // caller sees the same failure text as for a network error.
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });
        // This Handler is bound to the main looper, so parsing and callbacks run on the main
        // thread. The worker thread starts only inside the response callback and reads this field
        // through getHandler when authV2 returns.
        sHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // msg.obj is the map returned by authV2; the cast is unchecked.
                Map<String, String> resultMap = (Map<String, String>) msg.obj;
                String resultStatus = resultMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (Map.Entry<String, String> entry : resultMap.entrySet()) {
                    String entryText = StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getValue();
                }
                // With an empty status nothing is reported, and the callback field stays set.
                if (!TextUtils.isEmpty(resultStatus)) {
                    String resultContent = resultMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String authCode = "";
                    String userId = "";
                    if (resultStatus.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String[] resultArray = splitAuthResult(AlipayAuthManager.this, resultContent);
                        // Each item is tested for two decoded markers and split on a decoded
                        // separator. An item with nothing after the separator makes [1] throw
                        // ArrayIndexOutOfBoundsException, and handleMessage has no catch around
                        // it.
                        for (String item : resultArray) {
                            if (item.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                authCode = item.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[1];
                            } else if (item.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                String[] userStrArray = item.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                userId = userStrArray[1];
                            }
                        }

                        // Only one expected decoded value of authCode leads to submitting the
                        // value read into userId; any other value, including the initial "",
                        // reports a failure.
                        if (authCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            submitAuthRequestFor(AlipayAuthManager.this, activity, userId);
                        } else {
                            notifyResult(AlipayAuthManager.this, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else if (resultStatus.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        notifyResult(AlipayAuthManager.this, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        notifyResult(AlipayAuthManager.this, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        };

    }

    /**
     * Code 9000 submits a bundle string read under a decoded key; 4001 and every other code report
     * failure with two different decoded messages.
     */
    private void onOpenAuthResult(Activity activity, int resultCode, String memo, Bundle data) {
        String resultText = StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), resultCode, memo, bundleToString(data));
        if (resultCode == 9000) {
            String authorizeResultU = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            submitAuthRequest(activity, authorizeResultU);
        } else {
            if (resultCode == 4001) {
                finishCallback(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                finishCallback(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Joins the formatted current time with a random int, which may be negative and so add a '-',
     * and keeps the first 15 characters. With a 14-character time, for example, only the first
     * character of the random part survives. A time shorter than 14 characters would make
     * substring throw.
     */
    private static String generateOrderId() {
        SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        String time = df.format(new Date());
        int ran = new Random().nextInt();
        return (time + ran).substring(0, 15);
    }

    /**
     * Sorts the keys, joins each pair with a decoded separator, and adds the last pair without a
     * trailing one. For example, keys c, a, b give a, separator, b, separator, c. An empty map
     * would make keys.get(-1) throw, but buildParams always adds entries.
     */
    private String buildSignString(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            sb.append(appendParam(key, params.get(key), true));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String key = keys.get(keys.size() - 1);
        sb.append(appendParam(key, params.get(key), true));
        return sb.toString();
    }

    /**
     * Writes the key, a decoded separator and the value, URL-encoded with a decoded charset name
     * when encode is true. If that charset is unsupported, the raw value is appended instead.
     */
    private String appendParam(String k, String v, boolean encode) {
        StringBuilder sb = new StringBuilder();
        sb.append(k).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (encode) {
            try {
                sb.append(URLEncoder.encode(v, StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (UnsupportedEncodingException e) {
                sb.append(v);
                return sb.toString();
            }

        } else {
            sb.append(v);
        }
        return sb.toString();
    }

    /**
     * Apart from constants, the entries carry authInfo, partnerId (or its default when empty) and
     * orderId. The encode flag only chooses the value of the last entry; the actual URL encoding
     * is controlled by appendParam's own flag.
     */
    private Map<String, String> buildParams(String orderId, boolean encode) {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authInfo);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(partnerId) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : partnerId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encode ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        return params;
    }

    /**
     * 提交授权结果到后台
     */
    private void submitAuthRequest(Activity activity, String authorizeResultU) {
        if (sdkInfo == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (networkLoader == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        JSONObject postData = new JSONObject();
        try {
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authorizeResultU);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkLoader.postQfqDataWithPath(networkLoader.getMainUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), postData, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String errMsg) {
                String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg;
                notifyResult(AlipayAuthManager.this, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onResponse(JSONObject data) {
                String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + data;
                try {
                    if (data != null) {
                        // With no stored callback, the response is dropped; finishCallback would
                        // ignore it anyway.
                        if (callback != null) {
                            int code = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (code == 0) {
                                notifyResult(AlipayAuthManager.this, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // The failure message is the numeric code, then a decoded
                                // separator, then the server's message field, so code 3 gives "3"
                                // followed by the separator and the text.
                                notifyResult(AlipayAuthManager.this, false, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });
    }

    /**
     * Clearing the field after the call means a later result, such as a second error path, reaches
     * no one.
     */
    private void finishCallback(boolean isSuccess, String message) {
        if (callback != null) {
            callback.onResult(isSuccess, message);
            callback = null;
        }
    }

    /**
     * A null bundle gives a decoded placeholder; otherwise each key and value go on their own
     * line, joined by a decoded separator.
     */
    private String bundleToString(Bundle b) {
        if (b == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        StringBuilder sb = new StringBuilder();
        for (String k : b.keySet()) {
            sb.append(k).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(b.get(k)).append("\n");
        }
        return sb.toString();
    }

    /**
     * These static accessors let the anonymous callbacks and lambdas read and write this
     * instance's fields; each setter returns the value it stored.
     */
    public static String setAuthInfo(AlipayAuthManager alipayAuthManager, String authInfo) {
        alipayAuthManager.authInfo = authInfo;
        return authInfo;
    }

    public static AlipayAuth.ResultCallback getCallback(AlipayAuthManager alipayAuthManager) {
        return alipayAuthManager.callback;
    }

    public static String getTag(AlipayAuthManager alipayAuthManager) {
        return alipayAuthManager.tag;
    }

    public static String setPartnerId(AlipayAuthManager alipayAuthManager, String partnerId) {
        alipayAuthManager.partnerId = partnerId;
        return partnerId;
    }

    /**
     * Returns the static runnable that the most recent setAuthRunnable call stored, from whichever
     * instance made it.
     */
    public static Runnable getAuthRunnable() {
        return sRunnable;
    }

    public static String getAuthParams(AlipayAuthManager alipayAuthManager) {
        return alipayAuthManager.authParams;
    }

    /**
     * Used by the Handler to split the content of an authV2 result; it has the same empty-string
     * behavior as splitParams.
     */
    public static String[] splitAuthResult(AlipayAuthManager alipayAuthManager, String resultContent) {
        return alipayAuthManager.splitParams(resultContent);
    }

    /**
     * Delivers at most one result, because finishCallback clears the stored callback.
     */
    public static void notifyResult(AlipayAuthManager alipayAuthManager,
                                    boolean isSuccess,
                                    String message) {
        alipayAuthManager.finishCallback(isSuccess, message);
    }

    public static Runnable setAuthRunnable(Runnable runnable) {
        sRunnable = runnable;
        return runnable;
    }

    /**
     * Returns null if startAlipayAuth has not yet run on this instance.
     */
    public static Handler getHandler(AlipayAuthManager alipayAuthManager) {
        return alipayAuthManager.sHandler;
    }

    public static String getAuthInfo(AlipayAuthManager alipayAuthManager) {
        return alipayAuthManager.authInfo;
    }

    public static String setAuthParams(AlipayAuthManager alipayAuthManager, String authParams) {
        alipayAuthManager.authParams = authParams;
        return authParams;
    }

    /**
     * The userId parsed in the Handler is passed as the authorizeResultU value that
     * submitAuthRequest posts.
     */
    public static void submitAuthRequestFor(AlipayAuthManager alipayAuthManager, Activity activity, String userId) {
        alipayAuthManager.submitAuthRequest(activity, userId);
    }
}
