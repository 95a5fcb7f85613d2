/*
 * Holds one profile segment that Gson fills from JSON, each field from the key in its
 * SerializedName; the getters only hand the values on.
 */
package com.belravel.nba.mobile.accounts.data;

import com.google.gson.annotations.SerializedName;

/** A segment of the user's profile on the sign-on server (BASIC, USER, FACEBOOK). */
public class ProfileData {
    @SerializedName("dob")
    private String dob;
    @SerializedName("facebookAgeRangeMin")
    private int facebookAgeRangeMin;
    @SerializedName("videoFilterPresets")
    private String videoFilterPresets;
    @SerializedName("linkedAccounts")
    private String[] linkedAccounts;

    public String getDob() {
        return dob;
    }

    public int getFacebookAgeRangeMin() {
        return facebookAgeRangeMin;
    }

    public String getVideoFilterPresets() {
        return videoFilterPresets;
    }

    /**
     * An absent linkedAccounts key leaves the field null, so an empty array is returned and
     * callers can loop without a null check.
     */
    public String[] getLinkedAccounts() {
        return linkedAccounts == null ? new String[0] : linkedAccounts;
    }
}
