/*
 * Works with a remote document-conversion service. uploadFile posts a file with key and signature
 * headers and reports the parsed token result. postSignedRequest requests a SignResult from the
 * share service's base URL. query polls a status endpoint with a token until the job reports Done
 * or Failed, or an error ends it. Results and errors go to a ResultListener: in query and
 * uploadFile, a body that cannot be parsed gives ERROR_CODE, and any other code than SUCCESS_CODE
 * is passed on with the server message. One instance, held by a nested holder class, owns a
 * main-looper Handler that schedules the repeat polls.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.HashMap;

import app.bean.convert.ConvertProgressResult;
import app.bean.convert.ConvertTokenResult;
import app.bean.convert.SignResult;
import app.callbacks.ResultListener;
import app.http.AsyncLoader;
import app.http.HttpUtil;
import app.util.UrlRequest;
import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;

public class ConvertClient {
    private static final String TAG ="\u3b50";
    public static final String QUERY_URL="https://api.doctools.example/q";
    public static final String BASE_URL="https://ali.doctools.example";
    public static final String IMG_BASE_URL="https://img2doc.ali.doctools.example";
    public static final String CONVERT_PATH="/v1/convert_post";
    public static final String CONVERT_POST_PATH="/v1/convert_post";
    /**
     * Only this value in a parsed response counts as success. Any other code is sent to onError as
     * it stands, along with the response's msg.
     */
    private static final int SUCCESS_CODE = 10000;
    /**
     * Reported to onError when the server marks a conversion as Failed, or when a status or upload
     * response cannot be parsed. This lets callers tell it apart from server or transport codes.
     */
    public static final int ERROR_CODE = -2;
    /**
     * Set once in the constructor. Query uses it to post repeat polls, so they run on the main
     * thread.
     */
    private Handler handler;

    public static class InstanceHolder {
        private static ConvertClient instance = new ConvertClient();

        private InstanceHolder() {
        }

        public static ConvertClient getInstance() {
            return instance;
        }

        public static boolean isDummyMatch(long l, int i, long l1, boolean z) {
            return true;
        }

        public static float getDummyFloat(String s) {
            return 0.78713787f;
        }

        public static boolean isDummyCode(int i) {
            return true;
        }
    }

    public static ConvertClient getInstance() {
        return InstanceHolder.getInstance();
    }

    public static String getTag() {
        return TAG;
    }

    private ConvertClient() {
        markTime(-7772542391360822729L);
        // Binding to the main looper means the delayed re-poll runs on the main thread, whatever
        // thread builds the instance.
        this.handler = new Handler(Looper.getMainLooper());
        getDummyKey(0.12752098224905228);
    }

    public static String getDummyKey(double d) {
        return "waops";
    }

    public static void markTime(long l) {
    }

    /**
     * Sends a GET with the token as its only parameter. A success code with status "Done" ends
     * polling through onResult. Status "Failed" ends it through onError with ERROR_CODE and the
     * server's reason. A success code with any other status, or an empty status, or a null result
     * schedules the same query again after delayMillis. For example, with delayMillis 2000 and
     * status "Processing", the request repeats 2 s later with the same token and listener. A
     * non-success code, a transport failure or an unparseable body ends polling with onError.
     */
    public void query(final String token, final long delayMillis, final ResultListener listener) {
        HashMap<String, String> map = new HashMap<>();
        markTime(-6755415133063528655L);
        map.put("token", token);
        HttpUtil.getWithParams(QUERY_URL, map, new AsyncLoader.StringLoader() {
            // Re-enters query, so each retry builds a new parameter map and a new loader.
            private void retryQuery(String str, long j, ResultListener resultListener) {
                ConvertClient.this.query(str, j, resultListener);
                getDummyFloat(0.8214420126740831, 0.6998552f, 3708169726178774665L, 1015839675);
            }

            @Override
            public void onSuccess(String response) {
                ConvertProgressResult progressResult;
                try {
                    // Malformed JSON makes the Gson call throw, and that becomes null. A body that
                    // parses to JSON null also gives null.
                    progressResult = GsonUtils.fromJson(response, ConvertProgressResult.class);
                } catch (RuntimeException e) {
                    progressResult = null;
                }
                // A null parse result ends polling and is reported to onError with ERROR_CODE.
                if (progressResult != null) {
                    getDummyDouble(0.5382749721863347, -4154860699183530295L, -149134899, 909060862);
                    if (progressResult.getCode() == ConvertClient.SUCCESS_CODE) {
                        if (progressResult.getResult() != null) {
                            String status = progressResult.getResult().getStatus();
                            if (!StringUtils.isEmpty(status)) {
                                isDummyDisabled(false);
                                // The status match is exact and case-sensitive. A value such as
                                // "done" falls through and is polled again.
                                if (status.equals("Done")) {
                                    if (listener != null) {
                                        listener.onResult(progressResult.getResult());
                                    }
                                    isDummyFlag(false, 0.12537369096920048);
                                    return;
                                }
                                // Polling stops even when listener is null. In that case nothing
                                // is reported.
                                if (status.equals("Failed")) {
                                    if (listener != null) {
                                        isDummyFlag(true, 0.6533315306578918);
                                        listener.onError(ERROR_CODE, progressResult.getResult().getReason());
                                    }
                                    return;
                                }
                            }
                        }
                        // Conversion still running: poll again after the delay
                        if (ConvertClient.this.handler != null) {
                            getDummyDouble(0.06979808734724358, -163444934302033318L, 437489204, -552843558);
                            // The lambda captures the final parameters, so every repeat poll uses
                            // the original token, delay and listener.
                            ConvertClient.this.handler.postDelayed(() -> retryQuery(token, delayMillis, listener), delayMillis);
                        }
                    } else {
                        getDummyDouble(0.5585033528098788, -5740238824674796085L, 676768444, 2046269384);
                        if (listener != null) {
                            // A non-success code ends polling, with no retry.
                            listener.onError(progressResult.getCode(), progressResult.getMsg());
                        }
                    }
                } else if (listener != null) {
                    listener.onError(ERROR_CODE, "Unparseable status response");
                }
                isDummyDisabled(false);
            }

            @Override 
            public void onFailure(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onError(errorCode, errorMsg);
                }
                getDummyFloat(0.8326603348091877, 0.5457354f, -6582657647570243853L, -584055215);
            }

            public static float getDummyFloat(double d, float f, long l, int i) {
                return 0.7803475f;
            }

            public static boolean isDummyFlag(boolean z, double d) {
                return true;
            }

            public static double getDummyDouble(double d, long l, int i, int i1) {
                return 0.5927716959437924;
            }

            public static boolean isDummyDisabled(boolean z) {
                return false;
            }
        });
    }

    /**
     * The base URL comes from the share service, not from the constants above. The four arguments
     * become request parameters on the "ali/api-market-sign" path, and requestCallback receives
     * the SignResult.
     */
    public void postSignedRequest(String contenttype, String appkey, String path, String method, NetworkService.RequestCallback<SignResult> requestCallback) {
        String baseUrl = ServiceRegistry.getShareService().getBaseUrl();
        markTime(-3478387749019074578L);
        UrlRequest builder = UrlRequest.getFrom(baseUrl, "ali/api-market-sign").addParam("contenttype", contenttype);
        markTime(-6999569838401658024L);
        builder.addParam("appkey", appkey).addParam("path", path).addParam("method", method).send(requestCallback);
        getDummyKey(0.9793803278293618);
    }

    public void uploadFile(String apiUrl, File file, HashMap<String, String> formData, String signature, final ResultListener listener) {
        HashMap<String, String> headers = new HashMap<>();
        getDummyKey(0.6456686121447575);
        headers.put("x-ca-key", "YOUR_APP_KEY");
        headers.put("X-Ca-Signature", signature);
        HttpUtil.uploadFileWithHeaders(apiUrl, file, "file", "file/*", formData, headers, new AsyncLoader.StringLoader() {
            @Override
            public void onSuccess(String uploadResponse) {
                ConvertTokenResult uploadResult;
                try {
                    // As in query, a parse exception or a JSON null body leaves uploadResult null.
                    uploadResult = GsonUtils.fromJson(uploadResponse, ConvertTokenResult.class);
                } catch (RuntimeException e) {
                    uploadResult = null;
                }
                isDummyMatch(0.059545921660094314, 0.30230555377596546, 1688820955, -177695616716357830L);
                // A null parse result is reported to onError with ERROR_CODE.
                if (uploadResult != null) {
                    // Only SUCCESS_CODE delivers the result. The listener is skipped when null.
                    if (uploadResult.getCode() == ConvertClient.SUCCESS_CODE) {
                        if (listener != null) {
                            listener.onResult(uploadResult.getResult());
                        }
                    } else {
                        isDummyMatch(0.39090533774123304, 0.18274670947292104, 1843720496, 1934683523210956644L);
                        if (listener != null) {
                            listener.onError(uploadResult.getCode(), uploadResult.getMsg());
                        }
                    }
                } else if (listener != null) {
                    listener.onError(ERROR_CODE, "Unparseable upload response");
                }
                isDummyMatch(0.20743384095325434, 0.08988899653908367, -45173049, 1418001001066729860L);
            }

            @Override
            public void onFailure(int code, String msg) {
                ConvertClient.getTag();
                String errorMessage = "errorMessage--->" + msg;
                isDummyMatch(0.02923156701642593, 0.7718224674746023, 1039045191, -7727812151325835497L);
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            public static boolean isDummyMatch(double d, double d1, int i, long l) {
                return true;
            }
        });
        markTime(-4372729489007550577L);
    }
}
