/*
 * Activity that, on creation, calls an album-id helper with fixed arguments and then sets its
 * layout, dropping the result. Each of its four static helpers returns a constant and reads none
 * of its parameters.
 */
package junk4.xt9.mhnfqrddej49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hhfyuoi3Activity extends Activity {

	public static long lastModified() {
		return -1082881751478985037L;
	}

	public static float scalePreview(float scale, double ratio, long size) {
		return 0.7503927F;
	}

	public static int countPhotos(String album, boolean recursive, boolean hidden) {
		return 666666514;
	}

	/**
	 * Even with create set to true nothing is created; the body only returns a literal.
	 */
	public static long resolveAlbumId(String album, long id, boolean create, long fallback) {
		return 226920528750048727L;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveAlbumId("rboktqxc", -889090156777781872L, true, -4133831690718250819L);
		setContentView(R.layout.junk4_xt9_mhnfqrddej49_activity_hhfyuoi3);
	}
}
