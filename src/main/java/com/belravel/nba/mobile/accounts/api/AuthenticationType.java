package com.belravel.nba.mobile.accounts.api;

/** How a user signs on: anonymously (a device ticket), with email and password, or through Facebook. */
public enum AuthenticationType {
    ANONYMOUS, EMAIL, FACEBOOK
}
