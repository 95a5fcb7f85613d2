package ads

/**
 * Stand-in for the ad manager of the ad service, which is not rebuilt here: the match centre
 * screen holds one (GarreMexFragment.adsManager) and calls none of its members.
 */
class AdsManager
