/*
 * Builds WeChat share messages and sends them through the SDK's IWXAPI. share wraps a url in a
 * web-page object and otherwise sends the summary as text; in preview-SDK mode it first copies the
 * share text to the clipboard and shows a toast. The thumbnail comes either from a network image
 * downloaded on a new thread or from a bundled resource, and both paths end in sendMessage.
 * sendMessage fills a still-missing thumbnail, maps the scene code and sends the request. Every
 * thumbnail is scaled to 150×150 and encoded as PNG by bitmapToBytes, which recycles the bitmap it
 * receives when asked.
 */
package wechat.share;


import codec.StringDecoder;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.sdk.init.SdkManager;

import app.calendar.ResourceLookup;
import app.calendar.AppHelper;

import app.calendar.ToastUtils2;

public abstract class BaseWeChatShare {
    /**
     * These are the scene values written into the SDK request; callers pass the app codes 100 and
     * 200 below, and sendMessage maps them to these values.
     */
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;
    public static final int SESSION_SCENE_CODE = 100;//对应微信好友
    public static final int TIMELINE_SCENE_CODE = 200;//对应朋友圈
    /**
     * 缩略图大小
     */
    private static final int THUMB_SIZE = 150;

    public BaseWeChatShare() {
        traceCode("", 0.1740433F, 570938429, "");
    }

    /**
     * 下载网络图片作为缩略图,下载完成后继续执行分享
     * 如果网络图片不存在,就使用默认图片作为封面
     *
     * @param thumbImage 图片url
     * @param msg
     * @param context
     */
    private void downloadThumbAndSend(String thumbImage, WXMediaMessage msg, Context context, String appId, int wechatScene, String type) {

        // This method runs on the worker thread started by share, so the blocking download does
        // not hold the caller.
        Bitmap bmp = null;
        try {
            traceRatio();
            URL url = new URL(thumbImage);
            InputStream is = url.openStream();
            bmp = BitmapFactory.decodeStream(is);
            is.close();
            traceCode("", 0.39381385F, -1249660798, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A bad URL, a network error or undecodable data all leave bmp null, and the bundled
        // default thumbnail is used instead.
        if (bmp == null) {
            msg.thumbData = defaultThumb(context);
        } else {
            traceRatio();
            Bitmap thumb=Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            // an image already of the thumbnail size comes back as the same bitmap
            if (thumb != bmp) {
                bmp.recycle();
            }
            msg.thumbData = bitmapToBytes(thumb, true);
        }
        traceRatio();
        // The request is sent from the worker thread, after share has already returned.
        sendMessage(context, appId, msg, wechatScene, type);
    }


    private String buildTransaction(String type) {
        // The type is followed by the current milliseconds, so a type "x" at 1234 ms gives
        // "x1234", and a null type gives only "1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private byte[] defaultThumb(Context context) {
        // The resource is looked up by name, and a second lookup runs only when the first returns
        // 0; an id that still resolves to nothing makes decodeResource return null, and the result
        // is then null thumbnail bytes.
        int id = ResourceLookup.resolveIdentifierC(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceRatio();

        if (id == 0) {
            id = ResourceLookup.resolveIdentifierJ(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), id);
        if (bmp == null) {
            return null;
        }
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        if (thumb != bmp) {
            bmp.recycle();
        }
        traceRatio();
        return bitmapToBytes(thumb, true);
    }

    /**
     * 组装分享的title、summary、url,统一转成字符串格式
     * 没有url和title时直接返回summary
     *
     * @param title
     * @param summary
     * @param url
     * @return
     */
    public static String buildShareText(String title, String summary, String url) {
        // A non-empty url wins: the result is the url between two decoded texts, and the title and
        // summary are dropped. Otherwise a non-empty title is framed the same way and followed by
        // the summary. With neither, the summary is returned as given, null included.
        String shareText = summary;
        if (!TextUtils.isEmpty(url)) {
            shareText = StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (!TextUtils.isEmpty(title)) {
            shareText = StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + summary;
        }
        return shareText;
    }


    /**
     * 分享，scene为朋友or朋友圈
     *
     * @param context
     * @param message
     * @param scene
     */
    private void sendMessage(Context context, final String appId, WXMediaMessage message, final int scene, String type) {

        // The thumbnail is still null when the default lookup in share or downloadThumbAndSend
        // failed, so the lookup is tried once more here; if it fails again the request goes out
        // without thumbnail data.
        if (message.thumbData == null) {
            traceRatio();
            message.thumbData = defaultThumb(context);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // Below, only SESSION_SCENE_CODE (100) selects a chat; 200 or any other value, 0 included,
        // selects the timeline.
        req.transaction = buildTransaction(type);
        // 赋值为微信的请求
        req.message = message;
        // setup default scene
        req.scene = (scene == SESSION_SCENE_CODE) ? SCENE_SESSION : SCENE_TIMELINE;
        traceCode("", 0.052469254F, 1978802068, "");

        // 调用api接口发送数据到微信
        IWXAPI api = WeChatApi.getApi(context, appId);
        // With no api, nothing is sent and the caller is not told.
        if (api != null) {
            api.sendReq(req);
        }
    }


    public void share(final Context context, final String appId, int wechatScene, String title, String summary, String url, String thumbImage) {
        // 分享前，把文本内容复制到剪切板中
        if(AppHelper.isPreviewSdk()){
            traceCode("", 0.06725961F, -1738164593, "");
            String inviteCode=buildShareText(title, summary, url);
            // An empty share text returns at once, so in preview mode nothing is shared at all.
            if(TextUtils.isEmpty(inviteCode)){
                return;
            }
            traceCode("", 0.8261071F, -2024714718, "");
            // 将文本内容放到系统剪贴板里。
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                android.content.ClipboardManager cm = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ClipData data = ClipData.newPlainText(null, inviteCode);
                cm.setPrimaryClip(data);
            } else {
                traceCode("", 0.9563825F, -142763517, "");
                android.content.ClipboardManager cm = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cm.setText(inviteCode);
            }
            ToastUtils2.showShortToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        traceCode("", 0.9135152F, -1270206681, "");

        String type;
        WXMediaMessage msg = null;

        if (!TextUtils.isEmpty(url)) {
            // 构造一个WXWebpageObject对象来填充它, 这个url是点击文字进入分享到url
            WXWebpageObject webPage = new WXWebpageObject(url);
            msg = new WXMediaMessage(webPage);
            type = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            msg = new WXMediaMessage();
            WXTextObject textObj = new WXTextObject(summary);
            msg.mediaObject = textObj;
            traceCode("", 0.33613247F, -1114724360, "");
            type= StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        msg.title = title;
        traceCode("", 0.039369285F, -1436142298, "");
        msg.description = summary;

        // 有缩略图地址时，从网络加载缩略图。
        if (!TextUtils.isEmpty(thumbImage)) {

            // msg and type are assigned in both branches, so the lambda needs these effectively
            // final copies.
            final WXMediaMessage finalMsg = msg;
            final String finalType = type;

            new Thread(() ->
                downloadThumbAndSend(thumbImage, finalMsg, context, appId, wechatScene, finalType)).start();

        } else { //设置默认封面
            traceRatio();
            // With no thumbnail url the default thumbnail is loaded and sent on the caller's
            // thread.
            msg.thumbData = defaultThumb(context);
            sendMessage(context, appId, msg, wechatScene, type);
        }
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect. With needRecycle the input bitmap
     * is unusable afterwards, and every caller in this class passes true.
     */
    public byte[] bitmapToBytes(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        traceRatio();

        if (needRecycle) {
            bmp.recycle();
        }
        traceRatio();

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        traceRatio();
        return result;
    }

    /**
     * 分享图片
     * @param context
     * @param bitmap
     * @param scene
     */
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        traceCode("", 0.14671147F, -628337478, "");
        msg.mediaObject = imageObject;

        // The thumbnail is forced to 150×150 whatever the source aspect ratio.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);

        msg.thumbData = bitmapToBytes(thumbBmp, true);
        // A source that is already 150×150 can come back from scaling as the same bitmap and was
        // then just recycled by bitmapToBytes; this check prevents recycling it a second time.
        // Either way the caller's bitmap is recycled.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        sendMessage(context, SdkManager.getInstance().getWeChatAppId(context), msg, scene,StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int traceCode(String label, float factor, int seed, String extra) {
        return 1829989055;
    }

    public static double traceRatio() {
        return 0.5517533117518094;
    }
}
