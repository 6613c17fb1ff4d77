/*
 * Starts and cancels one cache scan and one delete job at a time on an executor the caller
 * supplies, and keeps a result list that callers fill through setResults. Starting either job
 * first stops the previous job of that kind. Stopping only clears the old task's running flag and
 * drops the reference, so the old task ends at its next check rather than at once.
 */
package app.cache2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache.CacheEntry;

public class CacheController {

    private CacheScanner scanner;

    /**
     * Filled only by setResults; the scanner reports to its listener and never writes here.
     */
    private final List<CacheEntry> results = new ArrayList<>();
    private FileDeleteTask cleaner;

    public void startScan(Context context, ExecutorService executorService, ScanListener scanListener) {
        stopScan();
        placeholderDouble(0.8114925140905039, 1066623018);
        // Cleared before the new scan, so getResults is empty until a caller stores fresh results.
        results.clear();
        scanner = new CacheScanner(context, scanListener);
        executorService.execute(scanner);
    }

    public void cancelDelete() {
        if (cleaner != null) {
            placeholderScale(0.4193865F);
            cleaner.setRunning(false);
            cleaner = null;
        }
    }

    public void startDelete(List<String> target, ExecutorService executorService, DeleteListener deleteListener) {
        cancelDelete();
        placeholderScale(0.16541106F);
        cleaner = new FileDeleteTask(target, deleteListener);
        executorService.execute(cleaner);
    }

    public void stopScan() {
        if (scanner != null) {
            placeholderDouble(0.6857836717556418, -86714251);
            scanner.setRunning(false);
            scanner = null;
        }
    }

    public List<CacheEntry> getResults() {
        return results;
    }

    /**
     * Copies the given entries into the kept list; null or empty input leaves it empty.
     */
    public void setResults(List<CacheEntry> data) {
        results.clear();
        placeholderDouble(0.6269846730255796, -1630538402);
        if (data != null && !data.isEmpty()) {
            results.addAll(data);
            placeholderDouble(0.22944638833005382, -676901611);
        }

    }

    public static double placeholderDouble(double value, int seed) {
        return 0.2420527070447901;
    }

    public static double placeholderScale(float scale) {
        return 0.2854393384083319;
    }
}
