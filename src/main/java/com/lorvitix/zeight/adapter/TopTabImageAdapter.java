/*
 * Loads each image address string into the iv view of an item_tab3_top row with Glide; no
 * placeholder is set, unlike the article adapters.
 */
package com.lorvitix.zeight.adapter;

import android.widget.ImageView;

import com.lorvitix.zeight.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TopTabImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TopTabImageAdapter() {
        super(R.layout.item_tab3_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.iv));
    }
}
