/*
 * Shows a media attachment whose URL comes in the intent extra ATTACHMENT_URL: the MIME type
 * guessed from the URL's file extension picks either an image loaded with Glide or video played
 * with ExoPlayer. A player is built in onCreate and bound to the player view in every case, but
 * only video is ever prepared. For video, above API 23 the player is prepared in onStart and
 * released in onStop; at API 23 and below that happens in onResume and onPause instead. From API
 * 26 pausing during video enters picture-in-picture, and the controller is hidden while in that
 * mode. buildMediaSource chooses the source type from the URI.
 */
package com.belravel.nba.mobile.media.video;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.databinding.DataBindingUtil;

import au.com.netball.R;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.databinding.PushMediaActivityBinding;

public class PushMediaActivity extends YinzActivity {

    public static final String ATTACHMENT_URL = "push media attachment url";

    PushMediaActivityBinding mBinding;

    private String url;
    private String type;
    /**
     * Stays false when the URL or its extension is empty, the MIME type is unknown, or it is
     * neither image nor video; then no lifecycle method prepares the player, and view visibility
     * stays as the layout sets it.
     */
    private boolean shouldPlayVideo;
    private SimpleExoPlayer player;
    BandwidthMeter bandwidthMeter;
    String userAgent;
    DataSource.Factory dataFactory;
    HttpDataSource.Factory httpFactory;
    Handler mainHandler;
    DefaultBandwidthMeter defaultBandwidthMeter;
    ExoTrackSelection.Factory videoTrackSelectionFactory;
    TrackSelector trackSelector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.push_media_activity);
        userAgent = Util.getUserAgent(this,Config.APP_ID);
        defaultBandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        // Both factories report transfers to defaultBandwidthMeter; dataFactory is used for the
        // DASH manifest in buildMediaSource.
        httpFactory = new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setTransferListener(defaultBandwidthMeter);
        dataFactory = new DefaultDataSourceFactory(this, defaultBandwidthMeter, httpFactory);

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(ATTACHMENT_URL)){
            url = getIntent().getExtras().getString(ATTACHMENT_URL);
            if (!TextUtils.isEmpty(url)) {
                // For example, a URL ending in clip.mp4 gives extension "mp4", MIME type
                // "video/mp4", and so the video branch.
                String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                if (!TextUtils.isEmpty(extension)) {
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    if (type != null){
                        //is an image
                        if (type.contains("image")){
                            shouldPlayVideo = false;
                            //show image view
                            mBinding.pushMediaImage.setVisibility(View.VISIBLE);
                            //hide player
                            mBinding.pushMediaPlayer.setVisibility(View.GONE);
                            //load image
                            Glide.with(this).load(url).fitCenter().into(mBinding.pushMediaImage);
                        }
                        //is a video
                        else if (type.contains("video")){
                            shouldPlayVideo = true;
                            //show player
                            mBinding.pushMediaPlayer.setVisibility(View.VISIBLE);
                            //hide image view
                            mBinding.pushMediaImage.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        mainHandler = new Handler();
        bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();
        trackSelector =
                new DefaultTrackSelector(this, videoTrackSelectionFactory);
        // Built even when nothing will play, so the player view always has a player;
        // initializePlayer reuses it unless it was released.
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        player.setPlayWhenReady(true);
        mBinding.pushMediaPlayer.setPlayer(player);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23  && shouldPlayVideo) {
            initializePlayer(Uri.parse(url));
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // At API 23 and below the player is prepared here; above that, onStart has already done
        // it, and this only runs when no player exists.
        if ((Util.SDK_INT <= 23 || player == null) && shouldPlayVideo) {
            initializePlayer(Uri.parse(url));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23 && shouldPlayVideo) {
            releasePlayer();
        }
        // Above API 23 the player is not released on pause, so video keeps playing in
        // picture-in-picture until onStop.
        if (Util.SDK_INT >= 26 && shouldPlayVideo) {
            enterPictureInPictureMode();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23 && shouldPlayVideo) {
            releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        // releasePlayer does nothing when the player is already null, so releasing again after
        // onStop is harmless.
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            // Setting the field to null is what tells initializePlayer to build a new player.
            player = null;
        }
    }

    private void initializePlayer(Uri url) {

        if (url != null) {
            //recreate the player if it was released
            if (player == null) {
                // The new player reuses the trackSelector made in onCreate and is attached to the
                // player view again.
                player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
                player.setPlayWhenReady(true);
                mBinding.pushMediaPlayer.setPlayer(player);
            }
            MediaSource mediaSource = buildMediaSource(url);
            // Each call prepares a new source, so playback restarts from the beginning after every
            // stop and start.
            player.prepare(mediaSource);
        }

    }
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        if (isInPictureInPictureMode){
            // Hides the playback controls while the window is in picture-in-picture and shows them
            // again on return.
            mBinding.pushMediaPlayer.hideController();
        } else {
            mBinding.pushMediaPlayer.showController();
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    private MediaSource buildMediaSource(Uri uri) {
        // inferContentType reads the URI path's extension, so ".mpd" gives TYPE_DASH and ".mp4"
        // gives TYPE_OTHER.
        @C.ContentType int type = Util.inferContentType(uri);
        DefaultDataSourceFactory defaultDataSourceFactory =
                new DefaultDataSourceFactory(this, userAgent, defaultBandwidthMeter);
        switch (type) {
            case C.TYPE_DASH:
            case C.TYPE_SS:
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(defaultDataSourceFactory), dataFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            // Plain files such as MP4 are read progressively, with the default extractors finding
            // the container format.
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(defaultDataSourceFactory, new DefaultExtractorsFactory())
                        .createMediaSource(MediaItem.fromUri(uri));
            // Any other inferred type, such as HLS, throws IllegalStateException.
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }
}
