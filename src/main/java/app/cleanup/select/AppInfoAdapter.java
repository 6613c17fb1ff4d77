/*
 * Binds installed-app rows (icon, title, check mark) and keeps each row's checked state in its
 * AppInfoItem's selected flag. Tapping a row flips that flag, redraws the mark in place and
 * reports the item and its position to the listener. getSelectedItems later collects every flagged
 * item from the adapter's data.
 */
package app.cleanup.select;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.dto0.adt1.audit.model.AppInfoItem;

import annotation.NonNull2;

import listener.ItemCheckedListener;

/**
 * 已安装应用列表适配器
 */
public class AppInfoAdapter extends BaseMultiItemQuickAdapter<AppInfoItem, BaseViewHolder> {

    /**
     * Optional; when unset, taps still toggle selection but nothing is reported.
     */
    private ItemCheckedListener<AppInfoItem> listener;

    public AppInfoAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    /**
     * 设置选中状态icon
     */
    private void setCheckedIcon(ImageView ivYes, boolean selected) {
        // A row whose layout has no iv_yes view gets no check mark and raises no error.
        if (ivYes == null) {
            return;
        }
        ivYes.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * 设置选中监听
     */
    public void setOnItemCheckedListener(ItemCheckedListener<AppInfoItem> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder helper, AppInfoItem item) {
        helper.setImageDrawable(R.id.iv_image, item.icon);
        helper.setText(R.id.tv_title, item.title);

        ImageView ivYes = helper.findView(R.id.iv_yes);
        setCheckedIcon(ivYes, item.selected);

        // The click handler is set again on each bind, so a recycled holder acts on the item it
        // now shows.
        helper.itemView.setOnClickListener((v) -> {
            onItemClick(item, helper, v);
        });
    }

    /**
     * 项目点击事件
     */
    private void onItemClick(AppInfoItem item, BaseViewHolder helper, View v) {
        // The flag changes in place and only this row's icon is redrawn, without notifying the
        // adapter.
        item.selected = !item.selected;
        ImageView ivYes = helper.findView(R.id.iv_yes);
        setCheckedIcon(ivYes, item.selected);
        if (listener != null) {
            listener.onItemCheckChanged(item, helper.getBindingAdapterPosition());
        }
    }

    /**
     * 获取选中的项目
     */
    public ArrayList<AppInfoItem> getSelectedItems() {
        // Returns a new list in adapter order; it is empty when nothing is checked or there is no
        // data.
        ArrayList<AppInfoItem> arrayList = new ArrayList<>();
        if (getData() != null) {
            for (AppInfoItem item : getData()) {
                if (item.selected) {
                    arrayList.add(item);
                }
            }
        }
        return arrayList;
    }

}
