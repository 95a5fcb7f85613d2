package podcast.player.ui

/** The type under which the ads module of app.di3.FeatureModules registers its section adapter. */
interface PlayerStatsSectionComposeAdapter
