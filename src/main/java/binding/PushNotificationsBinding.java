/*
 * Looks up the back button and the push switch once, when the binding is built from an inflated
 * root. Callers get the binding only through inflate, since the constructor is private. Nothing is
 * observed, so every binding hook does nothing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import res.R;

/**
 * Binding of the push notifications layout: its back button and its push switch. The layout binds no variables.
 */
public class PushNotificationsBinding extends ViewDataBinding {
    public final Button backButton;
    public final CompoundButton pushSwitch;

    private PushNotificationsBinding(View root) {
        // There is no binding component and zero observable fields, which is why onFieldChange
        // always reports no change.
        super((Object) null, root, 0);
        this.backButton = root.findViewById(R.id.backButton);
        this.pushSwitch = root.findViewById(R.id.pushSwitch);
    }

    public static PushNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand only when attachToParent is set, so
        // the root joins the parent at most once.
        View root = inflater.inflate(R.layout.push_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PushNotificationsBinding(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
