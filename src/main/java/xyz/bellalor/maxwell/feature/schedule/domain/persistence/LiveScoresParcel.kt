/*
 * Sealed Parcelable root whose one subtype holds a live scores response. That subtype has optional
 * lists of matches, teams, venues and channels, which Gson maps from their JSON names and
 * Parcelize lets pass between Android components.
 */
package xyz.bellalor.maxwell.feature.schedule.domain.persistence

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

sealed class LiveScoresParcel : Parcelable {

    @Parcelize
    @Keep
    data class LiveScoresDataResponse(
        @field:SerializedName("matches")
        val matches: List<ScheduleParcel.MatchesResponse>? = null,
        @field:SerializedName("teams")
        val teams: List<ScheduleParcel.TeamsResponse>? = null,
        @field:SerializedName("venues")
        val venues: List<ScheduleParcel.VenuesResponse>? = null,
        @field:SerializedName("channels")
        val channels: List<ScheduleParcel.ChannelsResponse>? = null,
    ) : LiveScoresParcel()
}
