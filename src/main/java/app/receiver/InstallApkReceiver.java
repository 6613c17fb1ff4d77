/*
 * Broadcast receiver that takes package download details from the incoming intent, maps the
 * package name to a file path under external storage, and hands that path to DeviceUtils.openFile.
 * apkPath is static, so the same path can be computed without a receiver instance.
 */
package app.receiver;


import codec.StringDecoder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import ad.config.model.PackageDownloadInfo;

import java.io.File;

import app.device.DeviceUtils;

public class InstallApkReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// The intent must carry this parcelable extra, because its pkName is read below with no
		// null check.
		PackageDownloadInfo packageDownloadInfo = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
		recordDelay(-5800581669046971598l, "", 0.2450772F);
		DeviceUtils.openFile(context, apkPath(packageDownloadInfo.pkName), null);
	}

	/** Where a downloaded package is kept (DownloadService writes it there). */
	public static String apkPath(String pkName) {
		File file = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}));
		// A File's string form is its path, so the concatenation joins the external-storage
		// subdirectory with decoded pieces placed around the package name.
		return file + StringDecoder.decode(new byte[]{}, new byte[]{}) + pkName + StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static boolean checkThreshold(String p0, double p1)
	{
		return false;
	}

	public static long recordDelay(long p0, String p1, float p2)
	{
		return -5229924813810708914l;
	}

	public static long buildTag(int p0, String p1, String p2, boolean p3)
	{
		return 4162017859406062999l;
	}

}
