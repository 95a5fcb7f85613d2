/*
 * Holds one key and one value, both nullable strings, which Gson reads from the JSON keys key and
 * value. They travel in a Parcel, written and read in key-then-value order.
 */
package com.lormeria.maxwell.core.domain.persistence

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BaseKeyValueObjectResponseParcel(

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("value")
    val value: String? = null

) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(key)
    out.writeString(value)
  }

  companion object CREATOR : Parcelable.Creator<BaseKeyValueObjectResponseParcel> {
    override fun createFromParcel(parcel: Parcel): BaseKeyValueObjectResponseParcel {
      return BaseKeyValueObjectResponseParcel(
          parcel.readString(),
          parcel.readString())
    }

    /**
     * Every slot of the returned array starts as null, which is why the element type is nullable.
     */
    override fun newArray(size: Int): Array<BaseKeyValueObjectResponseParcel?> = arrayOfNulls(size)
  }
}
