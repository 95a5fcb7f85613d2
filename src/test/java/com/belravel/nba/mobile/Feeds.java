package com.belravel.nba.mobile;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.belravel.common.android.fragment.DataLoader;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.util.ImageCache;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import stubs.ContentServer;

import static org.robolectric.Shadows.shadowOf;

/** Program A's tests: the content-server stand-in on 127.0.0.1:8765, and waiting for loads off the main thread. */
public final class Feeds {
    private static ContentServer server;
    /** Runs what rx's io and computation schedulers are handed, so that settle() sees when it has all run. */
    private static final ThreadPoolExecutor RX = (ThreadPoolExecutor) Executors.newCachedThreadPool();

    private Feeds() {
    }

    /**
     * Starts the content server and has rx run its io and computation work on RX (RxJavaHooks, rx's hook for tests).
     * Called from @BeforeClass, it does so before the program starts in the class's first test.
     */
    public static synchronized void start() throws IOException {
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.from(RX));
        RxJavaHooks.setOnComputationScheduler(computation -> Schedulers.from(RX));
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
     * has loaded.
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

    /**
     * Runs the main looper until all that the test started off the main thread has landed there and run: the feed
     * loaders', the screens' and the image cache's loads, rx's work, AsyncTasks and Picasso's image loads. Each test of a
     * class with several methods ends with it, so that nothing of it runs while a later test starts.
     */
    public static void settle() throws Exception {
        await(() -> {
            boolean loaded = idle(RX) && idle(field(DataLoader.class, null, "LOADERS")) && idle(field(LoadingActivity.class, null, "LOADER"))
                    && idle(field(ImageCache.class, null, "LOADER")) && idle(AsyncTask.THREAD_POOL_EXECUTOR);
            Picasso picasso = (Picasso) field(Picasso.class, null, "singleton");
            if (picasso != null && !((Map<?, ?>) field(Picasso.class, picasso, "targetToAction")).isEmpty()) {
                Object dispatcher = field(Picasso.class, picasso, "dispatcher");
                if (loaded && idle(field(dispatcher.getClass(), dispatcher, "service"))) {
                    // Picasso hands finished images to the main thread in a batch 200 ms after the first of them: that time passes.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                }
                return false;
            }
            return loaded && shadowOf(Looper.getMainLooper()).isIdle();
        });
    }

    private static Object field(Class<?> owner, Object of, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(of);
    }

    private static boolean idle(Object executor) throws Exception {
        if (executor instanceof ThreadPoolExecutor) {
            return ((ThreadPoolExecutor) executor).getCompletedTaskCount() == ((ThreadPoolExecutor) executor).getTaskCount();
        }
        // A single thread runs its tasks in turn: once this one has run, so have those handed to it before.
        ((ExecutorService) executor).submit(() -> { }).get(10, TimeUnit.SECONDS);
        return true;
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
