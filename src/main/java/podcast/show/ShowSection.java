/*
 * Represents one titled section of shows for a region, storing the member show ids as a single
 * comma-separated string. A second constructor accepts the ids as a list and joins them through
 * the companion, so both ways of building end up with the same string form and the same equality.
 */
package podcast.show;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ShowSection {
   public static final ShowSection.ShowSectionCompanion companion = new ShowSection.ShowSectionCompanion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   public final String sectionId;
   public final String regionId;
   public final String title;
   /**
    * Despite the name this is a string, for example "12,7"; it is never null, and an empty string
    * means no shows.
    */
   public final String showIdList;

   /**
    * Each argument must be non-null; a null fails immediately in the checks below.
    */
   public ShowSection(String sectionId, String regionId, String title, String showIdList) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionId, "sectionId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regionId, "regionId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showIdList, "showIdList");
      this.sectionId = sectionId;
      this.regionId = regionId;
      this.title = title;
      this.showIdList = showIdList;
   }

   // The delegated constructor performs the null checks on sectionId, regionId and title.
   public ShowSection(String sectionId, String regionId, String title, List showIdList) {
      // The list is joined before delegating, so a null list becomes the empty string and passes
      // the non-null check.
      this(sectionId, regionId, title, companion.toShowIdList(showIdList));
   }

   public final String getRegionId() {
      return this.regionId;
   }

   public final String getSectionId() {
      return this.sectionId;
   }

   public final String getShowIdList() {
      return this.showIdList;
   }

   public final String getTitle() {
      return this.title;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowSection)) {
         return false;
      } else {
         ShowSection that = (ShowSection)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sectionId, that.sectionId)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.regionId, that.regionId)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.showIdList, that.showIdList);
         }
      }
   }

   /**
    * All four fields are guaranteed non-null by the constructor, so their hash codes are taken
    * directly without null guards.
    */
   public int hashCode() {
      return ((this.sectionId.hashCode() * 31 + this.regionId.hashCode()) * 31 + this.title.hashCode()) * 31 + this.showIdList.hashCode();
   }

   public String toString() {
      String sectionId = this.sectionId;
      String regionId = this.regionId;
      String title = this.title;
      String showIdList = this.showIdList;
      return "ShowSection(sectionId=" + sectionId + ", regionId=" + regionId + ", title=" + title + ", showIdList=" + showIdList + ")";
   }

   public static final class ShowSectionCompanion {
      public ShowSectionCompanion() {
      }

      public ShowSectionCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      // Joins the show ids with commas; a null list gives an empty string.
      public final String toShowIdList(List showList) {
         if (showList != null) {
            // A limit of -1 means no truncation, so the "..." marker is never appended; order and
            // duplicates are kept, e.g. [12, 7, 12] becomes "12,7,12" and an empty list becomes
            // "".
            String joined = CollectionsKt.joinToString((Iterable)showList, ",", "", "", -1, "...", null);
            if (joined != null) {
               return joined;
            }
         }
         return "";
      }
   }
}
