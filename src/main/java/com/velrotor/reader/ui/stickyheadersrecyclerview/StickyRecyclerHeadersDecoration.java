/*
 * Works with an adapter that maps positions to header ids. getItemOffsets makes room above each
 * item that starts a new id, and onDrawOver paints the headers into that room after the items are
 * drawn. Header views are created, bound, measured and laid out once per id, then cached for both
 * passes. The first visible child always draws its group's header, held at the top padding and
 * pushed up by the next group's header.
 */
package com.velrotor.reader.ui.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a header above the first item of each header group of a vertical list; the header of the
 * top group stays pinned to the top until the next group's header pushes it away.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final StickyRecyclerHeadersAdapter mAdapter;
    /**
     * Cache of header views keyed by header id; entries are never rebound or removed.
     */
    private final LongSparseArray<View> mHeaderViews = new LongSparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && hasNewHeader(position)) {
            // Only the first item of a group gets a top inset, equal to its header's measured
            // height.
            outRect.set(0, getHeader(parent, position).getHeight(), 0, 0);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children after the first are skipped unless they begin a group; the first child is
            // drawn even mid-group, which keeps its header pinned.
            if (position == RecyclerView.NO_POSITION || (i > 0 && !hasNewHeader(position))) {
                continue;
            }
            View header = getHeader(parent, position);
            int top = child.getTop() - header.getHeight();
            if (i == 0) {
                top = Math.max(parent.getPaddingTop(), top);
                View next = findNextGroupStart(parent, mAdapter.getHeaderId(position));
                if (next != null) {
                    int nextHeaderTop = next.getTop() - getHeader(parent, parent.getChildAdapterPosition(next)).getHeight();
                    // Example: header height 40, top padding 0 and first child at -100 give top 0;
                    // if the next group starts at 60 with a 40-high header, nextHeaderTop is 20
                    // and top becomes min(0, 20 - 40) = -20, so the pinned header slides up.
                    top = Math.min(top, nextHeaderTop - header.getHeight());
                }
            }
            int saveCount = canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    private View findNextGroupStart(RecyclerView parent, long headerId) {
        // Starts at 1 because index 0 is the pinned child itself; null means every visible child
        // shares the header id.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && mAdapter.getHeaderId(position) != headerId) {
                return child;
            }
        }
        return null;
    }

    private boolean hasNewHeader(int position) {
        return position == 0 || mAdapter.getHeaderId(position) != mAdapter.getHeaderId(position - 1);
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long headerId = mAdapter.getHeaderId(position);
        View header = mHeaderViews.get(headerId);
        if (header == null) {
            RecyclerView.ViewHolder holder = mAdapter.onCreateHeaderViewHolder(parent);
            mAdapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            // The width is fixed to the list's inner width and the height is left free; laying out
            // at 0,0 lets the later draw work after translating.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(
                    parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
            header.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            mHeaderViews.put(headerId, header);
        }
        return header;
    }
}
