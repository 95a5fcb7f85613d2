/*
 * Shows the privacy policy screen by reading a bundled raw text resource into a string and handing
 * it to the inherited formatter for the policy text view.
 */
package com.belravel.nba.mobile.privacy;

import au.com.netball.R;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PrivacyPolicyActivity extends YinzMenuActivity {

    @Override
    protected void populateViews() {
        this.setContentView(R.layout.privacy_policy_activity);
        format.formatTextView(this, R.id.privacy_policy_text, loadText());

    }

    @Override
    protected void populateTitlebar() {
        titlebar.setCenterTitle("PRIVACY POLICY");
    }

    private String loadText(){
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream temporaryBuffer = new ByteArrayOutputStream();
            inputStream = this.getResources().openRawResource(R.raw.privacy_policy);
            // Reads in 4096-byte chunks until read returns -1, so a file of any size is copied
            // whole into the buffer.
            byte[] chunk = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(chunk)) != -1) {
                temporaryBuffer.write(chunk, 0, bytesRead);
            }

            // The bytes are decoded with the platform default charset.
            return new String(temporaryBuffer.toByteArray());
        }
        catch (IOException ioe){
            DLog.e("Error reading policy",ioe);
            // If reading fails, the screen shows this fallback message instead of the policy.
            return "Error loading policy.  Please visit appvendor.example to view the privacy policy";
        }
        finally {
            // The stream is closed whether or not reading succeeded; a failure to close is ignored
            // and does not change the returned text.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

    }

    @Override
    protected int getAnalyticsMajorResource() { return R.string.analytics_res_major_privacy; }
}
