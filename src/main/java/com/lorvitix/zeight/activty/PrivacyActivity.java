/*
 * Shows either the user agreement or the privacy policy string resource under a matching title.
 * show passes type through the intent. initView treats exactly 1 as the agreement and any other
 * value, including a missing extra, as the privacy policy.
 */
package com.lorvitix.zeight.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.base.BaseActivity;

/**
 * type 1 为用户协议，type 0 为隐私政策
 */
public class PrivacyActivity extends BaseActivity {

    public static void show(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        initTopBar(agreement ? "用户协议" : "隐私政策");
        ((TextView) findViewById(R.id.content)).setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
    }
}
