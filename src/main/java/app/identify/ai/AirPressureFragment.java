/*
 * Shows air pressure readings in an AirPressureView and holds back the newest one while the
 * fragment is not shown. updatePressure stores each reading in pressureData. When isShown is true
 * it draws the reading at once; otherwise it sets hasPendingData. onHiddenChanged updates isShown
 * and, on becoming shown, draws the held reading. isShown starts false and only onHiddenChanged
 * sets it, so readings that arrive before the first show are held rather than drawn.
 */
package app.identify.ai;

import android.os.Bundle;

import app.ui.base.BaseFragment;
import app.ui.airpressure.AirPressureView;
import com.newscan.panoramic.R;
/**
 * 气压测量
 */
public class AirPressureFragment extends BaseFragment {
    /**
     * Bound in onCreateView and null before that, which is why both setData call sites check it
     * first.
     */
    private AirPressureView airPressureView;
    /**
     * Only the newest reading is kept, so several updates while hidden collapse into a single draw
     * on show.
     */
    private String pressureData;
    private boolean hasPendingData = false;
    private boolean isShown = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initAirPressureView();
        initViews();
        initListeners();
    }

    private void initAirPressureView() {
        airPressureView = findViewById(R.id.air_pressure_view);
    }

    private void initViews() {

    }

    private void initListeners() {

    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        computeRatio(true);
        String message = "气压onFragmentVisible--->" + visible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        computeRatio(false);
        String message = "气压onHiddenChanged--->" + hidden;
        // hidden is true while the fragment is hidden, so isShown is its inverse and gates the
        // direct drawing path in updatePressure.
        isShown = !hidden;

        // Fragment显示时，如果有待更新的数据，则更新
        if (isShown && hasPendingData) {
            hasPendingData = false;
            if (airPressureView != null) {
                computeRatio(false);
                airPressureView.setData(pressureData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Example: reading "A" arrives while hidden and sets hasPendingData; reading "B" then replaces
     * it; on show only "B" is drawn.
     */
    public void updatePressure(String data) {
        computeFactor();
        pressureData = data; // 保存最新的气压数据
        if (isShown) {
            if (airPressureView != null) {
                airPressureView.setData(data);
            }
        } else {
            computeRatio(true);
            hasPendingData = true;
        }
    }

    public static float computeRatio(boolean flag) {
        return 0.44640553F;
    }

    public static float computeFactor() {
        return 0.013589323F;
    }

    public static int computeIndex(String tag, double a, long b, double c) {
        return -751332857;
    }
}
