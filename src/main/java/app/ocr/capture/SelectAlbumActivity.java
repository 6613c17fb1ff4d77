/*
 * Lets the user pick up to a capped number of device images from a three-column grid and sends the
 * picks back to the caller. start packs the cap, a single flag and the previously chosen paths
 * into the intent. onCreateContent reads them, binds the views and clicks, then init builds the
 * grid and queries MediaStore through a one-shot loader. Rows whose path matches a passed path
 * start out checked. Taps go through toggleSelection, which keeps selectedList, the counter text
 * and the 1-based order numbers in step, and the import button returns selectedList.
 */
package app.ocr.capture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import app.bean.convert.PathItem;
import app.identify.adapter.AlbumAdapter;
import app.decoration.GridSpacingDecoration;

import app.util.ToastUtil;

import annotation.NullableParam;
import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectAlbumActivity extends BaseActivity {
    private final static String TAG = SelectAlbumActivity.class.getSimpleName();
    private ImageView backView;
    private RecyclerView recyclerView;
    /**
     * Upper bound on the size of selectedList; onCreateContent can overwrite it from the intent
     * and then raises it by the number of passed paths.
     */
    private int maxSelectCount = 10; // 默认最多选择10张
    private boolean isSingle = true;
    /**
     * Holds every image row from the query in the adapter's order, so a click position indexes
     * straight into it.
     */
    private List<PathItem> locationList;
    /**
     * Holds the checked items in the order they were chosen; its size is what the counter shows
     * and what toggleSelection checks against maxSelectCount.
     */
    private List<PathItem> selectedList = new ArrayList<>();
    private AlbumAdapter adapter;
    private LoaderManager loaderManager;
    /**
     * Identifies the single loader; onCreateLoader builds a query only for this id.
     */
    private int loaderId = 12;
    private RelativeLayout bottomLayout;
    private TextView numberText;
    private TextView importButton;
    /**
     * Paths passed in as already chosen; this is null when the caller sent none.
     */
    private List<String> selectedPaths;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_album;
    }

    /**
     * Must run after initViews, since it uses recyclerView and numberText. Before the images load,
     * the counter shows the number of passed paths: two paths with a starting cap of 3 show 2/5,
     * because the cap already includes them.
     */
    private void init() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AlbumAdapter();
        adapter.setOnItemClickListener(position -> toggleSelection(position));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5), layoutManager.getSpanCount(), false));
        locationList = new ArrayList<>();
        if (this.selectedPaths == null) {
            numberText.setText("0/" + maxSelectCount);
        } else {
            numberText.setText("" + selectedPaths.size() + "/" + maxSelectCount);
        }

        // 开始加载本地图片的过程
        loadImages();
    }

    /**
     * Returns selectedList to the caller with result code 9001; the adapter check means nothing is
     * sent before init has run.
     */
    private void finishWithResult() {
        if (adapter != null) {

            Intent intent = new Intent();
            intent.putExtra("selectAlbumData", (Serializable) selectedList);
            setResult(9001, intent);
            finish();
        }
    }

    /**
     * Unchecking is always allowed. Checking is refused with a toast once selectedList is at
     * maxSelectCount, and in that case nothing is redrawn.
     */
    private void toggleSelection(int position) {
        PathItem currentItem = locationList.get(position);
        // 如果当前item已经被选中，则回想列表中元素，再点击则取消选择
        if (currentItem.isCheck()) {
            currentItem.setCheck(false);
            selectedList.remove(currentItem);
        } else if (selectedList.size() < maxSelectCount) { // 未选中并且数量没有超过最大数量，就添加到已选列表中
            currentItem.setCheck(true);
            selectedList.add(currentItem);
        } else {
            ToastUtil.showToast(String.format(getResources().getString(R.string.pub_identify_select_max_tip), maxSelectCount));
            return;
        }

        // 更新已选择数据
        this.numberText.setText(selectedList.size() + "/" + maxSelectCount);

        // Renumbers the selected items, so removing the second of A, B, C leaves A at 1 and C at
        // 2.
        refreshPositions();
    }

    private void loadImages() {
        loaderManager = LoaderManager.getInstance(this);
        // 使用Loader管理器异步加载系统相册数据
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NonNull2
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullableParam Bundle args) {
                if (id == loaderId) {
                    // Asks for the path, date added and display name of all external images,
                    // newest first.
                    return new CursorLoader(SelectAlbumActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, "_display_name"},
                            null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
                }

                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @NonNull2 Loader<Cursor> loader, Cursor cursor) {
                if (cursor == null) {
                    return;
                }

                while (cursor.moveToNext()) {
                    String[] columnNames = cursor.getColumnNames();
                    for (String name : columnNames) {
                        int columnIndex = cursor.getColumnIndex(name);
                        String value = cursor.getString(columnIndex);
                    }
                    // Only the DATA column, the file path, is used to build each item.
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    PathItem locationModel = new PathItem(path);

                    // A row is pre-checked when its path equals a non-empty passed path. Its order
                    // number is that path's 1-based index in selectedPaths until the next toggle,
                    // which renumbers by selectedList order; that order follows the newest-first
                    // rows.
                    if (selectedPaths != null) {
                        for (int i = 0; i < selectedPaths.size(); i++) {
                            String selectPath = selectedPaths.get(i);
                            if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(selectPath) &&
                                    path.equals(selectPath)) {
                                locationModel.setCheck(true);
                                locationModel.setPosition(i + 1);
                                selectedList.add(locationModel);
                                break;
                            }
                        }
                    }

                    locationList.add(locationModel);

                }

                // The adapter gets the same list that toggleSelection indexes, so both share the
                // item objects and their check flags.
                adapter.setItems(locationList);
                // The counter now counts only those passed paths that were found among the images.
                numberText.setText(selectedList.size() + "/" + maxSelectCount);

                // The cursor is closed and the loader destroyed, so the query runs once and later
                // media changes are not delivered.
                cursor.close();

                if (loaderManager != null) {
                    loaderManager.destroyLoader(loaderId);
                }
            }

            @Override
            public void onLoaderReset(@NonNull @NonNull2 Loader<Cursor> loader) {

            }
        });
    }

    /**
     * Extras are read before the views are set up because init uses maxSelectCount and
     * selectedPaths. With a count of 3 and two passed paths the cap becomes 5, so the earlier
     * picks do not use up new slots.
     */
    @Override
    public void onCreateContent(@Nullable @NullableParam Bundle savedInstanceState) {
        if (getIntent() != null) {
            this.maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            this.isSingle = getIntent().getBooleanExtra("isSingle", false);
            this.selectedPaths = (List<String>) getIntent().getSerializableExtra("picPath");
            if (this.selectedPaths != null) {
                this.maxSelectCount += this.selectedPaths.size();
            }
        }
        initViews();
        bindClickEvents();
        init();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(importButton, () -> finishWithResult());
    }

    /**
     * Gives each selected item its 1-based place in selectedList, then redraws the whole grid so
     * the order badges and check marks update.
     */
    private void refreshPositions() {
        for (int i = 0; i < selectedList.size(); i++) {
            PathItem item = selectedList.get(i);
            item.setPosition(i + 1);
        }
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        this.backView = findViewById(R.id.iv_back);
        this.recyclerView = findViewById(R.id.rv_album);
        this.numberText = findViewById(R.id.tv_number);
        this.importButton = findViewById(R.id.tv_import);
        this.bottomLayout = findViewById(R.id.rl_bottom);
    }

    private void onBackClick() {
        finish();
    }

    /**
     * Does nothing for a null activity. Otherwise it opens the screen for a result with request
     * code 9000 and the extras that onCreateContent reads.
     */
    public static void start(Activity activity, int maxCount, boolean isSingle,
                             List<String> selectedPhotoDatas) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, SelectAlbumActivity.class);
        intent.putExtra("maxSelectCount", maxCount);
        intent.putExtra("isSingle", isSingle);
        intent.putExtra("picPath", (Serializable) selectedPhotoDatas);

        activity.startActivityForResult(intent, 9000);
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }
}
