/*
 * Checks the onboarding screen against a feed server started once for the class. The first test
 * waits until the manager reports pages to show and taps a team button, expecting the stored
 * favourite team id to change. It then taps NEXT and expects the screen to finish and, after the
 * config is reloaded, no pages left. The second test nulls the config's post-onboarding actions
 * through reflection and expects NEXT still to finish the screen. find walks the view tree depth
 * first for a TextView whose whole text equals the given string.
 */
package com.belravel.nba.mobile.onboarding.modern;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belravel.common.android.onboarding.modern.ModernOnboardingConfig;
import com.belravel.common.android.onboarding.modern.ModernOnboardingManager;
import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.application.teams.TeamFavoriteSingleton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModernOnboardingActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        // One server serves every test in the class; starting it in BeforeClass means it is up
        // before any test asks the onboarding manager for pages.
        Feeds.start();
    }

    @Test
    public void onboardingSetsTheFavouriteTeamFromItsButtonAndIsNotShownAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Feeds.await(() -> ModernOnboardingManager.getInstance().hasOnBoardingPagesToShow());
        ModernOnboardingActivity activity = Robolectric.buildActivity(ModernOnboardingActivity.class).setup().get();
        View screen = activity.findViewById(android.R.id.content);

        find(screen, "Firebirds").performClick();
        assertEquals("T1", TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(app));

        find(screen, "NEXT").performClick();
        assertTrue(activity.isFinishing());
        // Reloading before the check makes the result depend on what the manager reads back, not
        // on its earlier in-memory state.
        ModernOnboardingManager.reloadConfig(app);
        assertFalse(ModernOnboardingManager.getInstance().hasOnBoardingPagesToShow());
    }

    @Test
    public void onboardingEndsWhenTheConfigHasNoPostActions() throws Exception {
        Feeds.settle();
        // The manager's config field is private; reflection edits the same instance that the
        // activity built below will use.
        Field config = ModernOnboardingManager.class.getDeclaredField("config");
        config.setAccessible(true);
        // a config whose json leaves out "postOnboardingActions"
        ((ModernOnboardingConfig) config.get(ModernOnboardingManager.getInstance())).setmPostOnboardingActions(null);
        ModernOnboardingActivity activity = Robolectric.buildActivity(ModernOnboardingActivity.class).setup().get();

        find(activity.findViewById(android.R.id.content), "NEXT").performClick();
        assertTrue(activity.isFinishing());
        Feeds.settle();
    }

    private static View find(View view, String text) {
        // Matches the whole text exactly, so a search for "NEXT" does not match a label that
        // merely contains it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
