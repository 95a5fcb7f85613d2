package xyz.bellalor.baer.feature.today.domain.today.server

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

/**
 * Every field is nullable with a null default, so any section can be absent and readers must
 * handle null rather than expect an empty list. Keep retains this class and its properties under
 * code shrinking.
 */
@Keep
data class BaerTodayDataResponse(
    @c_2("sections") val todaySectionResponses: List<TodaySectionResponse>? = null,
    @c_2("schedule") val schedules: ScheduleParcel.SchedulesResponse? = null,
    @c_2("news") val todayNewsResponses: List<NewsListParcel.NewsParcel>? = null,
    @c_2("videos") val todayVideosResponses: List<VideosListParcel.VideosParcel>? = null,
    @c_2("teams") val todayTeamResponses: List<ScheduleParcel.TeamsResponse>? = null,
    @c_2("players") val todayPlayersResponse: List<PlayersParcel.PlayerParcel>? = null,
    @c_2("gallery") val todayGalleryResponse: List<TodayGalleryResponse>? = null
)
