/*
 * Builds NavDirections objects for two navigation actions. Each object pairs a fixed action id
 * with the arguments it packs into a fresh Bundle. ActionAssociation carries one parcel object,
 * and ActionVideoSearch carries two flags. Both have value-based equals and hashCode, so two
 * instances with the same arguments compare equal. Callers get instances through the Companion
 * factories.
 */
package app.nav.args;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel;

public abstract class ActionDirections {
    public static final Companion Companion = new Companion();

    public static final class ActionAssociation implements NavDirections {
        public final AssociationDetailsParcel associationDetailsParcel;
        public final int actionId;

        public ActionAssociation(AssociationDetailsParcel associationDetailsParcel) {
            this.associationDetailsParcel = associationDetailsParcel;
            // The same constant is used for every instance, so getActionId does not depend on the
            // parcel.
            actionId = 2131427378;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Parcelable is checked first, so a type that implements both interfaces is stored
            // with putParcelable. If the type implements neither, the Bundle is returned without
            // the key.
            if (Parcelable.class.isAssignableFrom(AssociationDetailsParcel.class)) {
                result.putParcelable("associationDetailsParcel", associationDetailsParcel);
            } else if (Serializable.class.isAssignableFrom(AssociationDetailsParcel.class)) {
                // The cast goes through Object because the compiler does not know statically that
                // the parcel type is Serializable.
                result.putSerializable("associationDetailsParcel", (Serializable) (Object) associationDetailsParcel);
            }
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ActionAssociation)) {
                return false;
            }
            ActionAssociation other = (ActionAssociation) o;
            // Objects.equals makes two instances with null parcels equal, and hashCode matches
            // this by returning 0 for a null parcel.
            if (!Objects.equals(associationDetailsParcel, other.associationDetailsParcel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            AssociationDetailsParcel parcel = this.associationDetailsParcel;
            return parcel == null ? 0 : parcel.hashCode();
        }

        @Override
        public String toString() {
            return "ActionAssociation(associationDetailsParcel=" + associationDetailsParcel + ")";
        }
    }

    public static final class ActionVideoSearch implements NavDirections {
        public final boolean isVoiceSearch;
        public final boolean is1stLevel;
        public final int actionId;

        public ActionVideoSearch(boolean isVoiceSearch, boolean is1stLevel) {
            this.isVoiceSearch = isVoiceSearch;
            this.is1stLevel = is1stLevel;
            // This id is fixed per class, so two ActionVideoSearch objects differ only by their
            // flags.
            actionId = 2131427415;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The receiving side reads these exact key strings, and VideosGridListFragmentArgs
            // looks up "is1stLevel", so renaming a key here breaks that lookup.
            result.putBoolean("isVoiceSearch", isVoiceSearch);
            result.putBoolean("is1stLevel", is1stLevel);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ActionVideoSearch)) {
                return false;
            }
            ActionVideoSearch other = (ActionVideoSearch) o;
            if (isVoiceSearch != other.isVoiceSearch) {
                return false;
            }
            return is1stLevel == other.is1stLevel;
        }

        @Override
        public int hashCode() {
            // Example: isVoiceSearch true and is1stLevel false give 1231 * 31 + 1237 = 39398.
            // Swapping the two flags gives 1237 * 31 + 1231 = 39578, so the order of the flags
            // changes the hash.
            return Boolean.hashCode(isVoiceSearch) * 31 + Boolean.hashCode(is1stLevel);
        }

        @Override
        public String toString() {
            return "ActionVideoHomeToVideosSearchGridList(isVoiceSearch=" + isVoiceSearch + ", is1stLevel=" + is1stLevel + ")";
        }
    }

    public static final class Companion {
        /**
         * Both factories return the NavDirections interface, so callers only see getActionId() and getArguments().
         */
        public final NavDirections asyncActionAssociation(AssociationDetailsParcel associationDetailsParcel) {
            return new ActionAssociation(associationDetailsParcel);
        }

        public final NavDirections asyncActionVideoSearch(boolean isVoiceSearch, boolean is1stLevel) {
            return new ActionVideoSearch(isVoiceSearch, is1stLevel);
        }
    }
}
