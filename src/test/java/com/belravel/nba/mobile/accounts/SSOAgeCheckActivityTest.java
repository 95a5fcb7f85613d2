/*
 * Opens SSOAgeCheckActivity with no profile available, enters a birth date ten years back, and
 * checks that the gate refuses and opens nothing.
 */
package com.belravel.nba.mobile.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import au.com.netball.R;

import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** The age gate asks for a birth date when it knows none, and turns away users under 21. */
@RunWith(RobolectricTestRunner.class)
public class SSOAgeCheckActivityTest {

    @Test
    public void underageBirthDateIsDenied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing is expected to answer on port 9 of localhost, so the profile request fails and
        // the screen asks for the birth date instead.
        BelravelAccountManager.YC_AUTH_BASE_URL = "http://127.0.0.1:9/sso/";
        YCUrlResolver.init(SSOAgeCheckActivity.class, SSOAgeCheckActivity.class);
        // The HOME link is where the gate would lead on success; it must stay unopened.
        Intent intent = new Intent(app, SSOAgeCheckActivity.class).putExtra(SSOAgeCheckActivity.TAG_FEATURE_YCURL, "yc://feature/HOME");
        SSOAgeCheckActivity gate = Robolectric.buildActivity(SSOAgeCheckActivity.class, intent).setup().get();
        View birthDate = gate.findViewById(R.id.sso_age_gate_enter_birthdate_layout);
        // Polls up to 200 times with 25 ms sleeps, idling the looper so that the result of the
        // failed profile request is handled.
        for (int i = 0; i < 200 && birthDate.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("no profile: the birth date is asked for", View.VISIBLE, birthDate.getVisibility());

        // The first of January (month 0) of the year ten years back is under 21 whatever today's
        // date is.
        Calendar tenYearsAgo = Calendar.getInstance();
        tenYearsAgo.add(Calendar.YEAR, -10);
        ((DatePicker) gate.findViewById(R.id.sso_age_gate_date_picker)).updateDate(tenYearsAgo.get(Calendar.YEAR), 0, 1);
        // The looper is idled after the click so the gate's answer is shown before the text is
        // read.
        gate.findViewById(R.id.button_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.sso_age_gate_denied), ((TextView) gate.findViewById(R.id.sso_age_gate_description)).getText().toString());
        // Denial keeps the user on the gate: no activity is started, the HOME link included.
        assertNull(shadowOf(gate).getNextStartedActivity());
    }
}
