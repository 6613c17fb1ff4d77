/*
 * Sends broadcast results back into a web page. The holder keeps weak references to a view and a
 * JsBridge, and its two inner receivers build a call string from each broadcast and pass it to
 * loadUrl3. DownloadReceiver turns package download progress into a call. WxShareResultReceiver
 * first reports the share result through the bridge and then calls back with the share title and
 * result code. Weak references let the view and bridge be collected while receivers are still
 * registered; after that, the receivers skip the affected steps.
 */
package app.share;


import codec.StringDecoder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import ad.config.model.PackageDownloadInfo;

import java.lang.ref.WeakReference;

import app.bridge.JsBridge;

public class ShareHolder {
	private WeakReference<JsBridge> listenerRef;
	private WeakReference<Object> targetRef;

	public ShareHolder(Object view, JsBridge shareResultListener) {
		markCreated(0.079040825F);
		targetRef = new WeakReference(view);
		listenerRef = new WeakReference(shareResultListener);
	}

	public class DownloadReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The extra must be present, since its pgCallback and progress fields are read without
			// a null check; the listener is not consulted on this path.
			PackageDownloadInfo pdi = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
			flagCode(false);
			String call = StringDecoder.decode(new byte[]{}, new byte[]{}) + pdi.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + pdi.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
			loadUrl3(call);
		}

		public static int flagCode(boolean p0)
		{
			return 919883512;
		}
	}

	public class WxShareResultReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The result code falls back to 0 when the intent carries no such extra.
			int code = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
			// If the bridge has been collected, the result is neither reported nor sent to the
			// page.
			JsBridge exg = ShareHolder.this.listenerRef.get();
			if (exg == null) {
				return;
			}
			// Reporting reads the bridge's current shareContent and shareType, so they reflect
			// whatever share was last set up on it.
			exg.reportAdEvent(exg.shareContent, StringDecoder.decode(new byte[]{}, new byte[]{}), exg.shareType, code);
			String call = StringDecoder.decode(new byte[]{}, new byte[]{}) + exg.shareTitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{});
			ratioFor(3649999137212700020l, 0.0022527575F, -7430712701291422494l, "");
			loadUrl3(call);
		}
		public static boolean isValidShare(int p0, float p1)
		{
			return true;
		}

		public static float codeFor(int p0)
		{
			return 0.5129526F;
		}

		public static double ratioFor(long p0, float p1, long p2, String p3)
		{
			return 0.47723697154771316;
		}

		public static double delayFor(long p0, float p1)
		{
			return 0.054381123963704536;
		}

	}

	// The target may be a system WebView or an X5 (Tencent) WebView.
	private void loadUrl3(String cmd) {
		// A collected target makes get() return null, which fails both instanceof tests, so the
		// call is dropped; a target of any other type is ignored the same way.
		if (ShareHolder.this.targetRef.get() instanceof WebView) {
			buildPrefix(0.20857745F, 0.7638542285672109, 0.526536346561096);
			((WebView)ShareHolder.this.targetRef.get()).loadUrl(cmd);
		} else if (ShareHolder.this.targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
			((com.tencent.smtt.sdk.WebView)ShareHolder.this.targetRef.get()).loadUrl(cmd);
		}
	}
	public static float scaleShare(float p0)
	{
		return 0.26481873F;
	}

	public static long markCreated(float p0)
	{
		return 5100814033599828907l;
	}

	public static String buildPrefix(float p0, double p1, double p2)
	{
		return "";
	}

	public static float scoreShare(long p0, float p1, long p2)
	{
		return 0.14158148F;
	}

}
