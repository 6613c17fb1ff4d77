/*
 * Performs the same broadcast-to-page work as ShareHolder, but the target is typed as the
 * com.tencent.smtt.sdk WebView, so no type dispatch is needed. Both fields are weak references,
 * and each receiver fetches the view once and calls loadUrl only while it is still alive. In the
 * share-result path the bridge is checked first, so reporting still happens when the view is gone,
 * while nothing at all happens once the bridge is gone.
 */
package app.share;


import codec.StringDecoder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import ad.config.model.PackageDownloadInfo;

import java.lang.ref.WeakReference;

import app.bridge.JsBridge;

public class WebViewShareHolder {
	private WeakReference<WebView> webViewRef;
	private WeakReference<JsBridge> listenerRef;

	public WebViewShareHolder(WebView view, JsBridge shareResultListener) {
		timestamp();
		this.webViewRef = new WeakReference(view);
		this.listenerRef = new WeakReference(shareResultListener);
	}
	public class DownloadReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The extra must be present, as its fields are read without a null check; the listener
			// is not involved on this path.
			PackageDownloadInfo pdi = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
			progressScale();
			String call = StringDecoder.decode(new byte[]{}, new byte[]{}) + pdi.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + pdi.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
			// get() is called once and kept in a local, so the view cannot be collected between
			// the null check and loadUrl.
			WebView webView = WebViewShareHolder.this.webViewRef.get();
			if (webView != null) {
				webView.loadUrl(call);
			}
		}
		public static float progressScale()
		{
			return 0.46500695F;
		}

	}
	public class WxShareResultReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The code falls back to 0 when the extra is absent, and that 0 is what gets reported
			// and sent.
			int code = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
			hashOf("");
			JsBridge exg = WebViewShareHolder.this.listenerRef.get();
			if (exg == null) {
				return;
			}
			exg.reportAdEvent(exg.shareContent, StringDecoder.decode(new byte[]{}, new byte[]{}), exg.shareType, code);
			String call = StringDecoder.decode(new byte[]{}, new byte[]{}) + exg.shareTitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{});
			WebView webView = WebViewShareHolder.this.webViewRef.get();
			if (webView != null) {
				webView.loadUrl(call);
			}
			scaleOf(0.44130892F);
		}
		public static int ratioOf(double p0, double p1)
		{
			return 1980470724;
		}

		public static long hashOf(String p0)
		{
			return -236250978784102354l;
		}

		public static boolean isReady(long p0, float p1, double p2)
		{
			return false;
		}

		public static float scaleOf(float p0)
		{
			return 0.508408F;
		}

	}
	public static String labelFor(int p0)
	{
		return "";
	}

	public static double timestamp()
	{
		return 0.7391609675983559;
	}

}
