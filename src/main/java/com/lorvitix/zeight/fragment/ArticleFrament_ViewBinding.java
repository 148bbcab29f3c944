/*
 * Assigns ArticleFrament's top bar and two lists by id and routes clicks on the more1 button to
 * its onClick. The findRequired lookups fail at bind time if the layout lacks one of these ids.
 */
package com.lorvitix.zeight.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.zeight.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleFrament_ViewBinding implements Unbinder {

  public ArticleFrament_ViewBinding(final ArticleFrament target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.more1, "method 'onClick'");
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
