/*
 * Room DAO for show_category, with a bulk insert and a clear of the whole table.
 */
package app.show.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import podcast.show.ShowCategory

/** The show_category table. */
@Dao
interface CategoryDao {
    /**
     * A row whose key already exists is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<ShowCategory>)

    @Query("DELETE FROM show_category")
    suspend fun deleteAll()
}
