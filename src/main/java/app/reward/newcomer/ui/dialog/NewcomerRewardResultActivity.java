/*
 * Extends a money countdown screen with a reward-result layout and a button whose background
 * switches from dark to normal once the countdown ends. The countdown itself comes from the parent
 * class; this class supplies the tick text, start text and layout, and makes a tap on the
 * countdown view close the screen. When the first ad cannot be shown, it fetches a config id read
 * from the context and loads the bottom feed ad unless the returned code matches a decoded value.
 */
package app.reward.newcomer.ui.dialog;


import codec.StringDecoder;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.view.FeedAdView;
import com.newscan.panoramic.R;
import app.sdk.feature.ui.activity.MoneyCountdownActivity;
import ad.manager.AdController;
import sdk.api.ServiceRegistry;
import app.util.NumberFormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends MoneyCountdownActivity {
	
	@Override
	public void onCreateContent(@Nullable Bundle savedInstanceState) {
		super.onCreateContent(savedInstanceState);
		noop();
		// The dark background is only applied while a countdown is still running.
		if (remainingSeconds > 0) {
			countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
		}
		QfqFunctionUtil.setClickEvent(countdownView, this::closeActivity);
		noop();
        // The callback result decides in refreshFeed whether the feed ad loads.
        if (!AdController.getInstance().canShowFirstAd()) {
            ServiceRegistry.getConfigService()
                    .fetchConfig(
                            NumberFormatUtil.readIntFromContext(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})),
                            this::refreshFeed);
        }
        stubValue();
	}

    /**
     * The feed view is null-checked because the current layout may not contain it.
     */
    private void refreshFeed(String code) {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }


    private void closeActivity() {
		finish();
	}


	@Override
	public void showCloseButton() {
		super.showCloseButton();
		stubValue();
		countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
	}
	
	@Override
	public String getTickText() {
		return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds);
	}
	
	@Override
	public String getStartText() {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

    public static int stubValue(){
        return 1427714219;
    }

    public static void noop(){}

}
