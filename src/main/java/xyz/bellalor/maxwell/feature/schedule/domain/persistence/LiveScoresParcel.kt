package xyz.bellalor.maxwell.feature.schedule.domain.persistence

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so LiveScoresDataResponse is the only subtype the code shows.
 */
sealed class LiveScoresParcel : Parcelable {

    /**
     * Every list defaults to null, so callers must handle null as well as empty lists.
     */
    @Parcelize
    @Keep
    data class LiveScoresDataResponse(
        @field:c_2("matches")
        val matches: List<ScheduleParcel.MatchesResponse>? = null,
        @field:c_2("teams")
        val teams: List<ScheduleParcel.TeamsResponse>? = null,
        @field:c_2("venues")
        val venues: List<ScheduleParcel.VenuesResponse>? = null,
        @field:c_2("channels")
        val channels: List<ScheduleParcel.ChannelsResponse>? = null,
    ) : LiveScoresParcel()
}
