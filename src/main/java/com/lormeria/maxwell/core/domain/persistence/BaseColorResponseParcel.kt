/*
 * Holds a light and a dark string, either of which may be null. Gson fills them from the JSON keys
 * named in the annotations, and they can travel between Android components as a Parcelable.
 */
package com.lormeria.maxwell.core.domain.persistence

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson's reflection relies
 * on.
 */
@Keep
data class BaseColorResponseParcel(

    @SerializedName("light")
    val light: String? = null,

    @SerializedName("dark")
    val dark: String? = null

) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The fields are written light then dark; createFromParcel reads them back by position, so the
    // two orders must match.
    out.writeString(light)
    out.writeString(dark)
  }

  companion object CREATOR : Parcelable.Creator<BaseColorResponseParcel> {
    override fun createFromParcel(parcel: Parcel): BaseColorResponseParcel {
      return BaseColorResponseParcel(
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<BaseColorResponseParcel?> = arrayOfNulls(size)
  }
}
