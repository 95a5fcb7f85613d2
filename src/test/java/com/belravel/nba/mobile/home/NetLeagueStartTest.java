package com.belravel.nba.mobile.home;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.belravel.nba.mobile.Feeds;
import com.squareup.picasso.PicassoProvider;
import com.belravel.nba.mobile.application.NetLeagueApplication;
import com.belravel.nba.mobile.application.teams.SquadListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Program A's start, as Android runs it: the manifest's NetLeagueApplication, then the launcher
 * NBAHomeActivity, with the content-server stand-in serving the home, waistband and card feeds.
 * Prints the home screen's visible text and writes the screen to target/netleague-home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NetLeagueStartTest {

    @Test
    public void programAStartsOnTheHomeScreenWithItsHeadlineTabsAndCards() throws Exception {
        Feeds.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof NetLeagueApplication);
        // Android installs the manifest's providers before the first activity; Picasso's gives it its context.
        Robolectric.setupContentProvider(PicassoProvider.class, "au.com.netball.com.squareup.picasso");
        final NBAHomeActivity activity = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        final View screen = activity.getWindow().getDecorView();
        Feeds.await(() -> Feeds.visibleText(screen).contains("Firebirds hold on to top spot"));

        List<String> text = Feeds.visibleText(screen);
        System.out.println("Program A home screen:\n  " + String.join("\n  ", text));
        assertTrue(text.contains("Grand Final"));
        assertTrue(text.contains("Latest"));

        // A card opens the screen its yc:// link names: TEAM_LIST is the squad list.
        View card = (View) Feeds.findText(screen, "Firebirds hold on to top spot").getParent().getParent();
        card.performClick();
        assertEquals(SquadListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        try (OutputStream out = new FileOutputStream(new File("target/netleague-home.png"))) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
