/*
 * Q&A tab that lists the entries from ArticleModel.getData(). A tap stores the chosen question and
 * calls requestAction. onPendingAction then opens the article detail screen for that question on
 * the main thread and clears the selection.
 */
package com.lorvitix.zeight.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.activty.ArticleDetailActivity;
import com.lorvitix.zeight.ad.AdFragment;
import com.lorvitix.zeight.adapter.QuestionAdapter;
import com.lorvitix.zeight.entity.ArticleModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class QuestionFrament extends AdFragment {
    private QuestionAdapter questionAdapter;
    /**
     * Question waiting to be opened; it is null before any tap and after each handled action.
     */
    private ArticleModel selectedQuestion;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private int pendingPosition;

    public QuestionFrament() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }


    @Override
    protected void initView() {
        topBar.setTitle("问答");

        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        // The data is fetched each time the view is built, so a rebuilt view shows whatever
        // getData returns at that moment.
        questionAdapter = new QuestionAdapter(ArticleModel.getData());
        list1.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedQuestion = questionAdapter.getItem(position);
                requestAction();
            }
        });
    }

    @Override
    protected void onPendingAction() {
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedQuestion != null) {
                    // Questions open with mode 2, whereas the knowledge tab passes 1 to its detail
                    // calls.
                    ArticleDetailActivity.showArticleDetail(getContext(), selectedQuestion, 2);
                }

                selectedQuestion = null;
                pendingPosition = -1;
            }
        });
    }
}
