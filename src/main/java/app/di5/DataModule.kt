/*
 * Registers two unqualified factory definitions on a Koin module, so each lookup of GeoSourceImpl
 * or GeolocationRepository builds a new instance through DataSourceProvider or
 * CacheSourceProvider.
 */
package app.di5

import org.koin.core.module.Module
import app.geo.GeolocationRepository
import app.geo.source.GeoSourceImpl

internal data object DataModule : (Module) -> Unit {

    override fun invoke(moduleInstance: Module) {
        registerDependencies(moduleInstance)
    }

    private fun registerDependencies(koinModule: Module) {
        koinModule.factory<GeoSourceImpl>(
            null, DataSourceProvider
        )
        koinModule.factory<GeolocationRepository>(
            null, CacheSourceProvider
        )
    }
}
