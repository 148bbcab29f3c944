/*
 * Runs the app under Robolectric from its launcher intent to the first screen past
 * LauncherActivity and prints the visible text of each screen it passes. The loop gives the main
 * looper time in 100 ms steps until the current screen has started another activity. It then
 * prints that screen and builds the started class from the same intent. Once the current screen is
 * no longer a LauncherActivity, the loop ends and that screen gets one more second before it is
 * printed. print walks the decor view tree depth-first through collect, gathering non-empty text
 * in on-screen order.
 */
package com.lorvitix.zeight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvitix.zeight.activty.LauncherActivity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of a run (start.sh): starts LauncherActivity as the launcher does, runs the main
 * looper until the app starts its next screen, starts that screen as the system does, and prints
 * the texts that each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        Activity screen = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        while (screen instanceof LauncherActivity) {
            Intent next = null;
            // Allows at most 300 rounds, which is about 30 s of looper time. Each round also
            // sleeps 10 ms of wall-clock time, so work running off the main thread has real time
            // before the next idle.
            for (int i = 0; next == null && i < 300; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                next = shadowOf(screen).getNextStartedActivity();
            }
            print(screen);
            // The class name is loaded reflectively so that any activity the app starts can be
            // built. asSubclass throws at once if the class is not an Activity.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
        }
        // The extra second lets work posted by the final screen run before its texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        print(screen);
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println(activity.getClass().getSimpleName() + ": " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so text in hidden
        // fragments and GONE views is left out.
        if (!view.isShown()) {
            return;
        }
        // Views of neither type add no text of their own, but their children are still visited
        // below.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
        if (text != null && text.length() > 0) {
            texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
