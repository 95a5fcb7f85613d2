/*
 * Builds the ordered list of section models for the Today screen by merging three flows: the
 * stored section rows from the database, the latest feed response, and a cached live-scores
 * snapshot. On each emission, every stored row is routed by its sectionId to a mapper. The mapper
 * finds the server section with the matching type and title, resolves that section's id lists
 * against the response's shared data lists, and returns a model, or null to leave the section out.
 * A greeting model is put first and the list is written to a LiveData that the UI reads through
 * getTodaySections. Collection starts when the ViewModel is created and runs in viewModelScope.
 * Separately, player state callbacks publish the current media and an enabled flag to the shared
 * MockFiles holders.
 */
package app.navigation2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lormeria.bardeen.core.ui.ads.BaseAdView
import com.lormeria.fourier.player.FourierPlayerState.PlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.google.android.gms.ads.AdSize
import app.audio.AudioStateBroadcaster
import app.media.AudioNotificationDataStreaming
import app.background.MockFiles
import app.playback.PlaybackEpisodeTracker
import app.persistence.TodaySectionsDao2
import app.persistence.VotedPollsDao
import app.data.PlayerStateProvider
import app.data.UserDataStore
import app.prefs.BaerPreferences
import app.show.data.EpisodeDao2
import app.unstructured.TodayRepository
import app.coroutine.withoutNulls
import app.scorescache.LiveScoresCacheEntity
import scores.ScoresRepository
import carousel.CarouselSpacing
import today.compose.CardModel
import today.compose.TodayModel
import xyz.bellalor.baer.core_data.domain.persistence.TodaySectionsEntity
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import xyz.bellalor.baer.feature.today.domain.today.server.TodaySectionResponse
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel
import xyz.bellalor.maxwell.feature.evvanor.domain.persistence.EvvaNorParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.wallpaper.domain.persistence.WallpaperItemsParcel

/**
 * adsEnabled, pageSize and pageIndex reach only the ad models built by buildAdSection; the other
 * dependencies serve the section mappers and the schedule URL fallback.
 */
open class TodayViewModel(
    audioStateBroadcaster: AudioStateBroadcaster,
    private val todayRepository: TodayRepository,
    private val adsEnabled: Boolean,
    private val faradayDateFormatter: CarouselSpacing,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val baerPreferences: BaerPreferences,
    private val todaySectionsDao: TodaySectionsDao2,
    private val subscriptionDao: EpisodeDao2,
    private val pollDao: VotedPollsDao,
    private val userRepository: UserDataStore,
    private val settingsRepository: PlayerStateProvider,
    private val liveScoresRepository: TodayRepository,
    private val garreMexUseCase: ScoresRepository
) : PlaybackEpisodeTracker(audioStateBroadcaster) {

    /**
     * Starts as an empty list, so observers see an empty feed until combine first emits; in this
     * class it is only ever replaced whole from the collect block.
     */
    private val todaySections = MutableLiveData<List<TodayModel>>(emptyList())

    /**
     * Starts collecting as soon as the ViewModel exists, so the list fills without the UI calling
     * anything; the collection stops when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            refreshSections()
        }
    }

    /**
     * Only the exact id "ad_MREC" gives a medium rectangle; "ad" gets a banner. A null sectionName
     * falls back to "today" as the ad model's first argument.
     */
    private fun buildAdSection(sectionName: String?, sectionId: String?): TodayModel {
        val adFormat = if (sectionId == "ad_MREC") AdSize.MEDIUM_RECTANGLE else AdSize.BANNER
        return TodayModel.AdModel(
            CardModel.AdCardModel(
                BaseAdView.BaseAdModel(sectionName ?: "today", adFormat, adsEnabled, pageSize, pageIndex)
            )
        )
    }

    /**
     * Returns the mutable holder itself, so callers can also set its value.
     */
    fun getTodaySections(): MutableLiveData<List<TodayModel>> = todaySections

    /**
     * Open so a subclass can supply another live-scores source; combineSections reads scores only
     * through this method.
     */
    open fun getLiveScoresFlow(): Flow<LiveScoresCacheEntity?> =
        liveScoresRepository.getFlow()


    fun getTodayFlow(): Flow<BaerTodayResponse?> =
        todayRepository.getFlow()


    /**
     * The order of the emitted rows decides the order of sections in the feed.
     */
    fun getSectionsFlow(): Flow<List<TodaySectionsEntity>> =
        todaySectionsDao.getAll()

    /**
     * combine waits until each of the three flows has emitted once, then reruns the whole block
     * whenever any of them emits again, so a change in one source rebuilds every section. collect
     * does not return while the flows stay open, so this suspends for as long as its coroutine
     * lives.
     */
    private suspend fun combineSections() {
        combine(getSectionsFlow(), getTodayFlow(), getLiveScoresFlow()) { sections, today, liveScores ->
            val mutableList = mutableListOf<TodayModel>()

            // Mappers run one after another in row order. A mapper returning null, a "promo" row
            // or an unknown id simply adds nothing, so the list can be shorter than the stored
            // rows.
            sections.forEach { section ->
                when (section.sectionId) {
                    "liveAudio" ->
                        mapEvvaNorSection(today, section)
                    "schedule" ->
                        mapScheduleSection(today, section, liveScores)
                    "promoSmall" -> mapPromoSmallSection(today, section)
                    "featured" -> mapFeaturedSection(today, section)
                    "gallery" -> mapGallerySection(today, section)
                    "teamsHero",
                    "teams" -> mapTeamsSection(today, section)
                    "news" -> mapNewsSection(today, section)
                    "playerStats" -> mapPlayerStatsSection(today, section)
                    "videos-vertical" -> mapShortVideosSection(
                        today,
                        section
                    )
                    "videos" -> mapVideosSection(today, section)
                    "shopItems",
                    "shop" -> mapShopSection(today, section)
                    "wallpapers" -> mapWallpapersSection(
                        today,
                        section
                    )
                    "ad",
                    "ad_MREC" -> buildAdSection(section.sectionName, section.sectionId)
                    "social" -> mapSocialSection(today, section)
                    "promo" -> null
                    else -> null
                }?.let { mutableList.add(it) }

            }
            // The greeting is inserted after mapping at index 0, so it is always first, even when
            // no section produced a model. Example: rows [schedule, ad, promo] give [greeting,
            // schedule model, ad model] when the schedule maps to a model.
            mutableList.apply {
                add(0, TodayModel.UserGreetingsModel("Welcome"))
            }
            mutableList
        }.collect { todayList ->
            todaySections.value = todayList
        }
    }

    /**
     * Unlike the other mappers, this one looks up the stored row by sectionId alone. The server
     * section must be featured and have a non-null title equal to the entity's sectionName, so an
     * entity with a null name finds no match and returns null.
     */
    private suspend fun mapFeaturedSection(
        today: BaerTodayResponse?,
        section: TodaySectionsEntity,
    ): TodayModel? {
        val sectionDb = todaySectionsDao.getBySectionId(section.sectionId).firstOrNull()
        val sectionName = sectionDb?.sectionName

        val todayFeaturedResponse = today
            ?.todayDataResponses?.todaySectionResponses?.firstOrNull { featured ->
                featured?.isTypeFeatured() == true && featured.title != null && featured.title == section.sectionName
            }
        val featuredSection = mapFeatured(today, todayFeaturedResponse)?.withoutNulls() ?: return null
        return TodayModel.FeaturedModel(section.sectionName ?: "Live", featuredSection)
    }

    /**
     * Null when there is no matching section or it has no featuredItems; otherwise there is one
     * card per item, in server order.
     */
    private fun mapFeatured(
        todayData: BaerTodayResponse?,
        todaySectionResponse: TodaySectionResponse?
    ): List<CardModel.FeaturedCardModel>? {
        return todaySectionResponse?.featuredItems?.map { CardModel.FeaturedCardModel(it) } ?: return null
    }

    /**
     * Returns null when mapGalleries does, that is when the feed has no todayDataResponses or the
     * matched section has no galleryIds.
     */
    private suspend fun mapGallerySection(
        today: BaerTodayResponse?,
        section: TodaySectionsEntity,
    ): TodayModel? {
        val sectionDb = todaySectionsDao.getBySectionIdAndName(
            section.sectionId,
            section.sectionName ?: ""
        ).firstOrNull()
        val sectionName = sectionDb?.sectionName

        val todayGalleryResponse = today
            ?.todayDataResponses?.todaySectionResponses?.find {
                // The first gallery-typed response whose non-null title equals the entity's
                // sectionName wins; the other mappers use the same title rule with their own type
                // check.
                it?.isTypeGallery() == true && it.title != null && it.title == section.sectionName
            }

        val galleryModelSection = mapGalleries(today, section, todayGalleryResponse)?.withoutNulls()
            ?: return null

        return TodayModel.GallerySectionModel(
            section,
            todayGalleryResponse,
            galleryModelSection
        )
    }

    private fun mapGalleries(
        todayData: BaerTodayResponse?,
        section: TodaySectionsEntity,
        todaySectionResponse: TodaySectionResponse?
    ): List<CardModel.GalleryCardModel>? {
        // Each id in galleryIds is resolved against the shared gallery list. Ids with no match are
        // skipped and order follows galleryIds. Example: ids [g1, g2, g3] with only g3 and g1
        // present give cards [g1, g3].
        return todayData?.todayDataResponses?.let { todayDataResponse ->
            todaySectionResponse?.galleryIds?.mapNotNull {
                todayDataResponse.todayGalleryResponse?.firstOrNull(){ gallery ->
                    gallery?.id == it
                }?.let {
                    CardModel.GalleryCardModel(it)
                }
            }
        }
    }

    private suspend fun mapEvvaNorSection(
        today: BaerTodayResponse?,
        section: TodaySectionsEntity,
    ): TodayModel? {
        val sectionDb = todaySectionsDao.getBySectionIdAndName(
            section.sectionId,
            section.sectionName ?: ""
        ).firstOrNull()
        val sectionName = sectionDb?.sectionName
        val todayLiveAudioResponse = today
            ?.todayDataResponses?.todaySectionResponses?.find {
                it?.isTypeEvvaNor() == true && it.title != null && it.title == section.sectionName
            }

        // A model is built only when the matched section carries todayLiveAudio. The parcel title
        // prefers the entity's name and falls back to the stored row's name.
        return getLiveAudio(today, todayLiveAudioResponse)?.let {
            TodayModel.EvvaNorSectionModel(
                section, todayLiveAudioResponse,
                EvvaNorParcel.EvvaNorSectionParcel(
                    type = section.sectionId,
                    title = section.sectionName ?: sectionName,
                    liveAudio = it
                )
            )
        }
    }

    private fun getLiveAudio(
        todayData: BaerTodayResponse?,
        todaySectionResponse: TodaySectionResponse?
    ) = todaySectionResponse?.todayLiveAudio

    private suspend fun mapNewsSection(
        today: BaerTodayResponse?,
        section: TodaySectionsEntity,
    ): TodayModel? {
        val sectionDb = todaySectionsDao.getBySectionIdAndName(
            section.sectionId,
            section.sectionName ?: ""
        ).firstOrNull()
        val sectionName = sectionDb?.sectionName
        val todayNewsResponse = today
            ?.todayDataResponses?.todaySectionResponses?.find {
                it?.isTypeNews() == true && it.title != null && it.title == section.sectionName
            }

        // A null result from mapNews, meaning no feed data or no newsIds on the matched section,
        // drops the news section.
        val newsModelSection = mapNews(today, section, todayNewsResponse)?.withoutNulls() ?: return null
        return TodayModel.NewsSectionModel(
            section,
            todayNewsResponse,
            newsModelSection
        )
    }

    private fun mapNews(
        newsData: BaerTodayResponse?,
        section: TodaySectionsEntity,
        todaySectionResponse: TodaySectionResponse?
    ): List<CardModel.NewsCardModel>? {
        // Same id resolution as mapGalleries, using newsIds against todayNewsResponses: unknown
        // ids are skipped and order follows newsIds.
        return newsData?.todayDataResponses?.let { todayDataResponse ->
            todaySectionResponse?.newsIds?.mapNotNull {
                todayDataResponse.todayNewsResponses?.firstOrNull(){ todayNews ->
                    todayNews?.id == it
                }?.let {
                    CardModel.NewsCardModel(it)
                }
            }
        }
    }
    /**
     * Returns a model whenever the feed has todayDataResponses, even if no player-stats section
     * matched, in which case the response argument is null.
     */
    private suspend fun mapPlayerStatsSection(
        today: BaerTodayResponse?,
        section: TodaySectionsEntity,
    ): TodayModel? {
        val sectionDb = todaySectionsDao.getBySectionIdAndName(
            section.sectionId,
            section.sectionName ?: ""
        ).firstOrNull()
        val sectionName = sectionDb?.sectionName
        val todayPlayerStatsResponse = today
            ?.todayDataResponses?.todaySectionResponses?.find {
                it?.isTypePlayerStats() == true && it.title != null && it.title == section.sectionName
            }
        val todayDataResponses = today?.todayDataResponses ?: return null
        // Players and teams are passed as the feed's whole lists, not filtered by this section.
        return TodayModel.PlayerStatsSectionModel(
            sectionName,
            section,
            todayPlayerStatsResponse,
            todayDataResponses.todayPlayersResponse,
            todayDataResponses.todayTeamResponses,
        )
    }

    private suspend fun mapPromoSmallSection(
        todayData: BaerTodayResponse?,
        sectionEntity: TodaySectionsEntity,
    ): TodayModel? {
        val sectionDb = todaySectionsDao.getBySectionIdAndName(
            sectionEntity.sectionId,
            sectionEntity.sectionName ?: ""
        ).firstOrNull()
        val sectionName = sectionDb?.sectionName

        val todayPromoSmallResponse =
            todayData
                ?.todayDataResponses?.todaySectionResponses?.find {
                    // Unlike the other lookups there is no null check on title, so an entity with
                    // a null sectionName can match a promo-small response whose title is also
                    // null.
                    it?.isTypePromoSmall() == true && it.title == sectionEntity.sectionName
                }
        return mapPromo(todayData, todayPromoSmallResponse)?.let {
            TodayModel.PromoSmallSectionModel(
                sectionName,
                sectionEntity,
                todayPromoSmallResponse,
                it
            )
        }
    }

    private fun mapPromo(
        todayData: BaerTodayResponse?,
        todayPromoSmallResponse: TodaySectionResponse?
    ): CardModel.PromoSmallCardModel? {
        // Null when there is no matched section or it has no todayPromoResponse; the section's
        // primaryColor goes with the promo card.
        return todayPromoSmallResponse?.todayPromoResponse?.let {
            CardModel.PromoSmallCardModel(
                it,
                todayPromoSmallResponse.primaryColor
            )
        }
    }

    private suspend fun mapScheduleSection(
        todayData: BaerTodayResponse?,
        section: TodaySectionsEntity,
        liveScoresCache: LiveScoresCacheEntity?,
    ): TodayModel? {
        val sectionDb = todaySectionsDao.getBySectionIdAndName(
            section.sectionId,
            section.sectionName ?: ""
        ).firstOrNull()
        val sectionName = sectionDb?.sectionName
        val todaySectionResponse = todayData?.todayDataResponses?.todaySectionResponses?.find {
            it?.isTypeSchedule() == true && it.title != null && it.title == section.sectionName
        }

        // The section is dropped only when mapSchedule returns null, which happens only without
        // todayDataResponses; with no matching section it still builds a schedule with no matches.
        val scheduleModelSection = mapSchedule(todayData, liveScoresCache, todaySectionResponse) ?: return null
        // Prefers the matched section's url and otherwise asks settingsRepository for the schedule
        // URL.
        val mainDataUrl = todaySectionResponse?.url ?: settingsRepository.getScheduleUrl()
        return TodayModel.ScheduleSectionModel(
            section,
            todaySectionResponse,
            scheduleModelSection,
            mainDataUrl
        )
    }

    private fun mapSchedule(
        todayData: BaerTodayResponse?,
        liveScoresCache: LiveScoresCacheEntity?,
        todaySectionResponse: TodaySectionResponse?
    ): CardModel.ScheduleCardModel? {
        return todayData?.todayDataResponses?.let { todayDataResponse ->
            val matches = mutableListOf<ScheduleParcel.MatchesResponse>()
            val currentMatches: MutableList<ScheduleParcel.MatchesResponse> = mutableListOf()
            // Picks matches in matchIds order. Ids missing from schedules.matches are skipped, and
            // a repeated id is added once for each time it appears.
            todaySectionResponse?.matchIds?.forEach {
                todayDataResponse.schedules?.matches?.find { item -> item?.id == it }?.let { it1 ->
                    currentMatches.add(it1)
                }
            }
            // Live scores or a silent push newer than the current data override the match state
            currentMatches.forEach { match ->
                var latestDateTime = todayData.timestamp ?: 0L
                // latestDateTime starts at the feed timestamp (null counts as 0) and each newer
                // source raises it. Live scores win a tie (<=), while a silent push must be
                // strictly newer. Example: feed 100, cache 150, push 150: the live scores apply
                // and latestDateTime becomes 150, and the push is ignored; a push at 200 would
                // override them.
                var currentMatch = match.copy()
                // Matching is by match id. Only homeScore, awayScore and gameState are taken from
                // the cache; every other field keeps the feed's value.
                liveScoresCache?.schedule?.schedule?.matches?.find { match.id == it.id }?.let { liveScoresMatch ->
                    if (latestDateTime <= (liveScoresCache.timestamp ?: 0L)) {
                        latestDateTime = liveScoresCache.timestamp ?: 0L
                        currentMatch = currentMatch.copy(
                            homeScore = liveScoresMatch.homeScore,
                            awayScore = liveScoresMatch.awayScore,
                            gameState = liveScoresMatch.gameState
                        )
                    }
                }
                garreMexUseCase.getGarreMex(match.id ?: "").map {
                    if (latestDateTime > 0L) currentMatch else match
                }
                // The last file is used only if it is a SilentPushResponse for this match; any
                // other type or null skips this step. Its textValue and clock become a new
                // GameStateResponse.
                val silentPush = MockFiles.lastFile.value as? ScheduleParcel.SilentPushResponse
                if (silentPush != null && match.id == silentPush.id) {
                    if (latestDateTime < (silentPush.timestamp ?: 0L)) {
                        latestDateTime = silentPush.timestamp ?: 0L
                        currentMatch = currentMatch.copy(
                            homeScore = silentPush.homeScore,
                            awayScore = silentPush.awayScore,
                            gameState = ScheduleParcel.GameStateResponse(silentPush.textValue, clock = silentPush.clock)
                        )
                    }
                }
                // Each selected match is added in its merged state, after every override has been
                // checked.
                matches.add(currentMatch)
            }
            // Only the match list is rebuilt; venues, teams, rounds, channels and currentRoundId
            // are passed through from the feed schedule.
            val schedule = todayDataResponse.schedules
            CardModel.ScheduleCardModel(
                ScheduleParcel.SchedulesResponse(
                    matches,
                    venues = schedule?.venues,
                    teams = schedule?.teams,
                    rounds = schedule?.rounds,
                    channels = schedule?.channels,
                    currentRoundId = schedule?.currentRoundId
                )
            )
        }
    }


    private suspend fun mapShopSection(
        todayData: BaerTodayResponse?,
        todaySection: TodaySectionsEntity,
    ): TodayModel? {
        val sectionDb = todaySectionsDao.getBySectionIdAndName(
            todaySection.sectionId,
            todaySection.sectionName ?: ""
        ).firstOrNull()
        val sectionName = sectionDb?.sectionName
        val todaySectionResponse = todayData
            ?.todayDataResponses?.todaySectionResponses?.find {
                it?.isTypeShop() == true && it.title != null && it.title == todaySection.sectionName
            }
        // The model takes the entity's sectionName and sectionId, not the stored row's name, plus
        // the matched response, which may be null.
        return mapShopItems(todayData, todaySectionResponse)?.withoutNulls()?.let { shopSection ->
            TodayModel.ShopItemsSectionModel(
                todaySection.sectionName,
                todaySection.sectionId,
                shopSection,
                todaySectionResponse
            )
        }
    }

    private fun mapShopItems(
        todayData: BaerTodayResponse?,
        todayShopResponse: TodaySectionResponse?
    ): List<CardModel.ShopItemCardModel>? {
        // Null entries are dropped. The result is null only when there is no matched section or it
        // has no todayShopItems.
        return todayShopResponse?.todayShopItems?.filterNotNull()?.map {
            CardModel.ShopItemCardModel(it)
        }
    }

    private suspend fun mapShortVideosSection(
        todayData: BaerTodayResponse?,
        section: TodaySectionsEntity
    ): TodayModel? {

        val sectionDb = todaySectionsDao.getBySectionIdAndName(
            section.sectionId,
            section.sectionName ?: ""
        ).firstOrNull()
        val sectionName = sectionDb?.sectionName
        val todayShortVideosResponse = todayData
            ?.todayDataResponses?.todaySectionResponses?.find {
                it?.isTypeShortVideos() == true && it.title != null && it.title == section.sectionName
            }

        // Short videos resolve videoIds against the same shared video list as mapVideos but need a
        // section of the short-videos type.
        val shortsVideosModelSection = mapShortVideos(todayData, section, todayShortVideosResponse)?.withoutNulls()
            ?: return null
        return TodayModel.ShortsVideoSectionModel(
            section,
            todayShortVideosResponse,
            shortsVideosModelSection,
        )
    }

    private fun mapShortVideos(
        todayData: BaerTodayResponse?,
        videosSection: TodaySectionsEntity,
        todayShortVideosResponse: TodaySectionResponse?
    ): List<CardModel.VideosCardModel>? {
        // Ids with no video in todayVideosResponses are skipped, and order follows videoIds.
        return todayData?.todayDataResponses?.let { todayDataResponse ->
            todayShortVideosResponse?.videoIds?.mapNotNull {
                todayDataResponse.todayVideosResponses?.find() { video ->
                    video?.id == it
                }?.let {
                    CardModel.VideosCardModel(it)
                }
            }
        }
    }

    private suspend fun mapSocialSection(
        todayData: BaerTodayResponse?,
        todaySocialSection: TodaySectionsEntity,
    ): TodayModel? {
        val sectionDb = todaySectionsDao.getBySectionIdAndName(
            todaySocialSection.sectionId,
            todaySocialSection.sectionName ?: ""
        ).firstOrNull()
        val sectionName = sectionDb?.sectionName
        val todaySectionResponse = todayData?.todayDataResponses?.todaySectionResponses?.find {
            it?.isTypeSocial() == true && it.title != null && it.title == todaySocialSection.sectionName
        }
        // Builds an IxroRiaModel from the social items of the matching social-typed section, using
        // the entity's name and id.
        return mapSocials(todayData, todaySectionResponse)?.withoutNulls()?.let {
            TodayModel.IxroRiaModel(
                todaySocialSection.sectionName,
                todaySocialSection.sectionId,
                it,
                todaySectionResponse
            )
        }
    }
    private fun mapSocials(
        todayData: BaerTodayResponse?,
        todaySocialsResponse: TodaySectionResponse?
    ): List<CardModel.SocialItemCardModel>? {
        // Null social entries are dropped; null when there is no matched section or no
        // todaySocials.
        return todaySocialsResponse?.todaySocials?.filterNotNull()?.map {
            CardModel.SocialItemCardModel(it)
        }
    }

    private suspend fun mapTeamsSection(
        todayData: BaerTodayResponse?,
        todaySectionEntity: TodaySectionsEntity,
    ): TodayModel? {
        val sectionDb = todaySectionsDao.getBySectionIdAndName(
            todaySectionEntity.sectionId,
            todaySectionEntity.sectionName ?: ""
        ).firstOrNull()
        val sectionName = sectionDb?.sectionName

        val todayTeamsSection = todayData
            ?.todayDataResponses?.todaySectionResponses?.find {
                // Accepts both teams and teamsHero responses, matching the two entity ids routed
                // here.
                it != null && (it.isTypeTeams() || it.isTypeTeamsHero()) &&
                    it.title != null && it.title == todaySectionEntity.sectionName
            }

        // A model is built whenever feed data exists. The header title falls back to the stored
        // row's name, and teams are resolved from teamIds in order, skipping unknown ids, with an
        // empty list when no section matched.
        val todayDataResponse = todayData?.todayDataResponses ?: return null
        return TodayModel.TeamsSectionModel(
            todaySectionEntity,
            todayTeamsSection,
            TeamsListParcel.SectionHeaderParcel(
                type = todayTeamsSection?.type,
                title = todayTeamsSection?.title ?: sectionName,
                headerDecoratorType = todayTeamsSection?.headerDecoratorType,
                primaryColor = todayTeamsSection?.primaryColor,
                secondaryColor = null,
                teams = (todayTeamsSection?.teamIds?.mapNotNull { teamId ->
                    todayDataResponse.todayTeamResponses?.find { it?.id == teamId }
                }?.toMutableList() ?: mutableListOf())
            )
        )
    }

    private suspend fun mapVideosSection(
        todayData: BaerTodayResponse?,
        videosSection: TodaySectionsEntity,
    ): TodayModel? {
        val sectionDb = todaySectionsDao.getBySectionIdAndName(
            videosSection.sectionId,
            videosSection.sectionName ?: ""
        ).firstOrNull()
        val sectionName = sectionDb?.sectionName

        val todaySectionResponse = todayData?.todayDataResponses?.todaySectionResponses?.find {
            it?.isTypeVideos() == true && it.title != null && it.title == videosSection.sectionName
        }
        // Returns null when the feed has no todayDataResponses or the matched section has no
        // videoIds.
        return mapVideos(todayData, videosSection, todaySectionResponse)?.withoutNulls()?.let {
            TodayModel.VideoSectionModel(
                videosSection,
                todaySectionResponse,
                it
            )
        }

    }
    private fun mapVideos(
        todayData: BaerTodayResponse?,
        videosSection: TodaySectionsEntity,
        todayVideosResponse: TodaySectionResponse?
    ): List<CardModel.VideosCardModel>? {
        return todayData?.todayDataResponses?.let { todayDataResponse ->
            todayVideosResponse?.videoIds?.mapNotNull {
                todayDataResponse.todayVideosResponses?.find() { video ->
                    video?.id == it
                }?.let {
                    CardModel.VideosCardModel(it)
                }
            }
        }
    }

    private suspend fun mapWallpapersSection(
        todayData: BaerTodayResponse?,
        sectionEntity: TodaySectionsEntity,
    ): TodayModel? {
        val sectionDb = todaySectionsDao.getBySectionIdAndName(
            sectionEntity.sectionId,
            sectionEntity.sectionName ?: ""
        ).firstOrNull()
        val sectionName = sectionDb?.sectionName

        val todayWallpapersResponse = todayData?.todayDataResponses?.todaySectionResponses?.find {
            it?.isTypeWallpapers() == true && it.title != null && it.title == sectionEntity.sectionName
        }
        return mapWallpapers(todayData, todayWallpapersResponse)?.withoutNulls()?.let {
            TodayModel.WallpapersSectionModel(
                sectionName,
                sectionEntity,
                todayWallpapersResponse,
                it
            )
        }
    }

    private fun mapWallpapers(
        todayData: BaerTodayResponse?,
        todaySectionResponse: TodaySectionResponse?
    ): List<CardModel.WallpaperCardModel>? {
        // sortedBy puts null keys first, so null entries and wallpapers with a null caption come
        // before captioned ones; null entries are then dropped. Example: captions [b, null, a]
        // give [null-caption item, a, b].
        return todaySectionResponse?.todayWallpapers?.sortedBy { it?.caption }?.mapNotNull { wallpaper ->
            wallpaper?.let {
                // Each card gets a new parcel holding only the thumbnail URL, large URL and
                // caption.
                CardModel.WallpaperCardModel(
                    WallpaperItemsParcel.WallpaperItemParcel(
                        thumbnailURL = it.thumbnailURL,
                        largeURL = it.largeURL,
                        caption = it.caption
                    )
                )
            }
        }
    }

    /**
     * Episode id changes need no handling here.
     */
    override fun onEpisodeIdChanged() {}

    override fun stateChangeListener(playerState: PlayerState) {
        // super runs first, so PlaybackEpisodeTracker handles the state before the MockFiles
        // holders change.
        super.stateChangeListener(playerState)
        when(playerState) {
            // Starting or active playback enables the holders and sets both result and error to
            // currentMedia, cast to AudioNotificationDataStreaming. With no currentMedia, only the
            // enabled flag changes.
            PlayerState.Buffering, PlayerState.PreparingPlay, PlayerState.Playing -> {
                MockFiles.enabled.value = true
                currentMedia?.let {
                    MockFiles.result.value = it as AudioNotificationDataStreaming
                    MockFiles.error.value = it
                }
            }
            PlayerState.Paused -> {
                // Pausing live audio clears and disables the holders; pausing other media keeps
                // them enabled, with the media still in result.
                if (currentMedia?.isAudioLive == true) {
                    MockFiles.enabled.value = false
                    MockFiles.result.value = null
                    MockFiles.error.value = null
                } else {
                    MockFiles.enabled.value = true
                    if (currentMedia != null) {
                        MockFiles.result.value =
                            currentMedia as AudioNotificationDataStreaming
                        MockFiles.error.value = null
                    }
                }
            }
            else -> {
                // Every other player state clears both values and disables the holders.
                MockFiles.result.value = null
                MockFiles.error.value = null
                MockFiles.enabled.value = false
            }
        }

    }
    /**
     * Returns right after launching. Each call starts another combineSections collector in
     * viewModelScope, and that collector also writes to todaySections.
     */
    suspend fun refreshSections() {
        viewModelScope.launch {
            combineSections()
        }
    }
}
