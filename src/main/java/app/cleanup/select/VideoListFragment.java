/*
 * Lists device videos from MediaStore in a four-column grid under date headers, newest first, and
 * deletes selected ones through the content resolver. createCursorLoader defines the query,
 * bindCursor turns the cursor into header and video rows and sets headerCount, and the adapter
 * reports check changes to onItemCheckChanged. Tapping a video hands the list and counters to
 * SelectionState and opens a detail screen; on return the counters are read back from
 * SelectionState and the UI refreshed.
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

import app.filescan.video.VideoScanActivity;

import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.dto0.adt1.audit.model.FileItem;

import app.util.DateUtil;

import app.selection.SelectionState;

import annotation.NullableParam;

import vch.qqf.common.utils.QfqStringUtil;

public class VideoListFragment extends MediaCursorFragment {
    private VideoAdapter adapter;

    public static VideoListFragment newInstance() {
        Bundle bundle = new Bundle();
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(getAdapter().getItem(position).isIgnoreType())
            return;
        // The adapter's data and counters go through the SelectionState singleton so the detail
        // screen can change selections in place.
        SelectionState.getInstance().setFirst((ArrayList) adapter.getData(), totalSize, selectedCount);
        // Request code 19 equals requestDetail, so onActivityResult picks the updated counters
        // back up.
        startActivityForResult(new Intent(getActivity(), VideoScanActivity.class).putExtra("pos",position),19);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Selections may have changed in the detail screen, so counters are replaced wholesale and
        // every row redrawn.
        if(requestCode == requestDetail && getAdapter()!=null){
            selectedCount = SelectionState.getInstance().getFirstCount();
            totalSize = SelectionState.getInstance().getFirstTotal();
            getAdapter().notifyDataSetChanged();
            updateDeleteButton();
            updateCheckAllState();
        }
    }
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 is a video cell taking one of four columns; any other type, such as
                // a date header, spans the full row.
                return getAdapter().getItemViewType(position) == 0 ? 1 : gridLayoutManager.getSpanCount();
            }
        });
        return gridLayoutManager;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public CursorLoader createCursorLoader() {
        return new CursorLoader(
                getActivity(),
                getContentUri(),
                new String[]{
                        MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.DATA,
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.Video.Media.DATE_MODIFIED,
                        MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.MIME_TYPE,
                        MediaStore.Video.Media.SIZE
                },
                null,
                null,
                MediaStore.Video.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public VideoAdapter getAdapter() {
        if (adapter == null) {
            adapter = new VideoAdapter();
            adapter.setSelectionListener(this::onItemCheckChanged);
            adapter.setOnItemClickListener((adapter, view, i) -> onItemClick(adapter, view, i));
        }
        return adapter;
    }

    @Override
    public String[] getPermissions() {
        // Android 13 (Tiramisu) and later use the video-only media permission; earlier versions
        // need the storage read and write pair.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_VIDEO} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor cursor) {
        List<FileItem> items = new ArrayList<>();
        // Only a cursor not yet iterated, at position -1, is read; otherwise the list is left as
        // it is.
        if (cursor != null && cursor.getPosition() == -1) {
            int dateViewIndex = 0;
            String lastDate = null;
            while (cursor.moveToNext()) {
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                // Zero-size entries are skipped and never listed.
                if (size == 0) continue;

                long dataModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                // DATE_MODIFIED is in seconds, hence the scaling to milliseconds; a header is
                // added whenever the day changes, which groups correctly because the query sorts
                // by that date descending.
                String date = DateUtil.formatDate(new Date(dataModified * 1000), "yyyy-MM-dd");
                if (!date.equals(lastDate)) {
                    lastDate = date;
                    dateViewIndex++;
                    items.add(new FileItem().groupTitle(lastDate));
                }
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                String content = "视频：" + title;
                if (!QfqStringUtil.isStringEmpty(title)) {
                    // Drops the extension after the last dot, so clip.mp4 becomes clip; names
                    // without a dot stay whole.
                    int index = title.lastIndexOf(".");
                    if (index != -1) {
                        title = title.substring(0, index);
                    }
                }
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                FileItem item = new FileItem();
                item.title = title;
                item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                item.imagePath = path;
                item.filePath = path;
                item.fileSize = size;
                // DURATION is in milliseconds; 95000 becomes 95 seconds before formatting.
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)) / 1000;
                item.desc = DateUtil.formatMinutesSeconds(duration);
                items.add(item);
            }
            // An empty result shows a single no-data row instead.
            if (items.isEmpty()) {
                items.add(new FileItem().noData("当前手机无视频文件"));
            }
            // One header per distinct day, the count updateCheckAllState adds to selectedCount.
            headerCount = dateViewIndex;
            getAdapter().setList(items);
        }
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的视频吗";
    }

    @Override
    public void deleteSelected() {
        // Selected headers are removed without a delete call and lower headerCount; a video whose
        // deletion throws SecurityException is skipped and stays listed.
        List<FileItem> items = adapter.getSelectedItems();
        for (FileItem item : items) {
            if(item.getItemType() == 0) {
                try {
                    // Rows are matched by file path in the DATA column.
                    getActivity().getContentResolver().delete(getContentUri(), MediaStore.Video.Media.DATA + "=?", new String[]{item.filePath});
                } catch (SecurityException e) {
                    continue;
                }
            }else {
                headerCount--;
            }
            removeItem(item);
        }
    }

    @Override
    public String getPermissionTip() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public int getLoaderId() {
        return 2;
    }
}
