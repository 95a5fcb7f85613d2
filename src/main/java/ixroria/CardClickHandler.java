/*
 * Holds one social card's actions, item, title, extras and a string, and when invoked as a Kotlin
 * Function0 forwards them to SocialActions.onItemClick, returning Unit so it can serve as a
 * no-argument click callback.
 */
package ixroria;

import kotlin.Unit;

import actions.SocialActions;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel;

public final class CardClickHandler extends Lambda implements Function0 {
    public final SocialActions $actions;
    public final IxroRiaParcel.SocialItemParcel $item;
    public final String $title;
    public final Bundle $extras;
    public final String $handle;

    public CardClickHandler(SocialActions actions, IxroRiaParcel.SocialItemParcel item, String title, Bundle extras, String handle) {
        // Arity 0 matches Function0, because the click callback takes no arguments.
        super(0);
        this.$actions = actions;
        this.$item = item;
        this.$title = title;
        this.$extras = extras;
        this.$handle = handle;
    }

    public final void onClick() {
        SocialActions actions = this.$actions;
        // With null actions the callback does nothing.
        if (actions != null) {
            // The stored handle string fills both the fourth and the fifth argument.
            // SocialItemCardContent supplies the formatted card color text for it.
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
    public Object invoke() {
        this.onClick();
        return Unit.INSTANCE;
    }
}
