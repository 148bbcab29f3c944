package com.lorvitix.zeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.zeight.activty.SimplePlayer;
import com.lorvitix.zeight.entity.VideoEntity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The 热门 tab lists the bundled videos and plays the tapped one.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void theTabListsTwelveVideosAndATapPlaysThatOne() throws Exception {
        StandIn.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = StandIn.tab(main, "热门").findViewById(R.id.list);
        List<?> videos = StandIn.items(list);
        assertEquals(12, videos.size());
        assertEquals("外国牛人极限自行车赛，这难度系数也太大了吧？", ((VideoEntity) videos.get(11)).getTitle());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        StandIn.tap(list, 2);
        Intent intent = StandIn.nextStarted(main);
        String url = "android.resource://com.lorvitix.zeight/" + R.raw.v3;
        assertEquals(url, intent.getStringExtra("url"));
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        assertEquals("看托马斯如何击败冲刺手-终点冲刺，斗智斗勇",
                ((QMUITopBarLayout) player.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertEquals(url, shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
    }
}
