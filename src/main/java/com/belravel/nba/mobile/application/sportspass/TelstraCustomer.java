/*
 * Value holder that pairs a customer flag and id, both fixed at construction, with an expiration
 * date that stays null until it is set.
 */
package com.belravel.nba.mobile.application.sportspass;

/**
 * This class represents a Telstra Customer
 */

public class TelstraCustomer {
    private final boolean mTelstraCustomer;
    private final String mTelstraId;
    private String mExpirationDate;

    public TelstraCustomer(boolean isTelstra, String telstraId) {
        mTelstraCustomer = isTelstra;
        mTelstraId = telstraId;
    }

    public void setExpirationDate(String expirationDate) {
        mExpirationDate = expirationDate;
    }

    public String getTelstraId() {
        return mTelstraId;
    }

    public String getExpirationDate() {
        return mExpirationDate;
    }

    public boolean isTelstraCustomer() {
        return true;
    }

}
