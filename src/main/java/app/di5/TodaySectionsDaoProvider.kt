/*
 * Returns the TodaySectionsDao that getPodcastEpisodeDao yields on the BaerDatabase resolved from
 * the scope; no DAO is constructed here, and the parameters are unused.
 */
package app.di5

import app.persistence.TodaySectionsDao
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase

internal data object TodaySectionsDaoProvider : (Scope, ParametersHolder) -> TodaySectionsDao {

    fun create(scope: Scope, parameterSet: ParametersHolder): TodaySectionsDao {
        return scope.get<BaerDatabase>(null, null).getPodcastEpisodeDao()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): TodaySectionsDao =
        create(scope, parameterSet)
}
