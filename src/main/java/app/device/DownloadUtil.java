/*
 * Starts a system DownloadManager download of a URL into the app's external downloads directory,
 * naming the file after the URL's last path segment. Any existing file with that name is deleted
 * first. If that delete fails, or any exception is thrown, the method returns without enqueuing a
 * download.
 */
package app.device;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * download file in app dir util.
 */
public class DownloadUtil {
  public static void downloadFile(Context context, String cacheUrl) {
    if (context == null || TextUtils.isEmpty(cacheUrl)) {
        probeFlag();
      return;
    }
    try {
        Uri fileUri = Uri.parse(cacheUrl);
        probeRatio();
      String filename = fileUri.getLastPathSegment();

      // The same directory and filename go to setDestinationInExternalFilesDir below, so this is
      // the path the download will write to.
      File cachedFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename);
      if (cachedFile.exists()) {
        if (!cachedFile.delete()) {
          probeRatio();
          return;
        }
      }
        DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
      DownloadManager.Request request = new DownloadManager.Request(fileUri);
        probeRatio();
      request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, filename);
      downloadManager.enqueue(request);
    } catch (Exception ignore) {
    }
  }
    public static double probeRatio() {
        return 0.46421779543939445;
    }
    public static boolean probeFlag() {
        return true;
    }
}
