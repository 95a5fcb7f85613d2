package app.garremex.res

import app.garremex.R

/** The match centre's colour resources, by the role the tabs give them. */
object GarreMexColors {
    @JvmField val background = R.color.match_centre_background
    @JvmField val divider = R.color.match_centre_divider
    @JvmField val indicator = R.color.match_centre_indicator
    @JvmField val tabContent = R.color.match_centre_tab_content
    @JvmField val teamPrimary = R.color.match_centre_team_primary
    @JvmField val teamSecondary = R.color.match_centre_team_secondary
    @JvmField val barTrack = R.color.match_centre_bar_track
    @JvmField val titleText = R.color.match_centre_title_text
    @JvmField val valueText = R.color.match_centre_value_text
}
