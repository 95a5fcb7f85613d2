package callbacks;

import androidx.navigation.NavDirections;

import app.media.AudioNotificationData;

import feature.news.carousel.NewsCarouselSectionComposeAdapter;
import playerstats.compose.PlayerStatsSectionComposeAdapter;
import videos.carousel.compose.VideosCarouselSectionComposeAdapter;

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel;
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel;
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel;

/**
 * What a screen asks of the host that shows it: navigation, links, videos and the detail screens.
 * NavigationHost (and so BaseActivity) and the navigation handlers reach the host through it.
 */
public interface FragmentCallbacks {

    void onStringsSelected(String primary, String secondary, String tertiary);

    void navigate(NavDirections directions);

    void openVideo(String videoUrl, String videoTitle, boolean isLive, boolean proxy, String akamaiInfo, String secondaryInfo);

    void openLink(String url);

    /** A link with the caption and subtitle it was shown with; the host opens the link. */
    default void openExternalUrl(String url, String caption, String subtitle) {
        openLink(url);
    }

    void setLoading(boolean isLoading);

    void showCompetitionDetails(CompetitionDetailsParcel.CompetitionSectionDetails details);

    void showTeam(VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel headerItemModel);

    void showTeamSection(TeamsListParcel.SectionHeaderParcel sectionHeaderParcel);

    void showScheduleHeader(ScheduleParcel.HeaderParcel model);

    void showDetails(PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem playerStatsSectionHeaderItem);

    void showPlayers(PlayersParcel.HeaderParcel headerParcel, PlayersParcel.PlayerParcel playerParcel, PlayersParcel.FeaturedPlayerParcel featuredPlayerParcel);

    void showSelection(NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel carouselItem);

    void showSchedules(ScheduleParcel.SchedulesResponse schedulesResponse, boolean isLoadMore);

    void showAssociationDetails(AssociationDetailsParcel.AssociationDetails model);

    void showAudioNotification(AudioNotificationData audioNotificationData);

    /** Opens a link through the host that shows the screen. */
    static void openLink(FragmentCallbacks host, String url) {
        host.openLink(url);
    }
}
