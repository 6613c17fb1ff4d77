/*
 * Contract of the named service for sharing, app URLs and activity lifecycle hooks. Most defaults
 * do nothing, return null or return BaseUrl.get(). An implementation must supply the abstract URL
 * getters, the onActivity callbacks, openDialog, getDomain, getTargetActivity, appendParams,
 * getHostUrl and openRoute. The remaining defaults are aliases: several URL names share the one
 * base URL setting, and share, openUrl, openPage and openCustomerService all go through openRoute.
 */
package sdk.api;

import android.app.Activity;
import android.content.Context;

import route.RouteRequest;

import app.network.BaseUrl;

public interface ShareService extends NamedService {
    @Override
    String getName();

    default String getChannel() {

        return null;

    }

    default String getShareText() {

        return null;

    }

    default void onDestroy(Activity callback) {

    }

    default void onPause(Activity activity) {

    }

    default void onNewIntent(Activity activity) {

    }

    default void onCreate(Activity callback) {

    }

    /**
     * Abstract, unlike the base URL getters below, which all read BaseUrl.get().
     */
    String getHostUrl(String params, boolean messageId);

    default void onConfigChanged(Activity activity) {

    }

    default void onBackPressed(Activity activity) {

    }

    default void onDetached(Activity messageId) {

    }

    default void onSaveInstance(Activity activity) {

    }

    default String getShareTitle() {

        return null;

    }

    /**
     * Null by default; getPlatformId reads this, so overriding it also changes getPlatformId.
     */
    default String getAppKey() {

        return null;

    }

    /**
     * Does nothing by default; the route-based share, openUrl and openPage go through openRoute
     * instead.
     */
    default void startShare(Context callback, RouteRequest message) {

    }

    /**
     * Null by default; the abstract getTargetActivity is a separate method and must be
     * implemented.
     */
    default Class getActivityClass() {
        return null;
    }

    default void onStop(Activity activity) {

    }

    /**
     * Returns the base URL setting, as getAppId and the URL aliases below also do.
     */
    default String getToken() {

        return BaseUrl.get();

    }

    default String buildShareUrl(String path) {

        return null;

    }

    default void onResume(Activity activity) {

    }

    default void onStart(Activity activity) {

    }

    default String getSecret() {

        return null;

    }

    default String getShareImage() {

        return null;

    }

    default String getAppId() {

        return BaseUrl.get();

    }

    default String getSharePath() {

        return null;

    }

    String getTermsUrl();

    String getAboutUrl();

    String getPrivacyUrl();

    String getContactUrl();

    String getFeedbackUrl();

    String getHelpUrl();

    String getPathPrefix();

    String getEnvironment();

    Class getTargetActivity();

    void openDialog(Activity activity);

    String getDomain();

    /**
     * Target of buildUrl, which adds nothing of its own.
     */
    String appendParams(String url);

    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onActivityFinished(Activity activity);

    void onActivityRecreated(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityNewIntent(Activity activity);

    void onActivityConfigChanged(Activity activity);

    /**
     * Target of share, openUrl, openPage and openCustomerService; the Activity-taking ones pass
     * their activity as the Context.
     */
    void openRoute(Context context, RouteRequest routeRequest);

    /** The app server's base URL, under each name the callers use: the one setting (BaseUrl). */
    default String getBaseUrl() {
        return BaseUrl.get();
    }

    /**
     * Each alias here reads BaseUrl.get() afresh, so all of them change together with that one
     * setting.
     */
    default String getHost() {
        return BaseUrl.get();
    }

    default String getApiHost() {
        return BaseUrl.get();
    }

    default String getWebHost() {
        return BaseUrl.get();
    }

    default String getShareKey() {
        return BaseUrl.get();
    }

    default String getAuthUrl() {
        return BaseUrl.get();
    }

    default String getApiUrl() {
        return BaseUrl.get();
    }

    default String getRewardUrl() {
        return BaseUrl.get();
    }

    default String getPlatformId() {
        return getAppKey();
    }

    default String buildUrl(String url) {
        return appendParams(url);
    }

    default void share(Activity activity, RouteRequest request) {
        openRoute(activity, request);
    }

    default void openUrl(Context context, RouteRequest request) {
        openRoute(context, request);
    }

    default void openPage(Context context, RouteRequest request) {
        openRoute(context, request);
    }

    /** Opens the help page, where the customer service is reached. */
    default void openCustomerService(Activity activity) {
        // Goes through the implementation's own getHelpUrl and openRoute, so overriding either one
        // changes where this leads.
        openRoute(activity, new RouteRequest().setUrl(getHelpUrl()));
    }
}
