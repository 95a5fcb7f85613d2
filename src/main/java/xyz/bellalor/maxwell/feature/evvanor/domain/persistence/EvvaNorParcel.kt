/*
 * Holds three Gson-mapped data records (a section, a live audio item and that item's channel) and
 * copies each into and out of an Android Parcel by hand. A section may hold one live audio item,
 * and that item may hold one channel. Each parent writes a presence flag and then calls the
 * child's writeToParcel inline. Its CREATOR reads the flag and hands the same Parcel to the
 * child's CREATOR. A Parcel stores no field names, so each writeToParcel and its createFromParcel
 * must read and write the same fields in the same order.
 */
package xyz.bellalor.maxwell.feature.evvanor.domain.persistence

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Sealed base with no members of its own, so the three records can be passed around as one type.
 */
sealed class EvvaNorParcel : Parcelable {
    @Keep
    data class EvvaNorSectionParcel(
        @SerializedName("type") val type: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("liveAudio") val liveAudio: LiveAudioResponseParcel? = null,
    ) : EvvaNorParcel() {

        /**
         * Exact, case-sensitive comparison; a null or differently cased type gives false.
         */
        fun isTypeLiveAudio(): Boolean {
            return type == "liveAudio"
        }

        /**
         * 0 means the written content holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(type)
            out.writeString(title)
            // Strings need no flag because writeString and readString carry null themselves; a
            // nested object does, so 0 marks null and 1 marks that its fields follow.
            if (liveAudio == null) { out.writeInt(0) } else {
                out.writeInt(1)
                // The child is written inline without any class tag, so the reader must already
                // know to use LiveAudioResponseParcel.CREATOR at this point.
                liveAudio.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<EvvaNorSectionParcel> = object : Parcelable.Creator<EvvaNorSectionParcel> {
                override fun createFromParcel(parcel: Parcel): EvvaNorSectionParcel {
                    // Named arguments are evaluated in the order written here, so the reads run
                    // type, title, flag, then the nested item, matching writeToParcel.
                    return EvvaNorSectionParcel(
                        type = parcel.readString(),
                        title = parcel.readString(),
                        liveAudio = if (parcel.readInt() == 0) null else LiveAudioResponseParcel.CREATOR.createFromParcel(parcel)
                    )
                }

                // Called by the framework when it needs an array of this type; slots start null.
                override fun newArray(size: Int): Array<EvvaNorSectionParcel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Keep
    data class LiveAudioResponseParcel(
        @SerializedName("contentID") val contentID: String? = null,
        @SerializedName("headline") val headline: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("start") val start: Long? = null,
        @SerializedName("end") val end: Long? = null,
        @SerializedName("channel") val channel: LiveAudioChannelResponseParcel? = null,
    ) : EvvaNorParcel() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(contentID)
            out.writeString(headline)
            out.writeString(description)
            out.writeString(image)
            // Nullable Long uses a flag before the value: start null and end 5 write 0, then 1 and
            // 5; the reader sees 0 and skips, then 1 and reads 5.
            if (start == null) { out.writeInt(0) } else {
                out.writeInt(1)
                out.writeLong(start)
            }
            if (end == null) { out.writeInt(0) } else {
                out.writeInt(1)
                out.writeLong(end)
            }
            // Same inline child pattern as the section: the channel's fields follow the 1 directly
            // in this Parcel.
            if (channel == null) { out.writeInt(0) } else {
                out.writeInt(1)
                channel.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<LiveAudioResponseParcel> = object : Parcelable.Creator<LiveAudioResponseParcel> {
                override fun createFromParcel(parcel: Parcel): LiveAudioResponseParcel {
                    // Read order must stay in step with writeToParcel: four strings, the start
                    // flag and value, the end flag and value, then the channel flag.
                    return LiveAudioResponseParcel(
                        contentID = parcel.readString(),
                        headline = parcel.readString(),
                        description = parcel.readString(),
                        image = parcel.readString(),
                        start = if (parcel.readInt() == 0) null else parcel.readLong(),
                        end = if (parcel.readInt() == 0) null else parcel.readLong(),
                        channel = if (parcel.readInt() == 0) null else LiveAudioChannelResponseParcel.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<LiveAudioResponseParcel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Keep
    data class LiveAudioChannelResponseParcel(
        @SerializedName("id") val id: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("streamURL") val streamURL: String? = null,
        @SerializedName("cleanStreamURL") val cleanStreamURL: String? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("todayImage") val todayImage: String? = null,
        @SerializedName("fixtureImage") val fixtureImage: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("sms") val sms: String? = null,
        @SerializedName("isFallbackChannel") val isFallbackChannel: Boolean? = null,
        @SerializedName("adTargetParameter") val adTargetParameter: String? = null,
        @SerializedName("notes") val notes: String? = null,
        @SerializedName("requireLogin") val requireLogin: Boolean? = null,
        @SerializedName("loginIdentifier") val loginIdentifier: String? = null,
    ) : EvvaNorParcel() {

        /**
         * True only for the exact string; null type gives false.
         */
        fun isTypeInternet(): Boolean {
            return type == "internet"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(type)
            out.writeString(name)
            out.writeString(description)
            out.writeString(streamURL)
            out.writeString(cleanStreamURL)
            out.writeString(image)
            out.writeString(todayImage)
            out.writeString(fixtureImage)
            out.writeString(phone)
            out.writeString(sms)
            // Parcel has no nullable Boolean, so it takes two ints: null writes 0, true writes 1,1
            // and false writes 1,0.
            if (isFallbackChannel == null) { out.writeInt(0) } else {
                out.writeInt(1)
                out.writeInt(if (isFallbackChannel) 1 else 0)
            }
            out.writeString(adTargetParameter)
            out.writeString(notes)
            // loginIdentifier is written before requireLogin, unlike the constructor's declaration
            // order; the reader below uses this written order.
            out.writeString(loginIdentifier)
            if (requireLogin == null) { out.writeInt(0) } else {
                out.writeInt(1)
                out.writeInt(if (requireLogin) 1 else 0)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<LiveAudioChannelResponseParcel> = object : Parcelable.Creator<LiveAudioChannelResponseParcel> {
                override fun createFromParcel(parcel: Parcel): LiveAudioChannelResponseParcel {
                    // The named arguments follow the write order, not the constructor order, and
                    // they are evaluated top to bottom. Moving a line here changes what is read
                    // from the Parcel and shifts every later field.
                    return LiveAudioChannelResponseParcel(
                        id = parcel.readString(),
                        type = parcel.readString(),
                        name = parcel.readString(),
                        description = parcel.readString(),
                        streamURL = parcel.readString(),
                        cleanStreamURL = parcel.readString(),
                        image = parcel.readString(),
                        todayImage = parcel.readString(),
                        fixtureImage = parcel.readString(),
                        phone = parcel.readString(),
                        sms = parcel.readString(),
                        isFallbackChannel = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        adTargetParameter = parcel.readString(),
                        notes = parcel.readString(),
                        loginIdentifier = parcel.readString(),
                        requireLogin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )
                }

                // Same array factory as the other two records: it returns an array of the given
                // size filled with nulls.
                override fun newArray(size: Int): Array<LiveAudioChannelResponseParcel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
