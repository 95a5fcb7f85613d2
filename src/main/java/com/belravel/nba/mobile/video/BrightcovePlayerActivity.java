/*
 * Plays a Brightcove catalog video, either locally in a BrightcoveVideoView or on a Google Cast
 * receiver, using intent extras that onCreate and onNewIntent copy into fields, many of them
 * static. onCreate wires the player's event listeners. onResume then builds the media controller,
 * chapter markers and cast component, and starts loading, either through getExclusiveVideoToken
 * and then getCatalog, or straight into getCatalog. getCatalog picks a DASH source for Cast or an
 * HTTPS HLS source for local play, and may route it through getSignedUrl first. Playhead positions
 * live in SharedPreferences as a Gson JSON map keyed by mediaID: the stop and completed events
 * write it, and the loaders read it before seeking.
 */
package com.belravel.nba.mobile.video;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.mediarouter.app.MediaRouteButton;

import au.com.netball.R;

import com.adobe.mobile.Config;
import com.adobe.mobile.Media;
import com.adobe.mobile.MediaSettings;
import com.brightcove.cast.GoogleCastComponent;
import com.brightcove.cast.util.CastMediaUtil;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.CuePoint;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.player.pictureinpicture.PictureInPictureManager;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.player.view.BrightcoveVideoView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telstra.tm.android.TMMobile;
import com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.ui.ProgressSpinner;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.conviva.BrightcoveConvivaManager;
import com.belravel.nba.mobile.token.SignedUrl;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Plays Brightcove video using BrightcoveVideoView.
 */
public class BrightcovePlayerActivity extends com.brightcove.player.appcompat.BrightcovePlayerActivity implements View.OnClickListener
{
    /**
     * Intent extra keys read by onCreate and onNewIntent. Each value is only a lookup key, so it
     * must match exactly what the launching code puts into the intent.
     */
    public static final String EXTRA_VIDEO_ID = "Brightcove video id";
    public static final String EXTRA_ACCOUNT_ID = "Brihgtcove account id";
    public static final String EXTRA_TITLE = "Brightcove player activity extra title";
    public static final String EXTRA_URL = "Brightcove player activity extra url";
    public static final String EXTRA_EMBED_CODE = "Brightcove player activity extra embed code";
    public static final String EXTRA_HEVC_EMBED_CODE = "Brightcove player activity extra hevc embed code";
    public static final String EXTRA_METADATA = "Brightcove player activity extra metadata";
    public static final String EXTRA_IS_LIVE = "Brightcove player activity extra is live";
    public static final String EXTRA_IS_EXCLUSIVE = "Brightcove player activity extra is exclusive";
    public static final String EXTRA_IS_FREE_PREVIEW_ENABLED = "Brightcove player activity extra free preview enabled";
    public static final String EXTRA_FREE_PREVIEW_DURATION = "Brightcove player activity extra free preview duration";
    public static final String EXTRA_ANALYTICS_MAJOR_RES = "Brightcove player activity extra analytics major res";
    public static final String EXTRA_ANALYTICS_MINOR_RES = "Brightcove player activity extra analytics minor res";
    public static final String EXTRA_IS_SHOW_PROMPT = "brightcoe player extra show prompt";
    public static final String EXTRA_POLICY_ID = "brightcove policy key";
    public static final String EXTRA_MEDIA_TOKEN = "brightcove media token";
    public static final String EXTRA_MEDIA_ITEM = "brightcove media item";
    public static final String EXTRA_IS_SECOND_SCREEN_DISABLED = "Brightcove player activity extra second screen disabled";
    public static final String EXTRA_YCURL = "brightcove ycurl item";
    public static final String EXTRA_CHAPTER_MARKERS_URL = "BRIGHTCOVE PLAYER EXTRA XHAPTER MARKERS URL";
    public static final String EXTRA_ENABLE_URL_SIGNING = "brightcove Url signing";
    public static final String EXTRA_GOT_VIDEOTOKEN = "brightplayrt extra video token";

    public static final String EXTRA_CONVIVA_ASSET_NAME = "bright EXTRA_CONVIVA_ASSET_NAME";
    public static final String EXTRA_ERROR_MESSAGE = "brightplayrt extra Error message";

    /**
     * Name of the private SharedPreferences file that holds the "playheadmap" JSON of saved
     * positions.
     */
    public static final String PLAYHEAD_PREFS_FILE_NAME = "playhead prefs file name";


    /**
     * These static fields are overwritten on every onCreate and onNewIntent. A non-empty
     * videotoken sends getCatalog down its token branch, and getSignedUrl sends it as the JWT.
     */
    public static String videotoken;
    public static String videoId;
    public static String accountId;
    public static String policyKey;
    public static boolean isExclusive;
    public static String title;
    public static String videoName;
    /**
     * Units differ by writer: the stop listener stores milliseconds here, while the catch-all
     * tracking listener stores seconds divided from the view position.
     */
    private double curPos = 0;
    /**
     * Whole seconds, from the catalog duration in milliseconds divided by 1000. The stop listener
     * saves a playhead only when this exceeds 30.
     */
    private double duration = 0;
    /**
     * Set when the completed event closes the Media tracking, so the next play event reopens it
     * before calling play.
     */
    private boolean isClosed = false;
    private MediaItem mediaItem;
    /**
     * convivaErrorMessage comes from an extra. In the no-token local path it is reported right
     * after the session starts, and only when it is non-blank.
     */
    private String convivaAssetName, convivaErrorMessage = "";
    private String playerName = "BrightcoveVideoPlayer";
    private boolean isLive = false, isShowPrompt = false;
    private BrightcoveConvivaManager brightcoveConvivaManager = new BrightcoveConvivaManager();
    /**
     * Stays null unless the EXTRA_METADATA extra is present. It is then stored under "CONVIVA" in
     * any MediaItem this class builds.
     */
    private HashMap<String, String> convivaMetaData = null;
    private boolean isDisableSecondScreen;
    public static String mediaID;

    /**
     * Static copy of the view's emitter so that code outside this instance can reach it.
     */
    public static EventEmitter eventEmitterstatic;
    EventEmitter eventEmitter;
    GoogleCastComponent googleCastComponent;
    /**
     * Set by onStop outside picture-in-picture. Cleared by onResume when the controller is
     * rebuilt, and by onDestroy. While set, onResume skips rebuilding the controller unless a cast
     * session has ended.
     */
    private static boolean isComingfrombg;
    /**
     * Last reply from the signing service, parsed by getSignedUrl's onNext.
     */
    private static SignedUrl signedUrl;
    Button castPlayButton;
    /**
     * Set when a cast session ends. It forces a controller rebuild check in onResume and blocks
     * the exclusive-token fetch there.
     */
    private boolean isDisconnectedFromChromecast = false;
    /**
     * Marks a return from picture-in-picture, so onResume neither rebuilds the controller nor
     * reloads the same video.
     */
    private boolean isFullScreenFromPip = false;
    /**
     * True when the launcher passed a token already; onResume then skips getExclusiveVideoToken.
     * It is reset after the catalog branch runs.
     */
    private boolean isGotVideoToken = false;
    private boolean isFromStartClicked = false;
    private boolean isFromLiveClicked = false;
    private boolean isPlayingFirst = true;
    private boolean isFromSignedUrl = false;
    /**
     * Used only when no map has been stored yet: the stop listener then writes this fresh map
     * holding the single entry.
     */
    private Map<String, Long> playHeadMap;
    /**
     * Resume position in milliseconds for the next seekTo. Loaders reset it to 0 after seeking,
     * and castSessionEnded sets it from the receiver's position.
     */
    long seekTime = 0;
    /**
     * Filled only by findIfVideoIsAlreadyPlayed, with the same parsing that the loaders use for
     * seekTime.
     */
    long newSeektime = 0;
    long epoch = 0;
    public long startTime = 0, actualStartTime = 0;
    boolean isFirstTimePlaying = true;
    private ImageView reOrient;
    ImageView closeButton;

    private Context mcontext;
    private MediaSettings settings;
    /**
     * Static flag, true from onResume while a live video is shown, and cleared in onDestroy.
     */
    public static boolean IS_LIVE_VIDEO_PLAYING = false;


    Button fromstartBbutton,fromLiveButton,fromLive, fromStart,liveButton;
    FrameLayout volumeBarLayout;
    RelativeLayout spinnerFrame, liveLayout;
    ProgressSpinner spinner;
    TextView speedText, halfSpeed,regularSpeed,doubleSpeed,oneAndHalfSpeed;
    TextView currentTime;
    LinearLayout speedLayout;
    ImageView rewind,forward;
    ProgressBar volumeBar;
    AudioManager audioManager;
    CustomBrightCoveSeekBar seekBar;
    BrightcovePlayerActivity brightcovePlayerActivity;
    /**
     * Tracking context built by setAdobeVars, holding only "video.type". It is passed to each
     * TMMobile action in this class except the cast state.
     */
    HashMap<String,Object> videoData ;

    /**
     * Static holders for the catalog video and the DASH source chosen for Cast. getSignedUrl's
     * onNext writes the signed URL into sourceDashObject's properties.
     */
    public static Source sourceHlsObject;
    public static Source sourceDashObject;
    public static Video videoObject;
    public static boolean isVideoinChromecast;
    public static String chapterMarkersUrl;
    /**
     * Compared case-insensitively with "true"; a null value or any other text means URLs are not
     * signed.
     */
    public static String isEnableUrlSigning = "";
    /**
     * videoId as of the last load. A return from picture-in-picture reloads only when videoId
     * differs from it.
     */
    private String oldvideoId = "";
    /**
     * Static copies of the live flag, asset name and matchId, refreshed on each launch for cast
     * metadata outside this class.
     */
    public static boolean  isLiveforChromecastMetadata;
    public static String  convivaAssetNameforChromecast = "";
    public static String convivaMatchIdforChromecast = "";
    CastPlayer castPlayer;

    /**
     * Recorded from each didSetSource event with the video and source that the player actually
     * set.
     */
    private Video mCurrentVideo;
    private Source mCurrentSource;
    BrightcoveMediaController brightcoveMediaController;
    /**
     * Holds the signing request so that onDestroy can unsubscribe it.
     */
    Subscription signedSub;

    /**
     * Once onStop has run, any later picture-in-picture mode change ends the session and exits the
     * application.
     */
    private boolean onStopCalled = false;
    private boolean isOnDestroyCalled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {


        // The resume map and preferences are set up before any listener is registered, because the
        // stop and completed listeners read playheadPrefs.
        super.onCreate(savedInstanceState);
        seekTime = 0;
        playHeadMap = new HashMap<String, Long>();
        playheadPrefs = getSharedPreferences(PLAYHEAD_PREFS_FILE_NAME, Context.MODE_PRIVATE);
        brightcovePlayerActivity = this;
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        // These reads must come before setAdobeVars and the metadata copy, since both depend on
        // isLive and the extras read here.
        videoId = getIntent().getStringExtra(EXTRA_VIDEO_ID);
        mediaID = getIntent().getStringExtra(EXTRA_ANALYTICS_MINOR_RES);
        accountId = getIntent().getStringExtra(EXTRA_ACCOUNT_ID);
        policyKey = getIntent().getStringExtra(EXTRA_POLICY_ID);
        videotoken = getIntent().getStringExtra(EXTRA_MEDIA_TOKEN);
        chapterMarkersUrl = getIntent().getStringExtra(EXTRA_CHAPTER_MARKERS_URL);
        isEnableUrlSigning = getIntent().getStringExtra(EXTRA_ENABLE_URL_SIGNING);
        mediaItem = (MediaItem) getIntent().getSerializableExtra(EXTRA_MEDIA_ITEM);
        isLive = getIntent().getBooleanExtra(EXTRA_IS_LIVE, false);
        isLiveforChromecastMetadata = isLive;
        isShowPrompt = getIntent().getBooleanExtra(EXTRA_IS_SHOW_PROMPT, false);
        isExclusive = getIntent().getBooleanExtra(EXTRA_IS_EXCLUSIVE, false);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        isDisableSecondScreen = getIntent().getBooleanExtra(EXTRA_IS_SECOND_SCREEN_DISABLED, false);
        isGotVideoToken = getIntent().getBooleanExtra(EXTRA_GOT_VIDEOTOKEN, false);
        convivaAssetName = getIntent().getStringExtra(EXTRA_CONVIVA_ASSET_NAME);
        convivaErrorMessage = getIntent().getStringExtra(EXTRA_ERROR_MESSAGE);
        // Must follow the isLive read: setAdobeVars picks LIVE or VOD from that flag.
        setAdobeVars();

        convivaAssetNameforChromecast = convivaAssetName;
        convivaMatchIdforChromecast = "";
        // Copies the metadata into a fresh map. A present key with a null or empty map still
        // leaves convivaMetaData as an empty map rather than null.
        if(getIntent().hasExtra(EXTRA_METADATA)) 
        {
            convivaMetaData = new HashMap<>();
            HashMap<String, String> m2 = (HashMap<String, String>) getIntent().getSerializableExtra(BrightcovePlayerActivity.EXTRA_METADATA);
            if (m2 != null && m2.size() > 0) 
            {
                convivaMetaData.putAll(m2);
            }
            // A non-null matchId is copied for Cast; a missing one leaves the empty string set
            // above.
            if (convivaMetaData.get("matchId") != null || !TextUtils.isEmpty(convivaMetaData.get("matchId")))
                convivaMatchIdforChromecast = convivaMetaData.get("matchId");
        }

        setContentView(R.layout.bright_cove_player);
        mcontext = this;
        oldvideoId = videoId;
        // baseVideoView is inherited from the Brightcove base activity. Every later listener and
        // load depends on it being found in this layout.
        baseVideoView = (BrightcoveVideoView) findViewById(R.id.brightcove_video_view);
        // Registers with PictureInPictureManager; onDestroy unregisters.
        PictureInPictureManager.getInstance().registerActivity(this, baseVideoView);
        eventEmitter = baseVideoView.getEventEmitter();
        eventEmitterstatic = baseVideoView.getEventEmitter();
        // Registered with once, so only the first error event is logged.
        eventEmitter.once("error", new EventListener() {
                    @Override
                    public void processEvent(Event event) {
                        Exception e = (Exception) event.properties.get("error");
                        Log.e(TAG, e.toString());
                    }
                }
        );

        // On completion the saved position for this mediaID becomes 0, so the next launch starts
        // from the beginning. If no map has been saved yet, or there is no mediaID, nothing is written.
        eventEmitter.once("completed", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Gson gson1 = new Gson();
                // Parsing with the raw HashMap.class makes Gson read the stored numbers as Double,
                // which then serialise as, say, 90500.0. The readers below therefore strip the
                // text after the dot. An empty stored string parses to null.
                HashMap<String, Long> map = gson1.fromJson(playheadPrefs.getString("playheadmap", ""), HashMap.class);
                if (map != null && mediaID != null) {
                    map.put(mediaID, 0L);
                    SharedPreferences.Editor editor = playheadPrefs.edit();
                    editor.putString("playheadmap", gson1.toJson(map));
                    editor.commit();
                }
            }
        });

        eventEmitter.on("didPlay", new EventListener() {
            public void processEvent(Event event) {
                // At the live edge of a live stream, the offset text is hidden.
                if (baseVideoView.getVideoDisplay().isInLiveEdge() && isLive) {
                    currentTime.setVisibility(View.GONE);
                }
            }
        });

        // Saves the playhead on stop, but only for videos longer than 30 seconds. The duration is
        // in seconds, set when the source is added. The position is in milliseconds, the unit
        // seekTo takes on resume. Without a mediaID nothing is saved: no resume could find it, and
        // its null key would be written beside a stored "null" key, which no later read can parse.
        eventEmitter.on("stop", new EventListener() {
            @Override
            public void processEvent(Event event) {
                curPos = baseVideoView.getCurrentPosition();
                Gson gson1 = new Gson();
                HashMap<String, Long> map = gson1.fromJson(playheadPrefs.getString("playheadmap", ""), HashMap.class);
                if (duration > 30 && mediaID != null) {
                    if (map == null) {
                        playHeadMap.put(mediaID, (long) curPos);
                        SharedPreferences.Editor editor = playheadPrefs.edit();
                        editor.putString("playheadmap", gson1.toJson(playHeadMap));
                        editor.commit();
                    } else {
                        map.put(mediaID, (long) curPos);
                        SharedPreferences.Editor editor = playheadPrefs.edit();
                        editor.putString("playheadmap", gson1.toJson(map));
                        editor.commit();
                    }
                }
            }
        });

        // Each time the controls appear on a live stream, shows how far playback lags the live
        // edge. Example: edge 120000 ms and position 90500 ms give 29500, shown as "-29". Under
        // 5000 ms the text is hidden.
        eventEmitter.on("showMediaControls", new EventListener() {
            @Override
            public void processEvent(Event e) {
                Log.d("DBOT", "SHOW_MEDIA_CONTROLS " + baseVideoView.getVideoDisplay().isInLiveEdge());

                // The cast assumes an ExoPlayer-backed video display.
                ExoPlayerVideoDisplayComponent component = (ExoPlayerVideoDisplayComponent) getBaseVideoView().getVideoDisplay();
                long liveEdgeTime = component.getLiveEdge();
                long currentTime1 = component.getPlayerCurrentPosition();
                long difference = liveEdgeTime - currentTime1;

                if (difference < 5000 && isLive) {
                    currentTime.setVisibility(View.GONE);
                } else if (isLive) {
                    currentTime.setText("-" + Long.toString(difference / 1000));
                }
            }
        });
        // Tracks the end of a seek-bar drag as a scrubber action, together with the LIVE/VOD
        // context.
        eventEmitter.on("seekbarDraggingStop", new EventListener() {
            @Override
            public void processEvent(Event event) {

                TMMobile.tmTrackAction("Scrubber Bar", videoData);
            }
        });

        // Handled only once. It shows a dialog whose inner button reveals the exception text, and
        // whose OK dismisses it and ends the analytics session.
        eventEmitter.once("sourceNotFound", new EventListener()
        {
            @Override
            public void processEvent(Event event) {
                Exception exception = (Exception) event.properties.get("error");
                AlertDialog.Builder builder
                        = new AlertDialog.Builder(mcontext);
                LayoutInflater inflater = getLayoutInflater();
                builder.setTitle("Error" + " playing video");
                final View view = inflater.inflate(R.layout.custom_error_dialog,
                        null);
                final Button button = (Button) view.findViewById(R.id.button1);
                final TextView text2 = (TextView) view.findViewById(R.id.text2);
                builder.setView(view);
                button.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        if(true){
                            if (exception != null)
                            {
                                text2.setText(exception.toString());
                                text2.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

                builder.setNegativeButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                                brightcoveConvivaManager.endSession();
                            }
                        });
                builder.show();
            }
        });

        // Same dialog as for sourceNotFound, for a source the player cannot play; it is also
        // registered with once.
        eventEmitter.once("sourceNotPlayable", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Exception exception = (Exception) event.properties.get("error");
                AlertDialog.Builder builder
                        = new AlertDialog.Builder(mcontext);
                LayoutInflater inflater = getLayoutInflater();
                builder.setTitle("Error" + " playing video");
                final View view = inflater.inflate(R.layout.custom_error_dialog,
                        null);
                final Button button = (Button) view.findViewById(R.id.button1);
                final TextView text2 = (TextView) view.findViewById(R.id.text2);
                builder.setView(view);
                button.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        if(true){
                            if (exception != null)
                            {
                                text2.setText(exception.toString());
                                text2.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

                builder.setNegativeButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                                brightcoveConvivaManager.endSession();
                            }
                        });
                builder.show();
            }
        });

        // When a cast session starts, marks the video as casting and keeps the CastPlayer so
        // castSessionEnded can read its position. It then tracks the cast, ends the local
        // analytics session and moves the task to the back.
        eventEmitter.on("castSessionStarted", new EventListener() {

            @Override
            public void processEvent(Event event) {
                isVideoinChromecast = true;
                Object o = event.getProperties().get("castPlayer");
                if (o instanceof CastPlayer) {
                    castPlayer = (CastPlayer) o;
                }

                HashMap<String, Object> videoData = new HashMap<String, Object>();
                videoData.put("user.cast", "1");
                TMMobile.tmTrackState("Cast", videoData); 

                brightcoveConvivaManager.endSession();

                BrightcovePlayerActivity.this.moveTaskToBack(true);
            }
        });

        eventEmitter.on("castSessionEnded", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // The receiver's position becomes the resume point, so the next load's seekTo
                // continues from where the cast stopped.
                seekTime = castPlayer.getCurrentPosition();

                isDisconnectedFromChromecast = true;
                getVideoTokenAfterChromeCastClosed();

            }


        });

        // Keeps the video and source the player actually set, which can differ from the catalog
        // source when a signed URL is used.
        eventEmitter.on("didSetSource", new EventListener() {
            @Override
            public void processEvent(Event e) {
                mCurrentVideo = (Video) e.properties.get("video");
                mCurrentSource = (Source) e.properties.get("source");

                Log.d( TAG, " DID_SET_SOURCE " + mCurrentSource.getUrl() );
            }
        });

        eventEmitter.on("setSource", new EventListener() {
            @Override
            public void processEvent(Event e) {
                Log.d( TAG, "Set source " + e );
            }
        });

        // The spinner frame shows while buffering and hides when buffering completes.
        eventEmitter.on("bufferingStarted", new EventListener() {
            @Override
            public void processEvent(Event event) {

                spinnerFrame.setVisibility(View.VISIBLE);
                spinner.startAnimation();
            }
        });

        eventEmitter.on("bufferingCompleted", new EventListener() {
            @Override
            public void processEvent(Event event) {
                spinnerFrame.setVisibility(View.GONE);
                spinner.stopAnimation();
            }
        });

        eventEmitter.on("progress", new EventListener() {
            @Override
            public void processEvent(Event e) {
            }
        });

        // Adds the catch-all tracking listener after the specific ones.
        setupOmniture();

    }

    /**
     * Builds a new controller when none exists, or whenever no cast disconnect is pending. After a
     * cast session ends with a controller already present, the controller is kept and only its
     * buttons are bound again.
     */
    public void initMediaController() {
        if(brightcoveMediaController == null || !isDisconnectedFromChromecast) {
             brightcoveMediaController = new BrightcoveMediaController(baseVideoView, R.layout.my_media_controller);
            baseVideoView.setMediaController(brightcoveMediaController);
            EventEmitter eventEmitter = baseVideoView.getEventEmitter();

            // Looks the views up again on each configuration change, so the fields and click
            // listeners refer to what the controller shows afterwards.
            eventEmitter.on("configurationChanged", new EventListener() {
                @Override
                public void processEvent(Event e) {
                    initButtons(baseVideoView);
                }
            });
        }

        // Runs in both cases, so fields point at the current controller's views.
        initButtons(baseVideoView);

    }

    /**
     * Finds the custom controller views inside bvv. currentTime comes from the control bar, so
     * brightcoveMediaController must already be set.
     */
    private void initButtons(BaseVideoView bvv) {
        if (bvv != null) {
            speedText = (TextView) bvv.findViewById(R.id.speed_text);
            halfSpeed = (TextView) bvv.findViewById(R.id.half_speed);
            regularSpeed = (TextView) bvv.findViewById(R.id.one_speed);
            doubleSpeed = (TextView) bvv.findViewById(R.id.two_speed);
            oneAndHalfSpeed = (TextView) bvv.findViewById(R.id.one_and_half_speed);
            speedLayout = (LinearLayout) bvv.findViewById(R.id.speed_layout);
            rewind = (ImageView) bvv.findViewById(R.id.rewind);
            forward = (ImageView) bvv.findViewById(R.id.forward);
            seekBar = (CustomBrightCoveSeekBar) bvv.findViewById(R.id.seek_bar);
            liveButton = (Button) bvv.findViewById(R.id.live);

            currentTime = (TextView) brightcoveMediaController.getBrightcoveControlBar().findViewById(R.id.current_time);
            reOrient = (ImageView) bvv.findViewById(R.id.reorient);
            closeButton = (ImageView) bvv.findViewById(R.id.close_player);
            castPlayButton = (Button) bvv.findViewById(R.id.cast_play);
            if (castPlayButton != null) {
                // Hides the cast play button when a cast component exists but has no session.
                // Before onResume first creates the component, the button is left as laid out.
                if (googleCastComponent!=null && !googleCastComponent.isSessionAvailable()) {
                    castPlayButton.setVisibility(View.GONE);
                }
            }

            // Listeners are attached only when the close button is found, on the assumption that
            // the other controls come from the same layout.
            if (closeButton != null) {
                closeButton.setOnClickListener(this);
                reOrient.setOnClickListener(this);
                speedText.setOnClickListener(this);
                rewind.setOnClickListener(this);
                forward.setOnClickListener(this);
                halfSpeed.setOnClickListener(this);
                regularSpeed.setOnClickListener(this);
                doubleSpeed.setOnClickListener(this);
                oneAndHalfSpeed.setOnClickListener(this);
            }
        }
    }

    private void getVideoTokenAfterChromeCastClosed() {

        YCUrlResolver.get().resolveUrl(new YCUrl("yc://feature/BRIGHTCOVE_VIDEO?mediaId=" + mediaID), BrightcovePlayerActivity.this);

    }

    /**
     * Fetches the video token on an IO thread with a GET carrying the cached access ticket and
     * asking for XML. On the main thread, onNext stores the "VideoToken" child and calls
     * getCatalog. onError and onCompleted do nothing, so only onNext leads on to loading.
     */
    private void getExclusiveVideoToken() {

        Observable.fromCallable(new Callable<Node>() {
            @Override
            public Node call() throws Exception {
                Map<String, String> params = new HashMap<String, String>();
                params.put("video_id", videoId);
                Map<String, String> headers = new HashMap<>();
                headers.put("X-BelraVel-Ticket", BelravelAccountManager.getCachedAccessTicket());
                headers.put("Accept", "application/xml");
                Node rootNode = NodeFactory.nodeFromBytes(ConnectionFactory.getConnection(getString(R.string.signon_server_url) + "/subscription/videotoken?application=NET_LEAGUE", ConnectionFactory.RequestMethod.GET, null, headers, params, true, true, false).data);
                return rootNode;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Node>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Node node) {
                        videotoken = node.getTextForChild("VideoToken");
                        getCatalog();
                    }
                });
    }

    /**
     * Looks up videoId in the catalog. The presence of a token and of a cast session then select
     * one of four paths. Each path uses the first qualifying source and breaks.
     * googleCastComponent must already exist, which onResume ensures by creating it before calling
     * here.
     */
    private void getCatalog(){
        Catalog catalog = new Catalog(baseVideoView.getEventEmitter(), accountId, policyKey);
        catalog.findVideoByID(videoId, new VideoListener() {
            @Override
            public void onVideo(Video video) {
                videoObject = video;

                if (!TextUtils.isEmpty(videotoken)) {

                    if (googleCastComponent.isSessionAvailable()) {
                        // Token and cast: takes the first DASH source with an https URL. It is
                        // signed when signing is enabled and the URL contains "h264"; otherwise it
                        // is loaded on the receiver as is.
                        SourceCollection dash_source_collection = video.getSourceCollections().get(DeliveryType.DASH);

                        if (dash_source_collection != null) {
                            for (Source source : dash_source_collection.getSources()) {
                                if (!TextUtils.isEmpty(source.getUrl())) {

                                    Log.v(TAG, "onVideo: DASH source = " + source.getUrl());

                                    // Sources without https are skipped, and the loop goes on to
                                    // the next one.
                                    if (source.getUrl().trim().startsWith("https")) {
                                        Log.d(TAG, TAG + " isEnableUrlSigning=" + isEnableUrlSigning);
                                        if (isEnableUrlSigning != null && isEnableUrlSigning.equalsIgnoreCase("true") && source.getUrl().contains("h264")) {
                                            sourceDashObject = source;
                                            Log.d(TAG, "Im here if =" + isEnableUrlSigning + " " + sourceDashObject.getUrl());
                                            getSignedUrl(source.getUrl(), video);
                                        } else {

                                            sourceDashObject = source;

                                            MediaInfo mediaInfo = CastMediaUtil.toMediaInfo(BrightcovePlayerActivity.this, videoObject, sourceDashObject);
                                            googleCastComponent.loadMediaInfo(mediaInfo);

                                        }
                                        break;
                                    }

                                } else {
                                    Log.e(TAG, "Error getting url from source (unsigned url)");
                                }
                            }

                        }

                    }  else {
                        // Token and local play: takes the first https HLS source, signing it when
                        // enabled, or else playing it directly with the saved resume point.
                        final SourceCollection hls_source_collection = video.getSourceCollections().get(DeliveryType.HLS);
                        if (hls_source_collection != null) {
                            for (final Source source : hls_source_collection.getSources()) {
                                if (!TextUtils.isEmpty(source.getUrl())) {
                                    Log.v(TAG, "onVideo: HLS source = " + source.getUrl());

                                    if (source.getUrl().trim().startsWith("https")) {
                                        if (isEnableUrlSigning != null && isEnableUrlSigning.equalsIgnoreCase("true")) {
                                            getSignedUrl(source.getUrl(), video);
                                        } else {
                                            Log.d(TAG, "playing video using unsigned url :" + source.getUrl());

                                            baseVideoView.add(Video.createVideo(source.getUrl(), DeliveryType.HLS));

                                            videoName = video.getName();
                                            if (mediaItem != null && (mediaItem.convivaAssetName == null || mediaItem.convivaAssetName.trim().isEmpty())) {
                                                mediaItem.convivaAssetName = convivaAssetName;
                                            }
                                            // Reads the saved map as strings and strips any
                                            // fraction. Example: "90500.0" becomes "90500", so
                                            // seekTime is 90500 ms. Keys are compared
                                            // case-insensitively with mediaID, and the last match
                                            // wins.
                                            String map1 = playheadPrefs.getString("playheadmap", "");
                                            Gson gson1 = new Gson();
                                            HashMap<String, String> map = gson1.fromJson(map1,
                                                    new TypeToken<HashMap<String, String>>() {
                                                    }.getType());
                                            if (map != null) {
                                                for (String key : map.keySet()) {
                                                    String value = map.get(key) + "";
                                                    if (value.contains(".")) {
                                                        value = value.substring(0, value.indexOf("."));
                                                    }
                                                    if (key.equalsIgnoreCase(mediaID)) {
                                                        seekTime = Integer.valueOf(value);
                                                    }
                                                }
                                            }

                                            // Integer division: a 95400 ms video gives 95 seconds,
                                            // above the 30-second threshold used by the stop
                                            // listener.
                                            duration = video.getDuration() / 1000;
                                            ((ThirdPartyAnalyticsInterface) getApplicationContext()).startTrackingMediaItem(video.getName(), video.getDuration() / 1000, playerName, null);

                                            // The seek is queued before start so playback begins
                                            // at the resume point. seekTime then returns to 0, so
                                            // a later load does not reuse it.
                                            baseVideoView.seekTo((int) seekTime);

                                            baseVideoView.start();
                                            seekTime = 0;

                                            // The cast session is checked again here to choose
                                            // between starting the local session and loading on
                                            // the receiver.
                                            if (!googleCastComponent.isSessionAvailable()) {
                                                brightcoveConvivaManager.startSession(BrightcovePlayerActivity.this, (BrightcoveVideoView) baseVideoView, mediaItem);
                                            } else {
                                                MediaInfo mediaInfo = CastMediaUtil.toMediaInfo(BrightcovePlayerActivity.this, videoObject, sourceDashObject);
                                                googleCastComponent.loadMediaInfo(mediaInfo);
                                            }
                                        }
                                        break;
                                    }
                                } else {
                                    Log.e(TAG, "Error getting url from source (unsigned url)");
                                }
                            }
                        }
                    }
                }    else {
                    // Without a token, a cast session gets the first DASH source that has a url, with
                    // no https check and no signing.
                    if (googleCastComponent.isSessionAvailable()) {
                        SourceCollection dash_source_collection = video.getSourceCollections().get(DeliveryType.DASH);
                        if (dash_source_collection != null) {
                            for (Source source : dash_source_collection.getSources()) {
                                if (!TextUtils.isEmpty(source.getUrl())){
                                    sourceDashObject = source;

                                    Log.d(TAG, "sourceDashObject.getUrl() = " + sourceDashObject.getUrl());
                                    MediaInfo mediaInfo = CastMediaUtil.toMediaInfo(BrightcovePlayerActivity.this, videoObject, sourceDashObject);
                                    googleCastComponent.loadMediaInfo(mediaInfo);
                                    break;
                                }
                            }
                        }
                    } else {
                        // Without a token, local playback uses the first https HLS source as it is.
                        final SourceCollection hls_source_collection = video.getSourceCollections().get(DeliveryType.HLS);
                        if (hls_source_collection != null) {
                            for (final Source source : hls_source_collection.getSources()) {
                                if (!TextUtils.isEmpty(source.getUrl())) {
                                    Log.v(TAG, "onVideo: HLS source = " + source.getUrl());

                                    if (source.getUrl().trim().startsWith("https")) {

                                        baseVideoView.add(Video.createVideo(source.getUrl(), DeliveryType.HLS));

                                        videoName = video.getName();
                                        duration = video.getDuration() / 1000;

                                        ((ThirdPartyAnalyticsInterface) getApplicationContext()).startTrackingMediaItem(video.getName(), video.getDuration() / 1000, playerName, null);

                                        // With no MediaItem from the intent, one is built from the
                                        // title, live flag and CONVIVA metadata, so the session
                                        // manager has an item to report.
                                        if (mediaItem != null) {
                                            if (convivaAssetName != null && (mediaItem.convivaAssetName == null || mediaItem.convivaAssetName.trim().isEmpty())) {
                                                mediaItem.convivaAssetName = convivaAssetName;
                                            }
                                        } else {
                                            mediaItem = new MediaItem();
                                            mediaItem.title = title;
                                            mediaItem.live_event = isLive;
                                            mediaItem.metaData.put("CONVIVA", convivaMetaData);

                                            if (mediaItem.convivaAssetName == null || mediaItem.convivaAssetName.trim().isEmpty()) {
                                                mediaItem.convivaAssetName = convivaAssetName;
                                            }

                                        }

                                        // Same resume lookup as in the token path: stored Double
                                        // text is cut at the dot before it is parsed into
                                        // milliseconds.
                                        String map1 = playheadPrefs.getString("playheadmap", "");
                                        Gson gson1 = new Gson();
                                        HashMap<String, String> map = gson1.fromJson(map1,
                                                new TypeToken<HashMap<String, String>>() {
                                                }.getType());
                                        if (map != null) {
                                            for (String key : map.keySet()) {
                                                String value = map.get(key) + "";
                                                if (value.contains(".")) {
                                                    value = value.substring(0, value.indexOf("."));
                                                }
                                                if (key.equalsIgnoreCase(mediaID)) {
                                                    seekTime = Integer.valueOf(value);
                                                }
                                            }
                                        }

                                        baseVideoView.seekTo((int) seekTime);

                                        baseVideoView.start();

                                        seekTime = 0;
                                        if (!googleCastComponent.isSessionAvailable()) {
                                            brightcoveConvivaManager.startSession(BrightcovePlayerActivity.this, (BrightcoveVideoView) baseVideoView, mediaItem);
                                            // An error message passed by the launcher is reported
                                            // after the session starts, so it attaches to this
                                            // session.
                                            if (convivaErrorMessage != null && !convivaErrorMessage.trim().isEmpty()) {
                                                brightcoveConvivaManager.reportError(convivaErrorMessage);
                                            }
                                        } else {
                                            MediaInfo mediaInfo = CastMediaUtil.toMediaInfo(BrightcovePlayerActivity.this, video, source);
                                            googleCastComponent.loadMediaInfo(mediaInfo);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }});

    }

    /**
     * Asks the signing service for a signed form of url, sending the video token as a JWT, off the
     * main thread. A success returns the JSON body for onNext. A 4xx or 5xx reply, like a failed
     * call, ends in onError, which falls back to the unsigned url on the main thread.
     */
    private void getSignedUrl(String url, Video video) {
        signedSub = Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Log.d(TAG, "unsigned url= " + url);
                // The signing endpoint comes from a string resource, with "url=" and the unsigned
                // URL appended to it.
                String signingUrl = getResources().getString(R.string.prod_url_signing_url) + "url=" + url;
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", Credentials.basic("JWT", videotoken));

                // OkHttp sends the token as "JWT <token>" in the Authorization header.
                Request request = new Request.Builder()
                        .url(signingUrl).addHeader("Authorization", "JWT " + videotoken)
                        .build();
                OkHttpClient client = OkConnectionFactory.getOkHttpClient();
                Call call = client.newCall(request);
                Response response = call.execute();
                // Only the first digit of the status is checked. Example: 403 begins with '4' and
                // throws into onError, while 200 returns the body.
                String statusCode = Integer.toString(response.code());
                if (statusCode.charAt(0) == '4' || statusCode.charAt(0) == '5')
                {
                    Log.e(TAG, "Signing service API threw " + statusCode);
                    throw new Exception(statusCode + " " + getResources().getString(R.string.prod_url_signing_url) +  " " + response.message());
                } else {
                    // The body string is read before the response is closed.
                    String resString = response.body().string();
                    response.close();
                    return resString;
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // A successful request ends here after onNext, stopping the spinner.
                        spinner.stopAnimation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("BrightCovePlayer", "Error getting signed url");
                        // An error ends the request without onCompleted, so the spinner stops here.
                        spinner.stopAnimation();
                        // Signing failed: fall back to playing the unsigned url
                        Log.v(TAG, "onVideo: HLS source = " + url);
                        baseVideoView.add(Video.createVideo(url, DeliveryType.HLS));

                        videoName = video.getName();
                        duration = video.getDuration() / 1000;
                        ((ThirdPartyAnalyticsInterface) getApplicationContext()).startTrackingMediaItem(video.getName(), video.getDuration() / 1000, playerName, null);
                        if (mediaItem != null && (mediaItem.convivaAssetName == null || mediaItem.convivaAssetName.trim().isEmpty())) {
                            mediaItem.convivaAssetName = convivaAssetName;
                        }

                        // This fallback uses seekTime as it stands; it does not read the stored
                        // playhead map.
                        baseVideoView.seekTo((int) seekTime);
                        baseVideoView.start();
                        seekTime = 0;

                        // For local play the session is started so the signing error can be
                        // reported against it, and is then ended.
                        if (!googleCastComponent.isSessionAvailable()) {
                            brightcoveConvivaManager.startSession(BrightcovePlayerActivity.this, (BrightcoveVideoView) baseVideoView, mediaItem);
                            brightcoveConvivaManager.reportError(e.getMessage());
                            brightcoveConvivaManager.endSession();
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        // The JSON reply is parsed into SignedUrl. With a cast session, its url
                        // replaces the one in sourceDashObject's properties before the media info
                        // is built.
                        if (s != null) {
                            if (googleCastComponent.isSessionAvailable()) {
                                Gson gson = new GsonBuilder().create();
                                signedUrl = gson.fromJson(s, SignedUrl.class);
                                sourceDashObject.getProperties().put("url", signedUrl.url);
                                MediaInfo mediaInfo = CastMediaUtil.toMediaInfo(BrightcovePlayerActivity.this, videoObject, sourceDashObject);
                                googleCastComponent.loadMediaInfo(mediaInfo);
                            }else
                            {
                                // Local play of the signed HLS URL, seeking to seekTime first.
                                Gson gson = new GsonBuilder().create();
                                signedUrl = gson.fromJson(s, SignedUrl.class);
                                baseVideoView.add(Video.createVideo(signedUrl.url, DeliveryType.HLS));
                                videoName = video.getName();
                                duration = video.getDuration() / 1000;
                                ((ThirdPartyAnalyticsInterface) getApplicationContext()).startTrackingMediaItem(video.getName(), video.getDuration() / 1000, playerName, null);
                                baseVideoView.seekTo((int) seekTime);
                                baseVideoView.start();
                                isFromSignedUrl = true;
                                // Builds a MediaItem when the intent gave none, as in the no-token
                                // path, before starting the session.
                                if (mediaItem == null) {
                                    mediaItem = new MediaItem();
                                    mediaItem.title = title;
                                    mediaItem.live_event = isLive;
                                    mediaItem.metaData.put("CONVIVA", convivaMetaData);
                                    if (mediaItem.convivaAssetName == null || mediaItem.convivaAssetName.trim().isEmpty()) {
                                        mediaItem.convivaAssetName = convivaAssetName;
                                    }
                                }
                                if (!googleCastComponent.isSessionAvailable()) {
                                    brightcoveConvivaManager.startSession(BrightcovePlayerActivity.this, (BrightcoveVideoView) baseVideoView, mediaItem);
                                }

                            }

                        }
                    }
                });
    }

    /**
     * Sets up the options menu, adding the cast button unless second screen is disabled
     * @param menu - The menu to initialize
     * @return - Returns true to display the menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);

        if ( !isDisableSecondScreen )
        {
            // With second screen disabled, no cast route button is added to the menu.
            GoogleCastComponent.setUpMediaRouteButton(this, menu);
        }

        return true;
    }

    /**
     * Tracks events and states within this activity
     */
    private void setupOmniture()
    {
         // listen to all events.
        eventEmitter.on("*", new EventListener()
        {
            public void processEvent(Event event)
            {
                // Runs for every player event. The position here is in whole seconds, the unit
                // passed to the Media calls below.
                curPos = baseVideoView.getCurrentPosition() / 1000;
                String ev = event.getType();
                // Maps the event type to a small code. Any type not listed keeps -1 and matches no
                // case below.
                int sw = -1;
                switch (ev)
                {
                    case "play":
                        sw = 0;
                        break;
                    case "pause":
                        sw = 1;
                        break;
                    case "completed":
                        sw = 2;
                        break;
                    case "seekbarDraggingProgress":
                        sw = 3;
                        break;
                    case "seekTo":
                        sw = 4;
                        break;
                    case "*":
                        sw = 5;
                        break;
                }

                switch (sw)
                {
                    case 0:
                        // After a completion has closed the Media item, play first reopens it with
                        // settings.
                        if (!isClosed)
                        {
                            Media.play(videoName, curPos);
                        } else
                        {
                            Media.open(settings, null);
                            Media.play(videoName, curPos);
                            isClosed = false;
                        }
                        break;

                    case 1:
                        Media.stop(videoName, curPos);
                        break;

                    // On completion, tracking is stopped and closed. On API 24 and above the
                    // activity then finishes, or the application exits if it is in
                    // picture-in-picture. Below API 24 the activity stays open.
                    case 2:
                        Media.stop(videoName, curPos);
                        Media.close(videoName);
                        isClosed = true;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            if (isInPictureInPictureMode()) {
                                ExitActivity.exitApplication(BrightcovePlayerActivity.this);
                            } else {
                                finish();
                            }
                        }
                        break;

                    case 3:
                        Media.stop(videoName, curPos); // Scrub start == Pause
                        break;

                    case 4:
                        Media.play(videoName, curPos); // Scrub end == Play
                        break;

                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the system UI flags to match the new orientation.
        callScreenOrientationChanges();
    }

    /**
     * Landscape gets immersive full screen with the status and navigation bars hidden; portrait
     * keeps only the stable layout flag.
     */
    private void callScreenOrientationChanges() {
        if (getResources().getConfiguration().orientation == 1) {
            // In portrait
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            // In landscape
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        }
    }


    /**
     * Pauses lifecycle collection and, outside picture-in-picture, closes the media tracking and stops playback
     */
    @Override
    protected void onPause()
    {
        super.onPause();

        // Remembered so that onResume, on returning from the window, does not rebuild the
        // controller or reload the same video.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInPictureInPictureMode()) {
                isFullScreenFromPip = true;
            }
        }

        Config.pauseCollectingLifecycleData();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Below API 24 neither check runs, so tracking and playback are left running on pause.
            if (!isInPictureInPictureMode()) {
                Media.close(videoName);
                baseVideoView.stopPlayback();
                baseVideoView.clear();
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the fields for the new video. setAdobeVars is not called again here.
        videotoken = intent.getStringExtra(EXTRA_MEDIA_TOKEN);
        videoId = intent.getStringExtra(EXTRA_VIDEO_ID);
        mediaID = intent.getStringExtra(EXTRA_ANALYTICS_MINOR_RES);
        accountId = intent.getStringExtra(EXTRA_ACCOUNT_ID);
        policyKey = intent.getStringExtra(EXTRA_POLICY_ID);
        videotoken = intent.getStringExtra(EXTRA_MEDIA_TOKEN);
        isEnableUrlSigning = intent.getStringExtra(EXTRA_ENABLE_URL_SIGNING);
        mediaItem = (MediaItem) intent.getSerializableExtra(EXTRA_MEDIA_ITEM);
        isLive = intent.getBooleanExtra(EXTRA_IS_LIVE, false);
        isLiveforChromecastMetadata = isLive;
        isExclusive = intent.getBooleanExtra(EXTRA_IS_EXCLUSIVE, false);
        title =     intent.getStringExtra(EXTRA_TITLE);
        isDisableSecondScreen =  intent.getBooleanExtra(EXTRA_IS_SECOND_SCREEN_DISABLED, false);
        isGotVideoToken = intent.getBooleanExtra(EXTRA_GOT_VIDEOTOKEN, false);
        convivaAssetName = intent.getStringExtra(EXTRA_CONVIVA_ASSET_NAME);
        convivaErrorMessage = intent.getStringExtra(EXTRA_ERROR_MESSAGE);
        chapterMarkersUrl =  intent.getStringExtra(EXTRA_CHAPTER_MARKERS_URL);

        // Empties the view's playlist so the catalog load in the following onResume adds the new
        // video to an empty list.
        baseVideoView.clear();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Static live flag for use elsewhere, set on every resume.
        IS_LIVE_VIDEO_PLAYING = isLive;
        liveLayout = (RelativeLayout) findViewById(R.id.live_layout);
        volumeBar = (ProgressBar) findViewById(R.id.volume_progressbar);
        volumeBarLayout = (FrameLayout) findViewById(R.id.volume_bar);
        spinnerFrame = (RelativeLayout) findViewById(R.id.spinner_frame);
        spinner = (ProgressSpinner) findViewById(R.id.spinner);
        fromLive = (Button) findViewById(R.id.start_from_live);
        fromStart = (Button) findViewById(R.id.from_start);
        fromstartBbutton = (Button) findViewById(R.id.from_start_button);
        fromLiveButton = (Button) findViewById(R.id.from_live_button);

        fromLive.setOnClickListener(this);
        fromStart.setOnClickListener(this);

        // Any saved entry for mediaID, even a 0 written on completion, relabels the start button
        // "RESUME".
        String map1 = playheadPrefs.getString("playheadmap","");
        Gson gson1 = new Gson();
        HashMap<String, String> map = gson1.fromJson(map1,
                new TypeToken<HashMap<String, String>>() {
                }.getType());
        if (map != null) {
            for (String key : map.keySet()) {
                if (key.equalsIgnoreCase(mediaID)) {
                    fromStart.setText("RESUME");
                }
            }
        }

        Log.d("Brightcove", " videoId: " + videoId + " accountId: " + accountId + " policyKey: " + policyKey);

        mcontext = this;

        // Rebuilds the controller only when not returning from picture-in-picture, and either not
        // returning from the background or after a cast session ended.
        if(!isFullScreenFromPip && (!isComingfrombg || isDisconnectedFromChromecast)) {
            isComingfrombg = false;
            initMediaController();
        }

        BrightCoveUtils brightCoveUtils = new BrightCoveUtils();

        // The seek bar's static cue points are cleared before new markers are fetched, so markers
        // from a previous video are not kept.
        CustomBrightCoveSeekBar.Companion.getStaticCuepoints().clear();

        if(chapterMarkersUrl != null && !chapterMarkersUrl.isEmpty()){
            brightCoveUtils.getChapterMarkersFromurl(chapterMarkersUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(String s) {
                            Gson gson = new Gson();
                            // Gson reads each marker value as a Double number of seconds;
                            // addChapterMarkers converts them to milliseconds.
                            Map<String, Object> chapterMarkerMap = gson.fromJson(s, new HashMap().getClass());
                            addChapterMarkers(chapterMarkerMap);

                        }

                    });
        }

        // A new cast component is created on each resume, and getCatalog uses it to choose between
        // Cast and local paths.
        BrightcoveChromecast brightcoveChromecast =
            new BrightcoveChromecast( mcontext, eventEmitter );
        googleCastComponent = new GoogleCastComponent(eventEmitter, this, brightcoveChromecast);

        // With second screen disabled, an active session hides the cast play button. Otherwise an
        // active session shows it and the route button is wired.
        if (isDisableSecondScreen) {
            if (castPlayButton != null && googleCastComponent.isSessionAvailable()) {
                castPlayButton.setVisibility(View.GONE);
            }
        }
        else {
            if (castPlayButton != null && googleCastComponent != null && googleCastComponent.isSessionAvailable()) {
                castPlayButton.setVisibility(View.VISIBLE);
            }

            MediaRouteButton mrb = this.findViewById( R.id.media_route_button );
            CastButtonFactory.setUpMediaRouteButton( getApplicationContext(), mrb );
        }
        // In the netball app, finishing the root activity also removes this task through the RxBus
        // event.
        if (com.belravel.nba.mobile.util.config.Config.isNetballApp()) {
            RxBus.getInstance().register(RootActivityCloseEvent.class, new Action1<RootActivityCloseEvent>() {
                @Override
                public void call(RootActivityCloseEvent rootActivityCloseEvent) {
                    finishAndRemoveTask();
                }
            });
        }

        // The exclusive token is fetched only on a fresh, non-destroyed entry with no token
        // passed, no pending cast disconnect and no return from picture-in-picture.
        if(isExclusive && !isOnDestroyCalled && !isDisconnectedFromChromecast && !isFullScreenFromPip && !isGotVideoToken){
            isDisconnectedFromChromecast = false;
            getExclusiveVideoToken();
        }
        else {
            // After picture-in-picture, the catalog is loaded only for a different videoId. The
            // same id leaves the current playback alone, and an ordinary resume always loads.
            if(videoId != null && isFullScreenFromPip && !videoId.equalsIgnoreCase(oldvideoId)){
                getCatalog();
                oldvideoId = videoId;
            }else if(videoId != null && isFullScreenFromPip){

            }
            else if(videoId != null && !isFullScreenFromPip){
                getCatalog();
            }
            isGotVideoToken = false;
        }

        // Tapping a chapter marker seeks to its millisecond position and starts playback.
        if(seekBar != null)
            seekBar.setListener(new CustomBrightCoveSeekBar.chapterMarkerClick() {
                @Override
                public void onChapterMarkerCLicked(int position) {
                    baseVideoView.seekTo(position);
                    baseVideoView.start();
                }
            });

        TMMobile.tmCollectLifecycleData(this);
        
    }

    /**
     * Turns a marker map of seconds into CODE cue points in milliseconds. Example: 125.7 becomes
     * 125, then 125000 ms. Every cue point receives the same shared data map of all keys. It needs
     * the controller and seekBar from initButtons.
     */
    private void addChapterMarkers(Map<String, Object> chapterMarkerMap){
        Map<String, Object> map = new HashMap<>();
        map.putAll(chapterMarkerMap);

        brightcoveMediaController.getBrightcoveSeekBar().setMarkerWidth(20F);

        List<CuePoint> cuePointList = new ArrayList<>();
        Map<String, Object> cuePointdata = new HashMap<>();
        for (String key : map.keySet()) {
            // Casts through Double because Gson gives every JSON number as Double.
            int chaptermark = (int)(double)(Double)map.get(key);
            cuePointdata.put(key, chaptermark * 1000);
            cuePointList.add(new CuePoint(chaptermark * 1000, CuePoint.CuePointType.CODE, cuePointdata));

        }

        seekBar.addCuePoints(cuePointList);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // Forwards the change to PictureInPictureManager first so it can update the player view.
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        PictureInPictureManager.getInstance().onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (isInPictureInPictureMode) {
            getSupportActionBar();
            TMMobile.tmTrackAction("PiP", videoData);

        } else {
            // Leaving the window sets the flag false, and the toggle below then makes it true, so
            // the next onResume is treated as a return from picture-in-picture.
            isFullScreenFromPip = false;
            getSupportActionBar();
        }
        // Entering the window flips the flag from its previous value.
        if (isFullScreenFromPip) {
            isFullScreenFromPip = false;
        } else {
            isFullScreenFromPip = true;
        }

        if(onStopCalled) {
            brightcoveConvivaManager.endSession();
            ExitActivity.exitApplication(BrightcovePlayerActivity.this);
            Log.d(TAG, "closing the video instance of the app");
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Forwards the hint to PictureInPictureManager.
        PictureInPictureManager.getInstance().onUserLeaveHint();
    }

    @Override
    protected void onStop() {
        super.onStop();
        onStopCalled = true;

        // Outside picture-in-picture, the next resume is marked as a return from the background
        // and the analytics session ends. In picture-in-picture the session keeps running.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInPictureInPictureMode()) {
                isFullScreenFromPip = false;
                isComingfrombg = true;
                brightcoveConvivaManager.endSession();
            }
        }
        else {
            // Below API 24 there is no picture-in-picture, so the session ends on every stop.
            brightcoveConvivaManager.endSession();
        }

    }
    @Override
    protected void onDestroy() {

        // Flags are reset before super.onDestroy. A non-live resume point is dropped so the static
        // state does not carry over.
        isOnDestroyCalled = true;
        isComingfrombg = false;
        IS_LIVE_VIDEO_PLAYING = false;
        if (!isLive){
            seekTime = 0;
        }

        // Unsubscribing stops a pending signing reply from reaching a destroyed view.
        if (signedSub!= null && !signedSub.isUnsubscribed()){
            signedSub.unsubscribe();
        }

        super.onDestroy();
        brightcoveConvivaManager.endSession();
        PictureInPictureManager.getInstance().unregisterActivity(this);
        ExitActivity.exitApplication(this);
        Log.d(TAG, "closing the video instance of the app");
    }

    // Implement volume control when volume buttons are pressed
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Volume keys are handled here instead of by the system.
        final int action = event.getAction();
        final int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (action == KeyEvent.ACTION_DOWN) {
                    audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
                    int currentVolume = audioManager.getStreamVolume(audioManager.STREAM_MUSIC);
                    int maxVolume = audioManager.getStreamMaxVolume(audioManager.STREAM_MUSIC);
                    // Volume as a percentage of the maximum. Example: level 7 of 15 gives 700 / 15
                    // = 46. The bar hides 3000 ms later, and each press posts another hide.
                    int progress = (currentVolume * 100) / maxVolume;
                    volumeBar.setProgress(progress);
                    volumeBarLayout.setVisibility(View.VISIBLE);
                    volumeBarLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            volumeBarLayout.setVisibility(View.GONE);

                        }
                    }, 3000);
                }
                // Both ACTION_DOWN and ACTION_UP are consumed, so only the press changes volume.
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (action == KeyEvent.ACTION_DOWN) {
                    audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
                    int currentVolume = audioManager.getStreamVolume(audioManager.STREAM_MUSIC);
                    int maxVolume = audioManager.getStreamMaxVolume(audioManager.STREAM_MUSIC);
                    int progress = (currentVolume * 100) / maxVolume;
                    volumeBar.setProgress(progress);
                    volumeBarLayout.setVisibility(View.VISIBLE);
                    volumeBarLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            volumeBarLayout.setVisibility(View.GONE);

                        }
                    }, 3000);
                }
                return true;
            default:
                // Every other key goes to the default handling.
                return super.dispatchKeyEvent(event);
        }
    }


    @Override
    public void onClick(View view) {
        if (view.equals(closeButton)) {
            finish();
        } else if (view.equals(speedText)) {
            // Live streams offer only 0.5x and 1.0x; the faster options are hidden.
            if (isLive) {
                speedLayout.setVisibility(View.VISIBLE);
                doubleSpeed.setVisibility(View.GONE);
                oneAndHalfSpeed.setVisibility(View.GONE);
            } else {
                speedLayout.setVisibility(View.VISIBLE);

            }

            // Bolds the current speed. The case-insensitive match lets "1.5X" set by a click match
            // "1.5x"; any other text, including "2.0X", bolds double speed.
            if(speedText.getText().toString().equalsIgnoreCase("0.5x")){
                halfSpeed.setTypeface(null, Typeface.BOLD);
                regularSpeed.setTypeface(null, Typeface.NORMAL);
                doubleSpeed.setTypeface(null, Typeface.NORMAL);
                oneAndHalfSpeed.setTypeface(null, Typeface.NORMAL);
            }
            else if(speedText.getText().toString().equalsIgnoreCase("1.0x")){
                regularSpeed.setTypeface(null, Typeface.BOLD);
                halfSpeed.setTypeface(null, Typeface.NORMAL);
                doubleSpeed.setTypeface(null, Typeface.NORMAL);
                oneAndHalfSpeed.setTypeface(null, Typeface.NORMAL);
            }
            else if(speedText.getText().toString().equalsIgnoreCase("1.5x")){
                oneAndHalfSpeed.setTypeface(null, Typeface.BOLD);
                doubleSpeed.setTypeface(null, Typeface.NORMAL);
                regularSpeed.setTypeface(null, Typeface.NORMAL);
                halfSpeed.setTypeface(null, Typeface.NORMAL);

            }
            else{
                doubleSpeed.setTypeface(null, Typeface.BOLD);
                regularSpeed.setTypeface(null, Typeface.NORMAL);
                halfSpeed.setTypeface(null, Typeface.NORMAL);
                oneAndHalfSpeed.setTypeface(null, Typeface.NORMAL);
            }


            // The speed menu hides itself after 5000 ms.
            speedLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    speedLayout.setVisibility(View.GONE);

                }
            }, 5000);
        }  else if (view.equals(rewind)) {

            int position = baseVideoView.getCurrentPosition();
            // Moves back 15000 ms from the current position. Example: 60000 ms goes to 45000 ms.
            int secs = 15 * 1000;
            int positionToSeek = position - secs;

            baseVideoView.seekTo(positionToSeek);

            TMMobile.tmTrackAction("Rewind 15s", videoData);
        } else if (view.equals(forward)) {
            int position = baseVideoView.getCurrentPosition();
            int secs = 15 * 1000;
            // Moves forward 15000 ms. Example: 60000 ms goes to 75000 ms.
            int positionToSeek = position + secs;

            baseVideoView.seekTo(positionToSeek);
            TMMobile.tmTrackAction("Skip 15s", videoData);

        }else if (view.equals(oneAndHalfSpeed)) {
            speedText.setText("1.5X");
            speedLayout.setVisibility(View.GONE);
            ExoPlayerVideoDisplayComponent exoPlayerVideoDisplayComponent = (ExoPlayerVideoDisplayComponent) baseVideoView.getVideoDisplay();
            ExoPlayer exoPlayer = exoPlayerVideoDisplayComponent.getExoPlayer();
            // Speed changes go straight to ExoPlayer with pitch left at 1, and the label records
            // the new speed for the bolding above.
            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
            TMMobile.tmTrackAction("Speed 1.5x", videoData);
            exoPlayer.setPlaybackParameters(param);
        }  else if (view.equals(doubleSpeed)) {
            speedText.setText("2.0X");
            speedLayout.setVisibility(View.GONE);

            ExoPlayerVideoDisplayComponent exoPlayerVideoDisplayComponent = (ExoPlayerVideoDisplayComponent) baseVideoView.getVideoDisplay();
            ExoPlayer exoPlayer = exoPlayerVideoDisplayComponent.getExoPlayer();
            PlaybackParameters param = new PlaybackParameters(2.0f, 1f);
            exoPlayer.setPlaybackParameters(param);
            TMMobile.tmTrackAction("Speed 2.0x", videoData);
        } else if (view.equals(halfSpeed)) {
            speedText.setText("0.5X");
            speedLayout.setVisibility(View.GONE);

            ExoPlayerVideoDisplayComponent exoPlayerVideoDisplayComponent = (ExoPlayerVideoDisplayComponent) baseVideoView.getVideoDisplay();
            ExoPlayer exoPlayer = exoPlayerVideoDisplayComponent.getExoPlayer();
            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
            exoPlayer.setPlaybackParameters(param);
            TMMobile.tmTrackAction("Speed 0.5x", videoData);
        } else if (view.equals(regularSpeed)) {
            speedText.setText("1.0X");
            speedLayout.setVisibility(View.GONE);

            ExoPlayerVideoDisplayComponent exoPlayerVideoDisplayComponent = (ExoPlayerVideoDisplayComponent) baseVideoView.getVideoDisplay();
            ExoPlayer exoPlayer = exoPlayerVideoDisplayComponent.getExoPlayer();
            PlaybackParameters param = new PlaybackParameters(1.0f, 1f);
            exoPlayer.setPlaybackParameters(param);
            TMMobile.tmTrackAction("Speed 1.0x", videoData);
        } else if (view.equals(fromStart)) {
            // The start/live choice buttons take no action here
        } else if (view.equals(fromLive)) {
        } else if (view.equals(reOrient)) {
            // The button flips orientation and sets the matching full-screen flags and expand or
            // collapse icon. The value 1 is Configuration.ORIENTATION_PORTRAIT.
            if (getResources().getConfiguration().orientation == 1) {
                // In portrait

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                //set on fullscreen mode if rotating to landscape
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                reOrient.setImageResource(R.drawable.collapse_icon);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                //set off fullscreen when rotating to portrait mode
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

                reOrient.setImageResource(R.drawable.expand_icon);

            }
        }
    }

    /**
     * Static preferences handle, set in onCreate. Every resume lookup and playhead write goes
     * through it.
     */
    private static  SharedPreferences playheadPrefs;
    /**
     * Same lookup as in the loaders, but the matched position goes into newSeektime instead of
     * seekTime. A fraction such as "90500.0" is cut to 90500.
     */
    private void findIfVideoIsAlreadyPlayed() {
        String map1 = playheadPrefs.getString("playheadmap", "");
        Gson gson1 = new Gson();
        HashMap<String, String> map = gson1.fromJson(map1,
                new TypeToken<HashMap<String, String>>() {
                }.getType());
        if (map != null) {
            for (String key : map.keySet()) {
                String value = map.get(key) + "";
                if (value.contains(".")) {
                    value = value.substring(0, value.indexOf("."));
                }
                if (key.equalsIgnoreCase(mediaID)) {
                    newSeektime = Integer.valueOf(value);
                }
            }
        }
    }

        /**
         * Builds the tracking context with "video.type" set to LIVE or VOD from isLive, so isLive
         * must already hold the extra's value.
         */
        private void setAdobeVars() {
            videoData = new HashMap<String, Object>();
            if (isLive) {
                videoData.put("video.type", "LIVE");
            } else {
                videoData.put("video.type", "VOD");
            }

        }


}
