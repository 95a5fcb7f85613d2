/*
 * Fills the player details LazyColumn with exactly one item, whose content is a
 * PlayerDetailsBodyItem built from the same thirteen values this object was constructed with.
 */
package app.ui.compose2;

import actions.ItemActionListener;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Density;

import insets.BottomInsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import social.SocialActions;

import state.SheetHeightState;

import style.PlayerStyleSet;

/**
 * Serves as the LazyColumn content function; its fields are only forwarded to each new
 * PlayerDetailsBodyItem and are not read otherwise.
 */
public final class PlayerDetailsBodyList extends Lambda implements Function1 {
    public final PlayerDetailsComposeAdapter $adapter;
    public final float $bodyHeight;
    public final PlayerDetailsComposeAdapter.PlayerDetailsItem.Details $details;
    public final float $horizontalPadding;
    public final BottomInsets $insets;
    public final ItemActionListener $itemActionListener;
    public final SheetHeightState $mSheetHeightState;
    public final Density $mTabContentDensity;
    public final Color $primaryColor;
    public final Color $secondaryColor;
    public final SocialActions $socialActions;
    public final int $styleFlags;
    public final PlayerStyleSet $styleSet;

    public PlayerDetailsBodyList(float horizontalPadding, PlayerDetailsComposeAdapter adapter, PlayerDetailsComposeAdapter.PlayerDetailsItem.Details details, float bodyHeight, Color primaryColor, Color secondaryColor, int styleFlags, Density mTabContentDensity, SheetHeightState mSheetHeightState, PlayerStyleSet styleSet, ItemActionListener itemActionListener, SocialActions socialActions, BottomInsets insets) {
        super(1);
        this.$horizontalPadding = horizontalPadding;
        this.$adapter = adapter;
        this.$details = details;
        this.$bodyHeight = bodyHeight;
        this.$primaryColor = primaryColor;
        this.$secondaryColor = secondaryColor;
        this.$styleFlags = styleFlags;
        this.$mTabContentDensity = mTabContentDensity;
        this.$mSheetHeightState = mSheetHeightState;
        this.$styleSet = styleSet;
        this.$itemActionListener = itemActionListener;
        this.$socialActions = socialActions;
        this.$insets = insets;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to the list scope and always returns Unit, as Function1 requires.
        populateList((LazyListScope) obj);
        return Unit.INSTANCE;
    }

    public final void populateList(LazyListScope $this$LazyColumn) {
        // The scope must be non-null, because the single item is added to it.
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // The item leaves its key and content type at their defaults. The composable lambda uses
        // the same group key that PlayerDetailsBodyItem reports to tracing, and it is created anew
        // each time the list content runs.
        LazyListScope.item$default($this$LazyColumn, null, null,
                ComposableLambdaKt.composableLambdaInstance(-1861990834, true,
                new PlayerDetailsBodyItem(this.$horizontalPadding, this.$adapter, this.$details, this.$bodyHeight, this.$primaryColor, this.$secondaryColor, this.$styleFlags, this.$mTabContentDensity, this.$mSheetHeightState, this.$styleSet, this.$itemActionListener, this.$socialActions, this.$insets)),
                3, null);
    }
}
