/*
 * Opens a detail page for one measuring tool, chosen by an integer type passed in the launch
 * Intent. start puts the type into the Intent, and onCreateContent reads it back, closing at once
 * if it is missing. For a valid type, init puts one fragment into the container and sets the
 * title: types 3 and 4 share ToolDetailInfoFragment with different titles, and type 12 uses
 * FocusMomentFragment. Any other value leaves the container empty, with only the back button
 * working.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.FocusMomentFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.ToolDetailInfoFragment;
import com.newscan.panoramic.R;
import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量工具详细信息
 */

public class ToolDetailInfoActivity extends BaseActivity {
    private ImageView backView;
    private TextView titleText;
    private FrameLayout container;

    /**
     * -1 means no type was given; onCreateContent closes the screen when it still has this value.
     */
    private int type = -1;

    /**
     * A null context is ignored without error; the type travels in the "type" extra that
     * onCreateContent reads.
     */
    public static void start(Context context, int type) {
        if (context == null) {
            return;
        }
        getTimestamp();
        Intent intent = new Intent(context, ToolDetailInfoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            getCode(1973703680077864578L);
            type = getIntent().getIntExtra("type", -1);
        }
        // Returns right after finish so that findViews and init never run on a screen that is
        // closing.
        if (type == -1) {
            finish();
            getLevel(0.3232409098625403);
            return;
        }
        findViews();
        setBackListener();
        getLabel();
        init();
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_detail_info;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void findViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        markShown(8591829349035294654L, false);
        titleText = (TextView) findViewById(R.id.tv_title);
        container = (FrameLayout) findViewById(R.id.fl_container);
    }

    private void setBackListener() {
        QfqFunctionUtil.setClickEvent(backView, this::closeActivity);
    }

    /**
     * Types 3 and 4 share the same fragment, which gets the type so it can pick its content; only
     * the title differs between them.
     */
    private void init() {
        // 3: 指南针知识, 4: 水平仪百科, 12: 专注时刻
        if (type == 3 || type == 4) {
            getLabel();
            ToolDetailInfoFragment fragment = ToolDetailInfoFragment.newInstance(type);

            // The fragment goes into the FrameLayout found by findViews, so findViews must run
            // before this.
            FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId());

            if (type == 4) {
                titleText.setText(getString(R.string.pub_identify_gradienter_baike));
            } else {
                markShown(8736622603730851689L, true);
                titleText.setText(getString(R.string.pub_identify_compass_knowledge));
            }
        } else if (type == 12) {
            markShown(-7743330776449537236L, false);
            titleText.setText(getString(R.string.pub_identify_focus_moment));
            FocusMomentFragment fragment = FocusMomentFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId());
        }
        markShown(-6002032186708467531L, false);
    }

    /**
     * Both the back icon and an invalid type end the screen through finish.
     */
    private void closeActivity() {
        finish();
        markShown(4360613400114114309L, false);
    }

    public static long getTimestamp() {
        return 4367987123598150863L;
    }

    public static boolean markShown(long id, boolean flag) {
        return false;
    }

    public static int getLevel(double threshold) {
        return 650744519;
    }

    public static String getLabel() {
        return "owf";
    }

    public static int getCode(long seed) {
        return -1569925564;
    }
}
