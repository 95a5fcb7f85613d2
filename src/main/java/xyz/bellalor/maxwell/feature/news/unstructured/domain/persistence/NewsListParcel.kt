/*
 * Models a news list as header sections and news items. Gson annotations let both be read from
 * JSON, and `Parcel` lets them be passed between Android components. `HeaderParcel` holds section
 * styling and keys plus an optional list of `NewsParcel` items. When it is written, it writes each
 * item's fields inline through `NewsParcel.writeToParcel`, and its creator reads them back through
 * `NewsParcel.CREATOR` at the same point in the stream. `Parcel` stores no field names, so each
 * creator must read values in exactly the order `writeToParcel` wrote them. Nullable non-string
 * values get an int presence flag first: 0 means null, and 1 is followed by the value.
 */
package xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Sealed, so `HeaderParcel` and `NewsParcel` are the only subclasses and a `when` over
 * `NewsListParcel` can cover every case without an `else` branch.
 */
sealed class NewsListParcel : Parcelable {

    @Keep
    data class HeaderParcel(
        val primaryColor: String? = null,
        val secondaryColor: String? = null,
        val title: String? = null,
        val type: String? = null,
        val keySuffix: String? = null,
        val keyClassName: String? = null,
        val keySectionTitle: String? = null,
        val listNews: List<NewsParcel>? = null,
        val headerDecoratorType: String? = null
    ) : NewsListParcel() {

        override fun describeContents() = 0

        /**
         * The match is exact and case-sensitive, so "Chevron" or a null decorator type gives
         * false, because comparing a literal with `==` against null is false.
         */
        fun isHeaderDecoratorTypeChevron(): Boolean {
            return "chevron" == this.headerDecoratorType
        }

        /**
         * Same exact, case-sensitive match as the chevron check. A header can satisfy at most one
         * of the two checks.
         */
        fun isHeaderDecoratorTypeSlash(): Boolean {
            return "slash" == this.headerDecoratorType
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.primaryColor)
            dest.writeString(this.secondaryColor)
            dest.writeString(this.title)
            dest.writeString(this.type)
            dest.writeString(this.keySuffix)
            dest.writeString(this.keyClassName)
            dest.writeString(this.keySectionTitle)
            // The flag keeps a null list apart from an empty one. Null writes just 0. An empty
            // list writes 1 then size 0, and is restored as an empty list. A list of two items
            // writes 1, 2, then each item's fields in turn.
            if (this.listNews == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.listNews.size)
                for (list in this.listNews) {
                    // Items are written inline with no class marker, so the reader has to know
                    // that every element is a `NewsParcel`.
                    list.writeToParcel(dest, flags)
                }
            }
            // This field is written after the whole list, so the creator can reach it only after
            // consuming every item.
            dest.writeString(this.headerDecoratorType)
        }

        class HeaderParcelCreator : Parcelable.Creator<HeaderParcel> {
            /**
             * The strings are read into locals in write order before the list, because the reads
             * must happen in that order.
             */
            override fun createFromParcel(source: Parcel): HeaderParcel {
                val primaryColor = source.readString()
                val secondaryColor = source.readString()
                val title = source.readString()
                val type = source.readString()
                val keySuffix = source.readString()
                val keyClassName = source.readString()
                val keySectionTitle = source.readString()

                // The size read here also presizes the `ArrayList`. Each loop pass consumes
                // exactly one item's worth of fields from the same stream.
                val listNews: ArrayList<NewsParcel>? = if (source.readInt() == 0) {
                    null
                } else {
                    val count = source.readInt()
                    ArrayList<NewsParcel>(count).apply {
                        for (i in 0 until count) {
                            add(NewsParcel.CREATOR.createFromParcel(source))
                        }
                    }
                }

                val headerDecoratorType = source.readString()

                return HeaderParcel(
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    title = title,
                    type = type,
                    keySuffix = keySuffix,
                    keyClassName = keyClassName,
                    keySectionTitle = keySectionTitle,
                    listNews = listNews,
                    headerDecoratorType = headerDecoratorType
                )
            }

            override fun newArray(size: Int): Array<HeaderParcel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HeaderParcel> = HeaderParcelCreator()
        }
    }

    /**
     * With alternate names, Gson fills `id` from either "id" or "mediaID", `headline` from
     * "headline" or "title", and `featuredHeadline` from "featuredHeadline" or "featuredLabel".
     */
    @Keep
    data class NewsParcel(
        @SerializedName(value = "id", alternate = ["mediaID"])
        val id: String? = null,

        @SerializedName("contentID")
        val contentID: String? = null,

        @SerializedName("datetime")
        val datetime: String? = null,

        @SerializedName(value = "headline", alternate = ["title"])
        val headline: String? = null,

        @SerializedName("image")
        val image: String? = null,

        @SerializedName("type")
        val type: String? = null,

        @SerializedName("url")
        val url: String? = null,

        @SerializedName(value = "featuredHeadline", alternate = ["featuredLabel"])
        val featuredHeadline: String? = null,

        @SerializedName("featuredColor")
        val featuredColor: String? = null,

        @SerializedName("secondaryFeaturedColor")
        val secondaryFeaturedColor: String? = null,

        @SerializedName("compID")
        val compID: String? = null,

        @SerializedName("modifiers")
        val modifiers: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("subtitle")
        val subtitle: String? = null,

        @SerializedName("length")
        val length: Long? = 0L,

        @SerializedName("showId")
        val showId: String? = null,

        @SerializedName("start")
        val start: Long? = null,

        @SerializedName("end")
        val end: Long? = null,

        @SerializedName("autoPlay")
        val autoPlay: Boolean? = null,

        @SerializedName("watched")
        val watched: Long? = null
    ) : NewsListParcel() {

        override fun describeContents() = 0

        // The match is exact, so a type of "ad-MREC" is false here and is only recognized by
        // `isTypeAdMREC`.
        fun isTypeAd(): Boolean {
            return "ad" == this.type
        }

        fun isTypeAdMREC(): Boolean {
            return "ad-MREC" == this.type
        }

        fun isTypeHero(): Boolean {
            return "hero" == this.type
        }

        // An item counts as live in two cases: its type equals "live" ignoring case (for example
        // "Live" or "LIVE"), or its featured headline is exactly "LIVE" (case-sensitive). So an
        // item of type "video" with featured headline "LIVE" is live, but one with "Live" is not.
        fun isTypeLiveVideo(): Boolean {
            val currentType = this.type
            val isTypeLive =
                currentType != null && currentType.equals("live", true)
            return isTypeLive || 
                    "LIVE" == this.featuredHeadline
        }

        fun isTypeNews(): Boolean {
            return "news" == this.type
        }

        fun isTypeVideo(): Boolean {
            return "video" == this.type
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.id)
            dest.writeString(this.contentID)
            dest.writeString(this.datetime)
            dest.writeString(this.headline)
            dest.writeString(this.image)
            dest.writeString(this.type)
            dest.writeString(this.url)
            dest.writeString(this.featuredHeadline)
            dest.writeString(this.featuredColor)
            dest.writeString(this.secondaryFeaturedColor)
            dest.writeString(this.compID)
            dest.writeString(this.modifiers)
            dest.writeString(this.description)
            dest.writeString(this.subtitle)

            // `length` defaults to 0L but stays nullable, since Gson can still set it to null. It
            // therefore carries a presence flag, and a null is restored as null, not 0.
            if (this.length == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(this.length)
            }

            dest.writeString(this.showId)

            // `start`, `end` and `watched` use the same flag-then-long pattern. The reader checks
            // each flag before deciding whether a long follows.
            if (this.start == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(this.start)
            }

            if (this.end == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(this.end)
            }

            if (this.autoPlay == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The Boolean takes two ints: true writes 1, 1; false writes 1, 0; null writes
                // only 0.
                dest.writeInt(if (this.autoPlay) 1 else 0)
            }

            if (this.watched == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(this.watched)
            }
        }

        class NewsParcelCreator : Parcelable.Creator<NewsParcel> {
            override fun createFromParcel(source: Parcel): NewsParcel {
                // Kotlin evaluates named arguments in the order they are written, so this argument
                // list doubles as the read order. Moving an argument would shift every later
                // field.
                return NewsParcel(
                    id = source.readString(),
                    contentID = source.readString(),
                    datetime = source.readString(),
                    headline = source.readString(),
                    image = source.readString(),
                    type = source.readString(),
                    url = source.readString(),
                    featuredHeadline = source.readString(),
                    featuredColor = source.readString(),
                    secondaryFeaturedColor = source.readString(),
                    compID = source.readString(),
                    modifiers = source.readString(),
                    description = source.readString(),
                    subtitle = source.readString(),
                    length = if (source.readInt() == 0) {
                        // A 0 flag means nothing else was written for this field, so the next read
                        // belongs to `showId`.
                        null
                    } else {
                        source.readLong()
                    },
                    showId = source.readString(),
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
                    autoPlay = if (source.readInt() == 0) null else source.readInt() != 0,
                    watched = if (source.readInt() == 0) {
                        // `watched` is the last value read, matching the last value written. The
                        // `autoPlay` read above consumes its flag and then a second int only when
                        // the flag is non-zero.
                        null
                    } else {
                        source.readLong()
                    }
                )
            }

            /**
             * Returns an all-null array of the requested size, which the platform fills when
             * reading typed arrays of this class.
             */
            override fun newArray(size: Int): Array<NewsParcel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NewsParcel> = NewsParcelCreator()
        }
    }
}
