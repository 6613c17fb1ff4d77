/*
 * Popup activity offering a red pack to take, whose open button shows as enabled or disabled
 * according to loadingDialog. initViews binds the tip, button and close views, sets their initial
 * text and routes open and close clicks to this activity. bindData sizes the window, fills both
 * tips from text1 and text2, styles the button from topButtonInfo.able and labels it, adding a
 * hint animation when isVideo is 1. The static helpers return fixed values.
 */
package ads.popup;


import codec.StringDecoder;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.newscan.panoramic.R;
/**
 * 吃红包dialog
 */
public class TakePackDialog extends BaseActivity {

    private TextView tip2View;
    private TextView tip3View;
    private TextView openTextView;
    private FrameLayout openContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void bindData() {
        super.setSize(1.8f, 245);
        computeWeight(true, "");
        if (loadingDialog != null) {
            tip2View.setText(loadingDialog.text1);
            tip3View.setText(loadingDialog.text2);
            // able picks the button style: 0 gives the unclickable background with white text, and
            // 1 gives the clickable background with a decoded colour. Any other value keeps the
            // layout's own styling.
            int able = loadingDialog.topButtonInfo.able;
            if (able == 0) {
                openContainer.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                isInRange(0.3246294747344236, 0.7313757f, 0.6874973f, 0.09116705688352778);
                openTextView.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else if (able == 1) {
                openContainer.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                isInRange(0.46140063120075026, 0.63079304f, 0.7922087f, 0.06100396334605729);
                // Color.parseColor throws IllegalArgumentException unless the decoded text is a
                // colour string such as #RRGGBB.
                openTextView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            }
            // The label is set for every able value, after styling, and overwrites whatever text
            // initViews set.
            openTextView.setText(loadingDialog.topButtonInfo.text);
            buildLabel(4924752267949732668L);
            if (loadingDialog.topButtonInfo.isVideo == 1) {
                playHintAnimation(openTextView);
            }
        }
        buildLabel(2189643881669534718L);
    }

    @Override
    public void initViews() {
        locationList = (TextView) findViewById(R.id.packRewardTv);
        // tip2View is looked up by a button id but held as a TextView; the cast works as long as
        // the layout widget is a TextView or a subclass such as Button.
        tip2View = (TextView) findViewById(R.id.packTip2Btn);
        computeWeight(true, "rgmos");
        tip3View = (TextView) findViewById(R.id.packTip3Tv);
        openContainer = (FrameLayout) findViewById(R.id.packRewardOpenFl);
        openTextView = (TextView) findViewById(R.id.packRewardOpenIv);
        countType = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        tvCountUnit = (ImageView) findViewById(R.id.packRewardCloseIv);
        buildLabel(738273789769800129L);
        openContainer.setOnClickListener(this);
        tvCountUnit.setOnClickListener(this);
        locationList.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tip3View.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        openTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        refreshState();
    }

    public static String buildLabel(long value) {
        return "";
    }

    public static void refreshState() {
    }

    public static double computeWeight(boolean flag, String text) {
        return 0.9784675495902011;
    }

    public static boolean isInRange(double value, float lower, float upper, double margin) {
        return false;
    }
}
