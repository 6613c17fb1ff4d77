/*
 * Runnable that CacheScanner.measureSizes posts to TaskHub. It stores the scanned count, file and
 * byte total as of posting and hands them to CacheScanner.reportProgress when it runs.
 */
package app.cache2;

import java.io.File;

public final class ReportProgressTask implements Runnable {
    public final CacheScanner scanner;
    public final int index;
    public final File file;
    public final long size;

    public ReportProgressTask(CacheScanner scanner,
                              int index,
                              File file,
                              long size) {
        this.scanner = scanner;
        this.index   = index;
        this.file    = file;
        this.size    = size;
    }

    @Override
    public void run() {
        // reportProgress divides by the scanner's totalCount, which is above zero whenever this
        // task is posted.
        scanner.reportProgress(index, file, size);
    }
}
