/*
 * Horizontal list that snaps the nearest item to the centre and, on every scroll, scales each
 * visible child by how far it sits from the centre.
 */
package com.lorvitix.zeight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向封面流：居中的一张停在中间，越靠两边缩得越小
 */
public class RecyclerCoverFlow extends RecyclerView {

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Measures the distance from the child's centre to the list's centre as a fraction of
            // half the width. The max with 1 prevents division by zero before layout.
            float offset = Math.abs(child.getLeft() + child.getWidth() / 2f - center) / Math.max(center, 1);
            // Scale falls linearly to 0.7 at the edge and stays there beyond it. For example, with
            // a centre of 540 and a child centre of 810, offset is 0.5 and scale is 0.85.
            float scale = 1 - 0.3f * Math.min(offset, 1);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
