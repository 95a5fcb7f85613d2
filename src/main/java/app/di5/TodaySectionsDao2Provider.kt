/*
 * Returns the TodaySectionsDao2 that getSettingsDao yields on the BaerDatabase resolved from the
 * scope; no DAO is constructed here, and the parameters are unused.
 */
package app.di5

import app.persistence.TodaySectionsDao2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase

internal data object TodaySectionsDao2Provider : (Scope, ParametersHolder) -> TodaySectionsDao2 {

    fun create(scope: Scope, parameterSet: ParametersHolder): TodaySectionsDao2 {
        return scope.get<BaerDatabase>(null, null).getSettingsDao()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): TodaySectionsDao2 =
        create(scope, parameterSet)
}
