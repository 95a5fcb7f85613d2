/*
 * Binds the player stats layout without variables: the season and career frames are found by id
 * into slots 1 and 2 and handed to the base class, and a rebind only clears the dirty bit.
 */
package com.belravel.nba.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import au.com.netball.R;

/** Binds layout afl_player_stats_fragment.xml: finds its views by id. */
public class AflPlayerStatsFragmentBindingImpl extends AflPlayerStatsFragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.player_season_stats_frame, 1);
        sViewsWithIds.put(R.id.player_careers_stats_frame, 2);
    }

    private long mDirtyFlags = 0;

    public AflPlayerStatsFragmentBindingImpl(DataBindingComponent component, View root) {
        // Three slots: the root at 0 and the two frames.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private AflPlayerStatsFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings is true until that pass
        // runs.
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
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
