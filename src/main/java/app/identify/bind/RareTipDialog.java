/*
 * Shows an informational dialog whose description is decoded from a Base64 string resource. Its
 * single experience button logs a statistics event and then dismisses it. It has no callback, so
 * callers are not told how or when it was closed.
 */
package app.identify.bind;

import android.widget.TextView;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 稀有提示弹框
 */
public class RareTipDialog extends BaseDialogFragment {

    // 组件引用
    private TextView experienceView;
    private TextView descView;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    @Override
    public void initView() {
        bindViews();
        setupClicks();
        // Runs after bindViews because it writes into descView, which is null until then.
        setDesc();
    }

    private void bindViews() {
        experienceView = rootView.findViewById(R.id.tv_experience);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void setDesc() {
        descView.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_the_more_unusual_the_greater_the_reward)));
    }

    private void setupClicks() {
        //体验按钮
        QfqFunctionUtil.setClickEvent(experienceView, this::onExperienceClick);
    }

    /**
     * 体验按钮点击
     */
    private void onExperienceClick() {
        //统计：体验
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "experienceBtn")
                .send();
        // The statistics event is sent before dismiss on every tap of the button.
        dismiss();

    }
}
