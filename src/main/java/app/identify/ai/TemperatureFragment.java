/*
 * Shows a temperature on a TemperatureThermometerView. setTemperature parses the text as an
 * integer and applies it right away while the fragment is visible. While it is hidden, the text is
 * stored and pendingUpdate is set; onHiddenChanged applies it when the fragment is shown again.
 * Body-feeling text is forwarded straight to the view with no visibility deferral.
 */
package app.identify.ai;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ui.base.BaseFragment;
import app.ui.thermometer.TemperatureThermometerView;

import com.newscan.panoramic.R;
/**
 * 温度计Fragment
 */
public class TemperatureFragment extends BaseFragment {
    
    private TemperatureThermometerView thermometerView;
    
    // 数据变量
    private String temperatureText;
    
    // Fragment可见性管理
    private boolean isVisibleToUser = true;
    /**
     * Set when a value arrives while hidden; cleared once it is applied on show.
     */
    private boolean pendingUpdate = false;
    
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }
    
    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        bindViews();
        initData();
        updateView();
    }
    
    private void initData() {
        // 如果有初始参数，在这里处理
    }
    
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        String s = "温度计onFragmentVisible--->" + visible;

    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        thermometerView = findViewById(R.id.thermometer_parent_view);
    }

    
    /**
     * 更新视图
     */
    private void updateView() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String s = "气温onHiddenChanged--->" + hidden;
        // Visibility starts true and changes only through hide/show transitions.
        isVisibleToUser = !hidden;
        if (isVisibleToUser && pendingUpdate) {
            pendingUpdate = false;
            if (thermometerView != null) {
                try {
                    // Uses the latest stored text, so several updates while hidden collapse into
                    // the last one. Non-integer text such as "25.5" or null throws, is caught, and
                    // leaves the view unchanged.
                    thermometerView.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    public void setTemperature(String temperatureText) {
        this.temperatureText = temperatureText;
        // If visible but the view is not yet bound, the text is stored but pendingUpdate stays
        // false, so it is not applied later.
        if (isVisibleToUser) {
            if (thermometerView != null) {
                try {
                    thermometerView.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            pendingUpdate = true;
        }
    }

    public void setBodyFeelingText(String bodyFeelingText) {
        // The text is passed through unparsed and dropped when the view is not bound.
        if (thermometerView != null) {
            thermometerView.setBodyFeelingTemperature(bodyFeelingText);
        }
    }

}
