/*
 * Lists every row returned by LocalDatabase.queryBrands in a vertical list, reusing the
 * fragment_question layout and its list1. A tapped row opens in ArticleDetailActivity as a
 * database article (type 1).
 */
package com.lorvitix.zeight.activty;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.adapter.ArticleAdapter;
import com.lorvitix.zeight.base.BaseActivity;
import com.lorvitix.zeight.util.LocalDatabase;

/**
 * 更多文章：type 0 为全部文章
 */
public class MoreArticleActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    protected void initView() {
        initTopBar("更多文章");
        RecyclerView list = findViewById(R.id.list1);
        list.setLayoutManager(new LinearLayoutManager(this));
        ArticleAdapter adapter = new ArticleAdapter(LocalDatabase.queryBrands());
        list.setAdapter(adapter);
        // position indexes the adapter's data, so getItem returns the DataModel shown in that row.
        adapter.setOnItemClickListener((a, view, position) ->
                ArticleDetailActivity.showDataDetail(this, adapter.getItem(position), 1));
    }
}
