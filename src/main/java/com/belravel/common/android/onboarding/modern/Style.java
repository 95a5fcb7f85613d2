/*
 * Holds one named style, with its colours kept as the text Gson reads and not parsed here, and
 * carries it through a Parcel. The three strings are written and read in the same order: id,
 * background colour, text colour. That order is the only thing tying the two sides together.
 */
package com.belravel.common.android.onboarding.modern;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A named style of the onboarding config: colours of the background and the text. */
public class Style implements Parcelable
{
    @SerializedName("id")
    private String mId;
    @SerializedName("backgroundColor")
    private String mBackgroundColor;
    @SerializedName("textColor")
    private String mTextColor;

    public String getId() {
        return mId;
    }

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    public String getTextColor() {
        return mTextColor;
    }

    //Parcelable implementation
    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mBackgroundColor);
        dest.writeString(mTextColor);
    }

    public Style() {
    }

    protected Style(Parcel in) {
        this.mId = in.readString();
        this.mBackgroundColor = in.readString();
        this.mTextColor = in.readString();
    }

    /**
     * Android looks up this field by its name when it rebuilds styles from a Parcel.
     */
    public static final Creator<Style> CREATOR = new Creator<Style>() {
        public Style createFromParcel(Parcel source) {
            return new Style(source);
        }

        public Style[] newArray(int size) {
            return new Style[size];
        }
    };
}
