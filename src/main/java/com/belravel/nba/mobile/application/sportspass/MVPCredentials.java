/*
 * Supplies the fixed client id and client secret used by the OAuth token request.
 */
package com.belravel.nba.mobile.application.sportspass;

public class MVPCredentials {

    public String getMVP2ClientId() {
        return "YOUR_MVP2_CLIENT_ID";
    }

    public String getMVP2Secret() { return "YOUR_MVP2_CLIENT_SECRET"; }
}
