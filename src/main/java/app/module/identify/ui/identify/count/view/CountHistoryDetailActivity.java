/*
 * Shows one saved count record and lets the user delete it. init takes a TaskEntity left in
 * CacheManager by the caller, draws its image and boxes in a SampleCountView and shows the box
 * count with a unit chosen by count type; with no cached record the screen closes at once. Delete
 * sets the record's count field to 1, writes it back through the history DAO on an IO thread, then
 * on success posts a Message2 of type 2 so other screens can react, and closes.
 */
package app.module.identify.ui.identify.count.view;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import app.identify.core.module.count.widget.SampleCountView;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.LocationBean;
import com.newscan.panoramic.R;
import app.db.TaskEntity;

import app.core.HistoryManager;

import annotation.NonNull2;

import org.greenrobot.eventbus.EventBus;

import app.model.Message2;

import cache.CacheManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryDetailActivity extends BaseActivity {
    private ImageView backButton;
    private LinearLayout deleteButton;
    private SampleCountView resultView;
    private TextView totalCountText;
    private TextView unitText;

    /**
     * The fields are used as they stand: getPriority is the count type, getStatus() == 1 marks a
     * sample, getTitle is the image file path and getItems holds the stored boxes.
     */
    private TaskEntity historyData;

    private List<LocationBean> locationList;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        bindClickListeners();
        init();
    }

    private void initViews() {
        backButton = (ImageView) this.findViewById(R.id.iv_back);
        deleteButton = (LinearLayout) this.findViewById(R.id.ll_delete);
        resultView = (SampleCountView) this.findViewById(R.id.iv_result);
        totalCountText = (TextView) this.findViewById(R.id.tv_total_count);
        unitText = (TextView) this.findViewById(R.id.tv_unit);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(deleteButton, () -> deleteHistory());
    }

    private void init() {
        Object historyDataObj = CacheManager.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        // instanceof also rejects null, so a missing cache entry leaves historyData null and the
        // screen finishes.
        if (historyDataObj instanceof TaskEntity) {
            historyData = (TaskEntity) historyDataObj;
        }
        if (historyData == null) {
            finish();
        } else {
            if (resultView != null) {
                resultView.setCountTypeAndSample(historyData.getPriority(), historyData.getStatus() == 1);
            }
            //设置图片
            if (!StringUtils.isEmpty(historyData.getTitle())) {
                // If the file at the title path cannot be decoded, neither image nor boxes are
                // drawn, but the count and unit below are still filled in.
                Bitmap bitmap = ImageUtils.getBitmap(historyData.getTitle());
                if (bitmap != null && resultView != null) {
                    resultView.setImageBitmap(bitmap);
                    //设置坐标点
                    if (historyData != null && historyData.getItems() != null) {
                        // Stored boxes are copied field by field into the LocationBean type the
                        // view takes; with no items locationList stays null and null is passed on.
                        locationList = new ArrayList<>();
                        for (app.db.LocationBean bean : historyData.getItems()) {
                            LocationBean locationBean = new LocationBean();
                            locationBean.setLeft(bean.getLeft());
                            locationBean.setTop(bean.getTop());
                            locationBean.setHeight(bean.getHeight());
                            locationBean.setWidth(bean.getWidth());
                            locationList.add(locationBean);
                        }
                    }
                    resultView.setLocationBeanList(locationList);
                }
            }
            //设置下方数量
            int countNum = 0;
            if (historyData != null) {
                if (historyData.getItems() != null) {
                    countNum = historyData.getItems().size();
                }
                String unitStr = null;
                // Rebar types 1201 and 1202 use one unit string and legume types 1203 and 1204
                // another; any other type keeps the layout's text.
                switch (historyData.getPriority()) {
                    case 1201:
                    case 1202:
                        //点数钢筋
                        unitStr = getString(R.string.pub_identify_unit_root);
                        break;
                    case 1203:
                    case 1204:
                        //点数豆类
                        unitStr = getString(R.string.pub_identify_a_unit);
                        break;
                }
                if (!StringUtils.isEmpty(unitStr)) {
                    unitText.setText(unitStr);
                }
            }
            totalCountText.setText(countNum + "");
        }
    }

    private void onBackClick() {
        finish();
    }

    private void deleteHistory() {
        if (historyData != null) {
            // The row is not removed: its count field is set to 1 and the whole entity is written
            // back with update.
            historyData.setCount(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() {
                    if (HistoryManager.getInstance().getCountHistoryDao() != null) {
                        try {
                            HistoryManager.getInstance().getCountHistoryDao().update(historyData);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    // Runs on the main thread; the label and record id tell listeners which record
                    // changed, and the screen closes whether the update worked or not.
                    if (result != null && result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        Message2 message2 = new Message2();
                        message2.setText(historyData.getLabel());
                        message2.setTimestamp(historyData.getRecordId());
                        message2.setType(2);
                        EventBus.getDefault().post(message2);
                    }
                    finish();
                }
            });
        }
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }
}
