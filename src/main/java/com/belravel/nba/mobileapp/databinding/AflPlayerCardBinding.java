/*
 * Declares the player card binding: the views a subclass finds are stored once in final public
 * fields, and the card to show is kept in mPlayer for the subclass's setPlayer and rebind.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.nba.mobile.statistics.player.data.PlayerCard;

/**
 * The binding of layout afl_player_card.xml (the data binding compiler writes it; none runs in this build):
 * a player's card: picture, details, stats and the biography button.
 */
public abstract class AflPlayerCardBinding extends ViewDataBinding {
    /**
     * The card's root layout; AflPlayerCardBindingImpl passes it from slot 0.
     */
    public final LinearLayout playerCardLayout;
    public final ImageView playerCardImage;
    public final TextView position;
    public final TextView height;
    /**
     * The weight, age and draft label views sit beside the weightValue, ageValue and draftValue
     * views; AflPlayerCardBindingImpl writes player values only into the value views of these
     * three.
     */
    public final TextView weight;
    public final TextView weightValue;
    public final TextView age;
    public final TextView ageValue;
    public final TextView birthday;
    public final TextView draft;
    public final TextView draftValue;
    public final Button playerCardBioButton;
    public final LinearLayout playerStatsFrame;
    public final RecyclerView additionalStats;
    /**
     * The card last stored by setPlayer; null until then, in which case a rebind leaves the views
     * unchanged.
     */
    protected PlayerCard mPlayer;

    protected AflPlayerCardBinding(Object component, View root, LinearLayout playerCardLayout, ImageView playerCardImage, TextView position, TextView height, TextView weight, TextView weightValue, TextView age, TextView ageValue, TextView birthday, TextView draft, TextView draftValue, Button playerCardBioButton, LinearLayout playerStatsFrame, RecyclerView additionalStats) {
        // 0 observable local fields: no field here is watched for changes.
        super(component, root, 0);
        this.playerCardLayout = playerCardLayout;
        this.playerCardImage = playerCardImage;
        this.position = position;
        this.height = height;
        this.weight = weight;
        this.weightValue = weightValue;
        this.age = age;
        this.ageValue = ageValue;
        this.birthday = birthday;
        this.draft = draft;
        this.draftValue = draftValue;
        this.playerCardBioButton = playerCardBioButton;
        this.playerStatsFrame = playerStatsFrame;
        this.additionalStats = additionalStats;
    }

    public abstract void setPlayer(PlayerCard player);
}
