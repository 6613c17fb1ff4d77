/*
 * Decides whether a window may be screenshotted and reports the result to an AdSessionReporter.
 * When FeatureFlags.isActive() is false, the listener gets true and nothing else happens.
 * Otherwise, if FLAG_SECURE is not yet set on the given layout params, a POST request is sent. The
 * boolean in its JSON reply becomes the result, and a false answer or a request error adds
 * FLAG_SECURE to the params. Only the params object is changed, so it takes effect once it is
 * applied to the window.
 */
package app.calendar;


import codec.StringDecoder;
import android.view.View;
import android.view.WindowManager;

import checkin.FeatureGate;
import app.network.http.ApiHttpClient;

import org.json.JSONObject;

import report.AdSessionReporter;

/**
 * 屏幕截屏
 * */
public class ScreenshotPolicy {

    /**
     * 加载配置
     */
    public static void applyScreenshotPolicy(final WindowManager.LayoutParams param, final AdSessionReporter listener) {

        if (!FeatureFlags.isActive()) {
            traceEvent(4727079326816185251l,false);
            if (listener != null) {
                listener.onResult(true);
            }

            return;
        }
        traceEvent(-7953751357954684725l,true);
        // If FLAG_SECURE is already set, no request is made and the listener is never called.
        if ((param.flags & WindowManager.LayoutParams.FLAG_SECURE) != WindowManager.LayoutParams.FLAG_SECURE) {

            // The base URL comes from FeatureGate.buildStatusText(), and the path is decoded at
            // run time.
            ApiHttpClient client = ApiHttpClient.createPost().setBaseUrl(FeatureGate.buildStatusText()).setPath(StringDecoder.decode(new byte[] {}, new byte[] {}));

            ApiHttpClient.JsonCallback<JSONObject> callback = new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {

                        @Override

                        public void onSuccess(JSONObject json) {

                            super.onSuccess(json);

                            log("");

                            // A missing key or a value that is not a boolean reads as false, which
                            // makes the window secure below.
                            boolean res = json.optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false);

                            if (listener != null) {

                                listener.onResult(res);

                            }
                            ratio();

                            if (!res) {
                                param.flags |= WindowManager.LayoutParams.FLAG_SECURE;

                            }

                        }

                        @Override

                        public void onError(int err, String msg, String body) {

                            super.onError(err, msg, body);

                            // On error the listener, if present, receives false, and FLAG_SECURE
                            // is always added.
                            if (listener != null) {
                                ratio();
                                listener.onResult(false);

                            }
                            param.flags |= WindowManager.LayoutParams.FLAG_SECURE;

                        }

                        public static void log(final String msg) {
                        }
                        public static double ratio() {
                            return 0.27564580903717995;
                        }

                    };
            traceEvent(6137365893215420614l,false);
            client.execute(callback);
        }
        traceEvent(3694340767245896719l,true);
    }


    /**
     * Returns a fixed value and has no side effects; resetView is empty.
     */
    public static int traceEvent(long decode, boolean uk28) {return -61509922;}
    public static void resetView(View view) {
    }
}
