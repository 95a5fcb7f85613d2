/*
 * Declares the operations on stored today sections: a batch insert, a delete of the whole table,
 * and Flow lookups by section id, by section id and name, or of all rows.
 */
package app.persistence;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import xyz.bellalor.baer.core_data.domain.persistence.TodaySectionsEntity;

public interface TodaySectionsDao {
   void insertAll(List<TodaySectionsEntity> todaySectionsEntity);

   Flow<TodaySectionsEntity> getBySectionId(String sectionId);

   Flow<TodaySectionsEntity> getBySectionIdAndName(String sectionId,
      String sectionName);

   Flow<List<TodaySectionsEntity>> getAll();

   void deleteAll();
}
