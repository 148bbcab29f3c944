/*
 * Assigns QuestionFrament's top bar and list from the inflated view by id. No click handlers are
 * wired, and because unbind does nothing, the fields keep their views.
 */
package com.lorvitix.zeight.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.zeight.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class QuestionFrament_ViewBinding implements Unbinder {

  public QuestionFrament_ViewBinding(QuestionFrament target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
