/*
 * Plays one audio item passed in the intent. onCreate reads the serialized item and makes a
 * TextView with its title the whole screen. It then starts preparing a MediaPlayer on the item's
 * url without blocking. Playback begins only when preparation completes, and onDestroy releases
 * the player that onCreate made.
 */
package com.belravel.nba.mobile.media.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belravel.nba.mobile.media.data.SerializableMediaItem;

import java.io.IOException;

/**
 * Plays an audio item (the "Audio activity extra item" extra) from its url and shows its title.
 */
public class AudioActivity extends AppCompatActivity {
    public static final String EXTRA_ITEM = "Audio activity extra item";

    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SerializableMediaItem item = (SerializableMediaItem) getIntent().getSerializableExtra(EXTRA_ITEM);
        TextView title = new TextView(this);
        title.setText(item.title);
        setContentView(title);
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        // prepareAsync returns at once, so start waits for this callback; calling start on a
        // player that is not yet prepared is not allowed.
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
        try {
            player.setDataSource(item.url);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            // When the url cannot be set, the player is never prepared, and the exception message
            // appears as an error on the title instead.
            title.setError(e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the native player; it must not be used after this.
        player.release();
        super.onDestroy();
    }
}
