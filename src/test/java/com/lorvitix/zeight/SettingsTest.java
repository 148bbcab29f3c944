/*
 * Builds a fresh MainActivity per test, shows its 我的 tab, and checks what each control does there:
 * the recommendation switch's icon and toast, the switch's state as read by a second MainActivity,
 * the rows that start PrivacyActivity and FeedbackActivity, and the feedback form's empty-text
 * check. StandIn.start() runs first in every test, and every click is followed by idling the main
 * looper.
 */
package com.lorvitix.zeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvitix.zeight.activty.FeedbackActivity;
import com.lorvitix.zeight.activty.PrivacyActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The 我的 tab: the personal recommendation switch, feedback, and the agreement and privacy
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity main;
    private View page;

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built, because it puts back static settings that other tests
        // change.
        StandIn.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = StandIn.tab(main, "我的");
    }

    private static void click(View view) {
        view.performClick();
        // Robolectric's main looper runs posted work only when idled, so without this the toast or
        // started intent would not exist yet when asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int icon(View page) {
        // Compares the mipmap id the drawable was created from, not pixels, so the switch state is
        // read as R.mipmap.icon_set_notice_open or icon_set_notice_close.
        return shadowOf(((ImageView) page.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    private <T extends Activity> T follow(int row, Class<T> screen) {
        click(page.findViewById(row));
        // getNextStartedActivity removes the oldest recorded start from the queue, so each
        // follow() consumes exactly one start; a row that starts nothing gives null and fails on
        // the next line.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the target with the same intent gives it the extras the row chose, which is how
        // the two PrivacyActivity rows show different text.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void theSwitchFlipsAndIsReadBackOnTheNextStart() throws Exception {
        assertEquals(R.mipmap.icon_set_notice_open, icon(page));
        click(page.findViewById(R.id.qib_user_notice));
        assertEquals(R.mipmap.icon_set_notice_close, icon(page));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        // A second MainActivity built while the first still lives must show the closed icon, so
        // the switch state is kept outside the first activity's fields.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        View pageAgain = StandIn.tab(again, "我的");
        assertEquals(R.mipmap.icon_set_notice_close, icon(pageAgain));
        click(pageAgain.findViewById(R.id.qib_user_notice));
        assertEquals(R.mipmap.icon_set_notice_open, icon(pageAgain));
        // The toast follows the new state: turning it back on gives the 已开启 text, turning it off
        // gave 已关闭.
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachRowOpensItsScreen() {
        // The agreement and privacy rows both open PrivacyActivity and differ only in the string
        // resource shown, so the content is compared with R.string values.
        PrivacyActivity agreement = follow(R.id.policy, PrivacyActivity.class);
        assertEquals("用户协议", ((QMUITopBarLayout) agreement.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertEquals(main.getString(R.string.user_agreement), ((TextView) agreement.findViewById(R.id.content)).getText().toString());
        PrivacyActivity privacy = follow(R.id.layoutPrivacy, PrivacyActivity.class);
        assertEquals(main.getString(R.string.privacy_policy), ((TextView) privacy.findViewById(R.id.content)).getText().toString());
        follow(R.id.feedback, FeedbackActivity.class);
    }

    @Test
    public void feedbackRefusesEmptyTextAndTakesSome() {
        FeedbackActivity feedback = follow(R.id.feedback, FeedbackActivity.class);
        // Submitting with no text must toast and keep the screen open; isFinishing() false shows
        // finish() was not called.
        click(feedback.findViewById(R.id.submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.content)).setText("希望多些山地车壁纸");
        click(feedback.findViewById(R.id.submit));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // With text present, submit thanks the user and finishes the screen.
        assertTrue(feedback.isFinishing());
    }
}
