/*
 * Holds a first-level flag and an optional videos parcel for a destination, and rebuilds both from
 * a navigation Bundle. The flag defaults to true and the parcel defaults to null when their keys
 * are missing. Equality and hashing combine both fields in a fixed order.
 */
package app.nav.args;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel;

public final class VideosGridListFragmentArgs implements NavArgs {
    public static final VideosGridListFragmentArgsFactory factory = new VideosGridListFragmentArgsFactory();
    public final boolean firstLevel;
    public final VideosListParcel videosParcel;

    public VideosGridListFragmentArgs(boolean firstLevel, VideosListParcel videosParcel) {
        this.firstLevel = firstLevel;
        this.videosParcel = videosParcel;
    }

    public static final VideosGridListFragmentArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    public final VideosListParcel getVideosParcel() {
        return videosParcel;
    }

    public final boolean getFirstLevel() {
        return firstLevel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideosGridListFragmentArgs)) {
            return false;
        }
        VideosGridListFragmentArgs other = (VideosGridListFragmentArgs) o;
        if (firstLevel != other.firstLevel) {
            return false;
        }
        if (!Objects.equals(videosParcel, other.videosParcel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: firstLevel true with a null parcel gives 1231 * 31 + 0 = 38161.
        int result = Boolean.hashCode(firstLevel) * 31;
        VideosListParcel parcel = this.videosParcel;
        return result + (parcel == null ? 0 : parcel.hashCode());
    }

    @Override
    public String toString() {
        // The label says is1stLevel to match the Bundle key, not the field name.
        return "VideosGridListFragmentArgs(is1stLevel=" + firstLevel + ", videosParcel=" + videosParcel + ")";
    }

    public static final class VideosGridListFragmentArgsFactory {
        public final VideosGridListFragmentArgs fromBundle(Bundle extras) {
            extras.setClassLoader(VideosGridListFragmentArgs.class.getClassLoader());
            // The field is called firstLevel, but the key is "is1stLevel", the same key
            // ActionVideoSearch writes. An absent key means true, so only an explicit false turns
            // the flag off.
            boolean firstLevel = extras.containsKey("is1stLevel") ? extras.getBoolean("is1stLevel") : true;
            VideosListParcel videosParcel;
            if (extras.containsKey("videosParcel")) {
                // This check runs only when the parcel key exists, and it throws
                // UnsupportedOperationException if the class is neither Parcelable nor
                // Serializable.
                if (!Parcelable.class.isAssignableFrom(VideosListParcel.class)
                        && !Serializable.class.isAssignableFrom(VideosListParcel.class)) {
                    throw new UnsupportedOperationException(VideosListParcel.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A value of another type under this key makes the cast throw ClassCastException.
                videosParcel = (VideosListParcel) extras.get("videosParcel");
            } else {
                // A missing parcel key is not an error, and callers must handle a null parcel.
                videosParcel = null;
            }
            return new VideosGridListFragmentArgs(firstLevel, videosParcel);
        }
    }
}
