/*
 * Knowledge tab that shows a horizontal strip of hot items and a vertical list of up to 30
 * articles, both read from LocalDatabase. Clicks never navigate directly. An item click stores the
 * chosen entry, a button click stores the view id, and both then call requestAction.
 * onPendingAction reads that stored state, opens either the more-articles screen or a detail
 * screen, and resets it, so the fields act as a one-shot hand-off between the two steps.
 */
package com.lorvitix.zeight.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.activty.ArticleDetailActivity;
import com.lorvitix.zeight.activty.MoreArticleActivity;
import com.lorvitix.zeight.ad.AdFragment;
import com.lorvitix.zeight.adapter.ArticleAdapter;
import com.lorvitix.zeight.adapter.ArticleSimpleAdapter;
import com.lorvitix.zeight.entity.DataModel;
import com.lorvitix.zeight.util.LocalDatabase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class ArticleFrament extends AdFragment {
    /**
     * Entry picked in either list that is waiting for onPendingAction; it is null when nothing is
     * pending.
     */
    private DataModel selectedItem;
    private Intent intent;

    private List<DataModel> articleList;
    private List<DataModel> topicList;
    private ArticleAdapter articleAdapter;
    private ArticleSimpleAdapter topicAdapter;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;

    /**
     * Id of the clicked button, or -1 when the pending action comes from a list item; a button id
     * takes precedence over selectedItem.
     */
    private int pendingClickId = -1;

    /**
     * Both lists are read here, so they exist before initView hands them to the adapters.
     */
    public ArticleFrament() {
        super();
        articleList = LocalDatabase.queryBrands();
        topicList = LocalDatabase.queryHotItems();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }


    @Override
    protected void initView() {
        topBar.setTitle("知识");

        list1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        topicAdapter = new ArticleSimpleAdapter(topicList);
        list1.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedItem = topicAdapter.getItem(position);
                requestAction();
            }
        });

        list2.setLayoutManager(new LinearLayoutManager(getContext()));
        // Shows the first 30 articles, or all of them when there are fewer (none if the database
        // could not be copied).
        articleAdapter = new ArticleAdapter(articleList.subList(0, Math.min(30, articleList.size())));
        list2.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedItem = articleAdapter.getItem(position);
                requestAction();
            }
        });
    }


    @OnClick
    public void onClick(View view) {
        // Only the more1 button is wired to this method in the binding, so any stored id other
        // than -1 is R.id.more1.
        pendingClickId = view.getId();
        requestAction();
    }

    @Override
    protected void onPendingAction() {
        // Posted through topBar so the navigation runs on the main thread. The fields are read
        // inside the Runnable when it runs, not captured before posting.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (pendingClickId != -1) {
                    if (pendingClickId == R.id.more1) {
                        intent = new Intent(getContext(), MoreArticleActivity.class);
                        intent.putExtra("type", 0);
                    }
                    startActivity(intent);
                } else if (selectedItem != null) {
                    // Entries from the topic strip and from the article list open the same detail
                    // screen with mode 1.
                    ArticleDetailActivity.showDataDetail(getContext(), selectedItem, 1);
                }

                // Both fields are cleared after every run so that a later requestAction from
                // another source cannot replay this selection.
                selectedItem = null;
                pendingClickId = -1;
            }
        });
    }

}
