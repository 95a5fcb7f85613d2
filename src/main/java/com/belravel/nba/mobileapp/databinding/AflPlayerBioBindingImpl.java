/*
 * Shows a player's name in the biography layout: setPlayer, or setVariable with BR.player, stores
 * the card, raises the dirty bit and schedules a rebind, and executeBindings later clears the bit
 * and copies the name into the private name view. The web view is only handed to the base class;
 * nothing here loads it.
 */
package com.belravel.nba.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import au.com.netball.R;

import com.belravel.nba.mobile.statistics.player.data.PlayerCard;
import com.belravel.nba.mobileapp.BR;

/** Binds layout afl_player_bio.xml: finds its views by id and shows the player's fields in them. */
public class AflPlayerBioBindingImpl extends AflPlayerBioBinding {
    /**
     * Maps view ids to slots: the web view to 1 and the name view to 2, with slot 0 left for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.player_bio_text_html, 1);
        sViewsWithIds.put(R.id.player_bio_name, 2);
    }

    private final TextView mboundPlayerBioName;
    private long mDirtyFlags = 0;

    public AflPlayerBioBindingImpl(DataBindingComponent component, View root) {
        // Three slots, 0 to 2, one more than the highest slot in the table.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private AflPlayerBioBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (WebView) bindings[1]);
        mboundPlayerBioName = (TextView) bindings[2];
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
        // Only BR.player, id 3, is taken; a value that is not a PlayerCard throws
        // ClassCastException, while null is stored.
        if (BR.player == variableId) {
            setPlayer((PlayerCard) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPlayer(PlayerCard player) {
        mPlayer = player;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.player);
        super.requestRebind();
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
        // The card is read after the bit is cleared, so a setPlayer landing in between raises the
        // bit again and is shown by the next pass.
        PlayerCard player = mPlayer;
        // A null card leaves the name view as it was.
        if (player == null) {
            return;
        }
        mboundPlayerBioName.setText(player.name);
    }
}
