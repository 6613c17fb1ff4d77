/*
 * Builds a user-center screen: a RecyclerView of menu rows, an optional task panel filled from a
 * network request, and two kinds of ads whose timing comes from fragment arguments or saved state.
 * onCreateView inflates the subclass layout, restores the ad settings, then sets up the list, lets
 * the subclass init its views, tries to show ads and requests the tasks, in that order. The ad
 * timing lives in shared flags (adReady, canLoadAd) that callbacks posted to one Handler flip back
 * after a delay. Row taps go first to the view model's listener, then to a chain of action
 * strings, then to the subclass hook.
 */
package app.client.main.usercenter;


import codec.StringDecoder;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.net.model.ActionEntry;
import app.base.net.model.DownloadInfo;
import app.ads.wrapper.AdManager2;
import app.network.http.ApiHttpClient;
import com.newscan.panoramic.R;
import app.holder.InfoViewHolder;
import app.ui.info.PermissionActivity;
import app.ui.info.AboutActivity;

import org.json.JSONException;
import org.json.JSONObject;

import helper.UpdateChecker;

import app.checkin.MenuItem;
import app.checkin.UserViewModel;
import checkin.FeatureGate;

import reflect.ResultCallback;

import app.ads5.SplashAd;

import app.calendar.AdPageLauncher;
import app.calendar.FeatureFlags;

import app.adutil.AdHelper;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the page layout, the row list and their own views, and may override how rows
 * bind and how unmatched actions are handled.
 */
public abstract class BaseUserCenterFragment extends QfqBaseFragment {
    /**
     * Bundle keys shared by getArguments() and the saved instance state, so the same names are
     * read on first creation and on restore.
     */
    public static final String KEY_INTERVAL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_DELAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_PLACEMENT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Runs the delayed re-enable callbacks for both ad flags; onDestroy clears it.
     */
    private Handler handler;
    /**
     * Milliseconds between feed-ad loads; converted from seconds when read from arguments.
     */
    private int refreshInterval;
    /**
     * Milliseconds to wait after an interstitial closes or fails before allowing the next; -1
     * means interstitials stay off.
     */
    private int adDelay;
    /**
     * Gate for the interstitial: cleared while one is showing or waiting out adDelay.
     */
    private boolean canLoadAd = true;
    private String adKey;
    private String adPlacement;
    /**
     * Gate for the feed ad: cleared for refreshInterval after each load.
     */
    private boolean adReady = true;
    /**
     * Tap counter and time of the last tap for the rapid-tap check in handleItemClick.
     */
    private long clickCount = 0;
    private long lastClickTime = 0;

    private RecyclerView.Adapter<InfoViewHolder> adapter;

    /**
     * Replaced wholesale by the cached list or by LiveData updates, never edited in place; the
     * adapter reads it on every bind.
     */
    private List<MenuItem> items = new ArrayList<>();
    private View contentView;

    public BaseUserCenterFragment() {
        handler = new Handler();
    }

    /**
     * Looks only inside the inflated page, so it returns null until onCreateView has set
     * contentView.
     */
    public View findViewById(int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentView must be set first, since every later step finds its views through
        // findViewById.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // Ad settings are restored before tryShowAd, which reads adKey, adPlacement and
        // refreshInterval.
        onCreateView(savedInstanceState);
        setupList();
        initViews();
        tryShowAd();
        loadTaskList();
        return contentView;
    }

    private void setupList() {
        UserViewModel viewModel = UserViewModel.getInstance();
        // The content layout is expected to contain a view with this id; the cast and
        // setLayoutManager run on it directly.
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getSettingItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);
                holder.bindInfoWithDesc(item.title, item.iconRes, item.value);
                // The arrow icon shows only for rows without a route; rows with a route show the
                // route text in moreTv instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.route) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.route) ? "" : item.route);
                // The position and item are captured at bind time and passed to handleItemClick
                // with the shared view model.
                holder.itemView.setOnClickListener(vv -> handleItemClick(viewModel, position, item, vv));
                onBindItem(holder, item);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };

        mRecyclerView.setAdapter(adapter);

        // A non-empty list from the subclass wins and the LiveData is never observed; only an
        // empty or null result falls back to the view model, observed for the view's lifetime.
        List<MenuItem> cachedItems = loadItems();
        if (cachedItems != null && !cachedItems.isEmpty()) {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        } else {
            viewModel.getMenuItemsLiveData().observe(getViewLifecycleOwner(), this::updateItems);
        }
    }

    @LayoutRes
    public int getSettingItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * A listener that returns true consumes the tap and stops the action lookup; otherwise
     * item.desc is matched against the known actions in order, the first match wins and anything
     * unmatched goes to onUnknownAction.
     */
    private void handleItemClick(UserViewModel model, int position, MenuItem item, View v) {
        UserViewModel.ItemClickListener listener = model.getItemClickListener();
        if (listener != null && listener.onItemClick(position, item)) {
            return;
        }
        String action = item.desc;
        if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdPageLauncher.openInfoPage(getActivity());
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdPageLauncher.startPageActivity(getActivity());
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdPageLauncher.openConfigPage(getActivity());
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdPageLauncher.openRecordPage(getActivity());
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdPageLauncher.openStatsPage(getActivity());
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // A tap after a pause calls show(); seven rapid taps in a row open the SDK info page
            if (System.currentTimeMillis() - lastClickTime > 800) {
                clickCount = 1;
                UpdateChecker.getInstance().show(getActivity(), true);
            } else {
                clickCount++;
                if (clickCount == 7) {
                    clickCount = 0;
                    AdPageLauncher.openSdkInfoPage(getActivity());
                }
            }
            lastClickTime = System.currentTimeMillis();
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startActivity(new Intent(getContext(), AboutActivity.class));
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startActivity(new Intent(getContext(), PermissionActivity.class));
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdPageLauncher.openTrackedLink(getActivity());
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdPageLauncher.openTrackedPage(getActivity());
        } else {
            onUnknownAction(item.desc);
        }
    }

    /**
     * A null emission is ignored and keeps the current rows.
     */
    private void updateItems(List<MenuItem> list) {
        if (list == null) {
            return;
        }
        items = list;
        adapter.notifyDataSetChanged();
    }

    /**
     * Return a non-empty list to use fixed rows; null or empty makes the screen follow the view
     * model's LiveData.
     */
    public abstract ArrayList<MenuItem> loadItems();

    public void onBindItem(InfoViewHolder holder, MenuItem item) {}

    public void onUnknownAction(String action) {}

    /**
     * Fire-and-forget GET with the page name and params; the callback overrides nothing, so the
     * response is ignored. A JSON put failure is only printed and the request is still sent, with
     * whatever fields were added.
     */
    private void postReport(String currentFragment, String params) {
        if (TextUtils.isEmpty(currentFragment)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentFragment);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiHttpClient.createGet(FeatureGate.getFallbackText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(jsonObject)
                .execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {

                });
    }

    private void enableAdTrigger() {
        canLoadAd = true;
    }

    /**
     * A negative adDelay never schedules the re-enable, so canLoadAd stays false after the first
     * interstitial.
     */
    private void delayAdLoad() {
        if (adDelay >= 0) {
            canLoadAd = false;
            handler.postDelayed(this::enableAdTrigger, adDelay);
        }
    }

    private void endAdCooldown() {
        adReady = true;
    }

    /**
     * Blocks feed-ad reloads for refreshInterval ms; e.g. 60000 means at most one load per minute
     * however often the fragment becomes visible.
     */
    private void startAdCooldown() {
        adReady = false;
        handler.postDelayed(this::endAdCooldown, refreshInterval);
    }

    /**
     * Called at creation and each time the fragment becomes visible. The feed ad loads into
     * advertIv when the cooldown has passed; separately the interstitial shows only when the
     * fragment is visible and canLoadAd is set. Any exception is printed and swallowed so ad
     * failures cannot break the screen.
     */
    private void tryShowAd() {
        try {
            if (!isAdded() || contentView == null) {
                return;
            }
            // Layouts without an advertIv view show no ads at all.
            if (findViewById(R.id.advertIv) == null) {
                return;
            }
            if (!FeatureFlags.isActive()) {
                return;
            }
            if (adReady) {
                FrameLayout container = (FrameLayout) findViewById(R.id.advertIv);
                container.setVisibility(View.VISIBLE);
                AdManager2.loadFeedAdInGroup(getActivity(), container, adKey, null);
                startAdCooldown();
            }

            if (isVisible && canLoadAd) {
                // Cleared before the request so repeated visibility events cannot start a second
                // interstitial; the error and dismiss callbacks hand it back to delayAdLoad.
                canLoadAd = false;
                AdManager2.showInteractionAd(getActivity(), 2, adPlacement, true, new SplashAd.SplashListener() {
                    @Override
                    public void onError(int code, String msg) {
                        delayAdLoad();
                    }

                    @Override
                    public void onAdShow() {}

                    @Override
                    public void onDismiss() {
                        delayAdLoad();
                    }

                    @Override
                    public void onAdClicked() {}
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the task list only while FeatureFlags is active; results arrive asynchronously and
     * fill taskPanel.
     */
    private void loadTaskList() {
        if (!FeatureFlags.isActive()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiHttpClient.createGet(FeatureGate.getFallbackText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(jsonObject)
                .execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // The fragment may have been detached while the request ran; with no
                        // activity there is nothing to inflate into.
                        if (response == null || getActivity() == null) {
                            return;
                        }
                        JSONObject dataObj = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (dataObj == null || !dataObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return;
                        }
                        // The array under the data object is re-serialized to a string and parsed
                        // into ActionEntry objects using the generic type captured by the
                        // anonymous ResultCallback subclass.
                        ArrayList<ActionEntry> tasks = (ArrayList<ActionEntry>) QfqStringUtil.fromJson(dataObj.opt(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), new ResultCallback<ArrayList<ActionEntry>>() {}.getType());
                        if (tasks == null || tasks.isEmpty()) {
                            return;
                        }
                        LinearLayout taskPanel = (LinearLayout) findViewById(R.id.taskPnl);
                        // Clears the panel so a repeated response replaces, rather than appends
                        // to, earlier task rows.
                        taskPanel.removeAllViews();
                        // At most two tasks are shown; app tasks whose app is already installed are skipped
                        for (ActionEntry task : tasks) {
                            // Counts rows actually added, so skipped installed-app tasks do not
                            // use up the two slots.
                            if (taskPanel.getChildCount() >= 2) {
                                break;
                            }
                            // Action 4 is the install-app task; it is skipped when its package is
                            // already installed.
                            if (task.action == 4) {
                                DownloadInfo downdata = task.actionSetting;
                                if (downdata != null && AdHelper.isAppInstalled(getActivity(), downdata.packageName, StringDecoder.decode(new byte[]{}, new byte[]{})))
                                    continue;
                            }
                            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                            ((TextView) itemView.findViewById(R.id.titleTv)).setText(task.title);
                            ((TextView) itemView.findViewById(R.id.descTv)).setText(task.desc);
                            TextView button = (TextView) itemView.findViewById(R.id.moreTv);
                            // Action 4 rows get one button label and every other action gets the
                            // other.
                            button.setText(task.action == 4
                                    ? StringDecoder.decode(new byte[]{100, -100, 11, -52, 61, -103, 105, -122, 6, -63, 15, -78}, new byte[]{})
                                    : StringDecoder.decode(new byte[]{71, -120, 43, -58, 45, -112, 70, -68, 5, -60, 60, -88}, new byte[]{}));
                            QfqImageUtil.load((ImageView) itemView.findViewById(R.id.imageIv), task.icon);
                            itemView.setOnClickListener(vv -> {
                                DownloadInfo actionSetting = task.actionSetting;
                                // Tasks without actionSetting ignore taps and send no report.
                                if (actionSetting == null) {
                                    return;
                                }
                                // Only actions 7, 6 and 4 open a page; any other action still
                                // falls through to the report below.
                                switch (task.action) {
                                    case 7:
                                        AdHelper.openAdPage(1, actionSetting.url, null, getActivity());
                                        break;
                                    case 6:
                                        AdPageLauncher.openPageWithParam(getActivity(), task.actionSetting.url, task.title);
                                        break;
                                    case 4:
                                        AdHelper.openPageWithParams(getActivity(), actionSetting.url, actionSetting.name, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        break;
                                }
                                // Reports the tap with the task id appended to the page name.
                                postReport(StringDecoder.decode(new byte[]{}, new byte[]{}) + task.id, "");
                            });
                            taskPanel.addView(itemView);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes the pending re-enable callbacks so they don't fire on a destroyed fragment.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Only becoming visible triggers ads; hiding does nothing, and tryShowAd's own flags stop
        // repeats.
        if (isVisible) {
            tryShowAd();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Values are saved already in milliseconds, so the restore path reads them back without
        // multiplying again.
        outState.putInt(KEY_INTERVAL, refreshInterval);
        outState.putInt(KEY_AD_DELAY, adDelay);
        outState.putString(KEY_AD_KEY, adKey);
        outState.putString(KEY_AD_PLACEMENT, adPlacement);
        super.onSaveInstanceState(outState);
    }

    public abstract int getContentLayoutId();

    /**
     * Restores ad settings in three cases: saved state is taken as stored; arguments are seconds,
     * floored at 60 and turned into ms; no arguments gives 60000 ms for both timers.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            refreshInterval = savedInstanceState.getInt(KEY_INTERVAL);
            adDelay = savedInstanceState.getInt(KEY_AD_DELAY);
            // A saved -1 means interstitials were turned off, so the gate is closed again after
            // restore.
            if (adDelay == -1) {
                canLoadAd = false;
            }
            adKey = savedInstanceState.getString(KEY_AD_KEY);
            adPlacement = savedInstanceState.getString(KEY_AD_PLACEMENT);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // E.g. 30 becomes 60000 ms and 120 becomes 120000 ms; a missing key reads 0 and
                // also gives 60000.
                refreshInterval = Math.max(arguments.getInt(KEY_INTERVAL), 60) * 1000;
                // Defaults to -1 when absent, which turns interstitials off.
                adDelay = arguments.getInt(KEY_AD_DELAY, -1);
                adKey = arguments.getString(KEY_AD_KEY);
                adPlacement = arguments.getString(KEY_AD_PLACEMENT);
                if (adDelay != -1) {
                    // E.g. 0 or 45 become 60000 ms and 90 becomes 90000 ms.
                    adDelay = Math.max(adDelay, 60) * 1000;
                } else {
                    canLoadAd = false;
                }
            } else {
                refreshInterval = 60 * 1000;
                adDelay = 60 * 1000;
                adKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                adPlacement = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    /**
     * Called after the list is set up and before ads and tasks load, so subclass views exist when
     * those run.
     */
    public abstract void initViews();
}
