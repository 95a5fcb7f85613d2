/*
 * Builds the team details screen as a list of section models by combining the competition details
 * flow with the live scores flow, so the whole list is rebuilt whenever either source emits.
 * Sections are mapped to models by their type flags in response order. The header section stores
 * teamId and teamInfo on the view model, and the schedule and ladder sections that follow read
 * them, so a header placed earlier in the list changes how later sections are built. Match scores
 * are merged from three sources by timestamp: the details response, the live scores cache and the
 * latest silent push held in silentPushLiveData.
 */
package app.competitions.teamdetails

import androidx.lifecycle.MutableLiveData
import app.coroutine.withoutNulls
import app.competitions.details.CompetitionDetailsViewModel
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.AboutModel
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.NewsModel
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.PlayerStatsSectionModel
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.PlayersSectionModel
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.ScheduleModel
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.ShopItemsModel
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.SocialsModel
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.StandingsModel
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.VideosModel
import competitions.details.CompetitionDetailsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.data.UserDataStore
import app.logging.Logger
import app.scorescache.LiveScoresCacheEntity
import app.sports.schedule.ScheduleRepositories
import carousel.CarouselSpacing
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel.GameStateResponse
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel.MatchesResponse
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel.SchedulesResponse
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel.SilentPushResponse
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel.HeaderParcel
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel.StandingsDataResponseParcel
import java.time.Instant
import kotlin.math.abs

/**
 * Passes the use case, formatter and tab index on to the parent and keeps the user store and
 * schedule repositories for subscription checks and live scores.
 */
class TeamDetailsViewModel(
    private val competitionDetailsUseCase: CompetitionDetailsUseCase,
    private val faradayDateFormatter: CarouselSpacing,
    private val tabIndex: Int,
    private val userRepository: UserDataStore,
    private val scheduleUseCase: ScheduleRepositories
) : CompetitionDetailsViewModel(competitionDetailsUseCase,faradayDateFormatter,tabIndex) {

    /**
     * Set from each header section and never reset, so an emission without a header keeps the id
     * from an earlier one; when null or empty the schedule section is not filtered by team.
     */
    var teamId: String? = null
    /**
     * Index into the team-filtered match list of the match whose start is closest to now; only
     * written when teamId is non-empty.
     */
    var nearestMatchIndex: Int? = null
    /**
     * The last header built; the ladder section takes its team and colours from here.
     */
    var teamInfo: HeaderModel? = null
    /**
     * Read by value during schedule mapping rather than observed, so a new push only shows up when
     * one of the two combined flows emits again.
     */
    val silentPushLiveData: MutableLiveData<SilentPushResponse?> = MutableLiveData(null)
    val liveScoresLiveData: MutableLiveData<LiveScoresCacheEntity?> = MutableLiveData(null)
    val sectionsLiveData: MutableLiveData<List<Any?>?> = MutableLiveData(null)
    val loadingLiveData: MutableLiveData<Boolean?> = MutableLiveData(null)
    val errorLiveData: MutableLiveData<Throwable?> = MutableLiveData(null)

    /**
     * combine emits only after both sources have produced a value, then once per new value from
     * either; isWithoutLadder is forwarded as isSeeAll on the standings header.
     */
    override fun loadSections(competitionId: String, isWithoutLadder: Boolean): Flow<List<Any?>> =
        combine(
            competitionDetailsUseCase.execute(competitionId,tabIndex),
            scheduleUseCase.getLiveScores()
        ) { competitionDetails, liveScores ->
            val outputItems = mutableListOf<Any?>()
            // Missing data or sections yields an empty list rather than an error.
            val competitionData = competitionDetails?.data ?: return@combine outputItems
            val sections = competitionData.sections ?: return@combine outputItems
            sections.forEach { section ->
                //if team
                if (section?.isTypeHeader == true) {
                    // teamId must be assigned before the header is built because the subscription
                    // check below compares against it.
                    teamId = section.team?.id
                    // isSubscribed is true only when the subscribed id list contains an entry
                    // equal to teamId that is non-empty; a null list gives false.
                    val header = HeaderModel(
                        /* headerType = */ section.type,
                        /* title = */ section.title,
                        /* primaryColor = */ section.primaryColor,
                        /* secondaryColor = */ section.secondaryColor,
                        /* teamsResponse = */ section.team,
                        /* isFollowing = */ userRepository.hasFavouriteCompetition(competitionId),
                        /* classNameOfResponseClass = */ CompetitionDetailsResponse::class.java.name,
                        /* isSubscribed = */ !userRepository.getSubscribedTeamIds()
                            ?.firstOrNull { it == teamId }.isNullOrEmpty()
                    )
                    teamInfo = header
                    outputItems.add(header)
                } else if (section?.isTypeSchedule == true) {
                    val matchList = mutableListOf<MatchesResponse?>()
                    // Null matches are dropped before filtering.
                    competitionData.schedules?.matches?.withoutNulls()?.let { matches ->
                        var newList = matches
                        // Team filtering walks section.matchIds in order, so the filtered list
                        // follows the section's id order; ids with no matching schedule entry, or
                        // whose home and away team both differ from teamId, are dropped.
                        if (!teamId.isNullOrEmpty()) {
                            val newList2 = mutableListOf<MatchesResponse>()
                            section.matchIds?.forEach {
                                val match = newList.find { m -> m.id == it }
                                if (match != null) {
                                    if (match.awayTeamId == teamId || match.homeTeamId == teamId) {
                                        newList2.add(match)
                                    }
                                }
                            }
                            // For example, with now at 1000 and starts 400, 1300 and 2000 the
                            // distances are 600, 300 and 1000, so the index is 1.
                            nearestMatchIndex = indexOfNearestStart(newList2)
                            newList = newList2
                        }
                        newList.withoutNulls()?.forEach { match ->
                            var dataTimeStamp = competitionDetails.timestamp ?: 0L
                            var homeScore = match.homeScore
                            var awayScore = match.awayScore
                            var gameState = match.gameState
                            liveScores?.schedule?.schedule?.matches
                                ?.find { match.id == it.id }
                                ?.let {
                                    // The cached live score wins ties: with a response timestamp
                                    // of 100 and a cache timestamp of 100, the cache scores and
                                    // game state are used.
                                    if (dataTimeStamp <= (liveScores.timestamp ?: 0L)) {
                                        dataTimeStamp = liveScores.timestamp ?: 0L
                                        homeScore = it.homeScore
                                        awayScore = it.awayScore
                                        gameState = it.gameState
                                    }
                                }
                            silentPushLiveData.value?.let {
                                if (match.id == it.id) {
                                    // A silent push must be strictly newer than the source chosen
                                    // so far: with the cache at 150 and the push at 150, the cache
                                    // values stay.
                                    if (dataTimeStamp < (it.timestamp ?: 0L)) {
                                        dataTimeStamp = it.timestamp ?: 0L
                                        homeScore = it.homeScore
                                        awayScore = it.awayScore
                                        // Only text and clock come from the push; any other game
                                        // state fields are not carried over.
                                        gameState =
                                            GameStateResponse(
                                                textValue = it.textValue,
                                                clock = it.clock
                                            )
                                    }
                                }
                            }
                            // copy keeps every other match field and replaces only the merged
                            // scores and game state.
                            matchList.add(
                                match.copy(
                                    homeScore = homeScore,
                                    awayScore = awayScore,
                                    gameState = gameState
                                )
                            )
                        }
                    }
                    // Teams, channels and venues pass through unchanged; only the match list is
                    // rebuilt.
                    val teams = competitionData.schedules?.teams
                    val channels = competitionData.schedules?.channels
                    val venues = competitionData.schedules?.venues
                    outputItems.add(
                        ScheduleModel(
                            /* sectionsResponse = */ section,
                            SchedulesResponse(
                                matchList,
                                venues = venues,
                                teams = teams,
                                channels = channels
                            )
                        )
                    )
                } else if (section?.isTypeLadder == true) {
                    // With no earlier header, the team falls back to the section's own team and
                    // both colours are null; column headers are always null here.
                    outputItems.add(
                        StandingsModel(
                            HeaderParcel(
                                type = section.type,
                                title = section.title,
                                teamsResponse = teamInfo?.teamsResponse ?: section.team,
                                primaryColor = teamInfo?.primaryColor,
                                secondaryColor = teamInfo?.secondaryColor,
                                standingsDataResponseParcel = StandingsDataResponseParcel(
                                    rows = section.rows,
                                    headers = null
                                ),
                                isBorderStrokeEnabled = true,
                                isSeeAll = isWithoutLadder
                            )
                        )
                    )
                } else if (section?.isTypePlayerStats == true) {
                    // Takes the team of the first header section in the full list, not teamInfo,
                    // so it is found even when the header comes after this section.
                    var team = competitionData.sections?.firstOrNull {
                        it?.isTypeHeader == true
                    }?.team
                    outputItems.add(
                        PlayerStatsSectionModel(
                            /* sectionsResponse = */ section.copy(team = team),
                            /* schedules = */ competitionData.schedules,
                            /* players = */ competitionData.players
                        )
                    )
                } else if (section?.isTypePlayers == true) {
                    // Same header lookup as for player stats, copied onto the section passed to
                    // the model.
                    var team = competitionData.sections?.firstOrNull {
                        it?.isTypeHeader == true
                    }?.team
                    outputItems.add(
                        PlayersSectionModel(
                            section.copy(team = team),
                            /* schedules = */ competitionData.schedules,
                            /* players = */ competitionData.players
                        )
                    )
                } else if (section?.isTypeNews == true) {
                    // News and videos are narrowed to the ids listed on the section.
                    outputItems.add(
                        NewsModel(
                            section,
                            filterNews(competitionData.news, section.newsIds)
                        )
                    )
                } else if (section?.isTypeVideos == true) {
                    outputItems.add(
                        VideosModel(
                            section,
                            filterVideos(competitionData.videos, section.videoIds)
                        )
                    )
                } else if (section?.isTypeShopItems == true) {
                    // Shop items, socials and about sections are wrapped from the section alone
                    // without touching shared state.
                    outputItems.add(ShopItemsModel(section, section.shopItems))
                } else if (section?.isTypeSocials == true) {
                    outputItems.add(SocialsModel(section, section.socials))
                } else if (section?.isTypeAbout == true) {
                    outputItems.add(AboutModel(section))
                } else {
                    // Null or unrecognised sections are logged and skipped, and the remaining
                    // sections are still mapped.
                    Logger.log("teamDetails ---> Unknown Section: $section")
                }
            }
            outputItems
        }

    /**
     * Compares absolute distance from the current time, so past and future starts count equally; a
     * null start is treated as 0, which puts it far from now.
     */
    private fun indexOfNearestStart(list: List<MatchesResponse?>): Int {
        val now = Instant.now().toEpochMilli()
        val listComp = mutableListOf<Long>()
        list.forEach {
            listComp.add(abs(now - (it?.start ?: 0L)))
        }
        // indexOf returns the first position of the minimum, so ties go to the earlier match; an
        // empty list gives 0.
        return if (listComp.isNotEmpty()) listComp.indexOf(listComp.min()) else 0
    }

}
