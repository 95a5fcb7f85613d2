/*
 * Binds a layout that has no variables and no views looked up by id. The constructor maps only the
 * root, tags it and marks the binding dirty, so the library schedules a first rebind.
 * executeBindings then only clears the dirty flag, because there is nothing to copy into views.
 */
package com.belravel.nba.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout layout_sso_personalization_selection.xml: finds its views by id. */
public class LayoutSsoPersonalizationSelectionBindingImpl extends LayoutSsoPersonalizationSelectionBinding {
    /**
     * Null because no view of this layout is looked up by id, so mapBindings gets a one-slot array
     * and no id table.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 means a rebind is pending. Every read and write happens under this instance's lock.
     */
    private long mDirtyFlags = 0;

    public LayoutSsoPersonalizationSelectionBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, null, sViewsWithIds));
    }

    private LayoutSsoPersonalizationSelectionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
