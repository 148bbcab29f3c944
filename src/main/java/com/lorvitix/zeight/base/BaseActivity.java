/*
 * Gives subclassing screens one setup order in onCreate: entry slide animation, layout from
 * getLayoutId, content drawn under the status bar on Android 6.0 and up, ButterKnife binding, then
 * beforeInit and initView. It keeps one reference each for a failure tip and a loading tip so they
 * can be closed later, and cancels both in onDestroy.
 */
package com.lorvitix.zeight.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.lorvitix.zeight.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends com.qmuiteam.qmui.arch.QMUIActivity {
    private QMUITipDialog loadingDialog;
    protected Activity activity;
    protected Context context;
    private QMUITipDialog toastDialog;

    protected void beforeInit() {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void showToast(final View view, String msg) {
        // Closes the previous tip first, because its only reference is about to be overwritten.
        dismissToast();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        this.toastDialog = builder.create();
        toastDialog.show();
        // 1秒后自动关闭提示
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseActivity.this.dismissToast();
            }
        }, 1000);
    }

    private void dismissToast() {
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
    }

    public void showLoading(String msg) {
        // 上一个加载框先关掉，否则它的引用丢失后再也关不掉
        dismissLoading();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        loadingDialog = builder.create();
        // The back key and outside taps cannot close it; only dismissLoading or onDestroy removes
        // it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    // 顶栏：标题和返回按钮
    protected void initTopBar(String title) {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(title);
        // Needs a QMUITopBarLayout with id topbar in the layout; the back button calls finish, so
        // it also plays the back animation.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs right after super.finish so back_enter and back_exit replace the default exit
        // transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // The layout must be set before ButterKnife.bind looks views up in it, and initView runs
        // last so subclasses can use the bound fields.
        setContentView(getLayoutId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//版本号不低于6.0时，布局延伸到状态栏并使用深色状态栏文字
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
         ButterKnife.bind(this);
        beforeInit();
        initView();
    }


    @Override
    protected void onDestroy() {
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
