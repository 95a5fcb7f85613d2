/*
 * Defines a sealed family of Parcelable data classes that carry a team roster, each player's
 * profile segments and sections, stats, sponsors and featured-player cards. Gson annotations map
 * JSON keys, including alternates, onto the properties. Each class hand-writes writeToParcel and a
 * matching CREATOR that reads the fields back in exactly the same order. Nested lists are stored
 * as a presence flag, a size, and then each element, written either as a null flag plus the
 * element's own fields or through writeParcelable. Reader and writer must stay in lockstep: a
 * field added, removed or reordered on one side but not the other shifts every later read.
 */
package xyz.bellalor.maxwell.feature.players.list.domain.persistence

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel
import com.google.gson.annotations.SerializedName
import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

/**
 * Sealed, so a when over PlayersParcel can cover the subclasses declared here exhaustively. Each
 * subclass supplies its own CREATOR and writeToParcel; the base class adds no fields to the
 * parcel.
 */
sealed class PlayersParcel : Parcelable {

    @Keep
    data class HeaderParcel(
        val playerId: String? = null,
        val matchId: String? = null,
        val teamId: String? = null,
        val teamName: String? = null,
        val teamImage: BaseImageResponseParcel? = null,
        val teamMotifImage: BaseImageResponseParcel? = null,
        val teamPrimaryColor: BaseColorResponseParcel? = null,
        val teamSecondaryColor: BaseColorResponseParcel? = null,
        val listPlayers: List<PlayerParcel?>? = null
    ) : PlayersParcel() {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<HeaderParcel> =
                object : Parcelable.Creator<HeaderParcel> {
                    // Reads in writeToParcel's order: four strings, two image parcelables, two
                    // colour parcelables, then the player list. The nested parcelables are
                    // resolved through HeaderParcel's class loader.
                    override fun createFromParcel(parcel: Parcel): HeaderParcel = HeaderParcel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable<BaseImageResponseParcel?>(HeaderParcel::class.java.classLoader),
                        parcel.readParcelable<BaseImageResponseParcel?>(HeaderParcel::class.java.classLoader),
                        parcel.readParcelable<BaseColorResponseParcel?>(HeaderParcel::class.java.classLoader),
                        parcel.readParcelable<BaseColorResponseParcel?>(HeaderParcel::class.java.classLoader),
                        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<PlayerParcel?>(size).apply { repeat(size) { add(if (parcel.readInt() == 0) null else PlayerParcel.CREATOR.createFromParcel(parcel)) } } } }
                    )
                    // Required by Parcelable.Creator; returns an array of the requested size
                    // filled with nulls.
                    override fun newArray(size: Int): Array<HeaderParcel?> = arrayOfNulls(size)
                }
        }
        /**
         * Zero marks the contents as holding no file descriptors.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(playerId)
                writeString(matchId)
                writeString(teamId)
                writeString(teamName)
                // writeParcelable records the class name before the object's fields, and a null
                // marker when the value is null, so readParcelable can restore both present and
                // null images.
                writeParcelable(teamImage, flags)
                writeParcelable(teamMotifImage, flags)
                writeParcelable(teamPrimaryColor, flags)
                writeParcelable(teamSecondaryColor, flags)
                // A null list writes a single 0. Otherwise it writes 1, the size, and for each
                // element 0 for null or 1 followed by the player's fields. For example, [p, null]
                // writes 1, 2, 1, p's fields, 0. Elements go through writeToParcel directly with
                // no class name, so the reader must call PlayerParcel.CREATOR and assumes every
                // element is exactly a PlayerParcel.
                listPlayers.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it.size); it.forEach { if (it == null) writeInt(0) else{ writeInt(1); it.writeToParcel(out,flags) }}}}
            }
        }
    }

    /**
     * One player entry. The SerializedName values match the property names, so renaming a property
     * leaves the JSON key unchanged.
     */
    @Keep data class PlayerParcel(
        @SerializedName("id") val id: String? = null,
        @SerializedName("fullName") val fullName: String? = null,
        @SerializedName("secondaryName") val secondaryName: String? = null,
        @SerializedName("tertiaryName") val tertiaryName: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("jerseyNumber") val jerseyNumber: String? = null,
        @SerializedName("teamMotifImage") val teamMotifImage: BaseImageResponseParcel? = null,
        @SerializedName("teamName") val teamName: String? = null,
        @SerializedName("teamId") val teamId: String? = null,
        @SerializedName("position") val position: String? = null,
        @SerializedName("isFeaturedPlayer") val isFeaturedPlayer: Int? = null,
        @SerializedName("clubId") val clubId: Int? = null,
        @SerializedName("segments") val segments: List<PlayerSegmentsParcel?>? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
    ) : PlayersParcel() {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PlayerParcel> =
                object : Parcelable.Creator<PlayerParcel> {
                    // Reads ten strings and parcelables in field order, then two nullable Ints,
                    // each stored as a flag followed by a value. A clubId of 42 arrives as 1, 42,
                    // and a null arrives as a single 0. The segments list and subtitle follow.
                    override fun createFromParcel(parcel: Parcel): PlayerParcel = PlayerParcel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable<BaseImageResponseParcel?>(PlayerParcel::class.java.classLoader),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<PlayerSegmentsParcel?>(size).apply { repeat(size) { add(if (parcel.readInt() == 0) null else PlayerSegmentsParcel.CREATOR.createFromParcel(parcel)) } } } },
                        parcel.readString()
                    )
                    // Array factory required by Parcelable.Creator; every slot starts as null.
                    override fun newArray(size: Int): Array<PlayerParcel?> = arrayOfNulls(size)
                }
        }
        override fun describeContents(): Int = 0
        /**
         * Computed on every access and never parcelled. substringBefore returns the whole string
         * when no comma is present: "10,23" gives "10", "7" gives "7", and a null jerseyNumber
         * stays null.
         */
        val firstJerseyNumberByComma: String? get() = jerseyNumber?.substringBefore(",")
        /**
         * Same rule applied to position: "Forward,Midfielder" gives "Forward", and a value without
         * a comma is returned unchanged.
         */
        val firstPositionByComma: String? get() = position?.substringBefore(",")
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(id)
                writeString(fullName)
                writeString(secondaryName)
                writeString(tertiaryName)
                writeString(imageUrl)
                writeString(jerseyNumber)
                writeParcelable(teamMotifImage, flags)
                writeString(teamName)
                writeString(teamId)
                writeString(position)
                // A flag precedes the value because writeInt cannot carry null. The reader checks
                // this flag before it reads a second int.
                isFeaturedPlayer.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(it) }}
                clubId.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(it) }}
                // Uses the same flag, size and per-element null-flag scheme as HeaderParcel's
                // player list. Segments are rebuilt with PlayerSegmentsParcel.CREATOR directly.
                segments.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it.size); it.forEach { if (it == null) writeInt(0) else {writeInt(1);it.writeToParcel(out,flags) } } } }
                // Written last, after the variable-length segments block, so the reader only
                // reaches it once it has consumed the whole list.
                writeString(subtitle)
            }
        }
    }

    /**
     * A titled group of sections within a player profile.
     */
    @Keep data class PlayerSegmentsParcel(
        @SerializedName("title") val title: String? = null,
        @SerializedName("sections") val sections: List<PlayerSectionsParcel?>? = null
    ) : PlayersParcel() {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PlayerSegmentsParcel> = object : Parcelable.Creator<PlayerSegmentsParcel> {
                // Reads the title, then the sections list: a flag, the size, and for each element
                // a null flag followed by the section's own fields.
                override fun createFromParcel(parcel: Parcel): PlayerSegmentsParcel = PlayerSegmentsParcel(parcel.readString(), parcel.readInt().let { if (it==0) null else parcel.readInt().let { size -> ArrayList<PlayerSectionsParcel?>(size).apply { repeat(size) { add(  if (parcel.readInt() == 0) null else PlayerSectionsParcel.CREATOR.createFromParcel(parcel)) }}}})
                override fun newArray(size: Int): Array<PlayerSegmentsParcel?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        /**
         * Mirrors createFromParcel: the title first, then the flagged and sized sections, each
         * written inline through its own writeToParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) { out.apply { writeString(title);sections.let{if(it==null)writeInt(0) else{writeInt(1);writeInt(it.size);it.forEach{ if(it==null)writeInt(0) else {writeInt(1);it.writeToParcel(out,flags) } } } } } }
    }

    /**
     * One profile section. The type and headerDecoratorType strings are compared against fixed
     * literals by the getters below, and the remaining optional fields travel in the parcel
     * regardless of type.
     */
    @Keep data class PlayerSectionsParcel(
        @SerializedName("type") val type: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("headerDecoratorType") val headerDecoratorType: String? = null,
        @SerializedName("primaryColor") val primaryColor: BaseColorResponseParcel? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("image") val image: BaseImageResponseParcel? = null,
        @SerializedName("stats") val stats: List<PlayerStatsParcel?>? = null,
        @SerializedName("videos") val videos: List<VideosListParcel.VideosParcel?>? = null,
        @SerializedName("socials") val socials: List<IxroRiaParcel.SocialItemParcel?>? = null,
        @SerializedName("sponsors") val sponsors: List<PlayerSponsorParcel?>? = null,
    ) : PlayersParcel() {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PlayerSectionsParcel> = object : Parcelable.Creator<PlayerSectionsParcel> {
                // Reads eight scalar and parcelable fields, then four lists. Stats and sponsors
                // use per-element null flags with their own CREATORs. Videos and socials use
                // readParcelable per element, which relies on the class name that writeParcelable
                // stored and on PlayerSectionsParcel's class loader.
                override fun createFromParcel(parcel: Parcel): PlayerSectionsParcel = PlayerSectionsParcel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readParcelable<BaseColorResponseParcel?>(PlayerSectionsParcel::class.java.classLoader), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readParcelable<BaseImageResponseParcel?>(PlayerSectionsParcel::class.java.classLoader),parcel.readInt().let { if (it==0) null else parcel.readInt().let { size -> ArrayList<PlayerStatsParcel?>(size).apply { repeat(size) { add(if (parcel.readInt() == 0) null else PlayerStatsParcel.CREATOR.createFromParcel(parcel)) }}}},parcel.readInt().let { if (it==0) null else parcel.readInt().let { size -> ArrayList<VideosListParcel.VideosParcel?>(size).apply { repeat(size) { add(parcel.readParcelable(PlayerSectionsParcel::class.java.classLoader)) }}}},parcel.readInt().let { if(it==0) null else parcel.readInt().let { size -> ArrayList<IxroRiaParcel.SocialItemParcel?>(size).apply { repeat(size) { add(parcel.readParcelable(PlayerSectionsParcel::class.java.classLoader)) }}}},parcel.readInt().let { if (it==0) null else parcel.readInt().let { size -> ArrayList<PlayerSponsorParcel?>(size).apply { repeat(size) { add(if (parcel.readInt() == 0) null else PlayerSponsorParcel.CREATOR.createFromParcel(parcel)) }}}})
                override fun newArray(size: Int): Array<PlayerSectionsParcel?> = arrayOfNulls(size)
            }
        }
        /**
         * Zero marks the contents as holding no file descriptors.
         */
        override fun describeContents(): Int = 0
        /**
         * Exact, case-sensitive string match; a null or unrecognised decorator makes both flags
         * false.
         */
        val isHeaderDecoratorTypeSlash get() = headerDecoratorType == "slash"
        val isHeaderDecoratorTypeChevron get() = headerDecoratorType == "chevron"
        /**
         * Each section-type flag is a plain equality check, so at most one is true for a given
         * type, and a null or unknown type makes them all false. isSectionTypeIxroRia matches the
         * literal "social".
         */
        val isSectionTypeAttributes get() = type == "attributes"
        val isSectionTypeSponsors get() = type == "sponsors"
        val isSectionTypeStats get() = type == "stats"
        val isSectionTypeVideos get() = type == "videos"
        val isSectionTypeIxroRia get() = type == "social"
        val isSectionTypeSponsorStats get() = type == "sponsorStats"
        val isSectionTypeBio get() = type == "bio"
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(type)
                writeString(title)
                writeString(headerDecoratorType)
                // Colour and image use writeParcelable, so a null value survives the round trip
                // without a separate flag.
                writeParcelable(primaryColor,flags)
                writeString(description)
                writeString(value)
                writeString(text)
                writeParcelable(image,flags)
                // Stats elements are written inline after a 0 or 1 null flag, matching the
                // CREATOR-based read.
                stats.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it.size); it.forEach { if (it == null) writeInt(0) else {writeInt(1);it.writeToParcel(out,flags) } } } }
                // Video elements go through writeParcelable, which handles a null element itself,
                // so no separate flag is written. The reader must use readParcelable for this list
                // and must not read a flag.
                videos.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it.size); it.forEach { writeParcelable(it,flags) } }}
                // Same writeParcelable scheme as videos; the reader restores each element with
                // readParcelable.
                socials.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it.size); it.forEach { writeParcelable(it,flags) } }}
                // Sponsors follow the inline null-flag scheme used for stats.
                sponsors.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it.size); it.forEach { if (it == null) writeInt(0) else {writeInt(1); it.writeToParcel(out,flags) } } } }
            }
        }
    }

    /**
     * A single label and value pair. Gson fills key from either "key" or "title" when reading
     * JSON.
     */
    @Keep data class PlayerStatsParcel(
        @SerializedName(value = "key", alternate = ["title"]) val key: String? = null,
        @SerializedName("value") val value: String? = null
    ) : PlayersParcel() {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PlayerStatsParcel> = object : Parcelable.Creator<PlayerStatsParcel> {
                // Two strings, key then value, in the order writeToParcel emits them.
                override fun createFromParcel(parcel: Parcel): PlayerStatsParcel = PlayerStatsParcel(parcel.readString(), parcel.readString())
                override fun newArray(size: Int): Array<PlayerStatsParcel?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        /**
         * Writes key then value, the only fields, in the order createFromParcel reads them.
         */
        override fun writeToParcel(out: Parcel, flags: Int) { out.apply { writeString(key);writeString(value) } }
    }

    /**
     * A sponsor's identity, display name and image and click URLs, stored as four nullable
     * strings.
     */
    @Keep data class PlayerSponsorParcel(
        @SerializedName("id") val id: String? = null,
        @SerializedName("sponsorName") val sponsorName: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("clickUrl") val clickUrl: String? = null
    ) : PlayersParcel() {
        companion object {
            /**
             * Reads four strings in declaration order: id, sponsorName, imageUrl, then clickUrl.
             */
            @JvmField val CREATOR: Parcelable.Creator<PlayerSponsorParcel> = object : Parcelable.Creator<PlayerSponsorParcel> { override fun createFromParcel(parcel: Parcel): PlayerSponsorParcel = PlayerSponsorParcel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
                override fun newArray(size: Int): Array<PlayerSponsorParcel?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        /**
         * Writes the four strings in the same order that createFromParcel reads them.
         */
        override fun writeToParcel(out: Parcel, flags: Int) { out.apply { writeString(id);writeString(sponsorName);writeString(imageUrl);writeString(clickUrl) } }
    }

    /**
     * A featured-player card. When reading JSON, Gson accepts "playerId" for id, and "bgColor1"
     * and "bgColor2" for the two gradient colours.
     */
    @Keep data class FeaturedPlayerParcel(
        @SerializedName(value = "id", alternate = ["playerId"]) val id: String? = null,
        @SerializedName("statLabel") val statLabel: String? = null,
        @SerializedName("rankLabel") val rankLabel: String? = null,
        @SerializedName("stat") val stat: String? = null,
        @SerializedName("teamId") val teamId: String? = null,
        @SerializedName("statId") val statId: String? = null,
        @SerializedName(value = "bgGradientStartColor", alternate = ["bgColor1"]) val bgGradientStartColor: BaseColorResponseParcel? = null,
        @SerializedName(value = "bgGradientEndColor", alternate = ["bgColor2"]) val bgGradientEndColor: BaseColorResponseParcel? = null,
        @SerializedName("bgTextColor") val bgTextColor: BaseColorResponseParcel? = null
    ) : PlayersParcel() {
        companion object {
            /**
             * Reads six strings, then three colour parcelables: gradient start, gradient end, then
             * text colour.
             */
            @JvmField val CREATOR: Parcelable.Creator<FeaturedPlayerParcel> = object : Parcelable.Creator<FeaturedPlayerParcel> { override fun createFromParcel(parcel: Parcel): FeaturedPlayerParcel = FeaturedPlayerParcel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readParcelable<BaseColorResponseParcel?>(FeaturedPlayerParcel::class.java.classLoader), parcel.readParcelable<BaseColorResponseParcel?>(FeaturedPlayerParcel::class.java.classLoader), parcel.readParcelable<BaseColorResponseParcel?>(FeaturedPlayerParcel::class.java.classLoader))
                override fun newArray(size: Int): Array<FeaturedPlayerParcel?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        /**
         * Writes the six strings, then the three colours through writeParcelable, matching the
         * reader's order field for field.
         */
        override fun writeToParcel(out: Parcel, flags: Int) { out.apply { writeString(id);writeString(statLabel);writeString(rankLabel);writeString(stat);writeString(teamId);writeString(statId);writeParcelable(bgGradientStartColor,flags);writeParcelable(bgGradientEndColor,flags);writeParcelable(bgTextColor,flags) } }
    }
}
