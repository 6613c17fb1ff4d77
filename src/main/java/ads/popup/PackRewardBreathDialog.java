/*
 * Red-pack popup activity whose open button plays a breathe animation. initViews looks up the
 * views, starts the animation on the open image and routes clicks on it and on the close image to
 * this activity. bindData sizes the window and copies text1 from loadingDialog into its label when
 * both are present, and onDestroy stops the animation. The static helpers return empty strings and
 * change no state.
 */
package ads.popup;


import codec.StringDecoder;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.newscan.panoramic.R;
/**
 * 红包子呼吸灯
 */
public class PackRewardBreathDialog extends BaseActivity {

    private TextView text1View;
    private ImageView openImageView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatRatio(0.2630491228941617, 0.6733482858189305);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        formatCode(-828423112);
        // The null check covers a destroy before initViews has assigned the image; clearing stops
        // the animation started there.
        if (openImageView != null) {
            openImageView.clearAnimation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void bindData() {
        super.setSize(1.8f, 265);
        formatCode(158400900);
        // Both loadingDialog and its text1 are checked, so a missing text1 leaves the label with
        // the text initViews set.
        if (loadingDialog != null) {
            if (loadingDialog.text1 != null) {
                text1View.setText(loadingDialog.text1);
            }
        }
    }

    @Override
    public void initViews() {
        locationList = (TextView) findViewById(R.id.packRewardTv);
        getEmptyText();
        text1View = (TextView) findViewById(R.id.packRewardText1Tv);
        openImageView = (ImageView) findViewById(R.id.packRewardOpenIv);
        // The ad container and close image are stored in the inherited fields countType and
        // tvCountUnit.
        countType = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        tvCountUnit = (ImageView) findViewById(R.id.packRewardCloseIv);
        formatCode(392222506);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        openImageView.startAnimation(animation);
        // Passing this requires the activity to be an OnClickListener; open and close clicks share
        // one handler.
        openImageView.setOnClickListener(this);
        tvCountUnit.setOnClickListener(this);
        locationList.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getEmptyText();
        text1View.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getEmptyText() {
        return "";
    }

    public static String formatRatio(double first, double second) {
        return "";
    }

    public static String formatCode(int code) {
        return "";
    }
}
