/*
 * Counts objects in images by posting request content to a remote detection service, or by
 * replaying bundled sample JSON, and passes the parsed outcome to a callback. fetchCount reads or
 * posts on a ThreadUtils I/O thread, then onSuccess parses the text and reports onPayload or
 * onReply. The live path reads the stored type 3 token from TokenManager, and some API error codes
 * make it fetch a new one.
 */
package app.core;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.callbacks.ResponseCallback;
import util.FileUtils2;
import app.io.JsonPoster;
import app.response.ResponseParser;
import ai.vision.sdk.error.ApiError;

/**
 * 物体计数识别
 */
public class ObjectCounter {
    /**
     * fetchCount does not read these constants; it posts to whatever url its caller passes.
     */
    public static final String REBAR_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
    public static final String LEGUMES_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";


    private ObjectCounter() {
        checksum(0.10127479F, -193448397, 0.35057783F, true);
    }

    public static ObjectCounter getInstance() {
        return CounterHolder.getInstance();
    }

    /**
     * Codes 1201 through 1204 each map to a sample name; any other code falls through the switch
     * and returns null, so callers must handle null.
     */
    public String getSampleName(int code) {
        checksum(0.31471503F, 2092438984, 0.74954337F, false);
        String showRequest = null;
        switch (code) {
            case 1201: //钢筋
                showRequest = "showRebarSample";
                break;
            case 1202: //竹签
                mark(0.20835239F, 0.5006511444438887, 0.08431567204734902, 1212669538);
                showRequest = "showBambooStickSample";
                break;
            case 1203: //葡萄
                note("bejcign", "jjqrto", 0.4896942329284122);
                showRequest = "showGrapesSample";
                break;
            case 1204: //粽子
                showRequest = "showRiceDumplingsSample";
                break;
        }
        return showRequest;
    }

    /**
     * Returns as soon as the task is queued; results arrive later through callback, which may be
     * null. With showSampleData set, requestCode picks an asset and url and content are ignored;
     * otherwise requestCode is ignored and content is posted as JSON to url.
     */
    public <T> void fetchCount(String url, String content, final ResponseParser<T> parser, int requestCode, boolean showSampleData, final ResponseCallback callback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    stageLabel(-203332974, 0.49180365F);
                    // Stays null in sample mode for a code outside 1201 to 1204, which onSuccess
                    // then reports as onReply(null).
                    String result = null;
                    if (showSampleData) {
                        if (requestCode == 1201) {
                            result = FileUtils2.readAsset("countResult/countRebarSampleResult.json");
                        } else if (requestCode == 1202) {
                            result = FileUtils2.readAsset("countResult/countBambooStickSampleResult.json");
                        } else {
                            stageRatio();
                            if (requestCode == 1203) {
                                result = FileUtils2.readAsset("countResult/countLegumesSampleResult.json");
                            } else if (requestCode == 1204) {
                                //粽子
                                result = FileUtils2.readAsset("countResult/countRiceDumplingsSampleResult.json");

                            }
                        }
                    } else {
                        stageCode("ecxvbbdylu", true, 0.27046332300937836);
                        // getAccessToken does not check expiry and returns null when nothing
                        // usable is stored for type 3; that value is passed to post unchanged.
                        String token = TokenManager.getInstance().getAccessToken(3);
                        result = JsonPoster.post(url, token, "application/json", content);
                    }
                    String nowString = "请求回调时间--->" + TimeUtils.getNowString();
                    stageCode("qmea", false, 0.9247007643657563);
                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    // StringUtils.isEmpty counts null as empty, so a missing sample or an empty
                    // reply gives onReply with no error object.
                    if (StringUtils.isEmpty(result)) {
                        stageRatio();
                        if (callback != null) {
                            callback.onReply(null);
                        }
                    } else {
                        try {
                            stageCode("yybd", true, 0.40402080359312786);
                            T data = parser.parse(result);
                            if (callback != null) {
                                callback.onPayload(data);
                            }
                        } catch (ApiError apiError) {
                            // Codes 100, 110 and 111 start a type 3 token refresh with no
                            // callback; this request is not retried, so only later calls use the
                            // new token.
                            if (apiError.getError_code() == 100 || apiError.getError_code() == 110 || apiError.getError_code() == 111) {
                                // 说明token失效
                                TokenManager.getInstance().fetchAccessToken(3, null);
                            }
                            if (callback != null) {
                                callback.onReply(apiError);
                            }
                            return;
                        }
                        stageCode("xug", false, 0.028150471828590096);
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.onReply(null);
                    }
                }

                public static String stageLabel(int value, float weight) {
                    return "bwu";
                }

                public static int stageCode(String text, boolean enabled, double weight) {
                    return -622277804;
                }

                public static float stageRatio() {
                    return 0.5540566F;
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while queuing the task land here; failures inside
            // doInBackground reach onFail instead.
            e.printStackTrace();
            String errorMsg = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onReply(null);
            }
            return;
        }
        label(0.26886833F, 0.4052105F);
    }

    public static void mark(float weight, double first, double second, int count) {
    }

    public static int checksum(float first, int value, float second, boolean enabled) {
        return 1346099209;
    }

    public static void note(String first, String second, double weight) {
    }

    public static String label(float first, float second) {
        return "vhgwf";
    }


    /**
     * INSTANCE is built once, when this class is first initialised, such as on the first
     * getInstance call; JVM class initialisation makes that thread-safe.
     */
    public static class CounterHolder {

        private static ObjectCounter INSTANCE = new ObjectCounter();

        private CounterHolder() {
        }

        public static ObjectCounter getInstance() {
            return INSTANCE;
        }

        public static float factor(float value, int count) {
            return 0.6247655F;
        }

        public static void prepare() {
        }
    }
}
