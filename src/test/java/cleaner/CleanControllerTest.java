/*
 * Checks the cleaner module against a shadow ActivityManager that reports 4,000,000,000 bytes in
 * total with a quarter available. CleanController's estimate reads the last-clean time that
 * setLastClean writes to SharedPreferences. LegacyCleaner lists processes through a shadowed
 * ProcessLister, ServiceCleaner lists running services, and both read per-pid memory from
 * ProcessMemory. Both tests expect two processes of one package to become a single app whose
 * memory is the sum.
 */
package cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Debug;
import android.os.Parcel;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.Arrays;
import java.util.List;

import codec.StringDecoder;
import process.ProcessLister;

@RunWith(RobolectricTestRunner.class)
public class CleanControllerTest {

    private static final long TOTAL = 4_000_000_000L;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setMemory() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = TOTAL;
        info.availMem = TOTAL / 4; // 75 % used
        // Runs before every test, so each starts with 75 % of memory in use.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    private void setLastClean(long time) {
        String hidden = StringDecoder.decode(new byte[]{}, new byte[]{});
        // commit() writes synchronously, so the next estimate reads the new time.
        context.getSharedPreferences(hidden, Context.MODE_PRIVATE).edit().putLong(hidden, time).commit();
    }

    // 75 % used: releasable = 25 / factor * 0.75 * 25 % of the total, factor 50..69, so 6.79 % .. 9.38 %.
    @Test
    public void releasableMemoryIsCutToFivePercentWithinTwelveHoursOfTheLastClean() {
        CleanController controller = new CleanController();

        // 13 hours ago is past the 12-hour window, so the full estimate applies.
        setLastClean(System.currentTimeMillis() - 13 * 3600_000L);
        controller.estimateReleasable(context);
        long full = controller.getBytesToFree();
        assertTrue(full >= TOTAL * 0.0679 && full <= TOTAL * 0.0938);

        // 11 hours is inside the window, and the bounds become 5 % of the same range.
        setLastClean(System.currentTimeMillis() - 11 * 3600_000L);
        controller.estimateReleasable(context);
        long cut = controller.getBytesToFree();
        assertTrue(cut >= TOTAL * 0.0679 * 0.05 && cut <= TOTAL * 0.0938 * 0.05);
    }

    /** /proc as a device shows it: one app running two processes, each named apart from the app's package. */
    @Implements(ProcessLister.class)
    public static class MailProcesses {
        @Implementation
        public static List<AndroidAppProcess> getProcesses() {
            // Two process names that share the package before the colon, with pids 101 and 102.
            return Arrays.asList(process("com.example.mail:push", 101), process("com.example.mail:sync", 102));
        }

        private static AndroidAppProcess process(String name, int pid) {
            Parcel parcel = Parcel.obtain();
            parcel.writeString(name);
            parcel.writeInt(pid);
            parcel.writeByte((byte) 0);
            parcel.writeInt(10080);
            // Rewinds the parcel so createFromParcel reads from the first field written.
            parcel.setDataPosition(0);
            return AndroidAppProcess.CREATOR.createFromParcel(parcel);
        }
    }

    /** Each process holds as many kB as its pid. */
    @Implements(ActivityManager.class)
    public static class ProcessMemory extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo info = new Debug.MemoryInfo();
            // Only the first pid of each request is given a value, so 101 + 102 = 203 kB is
            // expected when each process is queried and the results are added.
            info.dalvikPrivateDirty = pids[0];
            return new Debug.MemoryInfo[]{info};
        }
    }

    @Test
    @Config(instrumentedPackages = "process", shadows = {MailProcesses.class, ProcessMemory.class})
    public void legacyCleanCountsAnAppsProcessesAsOneAppAndClosesItByPackage() {
        PackageInfo mail = new PackageInfo();
        mail.packageName = "com.example.mail";
        shadowOf(context.getPackageManager()).installPackage(mail);
        LegacyCleaner cleaner = new LegacyCleaner(context);
        // the service's name is hidden in this build
        cleaner.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        cleaner.run();
        assertEquals(1, cleaner.apps.size());
        assertEquals(203, cleaner.apps.get(0).memorySize);
        // The shadow records the package passed to killBackgroundProcesses, so the app is closed
        // by its package name and not by process name.
        assertEquals("com.example.mail", shadowOf(cleaner.activityManager).getBackgroundPackage());
    }

    @Test
    @Config(shadows = ProcessMemory.class)
    public void serviceCleanCountsAnAppsServiceProcessesAsOneApp() {
        PackageInfo mail = new PackageInfo();
        mail.packageName = "com.example.mail";
        shadowOf(context.getPackageManager()).installPackage(mail);
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Both services run under the same package but in separate processes, so the two pids are
        // grouped into one app.
        shadowOf(manager).setServices(Arrays.asList(service("com.example.mail:push", 101), service("com.example.mail:sync", 102)));
        ServiceCleaner cleaner = new ServiceCleaner(context);
        cleaner.activityManager = manager; // the service's name is hidden in this build
        cleaner.run();
        assertEquals(1, cleaner.apps.size());
        assertEquals(203, cleaner.apps.get(0).memorySize);
    }

    private static ActivityManager.RunningServiceInfo service(String process, int pid) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        // Both services share one ComponentName; only the process name and pid differ.
        info.service = new ComponentName("com.example.mail", "Sync");
        info.process = process;
        info.pid = pid;
        return info;
    }
}
