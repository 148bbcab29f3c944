/*
 * Lets fragments use the static interstitial timer kept in AdActivity, so an interstitial
 * requested from a fragment also delays the next one on any activity.
 */
package com.lorvitix.zeight.ad;

import com.lorvitix.zeight.base.BaseFragment;

/**
 * 点击先经过 requestAction：到了插屏时间先展示插屏，再执行 onPendingAction
 */
public abstract class AdFragment extends BaseFragment {

    protected void requestAction() {
        if (AdActivity.isInterstitialDue()) {
            AdActivity.showInterstitial(requireActivity());
        }
        onPendingAction();
    }

    protected abstract void onPendingAction();
}
