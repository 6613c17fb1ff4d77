package app.core;

import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import account.CallbackDefaults;
import app.device2.ResponseCallback;
import app.request.RequestDispatcher;
import sdk.api.DeviceService;
import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;
import sdk.api.ShareService;

/**
 * The recognition tests' start while MainApplication is out of the build: the services that
 * app.core.main.application.BaseApplication.initModules registers and these jobs use, and the
 * history database that MainApplication opens. Replace the two marked ones by
 * new app.account.AppRouter() / new app.account.ApiRequester() once they compile.
 */
public final class RecognitionServices {

    private RecognitionServices() {
    }

    public static void register(Context context) {
        ServiceRegistry registry = ServiceRegistry.getInstance();
        // registerAccountService
        registry.registerService(DeviceService.class, new CallbackDefaults());
        // registerPageRouter: AppRouter keeps ShareService's own getAuthUrl/getApiUrl (the base-URL setting), as this one does.
        registry.registerService(ShareService.class, (ShareService) Proxy.newProxyInstance(
                ShareService.class.getClassLoader(), new Class<?>[]{ShareService.class},
                (proxy, method, args) -> method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args) : null));
        // registerConfigService: ApiRequester sends through ApiHttpClient's transport, RequestDispatcher, and reads the envelope.
        registry.registerService(NetworkService.class, (NetworkService) Proxy.newProxyInstance(
                NetworkService.class.getClassLoader(), new Class<?>[]{NetworkService.class}, (proxy, method, args) -> {
                    if (method.isDefault()) {
                        return InvocationHandler.invokeDefault(proxy, method, args);
                    }
                    if (args != null && args.length == 4 && args[3] instanceof NetworkService.RequestCallback) {
                        send("post".equals(method.getName()), (String) args[0], (String) args[1], (JSONObject) args[2],
                                (NetworkService.RequestCallback<?>) args[3]);
                    }
                    return null;
                }));
        // MainApplication.onCreate
        if (HistoryManager.getInstance().getSession() != null) {
            HistoryManager.getInstance().getSession().getDatabase().close();
        }
        HistoryManager.getInstance().setSession(null);
        HistoryManager.getInstance().init(context);
    }

    private static <T> void send(boolean post, String url, String path, JSONObject params, NetworkService.RequestCallback<T> callback) {
        ResponseCallback reply = new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    callback.onResponse(json);
                    if (json.optInt(callback.getStatusKeyName()) != 0) {
                        callback.onError(json.optInt(callback.getStatusKeyName()), json.optString("msg"));
                    } else {
                        Object data = json.opt(callback.getModelKeyName());
                        callback.onSuccess(callback.getClazz() == JSONObject.class || data == null ? callback.getClazz().cast(data)
                                : new Gson().fromJson(data.toString(), callback.getClazz()));
                    }
                    callback.onFinish(false);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int code, String message, String body) {
                callback.onError(code, message);
            }
        };
        if (post) {
            RequestDispatcher.getInstance().postRequest(url, path, params, reply);
        } else {
            RequestDispatcher.getInstance().getRequest(url, path, params, reply);
        }
    }
}
