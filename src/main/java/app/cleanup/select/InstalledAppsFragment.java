/*
 * Lists user-installed apps in a four-column grid, leaving out this app and system or updated
 * system apps, and uninstalls the checked ones through the system uninstall screen. loadData gives
 * loadInstalledApps and showApps to TaskFactory.create. A non-null dataLiveData marks that a load
 * has started, and showApps clears it. deleteSelected stores the selection in items and sends one
 * uninstall request per app. Each result in onActivityResult takes the first remaining item and
 * removes its row once the package is gone.
 */
package app.cleanup.select;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.dto0.adt1.audit.model.AppInfoItem;

import app.device.NavigationHelper;
import app.task.TaskFactory;

/**
 * 本地已安装应用
 */
public class InstalledAppsFragment extends MediaPermissionListFragment<AppInfoItem> {

    /**
     * Built lazily by getAdapter; showApps does not fill it while it is still null.
     */
    private AppInfoAdapter selectAdapter;

    public static InstalledAppsFragment newInstance() {
        Bundle args = new Bundle();
        InstalledAppsFragment fragment = new InstalledAppsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isSystemApp(int flag) {
        // True if either the FLAG_SYSTEM bit or the FLAG_UPDATED_SYSTEM_APP bit is set, so a
        // system app that has received an update still counts as a system app.
        return ((flag & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) || ((flag & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
    }

    /**
     * 转为应用item
     */
    private AppInfoItem toAppItem(PackageManager pm, ApplicationInfo app) {
        // A null ApplicationInfo, such as one from a ResolveInfo without activityInfo, gives a
        // null package name. TextUtils.isEmpty then short-circuits the check, so app is never
        // dereferenced.
        String packageName = app == null ? null : app.packageName;
        boolean filtered = TextUtils.isEmpty(packageName) //包名为空
                || packageName.equals(getActivity().getPackageName()) //过滤当前包名
                || isSystemApp(app.flags); //系统软件
        if (filtered) {
            return null;
        }
        AppInfoItem item;

        try {
            item = new AppInfoItem(packageName);
            item.title = app.loadLabel(pm).toString();
            item.icon = app.loadIcon(pm);
            // The size is the length of the file at sourceDir, or 0 when no path is known;
            // File.length also returns 0 for a missing file.
            item.fileSize = TextUtils.isEmpty(app.sourceDir) ? 0 : new File(app.sourceDir).length();
        } catch (Exception e) {
            // A failure while loading the label, icon or size drops only that app, not the whole
            // list.
            e.printStackTrace();
            return null;
        }
        return item;
    }

    /**
     * 获取数据
     */
    private List loadInstalledApps() throws Exception {
        PackageManager pm = getActivity().getPackageManager();

        List<ApplicationInfo> apps;
        // 获取已安装应用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            apps = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(8192L));
        } else {
            apps = pm.getInstalledApplications(8192);
        }

        List<AppInfoItem> items = new ArrayList<>();
        // When the full query returns at most one entry, launcher activities are queried instead.
        // Below API 33 this branch adds nothing, so the returned list is empty.
        if (apps == null || apps.size() <= 1) {
            // 获取不到应用列表时，改为查询启动器Activity
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> list;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    list = pm.queryIntentActivities(mainIntent, PackageManager.ResolveInfoFlags.of(8192L));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    list = pm.queryIntentActivities(mainIntent, 8192);
                } else {
                    list = pm.queryIntentActivities(mainIntent, 131072);
                }
                if (list != null && list.size() > 0) {
                    for (ResolveInfo resolveInfo : list) {
                        ApplicationInfo applicationInfo = resolveInfo.activityInfo == null ? null : resolveInfo.activityInfo.applicationInfo;
                        AppInfoItem item = toAppItem(pm, applicationInfo);
                        if (item == null) {
                            continue;
                        }
                        // Apps found this way start checked if the check-all tab is already
                        // checked.
                        item.selected = checkAllTab.isChecked();
                        items.add(item);
                    }
                }
            }
        } else {
            for (ApplicationInfo app : apps) {
                AppInfoItem item = toAppItem(pm, app);
                if (item == null) {
                    continue;
                }
                items.add(item);
            }
        }

        return items;
    }

    /**
     * 展示已安装的软件数据
     */
    private void showApps(List items) {
        // A result that arrives when isFragmentDestory reports true is dropped, and dataLiveData
        // is left as it is.
        if (isFragmentDestory()) {
            return;
        }

        // Clearing dataLiveData lets the next loadData call start a new load.
        dataLiveData = null;
        if (selectAdapter != null) {
            selectAdapter.setList(items);
        }
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的软件吗";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotation.NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 卸载应用回调
        if (requestCode == 18) {
            // Results are matched to requests by order: each one consumes the first pending item,
            // which lines them up when exactly one result comes back per uninstall sent.
            if (items != null && items.size() > 0) {
                AppInfoItem item = items.get(0);
                items.remove(0);
                // 判断软件是否已被卸载
                if (!NavigationHelper.isAppInstalled(getActivity(), null, item.packageName)) {
                    // The row is removed only if the package is no longer installed, so a
                    // cancelled uninstall leaves it in the list.
                    removeItem(item);
                }
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        checkAllTab.setTitle("本地软件列表");
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getApplicationContext(), 4);
    }

    @Override
    public void loadData() {
        // No new load starts while a started one has not yet been cleared by showApps.
        if (dataLiveData == null) {
            dataLiveData = TaskFactory.create(() -> {
            }, () -> loadInstalledApps(), (items) -> showApps(items));
        }
    }

    @Override
    public void deleteSelected() {
        // 调用系统卸载页面卸载选中的应用，结果在onActivityResult中处理
        items = selectAdapter.getSelectedItems();
        // items now holds the queue of apps that onActivityResult works through, in the order the
        // uninstall requests were sent.
        for (AppInfoItem item : items) {
            String packageName = item.packageName;
            Intent uninstall = new Intent();
            // 卸载请求
            uninstall.setAction(Intent.ACTION_DELETE);
            // The package: URI tells ACTION_DELETE which app to uninstall.
            uninstall.setData(Uri.parse("package:" + packageName));
            uninstall.putExtra("pkgName", packageName);
            startActivityForResult(uninstall, 18);
        }
    }

    @Override
    public AppInfoAdapter getAdapter() {
        if (selectAdapter == null) {
            selectAdapter = new AppInfoAdapter();

            selectAdapter.setOnItemCheckedListener((item, pos) -> {
                onItemCheckChanged(item, pos);
            });
        }
        return selectAdapter;
    }
}
