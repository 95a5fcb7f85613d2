/*
 * Walks the recovery PIN screen through three entries while the content server runs, and reads
 * each outcome either from the latest dialog or from the activity finishing with RESULT_OK.
 */
package com.belravel.nba.mobile.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import au.com.netball.R;

import com.belravel.nba.mobile.Feeds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The recovery PIN step: a PIN of the wrong length is turned away at once, one the sign-on server does not know for the email is refused, the sent one ends the step. */
@RunWith(RobolectricTestRunner.class)
public class YCForgotPasswordActivityTest {

    @Test
    public void onlyThePinSentToTheEmailEndsTheStep() throws Exception {
        // The content server answers the PIN check for the email passed in EXTRA_EMAIL.
        Feeds.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, YCForgotPasswordActivity.class).putExtra(YCForgotPasswordActivity.EXTRA_EMAIL, "fan@example.org");
        YCForgotPasswordActivity screen = Robolectric.buildActivity(YCForgotPasswordActivity.class, intent).setup().get();
        EditText pin = screen.findViewById(R.id.input_pin);

        // Five digits are rejected on the spot: one idle of the looper shows the dialog, and no
        // request is awaited.
        pin.setText("48291");
        screen.findViewById(R.id.request_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Feeds.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Enter a valid 6 digit PIN"));
        // Dismissed so the next await waits for a newly shown dialog instead of returning at once
        // on this one.
        ShadowDialog.getLatestDialog().dismiss();

        pin.setText("123456");
        screen.findViewById(R.id.request_button).performClick();
        // Six digits go to the server; the wait ends when its refusal dialog shows.
        Feeds.await(() -> ShadowDialog.getLatestDialog().isShowing());
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(Feeds.visibleText(refused.getWindow().getDecorView()).contains("This is not the PIN that was sent to fan@example.org"));
        // A refused PIN keeps the screen open for another try.
        assertFalse(screen.isFinishing());
        refused.dismiss();

        pin.setText("482913");
        screen.findViewById(R.id.request_button).performClick();
        // The matching PIN finishes the screen, and the wait ends there.
        Feeds.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
