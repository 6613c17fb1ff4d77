/*
 * Builds the AI identify screen: a carousel banner fed by a network request, a four-column grid of
 * recent history records with a link to the full record list, and an IdentifyFunctionFragment in
 * frameContainer. Style and type ids come from the arguments. The style picks the background and
 * is passed to the child fragment. A single ConstraintSet, cloned in bindViews, is shared by
 * loadHistory and updateBanner to toggle the record group and banner visibility. The fragment
 * registers with EventBus while alive, and a REFRESH_RECORD_DATA message reloads the history grid.
 * Setup also requests fresh tokens for ids 1, 2 and 3 when they have expired.
 */
package app.identify.ai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import app.sdk.init.SdkManager;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseFragment;
import app.identify.adapter2.AiRecordAdapter;
import app.identify.result2.HistoryActivity;
import app.identify.result2.HistoryDetailActivity;
import app.decoration.GridSpacingDecoration;
import app.bean.template.BannerData;
import com.newscan.panoramic.R;
import app.core.FeatureRouter;
import app.core.HistoryManager;
import app.core.TokenManager;

import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;

import app.util.UrlRequest;

import app.db.MessageEntity;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;

import cache.CacheManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * AI 识别 Fragment
 */
public class AiIdentifyFragment extends BaseFragment {

    /**
     * Carousel entries. It is still unset when the adapter is built and is replaced wholesale by
     * each successful carousel response.
     */
    private List<BannerData.BannerItemData> bannerItems;
    private BannerAdapter bannerAdapter;
    private AiRecordAdapter historyAdapter;

    private ConstraintLayout rootLayout;
    private Banner banner;
    private LinearLayout recordLayout;
    private RecyclerView historyList;
    private Group recordGroup;

    /**
     * Cloned from rootLayout once in bindViews. Each user changes one view's visibility and then
     * applies the whole set, so the other's last visibility choice is reapplied too.
     */
    private ConstraintSet constraintSet;

    private FrameLayout frameContainer;

    /**
     * Starts at 2 and is overwritten from the arguments. It selects the background in
     * updateBackground and is handed on to IdentifyFunctionFragment.
     */
    private int styleType = 2;
    private String typeIds;

    /**
     * The keys written here must match those read in onCreateView. typeIds may be null, and a
     * missing style falls back to 2 there.
     */
    public static AiIdentifyFragment newInstance(int styleType, String typeIds) {
        Bundle args = new Bundle();
        args.putInt("indexStyleType", styleType);
        args.putString("typeIds", typeIds);
        AiIdentifyFragment fragment = new AiIdentifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_ai;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }
        // The check keeps a repeated onCreateView on the same instance from registering twice. It
        // is paired with the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Order matters: bindViews must run before initContent, because every setup step uses the
        // views and the ConstraintSet it assigns.
        bindViews();
        setupClickEvents();
        initContent();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so loadHistory can touch views. The empty check keeps equals
     * from being called on a null action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event != null
                && !StringUtils.isEmpty(event.action)
                && event.action.equals("REFRESH_RECORD_DATA")) {
            loadHistory();
        }
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        banner = findViewById(R.id.banner);
        recordLayout = findViewById(R.id.ll_record);
        historyList = findViewById(R.id.rv_history);
        recordGroup = findViewById(R.id.record_group);
        frameContainer = findViewById(R.id.frame_container);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void setupClickEvents() {
        // 全部记录按钮点击
        QfqFunctionUtil.setClickEvent(recordLayout, () -> {
            openRecordList();
        });
    }

    private void initContent() {
        updateBackground();
        setupBanner();
        setupHistoryList();
        showResultFragment();
        // Ids 1, 2 and 3 are checked one by one, and only expired ones trigger a fetch. The
        // callback is null, so nothing here waits for the result.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    /**
     * 更新背景色
     */
    private void updateBackground() {
        // Styles 5 and 6 use pub_identify_fff2f7ff. Every other value, including the default 2,
        // uses pub_identify_ffffffff.
        if (styleType == 5 || styleType == 6) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        }
    }

    private void setupBanner() {

        // Built over bannerItems before any response has arrived. Real items reach the banner
        // later through setDatas in updateBanner.
        bannerAdapter = new BannerImageAdapter<BannerData.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.BannerItemData data, int position, int size) {
                if (data != null) {
                    // An empty pic URL skips the Glide load, so the holder's image view is left as
                    // it was.
                    if (!StringUtils.isEmpty(data.getPic())) {
                        Glide.with(getContext())
                                .load(data.getPic())
                                .into(holder.imageView);
                    }

                }
            }
        };
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerData.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerData.BannerItemData data, int position) {
                if (data == null) {
                    return;
                }
                // A click on an item with an empty url does nothing. Otherwise the url string is
                // passed to FeatureRouter.openByName.
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureRouter.getInstance().openByName(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
        // 配置就绪后加载轮播图
        if (SdkManager.getInstance().getConfig() != null) {
            // Runs only when SdkManager has a config. Any exception thrown while building or
            // sending the request is printed, and the banner stays without data.
            try {
                loadCarousel(7);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupHistoryList() {
        // Four columns. The same count is given to the spacing decoration so the 8dp gaps follow
        // the spans.
        historyList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        historyList.addItemDecoration(
                new GridSpacingDecoration(SizeUtils.dp2px(8), 4, false));
        historyAdapter = new AiRecordAdapter(new AiRecordAdapter.ItemClickListener() {
            @Override
            public void onItemClick(MessageEntity record) {
                if (record == null) {
                    return;
                }
                // 点击记录：进入详情页
                CacheManager.getInstance().put("HISTORY_DETAIL_DATA", record);
                // The record is put into CacheManager under HISTORY_DETAIL_DATA just before this
                // Intent, which itself carries no extras.
                Intent intent = new Intent(getContext(), HistoryDetailActivity.class);
                startActivity(intent);
            }
        });
        historyList.setAdapter(historyAdapter);
        // Runs once here, after the adapter is attached. Later reloads come from
        // REFRESH_RECORD_DATA events.
        loadHistory();
    }

    private void loadHistory() {
        List<MessageEntity> list = HistoryManager.getInstance().getRecentHistory();
        // Example: a null or empty list hides recordGroup, while three records show it. Either way
        // the list, null included, is still passed to the adapter.
        if (list == null || list.size() == 0) {
            constraintSet.setVisibility(recordGroup.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(recordGroup.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(rootLayout);
        // While the adapter does not exist yet, records are not passed on, but the visibility
        // above is still applied.
        if (historyAdapter != null) {
            historyAdapter.setRecords(list);
        }
    }

    /**
     * 加载轮播图数据
     */
    private void loadCarousel(int id) {
        // Posts position=id to the carousel-chart-list path with the share service key. Only
        // onSuccess is handled, and a null body leaves bannerItems unchanged.
        UrlRequest.postTo(ServiceRegistry.getShareService().getShareKey(), "application/carousel-chart-list")
                .addParam("position", id)
                .send(new NetworkService.RequestCallback<BannerData>() {
                    @Override
                    public void onSuccess(BannerData data) {
                        if (data != null) {
                            bannerItems = data.getList();
                            updateBanner();
                        }
                    }

                    @Override
                    public Class<BannerData> getClazz() {
                        return BannerData.class;
                    }
                });
    }

    /**
     * 展示对应模板的功能页
     */
    private void showResultFragment() {
        IdentifyFunctionFragment resultFragment = IdentifyFunctionFragment.newInstance(styleType, typeIds, true);
        // The child is added only while this fragment is attached. It goes into frameContainer
        // through the child fragment manager.
        if (isAdded()) {
            FragmentUtils.add(getChildFragmentManager(), resultFragment, frameContainer.getId());
        }
    }

    /**
     * 更新 Banner 数据
     */
    private void updateBanner() {

        // The filter runs before the size check, so visibility reflects the list as it stands
        // after filterBanners.
        FeatureRouter.getInstance().filterBanners(getContext(), bannerItems);

        // Example: two remaining items make the banner visible and load them into it, while zero
        // items or a null list set it to GONE. The set is applied in both cases.
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            // Banner 为空时隐藏容器
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    /**
     * 打开历史记录页
     */
    private void openRecordList() {
        // Opens the full record list with a plain Intent and no extras.
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }

}
