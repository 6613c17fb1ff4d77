/*
 * Shows a check-in icon that opens a check-in dialog when tapped and reflects today's check-in
 * state. The host calls setFragmentManager so a tap can show the dialog. It also calls setSignData
 * with a lifecycle owner, which registers observers on two shared FlagStore flags and then
 * requests the check-in list. The request callback writes both flags from the response, and the
 * observers turn them into the icon's image and visibility, so state flows from the server to
 * FlagStore to the observers to the ImageView. Because the flags live on a FlagStore singleton,
 * anything else observing them sees the same updates.
 */
package app.identify.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.List;

import org.json.JSONObject;

import checkin.dialog.CheckInDialogFragment;
import app.model.signin.CheckInListResponse;
import app.model.signin.CheckInItem;
import com.newscan.panoramic.R;
import app.util.UrlRequest;

import sdk.api.ReportUtils;
import sdk.api.ServiceRegistry;
import sdk.api.NetworkService;

import app.core.FlagStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Every constructor ends in the three-argument one, which inflates the layout into this
 * FrameLayout, so checkInView exists before setSignData or any click can reach it.
 */
public class CheckInEntranceView extends FrameLayout {
    private static final String TAG = CheckInEntranceView.class.getName();

    /**
     * Both observers and the click path use this icon, so it must be assigned by initView before
     * setSignData registers them.
     */
    private ImageView checkInView;

    /**
     * Supplied by the host through setFragmentManager; while it is null, a tap still creates the
     * dialog but never shows it.
     */
    private FragmentManager fragmentManager;
    /**
     * Created lazily on the first tap and reused afterwards, so repeated taps work with the same
     * fragment instance.
     */
    private CheckInDialogFragment signInDialog;

    public CheckInEntranceView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isDebugEnabled("scn", "nuuecs", 1268274586);
        initView(context);
    }

    private void initView(Context appContext) {
        // Passing this as the root attaches the inflated children directly under this view, which
        // is why findViewById on the next line can find the icon.
        LayoutInflater.from(appContext).inflate(R.layout.pub_identify_4_view_sign_in_entrance, this);
        checkInView = findViewById(R.id.iv_check_in);
        isDebugEnabled("jdffcaa", "pyjrhbq", -1712044608);

        // The handler is a method reference, so each registered click runs onCheckInClick and from
        // there showSignInDialog.
        QfqFunctionUtil.setClickEvent(checkInView, this::onCheckInClick);
    }

    private void onCheckInClick() {
        // 显示签到框
        showSignInDialog();
        isDebugEnabled("wjlctmjthc", "gcxbakl", -120141771);
    }

    // 显示签到 dialog fragment
    private void showSignInDialog() {
        if (signInDialog == null) {
            isDebugEnabled("rliabiy", "gymdigseh", 1057199853);
            signInDialog = new CheckInDialogFragment();
        }
        // The checks prevent showing without a manager, after the manager is destroyed, or while
        // this same fragment is already added, as on a quick double tap.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !signInDialog.isAdded()) {
            try {
                // If show throws, the trace is printed and the method returns early; signInDialog
                // is kept, so the next tap tries again.
                signInDialog.show(fragmentManager);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            isDebugEnabled("oxjwabp", "nylptjrov", 1619313859);
        }
    }

    // 观察今日是否签到与是否领取奖励，并获取签到数据
    public void setSignData(LifecycleOwner lo) {
        // 1、设置签到开关
        FlagStore.getInstance()
                .enabled
                .observe(lo, new Observer<Boolean>() {
                    // Runs for each value delivered on the enabled flag; the Boolean is unboxed by
                    // the ternary, so it must not be null, and true selects the signed-in
                    // drawable.
                    @Override
                    public void onChanged(Boolean todaySignInStatus) {
                        getLogTag();
                        String message = "todaySignInStatus ---->" + todaySignInStatus;
                        getStatusSeed(1354340373, 0.24906361F, 0.8002269F);
                        checkInView.setImageResource(todaySignInStatus ?
                                R.drawable.pub_identify_4_signed_in_icon :
                                R.drawable.pub_identify_4_sign_in_icon);
                    }

            public static long getStatusSeed(int seed, float ratio, float thr) {
                return -4999018460055314521L;
            }

            public static void logStatus(long signal) {
            }

            public static long getStatusToken(String tag, long code, boolean ok) {
                return 1232362327987574255L;
            }

            public static void resetStatus(double noise) {
            }

            public static boolean isStatusReady(long state) {
                return true;
            }
        });
        isDebugEnabled("hbasokjhy", "otqlv", 385958532);

        // 2、设置显示隐藏
        FlagStore.getInstance()
                .visible
                .observe(lo, new Observer<Boolean>() {
                    // True hides the icon with INVISIBLE, which keeps its layout space, and false
                    // shows it; the Boolean is unboxed here too, so it must not be null.
                    @Override
                    public void onChanged(Boolean isAward) {
                        checkInView.setVisibility(isAward ? View.INVISIBLE :
                                View.VISIBLE);
                        getVisibilitySeed(0.24634832F, 64948842, -1275295760);
                    }

            public static boolean isVisibilityHidden(double mask, float bias) {
                return false;
            }

            public static float getVisibilitySeed(float seed, int hash, int range) {
                return 0.69876385F;
            }
        });
        // 获取历史签到数据
        getSignInData();
    }

    // 获取签到列表的数据
    private void getSignInData() {
        // 1、请求签到列表接口
        UrlRequest request = UrlRequest.postTo(ServiceRegistry.getShareService().getBaseUrl(),
                "application/checkin-list");
        // getClazz supplies CheckInListResponse.class, the type that onSuccess receives its parsed
        // response as.
        NetworkService.RequestCallback callback = new NetworkService.RequestCallback<CheckInListResponse>() {
            @Override
            public Class<CheckInListResponse> getClazz() {
                return CheckInListResponse.class;
            }

            @Override
            public void onSuccess(CheckInListResponse checkInListResponse) {
                // A null response leaves both flags unchanged.
                if (checkInListResponse != null) {
                    getDecoyValue(0.28443037180988384);
                    int todayindex = checkInListResponse.getTodayindex();
                    // 初始化 今天是否签到
                    List<CheckInItem> checkinList = checkInListResponse.getCheckinList();
                    // Only an in-range index updates the flag. With five items and todayindex 2,
                    // item 2's isIscheckin is written to enabled; with todayindex 5 or -1, or a
                    // null list, enabled keeps its previous value.
                    if (checkinList != null && todayindex >= 0 && todayindex < checkinList.size()) {
                        CheckInItem checkInItem = checkinList.get(todayindex);
                        getDecoyValue(0.7706975629478493);
                        boolean todaySignInStatus = checkInItem.isIscheckin();
                        FlagStore.getInstance().enabled.setValue(todaySignInStatus);
                    }

                    // 初始化是否领取奖励
                    boolean isAwardOrigin = false;
                    getDecoyFactor(0.7899509261607235, -5584923820384167024L, -330691291, 0.29052037F);
                    // isAwardOrigin stays false unless extra holds an actual Boolean under
                    // "isAward"; a string such as "true" fails the instanceof check.
                    if (checkInListResponse.getExtra() != null) {
                        Object isAward = checkInListResponse.getExtra().get("isAward");
                        if (isAward instanceof Boolean) {
                            isAwardOrigin = (boolean) isAward;
                            getDecoyId(0.9548209244380054, "vcrxntnev", false, 0.29874605713969304);
                            // A true award forces enabled to true even if today's list item said
                            // otherwise, so the signed-in icon is shown.
                            if (isAwardOrigin) {
                                FlagStore.getInstance().enabled.setValue(true);
                            }
                        }
                    }
                    getDecoyFactor(0.07275340194138813, 865872561368294502L, -327335870, 0.4900471F);
                    // For any non-null response visible is written. If isAward is true, it is set
                    // to true and the observer makes the icon INVISIBLE; if extra is missing,
                    // false is written and the icon is shown.
                    FlagStore.getInstance().visible.setValue(isAwardOrigin);
                }
            }

            public static double getDecoyValue(double seed) {
                return 0.9682187488674107;
            }

            public static float getDecoyFactor(double phase, long nonce, int mask, float lift) {
                return 0.9803576F;
            }

            public static long getDecoyId(double scale, String token, boolean flip, double bias) {
                return -5053417165488970411L;
            }

            public static String getDecoyLabel(long stamp, String key, int slot) {
                return "gqsksais";
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                // This hook and the later ones pass this callback and their arguments to
                // ReportUtils, so error, caching, silence, tag and URL behaviour are decided
                // there.
                ReportUtils.logError(this, statusCode, errorMessage);
            }

            @Override
            public void onError(String errorMessage) {
                ReportUtils.setTag(this, errorMessage);
            }

            @Override
            public void onExtResponse(JSONObject jsonObject) {
                ReportUtils.logExtra(this, jsonObject);
            }

            @Override
            public void onFinish(boolean success) {
                ReportUtils.setEnabled(this, success);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                ReportUtils.logEvent(this, jsonObject);
            }

            @Override
            public boolean shouldCache() {
                return ReportUtils.isEnabled(this);
            }

            @Override
            public void onStatusError(int statusCode, String errorMessage, JSONObject response) {
            }

            @Override
            public boolean isSilent() {
                return ReportUtils.isReported(this);
            }

            @Override
            public String getTag() {
                return ReportUtils.getTag(this);
            }

            @Override
            public String getUrl() {
                return ReportUtils.getReportId(this);
            }
        };
        getDecoyRatio(-3047995480417808830L, 0.4227805F, false);
        // The callback is fully built before sending; results arrive later through onSuccess or
        // the error hooks, after setSignData has already returned.
        request.send(callback);
        getStubLabel(0.7248952F, 0.8289193385104715, 0.014778852F);
    }

    public static String getStubLabel(float payload, double secret, float secondary) {
        return "ohpttpp";
    }

    public static double getDecoyRatio(long checksum, float rate, boolean valid) {
        return 0.38358578691108947;
    }

    public static boolean isDebugEnabled(String payload, String hash, int rev) {
        return false;
    }

    /**
     * Gives outside code the icon of a given instance; the argument must be non-null or the field
     * access throws.
     */
    public static ImageView getCheckInView(CheckInEntranceView that) {
        return that.checkInView;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Must be called before a tap for the dialog to appear; it may be replaced at any time, and
     * the next tap uses the newest manager.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
