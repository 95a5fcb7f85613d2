package search

import org.koin.core.module.Module

/**
 * The search's definitions. The video search is defined with the videos (app.video.di) and the
 * voice search helper with the app modules (app.di5), so nothing else is looked up here yet.
 */
class SearchModules {

    val modules: List<Module> = emptyList()

    companion object {
        fun create(): SearchModules = SearchModules()
    }
}
