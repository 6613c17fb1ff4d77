/*
 * Single shared manager that posts a request to the share service host, keeps the parsed
 * day-withdraw list in listModel and, on success, opens DayWithdrawDialog with it. fetchAndShow
 * shows failures as a toast, while showWithdrawWithCallback first registers a StatusCallback and
 * passes any failure code to every registered callback. getConfig lazily loads a JSON asset whose
 * ignoreNewFeed flag decides whether opening the dialog is tracked. A LiveData Boolean carries a
 * loading flag that any thread can set and lifecycle owners can observe.
 */
package quarovan;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.util.LazySingleton;
import app.util.UrlRequest;
import app.util.FileUtil;
import app.util.ToastUtil;

import sdk.api.ServiceRegistry;
import sdk.api.NetworkService;

import app.constants.StatusCallback;

import app.withdraw.WithdrawIgnoreConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class QuaroVanManager {

    /**
     * create runs only when getInstance first needs the instance; the static methods in this
     * holder return constants and are not called here.
     */
    private static final LazySingleton<QuaroVanManager> instanceHolder = new LazySingleton<QuaroVanManager>() {
        public static int fixedCode(int i, long j, String str, String str2) {
            return 1710463033;
        }

        @Override
        public QuaroVanManager create() {
            return new QuaroVanManager();
        }

        public static long fixedToken(long j, float f, long j2, boolean z) {
            return 6675957504214661001L;
        }

        public static String emptyString(String str, long j) {
            return "";
        }

        public static long fixedId(long j, String str, float f) {
            return -8088915179478839380L;
        }

        public static boolean checkEnabled(boolean z, long j, String str, double d) {
            return true;
        }
    };
    private WithdrawIgnoreConfig config;
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
    private DayWithdrawListModel listModel;
    /**
     * Callbacks waiting on showWithdrawWithCallback; addCallback rejects duplicates and
     * notifyCallbacks removes each one after calling it.
     */
    private final List<StatusCallback> callbacks = new ArrayList();

    public static double fixedRatio(long j, double d) {
        return 0.6581105119264161d;
    }

    public static long fixedLong(long j, long j2, long j3) {
        return -7406430428392324773L;
    }

    public QuaroVanManager() {
    }

    public static QuaroVanManager getInstance() {
        return instanceHolder.getInstance();
    }

    /**
     * Fetches with needShow true, so any valid current day opens the dialog whatever its status;
     * on failure only the message is shown.
     */
    public void fetchAndShow(final Context request) {
        fetchWithdrawList(true, new StatusCallback() {

            public void onResult(boolean isOk, int code, String msg) {
                handleResult(request, isOk, code, msg);
            }
        });
    }

    private void handleResult(Context request, boolean isOk, int code, String msg) {
        if (isOk) {
            showWithdrawDialog(request);
        } else {
            ToastUtil.showToast(msg);
        }
    }

    /**
     * Fetches with needShow false, so the dialog opens only when the current day's status is 3. A
     * success does not notify or remove registered callbacks; they stay until a later failure
     * reaches notifyCallbacks.
     */
    public void showWithdrawWithCallback(final Context context, StatusCallback statusCallback) {
        if (statusCallback != null) {
            addCallback(statusCallback);
        }
        fetchWithdrawList(false, new StatusCallback() {

            public void onResult(boolean isSuccess, int code, String msg) {
                handleResultOrNotify(context, isSuccess, code, msg);
            }
        });
    }

    private void handleResultOrNotify(Context request, boolean isSuccess, int code, String msg) {
        if (isSuccess) {
            showWithdrawDialog(request);
        } else {
            notifyCallbacks(code, msg);
        }
    }

    private void showWithdrawDialog(Context context) {
        boolean isActivity = context instanceof Activity;
        if (isActivity) {
            // Tracking happens only for an Activity context and only when the asset config leaves
            // ignoreNewFeed false.
            if (! getInstance().getConfig().ignoreNewFeed) {
                ServiceRegistry.getAnalyticsService().track((Activity) context, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
        intent.addFlags(65536);
        // listModel is the model stored by the latest successful onSuccess; both callers reach
        // this method only after that success.
        intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), listModel);
        // Starting from a non-activity context requires a new task
        if (! isActivity) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }

    public void fetchWithdrawList(final boolean needShow, final StatusCallback callback) {
        // With a null callback no request is sent and listModel keeps its previous value.
        if (callback == null) {
            return;
        }
        UrlRequest.postTo(ServiceRegistry.getShareService().getHost(), StringDecoder.decode(new byte[] {}, new byte[] {})).send(new NetworkService.RequestCallback<DayWithdrawListModel>() {

            @Override
            public Class<DayWithdrawListModel> getClazz() {
                return DayWithdrawListModel.class;
            }

            @Override
            public void onError(String error) {
                // Clearing listModel on error means the dialog can never open with data from an
                // earlier fetch.
                listModel = null;
                callback.onResult(false, -3, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            @Override
            public void onSuccess(DayWithdrawListModel response) {
                listModel = response;
                // The response counts as valid only if it and its list are non-null, the list is
                // non-empty and the 1-based currentDay lies in 1..list.size(). Example: a list of
                // 7 with currentDay 7 reads index 6, while currentDay 0 or 8 falls through to code
                // -4.
                if (!(response == null || response.list == null || response.list.isEmpty() || response.currentDay < 1 || response.currentDay > response.list.size())) {
                    int status = response.list.get(response.currentDay - 1).alipayEveryQuaroVanEnum;
                    // When needShow is false, status 3 is the only status that counts as success;
                    // any other status is reported as -5 with the status number appended to the
                    // message.
                    if (needShow || status == 3) {
                        callback.onResult(true, 0, (String) null);
                        return;
                    } else {
                        callback.onResult(false, -5, StringDecoder.decode(new byte[] {}, new byte[] {}) + status);
                        return;
                    }
                }
                listModel = null;
                callback.onResult(false, -4, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            // The static helpers on this callback return constants and are never invoked by the
            // network flow.
            public static boolean isValid(long j, float f) {
                return true;
            }

            public static int fixedCount(int i, long j, int i2) {
                return 426503592;
            }

            public static String blankText(double d, String str) {
                return "";
            }

            public static int fixedFlag(float f, long j) {
                return -1190550080;
            }

            public static boolean isAllowed(String str, int i, String str2, int i2) {
                return true;
            }
        });
    }

    public WithdrawIgnoreConfig getConfig() {
        // The asset is read at most once per instance: a failed parse installs a default
        // WithdrawIgnoreConfig, so this never returns null and never rereads the file.
        if (this.config == null) {
            this.config = QfqStringUtil.fromJson(FileUtil.readAssetText(ServiceRegistry.getInstance().getApplication(), StringDecoder.decode(new byte[] {}, new byte[] {})), WithdrawIgnoreConfig.class);
            if (this.config == null) {
                this.config = new WithdrawIgnoreConfig();
            }
        }
        return this.config;
    }

    public void setLoadingState(boolean show) {
        // LiveData allows setValue only on the main thread; postValue hands the value to the main
        // thread later, so several quick posts may collapse into the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.resultLiveData.setValue(Boolean.valueOf(show));
        } else {
            this.resultLiveData.postValue(Boolean.valueOf(show));
        }
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        // Observers receive values only while the owner is active and are dropped automatically
        // when it is destroyed.
        this.resultLiveData.observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        this.resultLiveData.removeObservers(owner);
    }

    /**
     * A callback is told it succeeded only when code is 1; the fetch failure codes -3, -4 and -5
     * all arrive as false. Removing each callback through the iterator right after calling it
     * means every registration gets exactly one notification.
     */
    public void notifyCallbacks(int code, String msg) {
        Iterator<StatusCallback> iterator = this.callbacks.iterator();
        while (iterator.hasNext()) {
            iterator.next().onResult(code == 1, code, msg);
            iterator.remove();
        }
    }

    public void addCallback(StatusCallback callback) {
        // contains compares with equals, so a callback already in the list is not added a second
        // time.
        if (callback != null && !this.callbacks.contains(callback)) {
            getClass().getSimpleName();
            StringDecoder.decode(new byte[] {}, new byte[] {});
            this.callbacks.add(callback);
        }
    }
}
