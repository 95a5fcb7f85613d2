/*
 * Binds the player media layout without variables: the constructor finds the two buttons and two
 * item lists by id and hands them to the base class, and the dirty bit only records whether the
 * one pending rebind has run.
 */
package com.belravel.nba.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import au.com.netball.R;

/** Binds layout afl_player_media_fragment.xml: finds its views by id. */
public class AflPlayerMediaFragmentBindingImpl extends AflPlayerMediaFragmentBinding {
    /**
     * Slots 1 to 4 for the views found by id; slot 0, the root, is found but not passed on.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.articles_button, 1);
        sViewsWithIds.put(R.id.video_button, 2);
        sViewsWithIds.put(R.id.player_media_fragment_article_items, 3);
        sViewsWithIds.put(R.id.player_media_fragment_video_items, 4);
    }

    private long mDirtyFlags = 0;

    public AflPlayerMediaFragmentBindingImpl(DataBindingComponent component, View root) {
        // Five slots cover the root and the four views.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private AflPlayerMediaFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Button) bindings[1], (Button) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4]);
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
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to copy into views; clearing the bit is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
