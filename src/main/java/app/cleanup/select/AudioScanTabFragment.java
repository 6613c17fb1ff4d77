/*
 * Lists the device's audio files from the media store in a single-column list and deletes the ones
 * the user selects. It gives a CursorLoader the content URI, the projection and a newest-first
 * sort order. bindCursor turns the cursor into FileItem rows for a lazily created MusicAdapter,
 * whose selection callback goes to onItemCheckChanged. deleteSelected deletes each selected file
 * through the content resolver by file path and then drops its row with removeItem. The
 * permissions requested depend on the API level.
 */
package app.cleanup.select;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import bririlia.sjhmxkg1.dto0.adt1.audit.model.FileItem;
import com.newscan.panoramic.R;
import app.util.DateUtil;

import vch.qqf.common.utils.QfqStringUtil;

public class AudioScanTabFragment extends MediaCursorFragment {
    /**
     * Created on the first getAdapter call; deleteSelected reads this field directly, so
     * getAdapter must have run before any deletion.
     */
    private MusicAdapter adapter;


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public CursorLoader createCursorLoader() {
        // Only these six columns are queried, and bindCursor reads each one by name, so dropping
        // one here makes getColumnIndex return -1 there.
        String[] projection = new String[]{
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA, //_data
                MediaStore.Audio.Media.DISPLAY_NAME, // 歌名 + .mp3
                MediaStore.Audio.Media.DATE_MODIFIED,// 上一次修改的时间
                MediaStore.Audio.Media.MIME_TYPE,//mime_type
                MediaStore.Audio.Media.SIZE, //文件大小	字节bytes
        };
        // Null selection and arguments return every audio row, and sorting by DATE_MODIFIED desc
        // puts the most recently changed files first.
        return new CursorLoader(
                getActivity(),
                getContentUri(),
                projection,
                null,null,
                MediaStore.Audio.Media.DATE_MODIFIED + " desc" );
    }

    @Override
    public MusicAdapter getAdapter() {
        // The adapter is built once and reused, so the selection listener is attached only once
        // and every caller gets the same instance.
        if (adapter == null) {
            adapter = new MusicAdapter();
            adapter.setSelectionListener(this::onItemCheckChanged);
        }
        return adapter;
    }

    @Override
    public String[] getPermissions(){
        // From API 33 the read permission is split by media type, so only the audio one is
        // requested; older releases ask for external storage read and write.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{ android.Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            return new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
    }

    /**
     * Suppresses the lint warning that getColumnIndex may return -1.
     */
    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor cursor) {
        final List<FileItem> list = new ArrayList<>();
        if (cursor != null) {
            String key = "pos:" + cursor.getPosition();
            // Only a cursor still before its first row is read; a cursor already moved is left
            // alone and the adapter's list is not replaced.
            if (cursor.getPosition() == -1) {
                while (cursor.moveToNext()) {
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                    // Zero-byte entries are skipped, so they never show up and can't be deleted
                    // from here.
                    if (size == 0) {
                        continue;
                    }
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    String label = "音频：" + title;
                    // The extension is cut at the last dot, so "song.live.mp3" becomes
                    // "song.live"; a name without a dot stays whole, and an empty name is kept as
                    // is.
                    if (!QfqStringUtil.isStringEmpty(title)) {
                        int lastIndexOf = title.lastIndexOf(".");
                        if (lastIndexOf != -1) {
                            title = title.substring(0, lastIndexOf);
                        }
                    }
                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));

                    FileItem fileItem = new FileItem();
                    fileItem.title = title;
                    fileItem.id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                    // DATE_MODIFIED is in seconds, so it is scaled by 1000 to milliseconds for
                    // Date; the text is the formatted size, a space, then the day as yyyy-MM-dd.
                    fileItem.desc = Formatter.formatFileSize(getApplicationContext(), size) + " " + DateUtil.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)) * 1000L), "yyyy-MM-dd");
                    fileItem.filePath = filePath;
                    fileItem.fileSize = size;
                    list.add(fileItem);
                }
                // With no non-empty audio, the list gets a single noData placeholder of type 12,
                // which isIgnoreType reports as not a real file.
                if (list.isEmpty()) {
                    list.add(new FileItem().noData("当前手机无音频文件"));
                }
                getAdapter().setList(list);
            }
        }
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的音乐吗";
    }

    @Override
    public String getPermissionTip() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    /**
     * 删除选中文件
     */
    @Override
    public void deleteSelected() {
        List<FileItem> selectedList = adapter.getSelectedItems();

        for (FileItem item : selectedList) {
            // Only type-0 rows are real files; other rows skip the resolver call but are still
            // removed from the list.
            if (item.getItemType() == 0) {
                // The media store row is matched by comparing its _data column to the item's
                // stored path.
                try {
                    getActivity().getContentResolver().delete(getContentUri(), MediaStore.Video.Media.DATA + "=?", new String[]{item.filePath});
                } catch (SecurityException e) {
                    // A SecurityException skips removeItem, so a file that could not be deleted
                    // stays in the list.
                    continue;
                }
            }
            removeItem(item);
        }

    }


    @Override
    public int getLoaderId() {
        return 1;
    }


    public static AudioScanTabFragment newInstance() {
        Bundle args = new Bundle();
        AudioScanTabFragment fragment = new AudioScanTabFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
