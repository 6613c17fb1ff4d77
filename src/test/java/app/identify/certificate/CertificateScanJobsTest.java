/*
 * Drives the certificate scanner screens under Robolectric, with a local AppServer started once
 * for the class to answer the upload. One test feeds an album picture to the ID card scanner and
 * expects the result page to show the returned fields. The other two check the daily use limits
 * kept in MMKV. setUp grants the camera and rewrites the ID card counter keys, so no test inherits
 * another's count or scan day. Tests that need "today" write the current time into the first-time
 * key themselves. Two helpers pump the main looper so posted work and the server's reply reach the
 * UI.
 */
package app.identify.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.panoramic.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.identify.ai.CertificateScanFragment;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertificateScanJobsTest {

    /**
     * Once per class, because every test talks to the same in-process server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    @Before
    public void setUp() {
        // Granted up front so opening the scanner does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The counter and the first-use time are reset together, so a test starts from zero uses
        // unless it writes its own values.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1L);
        MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
    }

    /** Job 14: a picture of the card goes out, the reply fills the ID card fields on the result page. */
    @Test
    public void idCardReplyFillsItsFields() throws Exception {
        // A real image file is needed because the picker reply below carries a file Uri that the
        // scanner reads.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.jpg");
        // A flat grey 320x200 bitmap written as JPEG at quality 90 gives the upload a valid image
        // file.
        Bitmap card = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Type 100 is the same extra the fragment puts on its ID card click, as the daily limit
        // test asserts.
        CertificateScanActivity scan = Robolectric.buildActivity(CertificateScanActivity.class,
                new Intent().putExtra("certificate_type", 100)).setup().get();
        // the album's answer to the picker that ImagePicker opens with request code 4000
        scan.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Identification replies off the main thread, so the next started page is polled for
        // rather than read at once.
        Intent result = waitForStart(scan);

        assertEquals(CertificateScanResultActivity.class.getName(), result.getComponent().getClassName());
        // The counter was 0 in setUp and is now 1, so one identification counts one daily use.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));
        CertificateScanResultActivity page = Robolectric.buildActivity(CertificateScanResultActivity.class, result).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_content);
        // Robolectric lays nothing out here; without measure and layout, getChildAt(0) would have
        // no row to return.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // The result page lists six rows for the ID card, and the first one carries the name.
        assertEquals(6, rows.getAdapter().getItemCount());
        TextView name = rows.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals("张三", name.getText().toString());
    }

    /** The eleventh ID card scan of a day is stopped: the tenth use still opens the scanner, then the limit shows. */
    @Test
    public void dailyLimitStopsTheEleventhScan() {
        // A bare AppCompatActivity hosts the fragment, so only the fragment's click handling is
        // exercised.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CertificateScanFragment.newInstance()).commitNow();
        // Marking the scan day as now keeps both clicks inside the same day, so the stored count
        // is what gets checked.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());

        // With 9 stored, this click is the tenth use, which must still start the scanner.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 9);
        host.findViewById(R.id.ll_id_card).performClick();
        Intent tenth = shadowOf(host).getNextStartedActivity();
        assertNotNull(tenth);
        assertEquals(100, tenth.getIntExtra("certificate_type", -1));

        // With 10 stored, the next click would be the eleventh.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        // Flushes work posted by the first click so it cannot be mistaken for a reaction to the
        // second.
        idle();
        host.findViewById(R.id.ll_id_card).performClick();
        // No page is started; the limit notice opens instead, as UsageGateTest checks.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** With both daily limits reached, picking the bank card shows the limit and goes back to the ID card alone. */
    @Test
    public void bothLimitsReachedGoBackToTheIdCardAlone() {
        CertificateScanActivity scan = Robolectric.buildActivity(CertificateScanActivity.class,
                new Intent().putExtra("certificate_type", 100)).setup().get();
        // Both the ID card and bank card counters are at 10 for today, so neither choice has a use
        // left.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 10);
        RadioButton bankCard = scan.findViewById(R.id.rb_bank_card);
        bankCard.performClick();
        // The bank card choice is refused, and the radio group falls back to the ID card.
        assertFalse(bankCard.isChecked());
        assertTrue(((RadioButton) scan.findViewById(R.id.rb_id_card)).isChecked());
    }

    /**
     * Polls for up to 10 seconds of real time. Each round runs one virtual second of main-looper
     * work, checks for a started page, then sleeps 20 ms so background threads can progress.
     */
    private static Intent waitForStart(Activity activity) throws InterruptedException {
        long until = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < until) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        // Fails with "no page opened" on timeout; the return below is only there to satisfy the
        // compiler.
        assertTrue("no page opened", false);
        return null;
    }

    private static void idle() {
        // Advances the main looper's clock by one second, running every delayed post due in that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
