/*
 * Carries a Name/Type pair read from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel writes the name and then the type, and the Parcel constructor reads
 * them back in that same order, so the two must stay in step. CREATOR is the hook Android uses to
 * rebuild instances and arrays.
 */
package com.belravel.nba.mobile.application.sportspass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Strings implements Parcelable {

    @SerializedName("Name")
    private String mName;

    @SerializedName("Type")
    private String mType;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mName);
        dest.writeString(this.mType);
    }

    public Strings() {
    }

    protected Strings(Parcel in) {
        this.mName = in.readString();
        this.mType = in.readString();
    }

    public static final Parcelable.Creator<Strings> CREATOR = new Parcelable.Creator<Strings>() {
        @Override
        public Strings createFromParcel(Parcel source) {
            return new Strings(source);
        }

        @Override
        public Strings[] newArray(int size) {
            return new Strings[size];
        }
    };
}
