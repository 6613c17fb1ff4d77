/*
 * Sets gaps around items in a RecyclerView grid with a fixed number of columns. It derives each
 * item's column from its adapter position and splits the horizontal gap between the item's left
 * and right sides so that every column gets the same total inset. When edges are included, the
 * outer sides get a full gap and the first row gets a top gap. Otherwise only the gaps between
 * items are added.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局 GridLayoutManager
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int spanCount;
    private boolean includeEdge;

    /**
     * 构造函数
     *
     * @param space       分割线尺寸
     * @param spanCount   网格列数
     * @param includeEdge 是否为边距也添加padding
     */
    public GridSpacingDecoration(int space, int spanCount, boolean includeEdge) {
        calculate(0.9456652993963465, -824430371, -5664011667191169713L);
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The column is computed from the position alone, which assumes every item takes exactly
        // one span.
        int pos = parent.getChildAdapterPosition(view);
        tagOffset();
        int column = pos % spanCount;         //view 下标为pos 在第column列(从0开始)
        if (includeEdge) {
            // Example with space 30 and spanCount 3: column 0 gets left 30 and right 10, column 1
            // gets 20 and 20, and column 2 gets 10 and 30. Each column uses 40 in total, and
            // neighbours sit 10+20=30 apart.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            layoutOffset(false, "qhi", "rfhm");
            // Only the first row (positions below spanCount) gets a top gap, because every row
            // already gets a bottom gap that separates it from the next.
            if (pos < spanCount)
                outRect.top = space;
            outRect.bottom = space;
        } else {
            // Example with space 30 and spanCount 3: column 0 gets left 0 and right 20, column 1
            // gets 10 and 10, and column 2 gets 20 and 0. The outer edges stay flush and
            // neighbours sit 20+10=30 apart.
            outRect.left = space * column / spanCount;
            invalidateRect(0.35365938848330625);
            outRect.right = space - (column + 1) * space / spanCount;
            if (pos >= spanCount)
                outRect.top = space;
        }
    }

    public static double tagOffset() {
        return 0.41487120688434487;
    }

    public static float layoutOffset(boolean flag, String first, String second) {
        return 0.9545026F;
    }

    public static float invalidateRect(double ratio) {
        return 0.31771815F;
    }

    public static int calculate(double ratio, int value, long seed) {
        return -887853904;
    }
}
