/*
 * Holds Room statement objects for the subregion table: an insert-or-replace adapter over seven
 * columns and a shared DELETE that clears every row when executed.
 */
package app.persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class SubregionDaoImpl implements RemoteChannelDao {
   public final RoomDatabase database;

   public final EntityInsertionAdapter<SubregionEntity> insertionAdapter;

   public final SharedSQLiteStatement deleteAdapter;

   public SubregionDaoImpl(final RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<SubregionEntity>(database) {
         @Override
         public String createQuery() {
            // OR REPLACE means a row that clashes with a stored one on a unique key overwrites it;
            // the seven placeholders follow the column order listed here.
            return "INSERT OR REPLACE INTO `subregion` (`id`,`title`,`state`,`serverId`,`lat`,`lon`,`radiusKm`) VALUES (?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(final SupportSQLiteStatement statement,
             final SubregionEntity entity) {
            // Binding subregion rows is not supported; this adapter always fails.
            throw null;
         }
      };
      // Compiled once and handed out by acquire; each acquire must be matched by a release.
      this.deleteAdapter = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM subregion";
         }
      };
   }

   /**
    * Returns an empty list, so no type converter classes are listed for this DAO.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.<Class<?>>emptyList();
   }
}
