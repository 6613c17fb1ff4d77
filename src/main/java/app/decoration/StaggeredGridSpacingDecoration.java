/*
 * Sets gaps for items in a StaggeredGridLayoutManager, taking each item's column from the span
 * index in its layout params. Only vertical orientation is handled. The first column gets half a
 * gap on its right, the last column half a gap on its left, and inner columns half a gap on both
 * sides. Every item gets a full gap below, and the outer sides of the grid get no horizontal gap.
 * For any other orientation the rect keeps its incoming values.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredGridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int spanCount;
    private int orientation;

    public StaggeredGridSpacingDecoration(int space, int spanCount, int orientation) {
        tagOffset();
        this.space = space;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        spanOffset(0.7998619F, false, -264647808, "oao");
        // The cast requires the RecyclerView to use StaggeredGridLayoutManager.
        int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        measureOffset(0.73648727F, 885141961, -386474346);
        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
            outRect.left = 0;
            outRect.right = 0;
            getOffset(5022294803179834762L);
            // A single column gets no side gaps, because both sides were just zeroed.
            if (spanCount != 1) {
                // The value rang counts columns from the right: span index 0 gives rang ==
                // spanCount (first column), and the last index gives rang 1. Example with
                // spanCount 3 and space 20: column 0 gets right 10, column 1 gets 10 on each side,
                // and column 2 gets left 10, so neighbours sit 20 apart.
                int rang = spanCount - column;
                if (rang == spanCount) {
                    outRect.right = space / 2;
                } else {
                    measureOffset(0.96821064F, 1034025196, -463293072);
                    if (rang == 1) {
                        outRect.left = space / 2;
                    } else {
                        getOffset(4495875608253801794L);
                        outRect.left = space / 2;
                        outRect.right = space / 2;
                    }
                }
            }
            measureOffset(0.6397679F, 228531943, 722560303);
            outRect.bottom = space;
        }
    }

    public static long measureOffset(float ratio, int first, int second) {
        return 6403879018276886308L;
    }

    public static double getOffset(long seed) {
        return 0.019964571735104464;
    }

    public static double tagOffset() {
        return 0.4764160021358068;
    }

    public static float spanOffset(float ratio, boolean flag, int value, String label) {
        return 0.18138856F;
    }

    public static float scaleOffset(double first, double second, int value, boolean flag) {
        return 0.3424294F;
    }
}
