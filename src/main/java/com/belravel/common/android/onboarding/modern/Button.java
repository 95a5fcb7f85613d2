/*
 * Holds one onboarding button, with its fields filled by Gson from their serialized names, and
 * lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (title, selected style, unselected style,
 * actions), or values land in the wrong fields.
 */
package com.belravel.common.android.onboarding.modern;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A button of an onboarding page: its title, its styles and the actions it runs. */
public class Button implements Parcelable
{
    @SerializedName("title")
    private String mTitle;
    @SerializedName("selectedStyle")
    private String mSelectedStyle;
    @SerializedName("unselectedStyle")
    private String mUnselectedStyle;
    @SerializedName("actions")
    private List<HashMap<String, String>> mActions;

    public String getTitle() {
        return mTitle;
    }

    public String getSelectedStyle() {
        return mSelectedStyle;
    }

    public String getUnselectedStyle() {
        return mUnselectedStyle;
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
        dest.writeString(mTitle);
        dest.writeString(mSelectedStyle);
        dest.writeString(mUnselectedStyle);
        dest.writeList(mActions);
    }

    public Button() {
    }

    @SuppressWarnings("unchecked")
    protected Button(Parcel in) {
        this.mTitle = in.readString();
        this.mSelectedStyle = in.readString();
        this.mUnselectedStyle = in.readString();
        // readList appends into an existing list, so a new list is made first; its maps are read
        // with the HashMap class loader.
        this.mActions = new ArrayList<>();
        in.readList(this.mActions, HashMap.class.getClassLoader());
    }

    /**
     * Android finds this field by its name when it rebuilds buttons from a Parcel.
     */
    public static final Creator<Button> CREATOR = new Creator<Button>() {
        public Button createFromParcel(Parcel source) {
            return new Button(source);
        }

        public Button[] newArray(int size) {
            return new Button[size];
        }
    };
}
