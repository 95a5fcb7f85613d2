package com.belravel.nba.mobile.accounts.data;

/** What the user entered in a step of the password recovery, handed to the forgot-password screen. */
public class ForgotPasswordData {
    private String userPinEntry;

    public String getUserPinEntry() {
        return userPinEntry;
    }

    public void setUserPinEntry(String userPinEntry) {
        this.userPinEntry = userPinEntry;
    }
}
