package com.belravel.nba.mobileapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobile.statistics.player.data.PlayerCard;

/**
 * The binding of layout afl_player_bio.xml (the data binding compiler writes it; none runs in this build):
 * a player's name and biography page.
 */
public abstract class AflPlayerBioBinding extends ViewDataBinding {
    public final WebView playerBioTextHtml;
    protected PlayerCard mPlayer;

    protected AflPlayerBioBinding(Object component, View root, WebView playerBioTextHtml) {
        super(component, root, 0);
        this.playerBioTextHtml = playerBioTextHtml;
    }

    public abstract void setPlayer(PlayerCard player);
}
