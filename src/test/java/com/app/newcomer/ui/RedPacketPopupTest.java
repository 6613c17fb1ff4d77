package com.app.newcomer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.app.core.splash.SplashAdManager;
import com.newscan.panoramic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.sdk.feature.ui.activity.SignInActivity;
import model.AdInfo;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The red-packet popup of SplashAdManager: it shows the amount of the popup data that the manager holds (the server
 * reply, read as fetchAd reads it) and its button leads on to the reward dialog; data that is not valid closes it.
 * The reward dialog's ad load is answered, so it goes on to the video (its code is hidden, so it closes unrewarded);
 * an interstitial that fails closes it at once, with no reward asked for.
 * The newcomer page's red packet opens the reward video.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketPopupTest {

    @SuppressWarnings("unchecked")
    private static void hold(String json) {
        SplashAdManager.getAdLiveData(SplashAdManager.getInstance()).setValue(QfqStringUtil.fromJson(json, AdInfo.class));
    }

    @Test
    public void theRedPacketShowsTheAmountAndLeadsToTheReward() {
        hold("{\"valid\":true,\"redPacket\":true,\"rewardAmount\":12399}");
        RedPacketRewardDialog page = Robolectric.buildActivity(RedPacketRewardDialog.class).setup().get();
        String money = ((TextView) page.findViewById(R.id.tv_money)).getText().toString();
        assertTrue(money, money.startsWith("1.23"));

        page.findViewById(R.id.btn_positive).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NewcomerRewardDialog.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theRewardDialogGoesOnToTheVideoOnceItsLoadIsAnswered() {
        hold("{\"valid\":true,\"enabled\":true,\"rewardAmount\":12399}");
        NewcomerRewardDialog page = Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(page.isFinishing());
    }

    @Test
    public void anInterstitialThatFailsClosesTheRewardDialogWithoutAReward() {
        hold("{\"valid\":true,\"rewardType\":3,\"rewardAmount\":12399}");
        NewcomerRewardDialog page = Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theNewcomerRedPacketLeadsToTheRewardVideo() {
        hold("{\"valid\":true,\"videoEnabled\":true,\"amount\":300}");
        NewcomerRewardActivity page = Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get();
        page.findViewById(R.id.ll_countdown).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), next.getComponent().getClassName());
    }

    /** One check-in page at a time: while one is open, a second page closes itself and leaves the open one's flag. */
    @Test
    public void aSecondCheckinPageClosesAndLeavesTheOpenOne() {
        SignInActivity.isRunning = true;
        try {
            CheckinDialog second = Robolectric.buildActivity(CheckinDialog.class).setup().get();
            assertTrue(second.isFinishing());
            assertTrue(SignInActivity.isRunning);
        } finally {
            SignInActivity.isRunning = false;
        }
    }

    @Test
    public void dataThatIsNotValidClosesThePopup() {
        hold("{\"valid\":false,\"redPacket\":true,\"rewardAmount\":12399}");
        RedPacketRewardDialog page = Robolectric.buildActivity(RedPacketRewardDialog.class).setup().get();
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
