package com.belravel.nba.mobile.accounts.api;

/** The requests that the account manager makes to the sign-on server. */
public enum AccountRequestType {
    AUTHENTICATE, GET_PROFILE_SEGMENT, UPDATE_PROFILE_SEGMENT, VALIDATE_RECOVERY_PIN
}
