/*
 * Exercises the app update flow against the local AppServer, started once for the class. The
 * dialog's positive button starts DownloadService, whose download writes the package file and then
 * broadcasts to InstallApkReceiver, and the receiver starts an install view intent. A version
 * check that finds nothing newer must show an up-to-date toast, and a missing package must save
 * nothing and broadcast nothing. The download and the check finish off the main thread, so the
 * tests poll in bounded loops with short sleeps rather than waiting on one idle.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import com.newscan.panoramic.R;

import app.receiver.InstallApkReceiver;
import app.update.model.AppUpdateInfo;
import server.AppServer;
import update.download.DownloadService;

@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Static and run once, so the server serves every test in the class.
        AppServer.start();
    }

    /** The update dialog starts the download, the package is saved and handed to the installer, which opens it. */
    @Test
    public void updateDownloadsAndInstalls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUpdateInfo info = new AppUpdateInfo();
        // The file name in this URL, without its extension, is what apkPath resolves further down.
        info.setApk("https://dl.example.invalid/download/panoramic-9.9.9.apk");
        info.setContent("fixes");
        UpdateDialog dialog = new UpdateDialog(activity, info);
        dialog.show();
        dialog.findViewById(R.id.positiveButton).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) delivers the captured intent to onStartCommand with no flags and
        // start id 1.
        Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
        File apk = new File(InstallApkReceiver.apkPath("panoramic-9.9.9"));
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // Waits at most 500 times 20 ms, ten seconds, for the first broadcast.
        for (int i = 0; i < 500 && broadcasts.isEmpty(); i++) {
            Thread.sleep(20); // the service downloads on its own thread
            broadcasts = shadowOf(app).getBroadcastIntents();
        }
        // The saved file must hold exactly the body the server returned for that path, read as
        // UTF-8.
        assertEquals("package download/panoramic-9.9.9.apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

        // The last broadcast is taken, as it is the one sent once the download finished.
        Intent toInstaller = broadcasts.get(broadcasts.size() - 1);
        assertEquals(InstallApkReceiver.class.getName(), toInstaller.getComponent().getClassName());
        // The receiver is called by hand with the captured intent, so the test checks what it
        // starts.
        new InstallApkReceiver().onReceive(app, toInstaller);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The install request is a view of the Android package MIME type.
        assertEquals("application/vnd.android.package-archive", view.getType());
    }

    /** The server names no other version (its reply's keys are hidden): the check says the app is up to date, with its version. */
    @Test
    public void upToDateCheckSaysSo() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper.UpdateChecker.getInstance().show(activity, true);
        // Up to 300 turns of 10 ms, idling the main looper each time so the check's reply, posted
        // back from its thread, can raise the toast.
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Up to date: version 2.0.0", ShadowToast.getTextOfLatestToast());
    }

    /** A package the server does not have: nothing is saved and nothing reaches the installer. */
    @Test
    public void failedDownloadHandsNothingOn() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // Counted first so that only broadcasts this download might send are compared.
        int before = shadowOf(app).getBroadcastIntents().size();
        // download is called directly on the created service and returns false when the server has
        // no such package.
        assertFalse(service.download("https://dl.example.invalid/download/missing.apk"));
        assertFalse(new File(InstallApkReceiver.apkPath("missing")).exists());
        assertEquals(before, shadowOf(app).getBroadcastIntents().size());
    }
}
