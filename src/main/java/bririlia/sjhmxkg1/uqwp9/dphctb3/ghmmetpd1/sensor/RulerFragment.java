/*
 * Ruler tool screen that shows the slider's reading as a centimeter value. RulerSliderView reports
 * a float, which is divided by ten, formatted and shown with the centimeter unit. For example, a
 * reading of 125 becomes 12.5 before formatting. The header title and instructions come from the
 * base class through getTitle and getInstructionText.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.os.Bundle;
import android.widget.TextView;

import app.view.indicator.RulerSliderView;
import com.newscan.panoramic.R;
import util.TextMeasureUtils;

public class RulerFragment extends BaseToolFragment {

    private RulerSliderView rulerView;

    /**
     * Must run before bindListeners, which needs rulerView, and before any result arrives, since
     * showResult writes to resultView.
     */
    private void initViews() {
        rulerView = (RulerSliderView) findViewById(R.id.ruler_view);
        resultView = (TextView) findViewById(R.id.tv_result);
    }

    private TextView resultView;

    private void bindListeners() {
        rulerView.setResultListener(result -> showResult(result));
    }

    private void showResult(float result) {
        resultView.setText(TextMeasureUtils.formatFloat(result / 10f) + getString(R.string.pub_identify_centimeter_unit));
    }

    /**
     * backVisible is set here, before the view exists, so that the base class sees it when it
     * binds the header.
     */
    public static RulerFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();

        RulerFragment fragment = new RulerFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_ruler_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindListeners();
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_ruler_2);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_ruler_instruction_content);
    }
}
