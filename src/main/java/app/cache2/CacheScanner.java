/*
 * Collects cache paths for installed packages and measures them on a worker thread, in two passes.
 * The first pass copies a bundled path database into the app's database directory if it is absent.
 * It then looks up each package's known paths there and adds one more path built from a new
 * CacheEntry under the external storage root when that path exists. totalCount counts every
 * collected path. The second pass walks each path recursively and posts progress, per-app AppInfo
 * updates and the final byte total to the listener through TaskHub. Clearing running through
 * setRunning stops both passes at their next check.
 */
package app.cache2;


import codec.StringDecoder;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cache.CacheEntry;
import app.util.TaskHub;

public class CacheScanner implements Runnable {

    /**
     * Volatile because setRunning is called from another thread while the loops in run read it.
     */
    private volatile boolean running;

    private final Context context;


    /**
     * Package name mapped to the paths collected in the first pass; measureSizes reads it in the
     * second.
     */
    private final Map<String, List<CacheEntry>> filesByPackage;

    /**
     * 扫描到的APP
     */
    private final Map<String, AppInfo> appInfos;

    /**
     * 缓存文件总数
     */
    private int totalCount;

    /**
     * Stays null when the application context is null; updateAppSize then loads no labels or
     * icons.
     */
    private PackageManager packageManager;

    private final ScanListener listener;

    public CacheScanner(Context context, ScanListener scanListener) {
        filesByPackage = new HashMap<>();
        this.appInfos = new HashMap<>();
        this.running = false;
        // Keeps the application-level context, so the long-running scan holds no reference to the
        // caller's context.
        this.context = context.getApplicationContext();
        this.listener = scanListener;
        if(this.context != null) {
            packageManager = this.context.getPackageManager();
        }

        placeholderString(1905923117, false, 0.11000349466631365, 0.6499912F);
    }

    /**
     * 复制缓存数据库文件到 app 数据目录
     */
    private void copyDatabase(Context context) throws IOException {
        // The decoded name serves both as the asset to read and as the target database file name.
        String dbName = StringDecoder.decode(new byte[]{0x26, 0x13, 0x2C, 0x1F, 0x30, 0x1B, 0x34, 0x12, 0x6E, 0x1E, 0x22}, new byte[]{0x40, 0x7A});
        File dbFile = context.getDatabasePath(dbName);
        // An existing database file is left as is; the asset is copied only when none exists yet.
        if (dbFile.exists()) return; // 已复制跳过
        File folder = dbFile.getParentFile();
        // If the directory is missing and cannot be created, the copy is skipped without an error.
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        InputStream is = new BufferedInputStream(context.getAssets().open(dbName));
        OutputStream os = new BufferedOutputStream(new FileOutputStream(dbFile));

        int length;
        byte[] buffer = new byte[2048];
        // Copies in 2048-byte chunks until read returns -1 at end of stream.
        while ((length = is.read(buffer)) != -1){
            os.write(buffer, 0, length);
        }
        os.flush();

        is.close();
        os.close();
    }


    /**
     * 查询目标APP
     */
    private void scanInstalledApps() {
        // A failed copy is only logged; the scan still goes on to query PathDatabase.
        try{
            copyDatabase(context);
        }catch (IOException e){
            e.printStackTrace();
        }


        if (packageManager == null) return;
        // This flag also returns packages that were uninstalled but kept their data.
        List<ApplicationInfo> applicationInfoList = packageManager.getInstalledApplications(
                PackageManager.GET_UNINSTALLED_PACKAGES
        );

        for (ApplicationInfo info : applicationInfoList) {
            // Checked per package, so a stop request ends the first pass early.
            if (!running) break;


            if (context.getPackageName().equals(info.packageName)) continue;
            // The paths stored for the package are kept as returned and count toward totalCount; a
            // null or empty result adds nothing.
            List<CacheEntry> list = PathDatabase.getInstance(context).pathDao().findByPackage(info.packageName);

            if (list != null && !list.isEmpty()) {
                filesByPackage.put(info.packageName, list);
                totalCount += list.size();
            }


            CacheEntry cacheEntry = new CacheEntry(info.packageName);
            // Prefixes the entry's own path with the external storage root; the entry is added
            // only if that path exists.
            cacheEntry.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + cacheEntry.getFilePath());
            // A path already in the database list is dropped. An entry added this way also counts
            // toward totalCount.
            if (hasFile(cacheEntry.getFilePath())) {
                addUniqueFile(filesByPackage, cacheEntry);
            }
        }
    }

    /**
     * Sums the size of every collected path, stores each path's byte count on its CacheEntry
     * through setLastAccess, reports a ready total per package and finally posts the grand total.
     */
    private void measureSizes() {

        int scannedCount = 0;
        long totalSizeBytes = 0;
        for (Map.Entry<String, List<CacheEntry>> entry : filesByPackage.entrySet()) {

            if (!running) return;

            String packageName = entry.getKey();

            List<CacheEntry> list = filesByPackage.get(packageName);
            if (list == null || list.isEmpty()) continue;


            // 缓存数据大小
            long dataSize = 0;
            for (CacheEntry cacheEntry : list) {

                // A stop inside a package breaks only this loop, so the partial dataSize is still
                // reported below as ready; the outer check on the next package then returns
                // without posting the total.
                if (!running) break;

                File file = new File(cacheEntry.getFilePath());
                scannedCount += 1;
                // dataSize is passed so the interim updates from computeSize report the package's
                // running total, not just this path's size.
                long size = computeSize(packageName, file, dataSize);
                cacheEntry.setLastAccess(size);
                dataSize += size;
                totalSizeBytes += size;

                // totalCount > 0 guards the division in notifyProgress; each task carries the
                // counts as of this file.
                if (listener != null && totalCount > 0) {
                    TaskHub.getInstance().post(new ReportProgressTask(this, scannedCount, file, totalSizeBytes));
                }
            }

            updateAppSize(packageName, dataSize, true);
        }

        if (listener != null) {
            // Copied into a local because the lambda can only capture an effectively final value,
            // and totalSizeBytes keeps changing.
            long snapshot = totalSizeBytes;
            TaskHub.getInstance().post(() -> notifyTotalSize(snapshot));
        }
    }

    /**
     * 通知 UI 层进度
     *
     * @param current     当前序号
     * @param file        当前文件
     * @param sizeBytes   累计字节数
     */
    private void notifyProgress(int current,
                                File file,
                                long  sizeBytes) {
        // Integer percent; for example, the 3rd of 12 paths gives 3 * 100 / 12 = 25.
        int percent = current * 100 / totalCount;
        listener.onProgress(percent, file.getAbsolutePath(), sizeBytes);
    }



    /**
     * Creates the package's list on first use and skips the entry when a stored entry has an equal
     * path string.
     */
    private  void addUniqueFile(Map<String, List<CacheEntry>> filesMap, CacheEntry newEntry) {
        if (newEntry == null) return;
        String packageName = newEntry.getPackageName();
        List<CacheEntry> existingEntries = filesMap.get(packageName);

        if (existingEntries == null) {
            existingEntries = new ArrayList<>();
        }


        if (!existingEntries.isEmpty()) {
            for (CacheEntry e : existingEntries) {
                if (newEntry.getFilePath().equals(e.getFilePath())) return;
            }
        }

        existingEntries.add(newEntry);
        // The put is needed when the list was just created; for an existing list it stores the
        // same object again.
        filesMap.put(packageName, existingEntries);
        totalCount += 1;
    }

    private void notifyTotalSize(long bytes) {
        listener.onScanComplete(bytes);
    }

    private void notifyAppInfo(AppInfo appInfo) {
        listener.onAppInfo(appInfo);
    }

    /**
     * Called with isReady false for interim sums from computeSize and with true once per package
     * from measureSizes. The one AppInfo per package is reused and updated in place, so each post
     * hands the listener the same object.
     */
    private void updateAppSize(String packageName, long dataSize, boolean isReady) {
        // A zero total posts nothing, so packages whose paths are all empty or missing never reach
        // the listener.
        if (dataSize == 0) return;

        AppInfo appInfo = appInfos.get(packageName);
        if (appInfo == null) {
            appInfo = new AppInfo();
            appInfo.setChecked(true);
            appInfos.put(packageName, appInfo);
        }

        if (packageManager != null) {
            // Label and icon are reloaded on every call; any lookup failure is swallowed and
            // leaves the earlier values.
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    appInfo.setLabel(applicationInfo.loadLabel(packageManager).toString());
                    appInfo.setIcon(applicationInfo.loadIcon(packageManager));
                }
            } catch (Exception ignored) {
            }

        }

        appInfo.setPackageName(packageName);
        appInfo.setReady(isReady);
        appInfo.setSize(dataSize);

        if (listener != null) {
            AppInfo target = appInfo;
            TaskHub.getInstance().post(() -> notifyAppInfo(target));
        }

    }


    @Override
    public void run() {
        // Both passes run in order on the executing thread; measureSizes reads what
        // scanInstalledApps collected.
        running = true;
        scanInstalledApps();
        measureSizes();
    }

    /**
     * 递归计算文件或目录大小（字节）
     */
    public long computeSize(String packageName, File file, long dataSize) {
        // A missing path counts as 0, and a plain file returns its length without an interim
        // report.
        if (file == null || !file.exists()) return 0L;
        if (!file.isDirectory()) return file.length();

        long total = 0L;
        File[] children = file.listFiles();
        // A directory that cannot be listed counts as 0 bytes.
        if (children == null) return 0L;

        for (File child : children) {
            if (!running) {
                // 外部已取消，提前退出
                return total;
            }
            long childLength = computeSize(packageName, child, dataSize + total);
            total += childLength;
            // Reports the package total so far after each child. For example, with dataSize 100
            // and children of 20 and 30 bytes it posts 120, then 150, both not ready. Nested calls
            // get dataSize + total as their base, so their reports are cumulative too.
            updateAppSize(packageName, dataSize + total, false);
        }
        return total;
    }



    /**
     * 判断某条路径是否对应实际存在的文件
     *
     * @param path 文件完整路径；若为 {@code null} 或空串，返回 {@code false}
     * @return true = 文件存在； false = 路径为空或文件不存在
     */
    public boolean hasFile(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * 判断给定实例化的 File 对象是否对应现有文件
     *
     * @param file 要检查的 File 对象；允许为 {@code null}
     * @return true = 文件存在； false = File 为 null 或文件不存在
     */
    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Called from other threads, for example by CacheController.stopScan, to end the scan at the
     * next check.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    public static long placeholderLong(String text, int value, int seed, String label) {
        return 1250748043552536254L;
    }

    public static double placeholderDouble(double value, float scale, double limit) {
        return 0.2776369765174196;
    }

    public static void placeholderVoid(String text, boolean flag, String label, float scale) {}

    public static String placeholderString(int value, boolean flag, double ratio, float scale) {
        return "nmivuu";
    }

    public static double placeholderRatio(long seed, String text, String label) {
        return 0.6557879908369999;
    }

    /**
     * Invoked by ReportProgressTask after TaskHub runs the post; turns the counts into a
     * percentage for the listener.
     */
    public void reportProgress(int current, File file, long sizeBytes) {
        notifyProgress(current, file, sizeBytes);
    }
}
