/*
 * Holds one stats entry (title, team stats, labels, bar values, plus nested key-value pairs and
 * player stats) that Gson fills from JSON through the serialized names and that Android can pass
 * inside a Parcel. writeToParcel writes the fields in declaration order, and the nested
 * ValuesResponseParcelCreator reads them back in exactly that order to rebuild the object. List
 * items are handed to the CREATOR of KeyValuePairResponseParcel or ValuesStatResponseParcel.
 * Adding, removing or reordering a field means changing both methods together, or every later read
 * takes the wrong values. @Keep stops shrinking from removing or renaming the class and its
 * members, which Gson's reflection and the CREATOR lookup depend on.
 */
package com.lormeria.maxwell.core.domain.persistence

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ValuesResponseParcel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("values")
    val values: List<KeyValuePairResponseParcel?>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("homeTeamStat")
    val homeTeamStat: String? = null,
    @SerializedName("awayTeamStat")
    val awayTeamStat: String? = null,
    @SerializedName("homeTeamBolded")
    val homeTeamBolded: Boolean? = null,
    @SerializedName("awayTeamBolded")
    val awayTeamBolded: Boolean? = null,
    @SerializedName("stats")
    val stats: List<ValuesStatResponseParcel?>? = null,
    @SerializedName("homeLabel")
    val homeLabel: String? = null,
    @SerializedName("awayLabel")
    val awayLabel: String? = null,
    @SerializedName("homeBarValue")
    val homeBarValue: Float? = null,
    @SerializedName("awayBarValue")
    val awayBarValue: Float? = null,
    @SerializedName("barType")
    val barType: String? = null,
    @SerializedName("homeSubLabel")
    val homeSubLabel: String? = null,
    @SerializedName("awaySubLabel")
    val awaySubLabel: String? = null,
    @SerializedName("isTotal")
    val isTotal: Boolean? = null
) : Parcelable {

    /**
     * True only when barType is exactly "shared". A null or differently cased value gives false,
     * so this and isBarTypeSplit can both be false at once.
     */
    val isBarTypeShared: Boolean
        get() = barType == "shared"

    val isBarTypeSplit: Boolean
        get() = barType == "split"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValuesResponseParcel> = ValuesResponseParcelCreator()
    }

    /**
     * Returns 0, so no contents flags are set for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values and list items are preceded by a flag: 0 for null, 1 otherwise.
        out.writeString(id)
        var values = values
        if (values == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the items so the reader knows how many times to loop. An empty
            // list writes flag 1 and then size 0, and it reads back as an empty list rather than
            // null.
            out.writeInt(values.size)
            for (_item in values) {
                if (_item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // The nested item writes its own fields inline right after its flag, so
                    // createFromParcel must call that type's CREATOR at the same point in the
                    // stream.
                    _item.writeToParcel(out, flags)
                }
            }
        }
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(homeTeamStat)
        out.writeString(awayTeamStat)
        var homeTeamBolded = homeTeamBolded
        if (homeTeamBolded == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans travel as an int after the presence flag, with true as 1 and false as 0.
            // For example, homeTeamBolded = false writes 1 then 0, and null writes only 0.
            out.writeInt(if (homeTeamBolded) 1 else 0)
        }
        var awayTeamBolded = awayTeamBolded
        if (awayTeamBolded == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (awayTeamBolded) 1 else 0)
        }
        var stats = stats
        if (stats == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(stats.size)
            for (_item in stats) {
                if (_item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    _item.writeToParcel(out, flags)
                }
            }
        }
        out.writeString(homeLabel)
        out.writeString(awayLabel)
        var homeBarValue = homeBarValue
        if (homeBarValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A null bar value writes just the 0 flag and no float, so the reader must check the
            // flag before calling readFloat.
            out.writeFloat(homeBarValue)
        }
        var awayBarValue = awayBarValue
        if (awayBarValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(awayBarValue)
        }
        // Only the raw barType string is written. The derived isBarTypeShared and isBarTypeSplit
        // are recomputed from it after reading.
        out.writeString(barType)
        out.writeString(homeSubLabel)
        out.writeString(awaySubLabel)
        var isTotal = isTotal
        if (isTotal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isTotal) 1 else 0)
        }
    }

    class ValuesResponseParcelCreator : Parcelable.Creator<ValuesResponseParcel> {
        override fun createFromParcel(parcel: Parcel): ValuesResponseParcel {
            var id: String? = parcel.readString()
            // A 0 flag means the list was null. Any other value counts as present, and the item
            // count follows.
            var tmp_values: Int? = parcel.readInt()
            var values: List<KeyValuePairResponseParcel?>? = null
            if (tmp_values == 0) {
                values = null
            } else {
                var _size = parcel.readInt()
                var _values = ArrayList<KeyValuePairResponseParcel?>(_size)
                // 0.._size-1 runs _size times. For a size of 0, the range 0..-1 is empty and no
                // items are read.
                for (_i in 0.._size-1) {
                    var _tmp_item = parcel.readInt()
                    var _item = if (_tmp_item == 0) {
                        null
                    } else {
                        // Each non-null item is rebuilt by its own CREATOR, which consumes exactly
                        // the fields that item's writeToParcel wrote.
                        KeyValuePairResponseParcel.CREATOR.createFromParcel(parcel)
                    }
                    _values.add(_item)
                }
                values = _values
            }
            var title: String? = parcel.readString()
            var subtitle: String? = parcel.readString()
            var homeTeamStat: String? = parcel.readString()
            var awayTeamStat: String? = parcel.readString()
            var tmp_homeTeamBolded: Int? = parcel.readInt()
            var homeTeamBolded: Boolean? = null
            if (tmp_homeTeamBolded == 0) {
                homeTeamBolded = null
            } else {
                var tmp_homeTeamBoldedRes = parcel.readInt()
                // Any non-zero int reads as true, matching the 1 that writeToParcel writes for
                // true.
                homeTeamBolded = tmp_homeTeamBoldedRes != 0
            }
            var tmp_awayTeamBolded: Int? = parcel.readInt()
            var awayTeamBolded: Boolean? = null
            if (tmp_awayTeamBolded == 0) {
                awayTeamBolded = null
            } else {
                var tmp_awayTeamBoldedRes = parcel.readInt()
                awayTeamBolded = tmp_awayTeamBoldedRes != 0
            }
            var tmp_stats: Int? = parcel.readInt()
            var stats: List<ValuesStatResponseParcel?>? = null
            if (tmp_stats == 0) {
                stats = null
            } else {
                var _size = parcel.readInt()
                var _stats = ArrayList<ValuesStatResponseParcel?>(_size)
                for (_i in 0.._size-1) {
                    var _tmp_item = parcel.readInt()
                    var _item = if (_tmp_item == 0) {
                        null
                    } else {
                        ValuesStatResponseParcel.CREATOR.createFromParcel(parcel)
                    }
                    _stats.add(_item)
                }
                stats = _stats
            }
            var homeLabel: String? = parcel.readString()
            var awayLabel: String? = parcel.readString()
            var tmp_homeBarValue: Int? = parcel.readInt()
            var homeBarValue: Float? = null
            if (tmp_homeBarValue == 0) {
                homeBarValue = null
            } else {
                // The float is read only when the flag was non-zero, mirroring the write side that
                // skips it for null.
                homeBarValue = parcel.readFloat()
            }
            var tmp_awayBarValue: Int? = parcel.readInt()
            var awayBarValue: Float? = null
            if (tmp_awayBarValue == 0) {
                awayBarValue = null
            } else {
                awayBarValue = parcel.readFloat()
            }
            var barType: String? = parcel.readString()
            var homeSubLabel: String? = parcel.readString()
            var awaySubLabel: String? = parcel.readString()
            var tmp_isTotal: Int? = parcel.readInt()
            var isTotal: Boolean? = null
            if (tmp_isTotal == 0) {
                isTotal = null
            } else {
                var tmp_isTotalRes = parcel.readInt()
                isTotal = tmp_isTotalRes != 0
            }
            // The arguments follow the constructor's parameter order, which is also the order in
            // which the fields were read.
            return ValuesResponseParcel(id, values, title, subtitle, homeTeamStat,
                awayTeamStat, homeTeamBolded, awayTeamBolded, stats, homeLabel, awayLabel,
                homeBarValue, awayBarValue, barType, homeSubLabel, awaySubLabel, isTotal)
        }

        override fun newArray(size: Int): Array<ValuesResponseParcel?> {
            // The array starts filled with nulls, as the Parcelable.Creator contract expects for
            // arrays the Parcel code fills itself.
            return arrayOfNulls(size)
        }
    }
}
