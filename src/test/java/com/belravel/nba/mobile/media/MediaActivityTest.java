package com.belravel.nba.mobile.media;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.application.NetLeagueApplication;
import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.media.news.NewsActivity;
import com.belravel.nba.mobile.video.BrightcoveChromecast;
import com.belravel.nba.mobile.video.BrightcovePlayerActivity;
import com.belravel.nba.mobile.video.ExitActivity;
import com.brightcove.player.view.BrightcoveVideoView;
import com.google.android.gms.cast.MediaInfo;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import au.com.netball.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the home screen, a MEDIA link opens the media screen with the items of the feed it names; a Brightcove video item of it plays in the player and casts, and a YouTube one without the YouTube app opens its web page. */
@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        Feeds.start();
    }

    @After
    public void settle() throws Exception {
        Feeds.settle();
    }

    private NBAHomeActivity home;

    @Before
    public void startOnTheHomeScreen() throws Exception {
        // The home activity built here is the context every test uses for its links and intents.
        home = Feeds.home();
    }

    @Test
    public void mediaLinkShowsTheFeedsItemsAndANewsItemOpensItsArticle() throws Exception {
        // DO_NOT_LAUNCH makes the resolver return the intent for the MEDIA link instead of
        // starting it; the path parameter names the feed the screen loads.
        Intent intent = BaseApplication.urlResolver.intentForUrl("yc://feature/MEDIA?path=/Media/News", home, URLResolver.LaunchType.DO_NOT_LAUNCH);
        assertEquals(MediaActivity.class.getName(), intent.getComponent().getClassName());
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
        final View screen = media.getWindow().getDecorView();
        Feeds.await(() -> Feeds.visibleText(screen).contains("Round 4 wrap: Firebirds stay on top"));
        assertTrue(Feeds.visibleText(screen).contains("Firebirds v Swifts: match replay"));

        // The loop below climbs from the title text to its first clickable ancestor, the card that
        // takes the tap.
        View card = Feeds.findText(screen, "Round 4 wrap: Firebirds stay on top");
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        Intent article = shadowOf(media).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), article.getComponent().getClassName());
        // The article screen finds the item in the list that the media screen saved.
        assertEquals("Round 4 wrap: Firebirds stay on top", Robolectric.buildActivity(NewsActivity.class, article).setup().get().getTitle().toString());
    }

    @Test
    public void aBrightcoveVideoItemPlaysItsCatalogVideo() throws Exception {
        Intent intent = BaseApplication.urlResolver.intentForUrl("yc://feature/MEDIA?path=/Media/News", home, URLResolver.LaunchType.DO_NOT_LAUNCH);
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
        final View screen = media.getWindow().getDecorView();
        // The wait needs only a view with the video's title to be found.
        Feeds.await(() -> Feeds.findText(screen, "Firebirds v Swifts: match replay") != null);

        View card = Feeds.findText(screen, "Firebirds v Swifts: match replay");
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        Intent video = shadowOf(media).getNextStartedActivity();
        assertEquals(BrightcovePlayerActivity.class.getName(), video.getComponent().getClassName());
        // The player is built from the exact intent the card started, so it gets the same extras.
        BrightcovePlayerActivity player = Robolectric.buildActivity(BrightcovePlayerActivity.class, video).setup().get();
        BrightcoveVideoView view = player.findViewById(R.id.brightcove_video_view);
        Feeds.await(() -> view.getCurrentSource() != null);
        // The first of the catalog's HLS sources of video 5001 is what plays, once.
        assertEquals("https://video.example/5001/master.m3u8", view.getCurrentSource().getUrl());
        assertEquals(1, view.getList().size());
        assertTrue(view.isPlaying());

        // A cast session's start has the player's cast media manager hand the first of its DASH sources to the device, once.
        List<MediaInfo> loads = castOnSessionStart(player);
        assertEquals(1, loads.size());
        assertEquals("https://video.example/5001/h264/manifest.mpd", loads.get(0).getContentId());
    }

    @Test
    public void aSignedVideoPlaysItsUnsignedUrlOnTheMainThreadWhenSigningFails() throws Exception {
        // As the subscription gate opens the player once it has a token, with URL signing on; the item itself isn't handed on.
        Intent video = new Intent(home, BrightcovePlayerActivity.class).putExtra(BrightcovePlayerActivity.EXTRA_VIDEO_ID, "5001")
                .putExtra(BrightcovePlayerActivity.EXTRA_ACCOUNT_ID, "1000001").putExtra(BrightcovePlayerActivity.EXTRA_POLICY_ID, "policy-netball")
                .putExtra(BrightcovePlayerActivity.EXTRA_MEDIA_TOKEN, "token-5001").putExtra(BrightcovePlayerActivity.EXTRA_ENABLE_URL_SIGNING, "true")
                .putExtra(BrightcovePlayerActivity.EXTRA_GOT_VIDEOTOKEN, true);
        // The private static client field is reached by reflection so the second round can swap in
        // a client of its own.
        Field client = OkConnectionFactory.class.getDeclaredField("client");
        client.setAccessible(true);
        try {
            // The signing service first answers 404, then can't be reached at all.
            for (boolean reachable : new boolean[]{true, false}) {
                // The second round's client routes every request through an HTTP proxy on a local
                // port, so requests in this round never reach the signing service.
                if (!reachable) client.set(null, new OkHttpClient.Builder().proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1))).build());
                // Only create runs at first, so the listener below is registered before start and
                // resume, when the source can be set.
                ActivityController<BrightcovePlayerActivity> player = Robolectric.buildActivity(BrightcovePlayerActivity.class, video).create();
                BrightcoveVideoView view = player.get().findViewById(R.id.brightcove_video_view);
                List<Boolean> onMainThread = new ArrayList<>();
                // Each didSetSource event records whether its listener ran on the main looper; the
                // assertion then needs exactly one event, on the main thread.
                view.getEventEmitter().on("didSetSource", event -> onMainThread.add(Looper.myLooper() == Looper.getMainLooper()));
                player.start().resume();
                Feeds.await(() -> !onMainThread.isEmpty());
                assertEquals(List.of(true), onMainThread);
                assertEquals("https://video.example/5001/master.m3u8", view.getCurrentSource().getUrl());
                assertTrue(view.isPlaying());
                // Takes the player through its full teardown before the next round builds a new
                // one from the same intent.
                player.pause().stop().destroy();
            }
        } finally {
            // Puts null back in the field whether or not a round failed.
            client.set(null, null);
        }
    }

    @Test
    public void theVideoResumesWhereItWasLeftAfterEachTripToTheBackgroundAndEndsOnce() throws Exception {
        Intent video = new Intent(home, BrightcovePlayerActivity.class).putExtra(BrightcovePlayerActivity.EXTRA_VIDEO_ID, "5001")
                .putExtra(BrightcovePlayerActivity.EXTRA_ACCOUNT_ID, "1000001").putExtra(BrightcovePlayerActivity.EXTRA_POLICY_ID, "policy-netball")
                .putExtra(BrightcovePlayerActivity.EXTRA_ANALYTICS_MINOR_RES, "501");
        ActivityController<BrightcovePlayerActivity> player = Robolectric.buildActivity(BrightcovePlayerActivity.class, video).setup();
        BrightcoveVideoView view = player.get().findViewById(R.id.brightcove_video_view);
        // Each round seeks to a position, sends the activity to the background and back with
        // pause, stop, restart and resume, and needs playback to resume at exactly that position;
        // the second round checks a later position after one trip has already happened.
        for (int position : new int[]{40000, 90000}) {
            Feeds.await(view::isPlaying);
            view.seekTo(position);
            player.pause().stop().restart().resume();
            Feeds.await(view::isPlaying);
            assertEquals(position, view.getCurrentPosition());
        }
        // Watched to its end in picture-in-picture, the video closes the player's task, once.
        player.get().enterPictureInPictureMode();
        // Drains every intent started so far, so the check after the completed event sees only
        // what that event started.
        while (shadowOf(player.get()).getNextStartedActivity() != null) {
        }
        view.getEventEmitter().emit("completed");
        assertEquals(ExitActivity.class.getName(), shadowOf(player.get()).getNextStartedActivity().getComponent().getClassName());
        // null here proves ExitActivity was started just once for the one completed event.
        assertNull(shadowOf(player.get()).getNextStartedActivity());
        player.pause().stop().destroy();
    }

    /** What a cast session's start has the player's cast media manager hand to the device. */
    private static List<MediaInfo> castOnSessionStart(BrightcovePlayerActivity player) throws Exception {
        List<MediaInfo> loads = new ArrayList<>();
        // var keeps the anonymous subclass's own type, so its sessionStarted method can be called
        // on cast.
        var cast = new BrightcoveChromecast(player, BrightcovePlayerActivity.eventEmitterstatic) {
            void sessionStarted() {
                // Calls the inherited no-argument loadMediaInfo; the test expects it to reach the
                // overridden loadMediaInfo(MediaInfo), which records the media and does not pass
                // it on to the superclass.
                loadMediaInfo();
            }

            @Override
            protected void loadMediaInfo(MediaInfo mediaInfo) {
                loads.add(mediaInfo);
            }
        };
        cast.sessionStarted();
        // The wait ends once a first MediaInfo is recorded; callers then check how many there are.
        Feeds.await(() -> !loads.isEmpty());
        return loads;
    }

    @Test
    public void aYouTubeVideoOpensItsWebPageWhereNoAppTakesTheYouTubeLink() throws Exception {
        // A VIDEO item with only a YouTube video type and id is enough for
        // getIntentToPlayMediaItem, which gets null as its third argument.
        MediaItem video = new MediaItem("603", MediaItem.Type.VIDEO);
        video.video_type = MediaItem.VideoType.YOUTUBE;
        video.video_id = "yt603";
        // Nothing on this device opens vnd.youtube: links, so starting one would throw ActivityNotFoundException.
        Intent intent = MediaActivity.getIntentToPlayMediaItem(home, video, null);
        // The https scheme and the /v/yt603 path show the intent opens the web page for the video
        // id.
        assertEquals("https", intent.getData().getScheme());
        assertEquals("/v/yt603", intent.getData().getPath());
    }

    @Test
    public void aCatalogVideoWithoutAThumbnailStillCastsItsDashSource() throws Exception {
        // Video 5002 of the catalog has no poster.
        Intent video = new Intent(home, BrightcovePlayerActivity.class).putExtra(BrightcovePlayerActivity.EXTRA_VIDEO_ID, "5002")
                .putExtra(BrightcovePlayerActivity.EXTRA_ACCOUNT_ID, "1000001").putExtra(BrightcovePlayerActivity.EXTRA_POLICY_ID, "policy-netball");
        BrightcovePlayerActivity player = Robolectric.buildActivity(BrightcovePlayerActivity.class, video).setup().get();
        List<MediaInfo> loads = castOnSessionStart(player);
        // The content id is still the DASH url, even without a poster.
        assertEquals("https://video.example/live/5002.mpd", loads.get(0).getContentId());
    }

    /** Program A as an app of its family that pages its media screens with endless scroll. */
    public static class EndlessScrollApplication extends NetLeagueApplication {
        /**
         * Only usesMediaEndlessScroll differs from NetLeagueApplication, so a test run under this
         * class sees the same app with endless scroll on.
         */
        @Override
        public boolean usesMediaEndlessScroll() {
            return true;
        }
    }

    @Test
    @Config(application = EndlessScrollApplication.class)
    public void withEndlessScrollAFeedUrlAsksForTheNextPage() throws Exception {
        // The feed url is passed directly in the EXTRA_MEDIA_FEED_URL extra instead of through a
        // MEDIA link.
        Intent intent = new Intent(home, MediaActivity.class).putExtra(MediaActivity.EXTRA_MEDIA_FEED_URL, "http://127.0.0.1:8765/Media/News");
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
        final View screen = media.getWindow().getDecorView();
        Feeds.await(() -> Feeds.visibleText(screen).contains("Round 4 wrap: Firebirds stay on top"));
        // Scrolling to the end moves to the next page before its request, as the scroll listener does.
        media.currentRequestPage++;
        // After one increment, the loading url asks for page=2, with pageCount=50 appended to the
        // feed url as query parameters.
        assertEquals("http://127.0.0.1:8765/Media/News?page=2&pageCount=50", media.getLoadingUrl());
    }
}
