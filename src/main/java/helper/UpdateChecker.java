package helper;

import android.app.Activity;

import org.json.JSONObject;

import app.calendar.AppHelper;
import app.calendar.ToastUtils2;
import app.device2.ResponseCallback;
import app.device2.UrlChecker;
import app.update.UpdateDialog;
import app.update.model.AppUpdateResponse;

/** The update check behind the user centre's version row: asks the app server for the newest package and offers it. */
public class UpdateChecker {
    private static final String UPDATE_PATH = "application/update";
    private static final UpdateChecker INSTANCE = new UpdateChecker();

    public static UpdateChecker getInstance() {
        return INSTANCE;
    }

    /** Shows the update dialog when the server names another version; else, if toastIfLatest, says the app is up to date. */
    public void show(Activity activity, boolean toastIfLatest) {
        UrlChecker.getApi().get(UPDATE_PATH, new JSONObject(), new ResponseCallback() {
            @Override
            public void onSuccess(String body) {
                AppUpdateResponse response = new AppUpdateResponse();
                try {
                    response.jsonObjToJavaBean(new JSONObject(body));
                } catch (Exception e) {
                    onError(-1, e.getMessage(), body);
                    return;
                }
                if (response.getModel() != null && !response.getModel().getVersion().equals(AppHelper.getVersionName(activity))) {
                    new UpdateDialog(activity, response.getModel()).show();
                } else if (toastIfLatest) {
                    ToastUtils2.show(activity, "Up to date: version " + AppHelper.getVersionName(activity));
                }
            }

            @Override
            public void onError(int code, String message, String body) {
                if (toastIfLatest) {
                    ToastUtils2.show(activity, message);
                }
            }
        });
    }
}
