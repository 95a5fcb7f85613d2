package com.belravel.nba.mobileapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout afl_player_media_fragment.xml (the data binding compiler writes it; none runs in this build):
 * a player's articles and videos behind two buttons.
 */
public abstract class AflPlayerMediaFragmentBinding extends ViewDataBinding {
    public final Button articlesButton;
    public final Button videoButton;
    public final LinearLayout playerMediaFragmentArticleItems;
    public final LinearLayout playerMediaFragmentVideoItems;

    protected AflPlayerMediaFragmentBinding(Object component, View root, Button articlesButton, Button videoButton, LinearLayout playerMediaFragmentArticleItems, LinearLayout playerMediaFragmentVideoItems) {
        super(component, root, 0);
        this.articlesButton = articlesButton;
        this.videoButton = videoButton;
        this.playerMediaFragmentArticleItems = playerMediaFragmentArticleItems;
        this.playerMediaFragmentVideoItems = playerMediaFragmentVideoItems;
    }
}
