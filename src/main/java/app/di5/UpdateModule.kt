/*
 * Adds two factory definitions to a Koin module: an unqualified UpdateManager built by
 * UpdateServiceProvider, and an Int supplied by MaxSectionItemsProvider.
 */
package app.di5

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import xyz.bellalor.baer.core_data.domain.update.UpdateManager

internal data object UpdateModule : (Module) -> Unit {

    override fun invoke(moduleInstance: Module) {
        registerDependencies(moduleInstance)
    }

    private fun registerDependencies(koinModule: Module) {
        koinModule.factory<UpdateManager>(
            null, UpdateServiceProvider
        )
        // The qualifier is required to find this Int, because an unqualified Int request does not
        // match it.
        koinModule.factory<Int>(
            named("BEAN_TODAY_COMPETITIONS_MAX_SECTION_ITEMS_COUNT"),
            MaxSectionItemsProvider
        )
    }
}
