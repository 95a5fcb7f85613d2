package adsession

/** The one ad session the ads module of app.di3.FeatureModules shares. */
class AdsSession
