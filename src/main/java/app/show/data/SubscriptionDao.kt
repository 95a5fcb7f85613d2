package app.show.data

/** A DAO that PodcastsV2Database_Impl lists among its DAOs' type converters; no caller reads or writes through it. */
interface SubscriptionDao
