/*
 * Shows a plant/animal type switch, an identify button and a list of stored history records.
 * Clicking identify checks camera permission; if it is missing, a reusable dialog asks for it, and
 * on a grant the camera activity opens with the current type value. The history list is filled on
 * creation and again whenever an EventBus message with the refresh-history action arrives. Records
 * are read on an IO thread and handed to the adapter in the success callback. The fragment
 * registers with EventBus in onCreateView and unregisters in onDestroy.
 */
package app.client.identify.ui.identify.fragment.audit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseFragment;
import app.ui.audit.AuditAdapter;
import app.audit.identify.IdentifyCameraActivity2;
import app.identify.pub.ui.pub.dialog.audit.CameraAuditPermissionDialog;
import app.decoration.LinearSpacingDecoration;
import com.newscan.panoramic.R;
import app.db.SettingEntity;

import app.core.TokenManager;
import app.core.HistoryManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditFragment extends BaseFragment {

    private ImageView emptyHistoryImage;
    private TextView tvIdentify;
    private TextView currentTypeName;
    private ImageView sampleImage;
    private RecyclerView historyList;
    private AuditAdapter historyAdapter;
    /**
     * Type value passed to the camera activity. It starts at 5, and toggleType only ever sets 4 or
     * 5: 4 goes with the plant text and sample image, 5 with the animal ones.
     */
    private int currentType = 5;

    private CameraAuditPermissionDialog tipDialog;

    /** Request camera permission; on grant start identify camera. */
    private void showConfirmDialog() {
        if (tipDialog == null) {
            tipDialog = new CameraAuditPermissionDialog();
        }
        // The callback is set on every call, so a reused dialog instance still has it; a denial
        // ends the flow without asking again.
        tipDialog.setCallback(granted -> {
            if (!granted) {
                return;
            }
            startIdentify();
        });
        // Showing is skipped when the fragment is detached, its child manager is destroyed, or the
        // dialog is already added, since showing then could fail or add the same dialog twice.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || tipDialog.isAdded()) {

            return;
        }
        tipDialog.show(getChildFragmentManager());
    }

    /** Start identify camera if permitted, else ask permission. */
    private void checkCameraAndIdentify() {
        if (PermissionUtils.isGranted("CAMERA")) {

            startIdentify();
            return;
        }

        showConfirmDialog();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_audit;
    }

    @Override
    public void onCreateView(final Bundle savedInstanceState) {
        // EventBus throws if one subscriber registers twice, so the check protects a repeated
        // onCreateView on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initViews();
        bindClickListeners();
        // initViews must run first because click binding and history setup both use the view
        // fields.
        initHistory();
    }

    /** Resolve view references. */
    private void initViews() {
        tvIdentify = findViewById(R.id.tv_identify);
        currentTypeName = findViewById(R.id.tv_current_type_name);
        sampleImage = findViewById(R.id.iv_sample);
        emptyHistoryImage = findViewById(R.id.iv_empty_history);
        historyList = findViewById(R.id.rv_history);
    }

    /** Set click listeners. */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(tvIdentify, this::onTipClick);
        QfqFunctionUtil.setClickEvent(currentTypeName, this::toggleType);
    }

    /** Handle identify button click. */
    private void onTipClick() {

        checkCameraAndIdentify();
    }

    /** Start identify camera activity with the current type. */
    private void startIdentify() {

        IdentifyCameraActivity2.start(getContext(), currentType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Handle refresh-history events. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventMessage event) {
        // Events without an action are ignored, and so is any action other than the refresh one.
        if (event == null || StringUtils.isEmpty(event.action)) {

            return;
        }
        if (event.action.equals("IDENTIFY_AUDIT_REFRESH_HISTORY")) {
            loadHistory();
        }
    }

    /** Toggle plant/animal type. */
    private void toggleType() {
        // 5 becomes 4 and any other value, 4 included, becomes 5; the label and sample image are
        // then chosen from the new value.
        if (currentType == 5) {

            currentType = 4;
        } else {

            currentType = 5;
        }
        currentTypeName.setText(getString(currentType == 4 ? R.string.pub_identify_plant_identify : R.string.pub_identify_animal_identify));
        sampleImage.setImageResource(currentType == 4 ? R.drawable.pub_idenitfy_4_plant_sample_img : R.drawable.pub_idenitfy_4_animal_sample_img);
    }

    /** Setup history list. */
    private void initHistory() {
        // An expired token is refreshed with a null callback, so the list setup below goes ahead
        // without waiting for it.
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, null);
        }

        historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        historyList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(21),
                LinearLayoutManager.VERTICAL, false));
        historyAdapter = new AuditAdapter();

        // The adapter is attached before loadHistory, so the success callback finds historyAdapter
        // already set.
        historyList.setAdapter(historyAdapter);

        loadHistory();
    }

    /** Load history records in the background. */
    private void loadHistory() {
        // Records are read off the main thread; ThreadUtils runs onSuccess on the main thread,
        // where touching the views is allowed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SettingEntity>>() {
            @Override
            public List<SettingEntity> doInBackground() throws Throwable {
                return HistoryManager.getInstance().listAllRecords();
            }

            @Override
            public void onSuccess(List<SettingEntity> result) {

                // A null or empty result shows the empty-state image. INVISIBLE hides it but keeps
                // its layout space. The result goes to the adapter even when it is null.
                if (result == null || result.size() == 0) {

                    emptyHistoryImage.setVisibility(View.VISIBLE);
                } else {

                    emptyHistoryImage.setVisibility(View.INVISIBLE);
                }
                if (historyAdapter != null) {
                    historyAdapter.setItems(result);
                }
            }
        });
    }

    /** Create instance. */
    public static AuditFragment newInstance() {
        // The arguments are an empty Bundle, and the fragment reads nothing from them.
        Bundle args = new Bundle();

        AuditFragment fragment = new AuditFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
