/*
 * Builds a navigation action that carries a level flag and an optional teams-list parcel. The
 * shared factory creates ActionDiscoverToTeams objects, either directly through create or through
 * create$default, whose mask fills in false and null for omitted arguments. A NavController reads
 * the fixed action id and the Bundle built from the two values. equals and hashCode compare only
 * those two carried values, so two actions built from equal arguments are interchangeable.
 */
package app.competitions.actions;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;
import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel;

public abstract class DiscoverActions {
   /**
    * A single shared factory instance; it holds no fields, so every caller can use it without
    * setup.
    */
   public static final DiscoverActions.ActionFactory factory = new DiscoverActions.ActionFactory((DefaultConstructorMarker)null);

   public static final class ActionFactory {
      public ActionFactory(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public ActionFactory() {
      }

      // Bits 1 and 2 of the mask select the default values of the arguments.
      public static NavDirections create$default(DiscoverActions.ActionFactory actionFactory, boolean is1stLevel, TeamsListParcel teamsListSectionHeaderParcel, int mask, Object marker) {
         // Example: mask 3 ignores both passed values and builds an action with false and null,
         // while mask 0 passes both through unchanged.
         if ((mask & 1) != 0) {
            is1stLevel = false;
         }

         if ((mask & 2) != 0) {
            teamsListSectionHeaderParcel = null;
         }

         return actionFactory.create(is1stLevel, teamsListSectionHeaderParcel);
      }

      public final NavDirections create(boolean is1stLevel, TeamsListParcel teamsListSectionHeaderParcel) {
         return new DiscoverActions.ActionDiscoverToTeams(is1stLevel, teamsListSectionHeaderParcel);
      }
   }

   public static final class ActionDiscoverToTeams implements NavDirections {
      public final boolean is1stLevel;
      public final TeamsListParcel teamsListSectionHeaderParcel;
      public final int actionId;

      public ActionDiscoverToTeams(boolean is1stLevel, TeamsListParcel teamsListSectionHeaderParcel) {
         this.is1stLevel = is1stLevel;
         this.teamsListSectionHeaderParcel = teamsListSectionHeaderParcel;
         // The action id is the same constant for every instance and takes no part in equals or
         // hashCode.
         this.actionId = 2131427380;
      }

      @Override
      public int getActionId() {
         return this.actionId;
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         bundle.putBoolean("is1stLevel", this.is1stLevel);
         // Parcelable is checked first, so a type implementing both interfaces is stored as a
         // Parcelable. A type implementing neither leaves the key out of the Bundle entirely. A
         // null parcel is still stored under the key in either branch.
         if (Parcelable.class.isAssignableFrom(TeamsListParcel.class)) {
            bundle.putParcelable("teamsListSectionHeaderParcel", this.teamsListSectionHeaderParcel);
         } else if (Serializable.class.isAssignableFrom(TeamsListParcel.class)) {
            bundle.putSerializable("teamsListSectionHeaderParcel", (Serializable)(Object)this.teamsListSectionHeaderParcel);
         }

         return bundle;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof DiscoverActions.ActionDiscoverToTeams)) {
            return false;
         } else {
            DiscoverActions.ActionDiscoverToTeams action = (DiscoverActions.ActionDiscoverToTeams)other;
            if (this.is1stLevel != action.is1stLevel) {
               return false;
            } else if (!Intrinsics.areEqual(this.teamsListSectionHeaderParcel, action.teamsListSectionHeaderParcel)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         int levelHash = Boolean.hashCode(this.is1stLevel);
         int parcelHash = this.teamsListSectionHeaderParcel == null ? 0 : this.teamsListSectionHeaderParcel.hashCode();
         // Example: is1stLevel true with a null parcel gives Boolean.hashCode(true) * 31 + 0,
         // which is 1231 * 31 = 38161.
         return levelHash * 31 + parcelHash;
      }

      @Override
      public String toString() {
         return "ActionDiscoverToTeams(is1stLevel=" + this.is1stLevel + ", teamsListSectionHeaderParcel=" + this.teamsListSectionHeaderParcel + ')';
      }
   }
}
