/*
 * Hosts the home or AI identify screen: it reads its style, type-id and AI-module arguments,
 * themes the history row, embeds an IdentifyFunctionFragment in the frame container and drives a
 * feed ad. The isAIModule flag picks the ad code, whether the history row shows, which
 * IdentifyManager LiveData triggers an ad reload, and whether the widget tip runs. The observer
 * registered in observeData is removed in onDestroyView from the same LiveData, so the flag must
 * not change in between. On the first resume of a non-AI instance, a home-screen widget prompt may
 * be posted after three seconds.
 */
package app.identify.ai;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import app.core.IdentifyFunctionConfig;
import app.core.IdentifyManager;
import app.identify.dialog.AppWidgetTipDialog;
import app.identify.result2.HistoryActivity;
import app.identify.widget.IdentifyWidgetProvider;
import app.ui.base.BaseFragment;
import ad.view.FeedAdView;
import sdk.api.ServiceRegistry;

import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别模块的Fragment
 * 通过indexStyleType控制不同主题样式的显示
 */
public class IdentifyFragment extends BaseFragment {
    
    private static final String TAG = IdentifyFragment.class.getSimpleName();
    
    // 参数名
    private static final String ARG_INDEX_STYLE_TYPE = "indexStyleType";
    /**
     * Written by newInstance and read back in onCreateView; both sides must use the same keys.
     */
    private static final String ARG_TYPE_IDS = "typeIds";
    private static final String ARG_IS_AI_MODULE = "isAIModule";
    
    // 广告容器
    private FeedAdView adView;
    private FrameLayout frameContainer;
    // 历史记录
    private LinearLayout historyLayout;
    private ImageView historyIcon;
    private TextView historyContent;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private AppWidgetTipDialog tipDialog;
    // 参数
    private int indexStyleType = 2;
    /**
     * Never parsed here; it is handed unchanged to the embedded IdentifyFunctionFragment.
     */
    private String typeIds;
    /**
     * One instance is created lazily, attached to a single LiveData chosen by isAIModule, and
     * detached from that same LiveData in onDestroyView.
     */
    private Observer<Boolean> observer;

    /**
     * Stays false when no arguments are supplied.
     */
    private boolean isAIModule = false;
    /**
     * Ad code passed to the FeedAdView; initViews overwrites it from isAIModule before any ad
     * load.
     */
    private String feedType = "top_home_feed";
    
    /**
     * Values go into the arguments Bundle rather than fields, so the framework restores them when
     * it recreates the fragment with the empty constructor.
     */
    public static IdentifyFragment newInstance(int indexStyleType, String typeIds,boolean isAIModule) {
        Bundle args = new Bundle();

        IdentifyFragment fragment = new IdentifyFragment();
        args.putInt(ARG_INDEX_STYLE_TYPE, indexStyleType);
        args.putString(ARG_TYPE_IDS, typeIds);
        args.putBoolean(ARG_IS_AI_MODULE, isAIModule);
        fragment.setArguments(args);
        return fragment;
    }

    
    public IdentifyFragment() {
        // Required empty public constructor
    }
    
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }
    
    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // Without arguments the field defaults stay: style 2, null type ids, not the AI module.
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt(ARG_INDEX_STYLE_TYPE, 2);
            typeIds = getArguments().getString(ARG_TYPE_IDS);
            isAIModule = getArguments().getBoolean(ARG_IS_AI_MODULE);
        }
        
        // initViews must run first, because loadAd needs adView and feedType, and applyStyle needs
        // parentLayout and historyLayout.
        initViews();
        setClickListeners();
        observeData();
        
        // 根据indexStyleType应用不同的样式
        applyStyle();

        // 添加历史Fragment
        addHistoryFragment();
    }
    
    /**
     * 初始化视图
     */
    private void initViews() {
        Button btnSet = findViewById(R.id.btn);
        btnSet.setVisibility(View.GONE);
        btnSet.setOnClickListener(v->{

        });
        
        adView = findViewById(R.id.pub_feed_ad_view);
        historyIcon = findViewById(R.id.iv_history_icon);
        historyContent = findViewById(R.id.tv_history_content);
        parentLayout = findViewById(R.id.cl_parent);


        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        frameContainer = findViewById(R.id.frame_container);
        historyLayout = findViewById(R.id.ll_history_record);
        // AI module: ad code "top_feed" with the history row hidden; otherwise "top_home_feed"
        // with the row shown.
        if(isAIModule){
            feedType = "top_feed";
            historyLayout.setVisibility(View.GONE);
        }else{
            feedType = "top_home_feed";
            historyLayout.setVisibility(View.VISIBLE);
        }
        constraintSet.applyTo(parentLayout);
    }

    private void addHistoryFragment() {
        // getChildFragmentManager throws while the fragment is not attached, so this returns
        // early.
        if(!isAdded())return;
        // The child gets the same style and type ids, but its AI-module flag is always false.
        IdentifyFunctionFragment fragment = IdentifyFunctionFragment.newInstance(indexStyleType,typeIds,false);
        FragmentUtils.add(getChildFragmentManager(), fragment, frameContainer.getId());
    }

    /**
     * 观察LiveData数据变化
     */
    private void observeData() {
        // 加载广告
        loadAd();
        // 收到事件后重新加载广告
        try {
            if (isAIModule) {
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            // Null and false are ignored, so only a true event reloads the ad.
                            if (null != aBoolean && aBoolean) {
                                // Resetting to false consumes the event; the resulting false
                                // callback is dropped by the check above, and a later true
                                // triggers one more reload.
                                IdentifyManager.getInstance().resultLiveData.setValue(false);
                                loadAd();
                            }
                        }
                    };
                }
                // Bound to the view lifecycle, so callbacks stop when the view is destroyed. An
                // exception from observe, such as the same observer being tied to another owner,
                // is swallowed by the catch.
                IdentifyManager.getInstance().resultLiveData.observe(getViewLifecycleOwner(), observer);
            }else{
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (null != aBoolean && aBoolean) {
                                IdentifyManager.getInstance().firstUseLiveData.setValue(false);
                                loadAd();
                            }
                        }
                    };
                }
                IdentifyManager.getInstance().firstUseLiveData.observe(getViewLifecycleOwner(), observer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 设置点击事件监听器
     */
    private void setClickListeners() {
        // 点击历史记录打开详情页面
        QfqFunctionUtil.setClickEvent(historyLayout, () -> openHistory());
    }
    
    /**
     * 跳转到历史记录详情页面
     */
    private void openHistory() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        try {
            // 移除LiveData观察者，避免内存泄漏
            if (observer != null) {
                // Picks the same LiveData that observeData registered on.
                if (isAIModule) {
                    IdentifyManager.getInstance().resultLiveData.removeObserver(observer);
                } else {
                    IdentifyManager.getInstance().firstUseLiveData.removeObserver(observer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        super.onDestroyView();
    }
    
    /**
     * 加载广告
     */
    private void loadAd() {
        // When the homepage-ad switch is off, no ad is loaded, neither initially nor on LiveData
        // events.
        if (!IdentifyFunctionConfig.getInstance().isHomepageAD()) {
            return;
        }
        try {
            if (adView != null) {
                adView.setAdCode(feedType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 根据indexStyleType应用不同的样式
     */
    private void applyStyle() {
        Drawable drawable;
        int icon;
        int historyContentColor;

        // Cases 5 and 6 share one theme; 3 and 4 each have their own. Default covers 2, the
        // fallback value, and any other number. Example: style 2 gives white history text, the v2
        // icon and the 91c9ff background.
        switch (indexStyleType) {
            case 5:
            case 6:
                historyContentColor= getResources().getColor(R.color.pub_identify_ff222222);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                icon = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                break;
            case 3:
                historyContentColor = getResources().getColor(R.color.pub_identify_ff5a5a5a);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                icon = R.drawable.pub_identify_4_history_icon_v3;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 4:
                historyContentColor = getResources().getColor(R.color.pub_identify_ff2a2b2b);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                icon = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            default:
                historyContentColor =getResources().getColor(R.color.pub_identify_ffffffff);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                icon = R.drawable.pub_identify_4_history_icon_v2;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
        }

        // Only this block is guarded, so a failure here leaves the parent background already set
        // above.
        try {
            historyLayout.setBackground(drawable);
            historyContent.setTextColor(historyContentColor);
            historyIcon.setImageResource(icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
        // The flag is never reset, so the widget check runs once per fragment instance, even if
        // its view is recreated.
        if (hasCheckedFirstResume) {
            return;
        }
        hasCheckedFirstResume = true;
        
        // 检查是否显示AppWidget提示框
        checkAppWidgetTip();
        
    }
    
    private boolean hasCheckedFirstResume = false;

    /**
     * 检查是否显示AppWidget提示框
     */
    private void checkAppWidgetTip() {
        // Skipped for the AI module, when the device service is absent or its logTag is false, and
        // on Vivo or Xiaomi ROMs.
        if(!isAIModule){
            if (ServiceRegistry.getDeviceService() == null || !ServiceRegistry.getDeviceService().logTag()) {
                return;
            }
            if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
                return;
            }
            
            // 检查AppWidget是否已添加
            showAppWidgetTip(getContext());
        }

    }

    /**
     * 显示widget确认弹窗
     */
    private void showAppWidgetTip(Context context) {
        // No prompt is shown when a widget already exists.
        if (!IdentifyWidgetProvider.isWidgetAdded(context)) {
            if (handler == null) {
                // Created once and reused; the no-arg Handler uses the current thread's looper,
                // the main thread when called from onResume.
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A single dialog instance is reused across posts.
                    if (tipDialog == null) {
                        tipDialog = new AppWidgetTipDialog();
                    }
                    // Not shown if the child manager has been destroyed, or if the dialog is
                    // already added, which prevents a second copy under the "appWidgetTip" tag.
                    if (!getChildFragmentManager().isDestroyed()) {
                        if (!tipDialog.isAdded()) {
                            tipDialog.show(getChildFragmentManager(), "appWidgetTip");
                        }
                    }
                }
            }, 3 * 1000);
        }
    }
}
