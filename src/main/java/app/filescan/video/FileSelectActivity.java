/*
 * Base screen for browsing a list of files one at a time and marking some of them for deletion. A
 * subclass fills files before calling onCreateContent. That method drops ignored types, records
 * each item's index in tmpIndex and seeds a horizontal strip (the adapter) with the items already
 * selected. position is the shared cursor: the choose button toggles the file under it, tapping a
 * strip item moves it, and deleteSelected keeps it in range. Deletion goes through a confirmation
 * dialog built once, removes rows from the subclass's MediaStore URI and reports each change
 * through the abstract hooks.
 */
package app.filescan.video;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import bririlia.sjhmxkg1.dto0.adt1.audit.model.FileItem;
import com.newscan.panoramic.R;
import app.ui.base.BaseActivity;

import dialog.BaseDialog;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

abstract public class FileSelectActivity extends BaseActivity {
    /**
     * Files being browsed; set by the subclass before onCreateContent, and shrunk in place when
     * ignored or deleted files are removed.
     */
    public ArrayList<FileItem> files;
    /**
     * Paths kept index-aligned with files; both lists are always removed from at the same index.
     */
    public ArrayList<String> filePaths;
    private ImageScanAdapter adapter;
    public RecyclerView recyclerView;
    public TextView chooseView;
    private TextView optimizeButton;
    /**
     * Index into files of the file currently shown; read by the choose button and moved by strip
     * taps, subclass navigation and deletions.
     */
    public int position = 0;

    private BaseDialog deleteDialog;

    /**
     * Builds the horizontal strip of selected items; strip taps are routed to checkCountQuota, and
     * an empty strip starts hidden.
     */
    private void setupRecyclerView(ArrayList<FileItem> sub) {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ImageScanAdapter(sub);
        adapter.setOnSelectListener(this::checkCountQuota);
        recyclerView.setAdapter(adapter);

        if (sub.size() == 0) recyclerView.setVisibility(View.GONE);
    }

    abstract public void onSelectionToggled(FileItem item);

    public abstract void onFileRemoved(int position, FileItem item);

    private void onChooseClicked(View view) {
        // Nothing to toggle when the list is empty or the cursor is out of range.
        if (files == null || files.size() <= 0  || files.size() <= position || position < 0) return;
        FileItem k = files.get(position);
        // The compound XOR flips selected and yields the new value, so a newly selected file is
        // appended to the strip and scrolled into view, while a deselected one is taken out.
        if(k.selected ^= true) {
            adapter.addItem(k);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }else{
            adapter.removeData(k);
        }

        // Hide the strip once it empties, and show it again when the first item is added.
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE)
            recyclerView.setVisibility(View.GONE);
        else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        updateCheckState(k.selected);
        onSelectionToggled(k);
    }


    abstract public Uri getMediaUri();

    private void showDeleteDialog() {
        // Opens only when at least one file is selected; the dialog is built on first use, reused
        // afterwards, and cannot be cancelled by back or outside taps.
        if (adapter.getItemCount() <= 0) return;
        if (deleteDialog == null) {
            deleteDialog = new BaseDialog(legacyActivityRef.get()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onConfirm() {
                    deleteSelected();
                }

                @Override
                public void bindViews() {
                    clTop.setText(getDeleteConfirmMessage());
                }

                @Override
                public void onDismiss() {


                }
            };
            deleteDialog.setCancelable(false);
        }
        deleteDialog.show();


    }

    abstract public String getDeleteConfirmMessage();

    private void goBack() {
        onBackPressed();
    }

    /**
     * Select listener of the strip: moves the cursor to the tapped item's index in files and
     * refreshes the choose icon.
     */
    public void checkCountQuota(FileItem fileItem, int p) {
        position = fileItem.tmpIndex;
        updateCheckState(fileItem.selected);
    }

    private Drawable checkedIcon;
    private Drawable uncheckedIcon;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {

        // Without files there is nothing to show, so the screen closes at once.
        if (files == null || files.isEmpty()) {
            finish();
            return;
        }
        filePaths = new ArrayList<>();
        ArrayList<FileItem> sub = new ArrayList<>();
        // The start index from the "pos" extra refers to the list before filtering.
        position = getIntent().getIntExtra("pos", 0);

        // Drop ignored file types and index the remaining ones; the list shrinks while iterating
        int size = files.size();
        // i only counts up to the original size, while j is the read index and stays put when an
        // item is removed. Example: [A ignored, B, C] with pos 2 leaves [B, C] with tmpIndex 0 and
        // 1, and position 1 still on C.
        for (int i = 0, j = 0; i < size; i++) {
            String msg = "i:" + i + " j:" + j;
            FileItem fileItem = files.get(j);
            if (fileItem.isIgnoreType()) {
                files.remove(j);
                // Only removals before the cursor shift it down.
                if (position > j) position--;
                continue;
            }
            filePaths.add(fileItem.filePath);
            fileItem.tmpIndex = j;
            j++;
            if (fileItem.selected) {
                sub.add(fileItem);
            }
        }

        setupRecyclerView(sub);

        chooseView = findViewById(R.id.tv_choose);
        chooseView.setOnClickListener(view -> onChooseClicked(view));
        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, () -> showDeleteDialog());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), () -> goBack());
    }


    /**
     * Each checkbox icon is loaded once, on first use; setBounds is needed because
     * setCompoundDrawables draws with the drawable's own bounds. The button label shows the strip
     * count over the total file count.
     */
    public void updateCheckState(boolean is_selected) {
        if (is_selected && checkedIcon == null) {
            checkedIcon = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        }
        if (!is_selected && uncheckedIcon == null) {
            uncheckedIcon = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
        }

        chooseView.setCompoundDrawables(is_selected ? checkedIcon : uncheckedIcon, null, null, null);

        setTextView(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), files.size()));

    }

    /**
     * Syncs the strip highlight and the choose icon with the file at index i.
     */
    public void showImageAt(int i) {
        FileItem origin = files.get(i);
        adapter.selectItem(origin);
        updateCheckState(origin.selected);
    }

    /**
     * Removes every selected file from both lists and from MediaStore, walking backwards so
     * removals do not shift indices not yet visited.
     */
    public void deleteSelected() {
        // count starts at the number of selected files and drops as each one is passed. For an
        // unselected file it therefore equals the selected files still at lower indices, which is
        // how far its index moves. Example: [A*, B, C*, D] gives D tmpIndex 3-2=1 and B 1-1=0.
        int count = adapter.getItemCount();
        adapter.setList(null);
        recyclerView.setVisibility(View.GONE);
        List<Integer> sub = new ArrayList<>();
        for (int i = files.size() - 1; i >= 0; i--) {
            FileItem fileItem = files.get(i);
            if (fileItem.selected) {
                fileItem.selected = false;
                sub.add(i);
                // The cursor moves down once for each removed file at or before it.
                if (position >= i) position--;
                files.remove(fileItem);
                // Removes by index, keeping filePaths aligned with files.
                filePaths.remove(i);
                // A SecurityException is only logged; the file has already been dropped from the
                // lists.
                try {
                    getContentResolver().delete(getMediaUri(), "_data=?", new String[]{fileItem.filePath});
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                count--;
                // The hooks see the item after its selected flag was cleared.
                onSelectionToggled(fileItem);
                onFileRemoved(i,fileItem);
            } else {
                fileItem.tmpIndex -= count;
            }
        }

        // Clamp the cursor; when the list becomes empty it can end at 0 or -1, so callers also
        // check the size.
        if (position < 0) position = 0;
        else if (position >= files.size()) {
            position = files.size() - 1;
        }

        // The strip is now empty, so the icon goes unchecked and the selected count resets.
        updateCheckState(false);
    }
}
