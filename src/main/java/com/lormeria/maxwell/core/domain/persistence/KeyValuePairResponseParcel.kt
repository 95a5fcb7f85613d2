/*
 * Has the same fields and behaviour as BaseKeyValueObjectResponseParcel under another type name: a
 * nullable key and value mapped from JSON by Gson and parcelled in key-then-value order.
 */
package com.lormeria.maxwell.core.domain.persistence

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class KeyValuePairResponseParcel(

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("value")
    val value: String? = null

) : Parcelable {
  /**
   * Zero means the parcel carries no file descriptors, which holds here because only two strings
   * are ever written.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(key)
    out.writeString(value)
  }

  companion object CREATOR : Parcelable.Creator<KeyValuePairResponseParcel> {
    override fun createFromParcel(parcel: Parcel): KeyValuePairResponseParcel {
      return KeyValuePairResponseParcel(
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<KeyValuePairResponseParcel?> = arrayOfNulls(size)
  }
}
