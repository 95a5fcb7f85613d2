/*
 * Maps a nested JSON game response onto nullable Gson data classes, and lets each node be
 * flattened into an Android Parcel and rebuilt from it. GarreMexResponse is the root. Its
 * DataResponse holds a schedule, players, settings and a TabsResponse, whose summary, box score,
 * action and highlights tabs branch down to sections, rows, footers, charts and play-by-play
 * events. Each writeToParcel writes its fields in declaration order, and the matching Creator
 * reads them back in exactly that order, calling child CREATORs as it goes. Parcels carry no field
 * names, so the writer and reader of a class must always be changed together. Nullable nested
 * values and lists are preceded by an int flag: 0 for null, 1 for present.
 */
package xyz.bellalor.maxwell.feature.schedule.domain.persistence

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel
import com.lormeria.maxwell.core.domain.persistence.KeyValuePairResponseParcel
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel

import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

/**
 * Common Parcelable supertype of the response nodes. The base declares nothing itself: each
 * subclass supplies its own writeToParcel, describeContents and static CREATOR. Because the class
 * is sealed, a when over its subtypes can be checked for exhaustiveness.
 */
sealed class GarreMexParcel : Parcelable {

    @Keep
    data class ActionResponse(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("shotChart")
        val shotChart: ShortChartResponse? = null,
        @SerializedName("playByPlay")
        val playByPlay:  List<PlayByPlayResponse?>? = null,
    ): GarreMexParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ActionResponse> = ActionResponseCreator()
        }

        override fun describeContents(): Int {
            // Zero declares that the flattened form holds no file descriptors or other special
            // objects. The same holds for every class below.
            return 0
        }

        /**
         * Worked example: title "Q", no shot chart, and playByPlay [null, p] writes string "Q",
         * int 0, int 1, int 2, int 0, int 1, then p's own fields. The reader replays exactly these
         * steps.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            // Own nested types are written inline with writeToParcel, not writeParcelable, so no
            // class name precedes them. The reader relies only on this flag to decide whether to
            // call ShortChartResponse.CREATOR.
            if (shotChart == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                shotChart.writeToParcel(parcel, flags)
            }
            if (playByPlay == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size follows the presence flag, so an empty list (flag 1, size 0) stays
                // distinct from a null list (flag 0) after reading.
                parcel.writeInt(playByPlay.size)
                for (response in playByPlay) {
                    // Each element carries its own 0/1 flag, so null entries keep their position
                    // in the list instead of being dropped.
                    if (response == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        response.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        class ActionResponseCreator : Parcelable.Creator<ActionResponse> {

            override fun createFromParcel(parcel: Parcel): ActionResponse {
                // Kotlin evaluates named arguments in the order they appear at the call site. This
                // argument order therefore fixes the read order, and it must match the write order
                // title, shotChart, playByPlay.
                return ActionResponse(
                    title = parcel.readString(),
                    shotChart = if (parcel.readInt() == 0) null else ShortChartResponse.CREATOR.createFromParcel(parcel),
                    playByPlay = if (parcel.readInt() == 0) null else {
                        // The size becomes the ArrayList capacity. A negative value, which only a
                        // parcel out of step with this reader could produce, makes the constructor
                        // throw.
                        val size = parcel.readInt()
                        val list = ArrayList<PlayByPlayResponse?>(size)
                        repeat(size) {
                            // Reads the per-element flag first, then either adds null or delegates
                            // to the element's CREATOR, which consumes exactly what its
                            // writeToParcel wrote.
                            list.add(if (parcel.readInt() == 0) null else PlayByPlayResponse.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )
            }

            /**
             * The framework uses this to size typed arrays of this class. Every slot starts as
             * null.
             */
            override fun newArray(size: Int): Array<ActionResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Box score tab: a title, a list of key/value column headers, nullable rows, and an optional
     * footer with home and away totals.
     */
    @Keep
    data class BoxScoreResponse(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("headers")
        val headers:  List<KeyValuePairResponseParcel>? = null,
        @SerializedName("rows")
        val rows:  List<RowsResponse?>? = null,
        @SerializedName("footer")
        val footer: FooterResponse? = null,
    ): GarreMexParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BoxScoreResponse> = BoxScoreResponseCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The title goes first, as a nullable string, with no flag, because writeString
            // encodes null itself.
            parcel.writeString(title)
            if (headers == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(headers.size)
                for (header in headers) {
                    // Headers are an external Parcelable type. writeParcelable writes the class
                    // name before the object and records null itself, so unlike rows below, no
                    // per-element flag is written.
                    parcel.writeParcelable(header, flags)
                }
            }
            if (rows == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(rows.size)
                for (response in rows) {
                    if (response == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        // Each non-null row is written inline, so RowsResponse.CREATOR must read
                        // it back in the same slot.
                        response.writeToParcel(parcel, flags)
                    }
                }
            }
            if (footer == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The footer comes last. That puts it after every row, so a change in row layout
                // shifts where the footer is read.
                footer.writeToParcel(parcel, flags)
            }
        }

        /**
         * Reader for BoxScoreResponse that mirrors the writer: title, then headers, rows and
         * footer, each behind its presence flag.
         */
        class BoxScoreResponseCreator : Parcelable.Creator<BoxScoreResponse> {

            // Elements read back as null are kept, as they were written
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): BoxScoreResponse {
                return BoxScoreResponse(
                    title = parcel.readString(),
                    headers = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<KeyValuePairResponseParcel?>(size)
                        repeat(size) {
                            // readParcelable looks up the class name that writeParcelable wrote,
                            // using BoxScoreResponse's class loader, and returns null where a null
                            // header was written.
                            list.add(parcel.readParcelable(BoxScoreResponse::class.java.classLoader))
                        }
                        // The list is built with nullable elements to accept readParcelable's
                        // result, then cast to the declared element type. The cast does not check
                        // or copy the elements.
                        list as List<KeyValuePairResponseParcel>
                    },
                    rows = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<RowsResponse?>(size)
                        repeat(size) {
                            list.add(if (parcel.readInt() == 0) null else RowsResponse.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    footer = if (parcel.readInt() == 0) null else FooterResponse.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BoxScoreResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * One chart point: optional x and y coordinates plus a subtext string.
     */
    @Keep
    data class ChartTeamValuesResponse(
        @SerializedName("x")
        val x: Double? = null,
        @SerializedName("y")
        val y: Double? = null,
        @SerializedName("subtext")
        val subtext: String? = null,
    ): GarreMexParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChartTeamValuesResponse> = ChartTeamValuesResponseCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Worked example: x = 2.5, y = null, subtext = null writes int 1, double 2.5, int 0, then
         * a null string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (x == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A primitive double has no null value, so the preceding flag is the only record
                // of absence.
                parcel.writeDouble(x)
            }
            if (y == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(y)
            }
            // The subtext goes last, as a plain nullable string.
            parcel.writeString(subtext)
        }

        class ChartTeamValuesResponseCreator : Parcelable.Creator<ChartTeamValuesResponse> {

            /**
             * The flag for x is read before the double for x, and the same for y, matching the
             * writer's flag-then-value pairs.
             */
            override fun createFromParcel(parcel: Parcel): ChartTeamValuesResponse {
                return ChartTeamValuesResponse(
                    x = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    y = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    subtext = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<ChartTeamValuesResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Home and away point series for a chart. Both lists use the same element format, and the home
     * list is written first.
     */
    @Keep
    data class ChartValuesResponse(
        @SerializedName("homeTeamValues")
        val homeTeamValues:  List<ChartTeamValuesResponse?>? = null,
        @SerializedName("awayTeamValues")
        val awayTeamValues:  List<ChartTeamValuesResponse?>? = null,
    ): GarreMexParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChartValuesResponse> = ChartValuesResponseCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each list is written as flag, size, then a 0/1 flag plus the point for every element.
         * For example, [p, null] becomes 1, 2, 1, p…, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (homeTeamValues == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(homeTeamValues.size)
                for (response in homeTeamValues) {
                    if (response == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        response.writeToParcel(parcel, flags)
                    }
                }
            }
            // The away list starts right after the last home element, so both lists must be read
            // back in home-then-away order.
            if (awayTeamValues == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(awayTeamValues.size)
                for (response in awayTeamValues) {
                    if (response == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        response.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        class ChartValuesResponseCreator : Parcelable.Creator<ChartValuesResponse> {

            /**
             * Two identical read blocks, in the same home-then-away order as writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): ChartValuesResponse {
                return ChartValuesResponse(
                    homeTeamValues = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<ChartTeamValuesResponse?>(size)
                        repeat(size) {
                            list.add(if (parcel.readInt() == 0) null else ChartTeamValuesResponse.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    awayTeamValues = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<ChartTeamValuesResponse?>(size)
                        repeat(size) {
                            list.add(if (parcel.readInt() == 0) null else ChartTeamValuesResponse.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<ChartValuesResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Payload under the root: an optional schedule, a players list, the tabs tree and display
     * settings.
     */
    @Keep
    data class DataResponse(
        @SerializedName("schedule")
        val schedule: ScheduleParcel.SchedulesResponse? = null,
        @SerializedName("players")
        val players: List<PlayersParcel.PlayerParcel>? = null,
        @SerializedName("tabs")
        val tabs: TabsResponse? = null,
        @SerializedName("settings")
        val settings: SettingsResponse? = null,
    ): GarreMexParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DataResponse> = DataResponseCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (schedule == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The schedule object from ScheduleParcel is written inline. Its own CREATOR must
                // read exactly what its writeToParcel produces for later fields to line up.
                schedule.writeToParcel(parcel, flags)
            }
            if (players == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(players.size)
                for (player in players) {
                    // Players go through writeParcelable, so each entry carries its class name and
                    // its own null marker.
                    parcel.writeParcelable(player, flags)
                }
            }
            if (tabs == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Tabs and settings follow the players, each behind its presence flag.
                tabs.writeToParcel(parcel, flags)
            }
            if (settings == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                settings.writeToParcel(parcel, flags)
            }
        }

        class DataResponseCreator : Parcelable.Creator<DataResponse> {

            // Elements read back as null are kept, as they were written
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): DataResponse {
                // Reads schedule, players, tabs and settings in the order they were written. A
                // skipped flag would misalign every later field.
                return DataResponse(
                    schedule = if (parcel.readInt() == 0) null else ScheduleParcel.SchedulesResponse.CREATOR.createFromParcel(parcel),
                    players = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<PlayersParcel.PlayerParcel?>(size)
                        repeat(size) {
                            // DataResponse's class loader resolves the player class name that
                            // writeParcelable recorded.
                            list.add(parcel.readParcelable(DataResponse::class.java.classLoader))
                        }
                        list as List<PlayersParcel.PlayerParcel>
                    },
                    tabs = if (parcel.readInt() == 0) null else TabsResponse.CREATOR.createFromParcel(parcel),
                    settings = if (parcel.readInt() == 0) null else SettingsResponse.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DataResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * One play-by-play event: team id, clock time, score and two text lines, all as nullable
     * strings.
     */
    @Keep
    data class EventsResponse(
        @SerializedName("teamId")
        val teamId: String? = null,
        @SerializedName("time")
        val time: String? = null,
        @SerializedName("score")
        val score: String? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("subtext")
        val subtext: String? = null
    ): GarreMexParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventsResponse> = EventsResponseCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Five strings in fixed order with no flags, because writeString stores null on its own.
         * Swapping two of these lines without changing the reader would silently swap the values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(teamId)
            parcel.writeString(time)
            parcel.writeString(score)
            parcel.writeString(text)
            parcel.writeString(subtext)
        }

        class EventsResponseCreator : Parcelable.Creator<EventsResponse> {

            /**
             * The reads match the writes one for one, and the argument order is the read order.
             */
            override fun createFromParcel(parcel: Parcel): EventsResponse {
                return EventsResponse(
                    teamId = parcel.readString(),
                    time = parcel.readString(),
                    score = parcel.readString(),
                    text = parcel.readString(),
                    subtext = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EventsResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Footer values for one side, kept as a string map.
     */
    @Keep
    data class FooterDataResponse(
        @SerializedName("data") val data: Map<String, String>? = null
    ): GarreMexParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FooterDataResponse> = FooterDataResponseCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Worked example: {"a":"1","b":"2"} writes int 1, int 2, then "a", "1", "b", "2". Entries
         * come out in the map's iteration order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (data == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(data.size)
                // Each entry is written key first, then value, as two strings.
                for ((key, value) in data) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }

        /**
         * Reader for FooterDataResponse: flag, entry count, then key/value string pairs.
         */
        class FooterDataResponseCreator : Parcelable.Creator<FooterDataResponse> {

            // Keys and values read back as null are kept, as they were written
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): FooterDataResponse {
                return FooterDataResponse(
                    data = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        // LinkedHashMap keeps insertion order, so the rebuilt map iterates in the
                        // same order the entries were written. The source was a map, so no key
                        // repeats and the entry count comes back unchanged.
                        val map = LinkedHashMap<String?, String?>(size)
                        repeat(size) {
                            // Arguments are evaluated left to right, so the first string read
                            // becomes the key and the second the value, mirroring the writer.
                            map.put(parcel.readString(), parcel.readString())
                        }
                        map as Map<String, String>
                    }
                )
            }

            override fun newArray(size: Int): Array<FooterDataResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Box score footer: a title plus optional home and away value maps.
     */
    @Keep
    data class FooterResponse(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("home")
        val home: FooterDataResponse? = null,
        @SerializedName("away")
        val away: FooterDataResponse? = null
    ): GarreMexParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FooterResponse> = FooterResponseCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the title, then home and away. Each side is flagged and written inline through
         * FooterDataResponse.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            if (home == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                home.writeToParcel(parcel, flags)
            }
            if (away == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                away.writeToParcel(parcel, flags)
            }
        }

        class FooterResponseCreator : Parcelable.Creator<FooterResponse> {

            override fun createFromParcel(parcel: Parcel): FooterResponse {
                // Reads home before away, so the two sides keep their roles after a round trip.
                return FooterResponse(
                    title = parcel.readString(),
                    home = if (parcel.readInt() == 0) null else FooterDataResponse.CREATOR.createFromParcel(parcel),
                    away = if (parcel.readInt() == 0) null else FooterDataResponse.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FooterResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Root of the response tree: a message, an optional timestamp and the DataResponse payload.
     * Flattening this object flattens the whole tree beneath it.
     */
    @Keep
    data class GarreMexResponse(
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("timestamp")
        val timestamp: Long? = null,
        @SerializedName("data")
        val data: DataResponse? = null
    ): GarreMexParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GarreMexResponse> = GarreMexResponseCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
            // A Long timestamp cannot hold null as a primitive long, so a flag comes before
            // writeLong.
            if (timestamp == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(timestamp)
            }
            if (data == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Writes the whole DataResponse subtree inline.
                data.writeToParcel(parcel, flags)
            }
        }

        class GarreMexResponseCreator : Parcelable.Creator<GarreMexResponse> {

            override fun createFromParcel(parcel: Parcel): GarreMexResponse {
                // The message is read first, then the timestamp flag and value, then the data flag
                // and subtree.
                return GarreMexResponse(
                    message = parcel.readString(),
                    timestamp = if (parcel.readInt() == 0) null else parcel.readLong(),
                    data = if (parcel.readInt() == 0) null else DataResponse.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<GarreMexResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * One period of play-by-play: a title, an optional period number and its events.
     */
    @Keep
    data class PlayByPlayResponse(
        @SerializedName("periodTitle")
        val periodTitle: String? = null,
        @SerializedName("periodNumber")
        val periodNumber: Long? = null,
        @SerializedName("events")
        val events:  List<EventsResponse?>? = null,
    ): GarreMexParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlayByPlayResponse> = PlayByPlayResponseCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Worked example: title null, periodNumber 2, events [] writes a null string, int 1, long
         * 2, int 1, int 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(periodTitle)
            if (periodNumber == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(periodNumber)
            }
            if (events == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(events.size)
                for (response in events) {
                    if (response == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        // Each present event is written inline as five strings.
                        response.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        class PlayByPlayResponseCreator : Parcelable.Creator<PlayByPlayResponse> {

            override fun createFromParcel(parcel: Parcel): PlayByPlayResponse {
                // Mirrors the writer: title, a flagged long, then the flagged event list with
                // per-element flags.
                return PlayByPlayResponse(
                    periodTitle = parcel.readString(),
                    periodNumber = if (parcel.readInt() == 0) null else parcel.readLong(),
                    events = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<EventsResponse?>(size)
                        repeat(size) {
                            list.add(if (parcel.readInt() == 0) null else EventsResponse.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<PlayByPlayResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * One box score row: an id plus a string map of cell values.
     */
    @Keep
    data class RowsResponse(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("data")
        val data: Map<String, String>? = null
    ): GarreMexParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RowsResponse> = RowsResponseCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Uses the same map layout as FooterDataResponse, preceded by the id string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            if (data == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(data.size)
                for ((key, value) in data) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }

        /**
         * Reader for RowsResponse: the id, then flag, entry count and key/value pairs.
         */
        class RowsResponseCreator : Parcelable.Creator<RowsResponse> {

            // Keys and values read back as null are kept, as they were written
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): RowsResponse {
                return RowsResponse(
                    id = parcel.readString(),
                    data = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        // The rebuilt map is insertion-ordered, so the cells come back in the
                        // order they were written.
                        val map = LinkedHashMap<String?, String?>(size)
                        repeat(size) {
                            map.put(parcel.readString(), parcel.readString())
                        }
                        map as Map<String, String>
                    }
                )
            }

            override fun newArray(size: Int): Array<RowsResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * One summary section. Its type and headerDecoratorType strings are tested by the predicates
     * below. It also carries colors, team titles and logos, a top-items count, a values list, and
     * optional schedule, videos and news.
     */
    @Keep
    data class SectionsResponse(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("headerDecoratorType")
        val headerDecoratorType: String? = null,
        @SerializedName("primaryColor")
        val primaryColor: BaseColorResponseParcel? = null,
        @SerializedName("homeTeamTitle")
        val homeTeamTitle: String? = null,
        @SerializedName("awayTeamTitle")
        val awayTeamTitle: String? = null,
        @SerializedName("homeTeamLogo")
        val homeTeamLogo: BaseImageResponseParcel? = null,
        @SerializedName("awayTeamLogo")
        val awayTeamLogo: BaseImageResponseParcel? = null,
        @SerializedName("topItemsCount")
        val topItemsCount: Int? = null,
        @SerializedName("bgGradientStartColor")
        val bgGradientStartColor: BaseColorResponseParcel? = null,
        @SerializedName("bgGradientEndColor")
        val bgGradientEndColor: BaseColorResponseParcel? = null,
        @SerializedName("bgTextColor")
        val bgTextColor: BaseColorResponseParcel? = null,
        @SerializedName("values")
        val values:  List<ValuesResponseParcel>? = null,
        @SerializedName("schedule")
        val schedule: ScheduleParcel.SchedulesResponse? = null,
        @SerializedName("videos")
        val videos: List<VideosListParcel.VideosParcel>? = null,
        @SerializedName("news")
        val news: List<NewsListParcel.NewsParcel>? = null,
    ): GarreMexParcel() {

        // An exact, case-sensitive string match. A null or different decorator makes both
        // decorator checks false.
        fun isHeaderDecoratorTypeChevron() = headerDecoratorType == "chevron"

        fun isHeaderDecoratorTypeSlash() = headerDecoratorType == "slash"

        // Each type check compares against a distinct literal, so at most one returns true. A null
        // or unrecognized type makes all of them false.
        fun isSectionTypeFeaturedPlayers() = type == "featuredPlayers"

        fun isSectionTypeGameInfo() = type == "gameInfo"

        fun isSectionTypeHeadToHead() = type == "headToHead"

        fun isSectionTypeNews() = type == "news"

        fun isSectionTypePeriodScores() = type == "periodScores"

        fun isSectionTypePlayerStats() = type == "playerStats"

        fun isSectionTypeSeason() = type == "season"

        // Only the exact string "videos" matches here. A type of "videos-vertical" returns false,
        // and only isSectionTypeVideosVertical is true for it.
        fun isSectionTypeVideos() = type == "videos"

        fun isSectionTypeVideosVertical() = type == "videos-vertical"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SectionsResponse> = SectionsResponseCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        // Mixes three encodings: plain strings, writeParcelable for the color, image and list
        // element types (each with its own null marker), and 0/1 flags for the count and the
        // lists.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(title)
            parcel.writeString(headerDecoratorType)
            // writeParcelable records a null color itself, so no extra flag is needed here. The
            // reader must use readParcelable at the same position.
            parcel.writeParcelable(primaryColor, flags)
            parcel.writeString(homeTeamTitle)
            parcel.writeString(awayTeamTitle)
            parcel.writeParcelable(homeTeamLogo, flags)
            parcel.writeParcelable(awayTeamLogo, flags)
            // An Int? needs a flag before writeInt because a bare int cannot express null.
            if (topItemsCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(topItemsCount)
            }
            parcel.writeParcelable(bgGradientStartColor, flags)
            parcel.writeParcelable(bgGradientEndColor, flags)
            parcel.writeParcelable(bgTextColor, flags)
            if (values == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(values.size)
                for (value in values) {
                    parcel.writeParcelable(value, flags)
                }
            }
            // The schedule is written inline with a flag, between the values list and the videos
            // list.
            if (schedule == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                schedule.writeToParcel(parcel, flags)
            }
            if (videos == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The videos and news lists repeat the values layout: flag, size, then one
                // writeParcelable per item.
                parcel.writeInt(videos.size)
                for (video in videos) {
                    parcel.writeParcelable(video, flags)
                }
            }
            if (news == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(news.size)
                for (item in news) {
                    parcel.writeParcelable(item, flags)
                }
            }
        }

        class SectionsResponseCreator : Parcelable.Creator<SectionsResponse> {

            // Elements read back as null are kept, as they were written
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SectionsResponse {
                // Sixteen fields are read in declaration order. Adding a field means inserting its
                // write and its read at the same position.
                return SectionsResponse(
                    type = parcel.readString(),
                    title = parcel.readString(),
                    headerDecoratorType = parcel.readString(),
                    primaryColor = parcel.readParcelable(SectionsResponse::class.java.classLoader),
                    homeTeamTitle = parcel.readString(),
                    awayTeamTitle = parcel.readString(),
                    homeTeamLogo = parcel.readParcelable(SectionsResponse::class.java.classLoader),
                    awayTeamLogo = parcel.readParcelable(SectionsResponse::class.java.classLoader),
                    topItemsCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    bgGradientStartColor = parcel.readParcelable(SectionsResponse::class.java.classLoader),
                    bgGradientEndColor = parcel.readParcelable(SectionsResponse::class.java.classLoader),
                    bgTextColor = parcel.readParcelable(SectionsResponse::class.java.classLoader),
                    values = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<ValuesResponseParcel?>(size)
                        repeat(size) {
                            list.add(parcel.readParcelable(SectionsResponse::class.java.classLoader))
                        }
                        list as List<ValuesResponseParcel>
                    },
                    schedule = if (parcel.readInt() == 0) null else ScheduleParcel.SchedulesResponse.CREATOR.createFromParcel(parcel),
                    videos = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<VideosListParcel.VideosParcel?>(size)
                        repeat(size) {
                            list.add(parcel.readParcelable(SectionsResponse::class.java.classLoader))
                        }
                        list as List<VideosListParcel.VideosParcel>
                    },
                    news = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<NewsListParcel.NewsParcel?>(size)
                        repeat(size) {
                            list.add(parcel.readParcelable(SectionsResponse::class.java.classLoader))
                        }
                        list as List<NewsListParcel.NewsParcel>
                    }
                )
            }

            override fun newArray(size: Int): Array<SectionsResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Display colors for the score area. Each slot is optional and of the same color type.
     */
    @Keep
    data class SettingsResponse(
        @SerializedName("primaryColor")
        val primaryColor: BaseColorResponseParcel? = null,
        @SerializedName("secondaryColor")
        val secondaryColor: BaseColorResponseParcel? = null,
        @SerializedName("homeTeamScoreBackgroundColor")
        val homeTeamScoreBackgroundColor: BaseColorResponseParcel? = null,
        @SerializedName("awayTeamScoreBackgroundColor")
        val awayTeamScoreBackgroundColor: BaseColorResponseParcel? = null,
        @SerializedName("homeTeamScoreTextColor")
        val homeTeamScoreTextColor: BaseColorResponseParcel? = null,
        @SerializedName("awayTeamScoreTextColor")
        val awayTeamScoreTextColor: BaseColorResponseParcel? = null,
        @SerializedName("finalStringTextColor")
        val finalStringTextColor: BaseColorResponseParcel? = null,
        @SerializedName("periodTextColor")
        val periodTextColor: BaseColorResponseParcel? = null,
        @SerializedName("clockTextColor")
        val clockTextColor: BaseColorResponseParcel? = null,
    ): GarreMexParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SettingsResponse> = SettingsResponseCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Nine writeParcelable calls in fixed order, with no flags, because each call records its
         * own null. The order is the only link between a slot and its color.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(primaryColor, flags)
            parcel.writeParcelable(secondaryColor, flags)
            parcel.writeParcelable(homeTeamScoreBackgroundColor, flags)
            parcel.writeParcelable(awayTeamScoreBackgroundColor, flags)
            parcel.writeParcelable(homeTeamScoreTextColor, flags)
            parcel.writeParcelable(awayTeamScoreTextColor, flags)
            parcel.writeParcelable(finalStringTextColor, flags)
            parcel.writeParcelable(periodTextColor, flags)
            parcel.writeParcelable(clockTextColor, flags)
        }

        class SettingsResponseCreator : Parcelable.Creator<SettingsResponse> {

            override fun createFromParcel(parcel: Parcel): SettingsResponse {
                // Reads the nine colors in the same order with SettingsResponse's class loader.
                // Reordering either side would assign colors to the wrong slots.
                return SettingsResponse(
                    primaryColor = parcel.readParcelable(SettingsResponse::class.java.classLoader),
                    secondaryColor = parcel.readParcelable(SettingsResponse::class.java.classLoader),
                    homeTeamScoreBackgroundColor = parcel.readParcelable(SettingsResponse::class.java.classLoader),
                    awayTeamScoreBackgroundColor = parcel.readParcelable(SettingsResponse::class.java.classLoader),
                    homeTeamScoreTextColor = parcel.readParcelable(SettingsResponse::class.java.classLoader),
                    awayTeamScoreTextColor = parcel.readParcelable(SettingsResponse::class.java.classLoader),
                    finalStringTextColor = parcel.readParcelable(SettingsResponse::class.java.classLoader),
                    periodTextColor = parcel.readParcelable(SettingsResponse::class.java.classLoader),
                    clockTextColor = parcel.readParcelable(SettingsResponse::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SettingsResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Shot chart data: a title, summary values and the home/away chart series.
     */
    @Keep
    data class ShortChartResponse(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("summaryValues")
        val summaryValues:  List<ValuesResponseParcel>? = null,
        @SerializedName("chartValues")
        val chartValues: ChartValuesResponse? = null,
    ): GarreMexParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShortChartResponse> = ShortChartResponseCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the title, then the flagged summary list (one writeParcelable per value), then
         * the flagged ChartValuesResponse inline.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            if (summaryValues == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(summaryValues.size)
                for (value in summaryValues) {
                    parcel.writeParcelable(value, flags)
                }
            }
            if (chartValues == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                chartValues.writeToParcel(parcel, flags)
            }
        }

        class ShortChartResponseCreator : Parcelable.Creator<ShortChartResponse> {

            // Elements read back as null are kept, as they were written
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ShortChartResponse {
                // Reads the title, summary values and chart series in write order. The chart
                // series are rebuilt through ChartValuesResponse.CREATOR, which reads both team
                // lists.
                return ShortChartResponse(
                    title = parcel.readString(),
                    summaryValues = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<ValuesResponseParcel?>(size)
                        repeat(size) {
                            // ShortChartResponse's class loader resolves each stored summary
                            // value's class name. Null entries come back as null.
                            list.add(parcel.readParcelable(ShortChartResponse::class.java.classLoader))
                        }
                        list as List<ValuesResponseParcel>
                    },
                    chartValues = if (parcel.readInt() == 0) null else ChartValuesResponse.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ShortChartResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * A titled list of sections. It is used for both the summary and the highlights tab.
     */
    @Keep
    data class SummaryResponse(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("sections")
        val sections: List<SectionsResponse?>? = null,
    ): GarreMexParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SummaryResponse> = SummaryResponseCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Worked example: title "S" and sections [s, null] writes "S", 1, 2, 1, s…, 0, with every
         * section written inline.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            if (sections == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(sections.size)
                for (response in sections) {
                    if (response == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        response.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        class SummaryResponseCreator : Parcelable.Creator<SummaryResponse> {

            override fun createFromParcel(parcel: Parcel): SummaryResponse {
                // Sections are read with per-element flags, so a null section keeps its index in
                // the list.
                return SummaryResponse(
                    title = parcel.readString(),
                    sections = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<SectionsResponse?>(size)
                        repeat(size) {
                            list.add(if (parcel.readInt() == 0) null else SectionsResponse.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<SummaryResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Root of the four tabs. Summary and highlights share the SummaryResponse format, while box
     * score and action have their own.
     */
    @Keep
    data class TabsResponse(
        @SerializedName("summary")
        val summary: SummaryResponse? = null,
        @SerializedName("boxScore")
        val boxScore: BoxScoreResponse? = null,
        @SerializedName("action")
        val action: ActionResponse? = null,
        @SerializedName("highlights")
        val highlights: SummaryResponse? = null,
    ): GarreMexParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TabsResponse> = TabsResponseCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the four tabs in the order summary, boxScore, action, highlights, each behind a
         * 0/1 flag and written inline.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (summary == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                summary.writeToParcel(parcel, flags)
            }
            if (boxScore == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                boxScore.writeToParcel(parcel, flags)
            }
            if (action == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                action.writeToParcel(parcel, flags)
            }
            if (highlights == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                highlights.writeToParcel(parcel, flags)
            }
        }

        class TabsResponseCreator : Parcelable.Creator<TabsResponse> {

            override fun createFromParcel(parcel: Parcel): TabsResponse {
                // Reads back in the same order. Summary and highlights both use
                // SummaryResponse.CREATOR, so their positions, not their types, keep them apart.
                return TabsResponse(
                    summary = if (parcel.readInt() == 0) null else SummaryResponse.CREATOR.createFromParcel(parcel),
                    boxScore = if (parcel.readInt() == 0) null else BoxScoreResponse.CREATOR.createFromParcel(parcel),
                    action = if (parcel.readInt() == 0) null else ActionResponse.CREATOR.createFromParcel(parcel),
                    highlights = if (parcel.readInt() == 0) null else SummaryResponse.CREATOR.createFromParcel(parcel)
                )
            }

            /**
             * Returns an array of the requested size with every slot null, the same as the other
             * creators.
             */
            override fun newArray(size: Int): Array<TabsResponse?> {
                return arrayOfNulls(size)
            }

        }

    }

}
