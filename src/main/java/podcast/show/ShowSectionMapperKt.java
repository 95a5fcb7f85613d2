/*
 * Flattens a map from region name to that region's section responses into one list of ShowSection,
 * in the map's iteration order. Region names are lowercased for the ids, and a null or empty map
 * yields an empty list.
 */
package podcast.show;

import kotlin.collections.CollectionsKt;

import com.lormeria.bardeen.feature.podcastv2.domain.network.SectionResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ShowSectionMapperKt {
   public static final List toShowSectionsList(Map sectionsByRegion) {
      List result;
      if (sectionsByRegion != null) {
         Set entries = sectionsByRegion.entrySet();
         if (entries != null) {
            Iterable entryIterable = (Iterable)entries;
            Collection regionSections = new ArrayList<>();
            for (Map.Entry entry : (Iterable<Map.Entry>)entryIterable) {
               String region = (String)entry.getKey();
               List sections = (List)entry.getValue();
               Collection mappedSections;
               // A region whose section list is null is skipped entirely rather than adding an
               // empty group.
               if (sections != null) {
                  Iterable sectionIterable = (Iterable)sections;
                  // Presizes the list to the section count, or to 10 if the iterable does not
                  // report a size.
                  int capacity = CollectionsKt.collectionSizeOrDefault(sectionIterable, 10);
                  mappedSections = new ArrayList<>(capacity);
                  for (SectionResponse section : (Iterable<SectionResponse>)sectionIterable) {
                     // A fixed locale keeps lowercasing independent of the device's locale rules.
                     Locale locale = Locale.UK;
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "UK");
                     String lowerRegion = region.toLowerCase(locale);
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerRegion, "this as java.lang.String).toLowerCase(locale)");
                     // The section id joins the lowercased region and the untouched title, e.g.
                     // region "UK" with title "Top" gives "uk_Top" and region id "uk".
                     String sectionId = lowerRegion + "_" + section.getTitle();
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "UK");
                     String regionId = region.toLowerCase(locale);
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(regionId, "this as java.lang.String).toLowerCase(locale)");
                     String title = section.getTitle();
                     if (title == null) {
                        title = "";
                     }
                     // The ShowSection constructor joins these ids into a comma-separated string.
                     List<Long> shows = section.getShows();
                     mappedSections.add(new ShowSection(sectionId, regionId, title, shows));
                  }
               } else {
                  mappedSections = null;
               }
               if (mappedSections != null) {
                  regionSections.add(mappedSections);
               }
            }
            result = CollectionsKt.flatten(regionSections);
            if (result != null) {
               return result;
            }
         }
      }

      result = CollectionsKt.emptyList();
      return result;
   }
}
