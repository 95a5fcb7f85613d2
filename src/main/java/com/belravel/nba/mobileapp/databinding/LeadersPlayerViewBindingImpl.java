/*
 * Shows one LeaderPlayer in four text views. The constructor maps the layout's tagged views into a
 * five-slot array, keeps slots 1 to 4 and requests a first rebind. setPlayer, called directly or
 * through setVariable with BR.player, stores the player, sets the dirty bit and requests another
 * rebind. executeBindings, run later by the library, clears the bit and copies the player's name,
 * team and two stats into the views.
 */
package com.belravel.nba.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import au.com.netball.R;

import com.belravel.nba.mobile.application.leaders.LeaderPlayer;
import com.belravel.nba.mobileapp.BR;

/** Binds layout leaders_player_view.xml: finds its views by id and shows the player's fields in them. */
public class LeadersPlayerViewBindingImpl extends LeadersPlayerViewBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is absent from the map, and
     * slots 1 to 4 are the ones the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.player_name, 1);
        sViewsWithIds.put(R.id.player_team, 2);
        sViewsWithIds.put(R.id.player_big_stat, 3);
        sViewsWithIds.put(R.id.player_little_stat, 4);
    }

    private final TextView mboundPlayerName;
    private final TextView mboundPlayerTeam;
    private final TextView mboundPlayerBigStat;
    private final TextView mboundPlayerLittleStat;
    /**
     * 1 while a rebind is pending and 0 once executeBindings has run. It is read and written only
     * under this instance's lock.
     */
    private long mDirtyFlags = 0;

    public LeadersPlayerViewBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private LeadersPlayerViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        mboundPlayerName = (TextView) bindings[1];
        mboundPlayerTeam = (TextView) bindings[2];
        mboundPlayerBigStat = (TextView) bindings[3];
        mboundPlayerLittleStat = (TextView) bindings[4];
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
        // Any other variable id is refused with false, which tells the caller this layout has no
        // such variable.
        if (BR.player == variableId) {
            setPlayer((LeaderPlayer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPlayer(LeaderPlayer player) {
        mPlayer = player;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Property listeners are told first. The text views change only later, when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(BR.player);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before mPlayer is read. A setPlayer arriving after this point sets
        // the flag again and gets its own rebind, so its update is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        LeaderPlayer player = mPlayer;
        // With no player set, the views keep whatever text they already had, such as the layout's
        // own, instead of being blanked.
        if (player == null) {
            return;
        }
        mboundPlayerName.setText(player.name);
        mboundPlayerTeam.setText(player.teamName);
        mboundPlayerBigStat.setText(player.bigStat);
        mboundPlayerLittleStat.setText(player.littleStat);
    }
}
