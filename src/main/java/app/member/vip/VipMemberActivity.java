/*
 * Builds a membership purchase page. It loads price options and a banner list from the server,
 * runs a coupon countdown, lets the user pick an option and a payment channel, and drives payment
 * through authorization, a server pay record and the payment SDK. loadPayOptions fills optionList
 * and then calls showOptionDetail, which writes the price texts and rebuilds channelList through
 * updateChannels; selectedOptionIndex and selectedChannelIndex index these two lists and are
 * shared by the selection handlers, submitPurchase and the back-press retention dialog. Visibility
 * of the banner, coupon and subscription sections goes through one ConstraintSet cloned from the
 * parent layout and applied after each change. A successful payment refreshes user details and
 * then closes the page.
 */
package app.member.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ui.base.BaseActivity;
import app.identify.adapter3.CommentAdapter;
import app.identify.adapter3.MemberPayAdapter;
import app.identify.adapter3.MemberPriceAdapter;
import app.identify.adapter3.FunctionAdapter;
import app.module.identify.ui.identify.dialog.member.MemberCenterQuitTipDialog;
import dialog.identify.loading.ContentLoadingDialog;
import checkin.dialog.CheckInDialogFragment;
import app.decoration.LinearSpacingDecoration;
import app.bean.template.BannerData;
import app.shop.model.FunctionInfo;
import app.shop.model.PriceOption;
import app.shop.model.PayChannel;
import app.shop.model.Comment;
import app.shop.model.PriceOptionGroup;
import com.newscan.panoramic.R;
import app.util.ToastUtil;
import app.util.UrlRequest;

import app.pay.PayHandler;
import app.pay.PayManager;

import route.RouteRequest;

import sdk.api.AuthService;
import sdk.api.ServiceRegistry;
import sdk.api.NetworkService;

import app.core.IdentifyFunctionConfig;
import app.core.FlagStore;
import app.core.FeatureRouter;
import app.core.VipManager;

import annotation.NullableParam;

import reflect.ResultCallback;

import com.bumptech.glide.Glide;

import app.callbacks.BooleanCallback;

import coupon.TickListener;
import coupon.CouponTimer;

import data.RequestParams;
import data.AssetReader;

import span.GradientColorSpan;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Extends BaseActivity and supplies the page's layout id and content setup through its overridden
 * hooks.
 */
public class VipMemberActivity extends BaseActivity {

    private static final String TAG = VipMemberActivity.class.getSimpleName();

    private ConstraintLayout parentLayout;
    /**
     * Cloned once from parentLayout in bindViews. Every applyTo pushes the whole snapshot, so each
     * call also reapplies visibility set earlier for the banner, coupon and subscription views.
     */
    private ConstraintSet constraintSet;
    private NestedScrollView scrollView;
    private ImageView backView;
    private TextView titleView;
    private ConstraintLayout couponLayout;
    private TextView couponMoneyView;
    private TextView mmView;
    private TextView secondsView;
    private TextView millisView;
    private RecyclerView priceRecycler;
    private RecyclerView payRecycler;
    private CheckBox privacyCheck;
    private TextView subscribeContentView;
    private TextView subtractPriceView;
    private TextView openView;
    private RecyclerView vipFunctionRecycler;
    private LinearLayout bottomPriceLayout;
    private TextView priceView;
    private TextView priceDescView;
    private TextView buyView;
    private TextView contactView;
    private RecyclerView commentRecycler;
    private Banner banner;
    private TextView couponContentView;

    private CommentAdapter commentAdapter;
    private FunctionAdapter vipFunctionAdapter;
    private MemberPriceAdapter priceAdapter;
    private MemberPayAdapter payAdapter;
    private MemberCenterQuitTipDialog payDialog;

    private ContentLoadingDialog loadingDialog;
    private CheckInDialogFragment alertDialog;

    /**
     * Stays null until the first non-empty options response. loadPayOptions clears and refills the
     * same instance, and selectedOptionIndex indexes it.
     */
    private List<PriceOption> optionList;
    /**
     * Rebuilt from the selected option's channel names in updateChannels. It stays null if no
     * option has yet yielded an accepted channel, and selectedChannelIndex indexes it.
     */
    private List<PayChannel> channelList;
    /**
     * Null when initBanner builds the adapter. It is replaced by the server list in
     * loadCarouselList and handed to the banner via setDatas.
     */
    private List<BannerData.BannerItemData> bannerList;
    /**
     * Kept as a field so onDestroy can remove this exact instance from the CouponTimer singleton.
     */
    private TickListener couponListener;
    /**
     * Read by the agreement link click handler to get the activity as the Context for openPage.
     */
    private final WeakReference<VipMemberActivity> weakActivity = new WeakReference<>(this);

    /**
     * 选中的价格索引
     */
    private int selectedOptionIndex = 0;

    /**
     * 选中的支付渠道索引
     */
    private int selectedChannelIndex = 0;

    /**
     * 是否已显示过支付挽回弹窗
     */
    private boolean payDialogShown = false;

    /**
     * Each id becomes one FunctionInfo row in initFunctionList, and the array order sets the row
     * order.
     */
    private int[] itemTitleIds = {
            R.string.pub_identify_scan_count,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_export_dpf,
            R.string.pub_identify_export_word,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_cartoon_pic,
            R.string.pub_identify_change_face
    };


    /**
     * The order is required: bindViews fills the view fields and clones the ConstraintSet, and
     * both bindClickListeners and init dereference them.
     */
    @Override
    public void onCreateContent(@Nullable @NullableParam Bundle savedInstanceState) {
        //设置状态栏着色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and LIGHT_STATUS_BAR
            // switches its icons to dark. The latter flag exists only from API 23, which is why
            // the version check is there.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 设置状态栏字体颜色为深色
        }
        bindViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        scrollView = findViewById(R.id.nested_scroll_view);
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        couponLayout = findViewById(R.id.cl_coupon);
        couponMoneyView = findViewById(R.id.tv_coupon_money);
        couponContentView = findViewById(R.id.tv_coupon_content);
        subscribeContentView = findViewById(R.id.tv_subscribe_content);
        mmView = findViewById(R.id.tv_mm);
        secondsView = findViewById(R.id.tv_ss);
        millisView = findViewById(R.id.tv_millis);
        priceRecycler = findViewById(R.id.rv_price);
        payRecycler = findViewById(R.id.rv_pay);
        privacyCheck = findViewById(R.id.cb_privacy);
        subtractPriceView = findViewById(R.id.tv_subtract_price);
        openView = findViewById(R.id.tv_open);
        vipFunctionRecycler = findViewById(R.id.rv_vip_function);
        bottomPriceLayout = findViewById(R.id.ll_bottom_price);
        priceView = findViewById(R.id.tv_price);
        priceDescView = findViewById(R.id.tv_price_desc);
        buyView = findViewById(R.id.tv_buy);
        contactView = findViewById(R.id.tv_contact);
        banner = findViewById(R.id.banner);
        commentRecycler = findViewById(R.id.rv_comment);

        // The clone must happen after the views exist and before any setVisibility/applyTo call in
        // init, which all write into this set.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindClickListeners() {
        // The open and buy buttons both lead to submitPurchase, so either one starts the same
        // purchase flow.
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(openView, () -> onOpenClick());
        QfqFunctionUtil.setClickEvent(buyView, () -> onBuyClick());
        QfqFunctionUtil.setClickEvent(contactView, () -> onContactClick());
    }

    /**
     * initPriceList and initPayList create priceAdapter and payAdapter, which the options response
     * uses (updateChannels calls payAdapter.setItems without a null check). The pay list must
     * therefore be set up before that response is handled.
     */
    private void init() {
        // 初始化banner
        initBanner();

        // Records a page-open event, once per init.
        QfqStatistics.create("applymember_page").params("applymember_page", "applymember_page").send();

        titleView.setText(getResources().getString(R.string.pub_identify_member_center));

        // 优惠信息
        initCouponText();

        // 优惠倒计时
        initCoupon();

        // 价格列表
        initPriceList();

        // 加载套餐选项（含选中套餐的按渠道分组与底部价格文案更新）
        loadPayOptions();

        // 支付渠道列表
        initPayList();

        // 初始化隐私协议
        initPrivacyText(false);

        // 会员功能列表
        initFunctionList();

        // 初始化滚动监听
        initScrollListener();

        // 初始化评论列表
        initComments();

        // 显示弹窗
        showAlertDialog();
    }

    /**
     * Builds the coupon amount text and the spend-condition text from IdentifyFunctionConfig. The
     * text after the currency symbol is enlarged to 43sp.
     */
    private void initCouponText() {
        String rmb = getResources().getString(R.string.pub_identify_rmb_symbol);
        String couponMoneyStr = String.format(getResources().getString(R.string.pub_identify_coupon_money), IdentifyFunctionConfig.getInstance().formatCouponAmount());
        String couponContentStr = String.format(getResources().getString(R.string.pub_identify_coupon_content), IdentifyFunctionConfig.getInstance().formatCouponConditionalAmount(), IdentifyFunctionConfig.getInstance().formatCouponAmount());
        // If the symbol resource is missing from the formatted string, couponMoneyView is left
        // with its layout text and only the condition text is set.
        int textPosition = couponMoneyStr.indexOf(rmb);
        if (textPosition != -1) {
            SpannableString spannable = new SpannableString(couponMoneyStr);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(43));
            // The span starts one character after the symbol's index. For example, with the symbol
            // at index 0 of a 3-character string, indices 1 and 2 are enlarged. This assumes a
            // one-character symbol.
            spannable.setSpan(sizeSpan, textPosition + 1, couponMoneyStr.length(), 0);
            couponMoneyView.setText(spannable);
        }
        couponContentView.setText(couponContentStr);
    }

    /**
     * 加载轮播图列表
     * 通过接口获取指定位置的banner数据
     */
    private void loadCarouselList(int position) {
        // POSTs the position to the carousel endpoint. A non-null response replaces bannerList and
        // refreshes the banner. This callback defines no error handling, so on failure the banner
        // keeps its current state.
        UrlRequest.postTo(ServiceRegistry.getShareService().getApiHost(), "application/carousel-chart-list")
                .addParam("position", position)
                .send(new NetworkService.RequestCallback<BannerData>() {
                    @Override
                    public Class<BannerData> getClazz() {
                        return BannerData.class;
                    }

                    @Override
                    public void onSuccess(BannerData data) {
                        if (data != null) {
                            // 设置banner数据
                            bannerList = data.getList();
                            // 刷新banner显示
                            refreshBanner();
                        }
                    }
                });
    }

    private void refreshBanner() {
        // The list goes to FeatureRouter before the emptiness check, so the check sees the list as
        // that call leaves it.
        FeatureRouter.getInstance().filterBanners(this, bannerList);
        if (bannerList != null && bannerList.size() > 0) {
            // 如果有banner数据，显示banner区域
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerList);
            }
        } else {
            // 如果没有banner数据，隐藏banner区域
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        // One applyTo applies whichever visibility was chosen, together with the rest of the
        // cloned snapshot.
        constraintSet.applyTo(parentLayout);
    }

    private void initBanner() {
        // The adapter starts with the still-null bannerList; real items arrive later through
        // banner.setDatas in refreshBanner.
        banner.setAdapter(new BannerImageAdapter<BannerData.BannerItemData>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.BannerItemData data, int position, int size) {
                // Items with no picture URL are skipped, leaving the holder's image untouched.
                if (data == null || StringUtils.isEmpty(data.getPic())) return;
                //图片加载
                Glide.with(VipMemberActivity.this)
                        .load(data.getPic())
                        .into(holder.imageView);
            }
        });
        // 设置指示器
        banner.setIndicator(new CircleIndicator(this));

        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));

        // The request is sent only after the adapter and indicator are configured, so returned
        // data always lands in a fully set-up banner.
        loadCarouselList(5);
    }

    private void initCoupon() {
        // Receives formatted countdown strings from CouponTimer and splits them on the divider
        // resource into minutes, seconds and milliseconds, which needs at least three parts.
        couponListener = new TickListener() {
            @Override
            public void onTick(String time) {
                if (!StringUtils.isEmpty(time)) {
                    try {
                        // 按分隔符拆分为分、秒、毫秒
                        String[] times = time.split(getString(R.string.pub_identify_time_divider_symbol));
                        // The split happens on the calling thread, and the TextViews are updated
                        // on the UI thread because ticks are not assumed to arrive there.
                        ThreadUtils.runOnUiThread(() -> {
                            mmView.setText(times[0]);
                            secondsView.setText(times[1]);
                            millisView.setText(times[2]);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        };

        CouponTimer.getInstance().addListener(couponListener);

        // Full coupon window is 60 × 30 × 1000 = 1,800,000 ms, i.e. 30 minutes.
        int totalMilliSecond = 60 * 30 * 1000;//总时长 ms
        // The remaining time and the timestamp it was saved at come from MMKV; this code only
        // reads them. With no saved timestamp, decodeLong yields 0.
        int currentSecond = MMKV.defaultMMKV().decodeInt("couponRemainTime", totalMilliSecond);//剩余时长 ms
        long couponCurrentTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");
        // Elapsed time since the save is subtracted when it fits in the remaining time; otherwise
        // the countdown restarts at the full 30 minutes. For example, 600,000 remaining and saved
        // 200,000 ms ago gives 400,000, while saved 700,000 ms ago gives 1,800,000. A zero
        // timestamp makes the gap the whole epoch time, so the window restarts. abs treats a saved
        // time in the future the same way as a past one.
        long subTime = Math.abs(System.currentTimeMillis() - couponCurrentTime);
        if (subTime <= currentSecond) {
            currentSecond -= subTime;
        } else currentSecond = totalMilliSecond;

        CouponTimer.getInstance().start(currentSecond);

        // The coupon section is hidden when either configured amount is 0. The timer above is
        // started in both cases.
        if (IdentifyFunctionConfig.getInstance().getCouponAmount() == 0 || IdentifyFunctionConfig.getInstance().getCouponConditionalAmount() == 0) {
            constraintSet.setVisibility(couponLayout.getId(), View.GONE);
        } else constraintSet.setVisibility(couponLayout.getId(), View.VISIBLE);
        constraintSet.applyTo(parentLayout);
    }

    /**
     * 加载套餐选项（含选中套餐的按渠道分组与底部价格文案更新）
     */
    private void loadPayOptions() {
        // 显示加载弹窗
        showLoadingDialog();
        // The loading dialog opened just above is dismissed in both onSuccess and onError.
        UrlRequest.postTo(ServiceRegistry.getShareService().getApiHost(), "pay/pay-options")
                .send(new NetworkService.RequestCallback<PriceOptionGroup>() {
                    @Override
                    public Class<PriceOptionGroup> getClazz() {
                        return PriceOptionGroup.class;
                    }

                    @Override
                    public void onSuccess(PriceOptionGroup optionGroup) {
                        // 隐藏加载弹窗
                        dismissLoadingDialog();
                        // A null or empty response only dismisses the dialog; optionList, the
                        // adapters and the texts keep their previous state.
                        if (optionGroup != null && optionGroup.getOptions() != null && optionGroup.getOptions().size() > 0) {
                            // 保存数据并更新UI
                            if (optionList == null) {
                                optionList = new ArrayList<>();
                            }
                            optionList.clear();
                            optionList.addAll(optionGroup.getOptions());
                            // Options are kept only if their type is 1–5 and at least one usable
                            // channel remains. An option with no channels is given every non-empty
                            // platform name from PayManager.listChannels, without duplicates. An
                            // option with channels keeps only names PayManager.findChannel
                            // resolves; for example, ["a","b"] with "b" unresolved becomes ["a"]
                            // and the option is kept.
                            CollectionUtils.filter(optionList, (option) -> {
                                boolean isSupport = isSupportedType(option.getType());
                                if (!isSupport) {
                                    return false;
                                }

                                if (CollectionUtils.isEmpty(option.getChannels())) {
                                    option.setChannels(new ArrayList<>());
                                    CollectionUtils.forAllDo(PayManager.getInstance().listChannels(), (index, channel) -> {
                                        String platform = channel != null ? channel.getPlatform() : null;
                                        if (!TextUtils.isEmpty(platform) && !option.getChannels().contains(platform)) {
                                            option.getChannels().add(platform);
                                        }
                                    });
                                    return option.getChannels().size() > 0;
                                } else {
                                    CollectionUtils.filter(option.getChannels(), item -> PayManager.getInstance().findChannel(item) != null);
                                    return !CollectionUtils.isEmpty(option.getChannels());
                                }
                            });
                            // If filtering leaves fewer options than the stored index, no option
                            // is marked selected and no details or channels are shown.
                            if (selectedOptionIndex >= 0 && selectedOptionIndex < optionList.size()) {
                                optionList.get(selectedOptionIndex).setSelect(true);
                            }
                            if (priceAdapter != null) {
                                // 使用 MemberPriceAdapter 显示
                                priceAdapter.setItems(optionList);
                            }
                            if (optionList != null && optionList.size() > 0 && selectedOptionIndex >= 0 && selectedOptionIndex < optionList.size()) {
                                // Fills the price texts, agreement text and channel list for the
                                // selected option.
                                showOptionDetail(optionList.get(selectedOptionIndex));
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // 隐藏加载弹窗
                        dismissLoadingDialog();
                        if (!StringUtils.isEmpty(errorMessage)) {
                            ToastUtil.showToast(errorMessage);
                        }
                    }
                });
    }

    /**
     * There are two layouts. Without a subscription, it shows the per-day average price plus a
     * type and original-price line. With a subscription, it shows the total amount plus the
     * renewal terms. It then sets the price-difference badge and rebuilds the channel list.
     */
    private void showOptionDetail(PriceOption option) {
        if (option == null) return;
        // Swaps the agreement text, adding the auto-renewal link only when the option is a
        // subscription.
        initPrivacyText(option.getSubscribe() != null);

        if (option.getSubscribe() == null) {
            // 如果是原价显示
            // 根据option更新openView
            String price = option.getAveragePrice();
            // The button label says renew when the user already holds a valid VIP and open
            // otherwise, followed by the per-day price.
            openView.setText(String.format(getString(R.string.pub_identify_pay_content), VipManager.getInstance().isVipValid() ? getString(R.string.pub_identify_renewal_immediately) : getString(R.string.pub_identify_open_immediately), price + getString(R.string.pub_identify_day_unit)));

            // 设置格式化后的价格
            String priceString = String.format(getString(R.string.pub_identify_price), price, getString(R.string.pub_identify_day_unit));
            SpannableString spannablePrice = new SpannableString(priceString);

            // 设置前面部分的渐变色
            int startColor = getColor(R.color.pub_identify_ffffebc7);  // 渐变起始颜色
            int endColor = getColor(R.color.pub_identify_ffe7c08a);    // 渐变结束颜色
            // The gradient covers the first price.length() characters, so the price format must
            // start with the price. For example, "1.2" gets the gradient on indices 0–2, and
            // everything after is 15sp.
            spannablePrice.setSpan(new GradientColorSpan(startColor, endColor), 0, price.length(), 0);

            // 设置后面部分的字体大小
            int smallTextSize = SizeUtils.sp2px(15);
            spannablePrice.setSpan(new AbsoluteSizeSpan(smallTextSize), price.length(), priceString.length(), 0);

            priceView.setText(spannablePrice);

            String typeDesc = "";
            String originalPrice = option.getOriginalAmountToString();
            // Options reaching here come from the filtered list, whose types are all 1–5, so each
            // one hits a case. Any other type would leave typeDesc empty.
            switch (option.getType()) {
                case 1:
                    typeDesc = getString(R.string.pub_identify_one_day);
                    break;
                case 2:
                    typeDesc = getString(R.string.pub_identify_month);
                    break;
                case 3:
                    typeDesc = getString(R.string.pub_identify_annual);
                    break;
                case 4:
                    typeDesc = getString(R.string.pub_identify_week);
                    break;
                case 5:
                    typeDesc = getString(R.string.pub_identify_three_day);
                    break;
            }

            priceDescView.setText(String.format(getString(R.string.pub_identify_current_memberType_desc), typeDesc, originalPrice));

            // Only written into constraintSet here; the applyTo after both branches makes it take
            // effect.
            constraintSet.setVisibility(subscribeContentView.getId(), View.GONE); // 隐藏订阅内容
        } else {
            // Subscriptions show the total amount on the button instead of a per-day average.
            openView.setText(String.format(getString(R.string.pub_identify_pay_content), VipManager.getInstance().isVipValid() ? getString(R.string.pub_identify_renewal_immediately) : getString(R.string.pub_identify_open_immediately), option.getAmountToString()));
            priceDescView.setText("");

            // The unit argument is empty, so whatever the format places after the amount is what
            // gets the 15sp span.
            String priceString = String.format(getString(R.string.pub_identify_price), option.getAmountToString(), "");
            SpannableString spannablePrice = new SpannableString(priceString);

            // 设置前面部分的渐变色
            int startColor = getColor(R.color.pub_identify_ffffebc7);  // 渐变起始颜色
            int endColor = getColor(R.color.pub_identify_ffe7c08a);    // 渐变结束颜色
            spannablePrice.setSpan(new GradientColorSpan(startColor, endColor), 0, option.getAmountToString().length(), 0);

            // 设置后面部分的字体大小
            int smallTextSize = SizeUtils.sp2px(15);
            spannablePrice.setSpan(new AbsoluteSizeSpan(smallTextSize), option.getAmountToString().length(), priceString.length(), 0);

            priceView.setText(spannablePrice);

            constraintSet.setVisibility(subscribeContentView.getId(), View.VISIBLE); // 显示订阅内容
            // Renewal terms combine the interval with the renewal option's amount and unit.
            // Without a renewal option, the description part stays empty.
            int subscribeInterval = option.getSubscribe().getSubscribeInterval();
            String subscribeDesc = "";
            if (option.getSubscribe().getOption() != null) {
                PriceOption.SubscribeBean.OptionBean optionBean = option.getSubscribe().getOption();
                switch (optionBean.getTypeX()) {
                    case 1:
                        subscribeDesc = getString(R.string.pub_identify_one_day_unit);
                        break;
                    case 2:
                        subscribeDesc = getString(R.string.pub_identify_month_unit);
                        break;
                    case 3:
                        subscribeDesc = getString(R.string.pub_identify_year_unit);
                        break;
                    case 4:
                        subscribeDesc = getString(R.string.pub_identify_week_unit);
                        break;
                    case 5:
                        subscribeDesc = getString(R.string.pub_identify_three_day_unit);
                        break;
                }
                // formatAmount drops trailing zeros, so 30.0 shows as "30" and 12.5 as "12.5".
                subscribeDesc = String.format(getString(R.string.pub_identify_price), formatAmount(optionBean.getAmountX()), subscribeDesc);
            }

            subscribeContentView.setText(String.format(getString(R.string.pub_identify_subscribe_content), subscribeInterval, subscribeDesc));
        }
        constraintSet.applyTo(parentLayout);

        String subtractPrice = option.getPriceDifference();
        if (!StringUtils.isEmpty(subtractPrice)) {
            subtractPriceView.setVisibility(View.VISIBLE);
            subtractPriceView.setText(String.format(getString(R.string.pub_identify_subtract_price), subtractPrice));
        } else {
            // INVISIBLE instead of GONE keeps the badge's space, so nearby views don't move when
            // the selection changes.
            subtractPriceView.setVisibility(View.INVISIBLE);
        }

        // Runs last, after the texts are set, and resets the channel selection to the first entry.
        updateChannels(option);
    }

    public boolean isSupportedType(int type) {
        // Accepts exactly the types 1–5 that the switch statements in showOptionDetail map to
        // descriptions.
        return type == 1 || type == 2 || type == 3 || type == 4 || type == 5;
    }

    private PriceOption getSelectedOption() {
        // Returns null until options are loaded or when the stored index falls outside the list.
        if (optionList != null && selectedOptionIndex >= 0 && selectedOptionIndex < optionList.size()) {
            return optionList.get(selectedOptionIndex);
        }
        return null;
    }

    private void initPayList() {

        // 设置 RecyclerView
        payRecycler.setLayoutManager(new LinearLayoutManager(this));
        payRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(5), LinearLayout.VERTICAL, false));
        // Channel rows are vertical with 5dp gaps, and a tap on a row goes to selectChannel.
        payAdapter = new MemberPayAdapter(false);
        payAdapter.setListener(this::selectChannel);
        payRecycler.setAdapter(payAdapter);
    }

    /**
     * 初始化服务项列表
     */
    private void initFunctionList() {
        vipFunctionRecycler.setLayoutManager(new LinearLayoutManager(this));
        vipFunctionAdapter = new FunctionAdapter(this);
        vipFunctionRecycler.setAdapter(vipFunctionAdapter);

        // Builds one FunctionInfo per string id in itemTitleIds.
        ArrayList<FunctionInfo> functionInfoList = new ArrayList<>();
        for (int titleId : itemTitleIds) {
            functionInfoList.add(new FunctionInfo(getString(titleId)));
        }
        vipFunctionAdapter.setFunctions(functionInfoList);
    }

    private void initComments() {
        commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentAdapter();
        commentRecycler.setAdapter(commentAdapter);

        // Comments come from a bundled asset, not the network, so this list is filled
        // synchronously during init.
        String json = AssetReader.readText("data/memberCommentData.json");
        // The empty anonymous ResultCallback subclass is created only to obtain a getType value
        // carrying List<Comment> for parsing.
        List<Comment> commentList = RequestParams.fromJson(json, new ResultCallback<List<Comment>>() {
        }.getType());

        commentAdapter.setItems(commentList);
    }

    private void initPriceList() {
        priceRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        priceRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(14), RecyclerView.HORIZONTAL, false));
        // Fits three price cards across the screen: 28dp equals the two 14dp gaps added by the
        // decoration, and a further 30dp is subtracted. For example, a 1080px screen at density 3
        // gives (1080 − 90 − 84) / 3 = 302px per card.
        int priceItemWidth = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30) - SizeUtils.dp2px(28)) / 3;
        priceAdapter = new MemberPriceAdapter(this, priceItemWidth);
        // A card tap goes to selectOption, which updates the selection marks and the detail area.
        priceAdapter.setListener((index) -> {
            selectOption(index);
        });
        priceRecycler.setAdapter(priceAdapter);
    }

    /**
     * Called with false during init and again from showOptionDetail on every selection, so the
     * text always matches the selected option's kind.
     */
    private void initPrivacyText(boolean isSubscribe) {
        String privacyText = getString(R.string.pub_identify_vip_privacy);
        String renewalAgreementText = getString(R.string.pub_identify_automatic_renewal_agreement);
        String fullText;
        if (isSubscribe) {
            // Subscription options get the second template, which holds both the VIP agreement and
            // the auto-renewal agreement.
            fullText = String.format(getString(R.string.pub_identify_vip_privacy_content2), privacyText, renewalAgreementText);
        } else {
            fullText = String.format(getString(R.string.pub_identify_vip_privacy_content), privacyText);
        }

        SpannableString spannable = new SpannableString(fullText);

        // 添加可点击的子串
        addClickableLink(spannable, fullText, privacyText, ServiceRegistry.getShareService().getWebHost() + "page/help/protocol_vip-scan");
        if (isSubscribe)
            addClickableLink(spannable, fullText, renewalAgreementText, ServiceRegistry.getShareService().getWebHost() + "page/help/protocol_renew-scan");
        // 设置文本到 TextView
        privacyCheck.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheck.setHighlightColor(Color.TRANSPARENT);
        privacyCheck.setText(spannable);
    }

    private void selectOption(int index) {
        // Re-tapping the selected card does nothing, so the detail area and channel selection are
        // not rebuilt.
        if (index == selectedOptionIndex) return;
        if (priceAdapter.getItems() != null && index >= 0 && index < priceAdapter.getItems().size()) {
            List<PriceOption> items = priceAdapter.getItems();
            // 更新选中状态
            items.get(selectedOptionIndex).setSelect(false);
            priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");
            selectedOptionIndex = index;
            PriceOption option = items.get(index);
            option.setSelect(true);
            priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");
            showOptionDetail(option);
        }
    }

    private void selectChannel(int index) {
        // Works like selectOption but for channels, and also ignores taps while channelList is
        // null or the index is out of range.
        if (index == selectedChannelIndex) return;
        if (channelList == null || index < 0 || index >= channelList.size()) return;
        // 更新选中状态
        channelList.get(selectedChannelIndex).setSelect(false);
        payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
        selectedChannelIndex = index;
        channelList.get(selectedChannelIndex).setSelect(true);
        payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
    }

    /**
     * 根据所选价格选项更新支付渠道列表，并设置默认选中
     */
    private void updateChannels(PriceOption option) {
        // The index resets to 0 before rebuilding, so a new option always starts with its first
        // accepted channel selected.
        selectedChannelIndex = 0;
        if (channelList != null) channelList.clear();
        if (option.getChannels() != null) {
            for (String c : option.getChannels()) {
                if (StringUtils.isEmpty(c)) continue;
                // Only names equal to PayHandler.Keys.resultKey or PayHandler.Keys.statusKey
                // become rows; others are skipped and duplicates are kept. For example,
                // [resultKey, "x", statusKey] yields two rows, with the resultKey row selected.
                if (!c.equals(PayHandler.Keys.resultKey) && !c.equals(PayHandler.Keys.statusKey))
                    continue;
                if (channelList == null) channelList = new ArrayList<>();
                channelList.add(new PayChannel(c));
            }
        }
        if (channelList != null && channelList.size() > 0) {
            channelList.get(selectedChannelIndex).setSelect(true);
        }
        // Hands the adapter the same list instance each time once it exists, or null if no
        // accepted channel was ever found.
        payAdapter.setItems(channelList);
    }

    private void finishActivity() {
        // Used by the retention dialog's callback, which finishes the page from inside the lambda.
        finish();
    }

    private void onBackClick() {
        // The toolbar back button and the system back key share one rule: the first back press
        // with a loaded non-subscription option shows the retention dialog, and later presses
        // close the page.
        if (shouldShowPayDialog()) {
            showPayDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (shouldShowPayDialog()) {
            showPayDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void onOpenClick() {
        submitPurchase();
    }

    private void onBuyClick() {
        submitPurchase();
    }

    private void addClickableLink(SpannableString spannable, String fullText, String targetText, String url) {
        // Only the first occurrence of the target text becomes a link. If the text is not in the
        // template, no link is added.
        int startIndex = fullText.indexOf(targetText);
        if (startIndex != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Throttled under the CheckBox's id for 500ms, so every link in this text
                    // shares one throttle key.
                    QfqFunctionUtil.throttle(privacyCheck.getId(), () -> {
                        openLink(url);
                    }, 500);
                }

                private void openLink(String url) {
                    privacyCheck.setChecked(privacyCheck.isChecked());
                    // The activity is taken from the WeakReference and cast to Context for the
                    // share service's page opener.
                    ServiceRegistry.getShareService().openPage((Context) weakActivity.get(), new RouteRequest().setUrl(url));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Links are drawn in the link color resource with no underline.
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff)); // 设置链接颜色
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false); // 是否显示下划线
                }
            };
            spannable.setSpan(clickableSpan, startIndex, startIndex + targetText.length(), 0);
        }
    }

    private void onContactClick() {
        // Hands the customer-service screen off to the share service with this activity.
        ServiceRegistry.getShareService().openCustomerService(this);
    }

    private String formatAmount(double amount) {
        // The "0.##" pattern keeps up to two decimals and drops trailing zeros. DecimalFormat
        // rounds half-even by default, so 9.999 shows as "10".
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(amount);
    }

    /**
     * 提交购买
     */
    private void submitPurchase() {
        // Each guard returns silently. There is no purchase until options and channels are loaded
        // and both indexes are in range.
        if (optionList == null || optionList.isEmpty()) return;
        if (selectedOptionIndex < 0 || selectedOptionIndex >= optionList.size()) return;
        PriceOption option = optionList.get(selectedOptionIndex);
        if (option == null) return;
        if (channelList == null || channelList.isEmpty()) return;
        if (selectedChannelIndex < 0 || selectedChannelIndex >= channelList.size()) return;
        PayChannel channel = channelList.get(selectedChannelIndex);
        if (channel == null) return;

        // The unchecked-agreement toast names only the VIP agreement for one-time options, and
        // adds the auto-renewal agreement for subscriptions.
        if (!privacyCheck.isChecked()) {
            if (option.getSubscribe() == null) {
                ToastUtil.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip), getString(R.string.pub_identify_vip_privacy)));
            } else {
                ToastUtil.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip2), getString(R.string.pub_identify_vip_privacy), getString(R.string.pub_identify_automatic_renewal_agreement)));
            }
            return;
        }

        // 发送支付按钮点击统计
        QfqStatistics.create("applymember_page").params("applymember_page", "purchaseBtn").send();
        // The open and buy buttons share the "openMember" throttle key with a 500ms window.
        QfqFunctionUtil.throttle("openMember", () -> {
            startPay(channel, option);
        }, 500);
    }

    private void startPay(PayChannel channel, PriceOption option) {
        String payChannel = channel.getPayChannel();
        // Only the two PayHandler keys that updateChannels admits are payable; any other channel
        // shows the encoded toast message and stops.
        if (!TextUtils.equals(payChannel, PayHandler.Keys.resultKey) && !TextUtils.equals(payChannel, PayHandler.Keys.statusKey)) {
            ToastUtil.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
            return;
        }

        String value = ServiceRegistry.getInstance().getConfig().getAppId();
        // The authorization type string is chosen by which of the two keys matched. The app id
        // comes from the registry config.
        String type = TextUtils.equals(payChannel, PayHandler.Keys.resultKey) ? "wechat" : "alipay";
        ServiceRegistry.getAuthService().authorize(VipMemberActivity.this, value, type, (isSuccess, openId) -> {
            if (isSuccess) {
                // After authorization, the second callback value is used as the openId. On
                // failure, the same value is shown as the toast text.
                createPayRecord(option.getAmount(), payChannel, openId, option.getSubscribe() != null ? "app-subscribe" : "app");
            } else {
                ToastUtil.showToast(openId);
            }
        });
    }

    private void createPayRecord(double amount, String payChannel, String openId, String source) {
        showLoadingDialog();
        // The pay record request is a GET with source, application type 3, the amount as a string,
        // and the channel resolved through PayManager.
        UrlRequest request = UrlRequest.getFrom(ServiceRegistry.getShareService().getApiHost(), "pay/pay-record")
                .addParam("paysource", source)
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(amount))
                .addParam("channel", PayManager.getInstance().findChannel(payChannel));

        // The authorization id goes out as "openId" for the resultKey channel and as "thirdAppId"
        // for the statusKey channel, and only when it is non-empty.
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(payChannel, PayHandler.Keys.resultKey)) {
            request.addParam("openId", openId);
        }
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(payChannel, PayHandler.Keys.statusKey)) {
            request.addParam("thirdAppId", openId);
        }

        request.send(new NetworkService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject s) {
                if (s != null) {
                    // Unwraps addPayRecordResult.data; if either level is missing, null is passed
                    // to the payment call.
                    s = s.optJSONObject("addPayRecordResult");
                    s = s != null ? s.optJSONObject("data") : null;
                    ServiceRegistry.getAuthService().pay(VipMemberActivity.this, payChannel, s, null, new AuthService.AuthCallback() {
                        @Override
                        public void onResult(boolean isSuccess, String result, String message) {
                            if (isSuccess) {
                                ToastUtil.showToast("开通成功");
                                // The loading dialog stays up through the 2-second delay and is
                                // dismissed in fetchUserInfo's callback before the page closes. It
                                // relies on a handler that this class does not declare.
                                handler.postDelayed(() -> fetchUserInfo(), 2000);
                            } else {
                                // A failed payment only dismisses the loading dialog and shows the
                                // SDK message if one is given, leaving the page open for a retry.
                                dismissLoadingDialog();
                                if (!StringUtils.isEmpty(message)) {
                                    ToastUtil.showToast(message);
                                }
                            }
                        }
                    });
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast("请求失败");
                }
            }

            @Override
            public void onError(String errorMessage) {
                dismissLoadingDialog();
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtil.showToast(errorMessage);
                } else ToastUtil.showToast("请求失败");
            }
        });
    }

    /**
     * 重新获取用户信息
     */
    private void fetchUserInfo() {
        // The boolean result is ignored: the dialog closes and the activity finishes whether or
        // not the refresh succeeded.
        VipManager.getInstance().requestUserDetail(new BooleanCallback() {
            @Override
            public void onChanged(boolean data) {
                dismissLoadingDialog();
                finish();
            }
        });
    }

    /**
     * 显示加载弹窗
     */
    private void showLoadingDialog() {
        // One dialog instance is reused. Showing is skipped when the fragment manager is destroyed
        // or the dialog is already added, so nested loads don't add it twice.
        if (loadingDialog == null) {
            loadingDialog = new ContentLoadingDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * 显示告警弹窗
     */
    private void showAlertDialog() {
        // The dialog appears only when the flag's LiveData value is explicitly false; a null value
        // means no dialog.
        Boolean enabled = FlagStore.getInstance().enabled.getValue();
        if (enabled != null && !enabled) {
            if (alertDialog == null) {
                alertDialog = new CheckInDialogFragment();
            }

            if (!getSupportFragmentManager().isDestroyed() && !alertDialog.isAdded()) {
                alertDialog.show(getSupportFragmentManager());
            }
        }
    }

    /**
     * 隐藏加载弹窗
     */
    private void dismissLoadingDialog() {
        // Checking isAdded makes extra dismiss calls harmless, since both success and error paths
        // dismiss.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 开始按钮闪烁动画
     */
    private void startBlinkAnimation() {
        // The buy button blinks only while the bottom price bar is visible, and any blink on the
        // open button is cancelled. When the bar is hidden, the open button blinks instead.
        if (buyView != null && bottomPriceLayout != null && bottomPriceLayout.getVisibility() == View.VISIBLE) {
            // An animation is started only when none is attached, so repeated scroll events don't
            // restart it.
            if (buyView.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                // A scale animation of 500ms per leg, repeated forever and reversing, giving a
                // pulse.
                animation.setDuration(500);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                buyView.startAnimation(animation);
            }
            if (openView != null && openView.getAnimation() != null) {
                openView.getAnimation().cancel();
                openView.setAnimation(null);
            }
        } else {
            if (openView == null) return;
            if (openView.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                animation.setDuration(500);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                openView.startAnimation(animation);
            }
        }
    }

    /**
     * 停止闪烁动画
     */
    private void stopAnimations() {
        // 停止开启按钮动画
        if (openView != null && openView.getAnimation() != null) {
            // Called from onPause so no infinite animation runs while the page is in the
            // background; onResume restarts the appropriate one.
            openView.getAnimation().cancel();
            openView.setAnimation(null);
        }
        // 停止购买按钮动画
        if (buyView != null && buyView.getAnimation() != null) {
            buyView.getAnimation().cancel();
            buyView.setAnimation(null);
        }
    }

    /**
     * 初始化滚动监听
     */
    private void initScrollListener() {
        // Decides after each scroll whether the bottom price bar should show, based on how much of
        // the open button is still on screen, then updates which button blinks.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 检查openView是否进入或接近屏幕顶部
                Rect rect = new Rect();
                int viewHeight = openView.getHeight();
                // getLocalVisibleRect returns false once the open button is fully off screen;
                // otherwise rect.top is how many pixels of its top are hidden.
                if (openView.getLocalVisibleRect(rect)) {
                    // The bar hides while less than 30% of the button is hidden. For a 100px
                    // button, top 20 hides the bar, and top 40 shows it.
                    if (rect.top == 0 || (rect.top > 0 && rect.top < viewHeight * 0.3f)) {
                        // openView基本完整可见时，隐藏底部布局
                        bottomPriceLayout.setVisibility(View.GONE);
                    } else {
                        // openView大部分被滚出时，显示底部布局
                        bottomPriceLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // openView不在可视范围内，显示底部布局
                    bottomPriceLayout.setVisibility(View.VISIBLE);
                }

                startBlinkAnimation();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removes this page's listener before stopping the shared timer so no tick reaches views
        // of a destroyed activity.
        CouponTimer.getInstance().removeListener(couponListener);
        CouponTimer.getInstance().stop();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Animations stop before the superclass pause runs.
        stopAnimations();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The superclass resume runs first, then the blink resumes according to the bottom bar's
        // current visibility.
        super.onResume();
        // 重新启动闪烁动画
        startBlinkAnimation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_vch_member;
    }

    public static void start(Context context) {
        // A null context is ignored. No FLAG_ACTIVITY_NEW_TASK is added, so callers must pass an
        // Activity context.
        if (context == null) return;
        context.startActivity(new Intent(context, VipMemberActivity.class));
    }

    /**
     * 判断是否应该显示支付挽回弹窗
     *
     * @return true表示应该显示，false表示不显示
     */
    private boolean shouldShowPayDialog() {
        // 如果未加载套餐数据，不显示弹窗
        if (optionList == null || optionList.isEmpty()) return false;
        // 如果已经显示过弹窗，不再显示
        if (payDialogShown) return false;
        // 只有非订阅商品才显示弹窗
        return optionList.get(selectedOptionIndex) != null && optionList.get(selectedOptionIndex).getSubscribe() == null;
    }

    /**
     * 显示支付挽回弹窗
     */
    private void showPayDialog() {
        // Created lazily once and kept in the field, so the dialog and its finish callback are
        // reused on later back presses.
        if (payDialog == null) {
            payDialog = new MemberCenterQuitTipDialog();
            // The page closes once a purchase in the dialog has made the user VIP.
            payDialog.setResourceHandle(() -> {
                finishActivity();
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !payDialog.isAdded()) {
            PriceOption option = getSelectedOption();
            // The dialog is shown only for a one-time option, and the option is passed so it can
            // offer that plan.
            if (option != null && option.getSubscribe() == null) {
                payDialog.show(getSupportFragmentManager(), option);
            }
            // Set as soon as the fragment-manager check passes, even if no dialog was shown. The
            // next back press then closes the page.
            payDialogShown = true;
        }
    }
}
