/*
 * Holds one onboarding page, with its nested buttons, as Gson fills it, and carries it through a
 * Parcel. The strings are written and read in one fixed order, followed by the buttons as a typed
 * list and then the action maps. A new field must be added at the same position in both
 * writeToParcel and the Parcel constructor.
 */
package com.belravel.common.android.onboarding.modern;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A page of the onboarding: its title, text, image, style, buttons and the actions it runs. */
public class Page implements Parcelable
{
    @SerializedName("id")
    private String mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("text")
    private String mText;
    @SerializedName("imageUrl")
    private String mImageUrl;
    @SerializedName("style")
    private String mStyle;
    @SerializedName("buttons")
    private List<Button> mButtons;
    @SerializedName("actions")
    private List<HashMap<String, String>> mActions;

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getStyle() {
        return mStyle;
    }

    public List<Button> getButtons() {
        return mButtons;
    }

    public List<HashMap<String, String>> getActions() {
        return mActions;
    }

    //Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mTitle);
        dest.writeString(mText);
        dest.writeString(mImageUrl);
        dest.writeString(mStyle);
        // writeTypedList writes each button through Button.writeToParcel, and createTypedArrayList
        // undoes this with Button.CREATOR.
        dest.writeTypedList(mButtons);
        dest.writeList(mActions);
    }

    public Page() {
    }

    @SuppressWarnings("unchecked")
    protected Page(Parcel in) {
        this.mId = in.readString();
        this.mTitle = in.readString();
        this.mText = in.readString();
        this.mImageUrl = in.readString();
        this.mStyle = in.readString();
        this.mButtons = in.createTypedArrayList(Button.CREATOR);
        // As in Button, the list must exist before readList can fill it.
        this.mActions = new ArrayList<>();
        in.readList(this.mActions, HashMap.class.getClassLoader());
    }

    /**
     * Used by Android, and by any parent that reads pages as a typed list.
     */
    public static final Creator<Page> CREATOR = new Creator<Page>() {
        public Page createFromParcel(Parcel source) {
            return new Page(source);
        }

        public Page[] newArray(int size) {
            return new Page[size];
        }
    };
}
