/*
 * Assembles a GeolocationRepository from a GeoSourceImpl and a GeolocationProvider, both resolved
 * unqualified from the scope; DataModule registers this object as the GeolocationRepository
 * factory.
 */
package app.di5

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.geo.GeolocationRepository
import app.geolocation.GeolocationProvider
import app.geo.source.GeoSourceImpl

internal data object CacheSourceProvider : (Scope, ParametersHolder) -> GeolocationRepository {

    fun create(scope: Scope, parameterSet: ParametersHolder): GeolocationRepository {
        // Under DataModule's definitions, resolving GeoSourceImpl here runs DataSourceProvider
        // first.
        return GeolocationRepository(
            scope.get<GeoSourceImpl>(null, null),
            scope.get<GeolocationProvider>(null, null)
        )
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): GeolocationRepository =
        create(scope, parameterSet)
}
