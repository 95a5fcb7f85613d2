package com.belravel.nba.mobile.accounts.data;

import com.google.gson.annotations.SerializedName;

/** The access ticket that the sign-on server gives: anonymous (a device) or a user's. */
public class AuthTicketInfo {
    @SerializedName("ticket")
    public String ticket;
    @SerializedName("anonymous")
    public boolean anonymous;
}
