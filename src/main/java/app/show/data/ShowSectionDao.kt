package app.show.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import podcast.show.ShowSection

/** The show_section table: each region's sections of shows. */
@Dao
interface ShowSectionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<ShowSection>)

    @Query("DELETE FROM show_section")
    suspend fun deleteAll()
}
