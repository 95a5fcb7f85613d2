/*
 * A Koin module: the database is a single built by BaerDatabaseProvider, and each DAO is a factory
 * whose provider object runs again on every request.
 */
package app.di5

import app.persistence.RemoteChannelDao
import app.persistence.RemoteRegionDao
import app.persistence.SettingsDao
import app.persistence.TodaySectionsDao
import app.persistence.TodaySectionsDao2
import app.persistence.VotedPollsDao
import org.koin.core.module.Module
import org.koin.dsl.module
import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase

/**
 * The app database, one per container, and its DAOs.
 */
internal object StorageModuleDefinition {

    fun create(): Module = module {
        // A single, so every lookup of BaerDatabase in this container returns the same instance.
        single<BaerDatabase>(definition = BaerDatabaseProvider)
        // The DAO entries are factories, so each lookup calls the provider again rather than
        // caching a DAO.
        factory<SettingsDao>(definition = SettingsDaoProvider)
        factory<RemoteChannelDao>(definition = RemoteChannelDaoProvider)
        factory<RemoteRegionDao>(definition = RemoteRegionDaoProvider)
        factory<TodaySectionsDao2>(definition = TodaySectionsDao2Provider)
        factory<TodaySectionsDao>(definition = TodaySectionsDaoProvider)
        factory<VotedPollsDao>(definition = VotedPollsDaoProvider)
    }
}
