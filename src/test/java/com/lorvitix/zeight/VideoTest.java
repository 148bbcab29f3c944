/*
 * Shows the 热门 tab of a fresh MainActivity and checks its twelve-entry video list and the tap that
 * starts SimplePlayer with a raw resource URI and title. The shared static
 * AdActivity.splashEnabled and launchTime decide whether an interstitial dialog is shown first.
 * The first test leaves splashEnabled off, as StandIn.start() sets it. The second sets launchTime
 * so that an ad is due once, then shows that the next tap brings none.
 */
package com.lorvitix.zeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.zeight.activty.SimplePlayer;
import com.lorvitix.zeight.ad.AdActivity;
import com.lorvitix.zeight.entity.VideoEntity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The 热门 tab lists the bundled videos and plays the tapped one, after an interstitial when one
 * is due.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = StandIn.tab(main, "热门").findViewById(R.id.list);
    }

    @Test
    public void theTabListsTwelveVideosAndATapPlaysThatOne() throws Exception {
        List<?> videos = StandIn.items(list);
        assertEquals(12, videos.size());
        assertEquals("外国牛人极限自行车赛，这难度系数也太大了吧？", ((VideoEntity) videos.get(11)).getTitle());
        // Extra idling must not start anything: filling the list does not navigate by itself.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        // The latest dialog before the tap; assertSame later proves the tap showed no new dialog
        // while splashEnabled is false.
        Dialog before = ShadowDialog.getLatestDialog();
        StandIn.tap(list, 2);
        Intent intent = StandIn.nextStarted(main);
        String url = "android.resource://com.lorvitix.zeight/" + R.raw.v3;
        assertEquals(url, intent.getStringExtra("url"));
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        assertEquals("看托马斯如何击败冲刺手-终点冲刺，斗智斗勇",
                ((QMUITopBarLayout) player.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertEquals(url, shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void afterTheSplashAnInterstitialComesFirstOnceATimeoutHasPassed() throws Exception {
        AdActivity.splashEnabled = true;
        // With launchTime at 0 the elapsed time since then far exceeds adTimeoutMs, so an
        // interstitial is due on the first tap.
        AdActivity.launchTime = 0L;
        StandIn.tap(list, 0);
        assertEquals(SimplePlayer.class.getName(), StandIn.nextStarted(main).getComponent().getClassName());
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        // After showing the ad, launchTime must have been set to about now, so the gap is below
        // the timeout again.
        assertTrue(System.currentTimeMillis() - AdActivity.launchTime < AdActivity.adTimeoutMs);

        interstitial.dismiss();
        StandIn.tap(list, 1);
        StandIn.nextStarted(main);
        // Still the same, dismissed dialog: the second tap comes within the timeout, so no new
        // interstitial is made.
        assertSame(interstitial, ShadowDialog.getLatestDialog());
        assertFalse(interstitial.isShowing());
    }
}
