package app.adutil;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import ad.popup.PopWindowActivity;
import ads.captcha.ui.CaptchaDialogActivity;
import ad.cache.AdReportBuilder;
import ad.config.model.AdConfig2;
import app.deviceinfo.ActionReport;
import ad.cache.AdConfig2.AdConfigModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.AdDispatcher;
import app.device.DeviceUtils;
import app.util.ScreenUtil;
import app.device.AdRequestParams;
import app.device.NetworkUtil;
import app.device.NavigationHelper;
import device.PreferenceUtil;

import app.ads.AdSdkManager;

import ui.window.SystemBarsHelper;

import app.device2.UrlChecker;

import message.LinkInfo;

import app.ads5.DialogAdLoader;
import loader.RewardAdLoader;

import app.ads5.InterstitialAdLoader;

import callback.ResultCallback;
import callback.ConfigListener;

public class AdHelper {

	
	/** 初始化（空实现） **/
	static public void initAdSdk(Context context) {
	}
	
	

	/**
	 * 打开链接，结果为1时上报
	 * @param context
	 * @param event
	 * @param callback
	 */
	static public void launchLink(Context context, final LinkInfo event, final ResultCallback callback) {
		if (event != null && !DeviceUtils.isEmptyString(event.code) && !DeviceUtils.isEmptyString(event.link) && !DeviceUtils.isEmptyString(event.name)) {
			DeviceUtils.openLink(context, event.link, new ResultCallback() {
				@Override
				public void onResult(int result) {
					if (result == 1) {
						AdReportBuilder builder = AdReportBuilder.create();
						AdReportBuilder report = builder.clone()
								.className(StringDecoder.decode(new byte[]{}, new byte[]{}))
								.methodName(StringDecoder.decode(new byte[]{}, new byte[]{}))
								.platform(StringDecoder.decode(new byte[]{}, new byte[]{}));
						String format = StringDecoder.decode(new byte[]{}, new byte[]{});
						report.paramValue(String.format(format, event.link, event.name, event.code)).report();
					}
					if (callback != null) {
						callback.onResult(result);
					}
				}
			});
		}
	}
	
	
	/**
	 * 获取广告来源
	 * @return
	 */
	static public String getChannelId() {
		return AdSdkManager.getInstance2().getChannelName();
	}
	
	
	/**
	 * 获取用户令牌
	 * @return
	 */
	static public String getUserToken() {
		return AdSdkManager.getInstance2().getOaid();
	}

	/** 设备(会员)标识 **/
	static public String getDeviceId() {
		return AdSdkManager.getInstance2().getDeviceIdValue();
	}
	
	
	/**
	 * 获取广告配置
	 * @return
	 */
	@Nullable
	static public Integer getAdPositionType() {
		AdConfigModel adConfig = AdSdkManager.getInstance2().getAdConfig();
		if(adConfig != null){
			return adConfig.getAdPositionType();
		}else{
			return null;
		}
	}

	
	/**
	 * 注册配置信息获取监听
	 * @param listener
	 */
	static public void addConfigListener(ConfigListener listener) {
		AdSdkManager.getInstance2().registerCallback(listener);
	}
	

	/**
	 * 获取广告类型2
	 * @return
	 */
	static public int getAdTurn2() {
		//1、获取广告轮询标识
		int adTurn = 0;
		AdConfigModel adConfig = AdSdkManager.getInstance2().getAdConfig();
		if(adConfig != null){
			adTurn = AdSdkManager.getInstance2().getAdConfig().getAdTurn();
		}
		
		//2、获取缓存轮询标识
		if(adTurn == 0) {
			adTurn = PreferenceUtil.getValue(AdSdkManager.getInstance2().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
		}		
		return adTurn;
	}

	/**
	 * 获取广告类型
	 * @return
	 */
	static public int getTurn2() {
		//1、获取广告轮询标识
		int turn = 0;
		AdConfigModel adconfig = AdSdkManager.getInstance2().getAdConfig();
		if(adconfig != null){
			turn = AdSdkManager.getInstance2().getAdConfig().getTurn();
		}
		
		//2、获取缓存轮询标识
		if(turn == 0) {
			turn = PreferenceUtil.getValue(AdSdkManager.getInstance2().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
		}		
		return turn;
	}

	

	/**
	 * 获取广告标识
	 * @return
	 */
	static public String getAppKey() {
		return AdSdkManager.getInstance2().getPlatformName();
	}
	


	/**
	 * 获取渠道来源
	 * @return
	 */
	static public String getAppName() {
		return AdSdkManager.getInstance2().getAppId();
	}
		

	/**
	 * 获取融合标识
	 * @return
	 */
	static public int getFeatureFlag() {
		return AdSdkManager.getInstance2().isFtEnabled() ? 1 : 0;
	}
	
	
	/**
	 * 获取登录融合标识
	 * @return
	 */
	static public int getLoginFlag() {
		return AdSdkManager.getInstance2().isAftEnabled() ? 1 : 0;
	}
	
	/**
	 * 获取渠道id
	 * @return
	 */
	static public String getAppChannel() {
		return NavigationHelper.getChannel();
	}

	/**
	 * 获取平台标识
	 * @return
	 */
	static public String getVersion() {
		return NavigationHelper.getPlatform();
	}	

	/** 获取某类广告（类型见 AdProviderFactory）当前配置的平台标识 */
	static public String getPlatformCode(int adType) {
		ad.cache.AdRecord record = AdDispatcher.getAdConfig("", adType);
		return record == null ? "" : record.getChannel();
	}

	/** 获取机型标识 **/
	static public String getModelId() {
		return NavigationHelper.getModelId();
	}

	/**
	 * 获取注册时间天数
	 * @return
	 */
	static public int getRegisterDays() {
		AdConfigModel adconfig = AdSdkManager.getInstance2().getAdConfig();
		
		long days = 0;
		if(adconfig != null){
			days = daysSince(AdSdkManager.getInstance2().getAdConfig().getRegister_time());
			if(days <= 0){		
				days = AdSdkManager.getInstance2().getAdConfig().getDay();
			}	
		}
		return (int)days;
	}


	/**
	 * 按指定格式获取注册时间
	 * @param pattern 日期格式
	 */
	static public String formatRegisterTime(String pattern) {
		if(AdSdkManager.getInstance2().getAdConfig() != null){
			long registerTime = AdSdkManager.getInstance2().getAdConfig().getRegister_time();
			Date registerDate = new Date(registerTime);
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			return sdf.format(registerDate);
		}
		return null;
	}

	
	/**
	 * 计算指定时间与当前时间的时间天数差
	 * @param registerTime 注册时间
	 * @return
	 */
	private static long daysSince(long registerTime) {
		long days = 0;
		//注册时间
		Date registerDate = new Date(registerTime);
		SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
		String registerStr = sdf.format(registerDate);
		
		long ret = 0;
		try {
			Date registerTimeLimit = sdf.parse(registerStr);
			ret = registerTimeLimit.getTime();
		} catch (ParseException e) {
			ret = 0;
			e.printStackTrace();
		}
		
		if(ret > 0 ){
			//当前时间
			long now = System.currentTimeMillis();
			long timeDiff = now - ret;
			days = Math.abs(timeDiff / 1000 ) / 86400;
		}		
		
		return days;
	}
	
	
	/**
	 * 跳转配置页面
	 * @param id
	 * @param url
	 * @param context
	 * @param title
	 */
	static public void openPage(int id, String url, Activity context, String title) {
		NavigationHelper.openRouteByType(id, url, context, title);
	}
	

	/**
	 * 跳转配置页面
	 * @param id
	 * @param url
	 * @param title
	 * @param context
	 */
	static public void openAdPage(int id, String url, String title, Activity context) {
		NavigationHelper.openPageByType(id, url, title, context);
	}
	

	/**
	 * 跳转到商店页面
	 * @param context
	 * @param url
	 */
	static public void jumpToStore(Activity context, String url) {
		NavigationHelper.handleScheme(context, url);
	}
	
	
	
	/**
	 * 打开指定页面
	 * @param context
	 * @param isMainPage
	 * @param url
	 * @param hasUrl
	 */
	static public void openWebPage(Activity context, boolean isMainPage, String url, boolean hasUrl) {
		DeviceUtils.setStatusBarStyle(context, isMainPage, url, hasUrl);
	}

	/**
	 * 打开广告页面
	 * @param context
	 * @param originUrl
	 * @param body
	 */
	static public void openJsonPage(Activity context, String originUrl, String body) {
		 try {
			JSONObject json = new JSONObject(body);
			AdConfig2 adconfig = new AdConfig2();
			adconfig.jsonToObject(json);
			adconfig.fromUrl = originUrl;
			
			Intent i = new Intent();
			i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adconfig);
			i.setClass(context, PopWindowActivity.class);
			context.startActivity(i);
		}catch (Exception e) {}
	}
	

	/**
	 * 跳转指定页面
	 * @param context
	 * @param whiteUrls
	 * @param url
	 * @param title
	 * @param style
	 */
	static public void openPageWithParams(Activity context, String whiteUrls, String url, String title, String style) {
		NavigationHelper.openFallbackPage(context, whiteUrls, url, title, style);
	}

	/**
	 * 判断是否安装APP 
	 * @param context
	 * @param packageName
	 * @param class_name
	 * @return
	 */
	static public boolean isAppInstalled(Activity context, String packageName, String class_name) { 
		PackageInfo packageInfo;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (Exception e) {
			packageInfo = null;
			e.printStackTrace();
		}
		if (packageInfo == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 打开指定链接
	 * @param context
	 * @param url
	 * @param userAgent
	 */
	static public void openUrl(Activity context, String url, String userAgent) {
		NavigationHelper.storeValue(context, url, userAgent);
	}
	
	/**
	 * 验证shceme结果
	 * @param context
	 * @param schemeUrl
	 * @return
	 */
	static public String getSchemeResult(Activity context, String schemeUrl) {
		return NavigationHelper.resolveValue(context, schemeUrl);
	}	
	
	
	/**
	 * 跳转广告
	 * @param context
	 * @param url
	 */
	static public void openScheme(Activity context, String url) {
		NavigationHelper.handleJsonAction(context, url);
	}

	public static void saveLog(String body) {
		NavigationHelper.loadUrl(body);
	}

	static public void launchDetailActivity(Activity activity, int type, String title) {
					Intent i = new Intent();
			i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
			i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
			i.setClass(activity, CaptchaDialogActivity.class);
			activity.startActivity(i);
	}


	public static void reportError(String type, String paramKey, String className, String methodName, String level, String paramValue) {
				ActionReport reportEvent = new ActionReport();
				reportEvent.setCode(type);
				reportEvent.setCodeId(paramKey);
				reportEvent.setClassName(className);
				reportEvent.setMethodName(methodName);
				reportEvent.setPlatform(level);
		
		if(paramValue == null){
			paramValue = "";
		}
		
				reportEvent.setParamValue(paramValue);
				UrlChecker.getApi().report(reportEvent);
	}


	public static void putPreference(String key, String value) {
				NavigationHelper.sendEvent(key, value);
	}


	public static String getConfigValue() {
				return AdDispatcher.getChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}


	public static int getAppKey2(int type) {
				return AdDispatcher.getCounter(type);
	}

	
	
	/** 获取展示界面宽度 **/
	public static int getWindowWidth(Activity activity) {
		return SystemBarsHelper.getInstance().getInsetHeight(activity.getWindow());
	}

	/** 获取展示界面标识 **/
	public static int getWindowFlags(Activity activity) {
		return SystemBarsHelper.getInstance().getContextInset(activity.getWindow());
	}

	/** 判断界面浮窗是否显示 **/
	public static boolean isFloatingWindowShown(Activity activity) {
		return SystemBarsHelper.getInstance().isEdgeToEdge(activity.getWindow());
	}

	/** 判断是否有网络连接 **/
	public static boolean isNetworkAvailable() {
		return NavigationHelper.isAdPopConfirmed();
	}

	/** 加密json **/
	public static String encodeJson(String params) {
		return AdRequestParams.buildRequestParams(params);
	}
	
	/** 组装设备数据 **/
	public static String buildDeviceJson(String params) {
		JSONObject deviceJson = null;
		try {
			
			if(DeviceUtils.isEmptyString(params)){
				deviceJson = new JSONObject();
			}else{
				deviceJson = new JSONObject(params);
			}

			//设备ID
			deviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance2().getDeviceIdValue());
			//网络类型
			deviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtil.getNetworkName(AdSdkManager.getInstance2().getContext().getApplicationContext()));
			deviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getEmptyText(AdSdkManager.getInstance2().getContext()));
			//android id
			deviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getAndroidId(AdSdkManager.getInstance2().getContext().getApplicationContext()));

			//厂商
			deviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
			//设备型号
			deviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
			//系统版本号
			deviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
			deviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NavigationHelper.getModelId() == null ? "" : NavigationHelper.getModelId());

			//屏幕参数
			deviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtil.getDisplayInfo(AdSdkManager.getInstance2().getContext().getApplicationContext()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return AdRequestParams.buildRequestParams(deviceJson);
	}
	
	
	private static boolean isExpired() {
		long lastTime = MMKV.defaultMMKV().decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
		long currTime = System.currentTimeMillis();
		return currTime > lastTime;
	}


	/** 创建弹窗 **/
	public static DialogAdLoader createProvider() {
		return new app.ads3.AdRequest();
	}
	
	/** 创建激励 **/
	public static InterstitialAdLoader createRewardProvider() {
		return new RewardAdLoader();
	}


	/**
	 * 获取原始配置json
	 * @return
	 */
	public static String readStoredValue() {
		try {
			String cacheJson = AdSdkManager.getInstance2().getConfigJson();
			if (TextUtils.isEmpty(cacheJson)) {
				cacheJson = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		
			return cacheJson;
		} catch (Exception e) {
			return null;
		}
	}
	
}
