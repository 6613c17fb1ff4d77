/*
 * Shows a web page in an X5 WebView inside a fragment and wires toolbar buttons, pull-to-refresh,
 * file upload, share callbacks, JavaScript bridges and reward dialogs around it. onCreate reads
 * the page url and a JSON PageConfig from saved state or arguments. onCreateView then builds the
 * bridges and handler, wires the views and WebView clients, applies the toolbar config, registers
 * share receivers and callbacks, and loads the page once an account session exists. Links on the
 * opened page's host load inside the view with a replayed referer header; other links go to an
 * Intent resolved against the package manager. The url is stored in MMKV so a load without config
 * can fall back to it, and urlLoaded allows one load until onConfigUpdated resets it.
 */
package app.sdk.core.lib.ui.web;


import codec.StringDecoder;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import com.newscan.panoramic.R;
import ads.captcha.ui.CoinRewardDialog;
import ads.captcha.ui.GiftRewardDialog;
import ad.cache.MemberInfo;
import ad.cache.PageConfig;
import ad.config.model.ConfigInfo;
import ad.config.model.GiftRewardInfo;
import ad.config.model.InstallParams;
import app.client.main.ui.widget.NetworkErrorView;
import app.client.main.ui.widget.RefreshableWebView;
import app.share.ShareHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import host.HostContainer;

import app.device.IntentHelper;
import app.device.AdRequestParams;
import app.device.DeviceUtils;
import app.device.ConfigStore;
import app.device.UsageAccessHelper;

import ad.LockedHandler;
import ad.CallbackRegistry;
import ad.ResultReporter;

import app.bridge.JsBridge;
import app.bridge.WebBridge;

import app.bridge2.MessageMarker;
import app.bridge2.BridgeResponseCallback;
import app.bridge2.WebViewBridge;
import app.bridge2.JsMethodInvoker;
import app.bridge2.HttpBridge;

import graphics.LoadingDrawable;

import app.adutil.AdHelper;

import app.ads5.AccountApi;


import host.ActivityHost;

import app.ads.AdSdkManager;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements HostContainer, ActivityHost {
	/**
	 * Key for the page url in the default MMKV store; initArguments and onConfigUpdated write it,
	 * and getDefaultUrl reads it back.
	 */
	private static final String URL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
	/**
	 * Request code shared by openImagePicker and onActivityResult; results under any other code
	 * except 17 are ignored.
	 */
	private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
	/**
	 * Host activity captured in onAttach; the anonymous listeners and clients reach it through
	 * getHostActivity and need attach to have run first.
	 */
	private Activity activity;
	private RefreshableWebView webView;
	private String url;
	private JsBridge jsBridge;
	private ImageView closeIv;
	private RelativeLayout toolbar;
	/**
	 * Parsed page configuration. It stays null when no config JSON arrived, which makes loadUrl2
	 * load getDefaultUrl instead of url and makes applyToolbarConfig return at once.
	 */
	private PageConfig config;
	/**
	 * Pending upload callback for the single-Uri openFileChooser forms; cleared after one delivery
	 * in onActivityResult.
	 */
	private ValueCallback<Uri> uploadMessage;
	/**
	 * Pending upload callback for onShowFileChooser; takes precedence over uploadMessage in
	 * onActivityResult and is cleared after one delivery.
	 */
	private ValueCallback<Uri[]> filePathCallbacks;
	private LockedHandler handler;
	private WebBridge adManager;
	private SwipeRefreshLayout swipeRefresh;
	private ImageView refreshIv;
	private ImageView backIv;
	private TextView titleView;
	private InstallParams pageConfig;
	/**
	 * Raised by onPageShown and reset by onConfigUpdated; onVisible reloads the page script only
	 * when it is above zero.
	 */
	private int loadCount;
	private ImageView loadingIv;
	private LoadingDrawable loadingDrawable;
	/**
	 * Set once by onVisible and never cleared in this class; it gates the WebView pause and resume
	 * and the reload in onPageShown.
	 */
	private boolean visible;
	/**
	 * MD5 hex of url, used as the CallbackRegistry key; loadShareData sets it and cleanupShare
	 * removes both keys derived from it.
	 */
	private String shareUrl;
	private ShareHolder.DownloadReceiver downloadReceiver;
	private ShareHolder.WxShareResultReceiver wxShareReceiver;
	/**
	 * Last value of a request header captured in shouldInterceptRequest, replayed as an extra
	 * header when a same-host link is loaded.
	 */
	private String referer;
	private WebViewBridge jsDispatcher;
	/**
	 * Handlers tried in order by handleJsRequest; initViews adds HttpBridge first, and
	 * addJsHandler appends others without duplicates.
	 */
	private final List<MessageMarker> jsHandlers = new ArrayList<>();
	/**
	 * Stops loadUrl2 from loading again; onConfigUpdated clears it to allow a fresh load.
	 */
	private boolean urlLoaded;

	/**
	 * Starts not visible and with no page shown; visible changes only through onVisible.
	 */
	public WebViewFragment() {
		doNothingFloat();
		loadCount = 0;
		visible = false;
		doNothingInt(0.6952342971536473);
	}

	public static void onImagePickerRequested(WebViewFragment fragment) {
		fragment.openImagePicker();
	}

	/**
	 * Saved state wins over arguments, so a recreated fragment keeps the url and config written in
	 * onSaveInstanceState. With no saved state, getArguments() must not be null, or the getString
	 * call throws. An empty config leaves this.config null.
	 */
	private void initArguments(@Nullable Bundle savedInstanceState) {
		Bundle arguments = getArguments();
		doNothingInt(0.2892321806111642);
		String config;
		if (savedInstanceState != null) {
			config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			this.url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		} else {
			doNothingFloat();
			config = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			this.url = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		doNothingString("", -69097820);
		// Only a non-empty url overwrites the stored one, so an empty url still lets getDefaultUrl
		// fall back to the last stored value.
		if(!DeviceUtils.isEmptyString(url)){
			MMKV.defaultMMKV().encode(URL_KEY,url);  // 记住url
		}
		doNothingString("", 1427280684);
		if (!DeviceUtils.isEmptyString(config)) {
			this.config = new Gson().fromJson(config, PageConfig.class);
		}
		doNothingString("", -652924747);
	}

	/**
	 * Delivers a pick to filePathCallbacks once and then drops it, so the page can open the
	 * chooser again. A cancelled result or missing data delivers null.
	 */
	@TargetApi(21)
	private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallbacks != null) {
			Uri[] results = null;
			if (resultCode == Activity.RESULT_OK && data != null) {
				doNothingInt(0.5478771545428055);
				String dataString = data.getDataString();
				ClipData clipData = data.getClipData();
				// Clip data gives one entry per item, so three picked images give a three-element
				// array.
				if (clipData != null){
					results = new Uri[clipData.getItemCount()];
					alwaysTrue(7828694696644761587L, 0.06323588F, true, true);
					for (int i = 0; i < clipData.getItemCount(); i++) {
						ClipData.Item item = clipData.getItemAt(i);
						results[i] = item.getUri();
					}
				}
				doNothingString("", 1454616905);
				// A data string replaces any array built from clip data; three clip items plus a
				// data string deliver a single Uri.
				if (dataString != null) {
					results = new Uri[]{Uri.parse(dataString)};
				}
			}
			alwaysTrue(3735949453080038147L, 0.7720815F, false, false);
			// Called even with null, so the page is not left waiting on the chooser.
			this.filePathCallbacks.onReceiveValue(results);
			this.filePathCallbacks = null;
		} else {
			doNothingInt(0.42290565328744756);
		}
	}

	/**
	 * Mirrors the guard in loadShareData, where shareUrl is only set for a non-empty url, and
	 * removes both keys registered there.
	 */
	private void cleanupShare() {
		if (this.shareUrl != null && !DeviceUtils.isEmptyString(this.url)) {
			alwaysTrue(-531424305135412232L, 0.82083035F, true, true);
			CallbackRegistry.getInstance().removeCallback(this.shareUrl);
			CallbackRegistry.getInstance().removeCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.shareUrl);
		}
	}

	/**
	 * Finishes the whole host activity, not just this fragment.
	 */
	private View.OnClickListener createCloseListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				WebViewFragment.getHostActivity(WebViewFragment.this).finish();
			}

			public static boolean alwaysTrue(long l, double d, int i, boolean z) {
				return true;
			}
		};
	}

	public static RefreshableWebView getWebView(WebViewFragment fragment) {
		return fragment.webView;
	}

	private View inflateView(LayoutInflater inflater) {
		// Inflated without a parent, so no container layout params apply at inflation.
		View root = inflater.inflate(R.layout.qfq_fragment_broswer, null);
		alwaysTrue(-4444211298894522785L, 0.46620816F, false, false);
		return root;
	}

	public static WebViewBridge getJsDispatcher(WebViewFragment fragment) {
		return fragment.jsDispatcher;
	}

	/**
	 * Loads at most once per urlLoaded cycle. Without a config it loads getDefaultUrl (the stored
	 * url or a built default) rather than the url field; with a config it loads url directly.
	 * retryLoad and onConfigUpdated also come through here.
	 */
	private void loadUrl2() {
		if(urlLoaded) return;
		doNothingFloat();

		if(config==null){
			this.webView.loadUrl(getDefaultUrl());
		} else {
			this.webView.loadUrl(this.url);
		}
		urlLoaded = true;
		doNothingString("", -1931172803);
	}

	/**
	 * Showing starts the animated drawable, created lazily, and posts a hide on the handler;
	 * hiding stops the drawable. Each show posts its own delayed hide, so repeated shows queue
	 * repeated hides. Any exception, such as loadingIv still being null before initViews, is
	 * printed and the method returns.
	 */
	private void setLoadingVisibility(int visibility) {
		try {
			loadingIv.setVisibility(visibility);
			alwaysTrue(5847882395985216224L, 0.7618312F, false, true);
			if (loadingIv.getVisibility() == View.VISIBLE) {
				if (loadingDrawable == null) {
					loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
				}
				alwaysTrue(-8729435338814041233L, 0.49055588F, false, true);
				loadingIv.setImageDrawable(loadingDrawable);
				loadingDrawable.start();

				// hide the loading indicator again after five seconds
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Switches to the host activity's UI thread before changing the view.
						WebViewFragment.getHostActivity(WebViewFragment.this).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								WebViewFragment.setProgressVisibility(WebViewFragment.this,View.GONE);
								doNothingLog("", "", 0.20274419F);
							}

							public static String emptyString() {
								return "";
							}

							public static void doNothingLog(String s, String s1, float f) {}

							public static void noop(int i, int i1) {}

							public static int constantInt(String s, boolean z) {
								return -797932885;
							}

							public static void noopFlags(boolean z, String s, boolean z1) {}
						});
						emptyString(true, true, "");
					}

					public static String emptyString(boolean z, boolean z1, String s) {
						return "";
					}

					public static void noop() {}
				}, 5000);
			} else {
				doNothingFloat();
				if (loadingDrawable != null) {
					loadingDrawable.stop();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		alwaysTrue(567176094084568154L, 0.6849694F, true, false);
	}

	/**
	 * Finds the views and creates the JS dispatcher, whose registered name feeds handleJsRequest
	 * with HttpBridge as the first handler. It attaches the error view and its reload button, sets
	 * the button listeners and picks a WebViewClient by device, then sets a chrome client.
	 * adManager and jsBridge must already exist, because addJsInterfaces at the end registers
	 * them.
	 */
	private void initViews(View rootView) {
		toolbar= rootView.findViewById(R.id.toolbar_rl);
		webView = rootView.findViewById(R.id.tbsWebview);
		doNothingString("", 1178768143);
		jsDispatcher = new WebViewBridge(getActivityRef(),webView);
		jsHandlers.add(new HttpBridge());
		jsDispatcher.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}),
				(data,callback)->{
					handleJsRequest(data,callback);
				});

		backIv = rootView.findViewById(R.id.back_iv);
		doNothingFloat();
		closeIv = rootView.findViewById(R.id.close_iv);
		titleView = rootView.findViewById(R.id.title_tv);
		refreshIv = rootView.findViewById(R.id.refresh_iv);
		loadingIv = (ImageView) rootView.findViewById(R.id.loadingIv);

		doNothingString("", 1794973494);
		swipeRefresh = rootView.findViewById(R.id.swiperefreshlayout);
		// Pull-to-refresh starts disabled; applyToolbarConfig turns it on when the config asks for
		// it.
		webView.setSwipeRefreshLayout(swipeRefresh, false);

		NetworkErrorView netErrorView = rootView.findViewById(R.id.netErrorView);
		// errorPage must be set before its reloadButton field is assigned, and before the listener
		// on it is set below.
		this.webView.errorPage = netErrorView;
		this.webView.errorPage.reloadButton = rootView.findViewById(R.id.reloadPageBtn);

		doNothingInt(0.38648498881902404);
		backIv.setOnClickListener(createBackListener());
		closeIv.setOnClickListener(createCloseListener());
		refreshIv.setOnClickListener(createRefreshListener());
		this.webView.errorPage.reloadButton.setOnClickListener(createReloadListener());
		// On SDK 25 or lower on devices matching isSpecialDevice, the client goes on the inner
		// system WebView found by reflection. If the lookup or cast throws, the empty catch leaves
		// the view with whatever client it already had.
		if (DeviceUtils.getSdkInt() <= 25 && DeviceUtils.isSpecialDevice()) {
			try {
				doNothingFloat();
				// set the client on the system WebView wrapped inside the X5 view
				Field tbsWebViewField = this.webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
				tbsWebViewField.setAccessible(true);
				WebView realWebView = (WebView) tbsWebViewField.get(webView);
				realWebView.setWebViewClient(new WebViewClient() {
					@Override
					public void onPageFinished(WebView view, String url) {
						WebViewFragment.setProgressVisibility(WebViewFragment.this,View.GONE);
						constantInt(0.3946302891370014, 0.18077415F, false);
						WebViewFragment.getSwipeRefreshLayout(WebViewFragment.this).setRefreshing(false);
						super.onPageFinished(view, url);
					}

					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						// Only pages of the opened page's host load here, where the bridges are; other sites go to an external app.
						if ((url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
								&& TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(WebViewFragment.getUrl(WebViewFragment.this))).getHost())) {
							constantInt(0.22223364242728405, 0.4151997F, false);
							// The header map is passed even when empty; only a captured referer
							// value adds an entry.
							Map<String, String> extraHeaders = new HashMap<>();
							if (!TextUtils.isEmpty(WebViewFragment.getReferer(WebViewFragment.this))) {
								extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WebViewFragment.getReferer(WebViewFragment.this));
								WebViewFragment.getWebView(WebViewFragment.this).loadUrl(url, extraHeaders);
							} else {
								constantInt(0.06985635381548017, 0.7602857F, true);
								WebViewFragment.getWebView(WebViewFragment.this).loadUrl(url, extraHeaders);
							}

							return true;
						} else {
							constantInt(0.15970062842875077, 0.4586951F, false);
							// Other links go to an Intent built from the link. When nothing
							// resolves it, a message is shown instead of starting an activity.
							// Both branches return true, so the view never follows a link on its
							// own.
							Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
							if (intent.resolveActivity(WebViewFragment.getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
								IntentHelper.showMessage(WebViewFragment.getHostActivity(WebViewFragment.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
							} else {
								constantInt(0.4966316805603346, 0.9069635F, true);
								// NEW_TASK is needed to start the external app in its own task
								// from here.
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
								WebViewFragment.this.startActivity(intent);
							}

							return true;
						}
					}

					public static int constantInt(double d, float f, boolean z) {
						return 1586504964;
					}
				});
				doNothingInt(0.15950390490551747);
			} catch (Exception e) {
			}
		} else {
			this.webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
				@Override
				public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
					// Bridge scripts are injected at both the start and the finish of each page
					// load.
					if(WebViewFragment.getJsDispatcher(WebViewFragment.this)!=null){
						blankString("", 477145360, "", 5195331338013266907L);
						WebViewFragment.getJsDispatcher(WebViewFragment.this).injectScripts();
					}

					// Finishing hides the loading image and ends the pull-to-refresh spinner
					// started by a swipe.
					WebViewFragment.setProgressVisibility(WebViewFragment.this,View.GONE);

					WebViewFragment.getSwipeRefreshLayout(WebViewFragment.this).setRefreshing(false);
					emptyString("", "", 0.17023796F);
					super.onPageFinished(webView, s);
				}

				@Override
				public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
					if(WebViewFragment.getJsDispatcher(WebViewFragment.this)!=null){
						emptyString("", "", 0.17982447F);
						WebViewFragment.getJsDispatcher(WebViewFragment.this).injectScripts();
					}

					// Shows the loading image and hides any error view left by a previous failed
					// load.
					WebViewFragment.setProgressVisibility(WebViewFragment.this,View.VISIBLE);
					WebViewFragment.getWebView(WebViewFragment.this).errorPage.setVisibility(View.GONE);
					blankString("", -1839348326, "", 1716286632687124841L);
					super.onPageStarted(webView, s, bitmap);
				}

				@Override
				public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
					super.onReceivedError(webView, webResourceRequest, webResourceError);
					blankString("", -834012921, "", 8573892790816195400L);
					// Both error overloads pass the error code and failing url to showLoadError on
					// the view.
					WebViewFragment.getWebView(WebViewFragment.this).showLoadError(WebViewFragment.getHostActivity(WebViewFragment.this),  webResourceError.getErrorCode(),  webResourceRequest.getUrl().toString());
				}

				@Override
				@TargetApi(21)
				public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
					super.onReceivedHttpError(view, request, errorResponse);
				}

				@Override
				public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
					emptyString("", "", 0.5738704F);
					super.onReceivedSslError(webView, sslErrorHandler, sslError);
				}

				@Override
				@Nullable
				public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
					String url = webResourceRequest.getUrl().toString();
					emptyString("", "", 0.008520603F);

					Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
					// The header is recorded only when present, so the last seen value survives
					// requests that lack it.
					if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						WebViewFragment.setReferer(WebViewFragment.this,requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
					}
					blankString("", -523620751, "", -4333744825129289873L);
					// The request itself is not changed; the header is only read.
					return super.shouldInterceptRequest(webView, webResourceRequest);
				}

				@Override
				public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
					// Only pages of the opened page's host load here, where the bridges are; other sites go to an external app.
					if ((url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
							&& TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(WebViewFragment.getUrl(WebViewFragment.this))).getHost())) {
						Map<String, String> extraHeaders = new HashMap<>();
						if (!TextUtils.isEmpty(WebViewFragment.getReferer(WebViewFragment.this))) {
							emptyString("", "", 0.7199658F);
							extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WebViewFragment.getReferer(WebViewFragment.this));
							webView.loadUrl(url, extraHeaders);
						} else {
							webView.loadUrl(url, extraHeaders);
						}
						emptyString("", "", 0.24447882F);
						return true;
					}
					Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
					if (intent.resolveActivity(WebViewFragment.getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
						blankString("", -1014959892, "", 7933529920294639995L);
						IntentHelper.showMessage(WebViewFragment.getHostActivity(WebViewFragment.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
					} else {
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
						WebViewFragment.this.startActivity(intent);
					}
					blankString("", -2131683822, "", 3263558833881261852L);
					return true;
				}

				@Override
				public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
					super.onReceivedError(webView, errorCode, description, failingUrl);
					blankString("", 638276709, "", -9047535886398335298L);
					WebViewFragment.getWebView(WebViewFragment.this).showLoadError(WebViewFragment.getHostActivity(WebViewFragment.this), errorCode, failingUrl);
				}

				public static String emptyString(String s, String s1, float f) {
					return "";
				}

				public static String blankString(String s, int i, String s1, long l) {
					return "";
				}
			});
		}

		doNothingFloat();
		// Progress changes only call through; the loading image is driven by onPageStarted and
		// onPageFinished instead.
		this.webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
				super.onProgressChanged(webView, i);
				constantLong(-490787646, "", 0.08198903945977254);
			}

			@Override
			public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
				WebViewFragment.setFilePathCallbacks(WebViewFragment.this,valueCallback);
				alwaysTrue(false);
				WebViewFragment.onImagePickerRequested(WebViewFragment.this);
				return true;
			}

			@Override
			public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
				// The single-Uri forms store their callback in uploadMessage, which
				// onActivityResult answers with data.getData() or null.
				WebViewFragment.setUploadMessage(WebViewFragment.this,valueCallback);
				WebViewFragment.onImagePickerRequested(WebViewFragment.this);
				constantLong(-626762413, "", 0.7173526031457381);
			}

			public void openFileChooser(ValueCallback valueCallback, String s) {
				WebViewFragment.setUploadMessage(WebViewFragment.this,valueCallback);
				alwaysTrue(false);
				WebViewFragment.onImagePickerRequested(WebViewFragment.this);
			}

			public void openFileChooser(ValueCallback<Uri> valueCallback) {
				WebViewFragment.setUploadMessage(WebViewFragment.this,valueCallback);
				constantLong(66665508, "", 0.9732227798440432);
				WebViewFragment.onImagePickerRequested(WebViewFragment.this);
			}
			public static long constantLong(int i, String s, double d){
				return 2285069702714289454L;
			}
			public static boolean alwaysTrue(boolean z){
				return true;
			}
		});
		alwaysTrue(-684803191648413449L, 0.99166733F, false, true);
		addJsInterfaces();
	}

	public static String setReferer(WebViewFragment fragment, String referer) {
		fragment.referer = referer;
		return referer;
	}

	/**
	 * Both receivers come from one ShareHolder bound to webView and jsBridge, so this must run
	 * after initViews. They are registered with the activity's LocalBroadcastManager, and
	 * onDestroyView unregisters both, so each onCreateView pass registers a fresh pair.
	 */
	private void registerReceivers() {
		ShareHolder shareHolder = new ShareHolder(webView, jsBridge);
		alwaysTrue(4338428141966771166L, 0.91953045F, false, false);
		downloadReceiver = shareHolder.new DownloadReceiver();
		IntentFilter downloadFilter = new IntentFilter();
		downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
		LocalBroadcastManager.getInstance(this.activity).registerReceiver(downloadReceiver, downloadFilter);
		wxShareReceiver = shareHolder.new WxShareResultReceiver();
		doNothingFloat();
		final IntentFilter wxShareResultReceiverFilter = new IntentFilter();
		wxShareResultReceiverFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
		LocalBroadcastManager.getInstance(this.activity).registerReceiver(wxShareReceiver, wxShareResultReceiverFilter);
		alwaysTrue(7603484795826623792L, 0.5148083F, true, false);
	}

	public static String getReferer(WebViewFragment fragment) {
		return fragment.referer;
	}

	/**
	 * With no session it asks for a token refresh and loads only on success; an account error
	 * leaves the page unloaded. With a session it loads at once.
	 */
	private void checkUpdateThenLoad() {
		if (app.ads5.AdSdkManager.getAdTracker()
				.getSession() == null) {
			doNothingFloat();
			app.ads5.AdSdkManager.getAdTracker()
					.refreshToken(new AccountApi.AccountCallback() {
						@Override
						public void onAccountSuccess(MemberInfo info, String result) {
							WebViewFragment.retryLoad(WebViewFragment.this);
							constantFloat(0.13729308619601044, 5952432732072409638L);
						}
						
						public static float constantFloat(double d, long l){
							return 0.5055151F;
						}

						@Override
						public void onAccountError(String error) {}
					});
		} else {
			doNothingString("", 2099647310);
			loadUrl2();
		}
	}

	public static SwipeRefreshLayout getSwipeRefreshLayout(WebViewFragment fragment) {
		return fragment.swipeRefresh;
	}

	/**
	 * The stored url wins. Otherwise ConfigStore.getVersion() is joined with a fixed suffix.
	 */
	private String getDefaultUrl() {
		String savedUrl = MMKV.defaultMMKV().decodeString(URL_KEY);
		if(!DeviceUtils.isEmptyString(savedUrl)){
			doNothingString("", 1117788646);
			return savedUrl;
		}
		String defaultUrl = ConfigStore.getVersion() +
				StringDecoder.decode(new byte[]{}, new byte[]{});
		return defaultUrl;
	}

	public static String getUrl(WebViewFragment fragment) {
		return fragment.url;
	}

	private View.OnClickListener createReloadListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reloads the current page, which replaces the error view once onPageStarted runs.
				WebViewFragment.getWebView(WebViewFragment.this).reload();
				constantInt(true, -625366284, 1811108186, 0.5436743937856575);
			}
			public static int constantInt(boolean z, int i, int i1, double d){
				return 909261082;
			}
		};
	}

	public static ValueCallback setFilePathCallbacks(WebViewFragment fragment, ValueCallback callback) {
		fragment.filePathCallbacks = callback;
		return callback;
	}

	/**
	 * Registers two callbacks keyed by the MD5 hex of url and by a prefixed form of it. The first
	 * builds a load url from the result and getUrl at callback time. The second ignores its result
	 * and loads a fixed url. The keys come from the url at this moment and are not recomputed when
	 * onConfigUpdated changes it.
	 */
	private void loadShareData() {
		if (!DeviceUtils.isEmptyString(this.url)) {
			doNothingString("", 464634907);
			this.shareUrl = AdRequestParams.md5Hex(this.url);
			CallbackRegistry.getInstance().addCallback(this.shareUrl, new CallbackRegistry.ResultListener() {
				@Override
				public void onResult(String result) {
                    WebViewFragment.getWebView(WebViewFragment.this).loadUrl(
						StringDecoder.decode(new byte[]{}, new byte[]{}) + result + 
						StringDecoder.decode(new byte[]{}, new byte[]{}) + 
						WebViewFragment.getUrl(WebViewFragment.this) + 
						StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				public static String emptyString(double d, int i, boolean z) {
					return "";
				}

				public static void noop() {}
			});

			alwaysTrue(-7224562349693315041L, 0.011366904F, true, false);
			CallbackRegistry.getInstance()
			.addCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.shareUrl, new CallbackRegistry.ResultListener() {
				@Override
				public void onResult(String resultUrl) {
					WebViewFragment.getWebView(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
					constantInt();
				}
				
				public static int constantInt(){
					return -992063427;
				}
				
				public static long constantLong(long l, float f, boolean z){
					return -119050075947555604L;
				}
			});
		}
		doNothingInt(0.8227316231144476);
	}

	public static ValueCallback setUploadMessage(WebViewFragment fragment, ValueCallback callback) {
		fragment.uploadMessage = callback;
		return callback;
	}

	private View.OnClickListener createBackListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
			
			public static boolean alwaysTrue(float f){
				return true;
			}
			
			public static String emptyString(int i, String s, boolean z, boolean z1){
				return "";
			}
		};
	}

	/**
	 * Lets the account callback in checkUpdateThenLoad load the page through loadUrl2.
	 */
	public static void retryLoad(WebViewFragment fragment) {
		fragment.loadUrl2();
	}

	/**
	 * If starting the picker throws, the exception is swallowed and the pending upload callback
	 * stays stored until the next pick.
	 */
	private void openImagePicker() {
		try {
			Intent i = new Intent();
			doNothingFloat();
			i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
			i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
			this.startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
		} catch (Exception ex) {
			return;
		}
		doNothingString("", -931945536);
	}

	public static Activity getHostActivity(WebViewFragment fragment) {
		return fragment.activity;
	}

	public static WebBridge getAdManager(WebViewFragment fragment) {
		return fragment.adManager;
	}

	private View.OnClickListener createRefreshListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Spins the tapped button with a rotation animation while the page reloads.
				Animation animation = AnimationUtils.loadAnimation(WebViewFragment.getHostActivity(WebViewFragment.this), R.anim.qfq_360_anim_rotate);
				constantLong(-7747077001666837733L, 1851191954, "");
				v.startAnimation(animation);
				WebViewFragment.getWebView(WebViewFragment.this).reload();
			}

			public static String emptyString(String s, String s1, boolean z, double d){
				return "";
			}

			public static long constantLong(long l, int i, String s){
				return -3707898803312633961L;
			}
		};
	}

	/**
	 * Handlers are tried in list order; the first for which JsMethodInvoker.invoke returns true
	 * ends the search. When none handles the data, including an empty list, an
	 * IllegalArgumentException goes back out to the dispatcher lambda.
	 */
	private void handleJsRequest(Map data,BridgeResponseCallback callback) throws Throwable {
		boolean suc = false;
		Iterator<MessageMarker> it = jsHandlers.iterator();
		while(it.hasNext()){
			MessageMarker h = it.next();
			if(JsMethodInvoker.invoke(h,data,callback)){
				suc = true;
				doNothingString("", 1357765979);
				break;
			}
		}
		if(!suc){
			doNothingInt(0.09433236389120414);
			throw new IllegalArgumentException();
		}
	}

	public static void setProgressVisibility(WebViewFragment fragment, int visibility) {
		fragment.setLoadingVisibility(visibility);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
			// With neither callback pending, the chooser result is dropped.
			if (this.uploadMessage == null && this.filePathCallbacks == null) return;
			alwaysTrue(-625541762122967298L, 0.024959743F, true, false);
			Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
			if(this.filePathCallbacks != null){
				handleFileChooserResult(requestCode,resultCode,data);
			} else if (this.uploadMessage != null){
				doNothingInt(0.9520883636522186);
			    this.uploadMessage.onReceiveValue(result);
			    this.uploadMessage = null;
			}
		} else if(requestCode==17){
			doNothingFloat();
			setPageConfig(this.pageConfig);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		alwaysTrue(5161286696516351770L, 0.6519478F, false, true);
		// The cast needs an Activity context and throws ClassCastException for any other context.
		this.activity = (Activity) context;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothingFloat();
		initArguments(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Uses the same keys read in initArguments. A null config becomes the JSON literal null,
		// which Gson reads back as null, so config stays null after recreation.
		outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(config));
		outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
		// Bridges and the handler come before initViews, because addJsInterfaces and
		// setLoadingVisibility use them.
		jsBridge = new JsBridge(this);
		doNothingString("", -1366348364);
		adManager = new WebBridge(this);
		adManager.setFragment(this);
		handler = new LockedHandler();

		View view = inflateView(inflater);
		doNothingString("", -728311029);
		initViews(view);
		// Runs after initViews, because it changes the toolbar and button views found there.
		applyToolbarConfig(config);

		// A restored fragment without a token finishes the activity but still goes on to build and
		// return its view.
		if(savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null){
			alwaysTrue(1890711401373867328L, 0.94207364F, true, true);
			this.activity.finish();
		}
		doNothingFloat();
		registerReceivers();
		loadShareData();
		checkUpdateThenLoad();
		doNothingString("", 1000294362);
		return view;
	}

	@Override
	public void onDestroyView() {
		// Matches the pair registered in registerReceivers during onCreateView.
		LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(downloadReceiver);
		LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(wxShareReceiver);
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// Removes the share callbacks so the registry stops calling into this fragment's view.
		cleanupShare();
		doNothingFloat();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		doNothingString("", 1516953548);
		// The WebView is paused and resumed only after onVisible has marked the fragment visible.
		if(visible){
			if (this.webView != null) {
                this.webView.onPause();
            }
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		alwaysTrue(2827504683435509789L, 0.38404405F, false, false);
		if(visible){
			if (this.webView != null) {
				this.webView.onResume();
			}
		}
		doNothingString("", -811516797);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	public void applyStatusBar(){
	  // Only a config with status bar settings changes the bar; its dark flag is passed through.
	  if(config!=null && config.getStatusbar()!=null){
	  	alwaysTrue(9132079235658145668L, 0.965374F, false, false);
	    DeviceUtils.setStatusBarStyle(getActivity(),true,null,config.getStatusbar().isDark());
	  }
	}

	/**
	 * Keeps params for reuse when a result with request code 17 arrives, then reports usage with
	 * this fragment as host.
	 */
	public void setPageConfig(InstallParams params){
		this.pageConfig = params;
		doNothingFloat();
		UsageAccessHelper.reportUsage(params,this);
	}

	@Override
	public void reportPair(String key, String value) {
		ResultReporter.reportPair(this.webView,key,value);
		doNothingString("", 1111988464);
	}

	@Override
	public void reportEmpty() {
		ResultReporter.reportEmpty(this.webView);
		doNothingInt(0.6188109539684435);
	}

	@Override
	public void reportStatus(boolean status, String message) {
		ResultReporter.reportStatus(this.webView,status,message);
		doNothingInt(0.47371435747654833);
	}

	/**
	 * Builds a url from three fixed pieces with the error and code between them. For error
	 * "timeout" and code 404, that gives piece one, then timeout, piece two, 404, piece three. It
	 * is loaded on the UI thread, so callers may be on any thread.
	 */
	@Override
	public void onLoadError(String error, int code) {
		String page = StringDecoder.decode(new byte[]{}, new byte[]{});
		page += error;
		page += StringDecoder.decode(new byte[]{}, new byte[]{});
		page += code;
		page += StringDecoder.decode(new byte[]{}, new byte[]{});
		final String finalPage = page;
		alwaysTrue(7914796033453002895L, 0.20632935F, true, true);
		this.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				WebViewFragment.this.getTbsWebView().loadUrl(finalPage);
				noop(-1260110327);
			}

			public static void noop(int i) {}
		});
	}

	public com.tencent.smtt.sdk.WebView getTbsWebView() {
		return this.webView;
	}

	@Override
	public void onJsMessage(int flag, String json) {
		if(flag == 1){
			doNothingInt(0.8771213231418122);
			if(!DeviceUtils.isEmptyString(json)){
				try {
					JSONObject jsonObject = new JSONObject(json);
					ConfigInfo configInfo = new ConfigInfo();
					doNothingInt(0.20039123563962202);
					configInfo.jsonToObject(jsonObject);
					// json is non-empty here, as the outer check already required.
					if(!DeviceUtils.isEmptyString(json)){
						final Intent t = new Intent();
						doNothingString("", -701942192);
						t.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), configInfo);
						t.setClass(getActivity(),CoinRewardDialog.class);
						startActivity(t);
					}
					alwaysTrue(-4290422174043319416L, 0.5821196F, false, false);
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Runs when the delay ends and reads the type and code from the same
							// parsed object.
							WebViewFragment.getAdManager(WebViewFragment.this).showVideoAdWithType(configInfo.adConfig.adType,configInfo.adConfig.adCode,null);
							constantFloat("", "", 1821094179, 0.28250927F);
						}

						public static void noop() {}
						
						public static float constantFloat(String s, String s1, int i, float f){
							return 0.092288494F;   
						}
					}, configInfo.adConfig.time*1000);
				} catch (Exception e){
					doNothingFloat();
					return;
				}
				doNothingFloat();
			}
		} else if(flag==2){
			doNothingString("", 1972498877);
			if(!DeviceUtils.isEmptyString(json)){
				try {
					JSONObject jsonObject = new JSONObject(json);
					GiftRewardInfo giftRewardInfo = new GiftRewardInfo();
					giftRewardInfo.jsonToObject(jsonObject);
					if(!DeviceUtils.isEmptyString(json)){
						doNothingString("", 258801646);
						final Intent t = new Intent();
						t.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), giftRewardInfo);
						t.setClass(getActivity(),GiftRewardDialog.class);
						startActivity(t);
					}
					doNothingFloat();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							WebViewFragment.getAdManager(WebViewFragment.this).showVideoAdWithType(giftRewardInfo.adConfig.adType,giftRewardInfo.adConfig.adCode,null);
							noop("", 0.63970184F, true);
						}
						
						public static void noop(String s, float f, boolean z){
							
						}
						
						public static float constantFloat(){
							return 0.17622161F;
						}
						
					}, giftRewardInfo.adConfig.time*1000);
				} catch (Exception e){
					alwaysTrue(-2179115407997527192L, 0.92051417F, true, false);
				}
			}
		}
		doNothingFloat();
	}

	/**
	 * An empty url or config, or a config that parses to null, shows a toast and keeps the current
	 * page. Malformed JSON makes Gson throw before this.config is replaced, and the exception
	 * reaches the caller. On success it resets loadCount, stores the url, clears urlLoaded and
	 * loads the page.
	 */
	public void onConfigUpdated(String url, String config) {
		if(TextUtils.isEmpty(url) || TextUtils.isEmpty(config)) {
			doNothingFloat();
			Toast.makeText(getContext(),StringDecoder.decode(new byte[]{}, new byte[]{}),Toast.LENGTH_SHORT).show();
			return;
		}

		Gson gson = new Gson();
		doNothingInt(0.33001478143426144);
		this.config = gson.fromJson(config, PageConfig.class);
		if(this.config == null){
			Toast.makeText(getContext(),StringDecoder.decode(new byte[]{}, new byte[]{}),Toast.LENGTH_SHORT).show();
			return;
		}
		alwaysTrue(-3002432976401294041L, 0.675761F, false, true);
		this.loadCount = 0;
		this.url = url;
		MMKV.defaultMMKV().encode(URL_KEY,this.url);  // 更新url
		this.urlLoaded = false;
		doNothingFloat();
		loadUrl2();
	}

	@Override
	public void reportDefault() {
		ResultReporter.reportDefault(this.webView);
		doNothingString("", 1413756184);
	}

	/**
	 * Loads a fixed url only when the view exists, so a call before onCreateView does nothing.
	 */
	public void reloadIfReady(){
		if(this.webView!=null){
			doNothingInt(0.5887026106235067);
			this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Sets the toolbar top margin from AdHelper.getWindowWidth when a floating window is shown,
	 * and from AdHelper.getWindowFlags otherwise. It then sets the refresh button and
	 * pull-to-refresh from the button info; a null button info leaves them unchanged. Any
	 * exception is printed and the method returns.
	 */
	public void applyToolbarConfig(PageConfig config){
		if(config == null) return;

		try {
			doNothingInt(0.0044953436210910525);
			applyStatusBar();

			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
			int topMargin = 0;
			if(AdHelper.isFloatingWindowShown(this.activity)){
				topMargin = AdHelper.getWindowWidth(this.activity);
			} else {
				alwaysTrue(56638789003361235L, 0.87751675F, true, false);
				topMargin = AdHelper.getWindowFlags(this.activity);
			}
			layoutParams.topMargin = topMargin;
			toolbar.setLayoutParams(layoutParams);

			doNothingFloat();
			if(config.getButtonInfo()!=null){
				if (config.getButtonInfo().isHasRefresh()){
					this.refreshIv.setVisibility(View.VISIBLE);
				} else {
					doNothingFloat();
					this.refreshIv.setVisibility(View.GONE);
				}

				if(swipeRefresh==null) {
					return;
				}
				if(config.getButtonInfo().hasPullToRefresh()){
					alwaysTrue(4114313421067725915L, 0.61222595F, true, true);
					webView.setSwipeRefreshLayout(swipeRefresh,true);
					// A pull then loads a fixed url; onPageFinished stops the spinner afterwards.
					this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
						@Override
						public void onRefresh() {
							WebViewFragment.getWebView(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
						
						public static float constantFloat(){
							return 0.33601665F;
						}
						
						public static String emptyString(){
							return "";
						}
						
						public static int constantInt(long l, int i, boolean z, long l1){
							return -272162743;
						}
						
						public static boolean alwaysFalse(String s, float f, long l, int i){
							return false;
						}
					});
				} else {
					webView.setSwipeRefreshLayout(swipeRefresh,false);
				}
			}
		} catch (Exception ex){
			ex.printStackTrace();
			return;
		}
		doNothingFloat();
	}

	public void onPageShown(){
		// loadCount is at least 1 right after this increment, so the reload below depends only on
		// webView existing and visible being set.
		this.loadCount++;
		doNothingString("", -433589136);
		if(this.webView!=null && visible == true && loadCount > 0 ){
			this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void addJsHandler(MessageMarker handler){
		// Duplicates are detected with equals; new handlers are tried after HttpBridge.
		if(!jsHandlers.contains(handler)){
			doNothingString("", 1745312403);
			jsHandlers.add(handler);
		}
	}

	@Override
	public Activity getActivityRef() {
		return this.activity;
	}

	/**
	 * Exposes adManager and jsBridge to page scripts under two names; both must be created before
	 * this runs.
	 */
	public void addJsInterfaces() {
		webView.addJavascriptInterface(adManager,StringDecoder.decode(new byte[]{}, new byte[]{}));
		alwaysTrue(-138432158193152670L, 0.5494985F, false, true);
		webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	@Override
	public void onVisible() {
		// Acts only on the first call. If a page was already shown, it loads a fixed url on the UI
		// thread.
		if(!visible){
			doNothingFloat();
			this.visible = true;
			if(this.loadCount > 0 ){
				this.getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						WebViewFragment.getWebView(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
					
					public static float constantFloat(String s, float f, long l){
						return 0.32506835F;
					}
					
					public static float fixedFloat(boolean z){
						return 0.4461763F;
					}
					
					public static double constantDouble(float f, float f1, double d, int i){
						return 0.17023606868585328;
					}
				});
			}
		}
		doNothingString("", -1849350431);
	}

	public SwipeRefreshLayout getSwipeRefresh(){
		return this.swipeRefresh;
	}

	public static boolean alwaysTrue(long l, float f, boolean z, boolean z1){
		return true;
	}

	public static int doNothingInt(double d){
		return -671149408;
	}

	public static float doNothingFloat(){
		return 0.8477973F;
	}

	public static float doNothingString(String s, int i){
		return 0.777867F;
	}

	private void doNothing(){}

	/**
	 * Returns null, so callers using ActivityHost get neither an activity nor a fragment from
	 * here; getActivityRef is the method that returns the activity.
	 */
	@Override
	public Activity getCurrentActivity() {
		return null;
	}

	@Override
	public Fragment getFragment() {
		return null;
	}

	@Override
	public void onEvent(String event) {}
}
