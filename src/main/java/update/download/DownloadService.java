/*
 * Started with a package address, the service downloads the file on a new thread to the path
 * InstallApkReceiver gives for the file's base name. It then broadcasts a PackageDownloadInfo at
 * progress 100 to that receiver and stops itself. A failed download deletes the partial file and
 * sends no broadcast.
 */
package update.download;

import codec.StringDecoder;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ad.config.model.PackageDownloadInfo;
import app.network.BaseUrl;
import app.receiver.InstallApkReceiver;

/** Downloads the package that UpdateDialog hands over, then passes it to InstallApkReceiver to be installed. */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // the extra name is the one UpdateDialog puts the package address under
        String apkUrl = intent == null ? null : intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
        // With no address there is nothing to do, so the service stops at once; START_NOT_STICKY
        // keeps the system from restarting it with a null intent.
        if (TextUtils.isEmpty(apkUrl)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            download(apkUrl);
            // stopSelf(startId) stops the service only if no newer start has arrived, so a later
            // download is not cut off when an earlier one finishes.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    /** Saves the package and asks the installer to open it; false when the download fails. */
    public boolean download(String apkUrl) {
        String name = Uri.parse(apkUrl).getLastPathSegment();
        if (TextUtils.isEmpty(name)) return false;
        // A URL ending in app-1.apk gives the name app-1, which keys both the saved file and the
        // broadcast.
        String pkName = name.endsWith(".apk") ? name.substring(0, name.length() - 4) : name;
        File target = new File(InstallApkReceiver.apkPath(pkName));
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(BaseUrl.route(apkUrl)).openConnection();
            // Any status other than 200 returns false before the target file is opened.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return false;
            File dir = target.getParentFile();
            if (dir != null) dir.mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            Log.w("DownloadService", "download failed: " + e);
            // Removes the partly written file so no truncated package is left at the target path.
            target.delete();
            return false;
        } finally {
            if (connection != null) connection.disconnect();
        }
        PackageDownloadInfo info = new PackageDownloadInfo();
        info.pkName = pkName;
        info.progress = 100;
        // the extra name is the one InstallApkReceiver reads
        sendBroadcast(new Intent(this, InstallApkReceiver.class).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info));
        return true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
