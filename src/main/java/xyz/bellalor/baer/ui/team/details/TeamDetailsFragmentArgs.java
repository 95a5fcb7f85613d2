/*
 * Holds the three navigation arguments of the team details screen and rebuilds them from a Bundle.
 * fromBundle, whether called statically or through Companion, reads each key if present and
 * otherwise falls back to a default: false for is1stLevel, null for the parcel and true for
 * isSeeAllLaddersSection. The fields are final. equals, hashCode and toString cover all three, so
 * two argument sets compare by value.
 */
package xyz.bellalor.baer.ui.team.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel;

public final class TeamDetailsFragmentArgs implements NavArgs {
   public static final TeamDetailsFragmentArgs.Companion Companion = new TeamDetailsFragmentArgs.Companion((DefaultConstructorMarker)null);
   /**
    * Copied from CompetitionDetailsParcel.$stable when the class is initialised; no other code in
    * this class reads it.
    */
   public static final int stable;
   public final boolean is1stLevel;
   public final CompetitionDetailsParcel teamSectionDetailsParcel;
   public final boolean isSeeAllLaddersSection;

   static {
      stable = CompetitionDetailsParcel.$stable;
   }

   public TeamDetailsFragmentArgs(boolean is1stLevel, CompetitionDetailsParcel teamSectionDetailsParcel, boolean isSeeAllLaddersSection) {
      this.is1stLevel = is1stLevel;
      this.teamSectionDetailsParcel = teamSectionDetailsParcel;
      this.isSeeAllLaddersSection = isSeeAllLaddersSection;
   }

   public static final TeamDetailsFragmentArgs fromBundle(Bundle bundle) {
      // Delegates to the Companion, so Java callers and Kotlin callers use the same defaults.
      return Companion.fromBundle(bundle);
   }

   public final CompetitionDetailsParcel getTeamSectionDetailsParcel() {
      return this.teamSectionDetailsParcel;
   }

   public final boolean getIs1stLevel() {
      return this.is1stLevel;
   }

   public final boolean getIsSeeAllLaddersSection() {
      return this.isSeeAllLaddersSection;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TeamDetailsFragmentArgs)) {
         return false;
      } else {
         TeamDetailsFragmentArgs args = (TeamDetailsFragmentArgs)other;
         // Intrinsics.areEqual, checked next, treats two null parcels as equal and otherwise calls
         // the parcel's equals.
         if(this.is1stLevel != args.is1stLevel) {
            return false;
         } else if(!Intrinsics.areEqual(this.teamSectionDetailsParcel, args.teamSectionDetailsParcel)) {
            return false;
         } else {
            return this.isSeeAllLaddersSection == args.isSeeAllLaddersSection;
         }
      }
   }

   @Override
   public int hashCode() {
      int firstLevelHash = Boolean.hashCode(this.is1stLevel);
      CompetitionDetailsParcel parcel = this.teamSectionDetailsParcel;
      int parcelHash;
      if(parcel == null) {
         parcelHash = 0;
      } else {
         parcelHash = parcel.hashCode();
      }

      // Worked example: is1stLevel false (1237), no parcel (0) and isSeeAllLaddersSection true
      // (1231) give (1237*31+0)*31+1231 = 1189988.
      return (firstLevelHash * 31 + parcelHash) * 31 + Boolean.hashCode(this.isSeeAllLaddersSection);
   }

   @Override
   public String toString() {
      return "TeamDetailsFragmentArgs(is1stLevel=" + this.is1stLevel + ", teamSectionDetailsParcel=" + this.teamSectionDetailsParcel + ", isSeeAllLaddersSection=" + this.isSeeAllLaddersSection + ')';
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final TeamDetailsFragmentArgs fromBundle(Bundle bundle) {
         // The bundle must unmarshal CompetitionDetailsParcel with a class loader that can find
         // that class. A null bundle fails here with a NullPointerException.
         bundle.setClassLoader(TeamDetailsFragmentArgs.class.getClassLoader());
         boolean is1stLevel;
         // getBoolean already returns false for a missing key; the explicit check mirrors the
         // other keys, whose defaults differ.
         if(bundle.containsKey("is1stLevel")) {
            is1stLevel = bundle.getBoolean("is1stLevel");
         } else {
            is1stLevel = false;
         }

         CompetitionDetailsParcel teamSectionDetailsParcel;
         if(bundle.containsKey("teamSectionDetailsParcel")) {
            // Only Parcelable or Serializable types can be read back from the bundle.
            if(!Parcelable.class.isAssignableFrom(CompetitionDetailsParcel.class) && !Serializable.class.isAssignableFrom(CompetitionDetailsParcel.class)) {
               StringBuilder message = new StringBuilder();
               message.append(CompetitionDetailsParcel.class.getName());
               message.append(" must implement Parcelable or Serializable or must be an Enum.");
               throw new UnsupportedOperationException(message.toString());
            }

            // A stored null gives a null field, and a value of any other type fails this cast with
            // a ClassCastException.
            teamSectionDetailsParcel = (CompetitionDetailsParcel)bundle.get("teamSectionDetailsParcel");
         } else {
            teamSectionDetailsParcel = null;
         }

         boolean isSeeAllLaddersSection;
         if(bundle.containsKey("isSeeAllLaddersSection")) {
            isSeeAllLaddersSection = bundle.getBoolean("isSeeAllLaddersSection");
         } else {
            // Unlike is1stLevel, a missing key here means true, so the key check cannot be
            // replaced by getBoolean's own false default.
            isSeeAllLaddersSection = true;
         }

         TeamDetailsFragmentArgs args = new TeamDetailsFragmentArgs(is1stLevel, teamSectionDetailsParcel, isSeeAllLaddersSection);
         return args;
      }
   }
}
