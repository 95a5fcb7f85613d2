package be

/**
 * The state that the landing activity's screens share (xyz.bellalor.baer.ui.players.PlayerStatsListSeeAllFragment
 * hands it out through viewloader.ViewLoaderFragment.getSharedState); its callers read no member of it.
 */
class SharedState
