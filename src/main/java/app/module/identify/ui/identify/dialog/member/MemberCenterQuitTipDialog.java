/*
 * Shows a full-screen membership offer dialog built from one PriceOption and takes the user
 * through payment. show stores the option. initView then finds the views, wires the close and
 * purchase clicks and the countdown listener, and fills in the price texts, the pay-channel grid
 * and the agreement line. Tapping the button requires the agreement checkbox to be checked. It
 * then authorizes the selected channel, posts a pay record, verifies the payment, refreshes the
 * user's VIP detail two seconds later, closes the resource handle and dismisses. The countdown
 * listener and the button's pulse animation are attached and detached in lifecycle callbacks.
 */
package app.module.identify.ui.identify.dialog.member;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.sdk.init.SdkManager;

import org.json.JSONObject;

import app.identify.adapter3.MemberPayAdapter;
import dialog.identify.loading.ContentLoadingDialog;
import app.decoration.GridSpacingDecoration;
import app.shop.model.PriceOption;
import app.shop.model.PayChannel;
import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import app.util.ToastUtil;
import app.util.UrlRequest;

import app.pay.PayManager;
import app.pay.PayHandler;

import route.RouteRequest;

import sdk.api.ShareService;
import sdk.api.AuthService;
import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;

import app.core.VipManager;

import app.callbacks.ResourceHandle;

import coupon.TickListener;
import coupon.CouponTimer;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 退出提示弹窗（会员中心）
 */
public class MemberCenterQuitTipDialog extends BaseDialogFragment {
    private static final String TAG = MemberCenterQuitTipDialog.class.getSimpleName();

    private TextView tvMemberTypeDesc;

    /**
     * Bound to R.id.tv_price; receives the VIP price text, with the price part enlarged and
     * colored by bindContent.
     */
    private TextView clTop;
    private TextView tvMinutes;
    private TextView tvSeconds;
    private TextView tvMillis;
    /**
     * Two-column grid of pay channels, filled by setupList and loadChannels.
     */
    private RecyclerView ivResult;

    private TextView tvOpen;

    private TextView tvAveragePrice;
    private TextView tvDiscount;
    /**
     * Bound to R.id.tv_title; shows the per-day average price with that number highlighted.
     */
    private TextView llSave;

    private TextView tvOriginalPrice;
    /**
     * Bound to R.id.tv_subtract_price; shows the straight-drop amount from
     * priceOption.getPriceDifference().
     */
    private TextView saved;
    private TextView tvOriginalPrice2;

    /**
     * Agreement checkbox whose text carries the clickable protocol link; purchase refuses to
     * proceed unless it is checked.
     */
    private CheckBox countErrorReasonDialog;

    /**
     * Close button; tapping it sends a statistics event and dismisses.
     */
    private ImageView isError;

    /**
     * Offer being sold; showContent dismisses the dialog at once when this is null.
     */
    private PriceOption priceOption;
    /**
     * Index into isSample of the selected pay channel; show resets it to 0 and onSelectChannel
     * moves it.
     */
    private int locationList = 0;

    /**
     * Pay channels kept from priceOption.getChannels(); stays null when none of them match the two
     * accepted keys.
     */
    private List<PayChannel> isSample;
    private MemberPayAdapter adapter;
    /**
     * Loading dialog created lazily by showLoading and reused across payments.
     */
    private ContentLoadingDialog errorResultDialog;

    /**
     * Countdown listener registered with the CouponTimer singleton in setupClicks and removed in
     * onDismiss.
     */
    private TickListener llReframe;

    /**
     * Static, so every instance shares it; each showContent call replaces it with a new
     * main-looper handler, and pay uses it to delay the post-payment refresh.
     */
    private static Handler mainHandler;

    /**
     * 当前资源句柄
     */
    private ResourceHandle countType;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }

    /**
     * The option is stored before super.show so that showContent can read it once the view is
     * built. The checkbox is re-checked only when the views already exist, for example when the
     * same instance is shown again.
     */
    public void show(FragmentManager fragmentManager, PriceOption priceOption) {
        this.priceOption = priceOption;
        this.locationList = 0;
        super.show(fragmentManager);

        if (countErrorReasonDialog != null) {
            countErrorReasonDialog.setChecked(true);
        }
    }

    @Override
    public void initView() {
        QfqStatistics.create("applymember_page").params("applymember_page", "show").send();
        findViews();
        setupClicks();

        // Must run after findViews and setupClicks, because binding writes into the views they
        // found.
        showContent();
    }

    public void setResourceHandle(ResourceHandle handle) {
        this.countType = handle;
    }

    /**
     * The TickListener may be called off the UI thread, so it splits the time string first and
     * posts the TextView updates to the UI thread.
     */
    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(isError, this::onCloseClicked);
        llReframe = new TickListener() {

            @Override
            public void onTick(String time) {
                // Empty ticks are ignored, which leaves the last shown time in place.
                if (StringUtils.isEmpty(time)) {
                    return;
                }

                try {
                    // The divider comes from a string resource and is passed to String.split as a
                    // regex. The first three pieces become minutes, seconds and millis in that
                    // order.
                    String divider = getString(R.string.pub_identify_time_divider_symbol);
                    String[] split = time.split(divider);
                    ThreadUtils.runOnUiThread(() -> {
                        setTexts(split);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void setTexts(String[] split) {
                tvMinutes.setText(split[0]);
                tvSeconds.setText(split[1]);
                tvMillis.setText(split[2]);
            }
        };

        // Registered here and removed in onDismiss; without the removal the singleton timer would
        // keep calling into a dismissed dialog's views.
        CouponTimer.getInstance().addListener(llReframe);

        QfqFunctionUtil.setClickEvent(tvOpen, this::onPurchaseClick);
    }

    /**
     * All lookups go through rootView, so this must run after the base class has inflated
     * getLayoutId().
     */
    private void findViews() {
        isError = rootView.findViewById(R.id.iv_close);
        tvMemberTypeDesc = rootView.findViewById(R.id.tv_member_type_desc);

        tvMinutes = rootView.findViewById(R.id.tv_mm);
        tvSeconds = rootView.findViewById(R.id.tv_ss);
        tvMillis = rootView.findViewById(R.id.tv_millis);
        ivResult = rootView.findViewById(R.id.rv_pay);

        tvOpen = rootView.findViewById(R.id.tv_open);
        clTop = rootView.findViewById(R.id.tv_price);
        tvAveragePrice = rootView.findViewById(R.id.tv_average_price);
        tvDiscount = rootView.findViewById(R.id.tv_discount);
        llSave = rootView.findViewById(R.id.tv_title);

        tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);
        tvOriginalPrice2 = rootView.findViewById(R.id.tv_original_price2);
        saved = rootView.findViewById(R.id.tv_subtract_price);

        countErrorReasonDialog = rootView.findViewById(R.id.cb_privacy2);

    }
        

    /**
     * Also stops when getContext() is null, because every binding step reads resources through the
     * context.
     */
    private void showContent() {
        if (priceOption == null || getContext() == null) {
            dismiss();
            return;
        }

        // Created here, on each showContent, and read later from the payment callback through
        // getMainHandler.
        mainHandler = new Handler(Looper.getMainLooper());

        bindContent();

        setupList();

        setupPrivacy();
    }

    private void onCloseClicked() {
        QfqStatistics.create("applymember_page").params("applymember_popup", "closeBtn").send();
        dismiss();
    }

    /**
     * Builds the texts from the option's type. Types 1, 4, 2, 3 and 5 select one day, week, month,
     * annual and three-day wording respectively, each with a matching unit. In every case the same
     * vip_price format is filled with the current amount and the unit, and daily_price is filled
     * with the original amount and the unit.
     */
    private void bindContent() {
        String content = null;
        String originalPriceStr = null;
        String priceStr = null;
        SpannableString spannableString = null;
        switch (priceOption.getType()) {
            case 1:
                content = String.format(getContext().getString(R.string.pub_identify_member_type_desc),
                        getContext().getString(R.string.pub_identify_one_day));
                originalPriceStr = String.format(getContext().getString(R.string.pub_identify_daily_price),
                        priceOption.getOriginalAmountToString(),
                        getContext().getString(R.string.pub_identify_one_day_unit));

                priceStr = priceOption.getAmountToString();
                String vipPriceText1 = getContext().getString(R.string.pub_identify_vip_price);

                String vipPriceText11 = String.format(vipPriceText1, priceStr,
                        getContext().getString(R.string.pub_identify_one_day_unit));
                spannableString = new SpannableString(vipPriceText11);
                break;
            case 4:
                content = String.format(getContext().getString(R.string.pub_identify_member_type_desc),
                        getContext().getString(R.string.pub_identify_week));
                originalPriceStr = String.format(getContext().getString(R.string.pub_identify_daily_price),
                        priceOption.getOriginalAmountToString(),
                        getContext().getString(R.string.pub_identify_week_unit));

                priceStr = priceOption.getAmountToString();
                String vipPriceText2 = getContext().getString(R.string.pub_identify_vip_price);

                String vipPriceText22 = String.format(vipPriceText2, priceStr,
                        getContext().getString(R.string.pub_identify_week_unit));
                spannableString = new SpannableString(vipPriceText22);
                break;
            case 2:
                content = String.format(getContext().getString(R.string.pub_identify_member_type_desc),
                        getContext().getString(R.string.pub_identify_month));

                originalPriceStr = String.format(getContext().getString(R.string.pub_identify_daily_price),
                        priceOption.getOriginalAmountToString(),
                        getContext().getString(R.string.pub_identify_month_unit));

                priceStr = priceOption.getAmountToString();
                String vipPriceText3 = getContext().getString(R.string.pub_identify_vip_price);

                String vipPriceText33 = String.format(vipPriceText3, priceStr,
                        getContext().getString(R.string.pub_identify_month_unit));
                spannableString = new SpannableString(vipPriceText33);
                break;
            case 3:
                content = String.format(getContext().getString(R.string.pub_identify_member_type_desc),
                        getContext().getString(R.string.pub_identify_annual));

                originalPriceStr = String.format(getContext().getString(R.string.pub_identify_daily_price),
                        priceOption.getOriginalAmountToString(),
                        getContext().getString(R.string.pub_identify_year_unit));

                priceStr = priceOption.getAmountToString();
                String vipPriceText4 = getContext().getString(R.string.pub_identify_vip_price);

                String vipPriceText44 = String.format(vipPriceText4, priceStr,
                        getContext().getString(R.string.pub_identify_year_unit));
                spannableString = new SpannableString(vipPriceText44);
                break;
            case 5:
                content = String.format(getContext().getString(R.string.pub_identify_member_type_desc),
                        getContext().getString(R.string.pub_identify_three_day));

                originalPriceStr = String.format(getContext().getString(R.string.pub_identify_daily_price),
                        priceOption.getOriginalAmountToString(),
                        getContext().getString(R.string.pub_identify_three_day_unit));

                priceStr = priceOption.getAmountToString();
                String vipPriceText = getContext().getString(R.string.pub_identify_vip_price);

                String vipPriceText222 = String.format(vipPriceText, priceStr,
                        getContext().getString(R.string.pub_identify_three_day_unit));
                spannableString = new SpannableString(vipPriceText222);
                break;
        }

        tvMemberTypeDesc.setText(content);

        String averagePrice = priceOption.getAveragePrice();
        tvAveragePrice.setText(String.format(getContext().getString(R.string.pub_identify_average_rice_of_day), averagePrice));

        String tipPopupStrContent = String.format(getContext().getString(R.string.pub_identify_average_rice_of_day_title), averagePrice);
        SpannableString span = new SpannableString(tipPopupStrContent);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff41914));
        // The highlight covers chars 4 to 4 plus the average price's length, so it relies on the
        // title format placing the number at index 4. For an average of "0.66" the span covers
        // chars 4 to 8.
        span.setSpan(foregroundColorSpan, 4, averagePrice.length() + 4, 0);

        llSave.setText(span);

        // 设置颜色
        if (spannableString != null && !StringUtils.isEmpty(priceStr)) {
            // The span assumes the vip_price format puts the price at index 3. For priceStr "19.9"
            // both the red color and the 24sp size cover chars 3 to 7.
            int start = 3;
            int end = priceStr.length() + 3;
            ForegroundColorSpan redSpan = new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_ffec2324));
            spannableString.setSpan(redSpan, start, end, 0);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)), 3, priceStr.length() + 3, 0);

            clTop.setText(spannableString);
        }

        tvOriginalPrice.setText(originalPriceStr);
        tvOriginalPrice2.setText(originalPriceStr);

        // The button text is "renew" wording when the user's VIP is currently valid and "open"
        // wording otherwise, followed by the average price plus the day unit.
        tvOpen.setText(String.format(getContext().getString(R.string.pub_identify_pay_content),
                VipManager.getInstance().isVipValid() ? getContext().getString(R.string.pub_identify_renewal_immediately) :
                        getContext().getString(R.string.pub_identify_open_immediately),
                priceOption.getAveragePrice() + getString(R.string.pub_identify_day_unit)));


        // A zero original amount hides the discount badge and skips the division, which would
        // otherwise divide by zero.
        if (priceOption.getOriginalAmount() != 0.0) {
            // 计算折扣比例
            BigDecimal a = new BigDecimal(priceOption.getAmount());
            BigDecimal b = new BigDecimal(priceOption.getOriginalAmount());

            // The ratio is truncated to two decimals, scaled to tenths and rounded. For amount
            // 19.9 and original 39.9 the ratio is 0.4987, truncated to 0.49, multiplied to 4.90,
            // rounded to 5, and shown as "5". stripTrailingZeros keeps whole results free of
            // decimals.
            BigDecimal discount = a.divide(b, 2, RoundingMode.DOWN)
                    .multiply(BigDecimal.TEN)
                    .setScale(0, RoundingMode.HALF_UP)
                    .stripTrailingZeros();

            String discountStr = discount.toPlainString();

            // 构建特效文字
            String discountContent = String.format(getContext().getString(R.string.pub_identify_discount), discountStr);
            SpannableString spannable = new SpannableString(discountContent);
            // Enlarges chars 1 to 1 plus the digit count, so the discount number must start at
            // index 1 of the discount format; "5" spans chars 1 to 2.
            spannable.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 1, discountStr.length() + 1, 0);

            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(spannable);
        } else {
            tvDiscount.setVisibility(View.INVISIBLE);
        }
        // 立减： XX.XX
        String format = String.format(getContext().getString(R.string.pub_identify_straight_drop_content), priceOption.getPriceDifference());
        SpannableString spannable = new SpannableString(format);
        // Enlarges everything from index 2 to the end, which is the amount after the two-character
        // label.
        spannable.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(22)), 2, format.length(), 0);

        saved.setText(spannable);
    }

    /**
     * Runs on every start and makes the dialog window fill the screen, centered, with a
     * transparent background, so the layout draws its own backdrop.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.dialog;
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // 获取 Window 的 LayoutParams
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);

    }

    /**
     * The adapter must exist before loadChannels, which hands it the channel list; selection taps
     * are routed to onSelectChannel.
     */
    private void setupList() {
        ivResult.setLayoutManager(new GridLayoutManager(getContext(), 2));
        //添加分割线
        ivResult.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5), 2, false));
        //创建适配器
        adapter = new MemberPayAdapter(true);
        adapter.setListener(pos -> onSelectChannel(pos));
        ivResult.setAdapter(adapter);

        loadChannels();
    }

    /**
     * Pairs with startBlink in onResume, so the infinite pulse only runs while the dialog is
     * resumed.
     */
    @Override
    public void onPause() {
        stopAnimation();

        super.onPause();
    }

    private void stopAnimation() {
        if (tvOpen != null) {
            if (tvOpen.getAnimation() != null) {
                tvOpen.getAnimation().cancel();
            }
        }
    }

    /**
     * Rebuilds the channel list from the option. It keeps only non-empty channels equal to
     * PayHandler.Keys.resultKey or statusKey, in the option's order, and duplicates are kept.
     */
    private void loadChannels() {
        if (isSample != null) {
            isSample.clear();
        }

        if (priceOption == null) {
            return;
        }

        if (priceOption.getChannels() != null) {
            for (String channel : priceOption.getChannels()) {
                if (StringUtils.isEmpty(channel)) {
                    continue;
                }

                if (channel.equals(PayHandler.Keys.resultKey) || channel.equals(PayHandler.Keys.statusKey)) {
                    if (isSample == null) {
                        isSample = new ArrayList<>();
                    }

                    isSample.add(new PayChannel(channel));
                }

            }
        }
        // Marks the entry at locationList, which show set to 0, as selected. With no matching
        // channels the adapter receives null and no entry is marked.
        if (isSample != null && isSample.size() > 0) {
            isSample.get(locationList).setSelect(true);
        }
        adapter.setItems(isSample);
    }

    @Override
    public void onResume() {
        super.onResume();
        startBlink();
    }

    /**
     * Detaches the countdown listener before the base dismissal runs.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (llReframe != null) {
            CouponTimer.getInstance().removeListener(llReframe);
        }

        super.onDismiss(dialog);
    }

    private void onPurchaseClick() {
        purchase();
    }

    /**
     * Loads the scale animation and overrides its timing: 500 ms per direction, reversing forever,
     * so one grow-and-shrink cycle takes one second.
     */
    private void startBlink() {
        if (tvOpen == null) {
            return;
        }
        Animation blinkAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_scale_10_to_11);
        blinkAnimation.setDuration(500);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        tvOpen.startAnimation(blinkAnimation);
    }

    /**
     * Formats the agreement sentence around the privacy title and makes only that title clickable.
     * If the title cannot be found in the formatted text, the sentence is shown with no link.
     */
    private void setupPrivacy() {
        String pub_identify_vip_privacy = getString(R.string.pub_identify_vip_privacy);
        String content = String.format(getString(R.string.pub_identify_vip_privacy_content), getString(R.string.pub_identify_vip_privacy));
        SpannableString spanned = new SpannableString(content);

        int start = content.indexOf(pub_identify_vip_privacy);

        if (start != -1) {
            spanned.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Pending input events are cancelled so the tap on the link does not also
                    // toggle the checkbox. The protocol page is then opened at most once per 500
                    // ms, with the throttle keyed on the checkbox's view id.
                    widget.cancelPendingInputEvents();
                    //防止重复点击
                    QfqFunctionUtil.throttle(countErrorReasonDialog.getId(), () -> {
                        openProtocol();
                    }, 500);
                }

                private void openProtocol() {
                    ShareService shareService = ServiceRegistry.getShareService();
                    // The protocol address is the share service's base URL plus a fixed path,
                    // passed through buildUrl and opened through a RouteRequest.
                    shareService.openUrl(getContext(), new RouteRequest().build(shareService.buildUrl(shareService.getBaseUrl() + "page/help/protocol_vip-scan")));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            }, start, start + pub_identify_vip_privacy.length(), 0);
        }

        // LinkMovementMethod is what delivers taps to the ClickableSpan, and the transparent
        // highlight hides the tap highlight on the link.
        countErrorReasonDialog.setMovementMethod(LinkMovementMethod.getInstance());
        countErrorReasonDialog.setHighlightColor(Color.TRANSPARENT);
        //最后将拼接完的内容赋值给TextView
        countErrorReasonDialog.setText(spanned);
    }

    /**
     * Tapping the current selection does nothing. Otherwise the old entry is cleared and the new
     * one set, and each row is refreshed with a payload so that only its selected state rebinds.
     * For example, moving from 0 to 1 updates row 0, then row 1.
     */
    private void onSelectChannel(int pos) {
        if (pos == this.locationList) {
            return;
        }

        List<PayChannel> safeList = isSample;
        if (safeList != null && pos >= 0 && pos < safeList.size()) {
            safeList.get(locationList).setSelect(false);
            adapter.notifyItemChanged(locationList, "更新选中");

            this.locationList = pos;

            safeList.get(locationList).setSelect(true);
            adapter.notifyItemChanged(locationList, "更新选中");
        }
    }


    /**
     * Checks run in this order: the agreement checkbox, then the statistics event, then the option
     * and the selected channel. Bailing out at any of them leaves the dialog open with no payment
     * started.
     */
    private void purchase() {
        if (!countErrorReasonDialog.isChecked()) {
            ToastUtil.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip),
                    getString(R.string.pub_identify_vip_privacy)));
            return;
        }

        QfqStatistics.create("applymember_page").params("applymember_popup", "purchaseBtn").send();

        if (priceOption == null) {
            return;
        }
        List<PayChannel> list = isSample;
        if (list == null || list.isEmpty() || locationList < 0 || locationList >= list.size() ) {
            return;
        }

        PayChannel channel = list.get(locationList);
        if (channel == null) {
            return;
        }

        String codes = channel.getPayChannel();

        // Its return value is not used here; pay calls it again to get the channel parameter for
        // the request.
        PayManager.getInstance().findChannel(codes);

        if (TextUtils.equals(codes, PayHandler.Keys.resultKey) || TextUtils.equals(codes, PayHandler.Keys.statusKey)) {
            final String code = codes;
            String userId = ServiceRegistry.getInstance().getConfig().getUserId();
            // resultKey maps to the "wechat" platform type and statusKey to "alipay"; the
            // authorize result supplies the openId passed on to pay.
            final String platformType = TextUtils.equals(codes, PayHandler.Keys.resultKey) ? "wechat" : "alipay";

            // On failure the callback's second argument is shown as the toast text instead of
            // being used as an id.
            ServiceRegistry.getAuthService().authorize(getActivity(), userId, platformType, new AuthService.AuthResultCallback() {
                @Override
                public void onResult(boolean success, String openId) {
                    if (success) {
                        pay(priceOption.getAmount(), code, openId);
                    } else {
                        ToastUtil.showToast(openId);
                    }
                }
            });

            return;
        }

        // Any other channel code ends here, with a toast whose text is decoded from a Base64
        // constant.
        ToastUtil.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
    }

    /**
     * Adds the loading dialog only while this fragment is attached and its child manager is alive,
     * and never adds it twice.
     */
    private void showLoading() {
        if (errorResultDialog == null) {
            errorResultDialog = new ContentLoadingDialog();
        }

        // Showing on a destroyed child FragmentManager would throw, hence the guard.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!errorResultDialog.isAdded()) {
                errorResultDialog.show(getChildFragmentManager());
            }
        }
    }

    /**
     * Safe to call repeatedly; it only dismisses when the loading dialog is currently added.
     */
    private void dismissLoading() {
        if (errorResultDialog != null && errorResultDialog.isAdded()) {
            errorResultDialog.dismiss();
        }
    }

    /**
     * 立即支付
     */
    private void pay(double amount, String extras, String openId) {
        // The loading dialog stays up through both the pay-record request and verification; only
        // the failure paths dismiss it.
        showLoading();

        if (SdkManager.getInstance() != null && SdkManager.getInstance().getConfig() != null) {
            SdkManager.getInstance().getConfig().checkCustomConfig();
        }

        //请求支付
        UrlRequest paymentRequest = UrlRequest.getFrom(ServiceRegistry.getShareService().getApiUrl(), "pay/pay-record")
                .addParam("paysource", "app")
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(amount))
                .addParam("channel", PayManager.getInstance().findChannel(extras));

        // The same value from authorize is sent as openId for resultKey and as thirdAppId for
        // statusKey; it is omitted when empty.
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(extras, PayHandler.Keys.resultKey)) {
            paymentRequest.addParam("openId", openId);
        }

        if (!TextUtils.isEmpty(openId) && TextUtils.equals(extras, PayHandler.Keys.statusKey)) {
            paymentRequest.addParam("thirdAppId", openId);
        }

        paymentRequest.send(new NetworkService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    // The payment data is read from addPayRecordResult.data. Either level may be
                    // missing, in which case verifyPay receives null data.
                    JSONObject optJSONObject = result.optJSONObject("addPayRecordResult");
                    JSONObject data = optJSONObject != null ? optJSONObject.optJSONObject("data") : null;
                    ServiceRegistry.getAuthService().verifyPay(getActivity(), extras, data, null, new AuthService.AuthCallback() {
                        @Override
                        public void onResult(boolean success, String registerCode, String errorMsg) {
                            if (success) {
                                ToastUtil.showToast("开通成功");

                                if (getMainHandler() != null) {
                                    // After a successful verification the VIP refresh runs 2000 ms
                                    // later on the shared static main handler. If the handler is
                                    // null, no refresh or dismissal follows.
                                    getMainHandler().postDelayed(this::onRetry, 2000);
                                }
                            } else {
                                dismissLoading();
                                if (!StringUtils.isEmpty(errorMsg)) {
                                    ToastUtil.showToast(errorMsg);
                                }
                            }
                        }

                        private void onRetry() {
                            registerVipCallback();
                        }
                    });
                } else {
                    dismissLoading();
                    ToastUtil.showToast("请求失败");
                }
            }

            @Override
            public void onError(String errorMsg) {
                dismissLoading();
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(errorMsg);
                } else {
                    ToastUtil.showToast("请求失败");
                }
            }
        });
    }

    /**
     * Requests fresh user details and dismisses once the VIP state callback arrives.
     */
    private void registerVipCallback() {
        VipManager.getInstance().requestUserDetail(this::onVipChanged);
    }

    /**
     * The isVip value is not checked; any reply closes the current resource handle, if one was
     * set, and then dismisses.
     */
    private void onVipChanged(boolean isVip) {
        if (countType != null) {
            countType.close();
        }
        dismiss();
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }
}
