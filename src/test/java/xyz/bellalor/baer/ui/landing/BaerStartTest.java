package xyz.bellalor.baer.ui.landing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import com.google.gson.Gson;
import androidx.navigation.fragment.NavHostFragment;

import app.bottombar.BottomBarViewModel;
import app.navigation2.ScheduleNavigationHandler;
import event.TeamSubscriptionsEvent;
import kotlin.io.FilesKt;
import kotlin.io.OnErrorAction;
import kotlin.jvm.JvmClassMappingKt;
import org.greenrobot.eventbus.EventBus;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import navigation.MainNavigationActions;
import schedule.ScheduleActions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.ContentServer;
import testsupport.ProgramScreenTestBase;
import testsupport.ProgramScreensKt;
import xyz.bellalor.baer.domain.BaerApp;
import xyz.bellalor.baer.ui.AppLandingActivity;
import xyz.bellalor.baer.ui.team.details.TeamDetailsFragment;
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Program B's start, as Android runs it: the manifest's BaerApp, then the launcher SplashActivity,
 * which after its two seconds opens AppLandingActivity, with the content-server stand-in on
 * 127.0.0.1:8765. Prints the landing screen's visible text and writes it to target/baer-landing.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaerStartTest extends ProgramScreenTestBase {

    @Test
    public void programBStartsFromTheSplashOnTheLandingScreen() throws Exception {
        // The stand-in serves a copy of its data, whose live scores change below.
        File content = Files.createTempDirectory("content").toFile();
        FilesKt.copyRecursively(new File("../../stubs/content-server"), content, false, (file, e) -> OnErrorAction.TERMINATE);
        ContentServer server = new ContentServer(ContentServer.DEFAULT_PORT, content).start();
        try {
            assertTrue(RuntimeEnvironment.getApplication() instanceof BaerApp);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(AppLandingActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());

            // On each resume the landing asks the token stand-in which channels the saved stream token opens.
            SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("baer_preferences", 0);
            preferences.edit().putString("stream_token", "member-token&device").commit();
            AppLandingActivity landing = Robolectric.buildActivity(AppLandingActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (int i = 0; i < 50 && preferences.getStringSet("access_identifier", null) == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(preferences.getStringSet("access_identifier", null).contains("premium-radio"));
            View screen = landing.getWindow().getDecorView();
            // The today feed comes from the stand-in through the download the landing enqueues, then Compose's frames.
            List<String> text = awaitText(screen, "Latest news");
            System.out.println("Program B landing screen:\n  " + String.join("\n  ", text));
            assertTrue(landing.findViewById(xyz.bellalor.baer.R.id.leavesNavHostFragment).isShown());
            NavHostFragment host = (NavHostFragment) landing.getSupportFragmentManager()
                    .findFragmentById(xyz.bellalor.baer.R.id.leavesNavHostFragment);
            NavController navController = host.getNavController();
            assertEquals(xyz.bellalor.baer.R.id.leavesTodayScreen, navController.getCurrentDestination().getId());

            // The settings' tabs: the landing's bottom bar view model gives each tab's action.
            BottomBarViewModel bottomBar = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(BottomBarViewModel.class), null, null);
            int[] screens = {xyz.bellalor.baer.R.id.leavesStandingsScreen, xyz.bellalor.baer.R.id.leavesVideosScreen,
                    xyz.bellalor.baer.R.id.leavesTodayScreen, xyz.bellalor.baer.R.id.leavesScheduleScreen};
            BottomBarViewModel.Tab[] tabs = {BottomBarViewModel.Tab.Standings, BottomBarViewModel.Tab.Watch,
                    BottomBarViewModel.Tab.Home, BottomBarViewModel.Tab.Schedule};
            for (int i = 0; i < tabs.length; i++) {
                navController.navigate(bottomBar.actionFor(new BottomBarViewModel.TabItem(tabs[i], "", null)));
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(screens[i], navController.getCurrentDestination().getId());
            }

            // While the landing is resumed, the live scores refresh each minute: the schedule card shows the new clock.
            awaitText(screen, "Q3 05:40");
            File liveScores = new File(content, "v1/livescores.json");
            Files.writeString(liveScores.toPath(), Files.readString(liveScores.toPath()).replace("05:40", "02:15"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            awaitText(screen, "Q3 02:15");

            // A match card with a match centre opens it through the schedule sections' actions, as the screens' Koin
            // handler joins them to the landing; the match centre asks the landing's showFragment for the location on
            // its start.
            ScheduleParcel.MatchesResponse match = new Gson().fromJson(
                    "{\"id\":\"m1\",\"homeTeamId\":\"t1\",\"awayTeamId\":\"t2\",\"garreMexEnabled\":true}", ScheduleParcel.MatchesResponse.class);
            Fragment screenShown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            ScheduleNavigationHandler schedules = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ScheduleNavigationHandler.class),
                    null, () -> ParametersHolderKt.parametersOf(screenShown));
            new ScheduleActions(schedules).updateSchedule(match, null, null, false, null, null, null, null, null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(xyz.bellalor.baer.R.id.leavesGarreMexScreen, navController.getCurrentDestination().getId());

            // A team's ladder section's "see all" opens the standings screen through the fragment's navigation, with
            // the program's screen animations.
            navController.navigate(MainNavigationActions.Companion.actionTeamDetails(false,
                    new CompetitionDetailsParcel.CompetitionSectionDetails("t1", "Herons", null, null, null, null, null, null), false));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TeamDetailsFragment team = (TeamDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            team.getTableState().onSeeAllClick(null, null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(xyz.bellalor.baer.R.id.leavesStandingsScreen, navController.getCurrentDestination().getId());

            // The follow-teams instructions' "do it now" (the subscriptions event) opens the team picker.
            EventBus.getDefault().post(new TeamSubscriptionsEvent(true, false, false, false));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(xyz.bellalor.baer.R.id.leavesTeamsPickerSheet, navController.getCurrentDestination().getId());

            // The bottom bar as the downloaded settings fill it: discover shows the hero and cards of v3/discover, and the
            // settings entry opens the settings screen.
            tapBarItem(landing, "Discover");
            assertEquals(xyz.bellalor.baer.R.id.leavesDiscoverScreen, navController.getCurrentDestination().getId());
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < 300 && !shown.contains("Clubs"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                shown = ProgramScreensKt.shownTexts(screen);
            }
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Tickets", "Shop", "Clubs")));
            tapBarItem(landing, "Settings");
            assertEquals(xyz.bellalor.baer.R.id.leavesSettingsScreen, navController.getCurrentDestination().getId());

            Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(png));
            try (OutputStream out = new FileOutputStream(new File("target/baer-landing.png"))) {
                png.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void aSplashRecreatedOnRotationOpensTheLandingScreenOnce() {
        Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertEquals(AppLandingActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertNull(app.getNextStartedActivity());
    }

    /** Taps the bottom bar's item labelled [label], once the bar shows it. */
    private static void tapBarItem(AppLandingActivity landing, String label) throws InterruptedException {
        ArrayList<View> labels = new ArrayList<>();
        for (int i = 0; i < 100 && labels.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            landing.binding.bottomBar.findViewsWithText(labels, label, View.FIND_VIEWS_WITH_TEXT);
        }
        View item = labels.get(0);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's texts, once {@code awaited} is among them; the main looper's clock moves on while the test waits. */
    private static List<String> awaitText(View screen, String awaited) throws InterruptedException {
        List<String> text = visibleText(screen);
        for (int i = 0; i < 400 && !text.contains(awaited); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            text = visibleText(screen);
        }
        assertTrue(text.toString(), text.contains(awaited));
        return text;
    }

    static List<String> visibleText(View view) {
        List<String> text = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            text.add(((TextView) view).getText().toString());
        }
        if (view instanceof RootForTest) {
            text.addAll(ProgramScreensKt.shownTexts(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.addAll(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text;
    }
}
