package app.competitions.details

import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel

/**
 * What the details toolbar reports: the favourite and follow toggles, each with the header it belongs to and
 * the value after the toggle.
 */
interface DetailsCallbacks {
    fun onFavorite(header: HeaderModel?, isFavourite: Boolean)

    fun onFollow(header: HeaderModel?, isFollowing: Boolean)
}
