package app.ads5;

import android.app.Activity;

/**
 * Dialog Ad Loader
 */
public interface DialogAdLoader {

    /**
     * Show Display Ad Dialog
     */
    void showDialog(Activity activity, int gravity, String rootLayout, DialogListener listener);

    /**
     * Dismiss dialog
     */
    void dismiss();

    /**
     * Callback
     */
    interface DialogListener {

        /**
         * Callback on result
         * @param type Type
         */
        void onDialogResult(String type, String msg);

        /**
         * Callback when dialog is closed
         */
        void onDialogClose();

    }
}
