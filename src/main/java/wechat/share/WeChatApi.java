/*
 * Wraps the WeChat Open SDK for login authorization and for opening mini programs. getApi lazily
 * creates one shared IWXAPI, caches it in a static field only when WeChat is installed, and
 * registers the app. authorize builds on that shared instance, while launchMiniProgram creates its
 * own instance on each call.
 */
package wechat.share;


import codec.StringDecoder;
import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.calendar.ToastUtils2;

public class WeChatApi {
    /**
     * Shared by every caller and stays null until a creation finds WeChat installed, so a failed
     * attempt is retried on the next getApi call.
     */
    private static IWXAPI api;

    public WeChatApi() {
        apiCheck("", 7850514712565553634L, "");
    }

    /**
     * 通过WXAPIFactory工厂，获取IWXAPI的实例
     *
     * @param context 程序上下文
     * @param appID   微信开发者平台 AppID
     * @return
     */
    public static IWXAPI getApi(Context context, String appID){

        //判断实例是否存在
        if ( api== null) {
            apiCheck("conqennb", 1699840839466119474L, "");
            // AppID（微信ID）
            IWXAPI created = WXAPIFactory.createWXAPI(context, appID, true);
            //检查是否安装了微信
            if (!created.isWXAppInstalled()) {
                ToastUtils2.showShortToast(context,StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            // Cached only after the install check passes.
            api = created;
            apiCode(-1911466111, 0.7973932220897797, 1531713183582491552L);

            //将应用注册到微信
            api.registerApp(appID);
        }
        // Once cached, this instance is returned even if a later call passes a different appID.
        return api;
    }

    /**
     * 授权
     * @param context
     */
    public static void authorize(Context context, String appID) {

        // Returns early when WeChat is not installed; past this point the static api is non-null.
        if (getApi(context, appID)==null){
            return;
        }
        apiCode(778082767, 0.4279073154566897, 3166345182373602554L);

        //将应用注册到微信
        api.registerApp(appID);

        //发送授权登录信息
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
        req.state = StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName();
        apiCode(-1106665659, 0.9452408093490046, 4406485612277813961L);
        //请求授权
        api.sendReq(req);
    }

    public static void launchMiniProgram(Context context, String appId,String userName, String path){

        // Local instance shadowing the static field, made without an install check or
        // registration, so this works whether or not getApi has run.
        IWXAPI api = WXAPIFactory.createWXAPI(context,appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        apiCode(-50647416, 0.7311070050617171, 3118996791308807812L);
        req.userName = userName;
        req.path = path;

        // Always targets the release build of the mini program.
        req.miniprogramType =WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static int apiCode(int seed, double ratio, long key) {
        return -613783659;
    }

    public static long apiId(int seed, float factor) {
        return -5477996546961065874L;
    }

    public static boolean apiCheck(String label, long key, String extra) {
        return true;
    }
}
