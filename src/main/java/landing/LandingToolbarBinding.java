/*
 * Holds the landing toolbar's views as final fields, so callers reach them without lookups.
 * Subclasses find the views and pass them to the protected constructor. It hands the root and
 * field count to ViewDataBinding, then stores each view.
 */
package landing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the landing toolbar (layout view_landing_toolbar) that the landing layout includes:
 * back button, title, logo, icon, share, background and the top-bar button with its text.
 */
public abstract class LandingToolbarBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView landingToolbarTitle;
    public final ImageView logo;
    public final ImageView icon;
    public final ImageView share;
    public final View toolbarBackground;
    public final LinearLayout topBarButton;
    public final TextView topBarButtonText;

    protected LandingToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton,
            TextView landingToolbarTitle, ImageView logo, ImageView icon, ImageView share, View toolbarBackground,
            LinearLayout topBarButton, TextView topBarButtonText) {
        // Java requires the super call first. It sets up the base binding with the root and the
        // number of observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.landingToolbarTitle = landingToolbarTitle;
        this.logo = logo;
        this.icon = icon;
        this.share = share;
        this.toolbarBackground = toolbarBackground;
        this.topBarButton = topBarButton;
        this.topBarButtonText = topBarButtonText;
    }
}
