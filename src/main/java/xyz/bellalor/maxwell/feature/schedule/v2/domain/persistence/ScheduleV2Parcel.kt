/*
 * Data models for a schedule screen that Gson fills from JSON through their serialized names and
 * that are written to and read from Android Parcels by hand. HeaderParcel holds a
 * SchedulesResponse plus lists of JumpsResponse and CompetitionsResponse, and each
 * CompetitionsResponse holds its own SchedulesResponse. Nested models of this family are written
 * inline by calling their writeToParcel and are read back through their CREATOR, so no class name
 * goes into the parcel for them. A nullable object or list is preceded by a 0/1 presence int, and
 * a list also by its size. Each createFromParcel must read fields in exactly the order its
 * writeToParcel writes them, or every later field is misread.
 */
package xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.google.gson.annotations.SerializedName
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/**
 * Closed family of schedule models; every subclass here supplies describeContents, writeToParcel
 * and a CREATOR companion, so a value can be parcelled alone or nested inside another.
 */
sealed class ScheduleV2Parcel: ScheduleParcel() {
  
  /**
   * Header state for the schedule; the parcel order is title, type, teamId, the two colors,
   * schedule, jumpIds, jumps, buyTicketsUrl, matchIds, selectedCompetitionId, then competitions.
   */
  @Keep
  data class HeaderParcel(
    val title: String? = null,
    val type: String? = null,
    val teamId: String? = null,
    val primaryColor: BaseColorResponseParcel? = null,
    val secondaryColor: BaseColorResponseParcel? = null,
    val schedulesResponse: SchedulesResponse? = null,
    val jumpIds: List<String>? = null,
    val jumpsResponse: List<JumpsResponse?>? = null,
    val buyTicketsUrl: String? = null,
    val matchIds: List<String>? = null,
    val selectedCompetitionId: String? = null,
    val competitionsList: List<CompetitionsResponse?>? = null
  ) : ScheduleV2Parcel() {
    /**
     * Zero because nothing here holds file descriptors.
     */
    override fun describeContents(): Int {
      return 0
    }
  
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
      writeString(title)
      writeString(type)
      writeString(teamId)
      // writeParcelable records null on its own, so the colors need no presence flag; the reader
      // gets them back with readParcelable.
      writeParcelable(primaryColor, flags)
      writeParcelable(secondaryColor, flags)
      // The flag tells the reader whether a SchedulesResponse body follows; the body goes in
      // inline, so the reader must call SchedulesResponse.CREATOR directly, not readParcelable.
      if (schedulesResponse == null) {
        writeInt(0)
      } else {
        writeInt(1)
        schedulesResponse.writeToParcel(parcel, flags)
      }
      // writeStringList writes a marker for a null list, and createStringArrayList on the read
      // side turns it back into null.
      writeStringList(jumpIds)
      // Layout is flag, size, then a flag and body per element; for example [null, J] becomes 1,
      // 2, 0, 1 followed by J's five fields, and null becomes just 0.
      if (jumpsResponse == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(jumpsResponse.size)
        jumpsResponse.forEach {
          if (it == null) {
            writeInt(0)
          } else {
            writeInt(1)
            it.writeToParcel(parcel, flags)
          }
        }
      }
      writeString(buyTicketsUrl)
      writeStringList(matchIds)
      writeString(selectedCompetitionId)
      // Same layout as the jumps list; each competition body also carries its own nested schedule,
      // so the parcel can grow with the number of competitions.
      if (competitionsList == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(competitionsList.size)
        competitionsList.forEach {
          if (it == null) {
            writeInt(0)
          } else {
            writeInt(1)
            it.writeToParcel(parcel, flags)
          }
        }
      }
    }
  
    companion object CREATOR : Parcelable.Creator<HeaderParcel> {
      /**
       * Arguments go in constructor order, and each one consumes its share of the parcel in the
       * same sequence writeToParcel produced it.
       */
      override fun createFromParcel(parcel: Parcel): HeaderParcel = with(parcel) {
        HeaderParcel(
          readString(),
          readString(),
          readString(),
          readParcelable(HeaderParcel::class.java.classLoader),
          readParcelable(HeaderParcel::class.java.classLoader),
          if (readInt() == 0)
            null
          else
            SchedulesResponse.CREATOR.createFromParcel(parcel),
          createStringArrayList(),
          if (readInt() == 0)
            null
          else
            readInt().let { count ->
              ArrayList<JumpsResponse?>(count).apply {
                // Each pass reads the element's flag, then either appends null or builds the
                // element from the following bytes.
                repeat(count) {
                  if (readInt() == 0)
                  add(null) else add(JumpsResponse.CREATOR.createFromParcel(parcel))
                }
              }
            },
          readString(),
          createStringArrayList(),
          readString(),
          if (readInt() == 0)
            null
          else
            readInt().let { count ->
              ArrayList<CompetitionsResponse?>(count).apply {
                repeat(count) {
                  // add(it, …) inserts at index it; because it counts up from 0, this has the same
                  // effect as appending.
                  if (readInt() == 0) add(it, null)
                  else
                    add(it, CompetitionsResponse.CREATOR.createFromParcel(parcel))
                }
              }
            }
        )
      }
  
      /**
       * arrayOfNulls gives the array the Parcelable.Creator contract expects.
       */
      override fun newArray(size: Int): Array<HeaderParcel?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Schedule payload with five lists and the current round id; unlike the jumps and competitions
   * lists, each element here goes through writeParcelable and so carries its own class name.
   */
  @Keep
  data class SchedulesResponse(
    @SerializedName("matches") val matches: List<MatchesResponse>? = null,
    @SerializedName("rounds") val rounds: List<RoundsResponse>? = null,
    @SerializedName("venues") val venues: List<VenuesResponse>? = null,
    @SerializedName("teams") val teams: List<TeamsResponse>? = null,
    @SerializedName("channels") val channels: List<ChannelsResponse>? = null,
    @SerializedName("currentRoundId") val currentRoundId: String? = null
  ) : ScheduleV2Parcel() {
    
    override fun describeContents(): Int { return 0 }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
      // Layout is flag, size, then the elements with no per-element flag; three matches become 1,
      // 3 and three parcelables, and a null list becomes just 0.
      if (matches == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(matches.size)
        matches.forEach {
          writeParcelable(it, flags)
        }
      }
      if (rounds == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(rounds.size)
        rounds.forEach {
          writeParcelable(it, flags)
        }
      }
      if (venues == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(venues.size)
        venues.forEach {
          writeParcelable(it, flags)
        }
      }
      if (teams == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(teams.size)
        teams.forEach {
          writeParcelable(it, flags)
        }
      }
      if (channels == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(channels.size)
        channels.forEach {
          writeParcelable(it, flags)
        }
      }
      // Written last, so it must also be read last.
      writeString(currentRoundId)
    }
    
    companion object CREATOR : Parcelable.Creator<SchedulesResponse> {
      override fun createFromParcel(parcel: Parcel): SchedulesResponse = with(parcel) {
        SchedulesResponse(
          if (readInt() == 0) null else readInt().let { count ->
            ArrayList<MatchesResponse>(count).apply {
              // The !! matches the non-null element type: a list of this type holds no nulls, so
              // the writer emits none, and every slot read back must be a real value.
              repeat(count) { add(it, readParcelable(SchedulesResponse::class.java.classLoader)!!) }
            }
          },
          if (readInt() == 0) null else readInt().let { count ->
            ArrayList<RoundsResponse>(count).apply {
              // Same read pattern as matches, using this class's class loader to rebuild each
              // round.
              repeat(count) { add(it, readParcelable(SchedulesResponse::class.java.classLoader)!!) }
            }
          },
          if (readInt() == 0) null else readInt().let { count ->
            ArrayList<VenuesResponse>(count).apply {
              repeat(count) { add(it, readParcelable(SchedulesResponse::class.java.classLoader)!!) }
            }
          },
          if (readInt() == 0) null else readInt().let { count ->
            ArrayList<TeamsResponse>(count).apply {
              repeat(count) { add(it, readParcelable(SchedulesResponse::class.java.classLoader)!!) }
            }
          },
          if (readInt() == 0) null else readInt().let { count ->
            ArrayList<ChannelsResponse>(count).apply {
              // Channels are the last list; the next readString picks up currentRoundId.
              repeat(count) { add(it, readParcelable(SchedulesResponse::class.java.classLoader)!!) }
            }
          },
          readString()
        )
      }
      
      override fun newArray(size: Int): Array<SchedulesResponse?> {
        return arrayOfNulls(size)
      }
    }
  }
  
  /**
   * One competition with its own optional schedule; the order is id, title, shortTitle, the
   * schedule flag and inline body, then jumpIds.
   */
  @Keep
  data class CompetitionsResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("shortTitle") val shortTitle: String? = null,
    @SerializedName("schedule") val schedule: SchedulesResponse? = null,
    @SerializedName("jumpIds") val jumpIds: List<String>? = null
  ) : ScheduleV2Parcel() {
    
    override fun describeContents(): Int { return 0 }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
      writeString(id)
      writeString(title)
      writeString(shortTitle)
      if (schedule == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // Writes the nested schedule's fields straight into this parcel, with the flag before it
        // as the only marker.
        schedule.writeToParcel(parcel, flags)
      }
      writeStringList(jumpIds)
    }
    
    companion object CREATOR : Parcelable.Creator<CompetitionsResponse> {
      /**
       * Reads the three strings, then the schedule flag; a non-zero flag hands the same parcel to
       * SchedulesResponse.CREATOR, which continues from the current position.
       */
      override fun createFromParcel(parcel: Parcel): CompetitionsResponse = with(parcel) {
        CompetitionsResponse(
          readString(),
          readString(),
          readString(),
          if (readInt() == 0) null else SchedulesResponse.CREATOR.createFromParcel(
            parcel),
          createStringArrayList()
        )
      }
      
      override fun newArray(size: Int): Array<CompetitionsResponse?> {
        return arrayOfNulls(size)
      }
    }
  }
  
  /**
   * A jump entry: four strings followed by a background color written through writeParcelable,
   * which handles a null color itself.
   */
  @Keep
  data class JumpsResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("competitionId") val competitionId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("backgroundColor") val backgroundColor: BaseColorResponseParcel? = null
  ) : ScheduleV2Parcel() {
    
    override fun describeContents(): Int {
      return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
      writeString(id)
      writeString(competitionId)
      writeString(title)
      writeString(icon)
      writeParcelable(backgroundColor, flags)
    }
    
    companion object CREATOR : Parcelable.Creator<JumpsResponse> {
      /**
       * Reads the four strings in writer order; readParcelable then returns the color, or null if
       * none was written.
       */
      override fun createFromParcel(parcel: Parcel): JumpsResponse = with(parcel) {
        JumpsResponse(
          readString(),
          readString(),
          readString(),
          readString(),
          readParcelable(JumpsResponse::class.java.classLoader)
        )
      }
      
      override fun newArray(size: Int): Array<JumpsResponse?> {
        return arrayOfNulls(size)
      }
    }
  }
  
  /**
   * Competition data with a default id; competitions and jumps allow null elements and so use a
   * flag per element, while venues, teams and channels elements go through writeParcelable with
   * none.
   */
  @Keep
  data class CompetitionsDataResponse(
    @SerializedName("defaultCompetitionId") val defaultCompetitionId: String? = null,
    @SerializedName("competitions") val competitions: List<CompetitionsResponse?>? = null,
    @SerializedName("venues") val venues: List<VenuesResponse>? = null,
    @SerializedName("teams") val teams: List<TeamsResponse>? = null,
    @SerializedName("channels") val channels: List<ChannelsResponse>? = null,
    @SerializedName("jumps") val jumps: List<JumpsResponse?>? = null
  ) : ScheduleV2Parcel() {
    override fun describeContents(): Int {
      return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
      // The default id goes first, before any list, and createFromParcel reads it first.
      writeString(defaultCompetitionId)
      if (competitions == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(competitions.size)
        competitions.forEach {
          if (it == null) {
            writeInt(0)
          } else {
            writeInt(1)
            it.writeToParcel(parcel, flags)
          }
        }
      }
      if (venues == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(venues.size)
        venues.forEach {
          writeParcelable(it, flags)
        }
      }
      if (teams == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(teams.size)
        teams.forEach {
          writeParcelable(it, flags)
        }
      }
      if (channels == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(channels.size)
        channels.forEach {
          writeParcelable(it, flags)
        }
      }
      // jumps is written last with the same flag, size and per-element flag layout as
      // competitions.
      if (jumps == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(jumps.size)
        jumps.forEach {
          if (it == null) {
            writeInt(0)
          } else {
            writeInt(1)
            it.writeToParcel(parcel, flags)
          }
        }
      }
    }
  
    companion object CREATOR : Parcelable.Creator<CompetitionsDataResponse> {
      /**
       * The reader mirrors writeToParcel: the string first, then five lists in the order
       * competitions, venues, teams, channels, jumps.
       */
      override fun createFromParcel(parcel: Parcel): CompetitionsDataResponse = with(parcel) {
        CompetitionsDataResponse(
          readString(),
          if (readInt() == 0) null else readInt().let { count ->
            ArrayList<CompetitionsResponse?>(count).apply {
              // Each competition's flag decides between appending null and decoding a full
              // competition, nested schedule included.
              repeat(count) {
                add(
                  if (readInt() == 0) null else CompetitionsResponse.CREATOR.createFromParcel(
                    parcel)
                )
              }
            }
          },
          if (readInt() == 0) null else readInt().let { count ->
            ArrayList<VenuesResponse>(count).apply {
              // Element types are not written inline here, so readParcelable uses this class's
              // loader to rebuild each venue from the class name stored with it.
              repeat(count) { add(it, readParcelable(CompetitionsDataResponse::class.java.classLoader)!!) }
            }
          },
          if (readInt() == 0) null else readInt().let { count ->
            ArrayList<TeamsResponse>(count).apply {
              repeat(count) {
                add(it, readParcelable(CompetitionsDataResponse::class.java.classLoader)!!)
              }
            }
          },
          if (readInt() == 0) null else readInt().let { count ->
            ArrayList<ChannelsResponse>(count).apply {
              repeat(count) {
                add(it, readParcelable(CompetitionsDataResponse::class.java.classLoader)!!)
              }
            }
          },
          if (readInt() == 0) null else readInt().let { count ->
            ArrayList<JumpsResponse?>(count).apply {
              repeat(count) {
                // Same per-element flag check as the competitions list, with JumpsResponse.CREATOR
                // reading the body inline.
                add(if (readInt() == 0) null else JumpsResponse.CREATOR.createFromParcel(parcel))
              }
            }
          }
        )
      }
    
      override fun newArray(size: Int): Array<CompetitionsDataResponse?> {
        return arrayOfNulls(size)
      }
    }
  }
}
