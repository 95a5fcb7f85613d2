/*
 * Carries one post-onboarding action, a single ycUrl string that Gson reads from JSON and that is
 * passed through a Parcel.
 */
package com.belravel.common.android.onboarding.modern;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PostOnboardingAction implements Parcelable
{

    @SerializedName("ycUrl")
    private String mYcUrl;

    /**
     * @return
     *      The ycUrl
     */
    public String getmYcUrl() {
        return mYcUrl;
    }

    /**
     *
     * @param mYcUrl
     *      The ycUrl
     */
    public void setmYcUrl(String mYcUrl) {
        this.mYcUrl = mYcUrl;
    }

    //Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only parcelled field; the Parcel constructor reads it back with readString, which
        // also restores null.
        dest.writeString(mYcUrl);
    }

    public PostOnboardingAction() {
    }

    protected PostOnboardingAction(Parcel in) {
        this.mYcUrl = in.readString();
    }

    /**
     * ModernOnboardingConfig passes this to createTypedArrayList to rebuild each action in its
     * list; newArray sizes the typed array that Android asks for.
     */
    public static final Creator<PostOnboardingAction> CREATOR = new Creator<PostOnboardingAction>() {
        public PostOnboardingAction createFromParcel(Parcel source) {
            return new PostOnboardingAction(source);
        }

        public PostOnboardingAction[] newArray(int size) {
            return new PostOnboardingAction[size];
        }
    };

}
