/*
 * Shows one saved identification record taken from the shared cache under the key
 * "HISTORY_DETAIL_DATA", and finishes at once if none is there. onCreateContent runs initViews,
 * bindListeners and init in that order, because init fills the adapter and the indicator that
 * initViews creates. The record's label is a file path used both for the collapsing cover image
 * and for the PhotoViewActivity opened by tapping it. Its type picks either a single word-result
 * page or one result card per item in the ViewPager2. The app bar's settled state is kept in
 * appBarState to drive the toggle button, and deleting writes the record back on an IO thread
 * before notifying listeners over MessageBus.
 */
package app.identify.result2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import annotation.NullableParam;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CommonResultBean;
import app.module.identify.ui.guide.AppBarStateChangeListener;
import app.identify.guide.PageIndicatorView;
import app.identify.adapter2.TabFragmentAdapter;
import app.identify.ai.IdentifyResultFragment;
import app.identify.ai.WordResultFragment;

import bus.MessageBus;

import cache.CacheManager;

import app.core.HistoryManager;

import app.db.ResultBean;
import app.db.MessageEntity;

import event.EventMessage;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import app.model.Message2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryDetailActivity extends BaseActivity {

    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView coverImage;
    private ImageView backButton;
    private AppBarLayout appBarLayout;
    private ImageView scanStatusIcon;
    private TextView deleteButton;
    private TextView screenStatusText;
    private ViewPager2 viewPager;
    private TabFragmentAdapter adapter;
    private PageIndicatorView indicatorView;
    /**
     * Only EXPANDED or COLLAPSED are ever stored here, so toggleAppBar treats any value other than
     * EXPANDED as collapsed; the initial EXPANDED makes the first toggle collapse the bar.
     */
    private AppBarStateChangeListener.State appBarState = AppBarStateChangeListener.State.EXPANDED;
    private MessageEntity historyRecord;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public void onCreateContent(@Nullable @NullableParam Bundle savedInstanceState) {
        // Dark status bar icons with content laid out behind the status bar; the light-status-bar
        // flag needs API 23, so older devices keep the default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        Object obj = CacheManager.getInstance().get("HISTORY_DETAIL_DATA");
        // The cached value is accepted only if it is a MessageEntity; anything else, or nothing,
        // leaves historyRecord null and the page closes below.
        if (obj instanceof MessageEntity) {
            historyRecord = (MessageEntity) obj;
        }

        if (historyRecord == null) {
            finish();
            return;
        }

        initViews();
        bindListeners();
        init();
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void init() {
        if (historyRecord != null) {
            // 1. 加载顶部封面
            if (!StringUtils.isEmpty(historyRecord.getLabel())) {
                try {
                    // decodeFile returns null instead of throwing for a missing or undecodable
                    // file, so both the null branch and the catch end in showEmptyState.
                    Bitmap bitmap = BitmapFactory.decodeFile(historyRecord.getLabel());
                    if (bitmap != null) {
                        // Any non-null type other than 2 fills the cover with CENTER_CROP; type 2
                        // or a null type keeps the scale type from the layout.
                        if (historyRecord.getType() != null && historyRecord.getType() != 2) {
                            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        RequestOptions request = new RequestOptions();
                        // Glide is given the bitmap already decoded above, with default
                        // RequestOptions.
                        Glide.with(this)
                                .load(bitmap)
                                .apply(request)
                                .into(coverImage);
                    } else {
                        showEmptyState();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showEmptyState();
                }
            }

            // 2. 加载底部识别结果卡片集合
            if (historyRecord.getType() != null) {
                // Type 2 yields exactly one page, built from the note text; the item list is not
                // read.
                if (historyRecord.getType() == 2) {
                    adapter.addFragment(WordResultFragment.newInstance(historyRecord.getNote()));
                } else {
                    try {
                        // A null or empty item list adds no pages, so the indicator count below
                        // becomes 0.
                        if (historyRecord.getItems() != null && historyRecord.getItems().size() > 0) {
                            // 每个子物品生成一张结果卡片
                            for (ResultBean item : historyRecord.getItems()) {
                                // Each ResultBean is copied field by field: tag to name, score to
                                // score, thumbPath to year, and into the BaikeInfoBean label to
                                // image_url, summary to baike_url and detail to description. Empty
                                // strings and a null score are skipped, so those fields keep
                                // whatever CommonResultBean starts with.
                                CommonResultBean result = new CommonResultBean();
                                if (!StringUtils.isEmpty(item.getTag())) {
                                    result.setName(item.getTag());
                                }
                                if (item.getScore() != null) {
                                    result.setScore(item.getScore());
                                }
                                if (!StringUtils.isEmpty(item.getThumbPath())) {
                                    result.setYear(item.getThumbPath());
                                }

                                CommonResultBean.BaikeInfoBean baikeInfo = new CommonResultBean.BaikeInfoBean();
                                if (!StringUtils.isEmpty(item.getLabel())) {
                                    baikeInfo.setImage_url(item.getLabel());
                                }
                                if (!StringUtils.isEmpty(item.getSummary())) {
                                    baikeInfo.setBaike_url(item.getSummary());
                                }
                                if (!StringUtils.isEmpty(item.getDetail())) {
                                    baikeInfo.setDescription(item.getDetail());
                                }
                                result.setBaike_info(baikeInfo);

                                // The card also gets the record type and the item's own imagePath;
                                // pages follow list order, so item 0 is page 0.
                                adapter.addFragment(IdentifyResultFragment.newInstance(historyRecord.getType(), result, item.getImagePath()));
                            }
                        }
                    } catch (Exception e) {
                        // An exception part way through the loop keeps the cards already added and
                        // still reaches the indicator update.
                        e.printStackTrace();
                    }
                }

                // 3. 更新页面指示器
                indicatorView.count = adapter.getItemCount();
                // The indicator takes the adapter's count, for example 3 for three items; this
                // runs only when the type is non-null, so a null type leaves the indicator
                // untouched.
                indicatorView.updateVisibility();
            }
        }
    }

    private void showEmptyState() {
        // 封面读取失败时不做处理
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        coverImage = findViewById(R.id.iv_cover);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        deleteButton = findViewById(R.id.tv_delete);

        // 返回按钮避开状态栏
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // Content is drawn under the status bar (layout flag above, isPaddingEnabled false), so
        // the back button is pushed down by the bar height plus 14 dp; for example a 72 px bar at
        // density 3 gives 72 + 42 = 114 px.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(layoutParams);
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        // The adapter must exist before init, which adds the pages to it.
        adapter = new TabFragmentAdapter(this);
        viewPager.setAdapter(adapter);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(deleteButton, this::deleteRecord);
        QfqFunctionUtil.setClickEvent(scanStatusIcon, this::toggleAppBar);

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate states are ignored, so the label, icon and appBarState change only
                // once the bar has settled fully open or fully shut.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int offset) {
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The indicator highlights the selected page by taking its position and redrawing.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        QfqFunctionUtil.setClickEvent(coverImage, this::openPhotoView);
    }

    private void onBackClicked() {
        finish();
    }

    private void toggleAppBar() {
        // Expanded collapses and anything else expands; the label and icon follow later through
        // onStateChanged when the bar settles.
        if (appBarState == AppBarStateChangeListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void openPhotoView() {
        if (historyRecord != null && !StringUtils.isEmpty(historyRecord.getLabel())) {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            // The same label path is sent under "filePath", the key PhotoViewActivity reads.
            intent.putExtra("filePath", historyRecord.getLabel());
            startActivity(intent);
        }
    }

    // 删除当前记录
    private void deleteRecord() {
        if (historyRecord != null) {
            // The count is changed on the in-memory record before the background save, so it stays
            // 1 even if the save fails.
            historyRecord.setCount(1);
            // updateHistory runs on an IO thread; onSuccess is delivered back on the main thread,
            // where toasts and finish are allowed.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Exceptions become false, so onSuccess shows the failure toast and the page
                    // stays open.
                    try {
                        HistoryManager.getInstance().updateHistory(historyRecord);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));

                        // 通知记录已变更
                        Message2 msg = new Message2();
                        // The message carries the title as text, the record id as timestamp and
                        // type 1; a REFRESH_RECORD_DATA event with no payload follows, and then
                        // the page closes.
                        msg.setText(historyRecord.getTitle());
                        msg.setTimestamp(historyRecord.getRecordId());
                        msg.setType(1);
                        MessageBus.getDefault().post(msg);
                        MessageBus.getDefault().post(new EventMessage("REFRESH_RECORD_DATA", null));

                        finish();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }
            });
        }
    }
}
