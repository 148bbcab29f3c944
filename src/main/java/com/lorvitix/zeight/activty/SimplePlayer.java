/*
 * Plays a video from a URL passed in the intent, under a title passed the same way. launch fills
 * both extras. initView parses the URL, attaches media controls and starts playback as soon as the
 * screen is built.
 */
package com.lorvitix.zeight.activty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.base.BaseActivity;

/**
 * 视频播放页
 */
public class SimplePlayer extends BaseActivity {

    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initView() {
        initTopBar(getIntent().getStringExtra("title"));
        VideoView videoView = findViewById(R.id.videoView);
        // MediaController gives the user play, pause and seek controls over the VideoView.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }
}
