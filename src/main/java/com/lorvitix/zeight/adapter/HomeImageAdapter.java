/*
 * Shows a list of image address strings, one per item_home row, each handed to Glide to load into
 * the iv view.
 */
package com.lorvitix.zeight.adapter;

import android.widget.ImageView;

import com.lorvitix.zeight.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeImageAdapter() {
        // No data is passed here, so the strings must be supplied later through the base adapter.
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.iv));
    }
}
