/*
 * Shows the result of a height measurement. onCreateContent reads five string extras from the
 * launching Intent, then finds the views, binds the clicks and runs init. init shows the measured
 * height as the large value and puts the other four values into a two-column grid. Each grid value
 * is paired by index with a title and an icon from the parallel resource arrays. Back and "measure
 * again" each log a statistics event and close the screen. The error row opens
 * MeasureErrorActivity.
 */
package app.measure;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import app.identify.adapter2.MeasureResultAdapter;
import dialog.identify.measure.MeasureErrorDialog;
import app.decoration.GridSpacingDecoration;
import com.newscan.panoramic.R;
import sdk.api.ServiceRegistry;

import app.core.IdentifyManager;

import app.config2.ConfigBuilder;

import annotation.NonNull2;

import app.model.Settings2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量结果Activity
 */
public class MeasureResultActivity extends BaseActivity {

    private String measureHeight;
    private String measureDistance;
    private String bodyHeight;
    private String lookUpAngle;
    private String lookDownAngle;

    private ImageView backButton;
    private TextView valueText;
    private TextView againText;
    private RecyclerView resultList;
    private LinearLayout errorLayout;
    private String[] resultValues;

    /**
     * Index order must match resultValues: 0 distance, 1 body height, 2 look up, 3 look down.
     */
    private int titleResIds[] = new int[]{
            R.string.pub_identify_horizontal_distance,
            R.string.pub_identify_body_height,
            R.string.pub_identify_look_up,
            R.string.pub_identify_look_down
    };

    private int backgroundResIds[] = new int[]{
            R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
            R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg
    };

    private int iconResIds[] = new int[]{
            R.drawable.pub_identify_4_measure_height_icon,
            R.drawable.pub_identify_4_measure_distance_icon,
            R.drawable.pub_identify_4_body_height_icon,
            R.drawable.pub_identify_4_look_up_icon,
            R.drawable.pub_identify_4_look_down_icon
    };

    /**
     * Same index order as titleResIds. The loop in init reads four entries from each array.
     */
    private int resultIconResIds[] = new int[]{
            R.drawable.pub_identify_4_measure_result_distance_icon,
            R.drawable.pub_identify_4_measure_result_body_height_icon,
            R.drawable.pub_identify_4_measure_result_look_up_icon,
            R.drawable.pub_identify_4_measure_result_look_down_icon
    };

    private MeasureErrorDialog resultTipDialog;

    private List<Settings2> resultItems;

    /**
     * A "result" statistics event is sent every time init runs, before any view is filled.
     */
    private void init() {
        QfqStatistics.create("measure_function")
                .params("measure_function", "result")
                .send();

        // A null or empty height, for example when the extra is missing, is shown as "0".
        if (StringUtils.isEmpty(measureHeight)) {
            valueText.setText("0");
        } else {
            valueText.setText(measureHeight);
        }

        // The four slots feed the grid in the order that titleResIds and resultIconResIds expect.
        // A missing extra leaves its slot null, and that null is passed on to the item unchanged.
        if (resultValues == null) {
            resultValues = new String[4];
        }
        resultValues[0] = measureDistance;
        resultValues[1] = bodyHeight;
        resultValues[2] = lookUpAngle;
        resultValues[3] = lookDownAngle;


        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        resultItems.clear();

        for (int i = 0; i < resultValues.length; i++) {

            Settings2 item = new Settings2();
            item.setCodeText(resultValues[i]);
            item.setAltText(getResources().getString(titleResIds[i]));
            // The icon resource id is carried in the item through setOffset.
            item.setOffset(resultIconResIds[i]);

            resultItems.add(item);
        }

        // Two spans lay the four items out as a 2×2 grid. The decoration below uses the same span
        // count, with 12dp spacing.
        resultList.setLayoutManager(new GridLayoutManager(this, 2));
        resultList.setAdapter(new MeasureResultAdapter(resultItems, this));

        resultList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12f), 2, false));
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        errorLayout = findViewById(R.id.ll_error);
        resultList = findViewById(R.id.rv_result);
        againText = findViewById(R.id.tv_again);
        valueText = findViewById(R.id.tv_value);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(errorLayout, () -> {
            openErrorActivity();
        });
        QfqFunctionUtil.setClickEvent(againText, () -> {
            onAgainClick();
        });
    }

    /**
     * 点击返回操作
     */
    private void onBackClick() {

        // The statistics event is sent only when category 7 has a non-empty title. The screen
        // closes either way.
        String functionCategory = IdentifyManager
                .getInstance()
                .getTypeTitle(this, 7);

        if (!StringUtils.isEmpty(functionCategory)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionCategory)
                    .params("measure_desc", "clickback4")
                    .send();
        }
        finish();
    }

    /**
     * 提交模块使用记录
     */
    private void reportInteraction() {
        // The interaction record is sent only when a pay service is registered. The builder's
        // title names the event.
        if(ServiceRegistry.getPayService() !=null){
            ConfigBuilder builder = new ConfigBuilder(this);
            builder.setTitle("ranging_result_interaction");
            ServiceRegistry.getPayService().report(builder, null);
        }
    }

    /**
     * 点击再次测量操作
     */
    private void onAgainClick() {
        // Same as the back path, but it logs "measAgain". Closing this screen uncovers whatever
        // screen lies beneath it in the task.
        String functionCategory = IdentifyManager
                .getInstance()
                .getTypeTitle(this, 7);

        if (!StringUtils.isEmpty(functionCategory)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionCategory)
                    .params("measure_desc", "measAgain")
                    .send();
        }

        finish();
    }

    private void openErrorActivity() {
        Intent intent = new Intent(this, MeasureErrorActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the version check. The
        // fullscreen layout flag lets the content draw beneath the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏深色字体
        }
        // Extras must be read before init, which uses them. Any extra that is absent comes back as
        // null.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }

        findViews();

        bindClicks();

        init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

}
