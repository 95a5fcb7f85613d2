package com.belravel.nba.mobile.qr;

import android.content.Intent;

/** Turns a scanned QR code into the screen it names, and tells its listener the outcome. */
public class QRProcessor {

    /** Told the screen a code leads to, or why it could not be read. */
    public interface QRProcessorListner {
        void onIntentReceived(Intent intent);

        void onError(Exception e);
    }
}
