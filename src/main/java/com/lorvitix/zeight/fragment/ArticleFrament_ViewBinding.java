package com.lorvitix.zeight.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.lorvitix.zeight.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleFrament_ViewBinding implements Unbinder {

  public ArticleFrament_ViewBinding(final ArticleFrament target, View source) {
    target.topBar = c_2.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = c_2.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = c_2.c(source, R.id.list2, "field 'list2'", RecyclerView.class);
    View view;
    // more1 is the only view routed to onClick, which is why onPendingAction checks just that id.
    view = c_2.b(source, R.id.more1, "method 'onClick'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
