/*
 * Routes named calls, given as a string method name and a JSON parameter object, to
 * NavigationHelper for an Activity that is held only weakly. dispatch checks the name, then the
 * activity, then compares the name with a series of decoded names. The first match runs and later
 * ones are not tried, and a name that matches none does nothing. Branches that read a value hand
 * it back through TextCallback, and the others return nothing to the caller.
 */
package app.adutil;


import codec.StringDecoder;
import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.device.DeviceUtils;
import app.device.NavigationHelper;

public class BridgeDispatcher {

    /**
     * Held weakly so the dispatcher does not keep the activity alive; once the activity is
     * collected, every dispatch call throws.
     */
    private WeakReference<Activity> activityRef;

    public BridgeDispatcher(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Throws IllegalArgumentException for an empty method name or a lost activity. params must be
     * non-null for any branch that reads it, and textCallback for any branch that answers;
     * optString yields an empty string for a missing key rather than failing.
     */
    public void dispatch(String method, JSONObject params, BridgeDispatcher.TextCallback textCallback) {
        if (DeviceUtils.isEmptyString(method)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            if (this.activityRef != null && this.activityRef.get() != null) {
                if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Stores a value under a key read from params; no callback is made, so the
                    // caller learns nothing of the outcome.
                    NavigationHelper.storeValue(this.activityRef.get(), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // This branch and the next three answer synchronously, calling onText once
                    // before dispatch returns.
                    textCallback.onText(NavigationHelper.resolveValue(this.activityRef.get(), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                } else if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textCallback.onText(NavigationHelper.decodeValue(params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                } else if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textCallback.onText(NavigationHelper.getChannel());
                } else if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textCallback.onText(NavigationHelper.getModelId());
                } else if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Like the storing branch, sending an event and opening the main page give no
                    // answer through the callback.
                    NavigationHelper.sendEvent(params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    NavigationHelper.openMainPage(this.activityRef.get(), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }

            } else {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Success-or-failure callback that GameService.setResultCallback takes.
     */
    public interface ResultCallback {
        void success();

        void fail();
    }

    /**
     * One-string answer channel used by the value-reading branches of dispatch.
     */
    public interface TextCallback {
        void onText(String s);
    }
}
