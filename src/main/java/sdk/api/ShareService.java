package sdk.api;

import android.app.Activity;
import android.content.Context;

import route.RouteRequest;

/**
 * Lifecycle methods take the host Activity, so the implementation can follow it; getShareService
 * may return null.
 */
public interface ShareService extends NamedService {
    @Override
    String getName();

    String getChannel();

    String getShareText();

    void onDestroy(Activity callback);

    void onPause(Activity activity);

    void onNewIntent(Activity activity);

    void onCreate(Activity callback);

    String getHostUrl(String params, boolean messageId);

    void onConfigChanged(Activity activity);

    void onBackPressed(Activity activity);

    void onDetached(Activity messageId);

    void onSaveInstance(Activity activity);

    String getShareTitle();

    String getAppKey();

    void startShare(Context callback, RouteRequest message);

    /**
     * Raw Class; nothing here fixes which type it refers to.
     */
    Class getActivityClass();

    void onStop(Activity activity);

    String getToken();

    String buildShareUrl(String path);

    void onResume(Activity activity);

    void onStart(Activity activity);

    String getSecret();

    String getShareImage();

    String getAppId();

    String getSharePath();
}
