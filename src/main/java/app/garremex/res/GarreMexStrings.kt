package app.garremex.res

import app.garremex.R

/** The match centre's default tab titles, used when the server gives none. */
object GarreMexStrings {
    @JvmField val summary = R.string.match_centre_summary
    @JvmField val boxScore = R.string.match_centre_box_score
    @JvmField val action = R.string.match_centre_action
    @JvmField val players = R.string.match_centre_players
    @JvmField val allTeams = R.string.match_centre_all_teams
    @JvmField val boxScoreTitle = R.string.match_centre_box_score
    @JvmField val boxScoreUnavailable = R.string.match_centre_box_score_unavailable
}
