/*
 * Adds spacing between grid cells for Grid and StaggeredGrid layout managers. The first
 * headerCount positions get no spacing. The horizontal gap is split between neighbouring columns
 * so every column loses the same width.
 */
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Number of leading positions to skip; the other positions are counted from the first item
     * after them.
     */
    public int headerCount;
    public int horizontalSpacing;
    public int verticalSpacing;
    /**
     * When true, the first row also gets top spacing and every item gets bottom spacing.
     */
    public boolean includeEdge = false;
    public boolean reverse = false;

    public GridSpacingDecoration(int vSpacing, int hSpacing,int headerCount) {
        this.verticalSpacing = vSpacing;
        this.horizontalSpacing = hSpacing;
        this.headerCount = headerCount;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        // header items get no spacing
        if (position < headerCount) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = -1;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // Any other layout manager, or none, leaves the offsets untouched.
        if (spanCount < 0) {
            return;
        }

        // For example, with headerCount 1 and spanCount 3, position 5 is item 4 and lands in
        // column 1. This assumes every item takes one span.
        int column = (position - headerCount) % spanCount;
        if (includeEdge) {
            // Items in the first row after the headers get top spacing only when edges are
            // included.
            if (position - headerCount < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // Without edges, only rows after the first get top spacing, so the gap appears between
            // rows.
            if (position - headerCount >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }

        // spread the horizontal spacing evenly across the columns
        if (reverse) {
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
        } else {
            // For example, with spacing 30 and 3 columns, column 0 gets left 0 and right 20,
            // column 1 gets 10 and 10, and column 2 gets 20 and 0, so each cell loses 20px.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        }
    }
}
