/*
 * Resolves the LEADERS program link, opens the leaders screen with the returned intent and waits
 * until a leader's name is shown, since the boards fill after the feed loads. It then checks the
 * board titles and stat lines. Finally it clicks a leader's row and reads back the player intent
 * that Robolectric recorded.
 */
package com.belravel.nba.mobile.application.leaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.application.players.AflPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Leaders: the LEADERS link opens a board per stat of the leaders feed, each listing its leaders, and a leader opens the player. */
@RunWith(RobolectricTestRunner.class)
public class LeadersActivityTest {

    @Test
    public void leadersLinkShowsTheBoardsAndALeaderOpensThePlayer() throws Exception {
        Feeds.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = BaseApplication.urlResolver.intentForUrl("yc://feature/LEADERS", from, URLResolver.LaunchType.DO_NOT_LAUNCH);
        LeadersActivity screen = Robolectric.buildActivity(LeadersActivity.class, intent).setup().get();
        final View root = screen.getWindow().getDecorView();
        Feeds.await(() -> Feeds.findText(root, "Jess Arden") != null);
        List<String> text = Feeds.visibleText(root);
        // The assertion message is the whole visible text, so a failure shows what the screen
        // actually held.
        assertTrue(text.toString(), text.contains("Goals") && text.contains("Intercepts") && text.contains("G 412") && text.contains("A 455"));

        ((View) Feeds.findText(root, "Jess Arden").getParent()).performClick();
        // Robolectric records started activities rather than running them, so the player intent is
        // read back here and checked for its target class and the player id "42".
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(AflPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("42", player.getStringExtra(AflPlayerActivity.PLAYER_ID));
    }
}
