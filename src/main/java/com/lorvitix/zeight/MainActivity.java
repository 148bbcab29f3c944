/*
 * Builds five equal-width text tabs at runtime and shows the matching fragment in R.id.container
 * when a tab is tapped. titles, fragments and the children of tabs are parallel: index i of each
 * refers to the same tab. initView creates the tabs and selects the first one. selectTab recolours
 * every tab and shows, adds or hides fragments in a single transaction.
 */
package com.lorvitix.zeight;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvitix.zeight.base.BaseActivity;
import com.lorvitix.zeight.fragment.ArticleFrament;
import com.lorvitix.zeight.fragment.HomeFragment;
import com.lorvitix.zeight.fragment.HotVideoFragment;
import com.lorvitix.zeight.fragment.QuestionFrament;
import com.lorvitix.zeight.fragment.SettingFragment;

/**
 * 主页：底部五个标签，各自对应一个页面
 */
public class MainActivity extends BaseActivity {
    private final String[] titles = {"首页", "热门", "知识", "问答", "我的"};
    /**
     * Created once with the activity and reused for its lifetime. This array must keep the same
     * length and order as titles.
     */
    private final Fragment[] fragments = {new HomeFragment(), new HotVideoFragment(), new ArticleFrament(),
            new QuestionFrament(), new SettingFragment()};
    private LinearLayout tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        tabs = findViewById(R.id.tabs);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(16);
            final int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            // A width of 0 with weight 1 splits the row evenly among the five tabs.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(0);
    }

    // 已加入的页面只隐藏和显示，切换标签时不重建
    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == index ? Color.rgb(25, 118, 210) : Color.DKGRAY);
            if (i == index) {
                // A fragment is added on its first selection only. Later selections show the
                // existing instance, so its state survives tab switches.
                if (fragments[i].isAdded()) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.add(R.id.container, fragments[i]);
                }
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }
}
