/*
 * Adds a test and a production environment to the shared settings manager, applies the current
 * choice and expects the production base url. Picking spinner item 1 and idling the main looper
 * must switch to the test url and add an environment header to the default connection headers.
 * Applying the current environment again keeps that choice. Picking item 0 returns to production
 * and removes the header.
 */
package com.belravel.nba.mobile.settings.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Spinner;

import au.com.netball.R;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.nba.mobile.util.config.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The environment settings switch the content server the program talks to, and the choice is kept. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentSettingsActivityTest {

    @Test
    public void choosingAnEnvironmentSwitchesTheBaseUrlAndBackToProduction() {
        Application app = RuntimeEnvironment.getApplication();
        UrlSettingsManager urls = UrlSettingsManager.getInstance();
        urls.addEnvironment(new Environment("TEST", "Test", app.getString(R.string.test_base_url)));
        urls.addEnvironment(new Environment("PROD", "Production", app.getString(R.string.base_url)));
        // Before any pick, applying the current environment resolves to the production url, as the
        // next assert requires.
        urls.setCurrentEnvironment(app);
        assertEquals(app.getString(R.string.base_url), Config.getBaseUrl());

        EnvironmentSettingsActivity screen = Robolectric.buildActivity(EnvironmentSettingsActivity.class).setup().get();
        ((Spinner) screen.findViewById(R.id.environment_spinner)).setSelection(1);
        // The spinner's selection listener fires from the main looper, so the looper is idled
        // before the url is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.test_base_url), Config.getBaseUrl());
        assertEquals("Staging", ConnectionFactory.DEFAULT_HEADERS.get("X-BelraVel-Environment"));

        // Reapplying without the screen shows the pick was stored, not only set while the screen
        // was open.
        urls.setCurrentEnvironment(app);
        assertEquals("the choice outlives the screen", app.getString(R.string.test_base_url), Config.getBaseUrl());

        ((Spinner) screen.findViewById(R.id.environment_spinner)).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.base_url), Config.getBaseUrl());
        assertFalse(ConnectionFactory.DEFAULT_HEADERS.containsKey("X-BelraVel-Environment"));
    }
}
