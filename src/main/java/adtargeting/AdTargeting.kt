package adtargeting

/** Ad targeting, bound by the ads module of app.di3.FeatureModules to LocationAdTargeting. */
interface AdTargeting
