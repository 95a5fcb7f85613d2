/*
 * Builds the navigation directions, each an action id plus an argument Bundle, that the app hands
 * to its navigation controller to move between screens. Actions without arguments return
 * ActionOnlyNavDirections, either from static methods on the outer class or from methods on the
 * shared Companion factory. Each action that takes arguments has its own final class. That class
 * keeps the arguments in public final fields, writes them into a fresh Bundle whenever
 * getArguments is called, and compares, hashes and prints by those same fields. The factory wraps
 * those constructors, and the static $default helpers fill in defaults chosen by a bit mask before
 * they delegate to the matching factory method.
 */
package navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import xyz.bellalor.maxwell.R;
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel;
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel;
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel;
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel;
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel;

/**
 * Declared abstract but it has no abstract members, so nothing subclasses or instantiates it here.
 * It only groups the static direction methods, the nested direction classes and the shared
 * factory.
 */
public abstract class MainNavigationActions {
    /**
     * One factory instance serves all callers, and it holds no fields. The marker constructor
     * receives null and only delegates to the no-argument constructor.
     */
    public static final ActionFactory Companion = new ActionFactory(null);

    /** The start screen (home), with the screens above it left. */
    public static NavDirections actionHome() {
        // ActionOnlyNavDirections carries only the action id and no arguments, so the destination
        // reached this way receives nothing from this side.
        return new ActionOnlyNavDirections(R.id.Action_Home);
    }

    /** The follow-teams sheet that ends the team subscription onboarding. */
    public static NavDirections actionSubscriptionsDone() {
        return new ActionOnlyNavDirections(R.id.Action_Subscriptions_Done);
    }

    /** The team picker that starts the team subscription onboarding. */
    public static NavDirections actionTeamOnboarding() {
        return new ActionOnlyNavDirections(R.id.Action_Team_Onboarding);
    }

    /** The discover screen (the bottom bar's discover tab). */
    public static NavDirections actionDiscover() {
        return new ActionOnlyNavDirections(R.id.Action_Discover);
    }

    /**
     * Returns argument-free directions for the podcast onboarding action id, built the same way as
     * the static actions above it.
     */
    public static NavDirections podcastOnboarding() {
        return new ActionOnlyNavDirections(R.id.Action_Podcast_Onboarding);
    }

    /**
     * Returns argument-free directions for the active audio sheet action id. A new object is built
     * on every call, as with the other static methods.
     */
    public static NavDirections activeAudioSheetDestination() {
        return new ActionOnlyNavDirections(R.id.Action_Active_Audio_Sheet);
    }

    
    /**
     * Carries two flags and a schedule parcel. The parcel may be null, and equals, hashCode,
     * getArguments and toString all accept that.
     */
    public static final class ActionFragmentGarreMex implements NavDirections {
        /**
         * The key is1stLevel is shared by every direction class here except the wallpaper one,
         * always under that same key.
         */
        public final boolean is1stLevel;

        public final boolean isNavigatedFromGarreMex;

        public final ScheduleParcel scheduleParcel;

        /**
         * Set once in the constructor to a fixed resource id, so every instance has the same id.
         * The id takes no part in equals, hashCode or toString.
         */
        public final int actionId;

        /**
         * Unlike the wallpaper directions, this constructor does no null check, so a null parcel
         * is stored as given.
         */
        public ActionFragmentGarreMex(boolean is1stLevel, boolean isNavigatedFromGarreMex,
                ScheduleParcel scheduleParcel) {
            this.is1stLevel = is1stLevel;
            this.isNavigatedFromGarreMex = isNavigatedFromGarreMex;
            this.scheduleParcel = scheduleParcel;
            this.actionId = R.id.Action_Fragment_GarreMex;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call from the final fields, so a caller that changes
            // the returned Bundle does not change this object or later calls.
            Bundle bundle = new Bundle();
            bundle.putBoolean("is1stLevel", is1stLevel);
            bundle.putBoolean("isNavigatedFromGarreMex",
                    isNavigatedFromGarreMex);
            // The test runs on the class literal and not on the instance, so the same branch is
            // taken on every call, even for a null parcel. Parcelable is tried first, so a class
            // implementing both interfaces goes in as Parcelable. If the class implements neither,
            // the key is left out of the Bundle.
            if (Parcelable.class.isAssignableFrom(ScheduleParcel.class)) {
                bundle.putParcelable("scheduleParcel", scheduleParcel);
            } else if (Serializable.class.isAssignableFrom(ScheduleParcel.class)) {
                // The cast through Object lets this compile though the static type is not
                // Serializable. The branch runs only after the class test passes.
                bundle.putSerializable("scheduleParcel", (Serializable) (Object) scheduleParcel);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false. The class is final, so
            // no subclass can make the comparison asymmetric.
            if (!(object instanceof ActionFragmentGarreMex)) {
                return false;
            }
            ActionFragmentGarreMex other = ((ActionFragmentGarreMex) object);
            if (is1stLevel != other.is1stLevel) {
                return false;
            }
            if (isNavigatedFromGarreMex != other.isNavigatedFromGarreMex) {
                return false;
            }
            // areEqual treats two null parcels as equal and otherwise defers to the parcel's own
            // equals, so parcel equality decides the result.
            if (!Intrinsics.areEqual(scheduleParcel, other.scheduleParcel)) {
                return false;
            }
            return true;
        }

        /**
         * Mixes the fields in the same order equals compares them, multiplying by 31 at each step.
         * Reordering would change the values but not their agreement with equals. Example:
         * is1stLevel true, isNavigatedFromGarreMex false and no parcel give (1231 * 31 + 1237)
         * * 31 + 0 = 1221338.
         */
        @Override
        public int hashCode() {
            int result = Boolean.hashCode(is1stLevel);
            result = 31 * result + Boolean.hashCode(isNavigatedFromGarreMex);
            result = 31 * result + (scheduleParcel != null ? scheduleParcel.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // The parcel prints through its own toString, or as null when absent.
            return "ActionFragmentGarreMex(is1stLevel=" + is1stLevel + ", isNavigatedFromGarreMex=" + isNavigatedFromGarreMex + ", scheduleParcel=" + scheduleParcel + ")";
        }
    }

    
    /**
     * Directions for the news action, carrying the level flag and a news list parcel under the key
     * newsListParcel.
     */
    public static final class ActionFragmentNews implements NavDirections {
        public final boolean is1stLevel;

        public final NewsListParcel newsListParcel;

        public final int actionId;

        /**
         * No null check, so the news parcel may be null.
         */
        public ActionFragmentNews(boolean is1stLevel, NewsListParcel newsListParcel) {
            this.is1stLevel = is1stLevel;
            this.newsListParcel = newsListParcel;
            this.actionId = R.id.Action_Fragment_News;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is1stLevel", is1stLevel);
            // The same class-based choice between Parcelable and Serializable used in the other
            // direction classes. If neither applies, the key is omitted.
            if (Parcelable.class.isAssignableFrom(NewsListParcel.class)) {
                bundle.putParcelable("newsListParcel", newsListParcel);
            } else if (Serializable.class.isAssignableFrom(NewsListParcel.class)) {
                bundle.putSerializable("newsListParcel", (Serializable) (Object) newsListParcel);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionFragmentNews)) {
                return false;
            }
            ActionFragmentNews other = ((ActionFragmentNews) object);
            if (is1stLevel != other.is1stLevel) {
                return false;
            }
            // Two instances holding null news parcels and the same flag are equal.
            if (!Intrinsics.areEqual(newsListParcel, other.newsListParcel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = Boolean.hashCode(is1stLevel);
            // Example: is1stLevel false and no parcel give 1237 * 31 + 0 = 38347.
            result = 31 * result + (newsListParcel != null ? newsListParcel.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentNews(is1stLevel=" + is1stLevel + ", newsListParcel=" + newsListParcel + ")";
        }
    }

    
    /**
     * Carries three parcels of the same PlayersParcel type under three different keys, so callers
     * must pass them in constructor order, since the compiler cannot catch a swap.
     */
    public static final class ActionFragmentPlayerDetails implements NavDirections {
        public final boolean is1stLevel;

        public final PlayersParcel headerParcel;

        public final PlayersParcel playerParcel;

        public final PlayersParcel featuredPlayerParcel;

        public final int actionId;

        /**
         * Parameter order sets which parcel lands under which key, so headerParcel, playerParcel
         * and featuredPlayerParcel must not be reordered at call sites.
         */
        public ActionFragmentPlayerDetails(boolean is1stLevel, PlayersParcel headerParcel,
                PlayersParcel playerParcel, PlayersParcel featuredPlayerParcel) {
            this.is1stLevel = is1stLevel;
            this.headerParcel = headerParcel;
            this.playerParcel = playerParcel;
            this.featuredPlayerParcel = featuredPlayerParcel;
            this.actionId = R.id.Action_Fragment_PlayerDetails;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is1stLevel", is1stLevel);
            // All three blocks test the same class, so the three parcels are always stored the
            // same way, all as Parcelable or all as Serializable.
            if (Parcelable.class.isAssignableFrom(PlayersParcel.class)) {
                bundle.putParcelable("headerParcel", headerParcel);
            } else if (Serializable.class.isAssignableFrom(PlayersParcel.class)) {
                bundle.putSerializable("headerParcel", (Serializable) (Object) headerParcel);
            }
            if (Parcelable.class.isAssignableFrom(PlayersParcel.class)) {
                bundle.putParcelable("playerParcel", playerParcel);
            } else if (Serializable.class.isAssignableFrom(PlayersParcel.class)) {
                bundle.putSerializable("playerParcel", (Serializable) (Object) playerParcel);
            }
            if (Parcelable.class.isAssignableFrom(PlayersParcel.class)) {
                bundle.putParcelable("featuredPlayerParcel", featuredPlayerParcel);
            } else if (Serializable.class.isAssignableFrom(PlayersParcel.class)) {
                bundle.putSerializable("featuredPlayerParcel", (Serializable) (Object) featuredPlayerParcel);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionFragmentPlayerDetails)) {
                return false;
            }
            // Fields are compared in declaration order, and the first mismatch returns false. A
            // swap of header and player parcels makes two instances unequal.
            ActionFragmentPlayerDetails other = ((ActionFragmentPlayerDetails) object);
            if (is1stLevel != other.is1stLevel) {
                return false;
            }
            if (!Intrinsics.areEqual(headerParcel, other.headerParcel)) {
                return false;
            }
            if (!Intrinsics.areEqual(playerParcel, other.playerParcel)) {
                return false;
            }
            if (!Intrinsics.areEqual(featuredPlayerParcel, other.featuredPlayerParcel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: is1stLevel true and all three parcels null give 1231 * 31 * 31 * 31 =
            // 36672721. With real parcels the products overflow and wrap silently, which is
            // harmless for a hash.
            int result = Boolean.hashCode(is1stLevel);
            result = 31 * result + (headerParcel != null ? headerParcel.hashCode() : 0);
            result = 31 * result + (playerParcel != null ? playerParcel.hashCode() : 0);
            result = 31 * result + (featuredPlayerParcel != null ? featuredPlayerParcel.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentPlayerDetails(is1stLevel=" + is1stLevel + ", headerParcel=" + headerParcel + ", playerParcel=" + playerParcel + ", featuredPlayerParcel=" + featuredPlayerParcel + ")";
        }
    }

    
    /**
     * Carries a CompetitionDetailsParcel under the key playerStatHeaderParcel. The team details
     * directions use the same type under a different key.
     */
    public static final class ActionFragmentPlayerStatsListSeeAll implements NavDirections {
        public final boolean is1stLevel;

        public final CompetitionDetailsParcel playerStatHeaderParcel;

        public final int actionId;

        public ActionFragmentPlayerStatsListSeeAll(boolean is1stLevel,
                CompetitionDetailsParcel playerStatHeaderParcel) {
            this.is1stLevel = is1stLevel;
            this.playerStatHeaderParcel = playerStatHeaderParcel;
            this.actionId = R.id.Action_Fragment_PlayerStatsListSeeAll;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is1stLevel", is1stLevel);
            // Same class test as elsewhere. The stored key is playerStatHeaderParcel whichever
            // branch runs.
            if (Parcelable.class.isAssignableFrom(CompetitionDetailsParcel.class)) {
                bundle.putParcelable("playerStatHeaderParcel", playerStatHeaderParcel);
            } else if (Serializable.class.isAssignableFrom(CompetitionDetailsParcel.class)) {
                bundle.putSerializable("playerStatHeaderParcel", (Serializable) (Object) playerStatHeaderParcel);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionFragmentPlayerStatsListSeeAll)) {
                return false;
            }
            ActionFragmentPlayerStatsListSeeAll other = ((ActionFragmentPlayerStatsListSeeAll) object);
            if (is1stLevel != other.is1stLevel) {
                return false;
            }
            // Null-safe comparison of the header parcels, so two null parcels are equal.
            if (!Intrinsics.areEqual(playerStatHeaderParcel, other.playerStatHeaderParcel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = Boolean.hashCode(is1stLevel);
            // Example: is1stLevel true and no parcel give 1231 * 31 = 38161.
            result = 31 * result + (playerStatHeaderParcel != null ? playerStatHeaderParcel.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentPlayerStatsListSeeAll(is1stLevel=" + is1stLevel + ", playerStatHeaderParcel=" + playerStatHeaderParcel + ")";
        }
    }

    
    /**
     * Directions for the schedule action. Unlike the match centre directions, it carries
     * isBuyTicketsVisible instead of isNavigatedFromGarreMex, with the parcel under the same
     * scheduleParcel key.
     */
    public static final class ActionFragmentSchedule implements NavDirections {
        /**
         * Written first into the Bundle, as in every class here that carries it.
         */
        public final boolean is1stLevel;

        public final ScheduleParcel scheduleParcel;

        public final boolean isBuyTicketsVisible;

        public final int actionId;

        /**
         * The parcel comes second and the ticket flag third. This differs from the match centre
         * directions, where both flags come before the parcel.
         */
        public ActionFragmentSchedule(boolean is1stLevel, ScheduleParcel scheduleParcel,
                boolean isBuyTicketsVisible) {
            this.is1stLevel = is1stLevel;
            this.scheduleParcel = scheduleParcel;
            this.isBuyTicketsVisible = isBuyTicketsVisible;
            this.actionId = R.id.Action_Fragment_Schedule;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is1stLevel", is1stLevel);
            // Same class test as the other schedule-carrying directions, so both store the parcel
            // the same way under scheduleParcel.
            if (Parcelable.class.isAssignableFrom(ScheduleParcel.class)) {
                bundle.putParcelable("scheduleParcel", scheduleParcel);
            } else if (Serializable.class.isAssignableFrom(ScheduleParcel.class)) {
                bundle.putSerializable("scheduleParcel", (Serializable) (Object) scheduleParcel);
            }
            // Written after the parcel. Bundle lookups go by key, so the order of puts does not
            // matter to readers.
            bundle.putBoolean("isBuyTicketsVisible", isBuyTicketsVisible);
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionFragmentSchedule)) {
                return false;
            }
            ActionFragmentSchedule other = ((ActionFragmentSchedule) object);
            if (is1stLevel != other.is1stLevel) {
                return false;
            }
            if (!Intrinsics.areEqual(scheduleParcel, other.scheduleParcel)) {
                return false;
            }
            if (isBuyTicketsVisible != other.isBuyTicketsVisible) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: is1stLevel true, no parcel and isBuyTicketsVisible true give (1231 * 31 +
            // 0) * 31 + 1231 = 1184222.
            int result = Boolean.hashCode(is1stLevel);
            result = 31 * result + (scheduleParcel != null ? scheduleParcel.hashCode() : 0);
            result = 31 * result + Boolean.hashCode(isBuyTicketsVisible);
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentSchedule(is1stLevel=" + is1stLevel + ", scheduleParcel=" + scheduleParcel + ", isBuyTicketsVisible=" + isBuyTicketsVisible + ")";
        }
    }

    
    /**
     * Directions for the standings action, carrying the level flag and a standings parcel under
     * standingsParcel.
     */
    public static final class ActionFragmentStandings implements NavDirections {
        public final boolean is1stLevel;

        public final StandingsParcel standingsParcel;

        public final int actionId;

        public ActionFragmentStandings(boolean is1stLevel, StandingsParcel standingsParcel) {
            this.is1stLevel = is1stLevel;
            this.standingsParcel = standingsParcel;
            this.actionId = R.id.Action_Fragment_Standings;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is1stLevel", is1stLevel);
            // The same class-based storage choice as the other parcels, and the key is dropped if
            // neither interface applies.
            if (Parcelable.class.isAssignableFrom(StandingsParcel.class)) {
                bundle.putParcelable("standingsParcel", standingsParcel);
            } else if (Serializable.class.isAssignableFrom(StandingsParcel.class)) {
                bundle.putSerializable("standingsParcel", (Serializable) (Object) standingsParcel);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionFragmentStandings)) {
                return false;
            }
            ActionFragmentStandings other = ((ActionFragmentStandings) object);
            if (is1stLevel != other.is1stLevel) {
                return false;
            }
            if (!Intrinsics.areEqual(standingsParcel, other.standingsParcel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: is1stLevel false and no parcel give 1237 * 31 = 38347.
            int result = Boolean.hashCode(is1stLevel);
            result = 31 * result + (standingsParcel != null ? standingsParcel.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentStandings(is1stLevel=" + is1stLevel + ", standingsParcel=" + standingsParcel + ")";
        }
    }

    
    /**
     * Carries the level flag, a competition details parcel under teamSectionDetailsParcel, and a
     * second flag for the ladders section.
     */
    public static final class ActionFragmentTeamDetails implements NavDirections {
        public final boolean is1stLevel;

        public final CompetitionDetailsParcel teamSectionDetailsParcel;

        public final boolean isSeeAllLaddersSection;

        public final int actionId;

        /**
         * No null check on the parcel. Only the wallpaper directions validate their argument.
         */
        public ActionFragmentTeamDetails(boolean is1stLevel,
                CompetitionDetailsParcel teamSectionDetailsParcel, boolean isSeeAllLaddersSection) {
            this.is1stLevel = is1stLevel;
            this.teamSectionDetailsParcel = teamSectionDetailsParcel;
            this.isSeeAllLaddersSection = isSeeAllLaddersSection;
            this.actionId = R.id.Action_Fragment_TeamDetails;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is1stLevel", is1stLevel);
            if (Parcelable.class.isAssignableFrom(CompetitionDetailsParcel.class)) {
                bundle.putParcelable("teamSectionDetailsParcel", teamSectionDetailsParcel);
            } else if (Serializable.class.isAssignableFrom(CompetitionDetailsParcel.class)) {
                bundle.putSerializable("teamSectionDetailsParcel", (Serializable) (Object) teamSectionDetailsParcel);
            }
            // The second flag goes in after the parcel, under its own key isSeeAllLaddersSection.
            bundle.putBoolean("isSeeAllLaddersSection", isSeeAllLaddersSection);
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionFragmentTeamDetails)) {
                return false;
            }
            ActionFragmentTeamDetails other = ((ActionFragmentTeamDetails) object);
            if (is1stLevel != other.is1stLevel) {
                return false;
            }
            // Parcel equality comes between the two flag checks, matching the field order used by
            // hashCode.
            if (!Intrinsics.areEqual(teamSectionDetailsParcel, other.teamSectionDetailsParcel)) {
                return false;
            }
            if (isSeeAllLaddersSection != other.isSeeAllLaddersSection) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: both flags false and no parcel give (1237 * 31 + 0) * 31 + 1237 = 1189994.
            int result = Boolean.hashCode(is1stLevel);
            result = 31 * result + (teamSectionDetailsParcel != null ? teamSectionDetailsParcel.hashCode() : 0);
            result = 31 * result + Boolean.hashCode(isSeeAllLaddersSection);
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentTeamDetails(is1stLevel=" + is1stLevel + ", teamSectionDetailsParcel=" + teamSectionDetailsParcel + ", isSeeAllLaddersSection=" + isSeeAllLaddersSection + ")";
        }
    }

    
    /**
     * The only direction class whose arguments are a single boolean. Its Bundle is also borrowed
     * by the factory's actionShows.
     */
    public static final class ActionFragmentVideos implements NavDirections {
        public final boolean is1stLevel;

        public final int actionId;

        public ActionFragmentVideos(boolean is1stLevel) {
            this.is1stLevel = is1stLevel;
            this.actionId = R.id.Action_Fragment_Videos;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            // The Bundle holds exactly one entry, is1stLevel, and nothing else.
            Bundle bundle = new Bundle();
            bundle.putBoolean("is1stLevel", is1stLevel);
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionFragmentVideos)) {
                return false;
            }
            ActionFragmentVideos other = ((ActionFragmentVideos) object);
            if (is1stLevel != other.is1stLevel) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the flag's own hash, 1231 for true and 1237 for false.
            int result = Boolean.hashCode(is1stLevel);
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentVideos(is1stLevel=" + is1stLevel + ")";
        }
    }

    
    /**
     * Directions for the videos grid list, carrying the level flag and a videos list parcel under
     * the key videosParcel.
     */
    public static final class ActionFragmentVideosGridList implements NavDirections {
        public final boolean is1stLevel;

        public final VideosListParcel videosParcel;

        public final int actionId;

        /**
         * The factory passes its parameter named video into this videosParcel argument.
         */
        public ActionFragmentVideosGridList(boolean is1stLevel, VideosListParcel videosParcel) {
            this.is1stLevel = is1stLevel;
            this.videosParcel = videosParcel;
            this.actionId = R.id.Action_Fragment_VideosGridList;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is1stLevel", is1stLevel);
            // Same class test as elsewhere, so the key is videosParcel whichever branch is taken.
            if (Parcelable.class.isAssignableFrom(VideosListParcel.class)) {
                bundle.putParcelable("videosParcel", videosParcel);
            } else if (Serializable.class.isAssignableFrom(VideosListParcel.class)) {
                bundle.putSerializable("videosParcel", (Serializable) (Object) videosParcel);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionFragmentVideosGridList)) {
                return false;
            }
            ActionFragmentVideosGridList other = ((ActionFragmentVideosGridList) object);
            if (is1stLevel != other.is1stLevel) {
                return false;
            }
            if (!Intrinsics.areEqual(videosParcel, other.videosParcel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = Boolean.hashCode(is1stLevel);
            // Example: is1stLevel true and no parcel give 1231 * 31 = 38161.
            result = 31 * result + (videosParcel != null ? videosParcel.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentVideosGridList(is1stLevel=" + is1stLevel + ", videosParcel=" + videosParcel + ")";
        }
    }

    
    /**
     * The only direction class without is1stLevel. Its one argument is a required string.
     */
    public static final class ActionFragmentWallpaper implements NavDirections {
        public final String url;

        public final int actionId;

        public ActionFragmentWallpaper(String url) {
            // Throws before any field is assigned, so an instance never holds a null url. hashCode
            // relies on that when it calls url.hashCode() without a null guard.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.actionId = R.id.Action_Fragment_Wallpaper;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The url is stored as a plain string under the key url, with no class test needed.
            bundle.putString("url", url);
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionFragmentWallpaper)) {
                return false;
            }
            ActionFragmentWallpaper other = ((ActionFragmentWallpaper) object);
            // Null-safe by construction, though url is already guaranteed non-null. String
            // equality decides the result.
            if (!Intrinsics.areEqual(url, other.url)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equal strings give equal hashes, so this agrees with equals.
            int result = url.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentWallpaper(url=" + url + ")";
        }
    }

    
    /**
     * Carries the level flag and a teams list parcel. The factory's actionSettings borrows this
     * Bundle under a different action id.
     */
    public static final class ActionTeamsList implements NavDirections {
        public final boolean is1stLevel;

        public final TeamsListParcel teamsListSectionHeaderParcel;

        public final int actionId;

        public ActionTeamsList(boolean is1stLevel, TeamsListParcel teamsListSectionHeaderParcel) {
            this.is1stLevel = is1stLevel;
            this.teamsListSectionHeaderParcel = teamsListSectionHeaderParcel;
            this.actionId = R.id.Action_TeamsList;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is1stLevel", is1stLevel);
            // Same class-based storage choice. The key teamsListSectionHeaderParcel is also what
            // the settings action passes on.
            if (Parcelable.class.isAssignableFrom(TeamsListParcel.class)) {
                bundle.putParcelable("teamsListSectionHeaderParcel", teamsListSectionHeaderParcel);
            } else if (Serializable.class.isAssignableFrom(TeamsListParcel.class)) {
                bundle.putSerializable("teamsListSectionHeaderParcel", (Serializable) (Object) teamsListSectionHeaderParcel);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionTeamsList)) {
                return false;
            }
            ActionTeamsList other = ((ActionTeamsList) object);
            if (is1stLevel != other.is1stLevel) {
                return false;
            }
            if (!Intrinsics.areEqual(teamsListSectionHeaderParcel, other.teamsListSectionHeaderParcel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = Boolean.hashCode(is1stLevel);
            // Example: is1stLevel false and no parcel give 1237 * 31 = 38347.
            result = 31 * result + (teamsListSectionHeaderParcel != null ? teamsListSectionHeaderParcel.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionTeamsList(is1stLevel=" + is1stLevel + ", teamsListSectionHeaderParcel=" + teamsListSectionHeaderParcel + ")";
        }
    }

    /**
     * Methods here are instance methods, reached through the shared Companion, and each call
     * returns a new directions object. The argument-free ones return ActionOnlyNavDirections, like
     * the static methods on the outer class.
     */
    public static final class ActionFactory {
        public final NavDirections actionFragmentFavouritesV2() {
            return new ActionOnlyNavDirections(R.id.Action_Fragment_Favourites_v2);
        }

        public final NavDirections actionFragmentBlog() {
            return new ActionOnlyNavDirections(R.id.Action_Fragment_Blog);
        }

        public final NavDirections actionFragmentCheckup() {
            return new ActionOnlyNavDirections(R.id.Action_Fragment_CHECKUP);
        }

        /**
         * Passes its three arguments straight through in the constructor's order, with both flags
         * first and then the parcel.
         */
        public final NavDirections actionGarreMex(boolean is1stLevel,
                boolean isNavigatedFromGarreMex, ScheduleParcel scheduleParcel) {
            return new ActionFragmentGarreMex(is1stLevel, isNavigatedFromGarreMex, scheduleParcel);
        }

        public final NavDirections actionNews(boolean is1stLevel, NewsListParcel newsListParcel) {
            return new ActionFragmentNews(is1stLevel,newsListParcel);
        }

        /**
         * The three PlayersParcel parameters map in order onto the header, player and featured
         * keys.
         */
        public final NavDirections actionPlayerDetails(boolean is1stLevel,
                PlayersParcel headerParcel, PlayersParcel playerParcel,
                PlayersParcel featuredPlayerParcel) {
            return new ActionFragmentPlayerDetails(is1stLevel, headerParcel, playerParcel, featuredPlayerParcel);
        }

        public final NavDirections actionPlayerStatsListSeeAll(boolean is1stLevel,
                CompetitionDetailsParcel playerStatHeaderParcel) {
            return new ActionFragmentPlayerStatsListSeeAll(is1stLevel, playerStatHeaderParcel);
        }

        /**
         * The ticket flag comes last, matching the ActionFragmentSchedule constructor.
         */
        public final NavDirections actionSchedule(boolean is1stLevel, ScheduleParcel scheduleParcel,
                boolean isBuyTicketsVisible) {
            return new ActionFragmentSchedule(is1stLevel, scheduleParcel, isBuyTicketsVisible);
        }

        public final NavDirections actionStandings(boolean is1stLevel,
                StandingsParcel standingsParcel) {
            return new ActionFragmentStandings(is1stLevel, standingsParcel);
        }

        public final NavDirections actionTeamDetails(boolean is1stLevel,
                CompetitionDetailsParcel teamSectionDetailsParcel, boolean isSeeAllLaddersSection) {
            return new ActionFragmentTeamDetails(is1stLevel, teamSectionDetailsParcel, isSeeAllLaddersSection);
        }

        public final NavDirections actionFragmentManage() {
            return new ActionOnlyNavDirections(R.id.Action_Fragment_Manage);
        }

        public final NavDirections actionVideos(boolean is1stLevel) {
            return new ActionFragmentVideos(is1stLevel);
        }

        /**
         * The parcel is named video here but is stored under the key videosParcel.
         */
        public final NavDirections actionVideosGridList(boolean is1stLevel, VideosListParcel video) {
            return new ActionFragmentVideosGridList(is1stLevel, video);
        }

        public final NavDirections actionWallpaper(String url) {
            // A null url fails here before the directions object is built.
            Intrinsics.checkNotNullParameter(url, "url");
            return new ActionFragmentWallpaper(url);
        }

        public final NavDirections actionFragmentRuckHandle() {
            return new ActionOnlyNavDirections(R.id.Action_Fragment_RuckHandle);
        }

        public final NavDirections actionTeamsList(boolean is1stLevel, TeamsListParcel teamsListSectionHeaderParcel) {
            return new ActionTeamsList(is1stLevel, teamsListSectionHeaderParcel);
        }

        public final NavDirections actionToTeamList() {
            return new ActionOnlyNavDirections(R.id.Action_To_Team_List);
        }

        public final NavDirections actionAudio() {
            return new ActionOnlyNavDirections(R.id.Action_Audio);
        }

        public final NavDirections actionFollow() {
            return new ActionOnlyNavDirections(R.id.Action_Follow);
        }

        /** The shows screen, with the videos action's is1stLevel argument. */
        public final NavDirections actionShows(boolean is1stLevel) {
            // Builds a temporary videos directions object only for its Bundle, so the shows action
            // gets exactly one entry, is1stLevel. The temporary object's own action id is
            // discarded.
            return withArguments(R.id.Action_Shows, new ActionFragmentVideos(is1stLevel).getArguments());
        }

        /** The settings screen, with the arguments that SettingsFragmentArgs reads (those of the teams list). */
        public final NavDirections actionSettings(boolean is1stLevel, TeamsListParcel teamsListSectionHeaderParcel) {
            // Builds a temporary teams list directions object only for its Bundle, so the settings
            // action receives is1stLevel and teamsListSectionHeaderParcel under the same keys and
            // storage rules.
            return withArguments(R.id.Action_Settings, new ActionTeamsList(is1stLevel, teamsListSectionHeaderParcel).getArguments());
        }

        /**
         * Returns the same Bundle instance on every getArguments call, so a change made by one
         * caller is seen by the next. The anonymous class overrides neither equals nor hashCode,
         * so two results compare by identity, unlike the named direction classes.
         */
        private static NavDirections withArguments(int actionId, Bundle arguments) {
            return new NavDirections() {
                @Override
                public int getActionId() {
                    return actionId;
                }

                @Override
                public Bundle getArguments() {
                    return arguments;
                }
            };
        }

        /**
         * The factory has no state, so construction does nothing.
         */
        public ActionFactory() {
        }

        /**
         * Accepts the marker only to pick this overload and ignores its value. The Companion field
         * passes null here.
         */
        public ActionFactory(DefaultConstructorMarker marker) {
            this();
        }

        // Bit 1 of mask selects the default for is1stLevel, bit 2 for the parcel
        public static NavDirections actionStandings$default(ActionFactory factory, boolean is1stLevel, StandingsParcel standingsParcel, int mask, Object marker) {
            // Example: mask 3 replaces both arguments, giving directions with is1stLevel true and
            // a null parcel whatever was passed. Mask 0 passes both through unchanged.
            if ((mask & 1) != 0) {
                is1stLevel = true;
            }
            if ((mask & 2) != 0) {
                standingsParcel = null;
            }
            return factory.actionStandings(is1stLevel, standingsParcel);
        }

        /**
         * Its defaults differ from the other helpers: bit 1 sets is1stLevel to false, bit 2 clears
         * the parcel, and bit 4 sets isSeeAllLaddersSection to true. Example: mask 5 with
         * arguments (true, p, false) yields (false, p, true).
         */
        public static NavDirections actionTeamDetails$default(ActionFactory factory, boolean is1stLevel, CompetitionDetailsParcel teamSectionDetailsParcel, boolean isSeeAllLaddersSection, int mask, Object marker) {
            if ((mask & 1) != 0) {
                is1stLevel = false;
            }
            if ((mask & 2) != 0) {
                teamSectionDetailsParcel = null;
            }
            if ((mask & 4) != 0) {
                isSeeAllLaddersSection = true;
            }
            return factory.actionTeamDetails(is1stLevel, teamSectionDetailsParcel, isSeeAllLaddersSection);
        }

        /**
         * Bit 1 of mask sets is1stLevel to true. With mask 0 the passed value is used, so (false,
         * 0) keeps false.
         */
        public static NavDirections actionVideos$default(ActionFactory factory, boolean is1stLevel, int mask, Object marker) {
            if ((mask & 1) != 0) {
                is1stLevel = true;
            }
            return factory.actionVideos(is1stLevel);
        }

        // Bit 1 of mask sets is1stLevel to true.
        public static NavDirections actionShows$default(ActionFactory factory, boolean is1stLevel, int mask, Object marker) {
            if ((mask & 1) != 0) {
                is1stLevel = true;
            }
            return factory.actionShows(is1stLevel);
        }

        // Bit 1 of mask sets is1stLevel to true, bit 2 clears the parcel.
        public static NavDirections actionSettings$default(ActionFactory factory, boolean is1stLevel, TeamsListParcel teamsListSectionHeaderParcel, int mask, Object marker) {
            // Example: mask 2 with arguments (false, p) calls actionSettings(false, null), so the
            // Bundle holds a null teams list entry, or none if the parcel class implements neither
            // interface.
            if ((mask & 1) != 0) {
                is1stLevel = true;
            }
            if ((mask & 2) != 0) {
                teamsListSectionHeaderParcel = null;
            }
            return factory.actionSettings(is1stLevel, teamsListSectionHeaderParcel);
        }
    }
}
