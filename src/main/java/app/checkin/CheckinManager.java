package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.base.net.model.CheckinConfig;
import app.util.UrlRequest;
import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;

/**
 * 签到配置仓库 of UserViewModel: loads the check-in settings into checkinLiveData and opens the
 * check-in page that the app names.
 */
public class CheckinManager {

    private static final String FIRST_LAUNCH_KEY = "checkin_first_launch_done";

    public final MutableLiveData<CheckinConfig> checkinLiveData = new MutableLiveData<>();

    private Class<? extends Activity> checkinClass;

    private Class<? extends Activity> activityClass;

    public void setCheckinClass(Class<? extends Activity> clazz) {
        checkinClass = clazz;
    }

    public void setActivityClass(Class<? extends Activity> clazz) {
        activityClass = clazz;
    }

    /** Opens the check-in page when one was named. */
    public void checkAndShow(Activity activity) {
        open(activity, checkinClass);
    }

    /** Opens the named page when the loaded settings say that check-in is open. */
    public void showIfEligible(Activity activity) {
        CheckinConfig config = checkinLiveData.getValue();
        if (config != null && config.isCheckinIsOpen()) {
            open(activity, activityClass != null ? activityClass : checkinClass);
        }
    }

    /** Loads the check-in settings; observers of checkinLiveData get them. */
    public void fetchStatus(Activity activity, int reqCode) {
        UrlRequest.postTo(ServiceRegistry.getShareService().getApiHost(), "application/checkin-config")
                .addParam("reqCode", reqCode)
                .send(new NetworkService.RequestCallback<CheckinConfig>() {
                    @Override
                    public Class<CheckinConfig> getClazz() {
                        return CheckinConfig.class;
                    }

                    @Override
                    public void onSuccess(CheckinConfig data) {
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            checkinLiveData.setValue(data);
                        } else {
                            checkinLiveData.postValue(data);
                        }
                    }
                });
    }

    public void markFirstLaunchDone() {
        MMKV.defaultMMKV().encode(FIRST_LAUNCH_KEY, true);
    }

    private void open(Activity activity, Class<? extends Activity> clazz) {
        if (activity != null && clazz != null) {
            activity.startActivity(new Intent(activity, clazz));
        }
    }
}
