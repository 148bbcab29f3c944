/*
 * Binds each ArticleModel to an item_question row, loading its img field with Glide and showing
 * its title with a running number in front.
 */
package com.lorvitix.zeight.adapter;

import android.widget.ImageView;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.entity.ArticleModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public QuestionAdapter(List<ArticleModel> data) {
        super(R.layout.item_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
        // The int addition happens before string joining, so the row at position 2 gives 2 + 1 = 3
        // and reads "3." followed by the title.
        helper.setText(R.id.title, helper.getAdapterPosition() + 1 + "." + item.title);
    }
}
