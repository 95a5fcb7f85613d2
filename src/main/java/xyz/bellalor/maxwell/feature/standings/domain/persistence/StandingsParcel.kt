/*
 * Standings response models that Gson can fill from JSON and that Android can pass between
 * components as Parcelables. Each subclass writes its fields in a fixed order in writeToParcel,
 * and its CREATOR reads them back in that same order. Nullable nested objects and collections are
 * preceded by an int flag, 1 for present and 0 for null, and collections add a size after the
 * flag. HeaderParcel holds a StandingsDataResponseParcel, which holds lists of row and header
 * parcels. These nested objects are written by calling their writeToParcel and read by calling
 * their CREATOR directly, so the nested write and read order must stay in step.
 */
package xyz.bellalor.maxwell.feature.standings.domain.persistence

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

sealed class StandingsParcel : Parcelable {
    @Keep
    data class StandingsRowsResponseParcel(
        @SerializedName(value = "id")
        val id: String? = null,
        @SerializedName(value = "name")
        val name: String? = null,
        @SerializedName(value = "image")
        val image: BaseImageResponseParcel? = null,
        @SerializedName(value = "data")
        val data: Map<String, String?>? = null,
        @SerializedName(value = "sortOrder")
        val sortOrder: Int? = null
    ) : StandingsParcel() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StandingsRowsResponseParcel> = object : Parcelable.Creator<StandingsRowsResponseParcel> {
                    // Reads id, name, image, then the data flag, size and key/value pairs, then
                    // the sortOrder flag and value. For example, a map {a=1, b=null} was written
                    // as 1, 2, "a", "1", "b", null. LinkedHashMap keeps the pairs in the order
                    // they were written.
                    override fun createFromParcel(parcel: Parcel) = StandingsRowsResponseParcel(
                        id = parcel.readString(),
                        name = parcel.readString(),
                        image = parcel.readParcelable(StandingsRowsResponseParcel::class.java.classLoader),
                        data = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                            LinkedHashMap<String, String?>(size).apply {
                                repeat(size) {
                                    // Keys come from a Map<String, String?> and so are never
                                    // written as null, which is why the key is forced non-null; a
                                    // value may come back null.
                                    put(parcel.readString()!!, parcel.readString())
                                }
                            }
                        },
                        sortOrder = if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                    // Only used by the platform when reading arrays of this type; slots start as
                    // null.
                    override fun newArray(size: Int): Array<StandingsRowsResponseParcel?> = arrayOfNulls(size)
                }
        }
        /**
         * Returning 0 declares that the parcel carries no file descriptors.
         */
        override fun describeContents() = 0
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) = with(dest) {
            writeString(id)
            writeString(name)
            // A null image is still written, as a null marker, and readParcelable then returns
            // null, so no extra flag is needed here.
            writeParcelable(image, flags)
            data?.let { dataNotNull ->
                writeInt(1)
                writeInt(dataNotNull.size)
                dataNotNull.forEach { (key, value) ->
                    writeString(key)
                    writeString(value)
                }
            } ?: writeInt(0)
            // A sortOrder of 0 writes 1 then 0, and null writes only 0, so the two stay distinct
            // on read.
            sortOrder?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    @Keep
    data class StandingsDataResponseParcel(
        @SerializedName(value = "rows")
        val rows: List<StandingsRowsResponseParcel?>? = null,
        @SerializedName(value = "headers")
        val headers: List<StandingsHeadersResponseParcel?>? = null
    ) : StandingsParcel() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StandingsDataResponseParcel> = object : Parcelable.Creator<StandingsDataResponseParcel> {
                    // Each list is written as a flag, a size, then one flag per element. An
                    // element flagged 1 has its fields written inline, without class information,
                    // so reading calls the element CREATOR directly instead of readParcelable.
                    override fun createFromParcel(parcel: Parcel) = StandingsDataResponseParcel(
                        rows = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                            ArrayList<StandingsRowsResponseParcel?>(size).apply {
                                repeat(size) {
                                    add(if (parcel.readInt() == 0) null else StandingsRowsResponseParcel.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        headers = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                            ArrayList<StandingsHeadersResponseParcel?>(size).apply {
                                repeat(size) {
                                    add(if (parcel.readInt() == 0) null else StandingsHeadersResponseParcel.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    )
                    override fun newArray(size: Int): Array<StandingsDataResponseParcel?> = arrayOfNulls(size)
                }
        }
        override fun describeContents() = 0
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) = with(dest) {
            rows?.let { rowsNotNull ->
                writeInt(1)
                writeInt(rowsNotNull.size)
                rowsNotNull.forEach { rowsItem ->
                    if (rowsItem == null) writeInt(0)
                    else {
                        writeInt(1)
                        // The nested row writes into this same parcel with the same flags, so its
                        // fields sit between this element flag and the next one.
                        rowsItem.writeToParcel(this, flags)
                    }
                }
            } ?: writeInt(0)
            headers?.let { headersNotNull ->
                writeInt(1)
                writeInt(headersNotNull.size)
                headersNotNull.forEach { headersItem ->
                    if (headersItem == null) writeInt(0)
                    else {
                        writeInt(1)
                        headersItem.writeToParcel(this, flags)
                    }
                }
            } ?: writeInt(0)
        }
    }

    @Keep
    data class StandingsHeadersResponseParcel(
        @SerializedName(value = "value")
        val value: String? = null,
        @SerializedName(value = "key")
        val key: String? = null
    ) : StandingsParcel() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StandingsHeadersResponseParcel> = object : Parcelable.Creator<StandingsHeadersResponseParcel> {
                    // Reads value before key, matching the write order; changing only one side
                    // would swap the two fields.
                    override fun createFromParcel(parcel: Parcel) = StandingsHeadersResponseParcel(
                        value = parcel.readString(),
                        key = parcel.readString()
                    )
                    override fun newArray(size: Int): Array<StandingsHeadersResponseParcel?> = arrayOfNulls(size)
                }
        }
        override fun describeContents() = 0
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) = with(dest) {
            writeString(value)
            writeString(key)
        }
    }

    /**
     * Combines the type, title, teams, colours and table data with two display flags; only type,
     * title and teamsResponse have no default.
     */
    @Keep
    data class HeaderParcel(
        val type: String?,
        val title: String?,
        val teamsResponse: ScheduleParcel.TeamsResponse?,
        val primaryColor: BaseColorResponseParcel? = null,
        val secondaryColor: BaseColorResponseParcel? = null,
        val standingsDataResponseParcel: StandingsDataResponseParcel? = null,
        val isBorderStrokeEnabled: Boolean = false,
        val isSeeAll: Boolean = true
    ) : StandingsParcel() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HeaderParcel> = object : Parcelable.Creator<HeaderParcel> {
                    // teamsResponse and both colours pair with writeParcelable, which records
                    // their class, so they are read with this class's loader. The table data uses
                    // the inline flag scheme instead.
                    override fun createFromParcel(parcel: Parcel) = HeaderParcel(
                        type = parcel.readString(),
                        title = parcel.readString(),
                        teamsResponse = parcel.readParcelable(HeaderParcel::class.java.classLoader),
                        primaryColor = parcel.readParcelable(HeaderParcel::class.java.classLoader),
                        secondaryColor = parcel.readParcelable(HeaderParcel::class.java.classLoader),
                        standingsDataResponseParcel = if (parcel.readInt() == 0) null else StandingsDataResponseParcel.CREATOR.createFromParcel(parcel),
                        isBorderStrokeEnabled = parcel.readInt() != 0,
                        isSeeAll = parcel.readInt() != 0
                    )
                    override fun newArray(size: Int): Array<HeaderParcel?> = arrayOfNulls(size)
                }
        }
        override fun describeContents() = 0
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) = with(dest) {
            writeString(type)
            writeString(title)
            writeParcelable(teamsResponse, flags)
            writeParcelable(primaryColor, flags)
            writeParcelable(secondaryColor, flags)
            standingsDataResponseParcel?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            // Booleans travel as 1 or 0, and reading treats any non-zero value as true. The
            // default isSeeAll = true applies only when the constructor is called directly; a read
            // always takes the written value.
            writeInt(isBorderStrokeEnabled.let { if (it) 1 else 0 })
            writeInt(isSeeAll.let { if (it) 1 else 0 })
        }
    }
}
