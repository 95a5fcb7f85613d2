/*
 * Holds the onboarding configuration that Gson fills from the JSON keys pages, styles,
 * postOnboardingActions and version, and lets it pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the four fields in the same fixed order, so a
 * field added to one must be added to the other at the same position.
 */
package com.belravel.common.android.onboarding.modern;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModernOnboardingConfig implements Parcelable
{

    @SerializedName("pages")
    private List<Page> mPages;
    @SerializedName("styles")
    private List<Style> mStyles;
    @SerializedName("postOnboardingActions")
    private List<PostOnboardingAction> mPostOnboardingActions;
    @SerializedName("version")
    private Double mVersion;

    /**
     * 
     * @return
     *     The pages
     */
    public List<Page> getPages() {
        return mPages;
    }

    /**
     * 
     * @param pages
     *     The pages
     */
    public void setPages(List<Page> pages) {
        this.mPages = pages;
    }

    /**
     * 
     * @return
     *     The styles
     */
    public List<Style> getStyles() {
        return mStyles;
    }

    /**
     * 
     * @param styles
     *     The styles
     */
    public void setStyles(List<Style> styles) {
        this.mStyles = styles;
    }

    /**
     *
     * @return
     *     The post onboarding actions
     */
    public List<PostOnboardingAction> getmPostOnboardingActions() {
        return mPostOnboardingActions;
    }

    /**
     *
     * @param mPostOnboardingActions
     *      The post onboarding actions
     */
    public void setmPostOnboardingActions(List<PostOnboardingAction> mPostOnboardingActions) {
        this.mPostOnboardingActions = mPostOnboardingActions;
    }

    /**
     *
     * @return
     *     The version
     */
    public Double getVersion() {
        return mVersion;
    }

    /**
     *
     * @param version
     *     The version
     */
    public void setVersion(Double version) {
        this.mVersion = version;
    }

    //Parcelable implementation
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a -1 length marker for a null list, and createTypedArrayList turns
        // that back into null, so an absent list comes back as null rather than empty.
        dest.writeTypedList(mPages);
        dest.writeTypedList(mStyles);
        dest.writeTypedList(mPostOnboardingActions);
        // writeValue records a type tag before the number, which lets readValue restore either
        // null or a Double.
        dest.writeValue(mVersion);
    }

    public ModernOnboardingConfig() {
    }

    protected ModernOnboardingConfig(Parcel in) {
        this.mPages = in.createTypedArrayList(Page.CREATOR);
        this.mStyles = in.createTypedArrayList(Style.CREATOR);
        this.mPostOnboardingActions = in.createTypedArrayList(PostOnboardingAction.CREATOR);
        this.mVersion = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<ModernOnboardingConfig> CREATOR = new Creator<ModernOnboardingConfig>() {
        public ModernOnboardingConfig createFromParcel(Parcel source) {
            return new ModernOnboardingConfig(source);
        }

        public ModernOnboardingConfig[] newArray(int size) {
            return new ModernOnboardingConfig[size];
        }
    };
}
