package com.belravel.nba.mobile.application.nps;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.privacy.PrivacyPolicyActivity;
import com.belravel.nba.mobile.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The NPS survey config is fetched at start; once its first-survey wait has passed, a shown screen asks for the survey, and "Yes" opens the feedback form. */
@RunWith(RobolectricTestRunner.class)
public class NPSManagerTest {

    @Test
    public void surveyIsOfferedAfterTheFirstWaitAndYesOpensTheForm() throws Exception {
        Feeds.start();
        Context app = RuntimeEnvironment.getApplication();
        // The application's own start fetched the config before the server ran in this test; fetch it again now.
        NPSManager.init(app);
        Field data = NPSManager.class.getDeclaredField("data");
        data.setAccessible(true);
        Feeds.await(() -> data.get(null) != null);
        SharedPreferences prefs = app.getSharedPreferences(NPSManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        prefs.edit().putLong(NPSManager.DATE_OF_FIRST_LAUNCH, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)).apply();
        Thread.sleep(1100); // the config asks for more than 0 s on the app in this session

        PrivacyPolicyActivity screen = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        Feeds.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Would you like to tell us so we can make your next visit even better?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Feeds.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), form.getComponent().getClassName());
        String url = form.getStringExtra("Web activity extra url");
        assertTrue(url, url.contains("site_code=1001&form_id=11&lang=en&param[appVersion]=3.0.7&param[TDIsubscriber]=no"));
        assertTrue(prefs.getBoolean(NPSManager.ON_ACCEPT_TIMER, false));
    }
}
