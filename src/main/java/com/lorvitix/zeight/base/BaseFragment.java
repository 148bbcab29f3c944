package com.lorvitix.zeight.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.c_2;
import com.qmuiteam.qmui.widget.dialog.b_2;

public abstract class BaseFragment extends c_2 {
    private b_2 loadingDialog;
    private b_2 toastDialog;
    private boolean firstLoad = true;

    @Override
    protected View N() {
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    protected void Y(View rootView) {
        super.Y(rootView);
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
        loadingDialog = null;
        b_2.a builder = new b_2.a(getActivity());
        builder.f(1);
        builder.g(msg);
        loadingDialog = builder.a();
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
