package com.lorvitix.zeight.adapter;

import android.widget.ImageView;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.entity.ArticleModel;
import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class QuestionAdapter extends com.chad.library.a.a.a<ArticleModel, BaseViewHolder> {
    public QuestionAdapter(List<ArticleModel> data) {
        super(R.layout.item_question, data);
    }

    @Override
    protected void h(BaseViewHolder helper, ArticleModel item) {
        b_2.t(getContext()).q(item.img).P(R.mipmap.ic_empty).o0((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, helper.getAdapterPosition() + 1 + "." + item.title);
    }
}
