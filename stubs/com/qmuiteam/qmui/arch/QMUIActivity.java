/*
 * Stand-in for QMUI's arch library (com.qmuiteam:arch, not served here): the activity base that
 * the app's BaseActivity extends. The app uses nothing of it beyond AppCompatActivity.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
