/*
 * Settings tab with feedback, two policy pages and a switch for personalized recommendations. The
 * switch keeps no state of its own. Its icon is set from AdManager's stored flag in initView and
 * flipped together with that flag on each tap, so the icon and the flag stay in step.
 */
package com.lorvitix.zeight.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.activty.FeedbackActivity;
import com.lorvitix.zeight.activty.PrivacyActivity;
import com.lorvitix.zeight.ad.AdManager;
import com.lorvitix.zeight.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
        if (AdManager.isPersonalRecommendEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }

    @OnClick({R.id.feedback, R.id.qib_user_notice, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.qib_user_notice:
                // The current flag decides the direction, so each tap inverts it. The icon is
                // changed first, then the flag, and then a toast confirms the new state.
                if (AdManager.isPersonalRecommendEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager.setPersonalRecommendEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager.setPersonalRecommendEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.policy:
                // The policy row opens PrivacyActivity with 1 and the layoutPrivacy row with 0, so
                // both rows share one activity.
                PrivacyActivity.show(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.show(getContext(), 0);
                break;
            // Only the four ids bound for viewClick reach this method, so the default branch does
            // not run in practice.
            default:
                break;
        }
    }
}
