/*
 * Defines the schedule data models that Gson fills from JSON and that Android can pass between
 * components as Parcelables. Each nested data class writes its fields to a Parcel in a fixed
 * order, and its CREATOR reads them back in exactly that order, so the two sides must always
 * change together. Nullable primitives and nested objects are written as an int presence flag (0
 * for null, 1 for present) followed by the value. SchedulesResponse holds lists of matches,
 * venues, teams, rounds and channels and writes each element through that element's own
 * writeToParcel, while HeaderParcel wraps one SchedulesResponse together with title and team
 * colours.
 */
package xyz.bellalor.maxwell.feature.schedule.domain.persistence

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Common Parcelable supertype for the schedule models, so they can be handled as one family; it
 * declares nothing of its own, and each subclass supplies its own describeContents, writeToParcel
 * and CREATOR.
 */
abstract class ScheduleParcel : Parcelable {

    @Keep
    data class HeaderParcel(
        val title: String? = null,
        val type: String? = null,
        val teamId: String? = null,
        val primaryColor: BaseColorResponseParcel? = null,
        val secondaryColor: BaseColorResponseParcel? = null,
        val schedulesResponse: SchedulesResponse? = null,
        val buyTicketsUrl: String? = null,
        val matchIds: List<String>? = null
    ) : ScheduleParcel(), Parcelable {

        /**
         * Returning 0 declares that none of the written fields carry file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here (three strings, two colours, the schedules block, the URL, then the
         * match ids) is the exact order createFromParcel reads; inserting or moving a field on one
         * side only shifts every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(type)
            parcel.writeString(teamId)
            // writeParcelable records the class name before the contents and writes a null marker
            // for a null colour, so readParcelable can rebuild it, or return null, with the given
            // class loader.
            parcel.writeParcelable(primaryColor, flags)
            parcel.writeParcelable(secondaryColor, flags)
            // The schedules block is embedded directly without a class name, so a leading flag
            // records whether it is null; for example, a null response writes just 0, and a
            // present one writes 1 followed by its own fields.
            if (schedulesResponse == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                schedulesResponse.writeToParcel(parcel, flags)
            }
            parcel.writeString(buyTicketsUrl)
            // writeStringList also handles a null list itself, and createStringArrayList then
            // returns null, so no separate flag is needed here.
            parcel.writeStringList(matchIds)
        }

        /**
         * Rebuilds a HeaderParcel by consuming the parcel in the same order writeToParcel
         * produced, passing values positionally to the constructor.
         */
        companion object CREATOR : Parcelable.Creator<HeaderParcel> {
            override fun createFromParcel(parcel: Parcel): HeaderParcel {
                return HeaderParcel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(
                        HeaderParcel::class.java.classLoader
                    ),
                    parcel.readParcelable(
                        HeaderParcel::class.java.classLoader
                    ),
                    if (parcel.readInt() == 0) null else SchedulesResponse.createFromParcel(
                        parcel
                    ),
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            }

            /**
             * Part of the Parcelable.Creator contract; returns an array of the requested size with
             * every slot null.
             */
            override fun newArray(size: Int): Array<HeaderParcel?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Extends LiveScoresParcel rather than ScheduleParcel, though it is nested here; it carries a
     * score update keyed by id and uses the same flag-then-value layout for its nullable numbers.
     */
    @Keep
    data class SilentPushResponse(
        @SerializedName("id") val id: String? = null,
        @SerializedName("homeScore") val homeScore: Int? = null,
        @SerializedName("awayScore") val awayScore: Int? = null,
        @SerializedName("timestamp") val timestamp: Long? = null,
        @SerializedName("clock") val clock: String? = null,
        @SerializedName("textValue") val textValue: String? = null
    ) : LiveScoresParcel(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each nullable number is written as a flag followed by the value; for example, homeScore
         * = 3 and awayScore = null write 1, 3, 0, so the reader knows to skip reading an away
         * score.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            if (homeScore == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(homeScore)
            }
            if (awayScore == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(awayScore)
            }
            if (timestamp == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(timestamp)
            }
            dest.writeString(clock)
            dest.writeString(textValue)
        }

        companion object CREATOR : Parcelable.Creator<SilentPushResponse> {
            /**
             * Each flag is read first and the value is read only when the flag is non-zero; the
             * constructor arguments are evaluated left to right, which keeps the reads in step
             * with the writes.
             */
            override fun createFromParcel(parcel: Parcel): SilentPushResponse {
                return SilentPushResponse(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SilentPushResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Top-level schedule payload: parallel lists of matches, venues, teams, rounds and channels,
     * plus the id of the current round; both the lists and their elements may be null.
     */
    @Keep
    data class SchedulesResponse (
            @SerializedName("matches") val matches: List<MatchesResponse?>? = null,
            @SerializedName("venues") val venues: List<VenuesResponse?>? = null,
            @SerializedName("teams") val teams: List<TeamsResponse?>? = null,
            @SerializedName("rounds") val rounds: List<RoundsResponse?>? = null,
            @SerializedName("channels") val channels: List<ChannelsResponse?>? = null,
            @SerializedName("currentRoundId") val currentRoundId: String? = null
    ) : ScheduleParcel(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each list is written as a presence flag, then its size, then one flag and body per
         * element; for example, matches = [m, null] writes 1, 2, 1, m's fields, 0, and a null list
         * writes only 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (matches == null) dest.writeInt(0) else {
                dest.writeInt(1)
                val n = matches.size
                dest.writeInt(n)
                for (response in matches) {
                    if (response == null) dest.writeInt(0) else {
                        dest.writeInt(1)
                        response.writeToParcel(dest, flags)
                    }
                }
            }
            if (venues == null) dest.writeInt(0) else {
                dest.writeInt(1)
                val n = venues.size
                dest.writeInt(n)
                for (response in venues) {
                    if (response == null) dest.writeInt(0) else {
                        dest.writeInt(1)
                        response.writeToParcel(dest, flags)
                    }
                }
            }
            if (teams == null) dest.writeInt(0) else {
                dest.writeInt(1)
                val n = teams.size
                dest.writeInt(n)
                for (response in teams) {
                    if (response == null) dest.writeInt(0) else {
                        dest.writeInt(1)
                        response.writeToParcel(dest, flags)
                    }
                }
            }
            if (rounds == null) dest.writeInt(0) else {
                dest.writeInt(1)
                val n = rounds.size
                dest.writeInt(n)
                for (response in rounds) {
                    if (response == null) dest.writeInt(0) else {
                        dest.writeInt(1)
                        response.writeToParcel(dest, flags)
                    }
                }
            }
            if (channels == null) dest.writeInt(0) else {
                dest.writeInt(1)
                val n = channels.size
                dest.writeInt(n)
                for (response in channels) {
                    if (response == null) dest.writeInt(0) else {
                        dest.writeInt(1)
                        response.writeToParcel(dest, flags)
                    }
                }
            }
            // currentRoundId is written after all five list blocks and so must also be read last.
            dest.writeString(currentRoundId)
        }

        companion object CREATOR : Parcelable.Creator<SchedulesResponse> {
            /**
             * List(size) { } calls its initializer once per index in ascending order, so every
             * element's flag and body are consumed from the parcel sequentially; an empty list
             * writes size 0 and reads back as an empty list rather than null.
             */
            override fun createFromParcel(parcel: Parcel): SchedulesResponse {
                return SchedulesResponse(
                    if (parcel.readInt() == 0) null else (
                            parcel.readInt().let { size ->
                                List<MatchesResponse?>(size) {
                                    // A 0 flag stands for a null element; anything else means the
                                    // element's fields follow and are handed to that element
                                    // type's CREATOR.
                                    if (parcel.readInt() == 0) null
                                    else MatchesResponse.createFromParcel(parcel)
                                }
                            }
                            ),
                    if (parcel.readInt() == 0) null else (
                            parcel.readInt().let { size ->
                                List<VenuesResponse?>(size) {
                                    if (parcel.readInt() == 0) null
                                    else VenuesResponse.createFromParcel(parcel)
                                }
                            }
                            ),
                    if (parcel.readInt() == 0) null else (
                            parcel.readInt().let { size ->
                                List<TeamsResponse?>(size) {
                                    if (parcel.readInt() == 0) null
                                    else TeamsResponse.createFromParcel(parcel)
                                }
                            }
                            ),
                    if (parcel.readInt() == 0) null else (
                            parcel.readInt().let { size ->
                                List<RoundsResponse?>(size) {
                                    if (parcel.readInt() == 0) null
                                    else RoundsResponse.createFromParcel(parcel)
                                }
                            }
                            ),
                    if (parcel.readInt() == 0) null else (
                            parcel.readInt().let { size ->
                                List<ChannelsResponse?>(size) {
                                    if (parcel.readInt() == 0) null
                                    else ChannelsResponse.createFromParcel(parcel)
                                }
                            }
                            ),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SchedulesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One fixture, referring to its venue, teams and channels by id and carrying optional scores,
     * round data and a GameStateResponse for its current status.
     */
    @Keep
    data class MatchesResponse(
            @SerializedName("id") val id: String? = null,
            @SerializedName("venueId") val venueId: String? = null,
            @SerializedName("start") val start: Long? = null,
            @SerializedName("homeTeamId") val homeTeamId: String? = null,
            @SerializedName("awayTeamId") val awayTeamId: String? = null,
            @SerializedName("competitionImage") val competitionImage: BaseImageResponseParcel? = null,
            @SerializedName("matchUrl") val matchUrl: String? = null,
            @SerializedName("channelIds") val channelIds: List<String>? = null,
            @SerializedName("homeScore") val homeScore: Int? = null,
            @SerializedName("awayScore") val awayScore: Int? = null,
            @SerializedName("gameState") val gameState: GameStateResponse? = null,
            @SerializedName("roundNumber") val roundNumber: Int? = null,
            @SerializedName("roundString") val roundString: String? = null,
            @SerializedName("seasonId") val seasonId: String? = null,
            @SerializedName("garreMexEnabled") val garreMexEnabled: Boolean? = null
    ) : ScheduleParcel(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must mirror createFromParcel: strings go straight through writeString,
         * nullable numbers and the game state use a presence flag, the image uses writeParcelable,
         * and the channel ids use writeStringList.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(venueId)
            if (start == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(start)
            }
            parcel.writeString(homeTeamId)
            parcel.writeString(awayTeamId)
            // competitionImage goes through writeParcelable, so its class name is recorded and a
            // null image is handled without a separate flag.
            parcel.writeParcelable(competitionImage, flags)
            parcel.writeString(matchUrl)
            parcel.writeStringList(channelIds)
            if (homeScore == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(homeScore)
            }
            if (awayScore == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(awayScore)
            }
            if (gameState == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                // The game state is written inline through its own writeToParcel, after a 1 flag,
                // so the reader calls GameStateResponse.createFromParcel directly instead of
                // readParcelable.
                gameState.writeToParcel(parcel, flags)
            }
            if (roundNumber == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(roundNumber)
            }
            parcel.writeString(roundString)
            parcel.writeString(seasonId)
            // The nullable Boolean takes two ints: null writes 0, false writes 1 then 0, and true
            // writes 1 then 1; the reader turns the second int back into a Boolean with != 0.
            if (garreMexEnabled == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (garreMexEnabled) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<MatchesResponse> {
            override fun createFromParcel(parcel: Parcel): MatchesResponse {
                // Reads fifteen values in write order; each flag-guarded value is read only when
                // its preceding flag is non-zero.
                return MatchesResponse(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(MatchesResponse::class.java.classLoader),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else GameStateResponse.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MatchesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Venue lookup entry that matches refer to through venueId; both fields are written and read
     * as plain strings.
     */
    @Keep
    data class VenuesResponse(
            @SerializedName("id") val id: String? = null,
            @SerializedName("name") val name: String? = null
    ) : ScheduleParcel(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<VenuesResponse> {
            override fun createFromParcel(parcel: Parcel): VenuesResponse {
                return VenuesResponse(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<VenuesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Team details; image is untyped because it may hold either a plain URL string or a structured
     * object that the getters below convert to BaseImageResponseParcel.
     */
    @Keep
    data class TeamsResponse(
            @SerializedName("id") val id: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("secondaryName") val secondaryName: String? = null,
            @SerializedName("shortName") val shortName: String? = null,
            @SerializedName("notificationTopic") val notificationTopic: String? = null,
            @SerializedName("teamCode") val teamCode: String? = null,
            @SerializedName("image") var image: Any? = null,
            @SerializedName("profileImage") val profileImage: BaseImageResponseParcel? = null,
            @SerializedName("motifImage") val motifImage: BaseImageResponseParcel? = null,
            @SerializedName("tileImage") val tileImage: BaseImageResponseParcel? = null,
            @SerializedName("primaryColor") val primaryColor: BaseColorResponseParcel? = null,
            @SerializedName("secondaryColor") val secondaryColor: BaseColorResponseParcel? = null,
            @SerializedName("country") val country: String? = null,
            @SerializedName("compID") val compID: String? = null
    ) : ScheduleParcel(), Parcelable {

        /**
         * A String image is returned as is; any other value is turned into a JSON tree and read
         * back as BaseImageResponseParcel so its dark URL can be taken.
         */
        fun getTeamImageDarkUrl(): String? {
            return image?.let {
                if (it is String) it
                else Gson().fromJson<BaseImageResponseParcel>(
                    Gson().toJsonTree(it),
                    BaseImageResponseParcel::class.java
                ).dark
            }
        }

        /**
         * Same conversion as the dark getter, returning the light URL instead; a plain string
         * image gives the same URL from both getters.
         */
        fun getTeamImageLightUrl(): String? {
            return image?.let {
                if (it is String) it
                else Gson().fromJson<BaseImageResponseParcel>(
                    Gson().toJsonTree(it),
                    BaseImageResponseParcel::class.java
                ).light
            }
        }

        /**
         * Wraps a plain string image as both light and dark variants; otherwise it converts the
         * object through Gson as the URL getters do, and it returns null when image is null.
         */
        fun getTeamImageParcel(): BaseImageResponseParcel? {
            return image?.let {
                if (it is String)
                    BaseImageResponseParcel(light = it, dark = it)
                else
                    Gson().fromJson<BaseImageResponseParcel>(
                        Gson().toJsonTree(it),
                        BaseImageResponseParcel::class.java
                    )
            }
        }

        /**
         * writeValue tags image with its runtime type so readValue can restore it; image must
         * therefore hold a type that Parcel.writeValue can marshal, or writing throws.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(secondaryName)
            parcel.writeString(shortName)
            parcel.writeString(notificationTopic)
            parcel.writeString(teamCode)
            parcel.writeValue(image)
            parcel.writeParcelable(profileImage, flags)
            parcel.writeParcelable(motifImage, flags)
            parcel.writeParcelable(tileImage, flags)
            parcel.writeParcelable(primaryColor, flags)
            parcel.writeParcelable(secondaryColor, flags)
            parcel.writeString(country)
            parcel.writeString(compID)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TeamsResponse> {
            /**
             * readValue restores a String image as a String; other values come back as whatever
             * Parcel rebuilds, and the image getters still accept them because they re-serialize
             * through Gson.
             */
            override fun createFromParcel(parcel: Parcel): TeamsResponse {
                return TeamsResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(TeamsResponse::class.java.classLoader),
                    parcel.readParcelable(TeamsResponse::class.java.classLoader),
                    parcel.readParcelable(TeamsResponse::class.java.classLoader),
                    parcel.readParcelable(TeamsResponse::class.java.classLoader),
                    parcel.readParcelable(TeamsResponse::class.java.classLoader),
                    parcel.readParcelable(TeamsResponse::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TeamsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A round's id, title and the ids of the matches that belong to it.
     */
    @Keep
    data class RoundsResponse(
            @SerializedName("id") val id: String? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("matchIds") val matchIds: List<String?>? = null
    ) : ScheduleParcel(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            // The list is passed to writeStringList as List<String>; writeStringList writes each
            // entry through writeString, so null entries are written as null and
            // createStringArrayList reads them back as null.
            parcel.writeStringList(matchIds as List<String>?)
        }

        companion object CREATOR : Parcelable.Creator<RoundsResponse> {
            override fun createFromParcel(parcel: Parcel): RoundsResponse {
                return RoundsResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<RoundsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Broadcast channel that matches refer to through channelIds; image is a plain string here,
     * unlike the team image.
     */
    @Keep
    data class ChannelsResponse(
            @SerializedName("id") val id: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("image") val image: String? = null
    ) : ScheduleParcel(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(image)
        }

        companion object CREATOR : Parcelable.Creator<ChannelsResponse> {
            override fun createFromParcel(parcel: Parcel): ChannelsResponse {
                return ChannelsResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ChannelsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Status of a match; on deserialization Gson accepts either "labelColour" or "labelColor" for
     * the label, and it uses "labelColour" when serializing.
     */
    @Keep
    data class GameStateResponse(
            @SerializedName("textValue") val textValue: String? = null,
            @SerializedName(value = "labelColour", alternate = ["labelColor"]) val labelColour: String? = null,
            @SerializedName("period") val period: String? = null,
            @SerializedName("clock") val clock: String? = null
    ) : ScheduleParcel(), Parcelable {

        /**
         * Because textValue is nullable, a null value makes all three status checks false rather
         * than throwing.
         */
        val isStatusLive get() = textValue.equals("LIVE", true)  // these cap insensitive match whats given to them
        /**
         * Final covers both wordings; for example, "full time" and "Final" are both final, while
         * "FT" is not.
         */
        val isStatusFinal get() = textValue.equals("FINAL", true) || textValue.equals("Full Time", true)
        val isStatusCancelled get() = textValue.equals("Cancelled", true)

        /**
         * Four strings are written in constructor order, and createFromParcel reads them back
         * positionally in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(textValue)
            parcel.writeString(labelColour)
            parcel.writeString(period)
            parcel.writeString(clock)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GameStateResponse> {
            override fun createFromParcel(parcel: Parcel): GameStateResponse {
                return GameStateResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GameStateResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
