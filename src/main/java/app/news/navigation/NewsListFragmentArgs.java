/*
 * Carries the navigation arguments for a news list screen: a first-level flag and an optional
 * NewsListParcel. fromBundle hands the Bundle to the shared ArgsFactory, which reads both values
 * by the keys "is1stLevel" and "newsListParcel" and builds an immutable instance. Equality and
 * hashing cover both fields, treating a null parcel as equal only to another null parcel.
 */
package app.news.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel;

public final class NewsListFragmentArgs implements NavArgs {
    /**
     * A single parser shared by all fromBundle calls; passing null only selects the marker
     * constructor, which behaves like the no-argument one.
     */
    public static final ArgsFactory Factory = new ArgsFactory(null);
    public static final int stableVersion = NewsListParcel.$stable;
    public final boolean firstLevel;
    public final NewsListParcel newsListParcel;

    public NewsListFragmentArgs(boolean firstLevel, NewsListParcel newsListParcel) {
        this.firstLevel = firstLevel;
        this.newsListParcel = newsListParcel;
    }

    public static final NewsListFragmentArgs fromBundle(Bundle bundle) {
        return Factory.parse(bundle);
    }

    public final NewsListParcel getNewsListParcel() {
        return this.newsListParcel;
    }

    public final boolean isFirstLevel() {
        return this.firstLevel;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsListFragmentArgs)) {
            return false;
        }
        NewsListFragmentArgs newsListFragmentArgs = (NewsListFragmentArgs) other;
        return this.firstLevel == newsListFragmentArgs.firstLevel && Intrinsics.areEqual(this.newsListParcel, newsListFragmentArgs.newsListParcel);
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.firstLevel) * 31;
        NewsListParcel newsListParcel = this.newsListParcel;
        // A null parcel adds 0, so firstLevel true with no parcel hashes to Boolean.hashCode(true)
        // * 31.
        return result + (newsListParcel == null ? 0 : newsListParcel.hashCode());
    }

    public String toString() {
        return "BaerNewsListFragmentArgs(is1stLevel=" + this.firstLevel + ", newsListParcel=" + this.newsListParcel + ')';
    }

    public static final class ArgsFactory {
        public ArgsFactory() {
        }

        public ArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NewsListFragmentArgs parse(Bundle bundle) {
            NewsListParcel newsListParcel;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any value is read so that the stored parcel can be
            // rebuilt from this app's classes when it is fetched.
            bundle.setClassLoader(NewsListFragmentArgs.class.getClassLoader());
            // Defaults to first level when the key is absent
            boolean firstLevel = bundle.containsKey("is1stLevel") ? bundle.getBoolean("is1stLevel") : true;
            // A missing key gives a null parcel instead of an error, and a key that is present but
            // holds null also ends up null through the cast.
            if (!bundle.containsKey("newsListParcel")) {
                newsListParcel = null;
            } else if (Parcelable.class.isAssignableFrom(NewsListParcel.class) || Serializable.class.isAssignableFrom(NewsListParcel.class)) {
                newsListParcel = (NewsListParcel) bundle.get("newsListParcel");
            } else {
                throw new UnsupportedOperationException(NewsListParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return new NewsListFragmentArgs(firstLevel, newsListParcel);
        }
    }
}
