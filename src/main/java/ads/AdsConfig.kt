package ads

/** The ad settings the ads module of app.di3.FeatureModules reads from the named beans. */
class AdsConfig(val adsEnabled: Boolean, val adId: Int, val placeholderRes: Int)
