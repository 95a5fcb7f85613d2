/*
 * Signs in against the content server's sso routes and checks what BelravelAccountManager then
 * reports: the cached ticket, whether the user and a gated feature count as authenticated, and the
 * profile. Before each test a new server starts on a free port, the manager is pointed at it and
 * logoutSync runs, so every test starts signed out. Each request reports to one listener that
 * writes into outcome, and await clears outcome and then waits for the next callback.
 */
package com.belravel.nba.mobile.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AnonymousLoginCredentials;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import stubs.ContentServer;

/** Sign-on against the sign-on server's stand-in: only its own accounts sign in, and gated features stay closed until then. */
@RunWith(RobolectricTestRunner.class)
public class BelravelAccountManagerTest {
    /**
     * Started on port 0 so the system picks a free port; the base URL is then built from
     * server.port().
     */
    private ContentServer server;
    /**
     * Slot 0 holds the result text, ok or failed with the HTTP code; slot 1 holds the payload of
     * the last success.
     */
    private final Object[] outcome = new Object[2];

    private final BelravelAccountManager.AccountRequestListener listener = new BelravelAccountManager.AccountRequestListener() {
        @Override
        public void onSuccess(AccountRequestType type, Object payload) {
            outcome[0] = "ok";
            outcome[1] = payload;
        }

        @Override
        public void onFailure(AccountRequestType type, int httpCode, SSOErrorResponse error) {
            // A failure leaves outcome[1] untouched; only the text carries the code.
            outcome[0] = "failed " + httpCode;
        }
    };

    @Before
    public void startServer() throws Exception {
        server = new ContentServer(0, new File("../../stubs/content-server")).start();
        BelravelAccountManager.init(RuntimeEnvironment.getApplication());
        BelravelAccountManager.YC_AUTH_BASE_URL = "http://127.0.0.1:" + server.port() + "/sso/";
        // Runs after the URL is set; wrongPasswordIsRefused relies on starting signed out when it
        // expects an empty ticket.
        BelravelAccountManager.logoutSync(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void await() throws InterruptedException {
        // Clearing first means a result from an earlier call cannot end the wait. The loop stops
        // at the first callback or after 200 rounds of 25 ms, about five seconds, without failing
        // itself, leaving the assertions to show a timeout.
        outcome[0] = null;
        for (int i = 0; i < 200 && outcome[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anonymousTicketDoesNotOpenGatedVideo() throws Exception {
        BelravelAccountManager.authenticateUser(AuthenticationType.ANONYMOUS, listener, new AnonymousLoginCredentials("device-1", null));
        await();
        assertEquals("ok", outcome[0]);
        // The anonymous sign-in succeeds and caches a ticket, yet the user is not counted as
        // authenticated, so the gated feature stays closed.
        assertEquals("anon-device-ticket-0001", BelravelAccountManager.getCachedAccessTicket());
        assertFalse(BelravelAccountManager.isUserAuthenticated());
        assertFalse(BelravelAccountManager.isFeatureAuthenticated(SSOConfigData.SSOFeatureType.GATED_BRIGHTCOVE));
    }

    @Test
    public void knownAccountSignsInAndReadsItsProfile() throws Exception {
        BelravelAccountManager.authenticateUser("fan@example.org", "goal-shooter-7", listener);
        await();
        assertTrue(BelravelAccountManager.isUserAuthenticated());
        assertTrue(BelravelAccountManager.isFeatureAuthenticated(SSOConfigData.SSOFeatureType.GATED_BRIGHTCOVE));

        // The profile request follows the sign-in above, and its payload arrives as ProfileData in
        // outcome[1].
        BelravelAccountManager.getBasicUserProfile(listener);
        await();
        assertEquals("2001-04-12T00:00:00+1000", ((ProfileData) outcome[1]).getDob());
        assertFalse(BelravelAccountManager.isAccountLinked(AuthenticationType.FACEBOOK));
    }

    @Test
    public void passwordTravelsInTheBodyNotTheUrl() throws Exception {
        final String[] seen = new String[2];
        // A second server on a free port records the path and body of whatever reaches it and
        // answers 404 with no body.
        HttpServer recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        recorder.createContext("/", exchange -> {
            seen[0] = exchange.getRequestURI().toString();
            seen[1] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        recorder.start();
        // Replaces the URL set in startServer for this test only; startServer sets it again before
        // the next test.
        BelravelAccountManager.YC_AUTH_BASE_URL = "http://127.0.0.1:" + recorder.getAddress().getPort() + "/sso/";
        try {
            BelravelAccountManager.authenticateUser("fan@example.org", "goal-shooter-7", listener);
            await();
        } finally {
            recorder.stop(0);
        }
        // The credentials must not appear in the path or query; the body carries them joined by a
        // colon.
        assertEquals("/sso/auth/login", seen[0]);
        assertEquals("fan@example.org:goal-shooter-7", seen[1]);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        BelravelAccountManager.authenticateUser("fan@example.org", "wrong", listener);
        await();
        // The server's 404 is passed to onFailure unchanged, and no ticket is cached.
        assertEquals("failed 404", outcome[0]);
        assertFalse(BelravelAccountManager.isUserAuthenticated());
        assertEquals("", BelravelAccountManager.getCachedAccessTicket());
    }
}
