/*
 * Shows a modal agree-or-refuse dialog and reports the choice through ResultCallback: 1 means
 * agreed, 0 means refused. One shared instance serves all callers, and each show builds a new
 * dialog.
 */
package agreement;

import android.app.Activity;
import android.app.AlertDialog;

import com.newscan.panoramic.R;

/** The user-agreement prompt of the start-up queue: answers 1 when agreed, 0 when refused. */
public class AgreementDialog {
    private static final AgreementDialog INSTANCE = new AgreementDialog();

    public static AgreementDialog getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String title, ResultCallback callback) {
        // A missing or finishing activity cannot host a dialog, so nothing appears and the
        // callback is never called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Not cancelable, so the back key or an outside tap cannot dismiss it without an answer.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(R.string.start_agreement_message)
                .setCancelable(false)
                .setPositiveButton(R.string.start_agree, (dialog, which) -> callback.onResult(1))
                .setNegativeButton(R.string.start_disagree, (dialog, which) -> callback.onResult(0))
                .show();
    }

    public interface ResultCallback {
        void onResult(int code);
    }
}
