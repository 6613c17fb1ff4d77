/*
 * Central helper for the image-identification features: it opens the identify, QR-scan, measuring
 * and category screens, decides per numeric type id which reward or fullscreen ad units apply,
 * tracks daily usage in MMKV, and sends recognition requests to remote classification endpoints.
 * Type ids are shared across its switches, so 3, 4, 5 and 6 map to fruit, plant, animal and car in
 * the title, guide-key, ad and endpoint lookups alike. Recognition work runs through
 * ThreadUtils.executeByIo with a token from TokenManager, is parsed by the caller's ResponseParser
 * and is reported through ResponseCallback, and an ApiError with code 100, 110 or 111 triggers a
 * token refresh. The QR first-use flow spans openQrCode, startQrScan and initFirstUse through the
 * MMKV keys isFirstUse and firstUseTime. Callers reach the single instance through getInstance.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.module.identify.ui.identify.count.view.CountIdentifyActivity;
import app.quadevio.result.SelectBodyPartActivity;
import app.qrcode.ui.ScanResultActivity;
import app.measure.MeasureActivity;
import app.identify.result2.IdentifyActivity;
import app.identify.result2.QrCodeResultActivity;
import app.identify.dialog2.IdentifyTipActivity;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.AdConfig2;
import com.newscan.panoramic.R;
import ai.vision.sdk.error.ApiError;

import event.EventMessage;

import app.response.ResponseParser;
import ad.callback2.AdCallbacks;
import app.callbacks.ResponseCallback;
import sdk.api.ServiceRegistry;
import app.config2.ConfigBuilder;
import util.FileUtils2;
import util.HttpRequester;
import util.Base64Codec;
import bus.MessageBus;
import launcher.ScanLauncher;
import scanresult.ScanResultCallback;

import vch.qqf.common.QfqStatistics;

/**
 * 图像识别管理类
 */
public class IdentifyManager {

    /**
     * Endpoints chosen by identifyImage, which sends each one its form body plus an access token
     * through HttpRequester.request; requestRecognition instead takes whatever url its caller
     * passes.
     */
    public static final String URL_FRUIT_IDENTIFY = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";
    public static final String URL_BANK_CARD = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    public static final String URL_GENERAL_BASIC = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    public static final String URL_PLANT_IDENTIFY = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    public static final String URL_ADVANCED_GENERAL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
    public static final String URL_CAR_IDENTIFY = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
    public static final String URL_ID_CARD = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    public static final String URL_ANIMAL_IDENTIFY = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";

    /**
     * Type ids 4 and 5, which identifyImage sends to the plant and animal endpoints.
     */
    public static int defaultTypeIds[] = new int[]{
            4,
            5,
    };

    public static int selectedTypeIds[] = null;
    /**
     * Types 5, 3, 4 and 6: the four ids that have both a dedicated endpoint in identifyImage and a
     * guide key in getGuideKey.
     */
    public static int[] presetTypeIds = new int[]{
            5,
            3,
            4,
            6,
    };

    public final MutableLiveData<Boolean> firstUseLiveData = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>(false);

    /**
     * Holder idiom: the JVM initializes InstanceHolder, and so creates the instance, only on the
     * first getInstance call, and class initialization is thread-safe, so no locking is needed.
     */
    private static class InstanceHolder {
        private static IdentifyManager instance = new IdentifyManager();

        public static IdentifyManager getInstance() {
            return instance;
        }
    }

    public static IdentifyManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Private so that the holder's instance is the only one.
     */
    private IdentifyManager() {
    }

    //今日扫描次数是否未达上限
    public boolean canScanToday(int scanType) {
        // Returns whether the daily count for an ID-card scan (100) or a bank-card scan (101) is
        // below 10. For each of these types it reads the first-use time, where a missing key
        // defaults to now and so counts as today. A time from an earlier day resets the stored
        // time to -1 and the use counter to 0 before the counter is read. Any other scanType keeps
        // count at 10, so the result is false. Example: 9 stored uses today gives true, and 10
        // gives false.
        int count = 10;
        if (scanType == 100) {
            long lastTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(lastTime)) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            count = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (scanType == 101) {
            long lastTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(lastTime)) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            count = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }
        if (count < 10) {
            return true;
        }
        return false;
    }

    /**
     * Whatever Activity setActivity last received; the singleton keeps it until it is replaced.
     */
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 类型是否全屏
     */
    public boolean isFullscreen(int typeId) {
        // getAdSwitch always returns two elements, so the result is its fullscreen flag, which is
        // false when no config entry matches the type.
        AdConfig2 adConfig2 = IdentifyFunctionConfig.getInstance().getScanConfig();
        boolean[] arr = getAdSwitch(typeId, adConfig2);
        if (arr.length == 2) {
            return arr[1];
        }
        return false;
    }

    /**
     * 广告是否开启
     */
    public boolean isAdOn(int typeId) {
        // Type -1 always gives false without reading any config. For any other type the result is
        // the on/off flag from getAdSwitch, which defaults to true when the config, its map, the
        // function key or the entry is missing; for example, type 99 has no function key and so
        // reports the ad as on.
        boolean on = false;
        if (typeId != -1) {
            AdConfig2 adConfig2 = IdentifyFunctionConfig.getInstance().getScanConfig();
            boolean[] arr = getAdSwitch(typeId, adConfig2);
            if (arr.length > 0) {
                return arr[0];
            }
            on = true;
        }
        return on;
    }

    private void initFirstUse() {
        // Completes the QR first-use cycle started in openQrCode: when the user is logged in and
        // isFirstUse is set, it stamps firstUseTime with the current time and clears the flag, so
        // later openQrCode calls on the same day route to the tip page. For logged-out users both
        // keys stay untouched.
        if (ServiceRegistry.getDeviceService() != null && ServiceRegistry.getDeviceService().isLogin()) {
            boolean isFirstUse = MMKV.defaultMMKV().decodeBool("isFirstUse", false);
            if (isFirstUse) {
                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                MMKV.defaultMMKV().encode("isFirstUse", false);
            }
        }
    }

    /**
     * 打开识别页面
     *
     * @param context
     * @param typeId  类型
     */
    public void openIdentify(Context context, int typeId) {
        // Opens the identify screen with no category list, so the typeIds extra is null.
        openIdentifyActivity(context, typeId, null);
    }

    public void openIdentifyWithTypes(Context context, int typeId, int[] typeIds) {
        // -1 marks no type, and nothing opens in that case, whereas openIdentify forwards any id.
        if (typeId == -1) {
            return;
        }

        openIdentifyActivity(context, typeId, typeIds);
    }

    /**
     * 直接进入识别界面
     */
    public void openIdentifyActivity(Context context, int typeId, int[] categoryIds) {
        // The type goes under IDENTIFY_TYPE and the optional category ids under typeIds, which may
        // be null. After the screen starts, a CLOSE_COUNT_LIMIT_ACTIVITY event is posted on
        // MessageBus for subscribers.
        Intent intent = new Intent(context, IdentifyActivity.class);
        intent.putExtra("IDENTIFY_TYPE", typeId);
        intent.putExtra("typeIds", categoryIds);
        context.startActivity(intent);
        MessageBus.getInstance().post(new EventMessage("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }

    /**
     * 根据类型获取广告位并展示
     */
    public void showPermissionDialog(int typeId, Activity activity, AdCallbacks.RewardVideoCallback rewardVideoCallback) {
        // With a null activity nothing is shown and the callback is never called.
        if (activity == null) {
            return;
        }

        // getAdUnitIds always returns two slots, with the reward name first and the fullscreen
        // name second. For a type without a case both slots stay null, the loop sets error, and no
        // ad is requested, so the callback is not invoked in that case either.
        String[] ids = getAdUnitIds(typeId);
        boolean error = false;
        for (String id : ids) {
            if (StringUtils.isEmpty(id)) {
                error = true;
            }
        }
        if (!error) {
            // The reward unit name is passed to ConfigBuilder as the title and the fullscreen unit
            // name as the subtitle, and the pay service then receives the builder together with
            // the caller's callback.
            ConfigBuilder builder = new ConfigBuilder(activity);
            builder.setTitleAndSubtitle(ids[0], ids[1]);
            ServiceRegistry.getPayService().show(builder, rewardVideoCallback);
        }
    }

    /**
     * 根据类型获取单个广告位Id
     */
    private String getAdUnitId(int typeId, boolean isFullscreen) {
        // Picks one unit name for the type: the fullscreen name when isFullscreen is true, the
        // reward name otherwise. Types without a case, such as 13 and 15, return null. For
        // example, type 4 with false gives plant_function_reward.
        String adUnitId = null;
        switch (typeId) {
            case 1:
                adUnitId = isFullscreen ? "code_function_fullscreen" : "code_function_reward";
                break;
            case 2:
                adUnitId = isFullscreen ? "word_function_fullscreen" : "word_function_reward";
                break;
            case 3:
                adUnitId = isFullscreen ? "fruits_function_fullscreen" : "fruits_function_reward";
                break;
            case 4:
                adUnitId = isFullscreen ? "plant_function_fullscreen" : "plant_function_reward";
                break;
            case 5:
                adUnitId = isFullscreen ? "animal_function_fullscreen" : "animal_function_reward";
                break;
            case 6:
                adUnitId = isFullscreen ? "car_function_fullscreen" : "car_function_reward";
                break;
            case 7:
                adUnitId = isFullscreen ? "ranging_function_fullscreen" : "ranging_function_reward";
                break;
            case 8:
                adUnitId = isFullscreen ? "view_results_fullscreen" : "view_results_reward";
                break;
            case 9:
                adUnitId = isFullscreen ? "changeface_result_fullscreen" : "changeface_result_reward";
                break;
            case 10:
                adUnitId = isFullscreen ? "animation_fullscreen" : "animation_reward";
                break;
            case 11:
                adUnitId = isFullscreen ? "measureTemp_fullscreen" : "measureTemp_reward";
                break;
            case 12:
                adUnitId = isFullscreen ? "begincount_fullscreen" : "begincount_reward";
                break;
            case 14:
                adUnitId = isFullscreen ? "thermalimage_fullscreen" : "thermalimage_reward";
                break;
            case 99:
                adUnitId = isFullscreen ? "export_fullscreen" : "export_reward";
                break;
        }
        return adUnitId;
    }

    /**
     * 获取类型视频广告Id
     */
    private String[] getAdUnitIds(int typeId) {
        // Fills both unit names for a type into a fixed two-element array, with the reward name at
        // index 0 and the fullscreen name at index 1, an order that showPermissionDialog relies
        // on. Unlisted types leave both entries null rather than returning a shorter array. Type
        // 15 is listed here but has no function key in getAdSwitch, so its ads count as on.
        String[] idArr = new String[2];
        switch (typeId) {
            case 1:
                idArr[0] = "code_function_reward";
                idArr[1] = "code_function_fullscreen";
                break;
            case 2:
                idArr[0] = "word_function_reward";
                idArr[1] = "word_function_fullscreen";
                break;
            case 3:
                idArr[0] = "fruits_function_reward";
                idArr[1] = "fruits_function_fullscreen";
                break;
            case 4:
                idArr[0] = "plant_function_reward";
                idArr[1] = "plant_function_fullscreen";
                break;
            case 5:
                idArr[0] = "animal_function_reward";
                idArr[1] = "animal_function_fullscreen";
                break;
            case 6:
                idArr[0] = "car_function_reward";
                idArr[1] = "car_function_fullscreen";
                break;
            case 11:
                idArr[0] = "measureTemp_reward";
                idArr[1] = "measureTemp_fullscreen";
                break;
            case 7:
                idArr[0] = "ranging_function_reward";
                idArr[1] = "ranging_function_fullscreen";
                break;
            case 9:
                idArr[0] = "changeface_result_reward";
                idArr[1] = "changeface_result_fullscreen";
                break;
            case 10:
                idArr[0] = "animation_reward";
                idArr[1] = "animation_fullscreen";
                break;
            case 15:
                idArr[0] = "AIdraw_reward";
                idArr[1] = "AIdraw_fullscreen";
                break;
            case 14:
                idArr[0] = "thermalimage_reward";
                idArr[1] = "thermalimage_fullscreen";
                break;
            case 99:
                idArr[0] = "export_reward";
                idArr[1] = "export_fullscreen";
                break;
            case 8:
                idArr[0] = "view_results_reward";
                idArr[1] = "view_results_fullscreen";
                break;
            case 12:
                idArr[0] = "begincount_reward";
                idArr[1] = "begincount_fullscreen";
                break;
        }
        return idArr;

    }

    public void openIntroPage(Context context) {
        if (context != null) {
            // A null context is ignored; otherwise the counting screen is started.
            Intent intent = new Intent(context, CountIdentifyActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 获取广告开关状态
     */
    private boolean[] getAdSwitch(int typeId, AdConfig2 adConfig2) {
        // The defaults are on and not fullscreen. They hold when the config or its map is null,
        // when the type has no function key (such as 13, 15 or 99), or when the map has no entry
        // for the key. Otherwise on comes from isOnOff, and fullscreen is true only when the
        // entry's ad type equals fullscreen exactly, so a null or empty ad type gives false.
        boolean on = true;
        boolean isFullscreen = false;
        if (adConfig2 != null && adConfig2.getAdConfig() != null) {
            String functionKey = null;
            switch (typeId) {
                case 1:
                    functionKey = "codeFunction";
                    break;
                case 2:
                    functionKey = "wordFunction";
                    break;
                case 3:
                    functionKey = "fruitsFunction";
                    break;
                case 4:
                    functionKey = "plantFunction";
                    break;
                case 5:
                    functionKey = "animalFunction";
                    break;
                case 6:
                    functionKey = "carFunction";
                    break;
                case 7:
                    functionKey = "rangingFunction";
                    break;
                case 8:
                    functionKey = "xRayFunction";
                    break;
                case 9:
                    functionKey = "changeAgeFunction";
                    break;
                case 10:
                    functionKey = "cartoonFunction";
                    break;
                case 11:
                    functionKey = "measureTempFunction";
                    break;
                case 12:
                    functionKey = "countFunction";
                    break;
                case 14:
                    functionKey = "thermalImageFunction";
                    break;
            }

            if (!StringUtils.isEmpty(functionKey)) {
                AdConfig2.AdFunctionBean functionBean = adConfig2.getAdConfig().get(functionKey);
                if (functionBean != null) {
                    on = functionBean.isOnOff();
                    isFullscreen = !StringUtils.isEmpty(functionBean.getAdType()) && functionBean.getAdType().equals("fullscreen");
                }
            }
        }


        // Always two elements, with on first and fullscreen second; isAdOn and isFullscreen read
        // them by index.
        return new boolean[]{on, isFullscreen};
    }

    /**
     * 启动二维码
     */
    public void startQrScan(Activity activity, boolean isAliveScan) {
        // The scanner configuration is built before the null check, so with a null activity it is
        // still built but nothing is launched.
        MNScanConfig config = new MNScanConfig
                .Builder()
                .ᰙ(true)
                .䂅("请将二维码/条形码对准方框")
                .ᅍ(15)
                .㫜("#ffffff")
                .ἧ(false)
                .㹶();
        if (activity == null) {
            return;
        }

        ScanLauncher.start(activity, config, new ScanResultCallback() {
            @Override
            public void onResult(int code, Intent data) {
                // Result codes: 0 carries results, 1 carries an error message, and 2 is ignored.
                switch (code) {
                    case 0:
                        if (data != null) {
                            // An empty or missing result list shows a toast, but a null intent for
                            // code 0 does nothing at all.
                            ArrayList<String> result = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            if (result != null && result.size() > 0) {
                                // Clearing first use before opening a result is what stamps
                                // firstUseTime after a successful scan started from openQrCode.
                                clearFirstUse(IdentifyManager.this);
                                // 只处理第一条结果
                                for (String res : result) {
                                    String log = "result--->" + res;
                                    // isAliveScan picks the result screen: ScanResultActivity with
                                    // no statistics event, or QrCodeResultActivity after a
                                    // showResult event. Both receive the raw text under
                                    // IDENTIFY_QR_CODE_RESULT_DATA.
                                    if (isAliveScan) {
                                        Intent intent = new Intent(activity, ScanResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", res);
                                        activity.startActivity(intent);
                                    } else {
                                        QfqStatistics.create("scan_use_function").params("use_function_category", "二维码").params("use_function_desc", "showResult").send();
                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", res);
                                        activity.startActivity(intent);
                                    }
                                    // Leaves the loop after the first entry, so with three decoded
                                    // codes only the first one opens a screen.
                                    break;
                                }

                            } else {
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    case 2:
                        break;
                    case 1:
                        if (data != null) {
                            // An empty error message shows no toast.
                            String resultError = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            if (!StringUtils.isEmpty(resultError)) {
                                ToastUtils.showShort(resultError);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Static entry point that runs the private initFirstUse on the given instance; the scan
     * callback calls it after a successful result.
     */
    public static void clearFirstUse(IdentifyManager identifyManager) {
        identifyManager.initFirstUse();
    }

    /**
     * 是否具有所需的传感器
     *
     * @param context
     * @return 有返回true
     */
    public boolean hasRequiredSensors(Context context) {
        // Both the accelerometer and the magnetic field sensor must exist; a missing SensorManager
        // or a missing sensor gives false.
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor acceleration = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magnetism = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (acceleration != null && magnetism != null) {
                return true;
            }
        }
        return false;
    }

    public void openGroundModeActivity(Context context, boolean isGroundMode) {
        if (hasRequiredSensors(context)) {
            Intent intent = new Intent(context, MeasureActivity.class);
            intent.putExtra("isGroundMode", isGroundMode);
            // NEW_TASK lets a non-Activity context start the screen, which Android requires when
            // starting from such a context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // Devices without the sensors get a toast instead of the measuring screen.
            ToastUtils.showShort(context.getResources().getString(R.string.pub_identify_senor_error_message));
        }
    }

    public int[] parseTypeIds(String typeIdsTxt) {
        // Turns comma-separated ids into an int array and skips empty pieces, so "5,3,,4" gives
        // [5, 3, 4]. Null, empty or all-empty input returns null. Any piece that parseInt rejects,
        // including one with a space such as "5, 3", throws before intArr is assigned, so the
        // catch leaves the result null instead of a partial array.
        int[] intArr = null;
        try {
            if (!StringUtils.isEmpty(typeIdsTxt)) {
                String[] arr = typeIdsTxt.split(",");
                List<Integer> list = new ArrayList<>();
                if (arr != null) {
                    for (String item : arr) {
                        if (!StringUtils.isEmpty(item)) {
                            list.add(Integer.parseInt(item));
                        }
                    }
                }
                if (list.size() > 0) {
                    intArr = new int[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        intArr[i] = list.get(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intArr;
    }

    public void openCategoryPage(Context context) {

        // Sends a usage event labelled with the title for type 8 before opening the body-part
        // selection screen; the event is skipped when no title resolves.
        String typeTitles = getTypeTitle(context, 8);
        if (!StringUtils.isEmpty(typeTitles)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", typeTitles).send();
        }

        Intent intent = new Intent(context, SelectBodyPartActivity.class);
        context.startActivity(intent);
    }

    /**
     * 根据类型获取标题
     */
    public String getTypeTitle(Context context, int typeId) {
        // Resolves a display title from string resources for types 1 to 8; any other type or a
        // null context gives null.
        String typeTitles = null;
        if (context != null) {
            switch (typeId) {
                case 3:
                    typeTitles = context.getResources().getString(R.string.pub_identify_fruit);
                    break;
                case 4:
                    typeTitles = context.getResources().getString(R.string.pub_identify_plant);
                    break;
                case 5:
                    typeTitles = context.getResources().getString(R.string.pub_identify_animal);
                    break;
                case 6:
                    typeTitles = context.getResources().getString(R.string.pub_identify_car);
                    break;
                case 1:
                    typeTitles = context.getResources().getString(R.string.pub_identify_qr_code);
                    break;
                case 7:
                    typeTitles = context.getResources().getString(R.string.pub_identify_ranging);
                    break;
                case 8:
                    typeTitles = context.getResources().getString(R.string.pub_identify_X_ray);
                    break;
                case 2:
                    typeTitles = context.getResources().getString(R.string.pub_identify_word);
                    break;
            }
        }

        return typeTitles;
    }

    /**
     * 打开二维码：当天已首次使用时进入提示页，否则启动扫码
     */
    public void openQrCode(Activity activity, int typeId) {
        // For logged-in users, a firstUseTime stamped today sends them to IdentifyTipActivity
        // instead of the scan; a missing key decodes as 0, which is not today. Otherwise a
        // fristFree event is sent and isFirstUse is set, so the next successful scan stamps the
        // time through clearFirstUse. Logged-out users, and calls where the device service is
        // null, go straight to the scan.
        if (ServiceRegistry.getDeviceService() != null && ServiceRegistry.getDeviceService().isLogin()) {
            if (TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("firstUseTime"))) {
                // Repeats the login check made above; if it fails, the code falls through to the
                // scan.
                if (ServiceRegistry.getDeviceService().isLogin()) {
                    Intent intent = new Intent(activity, IdentifyTipActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", typeId);
                    activity.startActivity(intent);
                    return;
                }
            } else {
                QfqStatistics.create("scan_use_function").params("use_function_category", "二维码").params("use_function_desc", "fristFree").send();
                MMKV.defaultMMKV().encode("isFirstUse", true);
            }
        }
        startQrScan(activity, false);
    }

    public void markGuideShown(int type) {
        // Records that a type's guide has been shown by storing false under its key; types without
        // a key are ignored.
        String key = getGuideKey(type);
        if (!StringUtils.isEmpty(key)) {
            MMKV.defaultMMKV().encode(key, false);
        }
    }

    public String getGuideKey(int type) {
        // Guide keys exist only for types 2 to 6; other types return null, which markGuideShown
        // skips.
        String key = null;
        switch (type) {
            case 2:
                key = "IDENTIFY_WORD_GUIDE_KEY";
                break;
            case 3:
                key = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 4:
                key = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 5:
                key = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 6:
                key = "IDENTIFY_CAR_GUIDE_KEY";
                break;
        }
        return key;
    }

    public String getBodyPartName(Context context, String bodyPart) {
        // Maps the three body-part codes to localized names. The isEmpty check keeps a null string
        // out of the switch, where it would throw, and unknown codes or a null context return
        // null.
        String bodyPartName = null;
        if (!StringUtils.isEmpty(bodyPart) && context != null) {
            switch (bodyPart) {
                case "RIGHT_FOOT":
                    bodyPartName = context.getResources().getString(R.string.pub_identify_right_foot);
                    break;
                case "LEFT_HAND":
                    bodyPartName = context.getResources().getString(R.string.pub_identify_left_hand);
                    break;
                case "RIGHT_HAND":
                    bodyPartName = context.getResources().getString(R.string.pub_identify_right_hand);
                    break;
            }
        }
        return bodyPartName;
    }


    public <T> void requestRecognition(String url, String params, ResponseParser<T> parser, ResponseCallback callback) {
        try {
            // The request runs on an IO thread with the token for kind 1, and onSuccess only
            // parses the response and calls back. A parsed reply goes to onPayload, while an
            // ApiError goes to onReply after an optional token refresh; the failed request is not
            // retried.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String result = HttpRequester.request(url, TokenManager.getInstance().getAccessToken(1), params);
                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        T reply = parser.parse(result);
                        if (callback != null) {
                            callback.onPayload(reply);
                        }
                    } catch (ApiError error) {
                        // 令牌失效时重新获取
                        if (error.getError_code() == 100 || error.getError_code() == 110 || error.getError_code() == 111) {
                            // The refresh is requested with a null callback, and the error is
                            // still passed to onReply below.
                            TokenManager.getInstance().fetchAccessToken(1, null);
                        }
                        if (callback != null) {
                            callback.onReply(error);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Network and other background failures reach the callback as onReply(null),
                    // with no error detail.
                    super.onFail(t);
                    if (callback != null) {
                        callback.onReply(null);
                    }
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while scheduling the task; the callback again receives
            // null.
            e.printStackTrace();
            String message = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onReply(null);
            }
        }
    }

    /**
     * 识别图片
     *
     * @param typeId   识别类型
     * @param filePath 图片路径
     */
    public <T> void identifyImage(int typeId, String filePath, ResponseParser<T> parser, ResponseCallback callback) {
        // Marks the type's guide as shown before any validation, so type 2, which has a guide key
        // but no endpoint, still gets its guide flag set.
        markGuideShown(typeId);
        String url = null;
        // Only types 3, 4, 5, 6 and 13 have an endpoint; any other type gets ApiError -1 through
        // onReply and no request is sent.
        switch (typeId) {
            case 4:
                url = URL_PLANT_IDENTIFY;
                break;
            case 5:
                url = URL_ANIMAL_IDENTIFY;
                break;
            case 6:
                url = URL_CAR_IDENTIFY;
                break;
            case 3:
                url = URL_FRUIT_IDENTIFY;
                break;
            case 13:
                url = URL_ADVANCED_GENERAL;
                break;
        }

        if (StringUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onReply(new ApiError(-1, "未知请求类型"));
            }
            return;
        }

        try {
            // The file is read and Base64-encoded on the calling thread, then URL-encoded as a
            // form value; a read or encoding exception falls to the catch below and reaches
            // onReply(null).
            String imgParam = URLEncoder.encode(Base64Codec.encode(FileUtils2.readFileBytes(filePath)), "UTF-8");

            StringBuilder paramsStr = new StringBuilder();
            paramsStr.append("image=" + imgParam);

            // Optional counts: every type except 4 adds top_num=7, and every type except 3 adds
            // baike_num=7. So type 5 yields image=...&top_num=7&baike_num=7, type 4 yields
            // image=...&baike_num=7, and type 3 yields image=...&top_num=7.
            if (typeId != 4) {
                paramsStr.append("&top_num=" + 7);
            }

            if (typeId != 3) {
                paramsStr.append("&baike_num=" + 7);
            }

            // url is reassigned in the switch and so is not effectively final; this copy lets the
            // anonymous task capture it.
            String finalUrl = url;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Uses the token for kind 2, whereas requestRecognition uses kind 1.
                    String result = HttpRequester.request(finalUrl, TokenManager.getInstance().getAccessToken(2), paramsStr.toString());
                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    // With a null parser, a successful response invokes no callback at all. Token
                    // errors refresh kind 2 and still reach onReply.
                    if (parser != null) {
                        try {
                            T reply = parser.parse(result);
                            if (callback != null) {
                                callback.onPayload(reply);
                            }
                        } catch (ApiError error) {
                            // 令牌失效时重新获取
                            if (error.getError_code() == 100 || error.getError_code() == 110 || error.getError_code() == 111) {
                                TokenManager.getInstance().fetchAccessToken(2, null);
                            }
                            if (callback != null) {
                                callback.onReply(error);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // A failed request is reported as onReply(null).
                    super.onFail(t);
                    if (callback != null) {
                        callback.onReply(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String message = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onReply(null);
            }
        }
    }

}
