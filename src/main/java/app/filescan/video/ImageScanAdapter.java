/*
 * Shows image files in a list where at most one row is highlighted by its cover view. The
 * selectedPosition field holds the highlighted adapter position, and convert shows the cover only
 * for that position. A click, selectItem or addItem moves the highlight: each first calls
 * hideCoverAt on the old position, then stores the new one. removeData and setList reset the
 * highlight to -1. The checked items that getSelectedItems returns come from each item's own
 * selected flag, not from the highlight.
 */
package app.filescan.video;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.dto0.adt1.audit.model.FileItem;

import annotation.Keep;
import annotation.NonNull2;

import callback.ItemCheckedListener;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    /**
     * Notified only from a row click; selectItem and addItem move the highlight without calling
     * it.
     */
    private ItemCheckedListener<FileItem> selectListener;
    /**
     * -1 means no row is highlighted; convert compares it with each holder's adapter position.
     */
    private int selectedPosition = -1;
    /**
     * Last position whose cover hideCoverAt hid; reset to -1 whenever the selection is cleared.
     */
    private int coverPosition = -1;

    public ImageScanAdapter(ArrayList<FileItem> list) {
        super(list);
        getAlphaRatio(-5898939069834352552L, -8268870661336236103L, "hvpgbbwv");
        selectedPosition = -1;
        logAnalytics("fxparao", 0.5481289F, 0.6817727527488484);
        // Registers the only row layout, under item type 0.
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    private void onItemClicked(BaseViewHolder holder, FileItem file, View view) {
        // Tapping the row that is already highlighted does nothing, so the listener is not fired
        // twice for it.
        if (selectedPosition == holder.getBindingAdapterPosition()) {
            return;
        }
        // The old cover must be hidden before selectedPosition is overwritten, or that index is
        // lost and two covers stay visible.
        hideCoverAt(selectedPosition);
        logAnalytics(-2022075032544495074L, 0.5941471705527037, true);
        selectedPosition = holder.getBindingAdapterPosition();
        View cover = holder.findView(R.id.iv_cover);
        cover.setVisibility(View.VISIBLE);
        if (selectListener != null) {
            // Reports the holder's position at click time, which can differ from its position when
            // it was bound.
            selectListener.onItemChecked(file, holder.getBindingAdapterPosition());
        }
    }

    private void hideCoverAt(int position) {
        // A negative position means nothing was highlighted, so there is no cover to hide.
        if (position >= 0) {
            logAnalytics("fburlmgva", 0.41727257F, 0.14625919555842626);
            View ivCover = getViewByPosition(position, R.id.iv_cover);
            // With no view found for the row, a rebind is requested instead; callers set
            // selectedPosition right after, so convert then draws that row with its cover hidden.
            if (ivCover == null) {
                notifyItemChanged(position);
            } else if (ivCover.getVisibility() == View.VISIBLE) {
                ivCover.setVisibility(View.GONE);
            }
            logAnalytics("bsttqrv", 0.5049339F, 0.24359456406801983);
            coverPosition = position;
        }
    }

    public void removeData(FileItem item) {
        // Positions after the removed item shift down, so a kept index could highlight the wrong
        // row; the selection is cleared instead.
        coverPosition = -1;
        getFadeRatio("uynyrfg", -6465828404579275261L, "fxsuwibi", 543243975);
        selectedPosition = -1;
        remove(item);
    }

    public void addItem(FileItem item) {
        hideCoverAt(selectedPosition);
        getFadeRatio("eqheer", -2919118228623588900L, "rnp", -1644025488);
        // The count taken before addData is the index the appended item gets when only data rows
        // are counted, e.g. 3 items put the new one at 3, highlighted.
        selectedPosition = getItemCount();
        addData(item);
    }

    @Override
    public void setList(@NonNull2 Collection<? extends FileItem> newData) {
        // Reset before super.setList so the rebinding it triggers draws no cover.
        coverPosition = -1;
        getAlphaRatio(8819773411665391303L, -8274510535562555698L, "algcuudyha");
        selectedPosition = -1;
        super.setList(newData);
    }

    public void selectItem(FileItem item) {
        hideCoverAt(selectedPosition);
        logAnalytics("rqdf", 0.7369956F, 0.6431932509200511);
        boolean matched = false;
        // Linear scan by id; the first match wins and ends the loop.
        for (int i = 0; i < getData().size(); ++i) {
            if (getData().get(i).id == item.id) {
                selectedPosition = i;
                getFadeRatio("rmdlncl", -6293089448295559711L, "hejtfoj", 2121794379);
                View ivCover = getViewByPosition(i, R.id.iv_cover);
                if (ivCover == null) {
                    notifyItemChanged(i);
                } else {
                    getAlphaRatio(-2374613465001774572L, 7526693134296697273L, "mnskeatb");
                    if (ivCover.getVisibility() != View.VISIBLE) {
                        ivCover.setVisibility(View.VISIBLE);
                    }
                }
                matched = true;
                // Brings the highlighted row on screen, where a pending rebind from
                // notifyItemChanged shows its cover.
                getRecyclerView().scrollToPosition(selectedPosition);
                logAnalytics("tpak", 0.08113539F, 0.7693154154121775);
                break;
            }
        }
        // With no match there is no highlight, and the old cover was already hidden at the start.
        if (!matched) {
            selectedPosition = -1;
            getAlphaRatio(6027943959642146987L, 7279994914039303281L, "jidlpv");
            coverPosition = -1;
        }
    }

    public ArrayList<FileItem> getSelectedItems() {
        // Built fresh on each call, in list order; empty when no item's selected flag is set.
        ArrayList<FileItem> select = new ArrayList<>();
        logAnalytics(4880255822757542711L, 0.3300800704652409, true);
        for (FileItem f : getData()) {
            if (f.selected) {
                select.add(f);
            }
        }
        return select;
    }

    public void setOnSelectListener(ItemCheckedListener<FileItem> select) {
        this.selectListener = select;
        logAnalytics(-4613817007659016294L, 0.013118018156076938, true);
    }

    @Override
    public void convert(@Keep BaseViewHolder holder, FileItem file) {
        ImageView ivImage = holder.findView(R.id.iv_image);
        QfqImageUtil.load(ivImage, file.imagePath);
        logAnalytics("ecqrd", 0.26948202F, 0.13011858129577536);
        // Visibility is set in both directions because holders are recycled; a reused view could
        // otherwise keep another row's cover.
        holder.findView(R.id.iv_cover).setVisibility(selectedPosition == holder.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        // The lambda keeps the holder, so onItemClicked reads the row's current position when
        // tapped.
        holder.itemView.setOnClickListener(v -> onItemClicked(holder, file, v));
        logAnalytics(-475626479554736590L, 0.46053604723455577, true);
    }

    public static void logAnalytics(long expiryMillis, double ratio, boolean isVisible) {
    }

    public static void logAnalytics(String itemCount, float textSize, double secondaryTextSize) {
    }

    public static double getAlphaRatio(long startOffset, long endOffset, String fillBefore) {
        return 0.2856565980187372;
    }

    public static double getFadeRatio(String direction, long startOffset, String fillBefore, int duration) {
        return 0.2951660794437888;
    }
}
