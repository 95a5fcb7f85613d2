/*
 * Connects the settings layout's views to the fields of its binding base class. A static table
 * maps each view id to a slot, mapBindings fills a 22-slot array from the inflated root, and the
 * private constructor casts each slot to its view type in the order the base constructor expects.
 * With no variables or observed fields, a rebind request leads to an empty binding pass.
 */
package settingsbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import databinding.FragmentSettingsBinding;
import xyz.bellalor.baer.R;

/** The settings screen's binding: it finds its views by id and binds no variables. */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
    /**
     * Key is a view id and value its index in the bindings array; the indices run from 1 to 21,
     * and slot 0 gets no id here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.announcementsSwitch, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.debugCopyTokenRow, 3);
        sViewsWithIds.put(R.id.debugEnvironmentOneRow, 4);
        sViewsWithIds.put(R.id.debugEnvironmentTwoRow, 5);
        sViewsWithIds.put(R.id.debugModeComposeView, 6);
        sViewsWithIds.put(R.id.debugPrimaryText, 7);
        sViewsWithIds.put(R.id.debugScreenRow, 8);
        sViewsWithIds.put(R.id.debugSecondaryText, 9);
        sViewsWithIds.put(R.id.debugTokenDivider, 10);
        sViewsWithIds.put(R.id.debugTokenRow, 11);
        sViewsWithIds.put(R.id.feedbackRow, 12);
        sViewsWithIds.put(R.id.headerPreferences, 13);
        sViewsWithIds.put(R.id.helpRow, 14);
        sViewsWithIds.put(R.id.licensesRow, 15);
        sViewsWithIds.put(R.id.profileRow, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.termsRow, 18);
        sViewsWithIds.put(R.id.textHeaderSettings, 19);
        sViewsWithIds.put(R.id.toggleRow, 20);
        sViewsWithIds.put(R.id.versionRow, 21);
    }

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots cover index 0 plus the 21 mapped views; a smaller count would leave the array
        // too short for index 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; the casts must match the base
        // constructor's parameter order, or a mismatched view type throws ClassCastException at
        // inflation.
        super(bindingComponent, root, 0,
                (SwitchCompat) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (ComposeView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (View) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[16], (ScrollView) bindings[17], (TextView) bindings[18],
                (TextView) bindings[19], (LinearLayout) bindings[20], (LinearLayout) bindings[21]);
        // Tags the root so the binding can be found again from that view.
        setRootTag(root);
        // Requests the first binding pass right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is bound, so no binding ever waits.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that no variable id is known to this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change needs a rebind.
        return false;
    }

    /**
     * Empty because no view takes a bound value.
     */
    @Override
    protected void executeBindings() {
    }
}
