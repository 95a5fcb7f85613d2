/*
 * Shows a BoxScoreStat's name in a single text view. The constructor takes the view from slot 1 of
 * a two-slot mapping and requests a first rebind. setStat, also reached through setVariable with
 * BR.stat, stores the stat, marks the binding dirty and requests a rebind. executeBindings later
 * copies stat.name into the view.
 */
package com.belravel.nba.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import au.com.netball.R;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;
import com.belravel.nba.mobileapp.BR;

/** Binds layout stat_header.xml: finds its views by id and shows the stat's fields in them. */
public class StatHeaderBindingImpl extends StatHeaderBinding {
    /**
     * The single entry puts the name view in slot 1, which the constructor casts to TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stat_name, 1);
    }

    private final TextView mboundStatName;
    /**
     * 1 while a rebind is pending. Access is always under this instance's lock.
     */
    private long mDirtyFlags = 0;

    public StatHeaderBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private StatHeaderBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        mboundStatName = (TextView) bindings[1];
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
        // Only BR.stat is accepted; any other id returns false without a cast.
        if (BR.stat == variableId) {
            setStat((BoxScoreStat) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStat(BoxScoreStat stat) {
        mStat = stat;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Listeners hear of the change now, but the text changes only when the requested rebind
        // runs.
        notifyPropertyChanged(BR.stat);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before mStat is read, so a setStat arriving mid-pass raises the flag again
            // and triggers another rebind.
            mDirtyFlags = 0;
        }
        BoxScoreStat stat = mStat;
        // With no stat, the header keeps its current text.
        if (stat == null) {
            return;
        }
        mboundStatName.setText(stat.name);
    }
}
