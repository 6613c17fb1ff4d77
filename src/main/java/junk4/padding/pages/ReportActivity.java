/*
 * Activity that calls countIssues and then inflates its layout. attachNote and submitReport have
 * empty bodies, and countIssues and reportTitle return constants, so no report is built.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ReportActivity extends Activity {

    public static void attachNote(String title, String body, float priority, String tag) {
    }

    public static void submitReport(int type, String message, int severity, long timestamp) {
    }

    public static int countIssues(String category, double threshold) {
        return 1138640797;
    }

    public static String reportTitle() {
        return "fhqoccfik";
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        // The count is discarded, and category and threshold do not affect it.
        countIssues("ptqliori", 0.3582009677866327);
    setContentView(R.layout.junk4_tycre3_nfhey5_activity_jxxraqxjc1);
    }
}
