/*
 * A sealed parcelable hierarchy whose one variant holds association details. Gson fills it from
 * JSON, and it can then be carried through a Parcel. Only title has a different wire name: it is
 * read from "name".
 */
package xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
sealed class AssociationDetailsParcel() : Parcelable {
    @Keep
    data class AssociationDetails(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        val title: String? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("primaryColor")
        val primaryColor: String? = null,
        @SerializedName("secondaryColor")
        val secondaryColor: String? = null
    ) : AssociationDetailsParcel() {

        /**
         * Fields are written in constructor order. createFromParcel reads them back by position,
         * so both orders must stay aligned or values land in the wrong fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(title)
            out.writeString(imageUrl)
            out.writeString(primaryColor)
            out.writeString(secondaryColor)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * It is named CREATOR so the Android Parcelable machinery finds it. Each readString may
         * return null, which fits the nullable fields.
         */
        companion object CREATOR : Parcelable.Creator<AssociationDetails> {
            override fun createFromParcel(parcel: Parcel): AssociationDetails {
                return AssociationDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AssociationDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
