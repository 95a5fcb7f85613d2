/*
 * Creates a GeoSourceImpl from GeolocationConstants and GeoSource, both resolved from the scope
 * without qualifiers, ignoring call parameters.
 */
package app.di5

import app.geo.GeoSource
import app.geo.source.GeoSourceImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.geolocation.GeolocationConstants

internal data object DataSourceProvider : (Scope, ParametersHolder) -> GeoSourceImpl {

    /**
     * CacheSourceProvider resolves this result, so a failed lookup here also fails
     * GeolocationRepository resolution under DataModule.
     */
    fun create(scope: Scope, parameterSet: ParametersHolder): GeoSourceImpl {
        return GeoSourceImpl(
            scope.get<GeolocationConstants>(null, null),
            scope.get<GeoSource>(null, null)
        )
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): GeoSourceImpl =
        create(scope, parameterSet)
}
