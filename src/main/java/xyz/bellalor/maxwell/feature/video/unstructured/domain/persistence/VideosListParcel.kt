/*
 * A JSON-mapped video item and a header that groups a list of such items, both written as
 * hand-made Parcelable implementations under one abstract base. Gson fills VideosParcel from the
 * JSON keys named in its annotations. writeToParcel flattens each field into the Parcel in a fixed
 * order, and each CREATOR reads the fields back in that same order. HeaderParcel writes its
 * strings, then its items one after another through each item's own writeToParcel, then a Bundle,
 * and its CREATOR rebuilds the items through VideosParcel.CREATOR. Writer and reader must change
 * together, because any mismatch in order shifts every later read.
 */
package xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence

import com.google.gson.annotations.SerializedName
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Common supertype for both parcel kinds; its companion holds the type string that marks a
 * short-videos header.
 */
abstract class VideosListParcel : Parcelable {

    @Keep
    data class VideosParcel(
        @SerializedName(alternate = ["mediaID", "contentID"], value = "id")
        val id: String? = null,
        @SerializedName(value = "type", alternate = [])
        val type: String? = null,
        @SerializedName(value = "description", alternate = [])
        val description: String? = null,
        @SerializedName(value = "subtitle", alternate = [])
        val subtitle: String? = null,


        @SerializedName(alternate = ["headline"], value = "title")
        val title: String? = null,
        @SerializedName(value = "image", alternate = [])
        val image: String? = null,
        @SerializedName(value = "length", alternate = [])
        val length: Long? = 0L,
        @SerializedName(value = "url", alternate = [])
        val url: String? = null,


        @SerializedName(value = "showId", alternate = [])
        val showId: String? = null,
        @SerializedName(value = "start", alternate = [])
        val start: Long? = null,
        @SerializedName(value = "end", alternate = [])
        val end: Long? = null,
        @SerializedName(value = "datetime", alternate = [])
        val datetime: String? = null,

        @SerializedName(value = "featuredLabel", alternate = [])
        val featuredLabel: String? = null,
        @SerializedName(value = "featuredColor", alternate = [])
        val featuredColor: String? = null,
        @SerializedName(value = "autoPlay", alternate = [])
        val autoPlay: Boolean? = null,
        @SerializedName(value = "watched", alternate = [])
        val watched: Long? = null,
        @SerializedName(value = "compID", alternate = [])
        val compID: String? = null,
    ) : VideosListParcel() {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        override fun writeToParcel(parcel: Parcel, flags: Int) {

            // writeString accepts null and readString returns it, so strings need no presence
            // flag; only the nullable numbers and the Boolean get one.
            parcel.writeString(id)
            parcel.writeString(type)
            parcel.writeString(description)
            parcel.writeString(subtitle)
            parcel.writeString(title)
            parcel.writeString(image)
            // For example, a null length writes only the int 0, while a length of 120 writes 1 and
            // then 120L.
            if (length == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(length)
            }
            parcel.writeString(url)
            parcel.writeString(showId)
            if (start == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(start)
            }
            if (end == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(end)
            }
            parcel.writeString(datetime)
            parcel.writeString(featuredLabel)
            parcel.writeString(featuredColor)
            if (autoPlay == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The Boolean is stored as an int after its flag, so true writes 1,1, false writes
                // 1,0 and null writes 0.
                parcel.writeInt(if (autoPlay) 1 else 0)
            }
            if (watched == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(watched)
            }
            // compID closes the record, and HeaderParcel packs items back to back, so an extra or
            // missing write here would misalign the next item.
            parcel.writeString(compID)


        }

        // Returns 0 because no file descriptors are written.
        override fun describeContents(): Int {
            return 0
        }

        val isVideo: Boolean
            get() = type == "video"
        val isHeroHeader: Boolean
            get() = type == "hero"
        // A type of "live" matches in any letter case, and a featuredLabel of exactly "LIVE"
        // counts even when type says otherwise. isVideo and isHeroHeader, by contrast, compare
        // case-sensitively.
        val isTypeLive: Boolean
            get() = (type != null && type.equals(
                "live",
                ignoreCase = true
            )) || featuredLabel == "LIVE"


        // Exactly two type strings mark an advertisement item: "ad" and "ad-MREC".
        val isAd: Boolean
            get() = type == "ad" || type == "ad-MREC"

        // Arguments are passed by position, so their order must match the FeaturedResponse
        // constructor. showId, watched and compID are not carried over.
        fun toFeaturedResponse(): FeaturedResponse {
            return FeaturedResponse(
                id, title, type, subtitle, description, featuredLabel, featuredColor, url, image,
                length, start, end, datetime, autoPlay
            )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VideosParcel> = object : Parcelable.Creator<VideosParcel> {
                override fun createFromParcel(source: Parcel): VideosParcel {
                    // Kotlin evaluates named arguments in the order they appear at the call site,
                    // so the reads run exactly in writeToParcel's order.
                    val parcelableData = VideosParcel(
                        id  =source.readString(),
                        type  =source.readString(),
                        description  =source.readString(),
                        subtitle  =source.readString(),
                        title  =source.readString(),
                        image  =source.readString(),
                        length = if (source.readInt() == 0) {
                            null
                        } else {
                            source.readLong()
                        },

                            url  =source.readString(),
                    showId  =source.readString(),

                        start = if (source.readInt() == 0) {
                            null
                        } else {
                            source.readLong()
                        },
                        end = if (source.readInt() == 0) {
                            null
                        } else {
                            source.readLong()
                        },

                            datetime  =source.readString(),
                    featuredLabel  =source.readString(),
                    featuredColor  =source.readString(),
                        autoPlay = if (source.readInt() == 0) {
                            null
                        } else {
                            source.readInt() != 0
                        },
                        watched = if (source.readInt() != 0) {
                            source.readLong()
                        } else {
                            null
                        },
                    compID  =source.readString(),

                        )
                    return parcelableData
                }

                // Required by the Parcelable.Creator contract for building typed arrays.
                override fun newArray(size: Int): Array<VideosParcel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Keep
    data class HeaderParcel(
        val primaryColor: String? = null,
        val secondaryColor: String? = null,
        val title: String? = null,
        val type: String? = null,
        val keySuffix: String? = null,
        val keyClassName: String? = null,
        val keySectionTitle: String? = null,
        val listVideos: List<VideosParcel>? = null,
        val analyticsParams: Bundle? = null,
    ) : VideosListParcel() {

        /**
         * Set when type equals the shared short-videos constant.
         */
        val isShortVideos: Boolean
            get() = type == VIDEO_LIST_PARCEL_TYPE_SHORT_VIDEOS
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(primaryColor)
            parcel.writeString(secondaryColor)
            parcel.writeString(title)
            parcel.writeString(type)
            parcel.writeString(keySuffix)
            parcel.writeString(keyClassName)
            parcel.writeString(keySectionTitle)
            // The list is encoded as a flag, then a size, then each item inline. For example, two
            // items write 1, 2, all of item one's fields, then all of item two's. An empty list
            // writes 1, 0 and reads back as an empty list, distinct from null.
            if (listVideos == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(listVideos.size)
                for (i in listVideos.indices) {
                    val listVideo = listVideos[i]
                    listVideo.writeToParcel(parcel, flags)
                }
            }
            // The Bundle comes last; writeBundle accepts a null Bundle.
            parcel.writeBundle(analyticsParams)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HeaderParcel> = object : Parcelable.Creator<HeaderParcel> {
                override fun createFromParcel(source: Parcel): HeaderParcel {
                    // Arguments are positional, so the seven readString calls fill primaryColor
                    // through keySectionTitle in that order.
                    return HeaderParcel(
                        source.readString(), source.readString(), source.readString(),
                        source.readString(), source.readString(), source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else run {
                            val size = source.readInt()
                            val mutableList = ArrayList<VideosParcel>(size)
                            for (i in 0 until size) {
                                mutableList.add(
                                    VideosParcel.CREATOR.createFromParcel(
                                    source
                                ))
                            }
                            mutableList
                        },
                        source.readBundle(HeaderParcel::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<HeaderParcel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * A header whose type equals this value reports isShortVideos as true.
         */
        const val VIDEO_LIST_PARCEL_TYPE_SHORT_VIDEOS = "videos-vertical"
    }
}
