/*
 * Holds the settings screen's views as public final fields, so code using the binding reaches
 * rows, the announcements switch and the debug views without lookups. A subclass fills them
 * through the protected constructor, and the parameter order must match the order in which that
 * subclass passes views. The inflate methods create the binding from layout
 * LayoutIds.fragmentSettings. The class declares no variables, so it only gives access to views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import settingsres.LayoutIds;

/** Binding of the settings screen (layout fragment_settings): its rows, switch, headers and debug views. */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public final SwitchCompat announcementsSwitch;
    public final ImageView backButton;
    public final TextView debugCopyTokenRow;
    public final TextView debugEnvironmentOneRow;
    public final TextView debugEnvironmentTwoRow;
    public final ComposeView debugModeComposeView;
    public final TextView debugPrimaryText;
    public final TextView debugScreenRow;
    public final TextView debugSecondaryText;
    /**
     * Typed as a plain View, so the divider can be any view type.
     */
    public final View debugTokenDivider;
    public final LinearLayout debugTokenRow;
    public final TextView feedbackRow;
    public final TextView headerPreferences;
    public final TextView helpRow;
    public final TextView licensesRow;
    public final TextView profileRow;
    public final ScrollView scrollView;
    public final TextView termsRow;
    public final TextView textHeaderSettings;
    public final LinearLayout toggleRow;
    public final LinearLayout versionRow;

    /**
     * Each view parameter is stored in the field of the same name. Many parameters are TextView,
     * so swapping two of them still compiles but puts the wrong view in a field.
     */
    protected FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount,
            SwitchCompat announcementsSwitch, ImageView backButton, TextView debugCopyTokenRow,
            TextView debugEnvironmentOneRow, TextView debugEnvironmentTwoRow,
            ComposeView debugModeComposeView, TextView debugPrimaryText, TextView debugScreenRow,
            TextView debugSecondaryText, View debugTokenDivider, LinearLayout debugTokenRow,
            TextView feedbackRow, TextView headerPreferences, TextView helpRow, TextView licensesRow,
            TextView profileRow, ScrollView scrollView, TextView termsRow, TextView textHeaderSettings,
            LinearLayout toggleRow, LinearLayout versionRow) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.announcementsSwitch = announcementsSwitch;
        this.backButton = backButton;
        this.debugCopyTokenRow = debugCopyTokenRow;
        this.debugEnvironmentOneRow = debugEnvironmentOneRow;
        this.debugEnvironmentTwoRow = debugEnvironmentTwoRow;
        this.debugModeComposeView = debugModeComposeView;
        this.debugPrimaryText = debugPrimaryText;
        this.debugScreenRow = debugScreenRow;
        this.debugSecondaryText = debugSecondaryText;
        this.debugTokenDivider = debugTokenDivider;
        this.debugTokenRow = debugTokenRow;
        this.feedbackRow = feedbackRow;
        this.headerPreferences = headerPreferences;
        this.helpRow = helpRow;
        this.licensesRow = licensesRow;
        this.profileRow = profileRow;
        this.scrollView = scrollView;
        this.termsRow = termsRow;
        this.textHeaderSettings = textHeaderSettings;
        this.toggleRow = toggleRow;
        this.versionRow = versionRow;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default component set through DataBindingUtil for the whole process.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
            Object component) {
        // inflateInternal is generic in its return type, so the result is cast to
        // FragmentSettingsBinding implicitly. If the layout and the binding don't match, the
        // failure shows up as a ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragmentSettings, parent, attachToParent, component);
    }
}
