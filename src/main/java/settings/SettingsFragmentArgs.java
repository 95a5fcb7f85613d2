/*
 * Carries two navigation arguments, a level flag and an optional TeamsListParcel, and rebuilds
 * them from a Bundle: fromBundle hands the Bundle to the shared ArgsFactory, which reads each key
 * and calls the constructor. equals, hashCode and toString all cover both fields, so two instances
 * with the same flag and equal parcels compare equal.
 */
package settings;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel;

public final class SettingsFragmentArgs implements NavArgs {

    public final boolean is1stLevel;

    public final TeamsListParcel teamsListSectionHeaderParcel;

    public static final class ArgsFactory {
        public ArgsFactory() {
        }

        public ArgsFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A missing key falls back to a default, so an empty Bundle yields is1stLevel = false and
         * a null parcel.
         */
        public final SettingsFragmentArgs parseBundle(Bundle bundle) {
            boolean is1stLevel;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so the Bundle can resolve the
            // TeamsListParcel class when it unparcels the stored value.
            bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("is1stLevel")) {
                is1stLevel = bundle.getBoolean("is1stLevel");
            } else {
                is1stLevel = false;
            }

            TeamsListParcel instance = null;
            if (bundle.containsKey("teamsListSectionHeaderParcel")) {
                // This is a runtime check on the class itself; the exception is reached only if
                // TeamsListParcel implements neither Parcelable nor Serializable.
                if (Parcelable.class.isAssignableFrom(TeamsListParcel.class) ||
                        Serializable.class.isAssignableFrom(TeamsListParcel.class)) {
                    // The key may hold null, in which case instance stays null even though the key
                    // exists.
                    instance = (TeamsListParcel) bundle.get("teamsListSectionHeaderParcel");
                } else {
                    throw new UnsupportedOperationException(TeamsListParcel.class.getName() + " must implement " +
                            "Parcelable or Serializable or must be an Enum.");
                }
            }

            return new SettingsFragmentArgs(is1stLevel, instance);
        }
    }


    public static final ArgsFactory argsFactory = new ArgsFactory(null);

    public static final int $stable = 0;

    public SettingsFragmentArgs(boolean is1stLevel, TeamsListParcel teamsListSectionHeaderParcel) {
        this.is1stLevel = is1stLevel;
        this.teamsListSectionHeaderParcel = teamsListSectionHeaderParcel;
    }

    public static final SettingsFragmentArgs fromBundle(Bundle bundle) {
        return argsFactory.parseBundle(bundle);
    }

    public final boolean isFirstLevel() {
        return is1stLevel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SettingsFragmentArgs)) {
            return false;
        } else {
            SettingsFragmentArgs that = (SettingsFragmentArgs) other;
            // Intrinsics.areEqual treats two null parcels as equal, so (false, null) equals
            // (false, null).
            return this.is1stLevel == that.is1stLevel && Intrinsics.areEqual(this.teamsListSectionHeaderParcel,
                    that.teamsListSectionHeaderParcel);
        }
    }

    @Override
    public int hashCode() {
        // Worked example: for true with a null parcel the result is 1231 * 31 + 0 = 38161, and for
        // false with a null parcel it is 1237 * 31 = 38347.
        int result = Boolean.hashCode(this.is1stLevel);
        TeamsListParcel parcel = this.teamsListSectionHeaderParcel;
        result = result * 31 + (parcel == null ? 0 : parcel.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SettingsFragmentArgs(is1stLevel=" + is1stLevel + ", teamsListSectionHeaderParcel=" + this.teamsListSectionHeaderParcel + ")";
    }
}
