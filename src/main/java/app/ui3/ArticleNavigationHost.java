/*
 * Lets a fragment-side host answer every FragmentCallbacks call by forwarding it to its parent
 * NavigationHost. Implementers supply only the parent, a playback helper and a source URL. Each
 * default method calls the matching static method in ArticleNavigationHelper, which reads
 * getParentNavigation() once and passes the call on when the parent exists. When there is no
 * parent, the call is dropped with no error. The helper also offers showMessage,
 * showFragmentInPane, startPlayback and popBackStack, which no default uses and which callers
 * invoke directly.
 */
package app.ui3;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;

import callbacks.FragmentCallbacks;
import app.media.AudioNotificationData;
import playback.PlaybackHelper;

import feature.news.carousel.NewsCarouselSectionComposeAdapter;
import playerstats.compose.PlayerStatsSectionComposeAdapter;
import videos.carousel.compose.VideosCarouselSectionComposeAdapter;

import kotlin.jvm.internal.Intrinsics;

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel;
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel;
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel;

public interface ArticleNavigationHost extends FragmentCallbacks {


    /**
     * A null return turns every forwarded callback into a no-op, although parameter null checks in
     * the helper still run first.
     */
    NavigationHost getParentNavigation();

    /**
     * Used only by startPlayback, which calls play on it without a null check.
     */
    PlaybackHelper getPlaybackHelper();

    /**
     * Passed to the playback helper together with the fragment's activity when playback starts.
     */
    String getSourceUrl();

    // The defaults hand each callback on through ArticleNavigationHelper, as Kotlin's interface bodies did.
    @Override default void onStringsSelected(String primary, String secondary, String tertiary) { ArticleNavigationHelper.onStringsSelected(this, primary, secondary, tertiary); }
    /**
     * If the parent is a BaseActivity, this ends in NavigationHelper.navigateSafely, so navigation
     * failures are logged rather than thrown.
     */
    @Override default void navigate(NavDirections directions) { ArticleNavigationHelper.navigate(this, directions); }
    /**
     * videoUrl and videoTitle must be non-null even when there is no parent, while the two
     * trailing info strings may be null.
     */
    @Override default void openVideo(String videoUrl, String videoTitle, boolean isLive, boolean proxy, String akamaiInfo, String secondaryInfo) { ArticleNavigationHelper.openVideo(this, videoUrl, videoTitle, isLive, proxy, akamaiInfo, secondaryInfo); }
    @Override default void openLink(String url) { ArticleNavigationHelper.openLink(this, url); }
    @Override default void setLoading(boolean isLoading) { ArticleNavigationHelper.setLoading(this, isLoading); }
    @Override default void showCompetitionDetails(CompetitionDetailsParcel.CompetitionSectionDetails details) { ArticleNavigationHelper.showCompetitionDetails(this, details); }
    @Override default void showTeam(VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel headerItemModel) { ArticleNavigationHelper.showTeam(this, headerItemModel); }
    @Override default void showTeamSection(TeamsListParcel.SectionHeaderParcel sectionHeaderParcel) { ArticleNavigationHelper.showTeamSection(this, sectionHeaderParcel); }
    @Override default void showScheduleHeader(ScheduleParcel.HeaderParcel model) { ArticleNavigationHelper.showScheduleHeader(this, model); }
    @Override default void showDetails(PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem item) { ArticleNavigationHelper.showDetails(this, item); }
    @Override default void showPlayers(PlayersParcel.HeaderParcel headerParcel, PlayersParcel.PlayerParcel playerParcel, PlayersParcel.FeaturedPlayerParcel featuredPlayerParcel) { ArticleNavigationHelper.showPlayers(this, headerParcel, playerParcel, featuredPlayerParcel); }
    @Override default void showSelection(NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel carouselItem) { ArticleNavigationHelper.showSelection(this, carouselItem); }
    @Override default void showSchedules(ScheduleParcel.SchedulesResponse schedulesResponse, boolean isLoadMore) { ArticleNavigationHelper.showSchedules(this, schedulesResponse, isLoadMore); }
    /**
     * A null model throws before the parent is looked up.
     */
    @Override default void showAssociationDetails(AssociationDetailsParcel.AssociationDetails model) { ArticleNavigationHelper.showAssociationDetails(this, model); }
    /**
     * A null audioNotificationData throws here even if no parent is set.
     */
    @Override default void showAudioNotification(AudioNotificationData audioNotificationData) { ArticleNavigationHelper.showAudioNotification(this, audioNotificationData); }

    /**
     * A holder of static forwarding methods; each one takes the host as its first argument so the
     * interface defaults can pass this.
     */
    public static abstract class ArticleNavigationHelper {

        /**
         * The three strings go on unchecked, so nulls reach the parent as given.
         */
        public static void onStringsSelected(ArticleNavigationHost articleNavigationHost, String primary, String secondary, String tertiary) {
            FragmentCallbacks parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.onStringsSelected(primary, secondary, tertiary);
            }
        }

        public static void navigate(ArticleNavigationHost articleNavigationHost, NavDirections directions) {
            // The null check comes before the parent lookup, so null directions throw even when
            // nothing would be forwarded.
            Intrinsics.checkNotNullParameter(directions, "directions");
            NavigationHost parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.navigate(directions);
            }
        }

        /**
         * Turns a message into the parent's showError call; no default method routes here.
         */
        public static void showMessage(ArticleNavigationHost articleNavigationHost, String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            NavigationHost parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.showError(message);
            }
        }

        /**
         * z is forwarded as the addToBackStack argument of showFragment; for example,
         * showFragmentInPane(host, f, true) asks the parent to show f and add it to the back
         * stack.
         */
        public static void showFragmentInPane(ArticleNavigationHost articleNavigationHost, Fragment fragment, boolean z) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            NavigationHost parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.showFragment(fragment, z);
            }
        }

        /**
         * Skips the parent entirely and plays getSourceUrl() through the host's playback helper.
         */
        public static void startPlayback(ArticleNavigationHost articleNavigationHost, Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "$receiver");
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // call this only while the fragment is attached.
            articleNavigationHost.getPlaybackHelper().play(fragment.requireActivity(), articleNavigationHost.getSourceUrl());
        }

        public static void openVideo(ArticleNavigationHost articleNavigationHost, String videoUrl, String videoTitle, boolean isLive, boolean proxy, String akamaiInfo, String secondaryInfo) {
            Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
            Intrinsics.checkNotNullParameter(videoTitle, "videoTitle");
            FragmentCallbacks parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.openVideo(videoUrl, videoTitle, isLive, proxy, akamaiInfo, secondaryInfo);
            }
        }

        /**
         * Ignores the host and pops the fragment's parent FragmentManager; the pop is enqueued,
         * not applied before this method returns.
         */
        public static void popBackStack(ArticleNavigationHost articleNavigationHost, Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            fragment.getParentFragmentManager().popBackStack();
        }

        public static void openLink(ArticleNavigationHost articleNavigationHost, String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            FragmentCallbacks parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.openLink(url);
            }
        }

        /**
         * There is no null check, so a null details value is passed to the parent unchanged.
         */
        public static void showCompetitionDetails(ArticleNavigationHost articleNavigationHost, CompetitionDetailsParcel.CompetitionSectionDetails details) {
            FragmentCallbacks parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.showCompetitionDetails(details);
            }
        }

        public static void showTeam(ArticleNavigationHost articleNavigationHost, VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel headerItemModel) {
            FragmentCallbacks parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.showTeam(headerItemModel);
            }
        }

        public static void showTeamSection(ArticleNavigationHost articleNavigationHost, TeamsListParcel.SectionHeaderParcel sectionHeaderParcel) {
            FragmentCallbacks parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.showTeamSection(sectionHeaderParcel);
            }
        }

        public static void showScheduleHeader(ArticleNavigationHost articleNavigationHost, ScheduleParcel.HeaderParcel model) {
            FragmentCallbacks parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.showScheduleHeader(model);
            }
        }

        /**
         * z is the isLoading flag from the setLoading default, forwarded as is.
         */
        public static void setLoading(ArticleNavigationHost articleNavigationHost, boolean z) {
            FragmentCallbacks parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.setLoading(z);
            }
        }

        public static void showDetails(ArticleNavigationHost articleNavigationHost, PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem playerStatsSectionHeaderItem) {
            FragmentCallbacks parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.showDetails(playerStatsSectionHeaderItem);
            }
        }

        /**
         * All three parcels are forwarded as given, and any of them may be null.
         */
        public static void showPlayers(ArticleNavigationHost articleNavigationHost, PlayersParcel.HeaderParcel headerParcel, PlayersParcel.PlayerParcel playerParcel, PlayersParcel.FeaturedPlayerParcel featuredPlayerParcel) {
            FragmentCallbacks parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.showPlayers(headerParcel, playerParcel, featuredPlayerParcel);
            }
        }

        public static void showSelection(ArticleNavigationHost articleNavigationHost, NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel carouselItem) {
            FragmentCallbacks parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.showSelection(carouselItem);
            }
        }

        /**
         * z carries the isLoadMore flag from the interface default; the schedules response itself
         * is not null-checked.
         */
        public static void showSchedules(ArticleNavigationHost articleNavigationHost, ScheduleParcel.SchedulesResponse schedulesResponse, boolean z) {
            FragmentCallbacks parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.showSchedules(schedulesResponse, z);
            }
        }

        public static void showAssociationDetails(ArticleNavigationHost articleNavigationHost, AssociationDetailsParcel.AssociationDetails model) {
            Intrinsics.checkNotNullParameter(model, "model");
            FragmentCallbacks parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.showAssociationDetails(model);
            }
        }

        public static void showAudioNotification(ArticleNavigationHost articleNavigationHost, AudioNotificationData audioNotificationData) {
            Intrinsics.checkNotNullParameter(audioNotificationData, "audioNotificationData");
            FragmentCallbacks parentNavigation = articleNavigationHost.getParentNavigation();
            if (parentNavigation != null) {
                parentNavigation.showAudioNotification(audioNotificationData);
            }
        }
    }
}
