/*
 * Subscription status record parsed from JSON by Gson, holding a nested Strings object, and
 * carried across Android components as a Parcelable. The validity flag arrives as text, and
 * isValid turns it into a boolean. writeToParcel and the Parcel constructor handle the seven
 * fields in the same order. The nested Strings is written as a Parcelable and read back with its
 * own class loader.
 */
package com.belravel.nba.mobile.application.sportspass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubscriptionData implements Parcelable {

    @SerializedName("Expiration")
    private String mExpiration;

    @SerializedName("Product")
    private String mProduct;

    @SerializedName("Reason")
    private String mReason;

    @SerializedName("Service")
    private String mService;

    @SerializedName("Strings")
    private Strings mStrings;

    @SerializedName("Valid")
    private String mValid;

    @SerializedName("UnsubscribeUrl")
    private String mUnsubscribeUrl;

    /**
     * The check is case-sensitive and needs the exact text "true". "True", "1" or a missing value
     * all give false.
     */
    public boolean isValid() {
        return mValid != null && mValid.equals("true");
    }

    public String getExpiration() {
        return mExpiration;
    }

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        mProduct = product;
    }

    public String getReason() {
        return mReason;
    }

    public void setReason(String reason) {
        mReason = reason;
    }

    public String getService() {
        return mService;
    }

    public void setService(String service) {
        mService = service;
    }

    public Strings getStrings() {
        return mStrings;
    }

    /**
     * Returns the raw text, while isValid gives the parsed result.
     */
    public String getValid() {
        return mValid;
    }

    public void setValid(String valid) {
        mValid = valid;
    }

    public String getUnsubscribeUrl() {
        return mUnsubscribeUrl;
    }

    public void setUnsubscribeUrl(String unsubscribeUrl) {
        mUnsubscribeUrl = unsubscribeUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mExpiration);
        dest.writeString(this.mProduct);
        dest.writeString(this.mReason);
        dest.writeString(this.mService);
        // A null mStrings is written as a null marker, and readParcelable then returns null for
        // it.
        dest.writeParcelable(this.mStrings, flags);
        dest.writeString(this.mValid);
        dest.writeString(this.mUnsubscribeUrl);
    }

    /**
     * No-argument constructor. Fields stay null until a setter or deserialization fills them.
     */
    public SubscriptionData() {
    }

    /**
     * Read order must match writeToParcel exactly, or the fields will be shifted into the wrong
     * members.
     */
    protected SubscriptionData(Parcel in) {
        this.mExpiration = in.readString();
        this.mProduct = in.readString();
        this.mReason = in.readString();
        this.mService = in.readString();
        // Strings' class loader lets the Parcel locate Strings' CREATOR when it rebuilds the
        // nested object.
        this.mStrings = in.readParcelable(Strings.class.getClassLoader());
        this.mValid = in.readString();
        this.mUnsubscribeUrl = in.readString();
    }

    public static final Parcelable.Creator<SubscriptionData> CREATOR = new Parcelable.Creator<SubscriptionData>() {
        @Override
        public SubscriptionData createFromParcel(Parcel source) {
            return new SubscriptionData(source);
        }

        @Override
        public SubscriptionData[] newArray(int size) {
            return new SubscriptionData[size];
        }
    };
}
