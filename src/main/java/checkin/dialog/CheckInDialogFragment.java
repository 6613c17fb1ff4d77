/*
 * Runs a daily check-in dialog. On view setup it builds a three-column grid, fetches the check-in
 * list from the share service, and binds it, labelling each day and dating it relative to today.
 * The operation button reads the shared signedIn flag. If today is not yet checked in, a tap opens
 * a loading dialog and a reward video, and only a completed video sends the check-in request. A
 * successful check-in marks today's item, greys the button and reveals the close button through
 * the cloned ConstraintSet. It also sets FlagStore flags, and on the last day it refreshes the VIP
 * user details.
 */
package checkin.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import org.json.JSONObject;

import app.ui.signin.SignInAdapter;
import dialog.identify.loading.ContentLoadingDialog;
import app.decoration.GridSpacingDecoration;
import app.model.signin.CheckInListResponse;
import app.model.signin.CheckInResponse;
import app.model.signin.CheckInItem;
import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import app.util.UrlRequest;
import app.util.ToastUtil;

import ad.callback2.AdCallbacks;

import sdk.api.ServiceRegistry;
import sdk.api.NetworkService;

import app.core.FlagStore;
import app.core.VipManager;

import app.config2.ConfigBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialogFragment extends BaseDialogFragment {

    private List<CheckInItem> checkInList;
    private SignInAdapter adapter;
    private RecyclerView recyclerView;
    private TextView operationText;
    private ImageView closeButton;
    private ConstraintLayout constraintLayout;
    private ConstraintSet constraintSet;
    /**
     * Gates the operation button: true means a tap only shows the already-signed toast. It is read
     * from today's item on load and set to true after a successful check-in.
     */
    private boolean signedIn;
    /**
     * Stays -1 until the list loads; both bindCheckInConfig and signIn touch the list only when
     * this index is inside it.
     */
    private int todayIndex = -1;
    private ContentLoadingDialog loadingDialog;

    /**
     * Starting as signed in means a tap before the list arrives, or after a list whose today index
     * is out of range, shows a toast rather than starting an ad.
     */
    public CheckInDialogFragment() {
        signedIn = true;
    }

    private void closeDialog() {
        dismiss();
    }

    private void signIn() {
        // getClazz tells the network layer which type to parse the reply into.
        UrlRequest request = UrlRequest.getFrom(ServiceRegistry.getShareService().getBaseUrl(), "application/checkin");
        NetworkService.RequestCallback<CheckInResponse> callback = new NetworkService.RequestCallback<CheckInResponse>() {
            @Override
            public Class<CheckInResponse> getClazz() {
                return CheckInResponse.class;
            }

            @Override
            public void onSuccess(CheckInResponse data) {
                // The loading dialog was opened in showRewardAd, so both outcomes close it.
                dismissLoading();
                if (data != null && data.isResult()) {
                    // Replies can arrive after the fragment detaches, and getString needs a
                    // context, hence the guard.
                    if (getContext() != null) {
                        ToastUtil.showToast(getString(R.string.pub_identify_sign_in_success_tip));
                    }
                    // With a valid list and index, the success toast is followed by a local UI
                    // update; otherwise only the toast appears.
                    if (checkInList != null && todayIndex >= 0 && todayIndex < checkInList.size()) {
                        // The payload passed to notifyItemChanged lets the adapter refresh just
                        // the check-in state of that one cell.
                        checkInList.get(todayIndex).setIscheckin(true);
                        if (adapter != null) {
                            // 刷新签到状态
                            adapter.notifyItemChanged(todayIndex, "更新签到状态");
                        }
                        signedIn = true;
                        // 刷新签到按钮状态
                        if (getContext() != null) {
                            // The last index is the membership day, so it gets the VIP-granted
                            // text instead of the plain signed-in text.
                            operationText.setText(todayIndex == checkInList.size() - 1 ? getString(R.string.pub_identify_got_vip_success) : getString(R.string.pub_identify_signed_in_of_today));
                        }
                        // 最后一天签到赠送会员，这里刷新会员状态，展示会员标志
                        if (todayIndex == checkInList.size() - 1) {
                            FlagStore.getInstance().visible.setValue(true);
                            // 刷新用户信息
                            VipManager.getInstance().requestUserDetail(null);
                        }
                        // 置灰掉签到按钮
                        operationText.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
                        // 显示关闭按钮
                        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
                        // Changing the set alone does nothing on screen; applyTo pushes the new
                        // visibility onto the layout.
                        constraintSet.applyTo(constraintLayout);
                        FlagStore.getInstance().enabled.setValue(true);
                    }
                } else {
                    if (getContext() != null) {
                        ToastUtil.showToast(getString(R.string.pub_identify_sign_in_fail));
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage, JSONObject data) {
                dismissLoading();
                if (getContext() != null) {
                    ToastUtil.showToast(getString(R.string.pub_identify_sign_in_fail));
                }
            }
        };
        request.send(callback);
    }

    private void initRecyclerView() {
        // 设置网格布局
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Spacing of 10dp for the same 3 spans as the layout manager; the two span counts have to
        // agree.
        GridSpacingDecoration decoration = new GridSpacingDecoration(
                SizeUtils.dp2px(10),
                3,
                false
        );
        recyclerView.addItemDecoration(decoration);
        // The adapter starts empty and is filled by bindCheckInConfig once the list arrives.
        adapter = new SignInAdapter(getContext());
        recyclerView.setAdapter(adapter);
        loadCheckInConfig();
    }

    private void loadCheckInConfig() {
        UrlRequest request = UrlRequest.postTo(ServiceRegistry.getShareService().getBaseUrl(), "application/checkin-list");
        NetworkService.RequestCallback<CheckInListResponse> callback = new NetworkService.RequestCallback<CheckInListResponse>() {
            @Override
            public Class<CheckInListResponse> getClazz() {
                return CheckInListResponse.class;
            }

            @Override
            public void onSuccess(CheckInListResponse data) {
                bindCheckInConfig(data);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage, JSONObject data) {
                // Without the list there is nothing to show, so the whole dialog is dismissed.
                ToastUtil.showToast("获取签到配置信息失败");
                dismiss();
            }
        };
        request.send(callback);
    }

    /**
     * Copies the server list into local state, decorates each item, then sets the button text and
     * background and the close-button visibility from today's check-in state.
     */
    private void bindCheckInConfig(CheckInListResponse checkInListResponse) {
        if (checkInListResponse == null) {
            return;
        }
        todayIndex = checkInListResponse.getTodayindex();
        checkInList = checkInListResponse.getCheckinList();
        // An early return leaves signedIn, the button and the close button as they were, and the
        // grid stays empty.
        if (checkInList == null || todayIndex < 0 || todayIndex >= checkInList.size()) {
            return;
        }
        long todayTime = TimeUtils.getNowMills();
        for (int i = 0; i < checkInList.size(); i++) {
            CheckInItem item = checkInList.get(i);
            String content = null;
            // Only positions 0 to 2 get a fixed label; any further item gets null content.
            switch (i) {
                case 0:
                    content = "第一天";
                    break;
                case 1:
                    content = "第二天";
                    break;
                case 2:
                    content = "一年会员";
                    break;
            }
            item.setContent(content);
            if (i == todayIndex) {
                item.setDateMillis(todayTime);
                signedIn = item.isIscheckin();
            } else {
                // Dates are whole days from now, for example todayIndex 1 gives i=0 now minus
                // 86,400,000 ms and i=2 now plus 86,400,000 ms. The long cast keeps the
                // multiplication in long arithmetic.
                item.setDateMillis(todayTime + (long) (i - todayIndex) * 24 * 60 * 60 * 1000);
            }
        }
        if (adapter != null) {
            adapter.setItems(checkInList);
        }
        if (signedIn) {
            // The flag flips only when it is explicitly false; a null value is left alone.
            if (FlagStore.getInstance().enabled.getValue() != null && !FlagStore.getInstance().enabled.getValue()) {
                FlagStore.getInstance().enabled.setValue(true);
            }
            if (getContext() != null) {
                operationText.setText(todayIndex == checkInList.size() - 1 ? getString(R.string.pub_identify_got_vip_success) : getString(R.string.pub_identify_signed_in_of_today));
            }
            operationText.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
        } else {
            if (getContext() != null) {
                // On the last day the unsigned text promises the membership reward.
                operationText.setText(todayIndex == checkInList.size() - 1 ? getString(R.string.pub_identify_sign_in_and_get_vip) : getString(R.string.pub_identify_sign_in));
            }
            operationText.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_fff2623f_to_ffec0025_bg);
        }
        // The close button stays hidden until today is checked in, so the user must check in
        // before closing.
        constraintSet.setVisibility(closeButton.getId(), signedIn ? View.VISIBLE : View.GONE);
        constraintSet.applyTo(constraintLayout);
    }

    private void showRewardAd() {
        showLoading();
        ToastUtil.showToast(getString(R.string.pub_identify_sign_in_ad_tip));
        ConfigBuilder builder = new ConfigBuilder(getActivity());
        String key = "qiandao_reward";
        String fullscreenKey = "qiandao_fullscreen";
        // These two keys select which reward and fullscreen placements the pay service shows.
        builder.setTitleAndSubtitle(key, fullscreenKey);
        ServiceRegistry.getPayService().showRewardVideo(builder, new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                // Loading stays open on success, and signIn's callback closes it.
                if (success) {
                    // 观看激励视频完成后进行签到
                    signIn();
                } else {
                    dismissLoading();
                    ToastUtil.showToast("加载失败");
                }
            }
        });
    }

    private void findViews() {
        recyclerView = rootView.findViewById(R.id.rv_check_in);
        operationText = rootView.findViewById(R.id.tv_operation);
        closeButton = rootView.findViewById(R.id.iv_close);
        constraintLayout = rootView.findViewById(R.id.cl_parent);
        // 签到、领取按钮和关闭按钮的展示逻辑控制
        constraintSet = new ConstraintSet();
        // clone snapshots the layout's current constraints, so later visibility changes are
        // applied on top of the inflated layout.
        constraintSet.clone(constraintLayout);
    }

    private void bindClickListeners() {
        // Registers closeDialog and onOperationClick as the click actions of the two views.
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
        QfqFunctionUtil.setClickEvent(operationText, this::onOperationClick);
    }

    private void onOperationClick() {
        if (signedIn) {
            if (getContext() != null) {
                ToastUtil.showToast(getString(R.string.pub_identify_signed_in_of_today_tip));
            }
        } else {
            showRewardAd();
        }
    }

    private void showLoading() {
        // Created once and reused for every later ad attempt.
        if (loadingDialog == null) {
            loadingDialog = new ContentLoadingDialog();
        }
        // Showing on a detached fragment or a destroyed child manager would fail, so the call is
        // skipped.
        if (!isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        // Prevents a second show while one is already attached.
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getChildFragmentManager());
        }
    }

    private void dismissLoading() {
        // Safe to call when loading was never shown, since it checks for null and isAdded first.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_check_in;
    }

    @Override
    public void initView() {
        // findViews must run first, because the listeners and the grid setup use the views and
        // constraintSet it fills.
        findViews();
        bindClickListeners();
        // This also starts the list request, so the data load always begins after the views are
        // bound.
        initRecyclerView();
    }
}
