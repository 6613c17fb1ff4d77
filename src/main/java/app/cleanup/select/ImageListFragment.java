/*
 * Shows the device's images from MediaStore in a four-column grid, with a full-width header for
 * each modification day. createCursorLoader defines the query, newest first, and bindCursor turns
 * the rows into header and image items and sets headerCount. The lazily built adapter sends check
 * changes and taps back here. A tap saves the whole list, total size and selected count into the
 * shared SelectionState before it opens the viewer, and onActivityResult reads the counts back.
 * deleteSelected removes the selected images through MediaStore and drops their rows.
 */
package app.cleanup.select;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.filescan.video.ImageViewerActivity;

import app.selection.SelectionState;

import app.util.DateUtil;

import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.dto0.adt1.audit.model.FileItem;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 图片列表
 */
public class ImageListFragment extends MediaCursorFragment {

    /**
     * Created once by getAdapter; deleteSelected reads this field directly.
     */
    private ImageAdapter adapter;

    public static ImageListFragment newInstance() {

        Bundle args = new Bundle();

        ImageListFragment fragment = new ImageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotation.NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On requestDetail the counts are read back from the shared SelectionState. Then all
        // rows, the summary and the check-all state are redrawn from them.
        if (requestCode == requestDetail && getAdapter() != null) {
            selectedCount = SelectionState.getInstance().getSecondCount();
            totalSize = SelectionState.getInstance().getSecondTotal();

            getAdapter().notifyDataSetChanged();
            updateDeleteButton();
            updateCheckAllState();
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Grid布局，每行4个图片

        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        // 分组标题独占一行
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type 0 is an image cell that takes 1 of the 4 spans. Any other row type takes
                // all 4, so a group title fills a whole row.
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }
        });

        return layoutManager;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public CursorLoader createCursorLoader() {
        // 加载需要显示的字段
        String[] projection = {
                MediaStore.Images.Media._ID, //资源id
                MediaStore.Images.Media.DATA, //资源路径
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE, //文件大小
        };

        // 加载条件
        String selection = null;
        String[] selectionArgs = null;
        // 排序规则，依据修改时间降序排列
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";

        // Sorting by descending modification time keeps each day's images together. bindCursor
        // compares each image only with the previous one, so this order is what gives one header
        // per day.
        return new CursorLoader(getActivity(), getContentUri(), projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public ImageAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ImageAdapter();
            adapter.setSelectionListener((item, pos) -> {
                onItemCheckChanged(item, pos);
            });

            adapter.setOnItemClickListener((adapter, view, position) -> {
                onItemClick(adapter, view, position);
            });
        }
        return adapter;
    }

    @Override
    public String[] getPermissions() {
        String[] list;
        // From API 33 the image-only read permission replaces the older pair of storage
        // permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            list = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
        return list;
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor cursor) {
        List<FileItem> dataLists = new ArrayList<>();

        String all = "";
        String timeGroup = null;
        int groupCount = 0;
        // Only a cursor that has not yet been read, at position -1, is bound. A cursor already
        // moved past the start is ignored and the list stays as it was.
        if (cursor != null) {
            all += "onContentLoadFinished pos:" + cursor.getPosition();

            // 游标尚未开始读取
            if (cursor.getPosition() == -1) {
                //循环图片
                while (cursor.moveToNext()) {
                    long len = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    // Zero-byte entries are skipped entirely and never get a row or start a group.
                    if (len == 0) {
                        continue;
                    }

                    // DATE_MODIFIED is in seconds; multiplying by 1000 gives the milliseconds that
                    // Date expects.
                    long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) * 1000;
                    String headerViewTitle = DateUtil.formatDate(new Date(date), "yyyy-MM-dd");

                    // 根据时间分组
                    if (!headerViewTitle.equals(timeGroup)) {
                        // A header is added whenever the day string differs from the previous kept
                        // image. Example: images from day A, day A and day B give header A, two
                        // images, header B, one image, and groupCount 2.
                        timeGroup = headerViewTitle;
                        groupCount++;
                        dataLists.add(new FileItem().groupTitle(headerViewTitle));
                    }

                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    String title = "图片：" + name;
                    if (!QfqStringUtil.isStringEmpty(name)) {
                        // 去掉后缀
                        int dot = name.lastIndexOf(".");
                        // Only the last extension is removed, so a.b.png becomes a.b, and a name
                        // with no dot is kept whole.
                        if (dot != -1) {
                            name = name.substring(0, dot);
                        }
                    }

                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                    FileItem item = new FileItem();
                    item.title = name;
                    // The MediaStore _ID is stored as a string, but deleteSelected matches rows by
                    // filePath, not by this id.
                    item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    item.imagePath = path;
                    item.filePath = path;
                    item.fileSize = len;
                    dataLists.add(item);
                }

                //没有数据
                if (dataLists.isEmpty()) {
                    // The no-data row still takes a place in the list, but headerCount stays 0
                    // because it is not counted as a group.
                    dataLists.add(new FileItem().noData("当前手机无图片文件"));
                }
                // deleteSelected later lowers this count by one for each removed header row.
                headerCount = groupCount;
                getAdapter().setList(dataLists);
            }
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows for which isIgnoreType is true do not open the viewer.
        if (getAdapter().getItem(position).isIgnoreType()) {
            return;
        }

        // The viewer gets the whole list, header rows included, so the pos extra is the adapter
        // position and not an index among images alone.
        SelectionState.getInstance().setSecond((ArrayList<FileItem>) adapter.getData(), totalSize, selectedCount);
        Intent intent = new Intent(getActivity(), ImageViewerActivity.class);
        intent.putExtra("pos", position);
        startActivityForResult(intent, 19);
    }

    @Override
    public void deleteSelected() {
        // 删除图片
        List<FileItem> items = adapter.getSelectedItems();
        for (FileItem item : items) {
            // Only image rows (type 0) are deleted from MediaStore, matched by file path. Other
            // selected rows only lower headerCount. Every selected row is removed from the list,
            // except an image row whose file was not deleted.
            if (item.getItemType() == 0) {
                int deleted = 0;
                try {
                    // The DATA column is matched against the row's file path. The returned count
                    // is how many MediaStore rows were removed, and 0 keeps the row.
                    deleted = getActivity().getContentResolver().delete(getContentUri(), MediaStore.Images.Media.DATA + "=?", new String[]{item.filePath});
                } catch (SecurityException e) {
                    // 无权删除其他应用创建的图片，保留该行
                }
                if (deleted <= 0) {
                    continue;
                }
            } else {
                headerCount--;
            }
            removeItem(item);
        }
    }

    @Override
    public int getLoaderId() {
        return 3;
    }

    @Override
    public String getPermissionTip() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的照片吗";
    }
}
