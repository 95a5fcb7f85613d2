/*
 * Starts a minimal BaseActivity subclass with Robolectric and checks two things the base class
 * does by itself. The window comes up with light status bar appearance, which means dark icons. A
 * navigate call the controller can't carry out returns without throwing. HostActivity gives each
 * overridden member an empty body, except getNavigator, which returns a field the test sets after
 * the activity is built.
 */
package app.ui3;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.media.AudioNotificationData;
import feature.news.carousel.NewsCarouselSectionComposeAdapter;
import kotlin.jvm.functions.Function1;
import playerstats.compose.PlayerStatsSectionComposeAdapter;
import videos.carousel.compose.VideosCarouselSectionComposeAdapter;
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel;
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel;
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {

    /** The smallest screen host: an activity on BaseActivity whose navigator has no graph. */
    public static class HostActivity extends BaseActivity {
        /**
         * Package-private and null until the test assigns it, so getNavigator returns null while
         * the activity is being set up.
         */
        NavController navigator;
        /**
         * Returns the field, so BaseActivity's navigation goes through whichever controller the
         * test placed there.
         */
        @Override public NavController getNavigator() { return navigator; }
        @Override public void setupToolbar(String title, String subtitle, Integer iconUrl, Integer imageUrl, Function1 eventId) { }
        @Override public void showFragment(Fragment fragment, boolean addToBackStack) { }
        @Override public void showError(String message) { }
        @Override public void selectTab(int index, boolean setCheckedState, boolean showMenuOnSelection) { }
        @Override public void onStringsSelected(String primary, String secondary, String tertiary) { }
        @Override public void openVideo(String videoUrl, String videoTitle, boolean isLive, boolean proxy, String akamaiInfo, String secondaryInfo) { }
        @Override public void openLink(String url) { }
        @Override public void setLoading(boolean isLoading) { }
        @Override public void showCompetitionDetails(CompetitionDetailsParcel.CompetitionSectionDetails details) { }
        @Override public void showTeam(VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel headerItemModel) { }
        @Override public void showTeamSection(TeamsListParcel.SectionHeaderParcel sectionHeaderParcel) { }
        @Override public void showScheduleHeader(ScheduleParcel.HeaderParcel model) { }
        @Override public void showDetails(PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem item) { }
        @Override public void showPlayers(PlayersParcel.HeaderParcel h, PlayersParcel.PlayerParcel p, PlayersParcel.FeaturedPlayerParcel f) { }
        @Override public void showSelection(NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel carouselItem) { }
        @Override public void showSchedules(ScheduleParcel.SchedulesResponse schedulesResponse, boolean isLoadMore) { }
        @Override public void showAssociationDetails(AssociationDetailsParcel.AssociationDetails model) { }
        @Override public void showAudioNotification(AudioNotificationData audioNotificationData) { }
    }

    /**
     * Nothing is asserted after navigate, so the second half passes only if the call returns
     * without throwing.
     */
    @Test
    public void startsEdgeToEdgeWithDarkBarIconsAndSwallowsAFailedNavigation() {
        // setup takes the activity through create, start and resume, so the window's appearance is
        // already applied when it is read.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // isAppearanceLightStatusBars being true means the status bar icons are drawn dark, for a
        // light background behind them.
        assertTrue(WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).isAppearanceLightStatusBars());

        // A NavController built on the activity, with no navigation graph set.
        activity.navigator = new NavController(activity);
        // 12345 is an action id that no graph here defines, so the controller has no destination
        // to go to.
        NavDirections unknown = new ActionOnlyNavDirections(12345);
        // The controller has no graph, so navigate throws; BaseActivity must log it, not crash.
        activity.navigate(unknown);
    }
}
