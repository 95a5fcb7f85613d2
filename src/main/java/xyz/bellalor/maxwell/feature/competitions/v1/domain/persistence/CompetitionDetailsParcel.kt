/*
 * Defines the Parcelable shapes that carry competition screen data between Android components.
 * There is one type for a section's identity, images and colors, and two header payloads for
 * player-stat and featured-player sections. Each subtype writes its fields in writeToParcel and
 * reads them back, in the same order, in a secondary constructor that its CREATOR calls. The two
 * sides share no other state, so the byte layout is defined only by that order. Nullable lists use
 * an int presence flag followed by a size and the items, while string lists rely on Parcel's own
 * null handling.
 */
package xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel
import com.google.gson.annotations.SerializedName
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/**
 * Sealed so the three payloads below are the only subtypes. The parent declares no fields, so each
 * subtype supplies its own CREATOR and parcel layout.
 */
@Keep
sealed class CompetitionDetailsParcel(): Parcelable {

    /**
     * Section metadata that Gson fills from JSON, where the title may come from either a title key
     * or a name key. The same object is also parcelled: id and title are written first as strings,
     * followed by the six optional image and color objects.
     */
    @Keep
    data class CompetitionSectionDetails(
        @SerializedName("id") val id: String,
        @SerializedName(value = "title", alternate = ["name"]) val title: String,
        @SerializedName("image") val image: BaseImageResponseParcel?,
        @SerializedName("profileImage") val profileImage: BaseImageResponseParcel?,
        @SerializedName("motifImage") val motifImage: BaseImageResponseParcel?,
        @SerializedName("tileImage") val tileImage: BaseImageResponseParcel?,
        @SerializedName("primaryColor") val primaryColor: BaseColorResponseParcel?,
        @SerializedName("secondaryColor") val secondaryColor: BaseColorResponseParcel?
            ): CompetitionDetailsParcel(), Parcelable {

        /**
         * Exposed through JvmField so the Parcelable machinery finds CREATOR as a static Java
         * field; FeaturedPlayerStatHeaderParcel also calls it directly for inline team entries.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CompetitionSectionDetails> =
                object : Parcelable.Creator<CompetitionSectionDetails> {
                    override fun createFromParcel(parcel: Parcel): CompetitionSectionDetails {
                        return CompetitionSectionDetails(parcel)
                    }

                    override fun newArray(size: Int): Array<CompetitionSectionDetails?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Reads fields in the exact order writeToParcel writes them. The non-null assertions on id
         * and title hold because those constructor parameters are non-null. Each nested object is
         * read with this class's loader so its class can be resolved.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(CompetitionSectionDetails::class.java.classLoader),
            parcel.readParcelable(CompetitionSectionDetails::class.java.classLoader),
            parcel.readParcelable(CompetitionSectionDetails::class.java.classLoader),
            parcel.readParcelable(CompetitionSectionDetails::class.java.classLoader),
            parcel.readParcelable(CompetitionSectionDetails::class.java.classLoader),
            parcel.readParcelable(CompetitionSectionDetails::class.java.classLoader)
        ){}

        /**
         * No file descriptors are parcelled, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeParcelable records the class name before the data and writes a null marker for a
         * null value, so each of the six optional fields round-trips as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeParcelable(image, flags)
            dest.writeParcelable(profileImage, flags)
            dest.writeParcelable(motifImage, flags)
            dest.writeParcelable(tileImage, flags)
            dest.writeParcelable(primaryColor, flags)
            dest.writeParcelable(secondaryColor, flags)
        }


    }

    /**
     * Header payload for a stats or players section. Every field defaults to null, and the boolean
     * to false, so callers set only what a section needs; the is-getters below classify the
     * section from type and headerDecoratorType.
     */
    @Keep
    data class PlayerStatsHeaderParcel(
        val sectionTitle: String? = null,
        val type: String? = null,
        val sectionPrimaryColor: BaseColorResponseParcel? = null,
        val sectionSecondaryColor: BaseColorResponseParcel? = null,
        val headerDecoratorType: String? = null,
        val topItemsCount: Int? = null,
        val listPlayerStats: List<ValuesResponseParcel>? = null,
        val listPlayers: List<PlayersParcel.PlayerParcel>? = null,
        val listTeams: List<ScheduleParcel.TeamsResponse>? = null,
        val playerIds: List<String>? = null,
        val keySuffix: String? = null,
        val keyClassName: String? = null,
        val matchId: String? = null,
        val includePlayerIdsListForPlayerStatsSeeAll: Boolean = false
            ): CompetitionDetailsParcel() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlayerStatsHeaderParcel> =
                object : Parcelable.Creator<PlayerStatsHeaderParcel> {
                    override fun createFromParcel(parcel: Parcel): PlayerStatsHeaderParcel {
                        return PlayerStatsHeaderParcel(parcel)
                    }

                    override fun newArray(size: Int): Array<PlayerStatsHeaderParcel?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Mirrors writeToParcel field by field. Arguments are evaluated left to right, so in each
         * conditional the presence flag is read before the value, and for a list the flag, then
         * its size, then that many items. For example, two stat values parcel as 1, 2, item, item,
         * while an absent list is a single 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(PlayerStatsHeaderParcel::class.java.classLoader),
            parcel.readParcelable(PlayerStatsHeaderParcel::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // The assertion holds because list element types are non-null, so writeToParcel
                // never writes a null item.
                parcel.readParcelable<ValuesResponseParcel>(PlayerStatsHeaderParcel::class.java.classLoader)!!
            },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                parcel.readParcelable<PlayersParcel.PlayerParcel>(PlayerStatsHeaderParcel::class.java.classLoader)!!
            },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                parcel.readParcelable<ScheduleParcel.TeamsResponse>(PlayerStatsHeaderParcel::class.java.classLoader)!!
            },
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        ) {
        }

        /**
         * These are exact, case-sensitive matches, so a null type or a null decorator makes the
         * corresponding getters false.
         */
        val isTypePlayerStats get() = type == "playerStats"
        val isHeaderDecoratorTypeSlash get() = headerDecoratorType == "slash"
        val isTypePlayers get() = type == "players"
        val isHeaderDecoratorTypeChevron get() = headerDecoratorType == "chevron"

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Any change to order or encoding here must be matched in the Parcel constructor, or every
         * later field is read from the wrong position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(sectionTitle)
            dest.writeString(type)
            dest.writeParcelable(sectionPrimaryColor, flags)
            dest.writeParcelable(sectionSecondaryColor, flags)
            dest.writeString(headerDecoratorType)
            // Nullable values are preceded by a 0/1 presence flag
            if (topItemsCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(topItemsCount)
            }
            if (listPlayerStats == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(listPlayerStats.size)
                for (item in listPlayerStats) {
                    dest.writeParcelable(item, flags)
                }
            }
            if (listPlayers == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(listPlayers.size)
                for (item in listPlayers) {
                    dest.writeParcelable(item, flags)
                }
            }
            if (listTeams == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(listTeams.size)
                for (item in listTeams) {
                    dest.writeParcelable(item, flags)
                }
            }
            // playerIds needs no manual flag because writeStringList writes -1 for a null list,
            // which createStringArrayList turns back into null.
            dest.writeStringList(playerIds)
            dest.writeString(keySuffix)
            dest.writeString(keyClassName)
            dest.writeString(matchId)
            // Encoded as 1 or 0; the reader treats any non-zero int as true.
            dest.writeInt(if (includePlayerIdsListForPlayerStatsSeeAll) 1 else 0)
        }


    }

    /**
     * Header payload for a featured-player section. Unlike the other lists, listTeams may hold
     * null entries, so its encoding carries a flag for each element as well as for the list.
     */
    @Keep
    data class FeaturedPlayerStatHeaderParcel(
        val playerId: String? = null,
        val teamId: String? = null,
        val sectionTitle: String? = null,
        val sectionPrimaryColor: BaseColorResponseParcel? = null,
        val sectionSecondaryColor: BaseColorResponseParcel? = null,
        val listPlayers: List<PlayersParcel.PlayerParcel>? = null,
        val listTopFeaturedPlayersIds: List<String>? = null,
        val listFeaturedPlayersIds: List<String>? = null,
        val listFeaturedPlayers: List<PlayersParcel.FeaturedPlayerParcel>? = null,
        val listTeams: List<CompetitionSectionDetails?>? = null,
            ): CompetitionDetailsParcel(), Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FeaturedPlayerStatHeaderParcel> =
                object : Parcelable.Creator<FeaturedPlayerStatHeaderParcel> {
                    override fun createFromParcel(parcel: Parcel): FeaturedPlayerStatHeaderParcel {
                        return FeaturedPlayerStatHeaderParcel(parcel)
                    }

                    override fun newArray(size: Int): Array<FeaturedPlayerStatHeaderParcel?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Reads in writeToParcel's order: three strings, two colors, the player list, the two id
         * lists, the featured player list, then the team list.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(FeaturedPlayerStatHeaderParcel::class.java.classLoader),
            parcel.readParcelable(FeaturedPlayerStatHeaderParcel::class.java.classLoader),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                parcel.readParcelable<PlayersParcel.PlayerParcel>(FeaturedPlayerStatHeaderParcel::class.java.classLoader)!!
            },
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                parcel.readParcelable<PlayersParcel.FeaturedPlayerParcel>(FeaturedPlayerStatHeaderParcel::class.java.classLoader)!!
            },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // Entries were written with writeToParcel directly, without the class name that
                // writeParcelable adds, so the CREATOR is called here instead of readParcelable.
                // The per-element flag restores null entries.
                if (parcel.readInt() == 0) null else CompetitionSectionDetails.CREATOR.createFromParcel(parcel)
            }
        ){}

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(playerId)
            dest.writeString(teamId)
            dest.writeString(sectionTitle)
            dest.writeParcelable(sectionPrimaryColor, flags)
            dest.writeParcelable(sectionSecondaryColor, flags)
            // Nullable lists and list items are preceded by a 0/1 presence flag
            if (listPlayers == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(listPlayers.size)
                for (item in listPlayers) {
                    dest.writeParcelable(item, flags)
                }
            }
            // Both id lists rely on writeStringList's own null marker, which createStringArrayList
            // reads back in the constructor.
            dest.writeStringList(listTopFeaturedPlayersIds)
            dest.writeStringList(listFeaturedPlayersIds)
            if (listFeaturedPlayers == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(listFeaturedPlayers.size)
                for (item in listFeaturedPlayers) {
                    dest.writeParcelable(item, flags)
                }
            }
            if (listTeams == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(listTeams.size)
                // For listTeams of [a, null] this writes 1, 2, then 1 followed by a's fields
                // inline, then 0.
                for (details in listTeams) {
                    if (details == null) {
                        dest.writeInt(0)
                        continue
                    }
                    dest.writeInt(1)
                    details.writeToParcel(dest, flags)
                }
            }
        }

    }

}
