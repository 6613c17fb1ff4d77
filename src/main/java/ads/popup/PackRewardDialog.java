/*
 * Red-pack popup activity with three text lines and an open button. initViews finds the views,
 * sets initial text decoded from byte arrays, and sends clicks on the open frame and the close
 * image to this activity. When loadingDialog is present, bindData sizes the window, fills the
 * three lines and the button label, and plays a hint animation on the label for video buttons. The
 * static helpers return constants and do no other work.
 */
package ads.popup;


import codec.StringDecoder;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.newscan.panoramic.R;
/**
 * 红包dialog
 */
public class PackRewardDialog extends BaseActivity {

    private TextView text1View;
    private TextView text2View;
    private TextView text3View;
    private FrameLayout openContainer;
    private TextView openIconView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void bindData() {
        super.setSize(1.6f, 280);
        getRequestCode();
        if (loadingDialog != null) {
            // text1 to text3 are copied without null checks, unlike the breath dialog;
            // topButtonInfo must be non-null, or the button-label line throws
            // NullPointerException.
            text1View.setText(loadingDialog.text1);
            text2View.setText(loadingDialog.text2);
            trackEvent(4310862162081955527L);
            text3View.setText(loadingDialog.text3);
            openIconView.setText(loadingDialog.topButtonInfo.text);
            trackEvent(1155695787720795491L);
            // Only an isVideo of exactly 1 starts the hint; 0 or any other value leaves the label
            // still.
            if (loadingDialog.topButtonInfo.isVideo == 1) {
                playHintAnimation(openIconView);
            }
        }
        getTimestamp();
    }

    @Override
    public void initViews() {
        locationList = (TextView) findViewById(R.id.packRewardTv);
        getRequestCode();
        text1View = (TextView) findViewById(R.id.packRewardText1Tv);
        text2View = (TextView) findViewById(R.id.packRewardText2Tv);
        text3View = (TextView) findViewById(R.id.packRewardText3Tv);
        openContainer = (FrameLayout) findViewById(R.id.packRewardOpenFl);
        openIconView = (TextView) findViewById(R.id.packRewardOpenIv);
        trackEvent(3967707233293378785L);
        countType = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        tvCountUnit = (ImageView) findViewById(R.id.packRewardCloseIv);
        // Clicks are taken on the FrameLayout around the icon, so the whole button area responds,
        // not just the text view.
        openContainer.setOnClickListener(this);
        tvCountUnit.setOnClickListener(this);
        getScale(-719968205);
        locationList.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        text1View.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        text2View.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        openIconView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getRequestCode();
    }

    public static void trackEvent(long value) {
    }

    public static float getScale(int value) {
        return 0.5078771f;
    }

    public static long getTimestamp() {
        return -8103908978647898763L;
    }

    public static int getRequestCode() {
        return -1461269603;
    }
}
