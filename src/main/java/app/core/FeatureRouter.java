/*
 * Routes the app's features by an integer type code. checkAndOpen asks for camera permission for
 * every type except 1. routeFeature may stop a logged-in non-VIP user with a usage tip dialog,
 * based on a per-feature counter stored in MMKV. openFeature starts the matching activity or flow.
 * openByName turns a display name into one of these calls or into a share-service route.
 * filterBanners removes member-centre and, for logged-out users, AI painting banners. One
 * instance, held by a nested holder, keeps the tip and permission dialogs so they are reused
 * across calls.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import com.newscan.panoramic.R;
import app.bean.template.BannerData;
import app.identify.result.FaceTransformActivity;
import app.identify.dialog.AdCommonTipDialog;
import identify.dialog.ThermalImageGuideDialog;
import app.identify.pub.ui.pub.dialog.permission.CameraPermissionTipDialog;
import app.qrcode.ui.GenerateQrCodeIndexActivity;
import app.identify.scan.ScanActivity;
import app.member.vip.VipMemberActivity;
import app.ocr.capture.OcrCameraActivity;
import callback.AlbumPermissionCallback;
import sdk.api.ServiceRegistry;

public class FeatureRouter {
    /**
     * Made on first use by showCountTip and reused after that. Only its listener is swapped on
     * each call.
     */
    private AdCommonTipDialog adTipDialog;
    /**
     * Made on first use by requestCameraPermission and reused after that. Its callback is replaced
     * on each call.
     */
    private CameraPermissionTipDialog cameraPermissionDialog;

    public static String getDummyString(double d) {
        return "agmijlvxf";
    }

    public static void noop(int i) {
    }

    public static String getDummyString2(float f) {
        return "kvvr";
    }

    public static class InstanceHolder {
        public static void noop(int i, float f, float f2, boolean z) {
        }

        public static float getDummyFloat(String str, double d) {
            return 0.779902f;
        }

        private static FeatureRouter instance = new FeatureRouter();

        private InstanceHolder() {
        }

        public static FeatureRouter getInstance() {
            return instance;
        }
    }

    public static FeatureRouter getInstance() {
        return InstanceHolder.getInstance();
    }

    public static int getDummyInt() {
        return -881104884;
    }

    public static int getDummyInt2() {
        return 1563729319;
    }

    private FeatureRouter() {
        getDummyInt2();
    }

    private boolean isCameraGranted() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * A null activity is ignored. Type 1 skips the camera check. Every other type opens the
     * feature only when camera permission is already granted. If it is not, the permission tip is
     * shown, and a later grant re-enters this method.
     */
    public void checkAndOpen(FragmentActivity activity, int type) {
        if (activity == null) {
            return;
        }
        getDummyInt();
        if (type == 1) {
            routeFeature(activity, type);
            getDummyInt();
            return;
        }
        noop(-404138431);
        if (isCameraGranted()) {
            routeFeature(activity, type);
        } else {
            requestCameraPermission(activity, type);
        }
    }

    /**
     * Maps the type to an MMKV usage-counter key. Types 8 and 11, and any code not listed (such as
     * 13 or 14), get no key and open directly. With a key, a logged-in user and no valid VIP, the
     * stored count (0 when absent) decides whether the tip dialog appears instead. This method
     * only reads the counter and never changes it.
     */
    private void routeFeature(FragmentActivity activity, int type) {
        // Usage counter key for the feature type
        String key;
        switch (type) {
            case 1:
                getDummyString2(0.96699286f);
                key = "qr_code_number_of_use";
                break;
            case 2:
                key = "ocr_number_of_use";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                noop(-1799372430);
                key = "pic_identify_number_of_use";
                break;
            case 7:
                noop(1157552181);
                key = "measure_number_of_use";
                break;
            case 8:
            case 11:
            default:
                key = null;
                break;
            case 9:
            case 10:
                getDummyInt2();
                key = "special_effects_number_of_use";
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                key = "count_number_of_use";
                break;
        }
        if (!StringUtils.isEmpty(key) && ServiceRegistry.getDeviceService().isLoggedIn()) {
            getDummyInt2();
            if (!VipManager.getInstance().isVipValid()) {
                int count = MMKV.defaultMMKV().decodeInt(key, 0);
                // Opens directly only for counts 2, 3 or -1. For example, count 0 → tip, count 2 →
                // open, count -1 → open, count 4 → tip.
                if ((count < 2 || count > 3) && count != -1) {
                    noop(-1865669345);
                    showCountTip(activity, type);
                    return;
                }
            }
        }
        openFeature(activity, type);
        getDummyInt();
    }

    private void showCountTip(final FragmentActivity activity, final int type) {
        // The dialog is built once. The listener is replaced on every call, so confirms and
        // cancels open features on the latest activity.
        if (this.adTipDialog == null) {
            noop(648104895);
            AdCommonTipDialog adCommonTipDialog = new AdCommonTipDialog();
            this.adTipDialog = adCommonTipDialog;
        }
            this.adTipDialog.setResultListener(new AdCommonTipDialog.ResultListener() {
                public static boolean canClose() {
                    return false;
                }

                public static boolean shouldShow() {
                    return false;
                }

                public static String getDummyKey2(long l, float f, int i, boolean z) {
                    return "hnj";
                }

                @Override
                public void onConfirm(int featureType) {
                    FeatureRouter.this.openFeature(activity, featureType);
                    canClose();
                }

                @Override
                public void onCancel(int featureType) {
                    FeatureRouter.this.openFeature(activity, featureType);
                }

                public static void noop(int i) {
                }
            });
        getDummyInt();
        // The dialog is shown only on a live fragment manager and when it is not already added, so
        // a repeat call cannot add the same fragment twice.
        if (activity != null && !activity.getSupportFragmentManager().isDestroyed() && !adTipDialog.isAdded()) {
            this.adTipDialog.showWithType(activity.getSupportFragmentManager(), type);
        }
        getDummyInt();
    }

    /**
     * Types 9 and 10 go to FaceTransformActivity before the switch. Types 8, 11 and any unlisted
     * code do nothing. activity must be non-null for every type that is handled. No counter or
     * permission check happens here, so callers that need those go through checkAndOpen.
     */
    public void openFeature(FragmentActivity activity, int type) {
        if (type != 9 && type != 10) {
            switch (type) {
                case 1:
                    noop(-2063618136);
                    Intent intent = new Intent(activity, GenerateQrCodeIndexActivity.class);
                    activity.startActivity(intent);
                    break;
                case 2:
                    OcrCameraActivity.start(activity);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    getDummyString2(0.5058229f);
                    IdentifyManager.getInstance().openIdentifyWithTypes(activity, type, IdentifyManager.presetTypeIds);
                    break;
                case 7:
                    getDummyInt();
                    IdentifyManager.getInstance().openGroundModeActivity(activity, true);
                    break;
                case 13:
                    getDummyString2(0.040478528f);
                    activity.startActivity(new Intent(activity, ScanActivity.class));
                    break;
                case 14:
                    // When GuideSettings says the guide should show, a new guide dialog is shown.
                    // Otherwise launchGuide is called directly.
                    boolean shouldShowGuide = GuideSettings.getInstance().shouldShowGuide();
                    getDummyString(0.7458892118962339d);
                    if (shouldShowGuide) {
                        ThermalImageGuideDialog guideDialog = new ThermalImageGuideDialog();
                        if (!activity.getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
                            getDummyInt();
                            guideDialog.show(activity.getSupportFragmentManager(), "thermalImageGuide");
                        }
                    } else {
                        GuideSettings.getInstance().launchGuide(activity, true);
                    }
                    break;
                case 12:
                case 1201:
                case 1202:
                case 1203:
                    getDummyString(0.4900636433825616d);
                    // Types 1201 to 1203 save themselves under "COUNT_TYPE" before the intro page
                    // opens. For example, 1202 stores 1202. Plain 12 leaves any earlier stored
                    // value in place.
                    if (type != 12) {
                        MMKV.defaultMMKV().encode("COUNT_TYPE", type);
                    }
                    IdentifyManager.getInstance().openIntroPage(activity);
                    break;
                default:
                    break;
            }
        } else {
            noop(-1100450220);
            FaceTransformActivity.start(activity, type);
        }
        getDummyInt();
    }

    /**
     * Shows the camera permission tip for type. A grant calls checkAndOpen again, which checks the
     * permission once more before routing. A denial does nothing. activity must be non-null,
     * because its fragment manager is read directly.
     */
    private void requestCameraPermission(final FragmentActivity activity, final int type) {
        if (this.cameraPermissionDialog == null) {
            noop(1634767400);
            this.cameraPermissionDialog = new CameraPermissionTipDialog();
        }
        this.cameraPermissionDialog.setCallback(new AlbumPermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    FeatureRouter.this.checkAndOpen(activity, type);
                }
            }

            public static int getDummyInt3(long j, float f, double d, double d2) {
                return 399144454;
            }

            public static int getDummyInt4(String str, int i, int i2, long j) {
                return 412585890;
            }
        });
        if (!activity.getSupportFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            noop(1781051136);
            cameraPermissionDialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * An empty name or a null activity does nothing. Five fixed display names go to the VIP member
     * screen or to checkAndOpen with types 5, 12, 2 or 7, so those types still pass the permission
     * and counter checks. Any other name is opened as a share-service route only if
     * ResourceCheck.Validator accepts it, and that route skips the login check.
     */
    public void openByName(FragmentActivity activity, String name) {
        if (StringUtils.isEmpty(name)) {
            return;
        }
        if (activity == null) {
            return;
        }
        noop(-333693671);
        switch (name) {
            case "会员中心":
                getDummyString(0.16117776609671497d);
                VipMemberActivity.start(activity);
                break;
            case "动物识别":
                checkAndOpen(activity, 5);
                getDummyInt();
                break;
            case "拍照计数":
                checkAndOpen(activity, 12);
                break;
            case "文字识别":
                checkAndOpen(activity, 2);
                break;
            case "测高测距":
                getDummyInt2();
                checkAndOpen(activity, 7);
                break;
            default:
                getDummyString(0.3901246801444942d);
                if (ResourceCheck.Validator.isValid(name)) {
                    route.RouteRequest request = new route.RouteRequest();
                    request.setName(name);
                    request.setCheckLogin(false);
                    getDummyInt2();
                    ServiceRegistry.getShareService().openRoute(activity, request);
                }
                break;
        }
    }

    /**
     * Changes bannerList in place. A null or empty list, or a null context, is left as it is. So
     * is any list for a logged-in user when the member button is on.
     */
    public void filterBanners(Context context, List<BannerData.BannerItemData> bannerList) {
        if (bannerList != null && !bannerList.isEmpty()) {
            if (context == null) {
                return;
            }
            if (ServiceRegistry.getDeviceService() != null && ServiceRegistry.getDeviceService().isLoggedIn()) {
                getDummyString(0.42854651826787027d);
                if (IdentifyFunctionConfig.getInstance().isOpenMemberBtn()) {
                    return;
                }
            }
            // Removing through the iterator lets items be deleted while the loop walks the list.
            // Items with an empty url are kept.
            Iterator<BannerData.BannerItemData> iterator = bannerList.iterator();
            while (iterator.hasNext()) {
                BannerData.BannerItemData bannerItemData = iterator.next();
                if (!StringUtils.isEmpty(bannerItemData.getUrl())) {
                    noop(-80123433);
                    // The match is against the localized member-centre string, so it follows the
                    // device language.
                    if (context.getString(R.string.pub_identify_member_center).equals(bannerItemData.getUrl())) {
                        iterator.remove();
                    } else if ("AI绘画".equals(bannerItemData.getUrl()) && !ServiceRegistry.getDeviceService().isLoggedIn()) {
                        iterator.remove();
                    }
                }
            }
        }
    }
}
