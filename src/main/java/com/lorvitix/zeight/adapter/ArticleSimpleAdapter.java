package com.lorvitix.zeight.adapter;

import android.widget.ImageView;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.entity.DataModel;
import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ArticleSimpleAdapter extends com.chad.library.a.a.a<DataModel, BaseViewHolder> {
    public ArticleSimpleAdapter(List<DataModel> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void h(BaseViewHolder helper, DataModel item) {
        b_2.t(getContext()).q(item.getImg()).P(R.mipmap.ic_empty).o0((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
    }
}
