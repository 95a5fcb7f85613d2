package com.belravel.nba.mobile.token;

/**
 * Body of the URL-signing service's reply: the signed stream URL.
 */
public class SignedUrl {
    public String url;
}
