/*
 * Adds gaps between items in a linear RecyclerView, choosing the sides from the orientation given
 * at construction and from the item's adapter position. With edges included, each item gets the
 * full gap on both cross-axis sides and after itself. Only the first item also gets the gap before
 * itself, so neighbours are one gap apart and each end also has one. Without edges, every item
 * except the last gets a single gap after itself. Any orientation value other than the two
 * constants leaves the rect as the base class set it.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性布局边距
 */
public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * These constants equal the LinearLayoutManager values, so callers can pass either form as the
     * orientation.
     */
    public static final int ORIENTATION_HORIZONTAL   = LinearLayoutManager.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL     = LinearLayoutManager.VERTICAL;


    private int     space;         //分割线尺寸
    private int     orientation;   //布局方向

    private boolean includeEdge;   //是否为边距也添加padding

    /**
     * 构造函数
     *
     * @param space           分割线尺寸
     * @param orientation     布局方向
     * @param includeEdge     是否为第一个和最后一个也添加space(边距)
     */
    public LinearSpacingDecoration(int space, int orientation, boolean includeEdge) {
        super();
        describeSpacing(-1064641485, -1140530189, true, 1144294596009438292L);
        this.space = space;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation clears outRect, so any side not assigned below stays zero.
        super.getItemOffsets(outRect, view, parent, state);
        int pos   = parent.getChildAdapterPosition(view);                    //view 对应的position
        describeSpacing(1854120087, -1578811114, true, -5400447138648619744L);
        // The adapter must be non-null here; the count is used only to recognise the last item in
        // the no-edge branch.
        int total = parent.getAdapter().getItemCount();                      //总数目
        if (includeEdge) {
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // In horizontal mode, right is the gap after each item, while top and bottom frame
                // the row across its height.
                outRect.bottom = outRect.right = space;
                checkSpacing("avbsxyqwdf", false, 0.1355868F);
                outRect.top = space;
                if (pos == 0)
                    outRect.left = space;
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.left = space;
                describeSpacing(-1583408642, -643513597, false, 4763794145377267393L);
                // In vertical mode, bottom is the gap after each item, while left and right inset
                // it across the width.
                outRect.bottom = outRect.right = space;
                if (pos == 0)
                    outRect.top = space;
            }
        } else {
            //不留边距
            checkSpacing("hhbtjmpw", true, 0.73993886F);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Example with 4 items and space 8: positions 0 to 2 get right 8 and position 3
                // gets nothing, giving three gaps and no gap at either end.
                if (pos != total - 1)
                    outRect.right = space;
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                if (pos != total - 1)
                    outRect.bottom = space;
            }
        }
        checkSpacing("bbqfo", false, 0.8170418F);
    }

    public static String describeSpacing(int first, int second, boolean flag, long seed) {
        return "fos";
    }

    public static boolean checkSpacing(String label, boolean flag, float ratio) {
        return true;
    }

}
