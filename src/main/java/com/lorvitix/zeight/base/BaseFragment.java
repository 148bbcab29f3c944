/*
 * Shares a setup for QMUI fragments: onCreateView inflates getLayoutId and binds ButterKnife to
 * the result, then onViewCreated runs initView for each new view but initData only once. It also
 * shows a loading tip through QMUITipDialog and cancels it in onDestroy.
 */
package com.lorvitix.zeight.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {
    private QMUITipDialog loadingDialog;
    private QMUITipDialog toastDialog;
    /**
     * Set to false after the first onViewCreated, so a rebuilt view reruns initView but not
     * initData for the life of this fragment instance.
     */
    private boolean firstLoad = true;

    @Override
    protected View onCreateView() {
        // Inflating with a null parent means the layout params written on the XML root are not
        // applied.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // getView() is set only once onCreateView has returned, and initView looks views up through it
        initView();
        // 只在第一次创建视图时加载数据
        if (firstLoad) {
            initData();
            firstLoad = false;
        }
    }

    protected abstract int getLayoutId();

    protected void initView() {

    }


    protected void initData() {

    }

    public void showLoading(String msg) {
        // 上一个加载框先关掉，否则它的引用丢失后再也关不掉
        dismissLoading();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (toastDialog != null) {
            toastDialog.cancel();
            toastDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
