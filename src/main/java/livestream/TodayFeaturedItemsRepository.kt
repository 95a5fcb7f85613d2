package livestream

/** The live-stream repository: the today feed's featured items (registered as BEAN_LIVE_STREAM_REPOSITORY's flow). */
typealias TodayFeaturedItemsRepository = app.today.featured.FeaturedItemsFlow
