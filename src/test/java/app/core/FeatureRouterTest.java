package app.core;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.bean.template.BannerData;

/** The carousel filter: for a user who is not logged in, the member-centre banner (named as the server and openByName name it) is taken out. */
@RunWith(RobolectricTestRunner.class)
public class FeatureRouterTest {

    @Test
    public void memberCentreBannerIsRemovedForAGuest() {
        List<BannerData.BannerItemData> banners = new Gson().fromJson(
                "{\"list\":[{\"pic\":\"\",\"url\":\"会员中心\"},{\"pic\":\"\",\"url\":\"文字识别\"}]}", BannerData.class).getList();
        FeatureRouter.getInstance().filterBanners(RuntimeEnvironment.getApplication(), banners);
        assertEquals(1, banners.size());
        assertEquals("文字识别", banners.get(0).getUrl());
    }
}
