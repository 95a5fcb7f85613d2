/*
 * Models the "data" payload of the today reply as seven optional sections. Each is bound by
 * @SerializedName to a JSON key such as "sections", "news" or "gallery". Several sections reuse
 * parcel types from the news, players, schedule and video features.
 */
package xyz.bellalor.baer.feature.today.domain.today.server

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson leaves any
 * key missing from the JSON as null.
 */
@Keep
data class BaerTodayDataResponse(
    @SerializedName("sections") val todaySectionResponses: List<TodaySectionResponse>? = null,
    @SerializedName("schedule") val schedules: ScheduleParcel.SchedulesResponse? = null,
    @SerializedName("news") val todayNewsResponses: List<NewsListParcel.NewsParcel>? = null,
    @SerializedName("videos") val todayVideosResponses: List<VideosListParcel.VideosParcel>? = null,
    @SerializedName("teams") val todayTeamResponses: List<ScheduleParcel.TeamsResponse>? = null,
    @SerializedName("players") val todayPlayersResponse: List<PlayersParcel.PlayerParcel>? = null,
    @SerializedName("gallery") val todayGalleryResponse: List<TodayGalleryResponse>? = null
)
