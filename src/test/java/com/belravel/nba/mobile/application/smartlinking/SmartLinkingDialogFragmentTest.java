package com.belravel.nba.mobile.application.smartlinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.application.fixture.FixturePagerActivity;
import com.belravel.nba.mobile.application.teams.SquadListActivity;
import com.belravel.nba.mobile.home.NBAHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import rx.Subscription;
import stubs.ContentServer;
import testsupport.ProgramScreensKt;

/**
 * Smart links: Android delivers a smart link to the home screen, whose manifest intent-filter takes its host; one
 * without its own url opens the dialog, which asks the link's server and resolves the program link that its
 * X-BelraVel-YCURL header names, and stays open when the header is missing; one with its own url opens that at once.
 * The smart-link server is outside; the content-server stand-in answers for it, reached through a proxy setting for
 * that host alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartLinkingDialogFragmentTest {
    private final ProxySelector system = ProxySelector.getDefault();

    @After
    public void restore() {
        ProxySelector.setDefault(system);
    }

    @Test
    public void aSmartLinkOpensTheScreenItsServerNames() throws Exception {
        Feeds.start();
        final Proxy local = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", ContentServer.DEFAULT_PORT));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(ContentServer.SMART_LINK_HOST.equals(uri.getHost()) ? local : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        ProgramScreensKt.startAsPhone(RuntimeEnvironment.getApplication());

        // Android hands the link to the activity whose manifest intent-filter takes the host.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://smartlinks.example/squads")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(NBAHomeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(link, 0).get(0).activityInfo.name);
        ActivityController<NBAHomeActivity> controller = Robolectric.buildActivity(NBAHomeActivity.class, link).setup();
        final NBAHomeActivity home = controller.get();
        Feeds.await(() -> Feeds.visibleText(home.getWindow().getDecorView()).contains("Firebirds hold on to top spot"));
        Feeds.await(() -> shadowOf(home).peekNextStartedActivity() != null
                && SquadListActivity.class.getName().equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()));
        Feeds.await(() -> dialog(home) == null);
        shadowOf(home).clearNextStartedActivities();

        // A smart link that carries its own program link opens it at once, without asking the server.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://smartlinks.example/go?url=yc%3A%2F%2Ffeature%2FSCORES")));
        assertEquals(FixturePagerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(dialog(home));

        // A link that the server names no program link for leaves the dialog open once the answer has landed.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://smartlinks.example/nowhere")));
        Feeds.await(() -> dialog(home) != null);
        final Field request = SmartLinkingDialogFragment.class.getDeclaredField("mSubscription");
        request.setAccessible(true);
        Feeds.await(() -> ((Subscription) request.get(dialog(home))).isUnsubscribed());
        assertTrue(dialog(home).isAdded());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private static SmartLinkingDialogFragment dialog(NBAHomeActivity home) {
        return (SmartLinkingDialogFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SmartLinkingDialogFragment).findFirst().orElse(null);
    }
}
