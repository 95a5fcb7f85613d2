/*
 * The first test resolves the face paint link from a plain activity and checks both the gate
 * intent and the URL saved to shared preferences. It then grants both permissions through the
 * shadow application and builds the gate from that same intent. The second test marks the camera
 * as needing a rationale, so the gate explains first. Accepting the explanation issues one request
 * for both permissions, and a mixed result shows a refusal dialog whose button finishes the gate.
 * Idling the main looper after each button click lets posted work run before the checks.
 */
package com.belravel.netballfacepaintar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Face paint: its link stores the scene for the engine and opens the gate, which starts the scene only with camera and storage. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGateActivityTest {
    /**
     * Both tests use this array; the second relies on its length matching the request and its
     * order matching the grant results.
     */
    private static final String[] NEEDED = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void theLinkOpensTheGateWhichStartsTheSceneWhenBothPermissionsAreGranted() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The link's facepaint_url is percent-encoded; the value stored in the preferences is
        // checked below in its decoded form.
        YCUrlResolver.get().resolveUrl("yc://feature/UNITY_FACEPAINT?facepaint_url=http%3A%2F%2F127.0.0.1%3A8765%2Fpaint", home);
        Intent gate = shadowOf(home).getNextStartedActivity();
        assertEquals(PermissionGateActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/paint", home.getSharedPreferences(home.getPackageName() + ".v2.playerprefs", 0).getString("facepaint_url", null));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NEEDED);
        PermissionGateActivity screen = Robolectric.buildActivity(PermissionGateActivity.class, gate).setup().get();
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void afterAnEarlierDenialItExplainsThenAsksAndADenialEndsTheGateWithoutTheScene() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        PermissionGateActivity screen = Robolectric.buildActivity(PermissionGateActivity.class).setup().get();
        // No request yet: with a rationale pending, the gate first shows its explanation dialog.
        assertNull(shadowOf(screen).getLastRequestedPermission());
        AlertDialog why = ShadowAlertDialog.getLatestAlertDialog();
        why.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NEEDED.length, shadowOf(screen).getLastRequestedPermission().requestedPermissions.length);
        // Drains the intent queued by the permission request, so the final check for no started
        // activity only sees what the gate does afterwards.
        shadowOf(screen).getNextStartedActivity(); // the system's permission request

        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, NEEDED,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Facepaint requires both permissions be granted to start.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
