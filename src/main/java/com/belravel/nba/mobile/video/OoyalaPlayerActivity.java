/*
 * Full-screen video playback screen that reads a video's embed code and options from its launching
 * intent, builds an OoyalaPlayer inside OoyalaPlayerLayout, and starts playback after an optional
 * interstitial image and an optional background HEVC decoder check. One observer on the player
 * drives most of the behaviour: it updates the free-preview countdown, Conviva session and
 * buffering reports, Omniture and third-party media events, analytics bus events, and the
 * per-video resume position stored as JSON in shared preferences. Lifecycle callbacks pair with
 * it: onResume restores the saved position and holds a wake lock, onPause suspends the player and
 * releases the lock, and onDestroy nulls the player so that delayed callbacks stop. The class also
 * answers the Conviva measurement interface and supplies embed tokens to the player.
 */
package com.belravel.nba.mobile.video;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.display.DisplayManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import au.com.netball.R;

import com.conviva.api.player.IClientMeasureInterface;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ooyala.android.EmbedTokenGenerator;
import com.ooyala.android.EmbedTokenGeneratorCallback;
import com.ooyala.android.OoyalaNotification;
import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;
import com.ooyala.android.PlayerDomain;
import com.ooyala.android.configuration.Options;
import com.ooyala.android.item.Stream;
import com.ooyala.android.item.Video;
import com.ooyala.android.notifications.BitrateChangedNotificationInfo;
import com.ooyala.android.ui.OoyalaPlayerLayoutController;
import com.squareup.picasso.Picasso;
import com.telstra.tm.android.TMMobile;
import com.belravel.common.android.analytics.OmnitureManager;
import com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface;
import com.belravel.common.android.analytics.events.AnalyticsVideoCompletedEvent;
import com.belravel.common.android.analytics.events.AnalyticsVideoExitedEvent;
import com.belravel.common.android.analytics.events.AnalyticsVideoProgressEvent;
import com.belravel.common.android.analytics.events.AnalyticsVideoProgressPercentEvent;
import com.belravel.common.android.analytics.events.AnalyticsVideoStartedEvent;
import com.belravel.common.android.ui.ProgressSpinner;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.application.conviva.ConvivaManager;
import com.belravel.nba.mobile.preview.PreviewManager;
import com.belravel.nba.mobile.settings.application.EnvironmentSettingsActivity;
import com.belravel.nba.mobile.util.config.Config;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * To change the video to be displayed, simply start this activity with an intent
 * containing the embed code:
 * intent.putExtra(OoyalaPlayerActivity.EXTRA_EMBED_CODE, (String) "embed code")
 */
public class OoyalaPlayerActivity extends BlockExternalDisplayActivity implements
        EmbedTokenGenerator, PreviewManager.PreviewListener, IClientMeasureInterface {

    /**
     * Intent extra keys read once in onCreate; string extras that are missing become null and
     * boolean or int extras fall back to false or 0.
     */
    public static final String EXTRA_EMBED_CODE = "Ooyala player activity extra embed code";
    public static final String EXTRA_HEVC_EMBED_CODE = "Ooyala player activity extra hevc embed code";
    public static final String EXTRA_IS_LIVE = "Ooyala player activity extra is live";
    public static final String EXTRA_IS_EXCLUSIVE = "Ooyala player activity extra is exclusive";
    public static final String EXTRA_IS_SECOND_SCREEN_DISABLED = "Ooyala player activity extra second screen disabled";
    public static final String EXTRA_IS_FREE_PREVIEW_ENABLED = "Ooyala player activity extra free preview enabled";
    public static final String EXTRA_FREE_PREVIEW_DURATION = "Ooyala player activity extra free preview duration";
    public static final String EXTRA_ANALYTICS_MAJOR_RES = "Ooyala player activity extra analytics major res";
    public static final String EXTRA_ANALYTICS_MINOR_RES = "Ooyala player activity extra analytics minor res";
    public static final String EXTRA_TITLE = "Ooyala player activity extra title";
    public static final String EXTRA_METADATA = "Ooyala player activity extra metadata";
    public static final String EXTRA_MEDIA_TOKEN = "Ooyala player activity extra media token";
    public static final String EXTRA_URL = "Ooyala player activity extra url";

    /**
     * Name of the shared-preferences file whose "playheadmap" entry holds a JSON object mapping
     * embed code to the last saved playhead in milliseconds.
     */
    private static final String PLAYHEAD_PREFS_FILE_NAME = "playhead prefs file name";

    /**
     * Alternate embed code that is played instead of embedCode only when the HEVC decoder check in
     * finishSetUpAndPlay succeeds; null means no HEVC variant exists and the check is skipped.
     */
    private String hevcEmbedCode = null;

    private String embedCode;
    private String analyticsMajorRes;
    private String analyticsMinorRes;
    private String title;
    private String token;
    private boolean isFreePreviewEnabled;
    private PowerManager.WakeLock wakeLock;
    private ProgressSpinner spinner;
    private View spinnerFrame;
    private ImageView interstitialImageView;

    /**
     * Image shown for two seconds before playback when Config.isAFLApp() is true; set from outside
     * before the activity starts, since onCreate only reads it.
     */
    public static String interstitialUrl;
    /**
     * When true, the interstitial is skipped even in Config.isAFLApp() builds and playback setup
     * runs straight away.
     */
    public static boolean disableInterstitialImage = false;

    /**
     * Set in onPause and cleared in onRestart when a player exists.
     */
    private Boolean isSuspended = false;
    /**
     * True until the first PLAYING state; it decides between reporting a video start with its
     * duration and reporting a resume at the current playhead.
     */
    private boolean firstTimeFlag = true;
    /**
     * Ensures Conviva metadata is sent on the first currentItemChanged notification only;
     * bitrateChanged notifications handle later updates.
     */
    private boolean firstTimesessionReadyFlag = true;
    private boolean isLive = false;
    private boolean isExclusive = false;
    private boolean isDisableSecondScreen;

    /**
     * Start position in milliseconds passed to player.play in onResume; it keeps its last value
     * when no saved entry matches, so a first visit starts at 0.
     */
    private int playheadtime = 0;
    private boolean wasPaused = false;
    private boolean wasPlaying = false;

    /**
     * Free-preview length in seconds from the intent; multiplied by 1000 before it is handed to
     * PreviewManager.
     */
    private int duration;
    private TextView mPreviewCountdown;
    /**
     * Playhead at the previous countdown update, used as the baseline for the elapsed-time delta;
     * reset on seekCompleted so jumps are not counted as watched time.
     */
    private int mCurrentTime; // milliseconds

    /**
     * Metadata shared by every playback in the process; merged into each video's Conviva metadata
     * before the per-video values so that per-video keys win on clashes.
     */
    public static HashMap<String, String> staticMetaData;

    /**
     * Stays null unless the intent carries EXTRA_METADATA; finishSetUpAndPlay enables Conviva only
     * when it is non-null, even if it ends up empty.
     */
    private HashMap<String, String> convivaMetaData = null;

    //Cast
    CastViewManager castViewManager;

    // Ooyala player stuff
    private OoyalaPlayer player;
    private OoyalaPlayerLayout layout;
    /**
     * Don't forget to reference this object, to keep it from being garbage collected.
     */
    private OoyalaPlayerLayoutController layoutController;
    private Options options;

    /**
     * In-memory fallback map written to preferences only when no stored JSON could be parsed; once
     * stored JSON exists, the parsed map is updated instead.
     */
    private Map<String, Integer> playHeadMap;
    /**
     * Static so that every instance shares it; reassigned in each onCreate and read by the
     * observer and onResume.
     */
    private static SharedPreferences playheadPrefs;

    /**
     * Last live-stream position, in seconds, at which a progress event was posted; the next event
     * waits until the playhead passes this by 60 seconds.
     */
    private int analyticsLastPlayhead;
    private boolean analyticsVideoComplete;
    /**
     * Highest VOD playhead percentage seen and the next 25% threshold to report; playVideo resets
     * them to 0 and 25.
     */
    private int analyticslastPlayPercent;
    private int analyticsNextPlayPercent;

    /**
     * Set when the player suspends or completes; the next PLAYING state then opens a new Conviva
     * session, and onPause skips the exited event while it is set.
     */
    private boolean restartFromEnd = false;

    //Sets the staticMetadata for the activity, values set here will be applied to every content
    //played from the app.
    public static void setupStaticMetadata(HashMap<String, String> staticMetaDataHashMap) {
        // Replaces the shared map reference without copying it, so later changes to the passed map
        // show up in later playbacks.
        staticMetaData = staticMetaDataHashMap;
    }

    public static HashMap<String, String> getStaticMetaData() {
        return staticMetaData;
    }

    /**
     * Reads every intent extra before super.onCreate and builds the views before playback starts;
     * finishSetUpAndPlay needs player, which only exists after populateViews, so the order
     * matters. The spinner is shown here and hidden by the observer on the first PLAYING state or
     * by the uncaught-exception handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Fresh fallback map per instance; the stored JSON in preferences is what carries
        // positions across launches.
        playHeadMap = new HashMap<String, Integer>();

        // Retrieve shared preferences
        playheadPrefs = getSharedPreferences(PLAYHEAD_PREFS_FILE_NAME, 0);

        // Set up activity layout
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

        // Get the launching intent
        Intent intent = getIntent();

        //Get the video data from the intent
        this.embedCode = intent.getStringExtra(EXTRA_EMBED_CODE);
        this.analyticsMajorRes = intent.getStringExtra(EXTRA_ANALYTICS_MAJOR_RES);
        this.analyticsMinorRes = intent.getStringExtra(EXTRA_ANALYTICS_MINOR_RES);
        this.title = intent.getStringExtra(EXTRA_TITLE);

        //Check if this video is a live stream.
        this.isLive = intent.getBooleanExtra(EXTRA_IS_LIVE, false);

        //Check if this video is an exclusive video.
        this.isExclusive = intent.getBooleanExtra(EXTRA_IS_EXCLUSIVE, false);

        this.isDisableSecondScreen = intent.getBooleanExtra(EXTRA_IS_SECOND_SCREEN_DISABLED, false);

        this.isFreePreviewEnabled = intent.getBooleanExtra(EXTRA_IS_FREE_PREVIEW_ENABLED, false);
        this.duration = intent.getIntExtra(EXTRA_FREE_PREVIEW_DURATION, 0);

        // Both branches leave hevcEmbedCode null when the extra is absent, which makes
        // finishSetUpAndPlay skip the decoder probe.
        if(intent.hasExtra(EXTRA_HEVC_EMBED_CODE)) {
            this.hevcEmbedCode = intent.getStringExtra(EXTRA_HEVC_EMBED_CODE);
        } else {
            this.hevcEmbedCode = null;
        }

        // Token is only used by getTokenForEmbedCodes for live or exclusive videos in NBL and
        // Netball builds; otherwise it may stay null.
        if (intent.hasExtra(EXTRA_MEDIA_TOKEN)) {
            //Get the media token from the intent.
            this.token = intent.getStringExtra(EXTRA_MEDIA_TOKEN);
        }

        //Configure conviva data
        if (intent.hasExtra(EXTRA_METADATA)) {
            // Static metadata goes in first and the intent's map second, so with static {a=1,b=2}
            // and intent {b=3} the result is {a=1,b=3}.
            this.convivaMetaData = new HashMap<String, String>();
            HashMap<String, String> convivaMetaDataTemp = (HashMap<String, String>) intent
                    .getSerializableExtra(EXTRA_METADATA);
            if (convivaMetaData != null
                    && OoyalaPlayerActivity.staticMetaData != null) {
                convivaMetaData.putAll(OoyalaPlayerActivity.staticMetaData);
            }
            // An empty or missing intent map leaves only the static values, but convivaMetaData
            // itself stays non-null.
            if (convivaMetaDataTemp != null && convivaMetaDataTemp.size() > 0) {
                convivaMetaData.putAll(convivaMetaDataTemp);
            }
        }

        // Called after supportRequestWindowFeature and before setContentView in populateViews,
        // since the window feature must be requested before content is added.
        super.onCreate(savedInstanceState);

        // Create wake lock
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // FULL_WAKE_LOCK keeps the screen on while playing and ACQUIRE_CAUSES_WAKEUP turns it on
        // when acquired; onResume acquires the lock and onPause, SUSPENDED or the crash handler
        // release it.
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                Config.APP_ID);

        // Create content view
        populateViews();

        // Spinner covers the video while the interstitial, HEVC check and stream load happen.
        postShowSpinner();

        // show interstitial if this is AFL
        if (Config.isAFLApp() && !disableInterstitialImage) showInterstitial();
        else finishSetUpAndPlay();
    }

    /**
     * Forces portrait after the default back handling, so the screen that is returned to is not
     * left in the player's orientation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Runs either straight from onCreate or two seconds later from the interstitial thread; the
     * null guard covers the delayed path after onDestroy has cleared player.
     */
    private void finishSetUpAndPlay() {
        if (player == null) return;

        // The codec-list query runs on an IO thread and its answer comes back on the main thread,
        // where playVideo chooses the HEVC or standard embed code.
        if(hevcEmbedCode != null) {
            // check if the device supports HEVC main profile level 3
            Observable.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    return hasHevcMainProfileLevel3();
                }
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean hasHEVCSupport) {
                    playVideo(hasHEVCSupport);
                }
            });

        } else {
            playVideo(false);
        }

        // Set up exception handler
        previousUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Keeps the previous default handler so onUncaughtException can pass exceptions on and
        // onDestroy can restore it.
        Thread.setDefaultUncaughtExceptionHandler(onUncaughtException);
        if (getApplicationContext() instanceof ThirdPartyAnalyticsInterface) ((ThirdPartyAnalyticsInterface) getApplicationContext()).trackEvent("video:playback full screen");


        //Enable Conviva only when media item metadata is present.
        ConvivaManager.CONVIVA_ENABLED = convivaMetaData != null;
        // The flag is static on ConvivaManager, so it also applies to any other playback in the
        // process until the next activity sets it again.
        if (ConvivaManager.CONVIVA_ENABLED == false) {
            DLog.v("CONVIVA", "Disabling Conviva because media item metadata is null");
        }
    }

    /**
     * Picasso loads the image asynchronously while a plain background thread waits two seconds;
     * the hide and the playback setup run on the UI thread because they touch views and the
     * player.
     */
    private void showInterstitial() {

        // put the image in the image view
        Picasso.get().load(interstitialUrl).into(interstitialImageView);

        // show imageView
        interstitialImageView.setVisibility(View.VISIBLE);

        // wait some seconds...
        Thread hideInterstitialThread = new Thread( new Runnable() {
            public void run() {
                try {
                    // Fixed two-second display time; it does not wait for the image to finish
                    // loading.
                    Thread.sleep(2000);
                    runOnUiThread( new Runnable() {
                        @Override
                        public void run() {
                            interstitialImageView.setVisibility(View.GONE);
                            finishSetUpAndPlay();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

        hideInterstitialThread.start();
    }

    /**
     * Inflates the layout, sets up the optional preview countdown, creates the player and its
     * layout controller, and registers the single notification observer that drives state
     * reporting for the rest of the activity.
     */
    private void populateViews() {
        setContentView(R.layout.ooyala_player_activity);

        //Set up spinner
        spinner = (ProgressSpinner) super.findViewById(R.id.video_activity_spinner);
        spinnerFrame = (View) super.findViewById(R.id.video_activity_spinner_frame);

        // The countdown is set up only for preview-eligible users; its TextView is otherwise never
        // bound, and the observer repeats the same eligibility check before using it.
        if (PreviewManager.eligibleForPreview(isFreePreviewEnabled)) {
            findViewById(R.id.preview_layout).setVisibility(View.VISIBLE);
            // Intent duration is in seconds, so a 30-second preview becomes 30000 ms.
            PreviewManager.setTotalPreviewTime(duration*1000);
            mPreviewCountdown = (TextView) findViewById(R.id.ooyala_player_preview_timer);
            mPreviewCountdown.setText(PreviewManager.getPreviewTimeRemaining());
            mCurrentTime = 0;
            PreviewManager.setPreviewListener(this);
        }

        interstitialImageView = (ImageView) super.findViewById(R.id.interstitial_image_view);

        // Setup Ooyala player
        this.layout = (OoyalaPlayerLayout) this.findViewById(R.id.ooyala_player_video);

        // ExoPlayer backend with the promo image and native learn-more button turned off;
        // NetLeaguePlayerInfo supplies the player info passed to the SDK.
        this.options = new Options.Builder()
                .setUseExoPlayer(true)
                .setShowPromoImage(false)
                .setShowNativeLearnMoreButton(false)
                .setPlayerInfo(new NetLeaguePlayerInfo())
                .build();

        // Create the player based on the class variables
        if (TextUtils.isEmpty(EnvironmentSettingsActivity.NEW_PCODE)) {
            // A non-empty partner code chosen in environment settings overrides the one in
            // resources; both paths use the same domain and this activity as token generator.
            this.player = new OoyalaPlayer(getString(R.string.ooyala_partner_code),
                    new PlayerDomain(getString(R.string.ooyala_domain)), this, options);    
        } else {
            this.player = new OoyalaPlayer(EnvironmentSettingsActivity.NEW_PCODE, new PlayerDomain(
                    getString(R.string.ooyala_domain)), this, options);
        }

        // The controller must stay referenced by a field, as the existing comment notes, or the
        // player UI can be garbage collected.
        this.layoutController = new OoyalaPlayerLayoutController(this.layout, this.player);

        // Live and exclusive videos are shrunk to a 4:3 box on large screens, except in the
        // Netball build.
        if ((isLive || isExclusive) && !Config.isNetballApp()) {

            resizePlayer();
        }

        //Enable HLS only if Android version is below 3.0 (11)
        OoyalaPlayer.enableHLS = Build.VERSION.SDK_INT < 11;
        // Both static flags are false on any device at API 11 or above, leaving HLS to the
        // ExoPlayer backend chosen in the options.
        OoyalaPlayer.enableCustomHLSPlayer = Build.VERSION.SDK_INT < 11;

        // STOP leaves the player on the last frame at the end rather than replaying or resetting,
        // and the observer then sees the COMPLETED state.
        this.player.setActionAtEnd(OoyalaPlayer.ActionAtEnd.STOP);

        // Watch for Ooyala notifications
        player.addObserver(new Observer() {
            /**
             * Responds to Ooyala notifications about the player's state.
             */
            @Override
            public void update(java.util.Observable observable, Object arg) {

                // Notifications can still arrive after onDestroy has set player to null; returning
                // early avoids reading state from a released player.
                if (player == null) {
                    return;
                }
                // Countdown only advances by playhead deltas seen while PLAYING: with mCurrentTime
                // 10000 and a new time of 12000, 2000 ms is added and the baseline becomes 12000.
                if (arg != null && PreviewManager.eligibleForPreview(isFreePreviewEnabled)) {
                    String key = OoyalaNotification.getNameOrUnknown(arg);
                    if(key.equals("seekCompleted")) {
                        mCurrentTime = Math.max(0, player.getPlayheadTime());
                    } else if(key.equals("timeChanged")) {
                        if (player.getState() == OoyalaPlayer.State.PLAYING) {
                            int newTime = Math.max(0,player.getPlayheadTime());
                            mPreviewCountdown.setText(PreviewManager.addTimeElapsed(newTime - mCurrentTime));
                            mCurrentTime = newTime;
                        }
                    }
                }
                // Use the 'OoyalaNotification.getName()' or
                // 'OoyalaNotification.getNameOrUnknown()' methods to get a
                // string describing the notification.
                String name = OoyalaNotification.getNameOrUnknown(arg);
                // Seek start and end are reported as a pair so Conviva can exclude seek time; the
                // start carries the playhead at which the seek began.
                if (name.equals("seekStarted")) {
                    ConvivaManager.reportSeekStart(player.getPlayheadTime());
                }
                if (name.equals("seekCompleted")) {
                    ConvivaManager.reportSeekEnd();
                }

                // Each bitrate change resends stream URL, bitrate, duration and live flag;
                // getBitrate returns -1 when the notification data is not bitrate info.
                if (name.equals("bitrateChanged")) {
                    if (arg != null && arg instanceof OoyalaNotification) {
                        OoyalaNotification bitrateNotification = (OoyalaNotification) arg;
                        ConvivaManager.updateMetaData(getStreamUrl(), getBitrate(bitrateNotification), player.getDuration(), isLive);
                    }
                }
                if (name.equals("currentItemChanged")) {
                    if (firstTimesessionReadyFlag) {
                        if (arg != null && arg instanceof OoyalaNotification) {
                            OoyalaNotification bitrateNotification = (OoyalaNotification) arg;
                            ConvivaManager.updateMetaData(getStreamUrl(), getBitrate(bitrateNotification), player.getDuration(), isLive);
                            firstTimesessionReadyFlag = false;
                        }
                    }
                }

                //Set title and action bar.
                ActionBar ab = getSupportActionBar();
                // Runs on every notification, keeping the action bar transparent and title-free in
                // case the player UI changes it.
                if(ab != null) {
                    ab.setTitle("");
                    ab.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    //Hide home button.
                    ab.setDisplayShowHomeEnabled(false);
                    ab.setDisplayHomeAsUpEnabled(false);
                }
                // State handling runs for stateChanged and bufferChanged alike, so the same state
                // can be handled more than once; the reports below are sent on each pass.
                if (name.equals("stateChanged") || name.equals("bufferChanged")) {

                    if (player.isInCastMode()) {
                        player.getState();
                    }
                    // LOADING is reported to Conviva as buffering.
                    if (player.getState() == com.ooyala.android.OoyalaPlayer.State.LOADING) {
                        ConvivaManager.reportBuffering();

                    }

                    // restartFromEnd was set when the previous playback suspended or completed and
                    // its session closed, so replaying needs a new session before reportPlay.
                    if (player.getState() == com.ooyala.android.OoyalaPlayer.State.PLAYING) { //if video starts
                        if (restartFromEnd) {
                            ConvivaManager.startSession();
                        }
                        ConvivaManager.reportPlay();
                        postHideSpinner();
                        // First PLAYING starts tracking with the duration; later PLAYING states,
                        // such as after a pause, report PLAY at the current playhead.
                        if (getApplicationContext() instanceof ThirdPartyAnalyticsInterface) {
                            if(firstTimeFlag) ((ThirdPartyAnalyticsInterface) getApplicationContext()).startTrackingMediaItem(title, (int) Math.floor(player.getDuration()), null, null);
                            else ((ThirdPartyAnalyticsInterface) getApplicationContext()).trackMediaEvent("PLAY", title, (int) Math.floor(player.getPlayheadTime()));
                        }
                        if (OmnitureManager.OMNITURE_ENABLED) {
                            if (firstTimeFlag) OmnitureManager.reportVideoStart(title, (int) Math.floor(player.getDuration()));
                            else OmnitureManager.reportVideoPlay(title, (int) Math.floor(player.getPlayheadTime()));
                        }
                        // Start event goes to the analytics bus once per activity, since
                        // firstTimeFlag is cleared just below and never set back.
                        if(firstTimeFlag) {
                            RxBus.getNamedInstance("ANALYTICS_BUS").post(new AnalyticsVideoStartedEvent(title, isLive));
                        }

                        firstTimeFlag = false;
                        restartFromEnd = false;
                    }
                    // PAUSED saves the resume position for on-demand videos only; live streams
                    // have no meaningful position to return to.
                    if (player.getState() == com.ooyala.android.OoyalaPlayer.State.PAUSED) { // if video pauses
                        if (!isLive) {
                            //Save playhead position
                            Gson gson = new Gson();
                            // An empty string makes Gson return null, which selects the fallback
                            // branch that writes the in-memory map as the first stored JSON.
                            String json = playheadPrefs.getString("playheadmap", "");
                            // Untyped Gson parsing turns stored numbers into Doubles, so positions
                            // written back from this map look like 1234.0; onResume strips the
                            // fraction.
                            HashMap fieldsMap = gson.fromJson(json, HashMap.class);
                            if (fieldsMap == null) {
                                playHeadMap.put(embedCode, player.getPlayheadTime());

                                Editor editor = playheadPrefs.edit();
                                json = gson.toJson(playHeadMap);
                                editor.putString("playheadmap", json);
                                editor.commit();
                            } else {
                                fieldsMap.put(embedCode, player.getPlayheadTime());
                                Editor editor = playheadPrefs.edit();
                                json = gson.toJson(fieldsMap);
                                editor.putString("playheadmap", json);
                                editor.commit();
                            }
                        }
                        ConvivaManager.reportPause();
                        if (getApplicationContext() instanceof ThirdPartyAnalyticsInterface) ((ThirdPartyAnalyticsInterface) getApplicationContext()).trackMediaEvent("STOP", title, (int) Math.floor(player.getPlayheadTime()));
                        if (OmnitureManager.OMNITURE_ENABLED) {
                            OmnitureManager.reportVideoStop(title, (int) Math.floor(player.getPlayheadTime()));
                        }

                    }
                    // SUSPENDED is treated as the end of a viewing: the Conviva session closes,
                    // end and close events are sent, and the wake lock is released so the screen
                    // can sleep.
                    if (player.getState() == com.ooyala.android.OoyalaPlayer.State.SUSPENDED) {
                        ConvivaManager.reportStopped();
                        ConvivaManager.closeSession();

                        restartFromEnd = true;
                        if (OmnitureManager.OMNITURE_ENABLED) OmnitureManager.reportVideoEnd(title, (int) Math.floor(player.getDuration()));
                        if (getApplicationContext() instanceof ThirdPartyAnalyticsInterface) ((ThirdPartyAnalyticsInterface) getApplicationContext()).trackMediaEvent("CLOSE", title, (int) Math.floor(player.getPlayheadTime()));
                        RxBus.getNamedInstance("ANALYTICS_BUS").post(new AnalyticsVideoCompletedEvent(title, isLive));

                        if (wakeLock != null && wakeLock.isHeld()) {
                            wakeLock.release();
                        }
                    }
                    // COMPLETED resets the saved position to 0 using the same read-modify-write as
                    // the pause branch, so the next open of this video starts at the beginning.
                    if (player.getState() == com.ooyala.android.OoyalaPlayer.State.COMPLETED) {

                        if (!isLive) {
                            // Reset the saved playhead position
                            Gson gson = new Gson();
                            String json = playheadPrefs.getString("playheadmap", "");
                            HashMap fieldsMap = gson.fromJson(json, HashMap.class);
                            if (fieldsMap == null) {
                                playHeadMap.put(embedCode, 0);

                                Editor editor = playheadPrefs.edit();
                                json = gson.toJson(playHeadMap);
                                editor.putString("playheadmap", json);
                                editor.commit();
                            } else {
                                fieldsMap.put(embedCode, 0);
                                Editor editor = playheadPrefs.edit();
                                json = gson.toJson(fieldsMap);
                                editor.putString("playheadmap", json);
                                editor.commit();
                            }
                        }

                        ConvivaManager.closeSession();
                        restartFromEnd = true;
                    }
                    // Shows a user-facing popup and ends the Conviva session with the player's
                    // error message, or "Unknown Error" when the player has none.
                    if (player.getState() == com.ooyala.android.OoyalaPlayer.State.ERROR) {

                        Popup.popup(
                                OoyalaPlayerActivity.this,
                                "",
                                "There is an error playing the video. Please check your network connection and try again. If the issue persists, please report it via the Feedback or 24x7 Social Support links in the Settings area.");

                        DLog.v("Ooyala player error: " + player.getError());

                        ConvivaManager.reportStopped();
                        ConvivaManager.reportError(player.getError() != null ? player.getError().getMessage() : "Unknown Error");
                        ConvivaManager.closeSession();
                    }
                }

                // Compared without case, unlike the exact checks above; a null or non-notification
                // arg yields a null notification in updateCustView.
                if (name.equalsIgnoreCase("currentItemChanged")) {
                    updateCustView((OoyalaNotification) arg);
                } else if (name.equalsIgnoreCase("error")) {
                    if (player != null && player.getError() != null) {
                        android.util.Log.e("Ooyala", "Error Event Received", player.getError());
                    } else {
                        android.util.Log.e("Ooyala", "Error Event Received");
                    }
                }

                //Update analytics data.
                if (name.equals("timeChanged")) {
                    // Live: a progress event is posted each time the playhead in seconds passes
                    // the last reported value by more than 60, e.g. last 0, now 61 posts and
                    // stores 61.
                    if (isLive) {
                        if (player.getPlayheadTime() / 1000 > analyticsLastPlayhead + 60) {
                            //Publish new event to Omniture.
                            RxBus.getNamedInstance("ANALYTICS_BUS").post(new AnalyticsVideoProgressEvent(title, player.getPlayheadTime()/1000, 0));
                            analyticsLastPlayhead = player.getPlayheadTime()/1000;
                        }
                    } else {
                        // VOD: each reported percentage moves the threshold up by only 25, so a
                        // jump from 10% to 60% posts at 60 (threshold becomes 50) and posts again
                        // on the next higher percentage (threshold becomes 75).
                        if (player.getPlayheadPercentage() > analyticslastPlayPercent) {
                            if (player.getPlayheadPercentage() >= analyticsNextPlayPercent) {
                                RxBus.getNamedInstance("ANALYTICS_BUS").post(new AnalyticsVideoProgressPercentEvent(embedCode, title, player.getPlayheadPercentage()));
                                analyticsNextPlayPercent+=25;
                            }
                            analyticslastPlayPercent = player.getPlayheadPercentage();
                        }
                    }
                }

            }

        });

    }


    /**
     * Only acts when the notification or its data is null, and then just reads the current item
     * without using it.
     */
    private void updateCustView(OoyalaNotification notification) {
        if (notification == null || notification.getData() == null) {
            if (player != null) {
                player.getCurrentItem();
            }
        }

    }

    /**
     * Starts the Conviva session, resets the analytics progress counters, and either blocks
     * playback when a second display is attached and second screen is disabled, or loads the
     * chosen embed code and plays.
     */
    private void playVideo(final boolean useHevcCode) {
        if (player == null) return;
        ConvivaManager.setPlayer(player);
        ConvivaManager.registerMetaDataAndStartSession(this, title, embedCode, player.getDuration(), isLive, convivaMetaData);

        // Reset here so a second call starts progress reporting again at 0 seconds and the 25%
        // threshold.
        analyticsLastPlayhead = 0;
        analyticslastPlayPercent = 0;
        analyticsNextPlayPercent = 25;

        //If second screen is disabled and current device is connected to second screen.
        if (isDisableSecondScreen && ((DisplayManager) getSystemService(DISPLAY_SERVICE)).getDisplays().length > 1) {
            // Dialog cannot be dismissed without pressing OK, and OK finishes the activity, so the
            // video never loads.
            new AlertDialog.Builder(this).setCancelable(false)
                    .setTitle("Cannot Play Video").setMessage("Cannot play this video on an external device.")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).show();
        } else {

            //If this is live setup performance monitor.
            DLog.v("Start video");
            // Live-stream tune-in tracking is only reported in the Netball build.
            if (Config.isNetballApp() && this.isLive) {
                TMMobile.tmLiveStreamTuneIn(title);
            }

            // An empty ad-set string in resources selects loading without pre-roll ads; otherwise
            // the embed code is loaded together with that ad set.
            if (getString(R.string.ooyala_ad_set).length() == 0) {
                DLog.v("No Ad Set code found");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // setEmbedCode returns false when the item cannot be set, in which case
                        // play is not called and only a log line records the failure.
                        if (player != null &&
                                player.setEmbedCode(useHevcCode ? hevcEmbedCode : embedCode)) {
                            DLog.v("Starting video w/o preroll ads.");
                            player.play();
                        } else {
                            DLog.v("ERROR using setEmbedCode.  Unable to load video.");
                        }
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (player != null
                                && player.setEmbedCodeWithAdSetCode(
                                        useHevcCode ? hevcEmbedCode : embedCode, getString(R.string.ooyala_ad_set))) {
                            DLog.v("Starting video with preroll ads.");
                            player.play();
                        } else {
                            DLog.v("ERROR using setEmbedCode.  Unable to load video.");
                        }
                    }
                });
            }
        }
    }

    /**
     * Omniture live start and stop events are tied to onStart and onStop so a live session is
     * counted only while the activity is visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (OmnitureManager.OMNITURE_ENABLED && isLive) {
            OmnitureManager.reportLiveVideoStopEvent(title);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (OmnitureManager.OMNITURE_ENABLED && isLive) {
            OmnitureManager.reportLiveVideoStartEvent(title);
        }
    }

    /**
     * Holds the wake lock, resumes the player and, for on-demand videos, seeks to the position
     * saved for this embed code before playing.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        if (player != null) {
            player.resume();

            // The map is read with String values, so a stored 1234.0 comes back as "1234.0"; the
            // fraction is cut to "1234" before Integer.valueOf.
            if (!isLive) {
                String json = playheadPrefs.getString("playheadmap", "");
                Gson gson = new Gson();
                Type stringStringMap = new TypeToken<HashMap<String, String>>() {
                }.getType();
                HashMap<String, String> map = gson.fromJson(json, stringStringMap);

                if (map != null) {
                    for (String attr : map.keySet()) {
                        String newStartTime = "" + map.get(attr);
                        if (newStartTime.contains(".")) {
                            newStartTime = newStartTime.substring(0, newStartTime.indexOf("."));
                        }
                        // Keys are matched to embedCode without case; when none matches,
                        // playheadtime keeps its current value.
                        if (attr.equalsIgnoreCase(embedCode)) {
                            Log.d("Ooyala", "video id: " + attr + "  new start time: "
                                    + newStartTime);
                            playheadtime = Integer.valueOf(newStartTime);
                        }
                    }
                }

            }
            // Called on every resume, including the first, so playback starts at playheadtime (0
            // when nothing was saved).
            player.play(playheadtime);
        }
    }

    /**
     * In cast mode the remote playback is left running; otherwise the player is paused and
     * suspended and stop events are sent with the current playhead.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            if (player.isInCastMode()) {
            } else {
                player.pause();
                player.suspend();
                if (OmnitureManager.OMNITURE_ENABLED) OmnitureManager.reportVideoStop(title, (int) Math.floor(player.getPlayheadTime()));
                if (getApplicationContext() instanceof ThirdPartyAnalyticsInterface) ((ThirdPartyAnalyticsInterface) getApplicationContext()).trackMediaEvent("STOP", title, (int) Math.floor(player.getPlayheadTime()));
            }
        }
        //If wake lock object is held, release it.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }

        // Conviva session is closed on every pause; the next PLAYING state after a suspension
        // opens a new one through restartFromEnd.
        isSuspended = true;
        ConvivaManager.closeSession();

        // Exited event is skipped when the video already suspended or completed, since a
        // completion or end event was sent for it then.
        if (!restartFromEnd) RxBus.getNamedInstance("ANALYTICS_BUS").post(new AnalyticsVideoExitedEvent(title, isLive));
    }

    /**
     * onRestart comes before onStart and onResume, so the player is resumed here and then played
     * again from the saved position in onResume.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (player != null) {
            player.resume();
            isSuspended = false;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CLOSE is sent before player is cleared because it needs the final playhead.
        if (getApplicationContext() instanceof ThirdPartyAnalyticsInterface && player != null) ((ThirdPartyAnalyticsInterface) getApplicationContext()).trackMediaEvent("CLOSE", title, (int) Math.floor(player.getPlayheadTime()));
        // Clearing player makes the observer, finishSetUpAndPlay and playVideo return early for
        // callbacks that arrive later.
        player = null;
        // The previous handler is put back only if this activity's handler is still installed, so
        // a handler set by someone else in between is left alone.
        if (Thread.getDefaultUncaughtExceptionHandler() == onUncaughtException) {
            Thread.setDefaultUncaughtExceptionHandler(previousUncaughtExceptionHandler);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Cast menu and its media route button are added only when second screen is allowed; returning
     * true still shows any other menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        ActionBar ab = getSupportActionBar();
        if(ab != null) {
            ab.setTitle("");
            ab.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //Hide home button.
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayHomeAsUpEnabled(false);
        }

        super.onCreateOptionsMenu(menu);

        // Setup Cast menu Item
        if(!isDisableSecondScreen) {
            getMenuInflater().inflate(R.menu.main, menu);
            CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        }

        return true;
    }

    //! Show "Loading..." spinner
    protected void showSpinner() {
        // Null checks let these run safely before populateViews has bound the views.
        if (spinnerFrame != null && spinner != null) {
            spinnerFrame.setVisibility(View.VISIBLE);
            spinner.startAnimation();
        }
    }

    //! Hide "Loading..." spinner
    protected void hideSpinner() {
        if (spinnerFrame != null && spinner != null) {
            spinnerFrame.setVisibility(View.GONE);
            spinner.stopAnimation();
        }
    }

    //! Show "Loading..." spinner on main thread
    protected void postShowSpinner() {
        // Posts to the UI thread so callers on any thread, such as the crash handler, can show or
        // hide the spinner.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showSpinner();
            }
        });
    }

    //! Hide "Loading" spinner on main thread
    protected void postHideSpinner() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSpinner();
            }
        });
    }

    /**
     * Default handler present before this activity installed its own; exceptions are forwarded to
     * it.
     */
    private Thread.UncaughtExceptionHandler previousUncaughtExceptionHandler;

    /**
     * Hides the spinner and releases the wake lock before passing the exception to the previous
     * handler, so the screen can sleep even if the process is about to die; with no previous
     * handler the exception stops here.
     */
    private Thread.UncaughtExceptionHandler onUncaughtException = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            DLog.e("Uncaught exception", e);
            postHideSpinner();

            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
            if (previousUncaughtExceptionHandler != null) {
                previousUncaughtExceptionHandler.uncaughtException(thread, e);
            }
        }
    };

    /**
     * Player callback for tokenized playback: NBL and Netball builds pass the intent token for
     * live or exclusive videos, and every other case gets an empty token.
     */
    @Override
    public void getTokenForEmbedCodes(List<String> embedCodes, EmbedTokenGeneratorCallback callback) {

        if ((Config.isNBLApp() || Config.isNetballApp()) && (this.isExclusive || this.isLive)) {
            DLog.v("Set embed token.");
            callback.setEmbedToken(this.token);
        } else {
            DLog.v("Set empty embed token.");
            callback.setEmbedToken("");
        }
    }

    /**
     * Computes the physical screen size from pixels and dpi; on screens over 7 inches the player
     * gets a 4:3 box at most 4.2 inches high. Example: 1600x2560 at 320 dpi is 5x8 inches,
     * diagonal about 9.43, so height is 4.2 in (1344 px) and width 5.6 in (1792 px).
     */
    private void resizePlayer() {

        // set player size
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // x and y are the squared width and height in inches; sqrt(y) below recovers the height.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);

        // Screens of 7 inches or less keep the layout size from XML.
        if (screenInches > 7d) {
            // get height
            double newHeight = Math.min(Math.sqrt(y), 4.2d);
            // get width
            double newWidth = 4d / 3 * newHeight;

            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.width = (int) (newWidth * dm.xdpi);
            params.height = (int) (newHeight * dm.ydpi);
            layout.setLayoutParams(params);
        }

    }

    /**
     * Called when an external display is attached: playback is paused and suspended, stop events
     * are reported, and a message explains that live videos cannot play externally.
     */
    @Override
    protected void onHDMIPlugged() {
        if (player != null) {
            player.pause();
            player.suspend();

            if (OmnitureManager.OMNITURE_ENABLED) OmnitureManager.reportVideoStop(title, (int) Math.floor(player.getPlayheadTime()));
            if (getApplicationContext() instanceof ThirdPartyAnalyticsInterface) ((ThirdPartyAnalyticsInterface) getApplicationContext()).trackMediaEvent("STOP", title, (int) Math.floor(player.getPlayheadTime()));
        }
        Popup.popup(this, "Cannot play video", "Cannot play live videos on a external device");
    }

    /**
     * When the preview time runs out the player is suspended, this screen closes, and the login
     * screen from PreviewManager opens in its place.
     */
    @Override
    public void onPreviewFinished() {
        Log.d("Morgan", "onPreviewFinished");
        if (player != null) {
            player.suspend();
        }
        finish();
        startActivity(PreviewManager.getLoginIntent(this, null));
    }

    ///////////////////////
    // Conviva related
    @Override
    public String getAnalyticsMajorString() {
        return analyticsMajorRes;
    }

    @Override
    public String getAnalyticsMinorString() {
        return analyticsMinorRes;
    }

    /**
     * Playhead in whole seconds for Conviva, e.g. 65432 ms gives 65; -1 when there is no player.
     */
    @Override
    public long getPHT() {
        if (player != null) {
            return player.getPlayheadTime() / 1000;
        } else {
            return -1;
        }
    }

    @Override
    public int getBufferLength() {
        if (player != null) {
            // Buffer length in ms as percentage of duration, multiplied before dividing so integer
            // math does not round to zero: 40% of 120000 gives 48000.
            return player.getBufferPercentage() * player.getDuration() / 100;
        } else {
            return -1;
        }
    }

    /**
     * Signal strength, frame rate and CDN IP are not measured; fixed values are returned instead.
     */
    @Override
    public double getSignalStrength() {
        //No need.
        return -1;
    }

    /**
     * Returns "" whenever the player, current item or stream is missing, so Conviva metadata
     * updates always get a non-null URL.
     */
    private String getStreamUrl() {
        if (player != null) {
            Video video = player.getCurrentItem();
            if (video != null) {
                Stream stream = video.getStream();
                if (stream != null) {
                    return stream.decodedURL().toString();
                }
            }
        }
        return "";
    }

    @Override
    public int getFrameRate() {
        return 0;
    }

    @Override
    public void getCDNServerIP() {
    }

    /**
     * Reads the video bitrate from the current stream, logging which lookup step fails, and
     * returns -1 when any step yields null.
     */
    private int getBitrate() {
        if (player != null) {
            Log.e("CONVIVA", "getBitRate player not null");
            Video video = player.getCurrentItem();
            if (video != null) {
                Log.e("CONVIVA", "getBitRate video not null");
                Stream stream = video.getStream();
                if (stream != null) {
                    Log.e("CONVIVA", "getBitrate returning from plyaer: " + stream.getVideoBitrate());
                    return stream.getVideoBitrate();
                } else {
                    Log.e("CONVIVA", "getBitRate stream is null");
                }
            } else {
                Log.e("CONVIVA", "getBitRate video is null");
            }
        }
        Log.e("CONVIVA", "getBitrate returning -1");
        return -1;
    }

    /**
     * Returns the new bitrate divided by 1000, e.g. 1500000 becomes 1500; any other notification
     * data gives -1.
     */
    private int getBitrate(OoyalaNotification notification) {
        if (notification != null && notification.getData() instanceof BitrateChangedNotificationInfo) {
            BitrateChangedNotificationInfo info = (BitrateChangedNotificationInfo) notification.getData();
            Log.d("BITRATE", "getBitrate() called with: " + "data = [" + info.getNewBitrate() + "]");
            return info.getNewBitrate()/1000;
        }
        return -1;
    }

    /**
     * True only when the device runs API 24 or later and a decoder matching selectCodec's check
     * exists; it walks the codec list, so it is run off the main thread.
     */
    public static boolean hasHevcMainProfileLevel3() {

        boolean hasSupport;

        //Requires API level 24 or later.
        boolean androidVersionSupport = Build.VERSION.SDK_INT >= 24;

        // Returns null if no matching decoder is found
        MediaCodecInfo info = selectCodec(MediaFormat.MIMETYPE_VIDEO_HEVC,
                MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel3);
        hasSupport = (info != null && androidVersionSupport);
        Log.w("OoyalaPlayer", "device support for hevc:" + hasSupport);

        return hasSupport;
    }

    /**
     * Returns the first decoder that handles the MIME type and lists at least one profile-level
     * entry whose level is at least minLevel; only the level field is compared, and null means no
     * such decoder.
     */
    private static MediaCodecInfo selectCodec(String mimeType, int minLevel) {
        int numCodecs = MediaCodecList.getCodecCount();

        for (int i = 0; i < numCodecs; i++) {
            android.media.MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

            // Skip encoders; only decoders are of interest
            if (codecInfo.isEncoder()) {
                // Encoders are skipped because the device only needs to decode the HEVC stream.
                continue;
            }

            String[] types = codecInfo.getSupportedTypes();
            for (int j = 0; j < types.length; j++) {
                if (types[j].equalsIgnoreCase(mimeType)) {
                    MediaCodecInfo.CodecProfileLevel[] levels = codecInfo.getCapabilitiesForType(
                            mimeType).profileLevels;
                    for (int k = 0; k < levels.length; k++) {
                        // Stops at the first qualifying level, so codec order in MediaCodecList
                        // decides which decoder is returned.
                        if (levels[k].level >= minLevel) {
                            return codecInfo;
                        }
                    }
                }
            }
        }
        return null;
    }
}
