/*
 * Builds an Android home screen that shows fixed grids of feature tiles, a server-fed image
 * carousel, a VIP entrance and a check-in entrance, and routes tile and banner taps to
 * FeatureRouter. onCreateView looks up the views and snapshots two ConstraintSets. setupContent
 * then fills the grids, requests the carousel and refreshes three access tokens. The first
 * onResume queues a membership page and a newcomer welfare dialog through the base class task
 * queue, and an EventBus message can queue the same dialog check again. Closing that dialog
 * scrolls to the top and anchors a guide popup on the first top tile, which leads through a reward
 * video to a camera-based screen or a permission prompt.
 */
package app.identify.ai;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.sdk.init.SdkManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseFragment;
import app.ui.index.IndexCountAdapter;
import com.obnevia.app.module.app.ui.index.IndexToolAdapter;
import app.ui.index.IndexTopAdapter;
import app.member.vip.VipMemberActivity;
import app.identify.pub.ui.pub.dialog.newcomer.NewcomerWelfareDialog;
import app.identify.pub.ui.pub.dialog.permission.CameraPermissionTipDialog;
import checkin.dialog.CheckInDialogFragment;
import app.identify.guide.CheckInEntranceView;
import app.identify.guide.popup.ExperienceGuidePopup;
import app.decoration.GridSpacingDecoration;
import app.bean.template.BannerData;
import app.bean.template.TemplateItem;
import com.newscan.panoramic.R;
import prompt.PromptFlags;

import app.util.UrlRequest;
import app.util.ToastUtil;

import ad.callback2.VideoAdHelper;
import ad.callback2.AdCallbacks;

import sdk.api.ServiceRegistry;
import sdk.api.NetworkService;

import app.core.TokenManager;
import app.core.IdentifyManager;
import app.core.FeatureRouter;
import app.core.IdentifyFunctionConfig;

import app.config2.ConfigBuilder;

import app.callbacks.ResourceHandle;

import callback.AlbumPermissionCallback;

import event.EventMessage;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Relies on BaseFragment for findViewById, getContentLayoutId, the onCreateView(Bundle) hook and
 * the enqueueTask/requestNextTask pair used for the launch prompts.
 */
public class IndexFragment extends BaseFragment {

    /**
     * Two-column grid of the measure and word identify tiles; showFirstItemGuide reads its first
     * child as the popup anchor.
     */
    private RecyclerView topRecycler;

    private RecyclerView toolRecycler;
    /**
     * Three-column grid of counting tiles; its span count of 3 matches the 3 given to its
     * GridSpacingDecoration.
     */
    private RecyclerView countRecycler;

    /**
     * Two-column grid of face and age effect tiles, reusing IndexToolAdapter with its own item
     * list.
     */
    private RecyclerView gameplayRecycler;
    private final String TAG = IndexFragment.class.getSimpleName();

    private TextView titleText;
    private Banner banner;
    private BannerAdapter bannerAdapter;
    /**
     * Null until loadCarouselData succeeds. The banner adapter is built from this field before
     * that, and the success handler replaces it with the server list.
     */
    private List<BannerData.BannerItemData> bannerItems;
    private CheckInEntranceView signInView;
    private ImageView vipEnterImage;
    private NestedScrollView scrollView;
    /**
     * Snapshots of the two layouts taken in findViews; edits go into these sets and only reach the
     * screen when applyTo is called.
     */
    private ConstraintSet parentConstraints;
    private ConstraintLayout parentLayout;
    private ConstraintSet contentConstraints;
    private ConstraintLayout contentLayout;
    /**
     * Created on first need and then reused, so repeated permission prompts share one dialog
     * instance.
     */
    private CameraPermissionTipDialog permissionTipDialog;
    /**
     * Makes onResume run its first-resume prompts once per fragment instance; a new instance
     * starts at false and runs them again.
     */
    private boolean loadedOnce = false;

    /**
     * Attaches an empty argument Bundle; nothing is read from it in this class.
     */
    public static IndexFragment newInstance() {
        Bundle args = new Bundle();
        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private CheckInDialogFragment sharedState;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_new_index;
    }

    /**
     * Must run before bindClickListeners and setupContent, which use these fields. The
     * ConstraintSets are cloned here, after the layout exists, so later visibility edits start
     * from the XML constraints rather than from an empty set.
     */
    private void findViews() {
        scrollView = findViewById(R.id.nested_scroll_view);
        vipEnterImage = findViewById(R.id.iv_vip_enter);
        contentLayout = findViewById(R.id.cl_content);
        banner = findViewById(R.id.banner);
        topRecycler = findViewById(R.id.rv_top);
        toolRecycler = findViewById(R.id.rv_tool);
        countRecycler = findViewById(R.id.rv_count);
        gameplayRecycler = findViewById(R.id.rv_gameplay_effects);
        titleText = findViewById(R.id.tv_title);
        signInView = findViewById(R.id.sign_in_entrance_view);
        parentLayout = findViewById(R.id.cl_parent);
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);

        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);

    }

    /**
     * Three columns with a 10dp gap; ids 1201 to 1203 are the type ids passed to openFeature on
     * tap. The first item uses a Lottie animation (JSON plus its image folder), and the other two
     * use a static sample drawable.
     */
    private void setupCountRecycler() {
        countRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));

        countRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        IndexCountAdapter adapter = new IndexCountAdapter();

        adapter.setOnItemClickListener(this::onCountItemClick);
        countRecycler.setAdapter(adapter);

        List<TemplateItem> itemList = new ArrayList<>();
        itemList.add(new TemplateItem(1201, getString(R.string.pub_identify_count_rebar), "lottie/index/index_rebar_lottie/data.json", "lottie/index/index_rebar_lottie/images"));
        itemList.add(new TemplateItem(1202, getString(R.string.pub_identify_count_bamboo_stick), R.drawable.pub_identify_4_count_bamboo_stick_sample));
        itemList.add(new TemplateItem(1203, getString(R.string.pub_identify_count_legumes), R.drawable.pub_identify_4_count_legumes_sample));
        adapter.setItems(itemList);
    }

    /**
     * Shows type 7 (measure) and then type 2 (word identify). The order matters because
     * showFirstItemGuide anchors to child 0, and its camera fallback passes the same id 7.
     */
    private void setupTopRecycler() {
        topRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        topRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));

        IndexTopAdapter adapter = new IndexTopAdapter();

        adapter.setOnItemClickListener(this::onTopItemClick);
        topRecycler.setAdapter(adapter);

        List<TemplateItem> itemList = new ArrayList<>();

        String measure = getResources().getString(R.string.pub_identify_measure);
        itemList.add(new TemplateItem(7, measure, "lottie/index/index_ar_lottie/data.json", "lottie/index/index_ar_lottie/images"));
        String wordIdentify = getResources().getString(R.string.pub_identify_word_identify);
        itemList.add(new TemplateItem(2, wordIdentify, "lottie/index/index_ocr_lottie/data.json", "lottie/index/index_ocr_lottie/images"));

        adapter.setItems(itemList);

    }

    private void onTopItemClick(int typeId) {
        openFeature(typeId);
    }

    /**
     * Shared by all four grids: FeatureRouter decides from the type id whether and what to open,
     * for example 5 from the animal tile or 1201 from the rebar tile.
     */
    private void openFeature(int typeId) {
        FeatureRouter.getInstance().checkAndOpen(getActivity(), typeId);
        logEvent("vqpenbyk");
    }


    /**
     * Five tiles, each with a title and a description, in the order animal 5, plant 4, car 6,
     * fruit 3, QR code 1. Each id travels with its item, so reordering the list changes only the
     * display order, not the routing.
     */
    private void setupToolRecycler() {
        toolRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        toolRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));

        IndexToolAdapter adapter = new IndexToolAdapter();

        adapter.setListener(this::onToolItemClick);
        toolRecycler.setAdapter(adapter);

        List<TemplateItem> itemList = new ArrayList<>();
        String animalIdentify = getString(R.string.pub_identify_animal_identify);
        String animalDesc = getString(R.string.pub_identify_identify_animal_desc);
        itemList.add(new TemplateItem(5, animalIdentify, animalDesc, "lottie/index/index_animal_lottie/data.json", "lottie/index/index_animal_lottie/images"));
        String plantIdentify = getString(R.string.pub_identify_plant_identify);
        String plantDesc = getString(R.string.pub_identify_identify_plant_desc);
        itemList.add(new TemplateItem(4, plantIdentify, plantDesc, "lottie/index/index_plant_lottie/data.json", "lottie/index/index_plant_lottie/images"));
        String carIdentify = getString(R.string.pub_identify_car_identify);
        String carDesc = getString(R.string.pub_identify_identify_car_desc);
        itemList.add(new TemplateItem(6, carIdentify, carDesc, "lottie/index/index_car_lottie/data.json", "lottie/index/index_car_lottie/images"));
        String fruitIdentify = getString(R.string.pub_identify_fruit_identify);
        String fruitDesc = getString(R.string.pub_identify_identify_fruit_desc);
        itemList.add(new TemplateItem(3, fruitIdentify, fruitDesc, "lottie/index/index_fruit_lottie/data.json", "lottie/index/index_fruit_lottie/images"));
        String qrCodeIdentify = getString(R.string.pub_identify_scan_qrcode);
        String qrCodeDesc = getString(R.string.pub_identify_scan_qrcode_desc);
        itemList.add(new TemplateItem(1, qrCodeIdentify, qrCodeDesc, "lottie/index/index_qr_code_lottie/data.json", "lottie/index/index_qr_code_lottie/images"));

        adapter.setItems(itemList);
        logEvent("hjjtvb");
    }

    private void onToolItemClick(int typeId) {
        openFeature(typeId);
    }

    /**
     * Must run before any banner data arrives, since loadCarouselData's success handler calls
     * banner.setDatas on the adapter set here.
     */
    private void setupBanner() {
        bannerAdapter = new BannerImageAdapter<BannerData.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.BannerItemData data, int position, int size) {
                // Glide loads the picture URL into the holder's ImageView; an entry with an empty
                // pic is skipped rather than loaded.
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(getContext()).load(data.getPic()).into(holder.imageView);
                }
            }
        };

        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerData.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerData.BannerItemData data, int position) {
                if (data == null) return;
                // Taps on a banner with an empty url do nothing; otherwise the url string is
                // handed to FeatureRouter.openByName.
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureRouter.getInstance().openByName(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        // Rounded 10dp corners. Selected dots are 7dp wide and normal dots 6dp, all 7dp tall,
        // coloured from the two color resources.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff);
        banner.setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8);
        banner.setIndicatorSelectedWidth(SizeUtils.dp2px(7));
        banner.setIndicatorNormalWidth(SizeUtils.dp2px(6));
        banner.setIndicatorHeight(SizeUtils.dp2px(7));
    }


    /**
     * Called once from onCreateView after findViews, since it applies parentConstraints and fills
     * the recyclers found there.
     */
    private void setupContent() {
        // INVISIBLE rather than GONE keeps the entrance's space in the ConstraintLayout, so views
        // constrained to it do not shift when the device service is absent.
        if (ServiceRegistry.getDeviceService() != null && ServiceRegistry.getDeviceService().isAvailable()) {
            parentConstraints.setVisibility(vipEnterImage.getId(), View.VISIBLE);
        } else {
            parentConstraints.setVisibility(vipEnterImage.getId(), View.INVISIBLE);
        }
        parentConstraints.applyTo(parentLayout);
        setupBanner();
        setupTopRecycler();
        setupToolRecycler();
        setupCountRecycler();
        setupGameplayRecycler();
        // The check-in entrance gets this fragment and the child fragment manager only when the
        // device service is available; otherwise it stays unbound.
        if (ServiceRegistry.getDeviceService() != null && ServiceRegistry.getDeviceService().isAvailable() && signInView != null) {
            signInView.setSignData(this);
            signInView.setFragmentManager(getChildFragmentManager());
        }
        // The carousel is requested only once the SDK config exists. Exceptions thrown while
        // building or sending the request are caught and printed, so the rest of setup still runs.
        if (SdkManager.getInstance().getConfig() != null) {
            try {
                loadCarouselData(6);

            } catch (Exception e) {
                e.printStackTrace();
            }
            logEvent("cvk");
        }
        logEvent("uxyuvnnn");
        // Token types 1, 2 and 3 are each checked separately and refreshed only when expired. No
        // callback is passed, so this method does not wait for the result.
        if (TokenManager.getInstance().isTokenExpired(1)){
            TokenManager.getInstance().fetchAccessToken(1,null);
        }
        if (TokenManager.getInstance().isTokenExpired(2)){
            TokenManager.getInstance().fetchAccessToken(2,null);
        }
        if (TokenManager.getInstance().isTokenExpired(3)){
            TokenManager.getInstance().fetchAccessToken(3,null);
        }
    }

    /**
     * Posts the position id to the carousel endpoint under the share service's base URL. The
     * response is handled in the callback, which edits contentConstraints rather than the live
     * views and then applies the whole set.
     */
    private void loadCarouselData(int positionId) {
        UrlRequest.postTo(ServiceRegistry.getShareService().getBaseUrl(), "application/carousel-chart-list")
                .addParam("position", positionId)
                .send(new NetworkService.RequestCallback<BannerData>() {

                    @Override
                    public Class<BannerData> getClazz() {
                        return BannerData.class;
                    }

                    @Override
                    public void onSuccess(BannerData data) {
                        if (data != null) {
                            bannerItems = data.getList();
                            // The size check below reads bannerItems after
                            // FeatureRouter.filterBanners has received it, so whatever that call
                            // leaves in the list decides visibility.
                            FeatureRouter.getInstance().filterBanners(getContext(),bannerItems);
                            logEvent("wlepwfmr");
                            // Example: a response with three items shows the banner with three
                            // pages, while an empty or null list hides it with GONE so that it
                            // takes no space.
                            if (bannerItems != null && bannerItems.size() > 0) {
                                contentConstraints.setVisibility(banner.getId(), View.VISIBLE);
                                if (banner != null) {
                                    banner.setDatas(bannerItems);
                                }
                            } else {
                                logEvent("tqvu");
                                contentConstraints.setVisibility(banner.getId(), View.GONE);
                            }
                            // Applying the set rewrites every constraint in contentLayout from the
                            // snapshot taken in findViews plus this visibility edit.
                            contentConstraints.applyTo(contentLayout);
                        }
                    }
                });
        logEvent("aomy");
    }

    /**
     * Registers for EventBus only if not already registered, because EventBus throws when the same
     * subscriber registers twice.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            logEvent("ttr");
            EventBus.getDefault().register(this);
        }
        findViews();
        bindClickListeners();
        setupContent();
    }

    /**
     * Pairs with the register in onCreateView, so the event handler stops receiving messages once
     * the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume queues prompts; later resumes, such as coming back from the VIP
        // page, return right after super.onResume.
        if (loadedOnce) {
            return;
        }
        loadedOnce = true;
        onFirstResumeLoad();
    }

    /**
     * Both prompts need an available device service. The VIP page is queued only if PromptFlags
     * says it was not shown and the config turns the membership page on. The newcomer check is
     * queued when its own flag is unset, so both can be queued, in that order.
     */
    private void onFirstResumeLoad() {
        if (ServiceRegistry.getDeviceService() == null || !ServiceRegistry.getDeviceService().isAvailable()) {
            return;
        }
        if (!PromptFlags.vipPromptShown && IdentifyFunctionConfig.getInstance().isMembershipPage()) {
            enqueueTask(this::setupTopSection);
        }
        if (!PromptFlags.newcomerPromptShown) {
            enqueueTask(this::deferNewcomerWelfare);
        }
    }

    /**
     * QfqFunctionUtil.setClickEvent wires the VIP image tap to the member page. The title gets an
     * empty listener, so a tap on it runs nothing.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(vipEnterImage, this::onVipEnterClick);
        titleText.setOnClickListener(v -> {
        });
        logEvent("cyfnywudhk");
    }

    private void onVipEnterClick() {
        VipMemberActivity.start(getContext());
    }

    /**
     * Two tiles, type 10 (cartoon face) and type 9 (age change), both routed through openFeature
     * like the other grids.
     */
    private void setupGameplayRecycler() {
        gameplayRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        logEvent("crs");
        gameplayRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));

        IndexToolAdapter adapter = new IndexToolAdapter();

        adapter.setListener(this::onGameplayItemClick);
        gameplayRecycler.setAdapter(adapter);

        List<TemplateItem> itemList = new ArrayList<>();
        String faceChange = getString(R.string.pub_identify_cartoon_face);
        String changeDesc = getString(R.string.pub_identify_cartoon_header);
        itemList.add(new TemplateItem(10, faceChange, changeDesc, "lottie/index/index_cartoon_lottie/data.json", "lottie/index/index_cartoon_lottie/images"));
        String ageChange = getString(R.string.pub_identify_age_change);
        String ageDesc = getString(R.string.pub_identify_different_age_profile);
        itemList.add(new TemplateItem(9, ageChange, ageDesc, "lottie/index/index_age_change_lottie/data.json", "lottie/index/index_age_change_lottie/images"));

        logEvent("dqsrc");
        adapter.setItems(itemList);
    }

    private void onGameplayItemClick(int typeId) {
        openFeature(typeId);
    }

    private void onCountItemClick(int typeId) {
        openFeature(typeId);
    }

    /**
     * Resets the scroll first so the first top tile is on screen. It then posts the guide so that
     * it runs after the pending layout pass, when topRecycler has children to measure.
     */
    private void scrollToTop() {
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
        topRecycler.post(this::showFirstItemGuide);
    }

    /**
     * getGlobalVisibleRect fills location with the tile's visible area in window coordinates,
     * which the popup uses to position itself over the activity's content view.
     */
    private void showFirstItemGuide() {
        View firstItem = topRecycler.getChildAt(0);
        Rect location = new Rect();

        firstItem.getGlobalVisibleRect(location);
        String rect = "rect--->" + location;
        ExperienceGuidePopup popup = new ExperienceGuidePopup(getContext());
        logEvent("edgrcyxjk");

        if (getActivity() == null) return;
        // On dismiss the user is told to watch a video, and a reward video is then requested under
        // the placement name. The four ad event callbacks only forward to VideoAdHelper.
        popup.show((ViewGroup) getActivity().findViewById(android.R.id.content), location, new ExperienceGuidePopup.OnDismissListener() {
            @Override
            public void onDismiss() {
                ToastUtil.showToast(getString(R.string.pub_identify_watch_video_to_experience_function));
                ConfigBuilder builder = new ConfigBuilder(getActivity(), "experienceFunction_reward");
                ServiceRegistry.getPayService().requestRewardVideo(builder, new AdCallbacks.RewardVideoCallback() {
                    @Override
                    public void onAdVideoBarClick() {
                        VideoAdHelper.notifyAdBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoAdHelper.notifyRewardVerified(this);
                    }

                    @Override
                    public void onVideoShow(String adId) {
                        VideoAdHelper.notifyVideoShow(this, adId);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoAdHelper.notifyVideoSkip(this);
                    }

                    @Override
                    public void onResponse(boolean success, String msg) {
                        // The success flag and message are not read: once the ad flow reports
                        // back, camera permission alone decides between opening ground mode
                        // directly and showing the permission tip with type 7.
                        if (PermissionUtils.isGranted("CAMERA")) {
                            IdentifyManager.getInstance().openGroundModeActivity(getContext(), true);
                        } else {
                            showCameraPermissionTip(7);
                        }
                    }
                });
            }
        });
        logEvent("ppphu");
    }

    /**
     * Runs as a queued task: it opens the VIP member page and calls requestNextTask at once,
     * without waiting for that page to close.
     */
    private void setupTopSection() {
        VipMemberActivity.start(getContext());
        requestNextTask();
    }

    /**
     * The callback is replaced on every call, so the typeId of the latest call decides what
     * happens on grant; only 7 opens ground mode, and any other id just closes. Showing is skipped
     * when the fragment is detached, its child manager is destroyed, or the dialog is already
     * added.
     */
    private void showCameraPermissionTip(int typeId) {
        if (permissionTipDialog == null) {
            logEvent("jjuy");
            permissionTipDialog = new CameraPermissionTipDialog();
        }
        permissionTipDialog.setCallback(new AlbumPermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted && typeId == 7) {
                    IdentifyManager.getInstance().openGroundModeActivity(getContext(), true);
                }
            }
        });
        logEvent("vyun");
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    private void showNewcomerWelfare() {
        maybeShowNewcomerWelfare();
    }

    /**
     * Queued from onFirstResumeLoad; showNewcomerWelfare is the variant queued from the EventBus
     * handler, and both reach the same check.
     */
    private void deferNewcomerWelfare() {
        maybeShowNewcomerWelfare();
        logEvent("jevdul");
    }

    /**
     * Shows the dialog at most once across launches. The MMKV flag is written true before show, so
     * a show skipped because the fragment is detached still counts as shown. Closing the dialog
     * calls requestNextTask and then scrollToTop, which starts the first-tile guide and its reward
     * video.
     */
    private void maybeShowNewcomerWelfare() {
        boolean isShowNewcomerWelfare = MMKV.defaultMMKV().decodeBool("IS_SHOW_NEWCOMER_WELFARE", false);
        logEvent("smjkvo");
        if (!isShowNewcomerWelfare) {
            // The analytics event uses the same name as the reward video placement in
            // showFirstItemGuide.
            ServiceRegistry.getAnalyticsService().trackEvent(getActivity(), "experienceFunction_reward");
            MMKV.defaultMMKV().encode("IS_SHOW_NEWCOMER_WELFARE", true);
            NewcomerWelfareDialog newcomerWelfareDialog = new NewcomerWelfareDialog();
            newcomerWelfareDialog.setCallback(new ResourceHandle() {
                @Override
                public void close() {
                    requestNextTask();
                    scrollToTop();
                }
            });
            if (isAdded() && !getChildFragmentManager().isDestroyed() && !newcomerWelfareDialog.isAdded()) {
                newcomerWelfareDialog.show(getChildFragmentManager());
            }
        }
        logEvent("vbypflj");
    }

    /**
     * Delivered on the main thread. Messages with a null or empty key are ignored. Only the
     * OPEN_NEWCOMER_WELFARE_EVENT key, with an available device service, queues the newcomer
     * check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(EventMessage eventMessage) {
        if (eventMessage != null && !StringUtils.isEmpty(eventMessage.key)) {
            logEvent("isiwxdbjk");
            if (eventMessage.key.equals("OPEN_NEWCOMER_WELFARE_EVENT") && ServiceRegistry.getDeviceService().isAvailable()) {
                enqueueTask(this::showNewcomerWelfare);
            }
        }
    }

    // Ignores its argument and always returns the same fixed value.
    public static float logEvent(String s) {
        return 0.44072664F;
    }

}
