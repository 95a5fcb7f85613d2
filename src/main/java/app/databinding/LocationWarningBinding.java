/*
 * Holds the root LinearLayout of the location warning layout, plus its button and text, which are
 * found by id under that root. PodcastPlayerSheetBindingImpl creates one with bind, passing the
 * included layout's root view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import xyz.bellalor.baer.R;

/** The view binding of layout podcast_location_warning, included in the podcast player sheet. */
public final class LocationWarningBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button locationWarningButton;

    public final TextView locationWarningText;

    /**
     * Private, so an instance can only come from bind.
     */
    private LocationWarningBinding(LinearLayout rootView, Button locationWarningButton, TextView locationWarningText) {
        this.rootView = rootView;
        this.locationWarningButton = locationWarningButton;
        this.locationWarningText = locationWarningText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A root that is not a LinearLayout fails the cast; an id that is absent leaves its field
     * null.
     */
    public static LocationWarningBinding bind(View rootView) {
        return new LocationWarningBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.location_warning_button), rootView.findViewById(R.id.location_warning_text));
    }
}
