/*
 * Shows humidity readings in a HumidityView and holds back the newest one while the fragment is
 * not shown. updateHumidity stores each reading. It draws the reading at once when isShown is true
 * and otherwise sets hasPendingData. onHiddenChanged updates isShown and replays the stored
 * reading on becoming shown. isShown changes only there, so readings that arrive before the first
 * show are held.
 */
package app.identify.ai;

import android.os.Bundle;

import app.ui.base.BaseFragment;
import app.humidity.widget.HumidityView;
import com.newscan.panoramic.R;
/**
 * 湿度测量
 */
public class HumidityFragment extends BaseFragment {

    /**
     * Bound in onCreateView and null before it, which is why each setHumidityData call checks it.
     */
    private HumidityView humidityView;
    private String humidityData; // 缓存的湿度数据
    private boolean hasPendingData = false; // 是否有待更新的数据
    private boolean isShown = false; // Fragment是否可见

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initHumidityView();
        initViews();
        initListeners();
    }

    private void initHumidityView() {
        humidityView = findViewById(R.id.humidity_view);
    }

    private void initViews() {

    }

    private void initListeners() {

    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        String message = "湿度onFragmentVisible--->" + visible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "湿度onHiddenChanged--->" + hidden;
        // hidden is true while the fragment is hidden, so isShown is its inverse.
        isShown = !hidden;

        // Fragment显示时，如果有待更新的数据，则更新
        if (isShown && hasPendingData) {
            // The flag is cleared as soon as the held reading is replayed, so a later show redraws
            // nothing until a new update arrives.
            hasPendingData = false;
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Example: readings "40" then "42" arrive while hidden, and only "42" is drawn when the
     * fragment is next shown.
     */
    public void updateHumidity(String data) {
        String message = "humidityData--->" + data;
        humidityData = data; // 保存最新的湿度数据
        if (isShown) {
            // 如果Fragment可见，直接更新
            if (humidityView != null) {
                humidityView.setHumidityData(data);
            }
        } else {
            // 如果Fragment不可见，标记有待更新的数据
            hasPendingData = true;
        }
    }
}
