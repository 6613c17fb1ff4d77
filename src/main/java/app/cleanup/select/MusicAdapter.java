/*
 * Shows music files (type 0) and an empty-state line (type 12) from FileItem objects. A tap
 * anywhere on a music row toggles its selected flag and reports it to the optional listener. Cover
 * art is extracted lazily: a row without a cached bitmap shows a default icon and starts a
 * background read of the file's embedded picture. The FileItem's tmpImageLoading flag marks a read
 * in flight and is cleared on success, failure or cancel. A decoded bitmap is kept in imageBitmap
 * so later binds reuse it.
 */
package app.cleanup.select;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.dto0.adt1.audit.model.FileItem;

import annotation.NonNull2;

import callback.ItemCheckedListener;

public class MusicAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {
    private ItemCheckedListener<FileItem> selectionListener;
    public MusicAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    private void bindMusicItem(BaseViewHolder holder, FileItem item) {
        if (item.imageBitmap != null) {
            holder.setImageBitmap(R.id.iv_image, item.imageBitmap);
        } else {
            holder.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            // Rebinding while a read is in flight starts no second one; the flag is set inside
            // loadCover before the task is queued.
            if (!item.tmpImageLoading) {
                // The position is captured now and checked again when the read finishes, since the
                // list may change meanwhile.
                loadCover(holder.getBindingAdapterPosition(), item);
            }
        }
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_desc, item.desc);

        updateCheckIcon((ImageView) holder.findView(R.id.iv_yes), item.selected);
        // The whole row, not just the check icon, toggles selection.
        holder.itemView.setOnClickListener(v -> toggleSelection(item, holder, v));
    }

    private void updateCheckIcon(ImageView iv, boolean selected) {
        if (iv == null) {
            return;
        }
        iv.setImageResource(selected ?
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected
        );
    }

    // Reads the embedded album art off the main thread and refreshes the row if it still shows the same file.
    private void loadCover(final int position, final FileItem fileItem) {
        fileItem.tmpImageLoading = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                try {
                    metadataRetriever.setDataSource(fileItem.filePath);
                    byte[] data = metadataRetriever.getEmbeddedPicture();
                    // If the file has no embedded picture, getEmbeddedPicture returns null and
                    // data.length throws; that, like a failed setDataSource, is caught and yields
                    // null.
                    return BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (Exception ignored) {
                } finally {
                    try {
                        // Runs on every path so the retriever is always released; an error from
                        // release itself is ignored.
                        metadataRetriever.release();
                    } catch (Exception ignored) {
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // The size check covers a list that shrank since bind; the id check covers a row
                // that now holds another file. The bitmap goes on the item found at that position,
                // so a reloaded FileItem with the same id still receives it.
                if (bitmap != null && position < getItemCount()) {
                    FileItem item = MusicAdapter.this.getItem(position);
                    if (item.id == fileItem.id) {
                        item.imageBitmap = bitmap;
                    }
                    notifyItemChanged(position);
                }
                // Cleared even when no bitmap was produced, so a file without art is read again
                // the next time its row binds.
                fileItem.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                fileItem.tmpImageLoading = false;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                fileItem.tmpImageLoading = false;
            }
        });
    }

    private void toggleSelection(FileItem item, BaseViewHolder holder, View v) {
        item.selected = !item.selected;
        // The icon is looked up again here and skipped if the layout has none.
        updateCheckIcon((ImageView) holder.findView(R.id.iv_yes), item.selected);
        if (selectionListener != null) {
            selectionListener.onItemChecked(item, holder.getBindingAdapterPosition());
        }
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, FileItem item) {
        switch (item.getItemType()) {
            // The empty layout's root view must be a TextView for this cast; any type other than
            // 12 and 0 leaves the row unbound.
            case 12:
                ((TextView) holder.itemView).setText(item.title);
                break;
            case 0:
                bindMusicItem(holder, item);
                break;
        }
    }

    public ArrayList<FileItem> getSelectedItems() {
        ArrayList<FileItem> items = new ArrayList<>();
        if (getData() != null) {
            for (FileItem item : getData()) {
                if (item.selected) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    public void setSelectionListener(ItemCheckedListener<FileItem> selectionListener) {
        this.selectionListener = selectionListener;
    }
}
