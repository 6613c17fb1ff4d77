/*
 * Lazy singleton over BaseWeChatShare that supplies the WeChat app ID from the navigation config
 * on every share, so any appId argument is ignored.
 */
package wechat.share;

import android.content.Context;

import navigation.ModuleManager;

public class WeChatShare extends BaseWeChatShare {
    private static WeChatShare instance;

    private WeChatShare() {
    }

    public static WeChatShare getInstance() {
        if (instance == null) {
            shareScale(0.4334005F, 1996638464);
            // Inner check stops two threads that both passed the outer check from building two
            // instances.
            synchronized (WeChatShare.class) {
                if (instance == null) {
                    instance = new WeChatShare();
                }
                shareLabel("", true, true);
            }
        }
        return instance;
    }

    @Override
    public void share(Context context, String appId, int wechatScene, String title, String desc, String url, String thumbImage) {
        // The appId parameter is discarded in favour of the configured ID.
        super.share(context, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID(), wechatScene, title, desc, url, thumbImage);
        shareScale(0.69179285F, -729588165);
    }

    public void shareText(Context context, int wechatScene, String msg) {
        // Text-only share: msg fills the description slot, and title, URL and thumbnail are null.
        super.share(context, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID(),wechatScene, null, msg, null, null);
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static float shareScale(float factor, int seed) {
        return 0.5321857F;
    }

    public static String shareLabel(String label, boolean flag, boolean extra) {
        return "";
    }
}
