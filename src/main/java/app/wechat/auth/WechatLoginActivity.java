/*
 * Handles the callbacks the WeChat SDK delivers to this activity and turns each result into app
 * state. handleWxIntent hands the current intent to the SDK, which calls back onReq or onResp. A
 * successful auth code is exchanged with a backend GET request, and handleUserInfo stores the
 * returned token and JSON in preferences, then either completes an in-progress SDK login or starts
 * auto-login. Cancel, deny and request failures go to SdkManager.failLogin while a login is in
 * progress, otherwise to BooleanLiveState false. A mini-program return refreshes user info and
 * relaunches the app, and a share result becomes a local broadcast.
 */
package app.wechat.auth;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.network.http.ApiHttpClient;
import app.sdk.init.SdkManager;

import org.json.JSONObject;

import navigation.ModuleManager;

import app.checkin.UserInfo;
import app.checkin.UserViewModel;
import checkin.FeatureGate;

import wechat.share.BooleanLiveState;
import wechat.share.WeChatApi;

import app.calendar.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WechatLoginActivity extends Activity implements IWXAPIEventHandler {
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The launching intent carries the SDK response, so it is handed to the SDK on creation.
		handleWxIntent();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// handleWxIntent reads getIntent(), so without replacing it here the older intent's
		// response would be handled again.
		setIntent(intent);
		handleWxIntent();

	}

	private void handleWxIntent() {
		// The app ID comes from the navigation config; with no config the activity closes, but
		// with a config and a null API it stays open.
		if (ModuleManager.getInstance().getNavigationConfig() != null) {
			IWXAPI api = WeChatApi.getApi(this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
			if (api != null) {
				api.handleIntent(getIntent(), this);
			}
		} else {
			finish();
		}
	}

	/**
	 * On login, writes the token and full user JSON under decoded preference keys; otherwise
	 * removes three keys, so callers pass nulls when clearing.
	 */
	private void saveLoginState(boolean isLogin, String token, String userInfoString) {
		if (isLogin) {
			QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), token);
			QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), userInfoString);
			QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
		} else {
			QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
			QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
			QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void onReq(BaseReq req) {
		// Requests from WeChat are not processed; the activity only closes.
		finish();
	}

	@Override
	public void onResp(BaseResp baseResp) {
		String errorMsg = "";
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String respInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.getType() +
				StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errStr;
		switch (baseResp.getType()) {
			case ConstantsAPI.COMMAND_SENDAUTH:
				// Only cancel, deny and OK are handled; any other code leaves errorMsg empty, so
				// no toast is shown and the activity simply finishes.
				switch (baseResp.errCode) {
					case BaseResp.ErrCode.ERR_USER_CANCEL:
						errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
						handleAuthCancelled();
						break;
					case BaseResp.ErrCode.ERR_AUTH_DENIED:
						errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
						handleAuthDenied();
						break;
					case BaseResp.ErrCode.ERR_OK:
						// The one-time auth code is sent with the SDK config's user id; if the
						// response is not a SendAuth.Resp, no request is made.
						if (baseResp instanceof SendAuth.Resp) {
							String code = ((SendAuth.Resp) baseResp).code;
							ApiHttpClient.createGet(FeatureGate.buildAlternateStatusText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
									.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), code)
									.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkManager.getInstance().getConfig().getUserId())
									.execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {

										@Override
										public void onError(int code, String error, String requestUrl) {
											super.onError(code, error, requestUrl);
											// A failed exchange clears any stored login state
											// through handleAuthFailure.
											handleAuthFailure(error);
										}

										@Override
										public void onSuccess(JSONObject json) {
											handleUserInfo(json);
										}
									});
						}
						break;
				}
				// Only the cancel and deny branches set a message, so only they show a toast.
				if (!TextUtils.isEmpty(errorMsg)) {
					ToastUtils2.showShortToast(getApplicationContext(), errorMsg);
				}
				// This runs right after the request is queued, not after it completes; the
				// callbacks work through the application context and singletons.
				finish();
				break;
			case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
				// The activity closes first, then user info is fetched and the app's launcher
				// intent is started.
				finish();
				ApiHttpClient.createGet(FeatureGate.getFallbackText(),
						StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new ApiHttpClient.JsonCallback<UserInfo>(UserInfo.class) {
					@Override
					public void onError(int code, String error, String requestUrl) {
						super.onError(code, error, requestUrl);
						QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
						BooleanLiveState.getInstance().setState(false);

					}

					@Override
					public void onSuccess(UserInfo data) {
						super.onSuccess(data);
						if (data != null) {
							UserViewModel.getInstance().setUserInfo(data);
						}
						// Null data counts as unbound and leaves UserViewModel unchanged.
						boolean isBind = data != null && data.hasWechat();
						QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
						if (isBind) {
							statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
						} else {
							statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
									.params(StringDecoder.decode(new byte[]{}, new byte[]{}), baseResp.errStr);
						}
						statistics.send();
						// Observers receive true only when the server reports a bound WeChat
						// account.
						BooleanLiveState.getInstance().setState(isBind);
					}
				});
				// 重新启动应用
				Intent i = getPackageManager().
						getLaunchIntentForPackage(getPackageName());
				// getLaunchIntentForPackage returns null when the package has no launcher
				// activity, so the relaunch is skipped.
				if (i != null) {
					i.
							setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					try {
						startActivity(i);
					} catch (Exception ignored) {
					}
				}
				break;
			case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
				// Result codes: errCode 0 broadcasts 1, any other errCode broadcasts 0.
				if ((baseResp).errCode != 0) {
					sendLoginResultBroadcast(0);
					finish();
				} else {
					sendLoginResultBroadcast(1);
					finish();
				}
				break;
			default:
				finish();
				break;
		}

	}

	/**
	 * Sent through LocalBroadcastManager, so only receivers registered in this process get the
	 * result.
	 */
	private void sendLoginResultBroadcast(int loginType) {
		Intent intent = new Intent();
		intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), loginType);
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	public void handleUserInfo(JSONObject json) {
		// A null JSON gives a null token and a missing field gives an empty one; TextUtils.isEmpty
		// treats both as failure below.
		String token = json == null ? null : json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// With a login in progress, the outcome goes to SdkManager (failLogin or loginFromCache);
		// otherwise it goes to BooleanLiveState and a toast, or to autoLogin.
		if (SdkManager.getInstance().isLoginInProgress()) {
			if (TextUtils.isEmpty(token)) {
				saveLoginState(false, null, null);
				QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
				SdkManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
			} else {
				QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
				// Stores the token and the whole response JSON before loginFromCache, which runs
				// after them.
				saveLoginState(true, token, json.toString());
				SdkManager.getInstance().loginFromCache(getApplicationContext());
			}
		} else {
			if (TextUtils.isEmpty(token)) {
				QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
				saveLoginState(false, null, null);
				BooleanLiveState.getInstance().setState(false);
				ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
			} else {
				QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
				saveLoginState(true, token, json.toString());
				SdkManager.getInstance().autoLogin(getApplicationContext());
			}
		}
	}

	/**
	 * Denial never touches stored preferences; it only reports the failure or publishes false.
	 */
	public void handleAuthDenied() {
		if (SdkManager.getInstance().isLoginInProgress()) {
			SdkManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
			QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
		} else {
			BooleanLiveState.getInstance().setState(false);
		}
	}

	public void handleAuthFailure(String error) {
		// Stored state is cleared before either branch, so a failed exchange always logs the user
		// out locally.
		saveLoginState(false, null, null);
		if (SdkManager.getInstance().isLoginInProgress()) {
			// The raw error text is appended to the statistics parameter value.
			QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error).send();
			SdkManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
		} else {
			BooleanLiveState.getInstance().setState(false);
			ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Handled the same way as a denial, with a different failure message and event parameter.
	 */
	public void handleAuthCancelled() {
		if (SdkManager.getInstance().isLoginInProgress()) {
			SdkManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
			QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
		} else {
			BooleanLiveState.getInstance().setState(false);
		}
	}
}
