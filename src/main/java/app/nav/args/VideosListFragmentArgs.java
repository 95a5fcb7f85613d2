/*
 * Wraps one optional videos parcel for a destination and rebuilds it from a navigation Bundle
 * through a shared static factory. A missing key gives null, and equals and hashCode compare only
 * that parcel.
 */
package app.nav.args;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel;

public final class VideosListFragmentArgs implements NavArgs {
    public static final VideosListFragmentArgsFactory factory = new VideosListFragmentArgsFactory();
    public final VideosListParcel videosParcel;

    public VideosListFragmentArgs(VideosListParcel videosParcel) {
        this.videosParcel = videosParcel;
    }

    public static final VideosListFragmentArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    public final VideosListParcel getVideosParcel() {
        return videosParcel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideosListFragmentArgs)) {
            return false;
        }
        VideosListFragmentArgs other = (VideosListFragmentArgs) o;
        if (!Objects.equals(videosParcel, other.videosParcel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null parcel hashes to 0, which matches equals treating two null parcels as equal.
        VideosListParcel parcel = videosParcel;
        return parcel == null ? 0 : parcel.hashCode();
    }

    @Override
    public String toString() {
        return "VideosListFragmentArgs(videosParcel=" + videosParcel + ")";
    }

    public static final class VideosListFragmentArgsFactory {
        public final VideosListFragmentArgs fromBundle(Bundle extras) {
            // The class loader must be set before extras.get so the Bundle can load the parcel
            // class when it unparcels.
            extras.setClassLoader(VideosListFragmentArgs.class.getClassLoader());
            VideosListParcel videosParcel;
            if (extras.containsKey("videosParcel")) {
                // The check runs only for a present key, and it throws
                // UnsupportedOperationException when the type is neither Parcelable nor
                // Serializable.
                if (!Parcelable.class.isAssignableFrom(VideosListParcel.class)
                        && !Serializable.class.isAssignableFrom(VideosListParcel.class)) {
                    throw new UnsupportedOperationException(VideosListParcel.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // If a different type is stored under "videosParcel", this cast throws
                // ClassCastException.
                videosParcel = (VideosListParcel) extras.get("videosParcel");
            } else {
                // A Bundle without the key still yields an instance, with a null parcel.
                videosParcel = null;
            }
            return new VideosListFragmentArgs(videosParcel);
        }
    }
}
