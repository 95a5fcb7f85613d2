package ixroria;

import Wa.u_2;

import actions.SocialActions;

import android.os.Bundle;

import kb.t_2;

import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel;

/**
 * Click callback for one card. It does nothing when actions is null.
 */
public final class CardClickHandler extends t_2 implements jb.a_2 {
    public final SocialActions $actions;
    public final IxroRiaParcel.SocialItemParcel $item;
    public final String $title;
    public final Bundle $extras;
    public final String $handle;

    public CardClickHandler(SocialActions actions, IxroRiaParcel.SocialItemParcel item, String title, Bundle extras, String handle) {
        super(0);
        this.$actions = actions;
        this.$item = item;
        this.$title = title;
        this.$extras = extras;
        this.$handle = handle;
    }

    public final void invoke() {
        SocialActions actions = this.$actions;
        if (actions != null) {
            // The handle is passed twice, as both of the last two arguments. The adapter fills it
            // with the card's color text.
            actions.onItemClick(
                    this.$item,
                    this.$title,
                    this.$extras,
                    this.$handle,
                    this.$handle
            );
        }
    }

    @Override
    public Object e() {
        this.invoke();
        return u_2.a;
    }
}
