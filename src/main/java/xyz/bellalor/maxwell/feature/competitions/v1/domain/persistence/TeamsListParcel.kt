/*
 * Carries a section header, with its type, title, decorator style, two colors and an optional
 * teams list, across Android parcels as one variant of a sealed Parcelable hierarchy.
 * writeToParcel and SectionHeaderCreator.createFromParcel must stay in lock-step. Both handle
 * three strings, then two parcelables, then a presence flag, and only when that flag is 1, a count
 * followed by that many team parcelables. The helper predicates compare the type and decorator
 * strings against fixed literals.
 */
package xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.google.gson.annotations.SerializedName
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

@Keep
sealed class TeamsListParcel : Parcelable {
    @Keep
    data class SectionHeaderParcel(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("headerDecoratorType")
        val headerDecoratorType: String? = null,
        @SerializedName("primaryColor")
        val primaryColor: BaseColorResponseParcel? = null,
        @SerializedName("secondaryColor")
        val secondaryColor: BaseColorResponseParcel? = null,
        @SerializedName("teams")
        val teams: List<ScheduleParcel.TeamsResponse>?
    ) : TeamsListParcel() {
        /**
         * Returning 0 declares that the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Both decorator checks are exact, case-sensitive matches, and a null headerDecoratorType
         * makes each of them return false.
         */
        fun isHeaderDecoratorTypeChevron(): Boolean {
            return this.headerDecoratorType == "chevron"
        }

        fun isHeaderDecoratorTypeSlash(): Boolean {
            return this.headerDecoratorType == "slash"
        }

        /**
         * Both type checks are exact and case-sensitive, so at most one of them can be true, and a
         * null type makes both false.
         */
        fun isTypeTeams(): Boolean {
            return this.type == "teams"
        }

        fun isTypeTeamsHero(): Boolean {
            return this.type == "teamsHero"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(title)
            dest.writeString(headerDecoratorType)
            // writeParcelable records the class name along with the data, which lets
            // readParcelable restore a color or return null when none was written.
            dest.writeParcelable(primaryColor, flags)
            dest.writeParcelable(secondaryColor, flags)
            // The leading flag separates a null list from an empty one: a null list writes only 0,
            // while an empty list writes 1 and then a size of 0.
            if (teams != null) {
                dest.writeInt(1)
                dest.writeInt(teams.size)
                for (index: Int in teams.indices) {
                    dest.writeParcelable(teams[index], flags)
                }
            }
            else {
                dest.writeInt(0)
            }
        }

        /**
         * Reads fields back in exactly the order writeToParcel wrote them, because any mismatch
         * would shift every later read.
         */
        class SectionHeaderCreator : Parcelable.Creator<SectionHeaderParcel> {
            override fun createFromParcel(parcel: Parcel): SectionHeaderParcel {
                val type: String? = parcel.readString()
                val title: String? = parcel.readString()
                val headerDecoratorType: String? = parcel.readString()
                // Passes this class's loader so that the color parcel class can be resolved during
                // unparceling.
                val primaryColor: BaseColorResponseParcel? = parcel.readParcelable(SectionHeaderParcel::class.java.classLoader)
                val secondaryColor: BaseColorResponseParcel? = parcel.readParcelable(SectionHeaderParcel::class.java.classLoader)
                // A flag of 0 restores a null list, and any other value is taken to mean that a
                // size and its elements follow.
                val teamsNullable: ArrayList<ScheduleParcel.TeamsResponse>? = if (parcel.readInt() == 0) {
                    null
                }
                else {
                    // For example, two teams are written as 1, 2 and then two parcelables, so
                    // tempSize is 2 and the loop reads two items.
                    val tempSize: Int = parcel.readInt()
                    val temp: ArrayList<ScheduleParcel.TeamsResponse?> = ArrayList(tempSize)
                    for (index: Int in 0 until tempSize) {
                        temp.add(parcel.readParcelable(SectionHeaderParcel::class.java.classLoader))
                    }
                    // elements are added as read, without a null check
                    @Suppress("UNCHECKED_CAST")
                    temp as ArrayList<ScheduleParcel.TeamsResponse>
                }
                return SectionHeaderParcel(
                    type = type,
                    title = title,
                    headerDecoratorType = headerDecoratorType,
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    teams = teamsNullable
                )
            }

            /**
             * Required by Parcelable.Creator to build typed arrays, and every entry starts out as
             * null.
             */
            override fun newArray(size: Int): Array<SectionHeaderParcel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SectionHeaderParcel> = SectionHeaderCreator()
        }
    }
}
