package com.belravel.nba.mobile.media.video;

import android.content.Intent;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import au.com.netball.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** A push's attachment opens the push media screen: a video plays in the player, an image shows in the image view. */
@RunWith(RobolectricTestRunner.class)
public class PushMediaActivityTest {
    private ActivityController<PushMediaActivity> controller;

    /** Leaves the screen as the user does: that releases its player (onStop) and Glide's load (onDestroy). */
    @After
    public void leave() {
        controller.pause().stop().destroy();
    }

    @Test
    public void aVideoAttachmentPlaysInThePlayer() {
        String url = "http://127.0.0.1:8765/Media/push/clip.mp4";
        Intent push = new Intent(RuntimeEnvironment.getApplication(), PushMediaActivity.class)
                .putExtra(PushMediaActivity.ATTACHMENT_URL, url);
        controller = Robolectric.buildActivity(PushMediaActivity.class, push).setup();
        PushMediaActivity screen = controller.get();

        PlayerView playerView = screen.findViewById(R.id.push_media_player);
        assertEquals(View.VISIBLE, playerView.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.push_media_image).getVisibility());
        Player player = playerView.getPlayer();
        assertEquals(url, player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertNotEquals(Player.STATE_IDLE, player.getPlaybackState());
    }

    @Test
    public void anImageAttachmentShowsTheImageAndNoPlayer() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), PushMediaActivity.class)
                .putExtra(PushMediaActivity.ATTACHMENT_URL, "http://127.0.0.1:8765/Media/push/photo.jpg");
        controller = Robolectric.buildActivity(PushMediaActivity.class, push).setup();
        PushMediaActivity screen = controller.get();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.push_media_image).getVisibility());
        PlayerView playerView = screen.findViewById(R.id.push_media_player);
        assertEquals(View.GONE, playerView.getVisibility());
        // The player is built for every attachment, but only a video is ever prepared.
        assertEquals(Player.STATE_IDLE, playerView.getPlayer().getPlaybackState());
    }
}
