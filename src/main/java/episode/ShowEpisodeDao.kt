package episode

/** The show episode store that the service module of app.di3.FeatureModules registers. */
interface ShowEpisodeDao
