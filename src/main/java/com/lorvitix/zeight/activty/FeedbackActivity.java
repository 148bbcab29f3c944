/*
 * Feedback form that only checks the input is not blank, then thanks the user and closes. The text
 * is neither sent nor stored by this code.
 */
package com.lorvitix.zeight.activty;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.base.BaseActivity;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        initTopBar("意见反馈");
        EditText content = findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // The input is trimmed first, so whitespace-only text counts as empty and keeps the
            // screen open.
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
