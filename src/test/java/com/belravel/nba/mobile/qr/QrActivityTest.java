/*
 * Covers the QR screen's paths through activity results and dialogs. Setting the screen up starts
 * the scanner intent in QR mode at once. A cancelled result starts nothing, while the screen's
 * button starts another scan whose OK result opens the scanned text as a view intent. With
 * Robolectric's activity check on, the scan intent resolves to nothing, so the screen shows a
 * dialog whose positive button opens the scanner's market page. If the check is on during an OK
 * result, the scanned text finds no handler and a dialog is shown instead.
 */
package com.belravel.nba.mobile.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import au.com.netball.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** QR: the screen opens the scanner at once and opens the link of a scanned code; with no scanner it offers the market. */
@RunWith(RobolectricTestRunner.class)
public class QrActivityTest {
    /**
     * The action the screen starts for each scan; tests match it against the first intent the
     * screen started.
     */
    private static final String SCAN = "com.google.zxing.client.android.SCAN";

    @Test
    public void aScannedCodeOpensItsLinkAndACancelledScanNothing() {
        QrActivity screen = Robolectric.buildActivity(QrActivity.class).setup().get();
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals(SCAN, scan.getAction());
        assertEquals("QR_CODE_MODE", scan.getStringExtra("SCAN_MODE"));

        shadowOf(screen).receiveResult(scan, Activity.RESULT_CANCELED, null);
        // getNextStartedActivity takes intents off the queue, so null here means the cancelled
        // result started nothing after the scan itself.
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.qr_activity_button).performClick();
        Intent again = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(again, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://tickets.example/gate/7"));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://tickets.example/gate/7", opened.getDataString());
    }

    @Test
    public void withoutAScannerItOffersTheScannerInTheMarket() {
        // While checkActivities is on, starting an intent that no activity resolves throws, which
        // is how the missing scanner is staged. The check is turned off again before the market
        // intent, which also has no handler here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        QrActivity screen = Robolectric.buildActivity(QrActivity.class).setup().get();
        // Idling the main looper runs any queued work, including showing the dialog, before the
        // latest dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.google.zxing.client.android", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void aScannedCodeThatNoAppOpensShowsAPopup() {
        QrActivity screen = Robolectric.buildActivity(QrActivity.class).setup().get();
        Intent scan = shadowOf(screen).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The scan result is plain text with no scheme, so no activity resolves its view intent
        // while the check is on.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "SEAT 12 ROW F"));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
