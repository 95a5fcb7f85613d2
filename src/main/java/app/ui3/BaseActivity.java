/*
 * Base activity that serves as a NavigationHost. It lazily resolves an AnalyticsProvider and
 * BaerPreferences from Koin on first use, and it sets edge-to-edge system bars with dark icons
 * before the activity's own creation runs. navigate goes through NavigationHelper.navigateSafely,
 * so a missing controller or a failing navigation is logged instead of thrown. Subclasses supply
 * setupToolbar and the remaining NavigationHost members.
 */
package app.ui3;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowCompat;
import androidx.navigation.NavDirections;

import app.analytics.AnalyticsProvider;
import app.prefs.BaerPreferences;
import app.res.ColorRes;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public abstract class BaseActivity extends AppCompatActivity implements NavigationHost {
    /**
     * The system bar insets the landing screen last applied; fragments pad their lists by them.
     */
    public Insets bottomInsets;
    /**
     * Resolved on the first getSecondDependency() call, not at construction.
     */
    private final Lazy secondDependency;
    /**
     * Holds the AnalyticsProvider; it has no typed getter here, so callers cast getValue()
     * themselves.
     */
    public final Lazy firstDependency;

    public BaseActivity() {
        // SYNCHRONIZED runs each initializer at most once, even when the first accesses come from
        // several threads.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.firstDependency = LazyKt.lazy(lazyThreadSafetyMode, new Function0<Object>() {
            @Override
            public final Object invoke() {
                // The Koin lookup happens on first access, so a missing AnalyticsProvider
                // definition fails then, not when the activity is constructed.
                return ComponentCallbackExtKt.getKoin(BaseActivity.this).get(Reflection.getOrCreateKotlinClass(AnalyticsProvider.class), null, null);
            }
        });
        this.secondDependency = LazyKt.lazy(lazyThreadSafetyMode, new Function0<Object>() {
            @Override
            public final Object invoke() {
                return ComponentCallbackExtKt.getKoin(BaseActivity.this).get(Reflection.getOrCreateKotlinClass(BaerPreferences.class), null, null);
            }
        });
    }

    public final BaerPreferences getSecondDependency() {
        return (BaerPreferences) secondDependency.getValue();
    }

    /**
     * Stays null until setBottomInsets is first called.
     */
    public final Insets getBottomInsets() {
        return bottomInsets;
    }
    public final void setBottomInsets(Insets bottomInsets) {
        this.bottomInsets = bottomInsets;
    }

    public abstract void setupToolbar(String title, String subtitle, Integer iconUrl, Integer imageUrl, Function1 eventId);

    @Override
    public void navigate(NavDirections directions) {
        NavigationHost.NavigationHelper.navigateSafely(this, directions);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SystemBarStyle.Companion companion = SystemBarStyle.Companion;
        // SystemBarStyle.auto takes a light-mode scrim and a dark-mode scrim: the status bar uses
        // the statusBar color in light mode and the background color in dark mode, and the
        // navigation bar does the same with the navigationBar color.
        EdgeToEdge.enable(this, companion.auto(getResources().getColor(ColorRes.statusBar, getTheme()), getResources().getColor(ColorRes.background, getTheme())), companion.auto(getResources().getColor(ColorRes.navigationBar, getTheme()), getResources().getColor(ColorRes.background, getTheme())));
        // Runs after EdgeToEdge.enable so it overrides the icon appearance that enable chose,
        // giving dark status and navigation bar icons in every mode.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        // The window is configured before super.onCreate, so the bar styling is in place when the
        // activity's content is set up.
        super.onCreate(savedInstanceState);
    }
}
