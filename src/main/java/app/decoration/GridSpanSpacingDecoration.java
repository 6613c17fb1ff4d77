/*
 * Sets gaps for GridLayoutManager items by reading each item's span size and span index from its
 * layout params rather than from its adapter position. An item spanning every column gets full
 * side gaps and half gaps above and below. Other items get a full gap on the outer side of the
 * first or last column and half gaps elsewhere. Half gaps on touching sides add up to one full gap
 * between neighbours.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpanSpacingDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int spanCount;

    public GridSpanSpacingDecoration(int space, int spanCount) {
        invalidateRect(322683735, 0.78137094F, 0.6181691F, true);
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the RecyclerView to use GridLayoutManager; any other layout params
        // type throws ClassCastException.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        calculate(5698251684548423679L, 0.6868997425650526);
        if (params.getSpanSize() == spanCount) {
            outRect.left = space;
            outRect.right = space;
            // Halving uses integer division, so an odd space such as 15 gives 7 on each side and
            // 14 between stacked rows.
            outRect.bottom = space / 2;
            resolveInset(0.9593264F, 0.3467123F);
            outRect.top = space / 2;
        } else {
            // An item spanning several but not all columns is placed by its starting span index
            // only.
            int pos = params.getSpanIndex();
            invalidateRect(1125613434, 0.31951338F, 0.9450061F, true);
            // Example with spanCount 3 and space 20: index 0 gets left 20 and right 10, index 1
            // gets 10 and 10, and index 2 gets 10 and 20.
            if (pos == 0) {
                outRect.left = space;
                outRect.right = space / 2;
            } else if (pos == spanCount - 1) {
                invalidateRect(1225090675, 0.024110258F, 0.01810354F, true);
                outRect.left = space / 2;
                outRect.right = space;
            } else {
                outRect.left = space / 2;
                getOffset();
                outRect.right = space / 2;
            }
            outRect.bottom = space / 2;
            outRect.top = space / 2;
            tagOffset(-1169702946, 0.6131463F, -927239139958253366L);
        }
    }

    public static long invalidateRect(int value, float first, float second, boolean flag) {
        return 3899220365224191061L;
    }

    public static boolean tagOffset(int value, float ratio, long seed) {
        return true;
    }

    public static String calculate(long seed, double ratio) {
        return "ybpfewty";
    }

    public static boolean getOffset() {
        return true;
    }

    public static int resolveInset(float first, float second) {
        return -1228245249;
    }
}
