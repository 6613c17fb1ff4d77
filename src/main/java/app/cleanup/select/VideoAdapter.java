/*
 * Binds FileItem rows as video thumbnails with a description (type 0), date headers (type 1) or an
 * empty-state line (type 12). A video row's check icon flips the item's own selected flag. A
 * header's select-all sets the flag on the run of video rows directly beneath it. Both report to
 * the optional listener, and getSelectedItems later collects every flagged item from the data
 * list.
 */
package app.cleanup.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.dto0.adt1.audit.model.FileItem;

import annotation.NonNull2;

import callback.ItemCheckedListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class VideoAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    private ItemCheckedListener<FileItem> selectionListener;

    public VideoAdapter() {
        // convert switches on these same three numbers, so FileItem.getItemType() must return one
        // of them.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    private void bindVideoItem(BaseViewHolder holder, FileItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_image), item.imagePath);
        holder.setText(R.id.tv_desc, item.desc);
        ImageView iv = holder.findView(R.id.iv_yes);
        updateCheckIcon(iv, item.selected);
        // Set on every bind so a recycled view toggles the item it now shows, not an earlier one.
        iv.setOnClickListener(v -> onCheckClicked(item, iv, holder, v));
    }

    private void updateCheckIcon(ImageView iv, boolean selected) {
        if (iv == null) {
            return;
        }
        iv.setImageResource(selected ?
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * The row is not rebound; only the icon passed in is updated from the flipped flag.
     */
    private void onCheckClicked(FileItem item, ImageView iv, BaseViewHolder holder, View v) {
        item.selected = !item.selected;
        updateCheckIcon(iv, item.selected);
        if (selectionListener != null) {
            selectionListener.onItemChecked(item, holder.getBindingAdapterPosition());
        }
    }

    private void bindDateItem(BaseViewHolder holder, FileItem item) {
        holder.setText(R.id.tv_title, item.title);
        View btnSelectAll = holder.findView(R.id.tv_choose);
        QfqFunctionUtil.setClickEvent(btnSelectAll, () -> selectAllBelow(holder));
    }

    // Selects the video rows that follow this date header, up to the next non-video row.
    private void selectAllBelow(BaseViewHolder holder) {
        // Read at click time, so rows added or removed since this header was bound are accounted
        // for.
        int currentPos = holder.getBindingAdapterPosition();
        // Example: types [1, 0, 0, 1, 0] with a tap on the first header visit i = 1 and 2, then
        // stop at the header at 3; index 4 is untouched.
        for (int i = currentPos + 1; i < getData().size(); i++) {
            FileItem item = getItem(i);
            if (item.getItemType() != 0) {
                break;
            }
            // Already selected rows are neither redrawn nor reported again.
            if (!item.selected) {
                item.selected = true;
                notifyItemChanged(i);
                if (selectionListener != null) {
                    // The position given is the header's, not that of video row i.
                    selectionListener.onItemChecked(item, holder.getBindingAdapterPosition());
                }
            }
        }
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, FileItem item) {
        switch (item.getItemType()) {
            case 12:
                ((TextView) holder.itemView).setText(item.title);
                break;
            case 1:
                bindDateItem(holder, item);
                break;
            case 0:
                bindVideoItem(holder, item);
                break;
        }
    }

    /**
     * Includes any row type whose flag is set, in data order; the list is new and may be empty.
     */
    public List<FileItem> getSelectedItems() {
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
