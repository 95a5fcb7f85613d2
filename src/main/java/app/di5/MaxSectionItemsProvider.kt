/*
 * Returns the constant 5 for any scope and parameters; UpdateModule binds it under the
 * BEAN_TODAY_COMPETITIONS_MAX_SECTION_ITEMS_COUNT qualifier.
 */
package app.di5

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal data object MaxSectionItemsProvider : (Scope, ParametersHolder) -> Int {

    fun create(scope: Scope, parameterSet: ParametersHolder): Int {
        return 5
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Int =
        create(scope, parameterSet)
}
