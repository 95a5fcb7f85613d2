package com.belravel.nba.mobile.video.ima;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belravel.common.android.model.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Plays a native video (the "Video player activity extra media item" extra) from its url with
 * ExoPlayer. No ad server is reached: the video plays without pre-rolls.
 */
public class ImaVideoPlayerActivity extends AppCompatActivity {
    public static final String EXTRA_MEDIA_ITEM = "Video player activity extra media item";

    private ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaItem item = (MediaItem) getIntent().getSerializableExtra(EXTRA_MEDIA_ITEM);
        setTitle(item.title);
        StyledPlayerView playerView = new StyledPlayerView(this);
        setContentView(playerView);
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(item.url));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
