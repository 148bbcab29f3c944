/*
 * Binds each DataModel to an item_article row showing only its image and title; unlike
 * ArticleAdapter it sets no second text line.
 */
package com.lorvitix.zeight.adapter;

import android.widget.ImageView;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.entity.DataModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ArticleSimpleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ArticleSimpleAdapter(List<DataModel> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // Glide shows ic_empty in the img view until the image from getImg has loaded.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
    }
}
