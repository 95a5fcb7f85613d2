/*
 * Finds the screen's image view and player view by id and hands them to the base class, where
 * callers reach them as public fields. No variable is bound and executeBindings only clears the
 * pending flag, so whatever fills these views is done by the code that holds the binding.
 */
package com.belravel.nba.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import au.com.netball.R;

import com.google.android.exoplayer2.ui.PlayerView;

/** Binds layout push_media_activity.xml: finds its views by id. */
public class PushMediaActivityBindingImpl extends PushMediaActivityBinding {
    /**
     * The two ids fill slots 1 and 2 of a three-slot array. The constructor casts those slots and
     * passes them up, so a view of another type under either id throws ClassCastException there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.push_media_image, 1);
        sViewsWithIds.put(R.id.push_media_player, 2);
    }

    /**
     * Set to 1 by invalidateAll and reset by executeBindings, always under this instance's lock.
     */
    private long mDirtyFlags = 0;

    public PushMediaActivityBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private PushMediaActivityBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[1], (PlayerView) bindings[2]);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; the image and player are left for callers to fill.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
