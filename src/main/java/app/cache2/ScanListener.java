package app.cache2;

/**
 * Receives the cache scan's progress, each app's cache size and the total, on the main thread.
 */
public interface ScanListener {
    void onProgress(int percent, String path, long sizeBytes);

    void onAppInfo(AppInfo appInfo);

    void onScanComplete(long totalBytes);
}
