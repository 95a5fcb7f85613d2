/*
 * Holds the single optional parcel argument for a destination and rebuilds it from a navigation
 * Bundle through a static factory. A missing key yields null instead of an error. equals, hashCode
 * and toString depend only on that parcel.
 */
package app.nav.args;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel;

public final class AssociationDetailFragmentArgs implements NavArgs {
    /**
     * A single stateless factory instance serves every call to the static fromBundle.
     */
    public static final AssociationDetailFragmentArgsFactory factory = new AssociationDetailFragmentArgsFactory();
    public final AssociationDetailsParcel associationDetailsParcel;

    public AssociationDetailFragmentArgs(AssociationDetailsParcel associationDetailsParcel) {
        this.associationDetailsParcel = associationDetailsParcel;
    }

    public static final AssociationDetailFragmentArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    public final AssociationDetailsParcel getAssociationDetailsParcel() {
        return associationDetailsParcel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssociationDetailFragmentArgs)) {
            return false;
        }
        AssociationDetailFragmentArgs other = (AssociationDetailFragmentArgs) o;
        if (!Objects.equals(associationDetailsParcel, other.associationDetailsParcel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AssociationDetailsParcel parcel = associationDetailsParcel;
        return parcel == null ? 0 : parcel.hashCode();
    }

    @Override
    public String toString() {
        return "AssociationDetailFragmentArgs(associationDetailsParcel=" + associationDetailsParcel + ")";
    }

    public static final class AssociationDetailFragmentArgsFactory {
        public final AssociationDetailFragmentArgs fromBundle(Bundle extras) {
            // The class loader is set before any value is read, so the Bundle can resolve the
            // app's parcel class when it unparcels.
            extras.setClassLoader(AssociationDetailFragmentArgs.class.getClassLoader());
            AssociationDetailsParcel associationDetailsParcel;
            if (extras.containsKey("associationDetailsParcel")) {
                // The type check runs only when the key is present, and it throws
                // UnsupportedOperationException if the class implements neither Parcelable nor
                // Serializable.
                if (!Parcelable.class.isAssignableFrom(AssociationDetailsParcel.class)
                        && !Serializable.class.isAssignableFrom(AssociationDetailsParcel.class)) {
                    throw new UnsupportedOperationException(AssociationDetailsParcel.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // If a value of another type is stored under this key, the cast throws
                // ClassCastException.
                associationDetailsParcel = (AssociationDetailsParcel) extras.get("associationDetailsParcel");
            } else {
                // A Bundle without the key still produces an instance, with a null parcel.
                associationDetailsParcel = null;
            }
            return new AssociationDetailFragmentArgs(associationDetailsParcel);
        }
    }
}
