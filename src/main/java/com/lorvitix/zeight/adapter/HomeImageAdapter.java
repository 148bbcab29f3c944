package com.lorvitix.zeight.adapter;

import android.widget.ImageView;

import com.lorvitix.zeight.R;
import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeImageAdapter extends com.chad.library.a.a.a<String, BaseViewHolder> {
    public HomeImageAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void h(BaseViewHolder helper, String item) {
        b_2.t(getContext()).q(item).o0((ImageView) helper.getView(R.id.iv));
    }
}
