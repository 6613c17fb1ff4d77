/*
 * Gates a selectable list of media files behind runtime permissions and, when a subclass asks for
 * it, all-files access, then lets the user select items and delete them. On creation
 * checkPermissionState reads the subclass's permission list and either calls loadData or hides the
 * list and shows a tip view and a permission dialog. Requests go to the all-files settings screen
 * first when that access is needed and missing, otherwise to a runtime request or, after an
 * earlier rationale, to a settings screen. onActivityResult re-checks both gates and moves on to
 * whichever is still missing. selectedCount and totalSize track the selection and drive the delete
 * button and check-all tab, so selection changes must pass through selectAll, onItemCheckChanged
 * or removeItem to keep them matching.
 */
package app.cleanup.select;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import bririlia.sjhmxkg1.dto0.adt1.audit.model.BaseFileItem;
import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.dto0.adt1.audit.widget.PermissionTipView;
import bririlia.sjhmxkg1.dto0.adt1.audit.widget.CheckAllTabView;
import bririlia.sjhmxkg1.dto0.adt1.audit.widget.StateTextView;
import bririlia.sjhmxkg1.dto0.adt1.audit.widget.FilePermissionTipsView;
import app.ui.base.BaseFragment;

import app.util.ToastUtil;

import dialog.BaseDialog;

import annotation.NullableParam;

import app.task.LoadTask;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class MediaPermissionListFragment<T extends BaseFileItem> extends BaseFragment {

    public RecyclerView recyclerView;
    private StateTextView optimizeButton;
    /**
     * Number of selected selectable items, kept in step with totalSize, the sum of their fileSize
     * values.
     */
    public int selectedCount;
    public List<T> items;
    public long totalSize;
    public CheckAllTabView checkAllTab;
    public LoadTask<List<T>> dataLiveData;

    /**
     * Count of rows that cannot be selected, such as group headers; updateCheckAllState adds it to
     * selectedCount before comparing with the adapter's item count.
     */
    public int headerCount;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult; requestDetail is left
     * to subclasses.
     */
    public final int requestSettings = 16;
    private FilePermissionTipsView permissionTipView;
    public final int requestAllFilesAccess = 17;
    public final int requestPermission = 18;
    public final int requestDetail = 19;
    /**
     * Filled by checkPermissionState from getPermissions; null means no runtime permission is
     * required, so hasPermissions returns true.
     */
    private String[] permissions;
    private BaseDialog cancelDialog;
    private BaseDialog permissionDialog;
    /**
     * Cleared when the permission screen is shown; onFragmentVisible reloads only while it is
     * false, and onPermissionReady sets it back, so the recovery reload happens once.
     */
    private boolean loadPending = true;

    public MediaPermissionListFragment() {
    }

    private void openAllFilesAccessSettings() {
        Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
        // The result comes back to onActivityResult with requestAllFilesAccess, which re-checks
        // access.
        startActivityForResult(intent, requestAllFilesAccess);
    }

    /**
     * Recomputes both counters from scratch instead of adjusting them: checking all of three items
     * of 10, 20 and 30 bytes gives selectedCount 3 and totalSize 60, and unchecking leaves both at
     * 0. Items reporting isIgnoreType, such as headers, are skipped and never counted.
     */
    private void selectAll(boolean isChecked) {
        selectedCount = 0;
        totalSize = 0L;
        for (T item : getAdapter().getData()) {
            if (item.isIgnoreType()) {
                continue;
            }
            if (item.selected != isChecked) {
                item.selected = isChecked;
            }
            if (isChecked) {
                totalSize += item.fileSize;
                selectedCount++;
            }
        }
        getAdapter().notifyDataSetChanged();
        updateDeleteButton();
    }

    private void showDeleteConfirm() {
        // An empty selection opens nothing; the dialog is built once and reused, and its confirm
        // hands off to the subclass's deleteSelected.
        if (selectedCount <= 0) return;
        if (cancelDialog == null) {
            cancelDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onConfirm() {
                    deleteSelected();
                }

                @Override
                public void onDismissed() {

                }

                @Override
                public void onBindView() {
                    clTop.setText(getDeleteConfirmMessage());
                }
            };
            cancelDialog.setCancelable(false);
        }
        cancelDialog.show();
    }

    private void onTipClick(View view) {
        requestPermissions();
    }

    /**
     * Built lazily like the delete dialog; its confirm starts the same request flow as tapping the
     * tip view.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            (permissionDialog =
                    new BaseDialog(getActivity()) {
                        @Override
                        public int getLayoutId() {
                            return R.layout.pub_audit_4_dialog_file_permission;
                        }

                        @Override
                        public void onConfirm() {
                            requestPermissions();
                        }

                        @Override
                        public void onDismissed() {
                        }

                        @Override
                        public void onBindView() {
                            tipTextView.setText(getPermissionTip());
                        }
                    }).setCancelable(false);
        }
        permissionDialog.show();
    }

    private boolean hasAllFilesAccess() {
        if (needsAllFilesAccess()) {
            // Before Android 11 (R) isExternalStorageManager does not exist, so access counts as
            // granted there; a subclass that needs no all-files access always passes.
            return (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) || Environment.isExternalStorageManager());
        }
        return true;
    }


    private boolean hasPermissions() {
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    /**
     * Setting loadPending back stops onFragmentVisible from reloading again; the dialog is closed
     * if open and the tip view is swapped for the list.
     */
    private void onPermissionReady() {
        loadPending = true;
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        loadData();
        permissionTipView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void requestPermissions() {
        // All-files access is asked first; the runtime permissions follow from onActivityResult
        // once it is granted.
        if (needsAllFilesAccess() && (!hasAllFilesAccess())) {
            openAllFilesAccessSettings();
        } else {
            requestWithRationale();
        }
    }

    private void requestWithRationale() {
        // Remembers that the rationale was shown, so a later refusal goes to the system settings
        String decodeKey = "rationale_" + permissions[0];
        String rationaleState = "权限 should:" + shouldShowRequestPermissionRationale(permissions[0]);
        // Needs a non-null, non-empty permissions array, and only the first entry decides the
        // branch. A stored flag with no rationale now offered means the system will not show its
        // prompt again, so a settings screen is opened instead.
        if (1 == MMKV.defaultMMKV().decodeInt(decodeKey) && !shouldShowRequestPermissionRationale(permissions[0])) {
            Intent intent = null;
            // A vendor-specific permission editor is tried on one manufacturer's devices, falling
            // back to the app's details page and then to the general settings screen when no
            // activity resolves.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                Intent miuiIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                miuiIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                miuiIntent.putExtra("extra_pkgname", getActivity().getPackageName());
                intent = miuiIntent;
            }
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }
            // Returning lands in onActivityResult with requestSettings.
            if(intent != null) startActivityForResult(intent, requestSettings);
        } else {
            // Grant goes to onPermissionReady; denial only shows a toast and leaves the tip view
            // in place.
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    PermissionTipView.dismiss(getActivity());
                    onPermissionReady();
                }

                @Override
                public void onDenied() {
                    PermissionTipView.dismiss(getActivity());
                    ToastUtil.showToast(getManageStorageTip());
                }
            }).rationale((activity, shouldRequest) -> {
                // Recording the flag here is what later lets the settings branch above be taken.
                MMKV.defaultMMKV().encode(decodeKey, 1);
                shouldRequest.again(true);
            }).request();
            // The tip overlay stays up during the system prompt and is dismissed in both
            // callbacks.
            PermissionTipView.show(getActivity(),"获取媒体内容权限","用于获取图片,音频,视频资源展示等");
        }
    }

    private void onPermissionStateUpdate() {
        // Queued from onCreateView through enqueueTask; requestNextTask is called once the check
        // has run.
        checkPermissionState();
        requestNextTask();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from all-files settings with access granted, this loads or goes on to the runtime
        // request; back from app settings with permissions granted, it loads or goes on to
        // all-files access. A return with the awaited access still missing changes nothing,
        // leaving the tip view shown.
        if (requestCode == requestAllFilesAccess && hasAllFilesAccess()) {
            if (hasPermissions()) {
                onPermissionReady();
            } else {
                requestWithRationale();
            }
        } else if (requestCode == requestSettings && hasPermissions()) {
            if (hasAllFilesAccess()) {
                onPermissionReady();
            } else {
                openAllFilesAccessSettings();
            }
        }
    }

    public boolean needsAllFilesAccess() {
        // False by default; a subclass returns true to require all-files access.
        return false;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        permissionTipView = (FilePermissionTipsView) findViewById(R.id.view_permission_tip);
        checkAllTab = (CheckAllTabView) findViewById(R.id.tab_check_all);
        checkAllTab.setOnTabCheckedListener(selected -> selectAll(selected));
        initRecyclerView();
        QfqFunctionUtil.setClickEvent(optimizeButton = (StateTextView) findViewById(R.id.btn_optimize), () -> {
            showDeleteConfirm();
        });
        enqueueTask(this::onPermissionStateUpdate);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if(isVisible){
            // Reloads on becoming visible only when an earlier check showed the permission screen
            // and both gates now pass.
            if(!loadPending && hasPermissions() && hasAllFilesAccess()){
                onPermissionReady();
            }
        }
    }

    public abstract void loadData();

    public String getManageStorageTip() {
        return "请前往开启管理文件存储权限";
    }

    public abstract void deleteSelected();


    public void removeItem(T item) {
        // Assumes the item was selected: removing a 40-byte item from 2 selected totalling 100
        // leaves 1 and 60.
        getAdapter().remove(item);
        selectedCount--;
        totalSize -= item.fileSize;
        updateDeleteButton();
    }

    public void updateDeleteButton() {
        if (selectedCount > 0) {
            // The enabled label includes totalSize formatted as a readable file size.
            optimizeButton.setEnabledState(true, String.format("一键删除 (共%s)", Formatter.formatFileSize(getApplicationContext(), totalSize)));
        } else {
            optimizeButton.setEnabledState(false, "一键删除");
        }
    }

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public String getStoragePermissionTip() {
        return "为查找文件资料, 请开启系统权限";
    }

    public String getPermissionTip() {
        // Null by default; subclasses supply the text for the permission dialog.
        return null;
    }

    // Keeps the check-all tab in sync with the current selection
    public void updateCheckAllState() {
        // With 2 headers and 10 rows the tab should be checked exactly when 8 items are selected;
        // toggle is called only when the tab disagrees.
        if (((selectedCount + headerCount) != getAdapter().getItemCount() && checkAllTab.isChecked()) || ((selectedCount + headerCount) == getAdapter().getItemCount() && (!checkAllTab.isChecked())))
            checkAllTab.toggle();
    }

    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    public abstract String getDeleteConfirmMessage();

    public void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    public String[] getPermissions() {
        // Null means no runtime permission is needed.
        return null;
    }

    public void checkPermissionState() {
        permissions = getPermissions();
        // On failure loadPending is cleared, the tip view gets a tap handler that starts the
        // request, the list is hidden and the permission dialog shown.
        if ((hasPermissions()) && hasAllFilesAccess()) {
            loadData();
        } else {
            loadPending = false;
            permissionTipView.setInfo(getStoragePermissionTip(), getManageStorageTip(), this::onTipClick);
            permissionTipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
        }
    }

    public void onItemCheckChanged(T item, int position) {
        // Adjusts counters from the item's new selected state, so it must run once per toggle;
        // selecting a 25-byte item raises totalSize by 25.
        selectedCount += item.selected ? 1 : -1;
        totalSize += item.selected ? item.fileSize : -item.fileSize;
        updateDeleteButton();
        updateCheckAllState();
    }
}
