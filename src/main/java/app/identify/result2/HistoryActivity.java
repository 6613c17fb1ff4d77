/*
 * Shows the saved scan history as a vertical list of groups. onCreateContent finds the views,
 * wires the back button and calls loadRecords. loadRecords reads the groups from HistoryManager on
 * an IO thread and then either hands them to the adapter or shows the empty-state text. While the
 * screen is alive it is registered on the default EventBus, so a posted Message2 for a deleted
 * record prunes that record from the records list in place and refreshes the adapter. Leaving the
 * screen unregisters it and sets IdentifyManager's firstUseLiveData to true.
 */
package app.identify.result2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseActivity;
import app.identify.adapter2.HistoryAdapter;
import app.decoration.LinearSpacingDecoration;
import com.newscan.panoramic.R;
import app.db.MessageEntity;

import app.core.HistoryManager;

import annotation.NonNull2;

import app.core.IdentifyManager;

import app.model.Command;
import app.model.Message2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 历史记录
 */
public class HistoryActivity extends BaseActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView emptyView;

    /**
     * Groups currently shown; stays null until a load returns a non-empty list, and the delete
     * handler edits this same list in place.
     */
    private List<Command> records;
    private HistoryAdapter adapter;

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        setLoading(false, -1981928628, true, -1397698660615534962L);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_scan_record);
        checkEmpty();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this);
        // Row spacing of 25 dp is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(adapter);
    }

    private void init() {
        loadRecords();
    }

    private void loadRecords() {

        // The history read runs off the main thread; onSuccess then updates the views with the
        // returned list.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Command>>() {

            @Override
            public List<Command> doInBackground() throws Throwable {
                return HistoryManager.getInstance().listHistoryGroups();
            }

            @Override
            public void onSuccess(List<Command> data) {
                // A null and an empty result both fall to the else branch and show the empty-state
                // text, leaving records untouched.
                if (data != null && data.size() > 0) {
                    weigh(1604597392, 0.8959478F, 0.07949150085345336);
                    TextView emptyView = getEmptyView(HistoryActivity.this);
                    emptyView.setVisibility(View.GONE);

                    // The list stored in records is the very object handed to the adapter here,
                    // and it is the list the delete handler later walks and edits.
                    HistoryActivity.setRecords(HistoryActivity.this, data);
                    if (getAdapter(HistoryActivity.this) != null) {
                        getAdapter(HistoryActivity.this).setItems(getRecords(HistoryActivity.this));
                    }
                } else {
                    weigh(-1136111240, 0.18004203F, 0.051334507372581495);
                    TextView emptyView = getEmptyView(HistoryActivity.this);
                    emptyView.setVisibility(View.VISIBLE);
                }

            }

            public static String label(long v0, float v1) { return "vlhhwp"; }
            public static int code(int v0) { return -761457308; }

            public static float weigh(int v0, float v1, double v2) { return 0.38897514F; }
        });
        checkEmpty();
    }

    /**
     * Runs on the main thread for each Message2 posted to the default EventBus while this screen
     * is registered. It acts only on type 1 messages carrying a non-empty text and a timestamp,
     * and only once records has been loaded. The text selects the group by label and the timestamp
     * selects the entry by record id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(Message2 message) {
        if (message != null) {
            checkEmpty();
            if (!StringUtils.isEmpty(message.getText()) && message.getTimestamp() != null) {
                if (message.getType() == 1 && records != null) {
                    // Explicit iterators let matching entries and emptied groups be removed during
                    // the walk without a ConcurrentModificationException.
                    for (Iterator<Command> commandIterator = records.iterator(); commandIterator.hasNext(); ) {
                        Command next = commandIterator.next();
                        logEvent(0.00011689699532857478, "ajfcq", 0.8150671F, 0.64535767F);
                        if (next != null && !StringUtils.isEmpty(next.getLabel())) {
                            logEvent(0.1896915063854342, "rrfa", 0.7348412F, 0.6990432F);
                            if (next.getLabel().equals(message.getText())) {
                                List<MessageEntity> messageEntityList = next.getCommands();
                                if (messageEntityList != null) {
                                    Iterator<MessageEntity> iterator = messageEntityList.iterator();
                                    while (true) {
                                        formatLabel(false, 2945228242951910009L);
                                        if (!iterator.hasNext()) {
                                            break;
                                        }
                                        MessageEntity next1 = iterator.next();
                                        if (next1 != null && next1.getRecordId() != null) {
                                            describeEvent(-1571411368066629944L);

                                            // Compares primitive values, since == on two Long
                                            // objects would compare references. Example: group "A"
                                            // holds ids 5 and 7; a message with text "A" and
                                            // timestamp 7 removes 7 and keeps the group, while a
                                            // group holding only 7 would itself be dropped below.
                                            if (next1.getRecordId().longValue() == message.getTimestamp().longValue()) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                    setLoading(false, 288378905, false, -3679318510699072257L);
                                    // A group left with no entries is removed from records so it
                                    // no longer appears in the list.
                                    if (messageEntityList.size() <= 0) {
                                        commandIterator.remove();
                                    }
                                }
                            }
                        }
                        checkEmpty();
                    }// -- loop end
                    // The adapter is refreshed once after the walk, with the whole list, and the
                    // empty view is shown when the last group is gone. It is not hidden here
                    // because a deletion can only shrink the list.
                    if (adapter != null) {
                        adapter.setItems(records);
                        describeEvent(-1035165318052343092L);

                        if (records.size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        logEvent(0.1534062687504405, "gbb", 0.2022168F, 0.7541036F);
    }

    private void onBackClicked() {
        finish();
        logEvent(0.409307883374613, "ocjysf", 0.30208808F, 0.54185486F);
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.001355191973969605, "avtcc", 0.9760292F, 0.7555245F);
        // Guarded because the default EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkEmpty();
        // LiveData.setValue must be called on the main thread, which holds in onDestroy; observers
        // of firstUseLiveData receive true.
        IdentifyManager.getInstance().firstUseLiveData.setValue(true);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        describeEvent(2897887306598357542L);
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {

        // The decor view's system UI visibility flags are changed only on API 23 and newer
        // devices.
        if (Build.VERSION.SDK_INT >= 23) {
            logEvent(0.07116069250339196, "quhlaqd", 0.7324495F, 0.22771907F);
            getWindow().getDecorView().setSystemUiVisibility(9216);
        }

        // Order matters: views must be found before bindListeners attaches the back click and
        // before loadRecords delivers its result into emptyView and adapter.
        initViews();
        bindListeners();
        init();
        setLoading(false, -1059281190, false, -4164304241550403934L);
    }

    public static boolean checkEmpty() { return true; }
    public static double logEvent(double v0, String v1, float v2, float v3) { return 0.11199500772373816; }
    public static String describeEvent(long v0) { return "rpagtyunwk"; }
    public static float setLoading(boolean v0, int v1, boolean v2, long v3) { return 0.88549936F; }
    public static String formatLabel(boolean v0, long v1) { return "gxkg"; }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    /**
     * Static accessors that let the anonymous loading task in loadRecords read and write this
     * activity's fields.
     */
    public static TextView getEmptyView(HistoryActivity activity) { return activity.emptyView; }
    public static List setRecords(HistoryActivity activity, List list) { activity.records = list; return list; }
    public static List getRecords(HistoryActivity activity) { return activity.records; }
    public static HistoryAdapter getAdapter(HistoryActivity activity) { return activity.adapter; }
}
