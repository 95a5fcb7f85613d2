package app.show.data

/** Room's implementation of SubscriptionDao, listed by PodcastsV2Database_Impl among its DAOs' converters. */
class HostSubscriptionDao : SubscriptionDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = TableWriter.noConverters()
    }
}
