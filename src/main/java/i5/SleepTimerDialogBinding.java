/*
 * Binds a dialog's root view. The constructor looks up the compose view by id and tags the root,
 * and inflate first inflates the root from ResourceIdsPrimary.resId. The overridden binding hooks
 * do nothing, since this binding declares no variables or observed fields.
 */
package i5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ResourceIdsPrimary;
import xyz.bellalor.baer.R;

/** The binding of layout faraday_dialog_sleep_timer: the compose view that hosts the dialog's content, with no variables to bind. */
public class SleepTimerDialogBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public SleepTimerDialogBinding(DataBindingComponent component, View root) {
        // The 0 is the count of observed local fields, so onFieldChange never has a field to react
        // to.
        super(component, root, 0);
        // findViewById returns null when the inflated layout has no view with this id, and
        // composeView is then null.
        composeView = root.findViewById(R.id.compose_view);
        setRootTag(root);
    }

    public static SleepTimerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SleepTimerDialogBinding(null, inflater.inflate(ResourceIdsPrimary.resId, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
