/*
 * Keeps user-screen state in one eagerly built shared instance: an account response, a menu list
 * and a loading flag, each exposed as LiveData. Menu edits read the current list, change that same
 * list object in place and republish it through setMenuItems, which uses setValue on the main
 * thread and postValue elsewhere. loadAccount fills the response's model, while updateAccount and
 * requestFeedback fill its ext user info. Both merge into one ApiResponse object, so neither wipes
 * out the other. Ad, page and status calls pass to an AdLoader, and checkPermission caches a
 * server check's success in MMKV.
 */
package app.checkin;
import checkin.AdLoader;
import checkin.FeatureGate;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import com.newscan.panoramic.R;
import app.base.net.model.ApiResponse;
import app.base.net.model.CheckinConfig;
import app.base.net.model.TaskBundle;
import app.network.http.ApiHttpClient;

import org.json.JSONObject;

import app.adutil.AdHelper;
import app.ads5.AdSdkManager;
import app.calendar.AppHelper;
import app.calendar.FeatureFlags;

import ad.settings.ResultListener;

public class UserViewModel {

    /**
     * Prefixed to the android argument to form the MMKV key that checkPermission reads.
     */
    public final static String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final UserViewModel instance;

    static {
        // Built in the static initializer at class load, and the constructor is private, so
        // getInstance returns this one object on every call.
        instance = new UserViewModel();
    }

    /**
     * Public and non-final, and isLoading reads it, but nothing in this class sets it.
     */
    public MutableLiveData<Boolean> loadingLiveData;

    /**
     * Holds a single ApiResponse that loadAccount and updateAccount each mutate and republish, so
     * a new model keeps the earlier ext and the other way round.
     */
    private final MutableLiveData<ApiResponse<TaskBundle>> accountLiveData;
    private final MutableLiveData<List<MenuItem>> menuItemsLiveData;
    private UserInfo userInfo;
    private ItemClickListener itemClickListener;
    private final AdLoader repository;

    private UserViewModel() {
        accountLiveData = new MutableLiveData<>();
        menuItemsLiveData = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>();
        repository = new AdLoader();
    }

    public static UserViewModel getInstance() {
        return instance;
    }

    /**
     * The value is null until something sets it, and null counts as not loading, which also avoids
     * unboxing a null Boolean.
     */
    public boolean isLoading() {
        return loadingLiveData.getValue() != null && loadingLiveData.getValue();
    }

    // An empty key counts as present, so such items are never added.
    private boolean containsItem(String desc) {
        if (TextUtils.isEmpty(desc)) return true;
        List<MenuItem> items = menuItemsLiveData.getValue();
        if (items == null || items.isEmpty()) return false;
        for (MenuItem item : items) {
            // desc here is non-empty, so an item whose desc is null compares as different rather
            // than throwing.
            if (desc.equals(item.desc)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inserts at index 0, so the newest item shows first: [A, B] plus C becomes [C, A, B]. An item
     * whose desc is empty or already present is dropped.
     */
    public void addItem(MenuItem item) {
        if (containsItem(item.desc)) {
            return;
        }
        List<MenuItem> items = menuItemsLiveData.getValue();
        if (items == null) items = new ArrayList<>();
        items.add(0, item);
        setMenuItems(items);
    }

    /**
     * The index starts at the list size, so a missing anchor appends. Otherwise only the first
     * match counts: [A, B, C] with anchor B gives index 2 and [A, B, X, C].
     */
    public void insertItemAfter(String anchorDesc, MenuItem newItem) {
        if (containsItem(newItem.desc)) {
            return;
        }
        List<MenuItem> items = menuItemsLiveData.getValue();
        if (items == null) items = new ArrayList<>();
        int insertIndex = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).desc.equals(anchorDesc)) {
                insertIndex = i + 1;
                break;
            }
        }
        items.add(insertIndex, newItem);
        setMenuItems(items);
    }

    /**
     * Same search as insertItemAfter but without the +1. With anchor B, [A, B, C] gives index 1
     * and [A, X, B, C]. A missing anchor still appends.
     */
    public void insertItemBefore(String anchorDesc, MenuItem newItem) {
        if (containsItem(newItem.desc)) {
            return;
        }
        List<MenuItem> items = menuItemsLiveData.getValue();
        if (items == null) items = new ArrayList<>();
        int insertIndex = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).desc.equals(anchorDesc)) {
                insertIndex = i;
                break;
            }
        }
        items.add(insertIndex, newItem);
        setMenuItems(items);
    }

    /**
     * Removes only the first entry whose desc matches. If that empties the list, setMenuItems
     * publishes nothing, so observers get no update although the stored list object is now empty.
     */
    public void removeItem(MenuItem item) {
        List<MenuItem> items = menuItemsLiveData.getValue();
        if (items == null) items = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).desc.equals(item.desc)) {
                items.remove(i);
                break;
            }
        }
        setMenuItems(items);
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo info) {
        this.userInfo = info;
    }

    public void observeAccount(LifecycleOwner owner, Observer<? super ApiResponse<TaskBundle>> observer) {
        accountLiveData.observe(owner, observer);
    }

    public void bindAlipay(Activity activity) {
        repository.checkAndShow(activity);
    }

    public void bindWechat(Activity activity) {
        repository.showIfEligible(activity);
    }

    /**
     * Passes the activity and request code to AdLoader.fetchStatus. bindAlipay and bindWechat
     * above likewise just call AdLoader methods.
     */
    public void requestPermission(Activity activity, int reqCode) {
        repository.fetchStatus(activity, reqCode);
    }

    /**
     * A stored true under keyPrefix plus android answers the listener at once with no network
     * call. Otherwise it POSTs type and android and reports the request's outcome. The listener
     * may be null in either path.
     */
    public void checkPermission(int type, String android, ResultListener listener) {
        boolean res = MMKV.defaultMMKV().decodeBool(keyPrefix + android, false);
        if (res) {
            if (listener != null) {
                listener.onResult(true);
            }
        } else {
            ApiHttpClient.createPost(FeatureGate.buildAlternateStatusText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), type)
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), android)
                    .execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onFinish(boolean success) {
                            // The base handling runs first. Only on success is true written to
                            // MMKV, under a decoded prefix plus android, before the listener hears
                            // the result.
                            super.onFinish(success);
                            if (success) {
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + android, true);
                            }
                            if (listener != null) {
                                listener.onResult(success);
                            }
                        }
                    });
        }
    }

    /**
     * Starts no activity: it only stores the class in the AdLoader through setCheckinClass, and
     * openPageForResult uses setActivityClass in the same way.
     */
    public void openPage(Class<? extends Activity> clazz) {
        repository.setCheckinClass(clazz);
    }

    public void openPageForResult(Class<? extends Activity> clazz) {
        repository.setActivityClass(clazz);
    }

    public void setMenuItems(List<MenuItem> items) {
        // A null or empty list is ignored, so the menu can never be cleared through this method.
        if (items == null || items.isEmpty()) return;
        // LiveData's setValue must run on the main thread and updates at once. Other threads use
        // postValue, where only the last value posted before dispatch reaches observers.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItemsLiveData.setValue(items);
        } else {
            menuItemsLiveData.postValue(items);
        }
    }

    public LiveData<List<MenuItem>> getMenuItemsLiveData() {
        return menuItemsLiveData;
    }

    public LiveData<CheckinConfig> getOrderLiveData() {
        // Exposes the AdLoader's statusLiveData of CheckinConfig rather than any state held here.
        return repository.statusLiveData;
    }

    public LiveData<ApiResponse<TaskBundle>> getAccountLiveData() {
        return accountLiveData;
    }

    public ApiResponse<TaskBundle> getAccountState() {
        ApiResponse<TaskBundle> value = accountLiveData.getValue();
        // When nothing is stored, a fresh empty ApiResponse is returned but not saved. Changes to
        // it persist only once a caller publishes it, as updateAccount and loadAccount do.
        return value == null ? new ApiResponse<>() : value;
    }

    /**
     * A null info is ignored. Otherwise info becomes ext on the current state, which is
     * republished, and its coin and cash are pushed to the reward controller.
     */
    public void updateAccount(app.base.net.model.UserInfo info) {
        if (info == null) {
            return;
        }
        ApiResponse<TaskBundle> value = getAccountState();
        value.ext = info;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Writes the private accountLiveData field through the raw-typed static accessor
            // below.
            getAccountLiveDataOf(this).setValue(value);
        } else {
            getAccountLiveDataOf(this).postValue(value);
        }
        AdSdkManager.getRewardController().setCoin2(info.getCoin());
        AdSdkManager.getRewardController().setBonusCash2(info.getCash());
    }

    /**
     * GETs the account bundle. A non-null response becomes the model on the current state, which
     * is republished. A null response changes nothing.
     */
    public void loadAccount() {
        ApiHttpClient.createGet(FeatureGate.getFallbackText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new ApiHttpClient.JsonCallback<TaskBundle>(TaskBundle.class) {
                    @Override
                    public void onSuccess(TaskBundle response) {
                        super.onSuccess(response);
                        if (response != null) {
                            ApiResponse<TaskBundle> value = getAccountState();
                            value.model = response;
                            getAccountLiveDataOf(UserViewModel.this).setValue(value);
                        }
                    }
                });
    }

    /**
     * Builds a new list on every call, which replaces any items added earlier through addItem or
     * the insert methods. There are 9 entries when FeatureFlags.isActive() is true and 7
     * otherwise.
     */
    public void loadMenuItems(Context context) {
        List<MenuItem> menus = new ArrayList<>();
        // The first entry gets a decoded value text only while the feature flag is active, and an
        // empty one otherwise.
        menus.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_feedback, "", FeatureFlags.isActive() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
        if (FeatureFlags.isActive()) {
            menus.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_person, ""));
            menus.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_withdraw, ""));
        }
        menus.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_permission, ""));
        menus.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_privacy, ""));
        menus.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_agreement, ""));
        menus.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_person_info, ""));
        menus.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_sdk, ""));
        // The last entry's value is a decoded prefix followed by the app's version name, read
        // through the application context.
        menus.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_version, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppHelper.getVersionName(context.getApplicationContext())));

        setMenuItems(menus);
    }

    /**
     * GETs with a null first argument and overrides only onExtResponse. The rest of the reply is
     * ignored, and a null user info stops inside updateAccount.
     */
    public void requestFeedback() {
        ApiHttpClient.createGet(null, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onExtResponse(app.base.net.model.UserInfo info) {
                        updateAccount(info);
                    }
                });
    }

    public String getChannel() {
        return AdHelper.getAppChannel();
    }

    /**
     * Returns 0 until some ext user info has been stored. getCoinBalance below follows the same
     * rule for the int coin count.
     */
    public double getCashBalance() {
        ApiResponse<TaskBundle> value = getAccountState();
        app.base.net.model.UserInfo ext = value.ext;
        if (ext != null) {
            return ext.getCash();
        }
        return 0;
    }

    public int getCoinBalance() {
        ApiResponse<TaskBundle> value = getAccountState();
        app.base.net.model.UserInfo ext = value.ext;
        if (ext != null) {
            return ext.getCoin();
        }
        return 0;
    }

    /**
     * Only calls AdLoader.markFirstLaunchDone. userInfo, the account state and the menu list are
     * left as they are.
     */
    public void logout() {
        repository.markFirstLaunchDone();
    }

    /**
     * Ignores its arguments and returns a constant. fixedWeight and emptyText below do the same
     * with their own values.
     */
    public static long fixedStamp(String text, double weight) {
        return -8180380004014171385L;
    }

    public static double fixedWeight(float ratio, boolean flag) {
        return 0.42682251720011966;
    }

    public static String emptyText(String first, String second) {
        return "";
    }

    /**
     * Stored and returned by setItemClickListener and getItemClickListener, but never called from
     * this class.
     */
    public interface ItemClickListener {
        boolean onItemClick(int index, MenuItem item);
    }

    /**
     * Returns the private account field as a raw MutableLiveData, so setValue and postValue on it
     * accept any object with no type check at compile time.
     */
    public static MutableLiveData getAccountLiveDataOf(UserViewModel vm) {
        return vm.accountLiveData;
    }
}
