/*
 * Scans QR codes by handing off to an external ZXing barcode scanner app and opening whatever URI
 * it returns. onCreate builds the views and launches the scanner straight away, and the button
 * launches it again. The result comes back through onActivityResult under REQUEST_SCAN_QR. If no
 * scanner is installed, the user is offered a Play Store link, and Amazon store builds never
 * launch it. The QRProcessor callbacks restore the idle icon on the UI thread and then either
 * start the intent they receive or report the error.
 */
package com.belravel.nba.mobile.qr;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import au.com.netball.R;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.config.BaseConfig;

public class QrActivity extends YinzMenuActivity implements QRProcessor.QRProcessorListner, View.OnClickListener {

	/**
	 * Request code matched in onActivityResult to recognise the scanner's result.
	 */
	private static final int REQUEST_SCAN_QR = 0; 

	private View icon, spinner;
	private View button;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		populate();
		launchScanner();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void populateTitlebar() {
		super.populateTitlebar();
		this.setTitle("QR CODE READER");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode == REQUEST_SCAN_QR) {
			// Cancelled or failed scans are ignored; only RESULT_OK reads the scanned text from
			// the SCAN_RESULT extra.
			if (resultCode == RESULT_OK) {
				// Handle successful scan
				String contents = intent.getStringExtra("SCAN_RESULT");
				try {
					// The scanned text is opened as a URI with ACTION_VIEW, so whichever app
					// handles that URI receives it.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(contents)));
				}
				catch (ActivityNotFoundException anfe) {
					DLog.e("No activity can open qr code contents", anfe);
					Popup.popup(this, "Unable to open QR Code", "No app on this phone can open the contents of this QR Code.");
				}
			}
		}
	}

	@Override
	public void onError(Exception e) {
		// Posted to the UI thread so the views can be changed even when the processor calls back
		// from another thread.
		QrActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				spinner.setVisibility(View.INVISIBLE);
				icon.setVisibility(View.VISIBLE);
			}
		});
		DLog.e("Error processing qr code", e);
		Popup.popup(this, "Error processing QR Code", "An error occurred while processing your QR Code. Please verify that it is a Verizon Center QR Code and try again");
	}

	@Override
	public void onIntentReceived(Intent intent) {
		QrActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				spinner.setVisibility(View.INVISIBLE);
				icon.setVisibility(View.VISIBLE);
			}
		});
		super.startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(button)) {
			launchScanner();
		}
	}

	private void populate() {
		this.setContentView(R.layout.qr_activity);
		icon = this.findViewById(R.id.qr_activity_icon);
		spinner = findViewById(R.id.qr_activity_spinner);
		// The spinner starts hidden; the callbacks below hide it again with INVISIBLE.
		spinner.setVisibility(View.GONE);
		button = this.findViewById(R.id.qr_activity_button);
		button.setOnClickListener(this);
	}

	private void launchScanner()
	{
		// Scanner is not launched for Amazon store builds
		if(BaseConfig.isFromAmazonStore) {
			return;
		}

		Intent intent = new Intent("com.google.zxing.client.android.SCAN");
		// Restricts the scanner to QR codes.
		intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
		try {
			startActivityForResult(intent, REQUEST_SCAN_QR);
		}
		catch (ActivityNotFoundException anfe){//No scanner present
			Popup.actionPopup(this, "Barcode scanner not found", "This phone does not appear to have a barcode scanner.  " +
					"Please download \"Barcode Scanner\" from \"ZXing Team\" from the Google Play Store.",
					new Runnable(){public void run(){
						// Opens the scanner's store page through the market scheme; the Cancel
						// action does nothing.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.zxing.client.android")));
					}}, "Open Market", new Runnable(){public void run(){}}, "Cancel");
		}
	}

	@Override
	protected int getAnalyticsMajorResource() {
		return R.string.analytics_res_major_qr;
	}

}
