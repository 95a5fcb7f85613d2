/*
 * Room DAO for show_profile: replaces shows by key in bulk or clears the table.
 */
package app.show.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import podcast.show.ShowProfile

/** Writes the show_profile table; ShowOrderer reads it. */
@Dao
interface ShowDao {
    /**
     * A show whose key is already stored overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(shows: List<ShowProfile>)

    @Query("DELETE FROM show_profile")
    suspend fun deleteAll()
}
