/*
 * Displays one layout on creation; each static helper returns a fixed value whatever it is passed,
 * and onCreate calls one of them before inflating the view.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class BannerTextActivity extends Activity {
  public static boolean isReady(float numbers) {
    return false;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bannerText();
    setContentView(R.layout.junk7_vjvsh4_vdxbfw44_activity_vgjreiuxq1);
  }
  public static float smoothLevel(float value, long length) {
    return 0.8275433F;
  }
  
  public static String bannerText() {
    return "igvncngt";
  }
  
  
}
