package app.identify.ai;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.identify.result2.MadePicture.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.newscan.panoramic.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.AdSdkManager;
import app.core.ConsentedStart;
import app.core.HistoryManager;
import app.core.IdentifyManager;
import app.core.VipManager;
import app.db.MessageEntity;
import app.identify.dialog.AdCommonTipDialog;
import app.identify.pub.ui.pub.dialog.permission.CameraPermissionTipDialog;
import app.identify.result2.HistoryActivity;
import app.identify.result2.HistoryDetailActivity;
import app.identify.result2.IdentifyActivity;
import app.identify.result2.MadePicture;
import app.shop.model.VipInfo;
import app.tools.identify.ui.identify.measure.temperature.TemperatureMeasureActivity;
import cache.CacheManager;
import navigation.ModuleManager;
import server.AppServer;
import vch.qqf.common.module.IQfqModule;

/** Jobs 10 and 11: the Identify and AI tabs as the server's tab config builds them through AiFragmentModule. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyTabsTest {

    private static final String COUNT = "pic_identify_number_of_use";

    private FragmentActivity host;
    private final int[] defaultTypeIds = IdentifyManager.defaultTypeIds;
    private final int[] selectedTypeIds = IdentifyManager.selectedTypeIds;

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    /** The full mode ("turn": 1) of the server's config, a user who is not VIP, and no identify use counted yet. */
    @Before
    public void setUp() throws Exception {
        ConsentedStart.agree();
        AdSdkManager.getInstance().updateConfig(AppServer.readData("start_ad_config.json"));
        VipManager.getInstance().handleUserInfo(new VipInfo());
        MMKV.defaultMMKV().removeValueForKey(COUNT);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The tabs set IdentifyManager's shared type lists: later tests get them back as they were. */
    @After
    public void restoreTypeIds() {
        IdentifyManager.defaultTypeIds = defaultTypeIds;
        IdentifyManager.selectedTypeIds = selectedTypeIds;
    }

    /** Job 10: the tiles follow the config's typeIds (QR code first, not measure), a tile and the history entry open their screens. */
    @Test
    public void identifyTabShowsTheConfiguredTypesAndOpensThem() {
        IdentifyFragment tab = (IdentifyFragment) show("QFQ_IDENTIFY");
        RecyclerView grid = grid(tab);
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals(host.getString(R.string.pub_identify_qr_code_identify), title(grid, 0));
        assertEquals(host.getString(R.string.pub_identify_animal_identify), title(grid, 4));

        assertEquals(View.GONE, grid.getChildAt(4).findViewById(R.id.tv_new_label).getVisibility());
        grid.getChildAt(4).performClick();
        Intent next = opened(IdentifyActivity.class);
        assertEquals(5, next.getIntExtra("IDENTIFY_TYPE", -1));
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, next.getIntArrayExtra("typeIds"));

        assertTrue(((TextView) tab.findViewById(R.id.tv_history_content)).length() > 0); // the entry is labelled
        tab.findViewById(R.id.ll_history_record).performClick();
        opened(HistoryActivity.class);

        grid.scrollToPosition(10); // the temperature tile, below the screen's first rows
        ShadowLooper.idleMainLooper();
        View temperature = grid.findViewHolderForAdapterPosition(10).itemView;
        assertEquals(View.VISIBLE, temperature.findViewById(R.id.tv_new_label).getVisibility()); // only this tile is labelled new
        temperature.performClick();
        opened(TemperatureMeasureActivity.class);
    }

    /**
     * With the config's ad switch on, the tile asks for the ad tip on a counted use and opens on a use count of 2;
     * without the camera permission it shows the permission tip, whose close opens nothing.
     */
    @Test
    public void usageAndPermissionTipsStandBeforeATile() throws Exception {
        JsonObject config = JsonParser.parseString(AppServer.readData("start_ad_config.json")).getAsJsonObject();
        config.getAsJsonObject("model").addProperty("adTurn", 1);
        AdSdkManager.getInstance().updateConfig(config.toString());
        try {
            IdentifyFragment tab = (IdentifyFragment) show("QFQ_IDENTIFY");
            RecyclerView grid = grid(tab);
            Fragment functions = functionFragment(tab);
            grid.getChildAt(4).performClick();
            ShadowLooper.idleMainLooper();
            assertNotNull(shownIn(functions, AdCommonTipDialog.class));
            assertNull(shadowOf(host).getNextStartedActivity());

            MMKV.defaultMMKV().encode(COUNT, 2);
            grid.getChildAt(3).performClick();
            assertEquals(4, opened(IdentifyActivity.class).getIntExtra("IDENTIFY_TYPE", -1));

            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
            grid.getChildAt(5).performClick();
            ShadowLooper.idleMainLooper();
            Fragment tip = shownIn(functions, CameraPermissionTipDialog.class);
            assertNotNull(tip);
            assertTrue(((TextView) tip.getView().findViewById(R.id.tv_content)).length() > 0); // the tip says what it asks for
            tip.getView().findViewById(R.id.iv_close).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertNull(shadowOf(host).getNextStartedActivity());
        } finally {
            AdSdkManager.getInstance().updateConfig(AppServer.readData("start_ad_config.json"));
        }
    }

    /** Job 11: position 7's banners show, its grid hands on the tab's typeIds; two saved records are listed newest first, a record opens its detail and "more" the record list. */
    @Test
    public void aiTabListsRecentRecordsNewestFirst() throws Exception {
        String cover = MadePicture.albumReply().getData().getPath(); // a record's saved picture
        MessageEntity older = new MessageEntity(null, "2024-05-01", 5, cover, 0, "older");
        MessageEntity newer = new MessageEntity(null, "2024-05-02", 2, cover, 0, "newer");
        HistoryManager.getInstance().getHistoryDao().insert(older);
        HistoryManager.getInstance().getHistoryDao().insert(newer);

        AiIdentifyFragment tab = (AiIdentifyFragment) show("QFQ_AI");
        Banner banner = tab.findViewById(R.id.banner);
        assertEquals(2, (int) await(() -> banner.getRealCount() > 0 ? banner.getRealCount() : null)); // position 7's banners
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        assertNotNull(await(() -> pages.getChildCount() > 0 ? ((ImageView) pages.getChildAt(0)).getDrawable() : null)); // its picture
        RecyclerView grid = grid(tab);
        assertEquals(4, grid.getAdapter().getItemCount()); // the AI tab's typeIds "5,3,4,6"
        grid.getChildAt(0).performClick();
        assertArrayEquals(new int[]{5, 3, 4, 6}, opened(IdentifyActivity.class).getIntArrayExtra("typeIds"));
        RecyclerView records = tab.findViewById(R.id.rv_history);
        assertEquals(2, records.getAdapter().getItemCount());

        records.getChildAt(0).performClick();
        opened(HistoryDetailActivity.class);
        assertEquals("newer", ((MessageEntity) CacheManager.getInstance().get("HISTORY_DETAIL_DATA")).getNote());
        tab.findViewById(R.id.ll_record).performClick();
        opened(HistoryActivity.class);
    }

    /** Builds the tab as the app does (the server's tab list through ModuleManager and the module it maps the name to), laid out in the host's window at the screen's own size. */
    private Fragment show(String name) {
        ModuleManager tabs = ModuleManager.getInstance();
        tabs.setBottomNavigationList(tabs.selectBottomNavigation(tabs.getNavigationConfig()));
        tabs.loadModules(RuntimeEnvironment.getApplication());
        Fragment tab = null;
        for (IQfqModule module : tabs.getModules()) {
            if (name.equals(module.getConfig().getName())) {
                tab = module.getFragment();
            }
        }
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        return tab;
    }

    private static Fragment functionFragment(Fragment tab) {
        return shownIn(tab, IdentifyFunctionFragment.class);
    }

    private static RecyclerView grid(Fragment tab) {
        return functionFragment(tab).getView().findViewById(R.id.rv_content);
    }

    private static Fragment shownIn(Fragment parent, Class<?> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    private static String title(RecyclerView grid, int position) {
        return ((TextView) grid.getChildAt(position).findViewById(R.id.tv_title)).getText().toString();
    }

    private Intent opened(Class<?> screen) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the click debounce
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
