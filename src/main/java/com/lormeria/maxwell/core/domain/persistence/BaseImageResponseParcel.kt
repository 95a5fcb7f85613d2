/*
 * Has the same shape as BaseColorResponseParcel but is a separate type: two nullable strings,
 * light and dark, mapped from JSON by Gson and written into a Parcel.
 */
package com.lormeria.maxwell.core.domain.persistence

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BaseImageResponseParcel(

    @SerializedName("light")
    val light: String? = null,

    @SerializedName("dark")
    val dark: String? = null

) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(light)
    out.writeString(dark)
  }

  companion object CREATOR : Parcelable.Creator<BaseImageResponseParcel> {
    override fun createFromParcel(parcel: Parcel): BaseImageResponseParcel {
      // The constructor arguments are positional: the first readString becomes light and the
      // second dark, mirroring writeToParcel, and a written null comes back as null.
      return BaseImageResponseParcel(
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<BaseImageResponseParcel?> = arrayOfNulls(size)
  }
}
