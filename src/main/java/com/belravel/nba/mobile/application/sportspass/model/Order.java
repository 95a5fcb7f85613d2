package com.belravel.nba.mobile.application.sportspass.model;

import com.google.gson.annotations.SerializedName;

/** An order placed for a Telstra offer. */
public class Order {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
