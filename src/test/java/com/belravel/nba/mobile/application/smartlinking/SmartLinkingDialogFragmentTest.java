package com.belravel.nba.mobile.application.smartlinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.application.fixture.FixturePagerActivity;
import com.belravel.nba.mobile.application.teams.SquadListActivity;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import testsupport.ProgramScreensKt;

/**
 * A13 smart links: Android delivers a smart link to the home screen, whose manifest intent-filter takes its host; one
 * without its own url opens the dialog, which asks the link's server and resolves the program link that its
 * X-BelraVel-YCURL header names; one with its own url opens that at once.
 * The smart-link server is outside; here a local one answers, reached through a proxy setting for that host alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartLinkingDialogFragmentTest {
    private final ProxySelector system = ProxySelector.getDefault();
    private HttpServer smartLinks;

    @After
    public void restore() {
        ProxySelector.setDefault(system);
        smartLinks.stop(0);
    }

    @Test
    public void aSmartLinkOpensTheScreenItsServerNames() throws Exception {
        smartLinks = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        smartLinks.createContext("/", exchange -> {
            String link = exchange.getRequestURI().getPath().equals("/squads") ? "yc://feature/TEAM_LIST" : null;
            if (link != null) exchange.getResponseHeaders().set("X-BelraVel-YCURL", link);
            exchange.sendResponseHeaders(link != null ? 200 : 404, -1);
            exchange.close();
        });
        smartLinks.start();
        final Proxy local = new Proxy(Proxy.Type.HTTP, smartLinks.getAddress());
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList("smartlinks.example".equals(uri.getHost()) ? local : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        Feeds.start();
        ProgramScreensKt.startAsPhone(RuntimeEnvironment.getApplication());

        // Android hands the link to the activity whose manifest intent-filter takes the host.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://smartlinks.example/squads")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(NBAHomeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(link, 0).get(0).activityInfo.name);
        ActivityController<NBAHomeActivity> controller = Robolectric.buildActivity(NBAHomeActivity.class, link).setup();
        final NBAHomeActivity home = controller.get();
        Feeds.await(() -> shadowOf(home).peekNextStartedActivity() != null
                && SquadListActivity.class.getName().equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()));
        Feeds.await(() -> home.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof SmartLinkingDialogFragment));
        shadowOf(home).clearNextStartedActivities();

        // A smart link that carries its own program link opens it at once, without asking the server.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://smartlinks.example/go?url=yc%3A%2F%2Ffeature%2FSCORES")));
        assertEquals(FixturePagerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof SmartLinkingDialogFragment));
    }
}
