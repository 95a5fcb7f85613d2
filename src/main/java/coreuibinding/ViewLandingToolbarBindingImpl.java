/*
 * Connects the inflated landing toolbar's eight views to the fields of LandingToolbarBinding. A
 * static table maps view ids to slots, and mapBindings uses it to fill an array. The private
 * constructor then casts each slot to its view type in the order the superclass expects. There are
 * no variables and no observed fields, so every binding hook reports that there is nothing to do.
 */
package coreuibinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import landing.LandingToolbarBinding;
import xyz.bellalor.baer.R;

/** The landing toolbar's binding: it finds its views by id and binds no variables. */
public class ViewLandingToolbarBindingImpl extends LandingToolbarBinding {
    /**
     * Maps each view id to a slot in the bindings array. Each slot number must match the index the
     * private constructor reads, or a view lands in the wrong field or fails its cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbarBackground, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.landingToolbarTitle, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.topBarButton, 7);
        sViewsWithIds.put(R.id.topBarButtonText, 8);
    }

    public ViewLandingToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has nine slots, indexes 0 to 8, and the id table fills slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ViewLandingToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. Slot 2 (back
        // button) comes first, and slot 1 (toolbar background) is passed sixth as a plain View.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4],
                (ImageView) bindings[5], (ImageView) bindings[6], (View) bindings[1], (LinearLayout) bindings[7],
                (TextView) bindings[8]);
        setRootTag(root);
        // invalidateAll only requests a rebind, and executeBindings does nothing, so this leaves
        // the views exactly as inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
