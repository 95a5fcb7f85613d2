package app.persistence;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the `settings` table, implemented by {@link SettingsDaoImpl}.
 */
public interface SettingsDao {
   void deleteAll();

   void insertAll(List<SettingsEntity> settings);

   Flow<List<SettingsEntity>> getAll();
}
