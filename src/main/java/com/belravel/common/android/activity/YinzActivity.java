package com.belravel.common.android.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface;
import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.ui.Titlebar;
import com.belravel.common.android.ui.ViewFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the program's screens: it joins the screen stack of {@link NavigationManager}, hands its
 * lifecycle to the registered extensions, colours the status bar, and offers the view formatter,
 * the title bar, a main-thread handler and the layout inflater to its subclasses.
 */
public class YinzActivity extends AppCompatActivity {

    /** Something that follows the lifecycle of every screen of the program. */
    public interface ActivityLifecycleExtension {
        void onActivityCreated(Activity activity);

        void onActivityStarted(Activity activity);

        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);

        void onActivityStopped(Activity activity);

        void onActivityDestroyed(Activity activity);
    }

    /** Colour resource of the status bar; 0 keeps the theme's. */
    public static int STATUS_BAR_COLOR;
    private static final List<ActivityLifecycleExtension> EXTENSIONS = new ArrayList<>();

    protected final ViewFormatter format = new ViewFormatter();
    protected Handler mainHandler = new Handler(Looper.getMainLooper());
    protected LayoutInflater inflate;
    protected Titlebar titlebar;
    protected ThirdPartyAnalyticsInterface analyticsInterface;

    public static synchronized void registerLifecycleExtension(ActivityLifecycleExtension extension) {
        EXTENSIONS.add(extension);
    }

    private static synchronized List<ActivityLifecycleExtension> extensions() {
        return new ArrayList<>(EXTENSIONS);
    }

    public BaseApplication getAppCustomizations() {
        return (BaseApplication) getApplication();
    }

    /** True when the screen stays in portrait. */
    public boolean getLockToPortrait() {
        return false;
    }

    /** Reports that the screen switched to the named tab. */
    public void registerTabChange(String tab) {
        if (analyticsInterface != null) {
            analyticsInterface.trackEvent(tab);
        }
    }

    /** Ends the tab-view tracking of the screen; screens with tabs override it. */
    /** The screen's name for analytics. */
    public String getAnalyticsMajorString() {
        return getClass().getSimpleName();
    }

    public String getAnalyticsMinorString() {
        return null;
    }

    public void forceEndTabView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = LayoutInflater.from(this);
        if (getApplication() instanceof ThirdPartyAnalyticsInterface) {
            analyticsInterface = (ThirdPartyAnalyticsInterface) getApplication();
        }
        if (STATUS_BAR_COLOR != 0) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, STATUS_BAR_COLOR));
        }
        NavigationManager.pushActivity(this);
        for (ActivityLifecycleExtension extension : extensions()) {
            extension.onActivityCreated(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (ActivityLifecycleExtension extension : extensions()) {
            extension.onActivityStarted(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NavigationManager.pushActivity(this);
        for (ActivityLifecycleExtension extension : extensions()) {
            extension.onActivityResumed(this);
        }
    }

    @Override
    protected void onPause() {
        for (ActivityLifecycleExtension extension : extensions()) {
            extension.onActivityPaused(this);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        for (ActivityLifecycleExtension extension : extensions()) {
            extension.onActivityStopped(this);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        for (ActivityLifecycleExtension extension : extensions()) {
            extension.onActivityDestroyed(this);
        }
        NavigationManager.removeActivity(this);
        super.onDestroy();
    }

    /** Android's own Back, for screens that keep their filter fragments on the back stack. */
    public void androidOnBackPressed() {
        super.onBackPressed();
    }
}
