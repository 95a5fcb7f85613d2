/*
 * Gson-mapped competition details, holding optional sections, videos, news and players lists plus
 * one schedules object.
 */
package xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

/**
 * Every field stays nullable because an explicit JSON null replaces the default. The schedule
 * field is read from either "schedule" or "schedules", but written as "schedule".
 */
@Keep
data class CompetitionDetailsDataResponse(
    @SerializedName("sections") val sections: List<CompetitionDetailsSectionsResponse>? = emptyList(),
    @SerializedName(value = "schedule", alternate = ["schedules"]) val schedules: ScheduleParcel.SchedulesResponse? = null,
    @SerializedName("videos") val videos: List<VideosListParcel.VideosParcel>? = emptyList(),
    @SerializedName("news") val news: List<NewsListParcel.NewsParcel>? = emptyList(),
    @SerializedName("players") val players: List<PlayersParcel.PlayerParcel>? = emptyList()
)
