package com.belravel.nba.mobile;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import stubs.ContentServer;

import static org.robolectric.Shadows.shadowOf;

/** Program A's tests: the content-server stand-in on 127.0.0.1:8765, and waiting for loads off the main thread. */
public final class Feeds {
    private static ContentServer server;

    private Feeds() {
    }

    public static synchronized void start() throws IOException {
        if (server == null) {
            try {
                server = new ContentServer(ContentServer.DEFAULT_PORT, new File("../../stubs/content-server")).start();
            } catch (BindException e) {
                // Started already from another Robolectric sandbox (tests with another graphics mode); it serves the same folder.
            }
        }
    }

    /**
     * Starts program A on its home screen as Android would (Picasso's provider first) and waits until the home feed
     * has loaded, so that no load of it lands in the main looper of a later test.
     */
    public static NBAHomeActivity home() throws Exception {
        start();
        Robolectric.setupContentProvider(PicassoProvider.class, "au.com.netball.com.squareup.picasso");
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();
        await(() -> visibleText(screen).contains("Firebirds hold on to top spot"));
        return home;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the screen to load");
            Thread.sleep(20);
        }
    }

    /** The first shown TextView under the view whose text is this. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown under the view, in layout order. */
    public static List<String> visibleText(View view) {
        List<String> text = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            text.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.addAll(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text;
    }
}
