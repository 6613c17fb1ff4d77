package app.identify.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.newscan.panoramic.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.checkin.UserInfo;
import app.checkin.UserViewModel;
import app.core.ConsentedStart;
import app.core.HistoryManager;
import app.db.RareBean;
import server.AppServer;

/**
 * Job 22 through its screen: an album picture is compressed, the chest opens into the reward video, the picture is
 * recognised and judged rare or common, and a rare find leads to the Alipay binding or the award request.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedPacketScanTest {

    private static final int[] COLOURS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE};
    private int pictures;

    /** The rare-item history opens once the user agrees; the first-scan flag and the user start fresh. */
    @Before
    public void setUp() throws Exception {
        AppServer.start();
        ConsentedStart.agree();
        MMKV.defaultMMKV().removeValueForKey("FIRST_SCAN_RARE_THING");
        UserViewModel.getInstance().setUserInfo(null);
        ShadowToast.reset();
    }

    @Test
    public void firstScanOpensTheChestAndFindsARareItem() throws Exception {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        assertTrue(scan.findViewById(R.id.ll_album).getHeight() > 0);
        DialogFragment rare = scan(scan, picture(1));
        assertEquals("rareItem", rare.getTag());
        assertEquals("red object", ((TextView) rare.getView().findViewById(R.id.tv_name)).getText().toString());
        assertTrue(rare.getView().findViewById(R.id.tv_name).getHeight() > 0);
        List<RareBean> rows = HistoryManager.getInstance().getRareDao().loadAll();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).isRare());
    }

    /**
     * After the first scan the score decides (a picture of many colours scores low, so its find is rare), two common
     * finds in a row make the next one rare, and ten rare finds in a day make every further find common.
     */
    @Test
    public void laterScansFollowTheScoreThePityAndTheDailyCap() throws Exception {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        assertEquals("rareItem", close(scan(scan, picture(1))));
        assertEquals("rareItem", close(scan(scan, picture(5))));
        DialogFragment common = scan(scan, picture(1));
        assertTrue(common.getView().findViewById(R.id.tv_name).getWidth() > 0);
        assertEquals("commonItem", close(common));
        assertEquals("commonItem", close(scan(scan, picture(1))));
        assertEquals("rareItem", close(scan(scan, picture(1))));

        for (int i = 0; i < 7; i++) {
            RareBean bean = new RareBean();
            bean.setRare(true);
            bean.setDateTime(System.currentTimeMillis());
            HistoryManager.getInstance().getRareDao().insert(bean);
        }
        assertEquals("commonItem", close(scan(scan, picture(5))));
    }

    /** An unbound user is sent to the Alipay binding; the sign-in service answers cancelled and the user is told. */
    @Test
    public void bindingThatIsCancelledKeepsTheBindDialogAndTellsTheUser() throws Exception {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan(scan, picture(1)).getView().findViewById(R.id.tv_accept).performClick();
        DialogFragment bind = await(() -> shown(scan, "bindAlipay"));
        bind.getView().findViewById(R.id.tv_bind).performClick();
        assertEquals("cancelled", toast());
        assertTrue(bind.isAdded());
        assertNull(shown(scan, "awardSuccess"));
    }

    /**
     * A bound user's find asks for the award at the address of ConfigStore.formatEntry, whose entry name is hidden:
     * the address is not valid, the request is not sent and no award is shown.
     */
    @Test
    public void awardRequestWithTheHiddenAddressShowsNoAward() throws Exception {
        UserInfo user = new UserInfo();
        user.alipay = 1;
        UserViewModel.getInstance().setUserInfo(user);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan(scan, picture(1)).getView().findViewById(R.id.tv_accept).performClick();
        idle(10);
        assertNull(shown(scan, "bindAlipay"));
        assertNull(shown(scan, "awardSuccess"));
        assertTrue(((TextView) shown(scan, "loading").getView().findViewById(R.id.tv_loading_content)).length() > 0);
    }

    /** A file that is no picture fails to compress: the user is told and no chest opens. */
    @Test
    public void fileThatIsNoPictureIsRefused() throws Exception {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        File file = new File(scan.getCacheDir(), "notes.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a picture".getBytes());
        }
        scan.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(scan.getString(R.string.pub_identify_compress_pic_fail), toast());
        idle(10);
        assertNull(shown(scan, "rareBox"));
        assertFalse(HistoryManager.getInstance().getRareDao().count() > 0);
    }

    /** A picture of vertical stripes, one per colour: one colour covers it all, five share it. */
    private File picture(int colours) throws Exception {
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        Paint paint = new Paint();
        for (int i = 0; i < colours; i++) {
            paint.setColor(COLOURS[i]);
            canvas.drawRect(300f * i / colours, 0, 300f * (i + 1) / colours, 300, paint);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album" + (pictures++) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Picks the picture from the album and waits, as the chest and the reward video run, for the result dialog. */
    private static DialogFragment scan(ScanActivity scan, File file) throws Exception {
        scan.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return await(() -> {
            DialogFragment rare = shown(scan, "rareItem");
            return rare != null ? rare : shown(scan, "commonItem");
        });
    }

    private static String close(DialogFragment result) {
        String tag = result.getTag();
        result.getView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        return tag;
    }

    private static DialogFragment shown(ScanActivity scan, String tag) {
        Fragment fragment = scan.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isAdded() ? (DialogFragment) fragment : null;
    }

    private static String toast() throws InterruptedException {
        TextView message = await(ShadowToast::getLatestToast).getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    private static <T> T await(Supplier<T> probe) throws InterruptedException {
        T value = probe.get();
        for (int i = 0; i < 500 && value == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            value = probe.get();
        }
        assertNotNull("no answer in time", value);
        return value;
    }
}
