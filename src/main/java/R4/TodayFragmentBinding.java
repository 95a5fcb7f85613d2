/*
 * Wraps an inflated root view in a data binding that has no variables and no observed fields, so
 * every override does nothing or refuses.
 */
package R4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_bardeen_today: its root view only, with no variables to bind. */
public class TodayFragmentBinding extends ViewDataBinding {
    public TodayFragmentBinding(DataBindingComponent component, View root) {
        // The zero is the number of observable fields this binding tracks, so no field id exists
        // for onFieldChange to handle.
        super(component, root, 0);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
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
