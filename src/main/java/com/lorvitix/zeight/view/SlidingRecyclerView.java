/*
 * Horizontal list in which PagerSnapHelper settles on one item per fling. getCurrentItem asks the
 * same helper which view it snaps to and converts that view to an adapter position.
 */
package com.lorvitix.zeight.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向逐页滑动的列表，一次一页
 */
public class SlidingRecyclerView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public SlidingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void scrollToItem(int position) {
        // Jumps straight to the position without animating.
        scrollToPosition(position);
    }

    // 当前停在的那一页
    public int getCurrentItem() {
        return getChildAdapterPosition(snapHelper.findSnapView(getLayoutManager()));
    }
}
