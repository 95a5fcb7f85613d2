package app.persistence;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import xyz.bellalor.baer.core_data.domain.model.RadioStream;

/**
 * Room DAO of the `remote_region` table, which lists the radio channels of each region in `ind`
 * order.
 */
public interface RemoteRegionDao {
   /**
    * Emits the channels of the region, in order, and again after either table changes.
    */
   Flow<List<RadioStream>> streamsForRegion(String region);
}
