/*
 * Tests CacheController's scan and delete using Robolectric's package manager, real files under
 * the app's cache directory, and a path row inserted into PathDatabase's cache table. A direct
 * executor runs the work on the test thread. Idling the main looper then runs any listener calls
 * posted there, so results can be asserted right after. A scan must report the installed app that
 * has a known path, with the byte total of every file below it, and a delete must remove those
 * files. A delete with no paths must only report its end.
 */
package app.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.common.util.concurrent.MoreExecutors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import qlib.core.system.junk.database.PathDatabase;

@RunWith(RobolectricTestRunner.class)
public class CacheControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A direct executor service runs each submitted task on the calling thread, so the work is
     * done inside the start call.
     */
    private final ExecutorService direct = MoreExecutors.newDirectExecutorService();

    /**
     * Writes a file of the given number of zero bytes; the sizes asserted below depend only on
     * these counts.
     */
    private static void write(File file, int bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    /**
     * Registers a package with Robolectric's package manager, with an ApplicationInfo carrying the
     * same package name.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void scanFindsTheCacheOfAnInstalledAppAndDeleteRemovesIt() throws IOException {
        install("com.example.cached");
        File dir = new File(context.getCacheDir(), "cached_app");
        File sub = new File(dir, "images");
        assertTrue(sub.mkdirs());
        // 100 bytes at the top and 50 in the images subfolder, so a scan that adds up the whole
        // tree reports 150.
        write(new File(dir, "a.tmp"), 100);
        write(new File(sub, "b.tmp"), 50);
        // This row links the package to the folder and is what lets the scan find the app's cache.
        PathDatabase.getInstance(context).getWritableDatabase().execSQL(
                "INSERT INTO cache (package, filepath) VALUES (?, ?)",
                new Object[]{"com.example.cached", dir.getAbsolutePath()});
        // an installed app with no known cache path is not reported
        install("com.example.clean");

        List<AppInfo> apps = new ArrayList<>();
        // Starts at -1 so a missing onScanComplete fails the size check instead of passing as 0.
        long[] total = {-1};
        CacheController controller = new CacheController();
        controller.startScan(context, direct, new ScanListener() {
            @Override
            public void onProgress(int percent, String path, long sizeBytes) {
            }

            @Override
            public void onAppInfo(AppInfo appInfo) {
                apps.add(appInfo);
            }

            @Override
            public void onScanComplete(long totalBytes) {
                total[0] = totalBytes;
            }
        });
        // Any listener calls posted to the main looper run here, before the results are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(150, total[0]);
        // The cached app must be the last entry reported, with the full 150 bytes and marked
        // ready.
        AppInfo last = apps.get(apps.size() - 1);
        assertEquals("com.example.cached", last.getPackageName());
        assertEquals(150, last.getSize());
        assertTrue(last.isReady());

        List<String> events = new ArrayList<>();
        // Deletes by absolute path on the same direct executor; events record the order of the
        // callbacks.
        controller.startDelete(Collections.singletonList(dir.getAbsolutePath()), direct, new DeleteListener() {
            @Override
            public void onDeleteStart() {
                events.add("start");
            }

            @Override
            public void onDeleteComplete() {
                events.add("complete");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        // Start comes before complete, and both files must be gone; the folders themselves are not
        // checked.
        assertEquals(List.of("start", "complete"), events);
        assertFalse(new File(dir, "a.tmp").exists());
        assertFalse(new File(sub, "b.tmp").exists());
    }

    @Test
    public void deleteWithNoPathsOnlyReportsTheEnd() {
        List<String> events = new ArrayList<>();
        // With a null path list, onDeleteStart must never be called and only onDeleteComplete is
        // reported.
        new CacheController().startDelete(null, direct, new DeleteListener() {
            @Override
            public void onDeleteStart() {
                events.add("start");
            }

            @Override
            public void onDeleteComplete() {
                events.add("complete");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("complete"), events);
    }
}
