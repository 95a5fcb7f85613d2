/*
 * Builds the privacy policy screen with no feed server and checks that its text view holds the
 * bundled policy, judged by the opening heading and one phrase from the body.
 */
package com.belravel.nba.mobile.privacy;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import au.com.netball.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy policy screen shows the policy that ships with the program. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void showsTheBundledPolicy() {
        PrivacyPolicyActivity screen = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        String text = ((TextView) screen.findViewById(R.id.privacy_policy_text)).getText().toString();
        // The shown text is passed as the failure message, so a mismatch reports what the screen
        // actually displayed.
        assertTrue(text, text.startsWith("Privacy policy") && text.contains("sign-on service"));
    }
}
