package presenter

import navigation.MainNavigationActions
import solralor.TeamsCallbacks
import solralor.TeamsListBaseFragment
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/**
 * Opens what the teams list screen's cards point at, through the screen's navigation controller: a team its
 * team details, a section header its own teams list.
 */
class ListPresenter(private val fragment: TeamsListBaseFragment) : TeamsCallbacks {

    override fun onTeamClick(team: ScheduleParcel.TeamsResponse) {
        val details = CompetitionDetailsParcel.CompetitionSectionDetails(
            team.id.orEmpty(), team.name.orEmpty(), null, team.profileImage, team.motifImage, team.tileImage,
            team.primaryColor, team.secondaryColor,
        )
        fragment.getHostBinding()?.navigate(MainNavigationActions.Companion.actionTeamDetails(false, details, true))
    }

    override fun onHeaderClick(section: TeamsListParcel.SectionHeaderParcel) {
        fragment.getHostBinding()?.navigate(MainNavigationActions.Companion.actionTeamsList(false, section))
    }
}
