/*
 * Fills the player card layout from a PlayerCard: the constructor finds fifteen views into slots 0
 * to 14, passes fourteen to the base class, keeps the name view for itself and marks everything
 * dirty. setPlayer stores the card and schedules a rebind, and executeBindings copies seven of its
 * fields into text views.
 */
package com.belravel.nba.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.belravel.nba.mobile.statistics.player.data.PlayerCard;
import com.belravel.nba.mobileapp.BR;

/** Binds layout afl_player_card.xml: finds its views by id and shows the player's fields in them. */
public class AflPlayerCardBindingImpl extends AflPlayerCardBinding {
    /**
     * Slot numbers for views found by id; slot 0 is the root, which becomes playerCardLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.player_card_image, 1);
        sViewsWithIds.put(R.id.position, 2);
        sViewsWithIds.put(R.id.height, 3);
        sViewsWithIds.put(R.id.weight, 4);
        sViewsWithIds.put(R.id.weight_value, 5);
        sViewsWithIds.put(R.id.age, 6);
        sViewsWithIds.put(R.id.age_value, 7);
        sViewsWithIds.put(R.id.birthday, 8);
        sViewsWithIds.put(R.id.draft, 9);
        sViewsWithIds.put(R.id.draft_value, 10);
        sViewsWithIds.put(R.id.player_card_bio_button, 11);
        sViewsWithIds.put(R.id.player_stats_frame, 12);
        sViewsWithIds.put(R.id.additional_stats, 13);
        // The name view takes slot 14, after every view the base class holds.
        sViewsWithIds.put(R.id.player_card_name, 14);
    }

    private final TextView mboundPlayerCardName;
    private long mDirtyFlags = 0;

    public AflPlayerCardBindingImpl(DataBindingComponent component, View root) {
        // 15 is one more than the highest slot in the table.
        this(component, root, mapBindings(component, root, 15, null, sViewsWithIds));
    }

    private AflPlayerCardBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each slot is cast to the view type the layout must give it; a view of another type fails
        // here with ClassCastException.
        super(component, root, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (Button) bindings[11], (LinearLayout) bindings[12], (RecyclerView) bindings[13]);
        mboundPlayerCardName = (TextView) bindings[14];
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
        // Takes only BR.player, id 3; setVariable(BR.item, x) returns false and changes nothing.
        if (BR.player == variableId) {
            setPlayer((PlayerCard) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPlayer(PlayerCard player) {
        mPlayer = player;
        // The bit is set under the lock that executeBindings also takes, so a clear and a set
        // cannot interleave.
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
        PlayerCard player = mPlayer;
        // A null card returns early with every view unchanged.
        if (player == null) {
            return;
        }
        // Values go into the value views for weight, age and draft but into the views themselves
        // for position, height and birthday, so the weight, age and draft labels keep their layout
        // text.
        mboundPlayerCardName.setText(player.name);
        position.setText(player.position);
        height.setText(player.height);
        weightValue.setText(player.weight);
        ageValue.setText(player.age);
        birthday.setText(player.birthday);
        draftValue.setText(player.draft);
    }
}
