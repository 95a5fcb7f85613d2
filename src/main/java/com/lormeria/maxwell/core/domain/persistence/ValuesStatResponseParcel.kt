/*
 * Pairs a player id with a stat value. Gson fills it from JSON, and it travels through a Parcel
 * inside the stats list of ValuesResponseParcel.
 */
package com.lormeria.maxwell.core.domain.persistence

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ValuesStatResponseParcel(
    @SerializedName("playerId")
    val playerId: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValuesStatResponseParcel> = ValuesStatResponseParcelCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No presence flags are needed here because writeString and readString handle null
        // themselves. The creator reads the two strings in this same order, so swapping either
        // side swaps playerId and value.
        out.writeString(playerId)
        out.writeString(value)
    }

    class ValuesStatResponseParcelCreator : Parcelable.Creator<ValuesStatResponseParcel> {

        override fun createFromParcel(parcel: Parcel): ValuesStatResponseParcel {
            var playerId: String? = parcel.readString()
            var value: String? = parcel.readString()
            return ValuesStatResponseParcel(playerId, value)
        }

        override fun newArray(size: Int): Array<ValuesStatResponseParcel?> {
            return arrayOfNulls(size)
        }
    }
}
