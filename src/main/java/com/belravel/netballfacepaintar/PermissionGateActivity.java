package com.belravel.netballfacepaintar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/*
 *	This activity is used to request Camera and External Storage permissions for Android users.
 *
 */

public class PermissionGateActivity extends Activity {

    // the request code used for the camera and storage permission request
    private static final int MY_PERMISSIONS_REQUEST_AR = 1;

    /**
     * The activity forwards to UnityPlayerActivity only when both camera and storage are granted.
     * Otherwise it asks for both together.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // see if current permissions grant us camera and storage access
        if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED)
                &&
                (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED))
        {

                // Yes? Go to UnityPlayerActivity
                startActivity(new Intent(this, UnityPlayerActivity.class));
                // Finishing keeps the gate out of the back stack.
                finish();
        }
        else
        {
            // No, request permissions
            // If results come back, this will activate onRequestPermissionResult (bottom of this file)

            if((!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) &&
            (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)))
            {
                // no rationale needed, request the permissions directly
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.CAMERA,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_AR);
            }
            else // permissions previously denied, prompt user stating why it is required before asking again
            {
                // This path runs when a rationale is due for either permission. The request is
                // made only after OK is tapped.
                AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Permissions Required").setMessage("Facepaint requires both permissions be granted to start.").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // PermissionGateActivity.this is needed because a bare this here would be
                        // the click listener.
                        ActivityCompat.requestPermissions(PermissionGateActivity.this,
                                new String[]{android.Manifest.permission.CAMERA,
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_AR);

                        // Close dialog
                        dialog.cancel();
                    }
                }).create();
                // Show the dialog
                dialog.show();
            }

        }
    }

    /**
     * Results follow the order of the request, with camera at index 0 and storage at index 1. The
     * arrays are empty if the request is interrupted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Results for other request codes are ignored.
        if (requestCode != MY_PERMISSIONS_REQUEST_AR) return;

        // check if we got camera and storage...
        if (grantResults.length > 1 &&  // need two results for two requested permissions
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {

            // yes! go to UnityPlayerActivity
            startActivity(new Intent(this, UnityPlayerActivity.class));
            finish();

        } else // camera and storage not granted
            {

            // no! Alert user and end camera/storage access requests
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("Permissions Required")
                    .setMessage("Facepaint requires both permissions be granted to start.")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Any denial ends the activity and does not ask again.
                            finish(); // end
                        }
                    }).create();

            // Show the dialog
            dialog.show();
        }
        }
}
