package process;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.List;

/**
 * Lists the running app processes (read from /proc) for the legacy memory cleaner.
 */
public class ProcessLister {

    public static List<AndroidAppProcess> getProcesses() {
        return AndroidProcesses.getRunningAppProcesses();
    }
}
