/*
 * Adds item gaps to a grid RecyclerView, with equal horizontal gaps between columns and a top gap
 * on every row but the first.
 */
package com.lorvitix.zeight.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 图片的间隔
 */

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;//图片的间距
    private int topSpacing;//头部距离

    public GridSpacingDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);//得到itemViewPosition
        int column = position % spanCount;//所在列
        
        // Each item gives up spacing*(spanCount-1)/spanCount in total, so all columns keep the
        // same width. With 3 columns and 42px spacing, the left/right offsets are 0/28, 14/14 and
        // 28/0, which leaves 42px between neighbours.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        
        if (position >= spanCount){
            outRect.top = topSpacing;
        }
    }
}
