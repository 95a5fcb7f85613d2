/*
 * Fills the exposed dropdown with one menu row per team label and marks the one currently chosen.
 * For each item it picks a corner shape from its position, a spacing value, a background, and a
 * border that is visible only on the row whose index equals the adapter's team filter. Each row
 * gets a SelectItemAction holding its index, so tapping it sets the filter and closes the menu
 * through the shared expanded state. A DropdownItemContent draws the row's text.
 */
package app.garremex.compose;

import D.BackgroundKt;
import D.BorderKt;

import androidx.compose.foundation.layout.ColumnScope;
import H.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.shape.RoundedCornerShape;
import O.RoundedCornerShapeKt;

import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.MenuDefaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.ColorResources_androidKt;
import b1.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.R;

public final class DropdownItemsContent extends Lambda implements Function3 {
    /**
     * The shared open or closed flag, handed to every row's select action.
     */
    public final MutableState<Boolean> $expanded;
    /**
     * Labels in display order; a label's position in this list is the value stored as the team
     * filter when that row is chosen.
     */
    public final List<String> $items;
    /**
     * The adapter whose team filter and team colour decide which row is highlighted.
     */
    public final GarreMexBoxScoreTabComposeAdapter this$0;

    public DropdownItemsContent(List<String> list, GarreMexBoxScoreTabComposeAdapter garreMexBoxScoreTabComposeAdapter, MutableState<Boolean> mutableState) {
        super(3);
        this.$items = list;
        this.this$0 = garreMexBoxScoreTabComposeAdapter;
        this.$expanded = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawItems((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawItems(ColumnScope columnScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$ExposedDropdownMenu");
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1704393877, i, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeLiveGameBoxScore.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GarreMexBoxScoreTabComposeAdapter.kt:333)");
            }
            List list = this.$items;
            GarreMexBoxScoreTabComposeAdapter garreMexBoxScoreTabComposeAdapter = this.this$0;
            MutableState expandedState = this.$expanded;
            // index is counted by hand next to the for-each loop. throwIndexOverflow fires if the
            // count ever wraps negative past Integer.MAX_VALUE items.
            int index = 0;
            for (Object item : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // The shape chosen below tests index 0 before the last index. So a one-item list
                // gets only the first-item shape. With three items, index 0 counts as first, index
                // 2 as last, and index 1 gets the square shape.
                String text = (String) item;
                // Only the first and last items get rounded corners.
                RoundedCornerShape shape = index == 0 ? RoundedCornerShapeKt.e(Dp.m((float) 16), Dp.m((float) 16), Dp.m((float) 0), Dp.m((float) 0)) : index == list.size() - 1 ? RoundedCornerShapeKt.e(Dp.m((float) 0), Dp.m((float) 0), Dp.m((float) 16), Dp.m((float) 16)) : RoundedCornerShapeKt.d(Dp.m((float) 0));
                Modifier.Companion companion = Modifier.Companion;
                // The second argument here is 0 for the first row, 6 for the second row and 1 for
                // every later row.
                Modifier paddedModifier = PaddingKt.m(companion, 0.0f, index != 0 ? index != 1 ? Dp.m((float) 1) : Dp.m((float) 6) : Dp.m((float) 0), 0.0f, Dp.m((float) 0), 5, null);
                Color.Companion colorCompanion = Color.Companion;
                Modifier backgroundModifier = BackgroundKt.c(paddedModifier, r0.Color.b.h(), shape);
                // Both the border width and the border colour compare index with the team filter,
                // so only the matching row gets a non-zero border. If the filter lies outside the
                // list, no row is marked.
                float borderWidth = index == GarreMexBoxScoreTabComposeAdapter.access$getTeamFilter(garreMexBoxScoreTabComposeAdapter) ? Dp.m((float) 1) : Dp.m((float) 0);
                // The group wraps the conditional colorResource call so the composer's slots line
                // up whether or not this row is the selected one.
                composer.startReplaceableGroup(-1106163733);
                long borderColor;
                if (index == GarreMexBoxScoreTabComposeAdapter.access$getTeamFilter(garreMexBoxScoreTabComposeAdapter)) {
                    Color teamColor = GarreMexBoxScoreTabComposeAdapter.access$getTeamColor(garreMexBoxScoreTabComposeAdapter);
                    // When the adapter has no team colour, the border falls back to the
                    // textPrimary resource.
                    borderColor = teamColor == null ? ColorResources_androidKt.colorResource(R.color.textPrimary, composer, 0) : r0.Color.A(teamColor);
                } else {
                    borderColor = r0.Color.b.f();
                }
                composer.endReplaceableGroup();
                Modifier itemModifier = BorderKt.f(backgroundModifier, borderWidth, borderColor, shape);
                PaddingValues contentPadding = MenuDefaults.INSTANCE.getDropdownMenuItemContentPadding();
                // The select action captures this row's index and the shared state. The content
                // lambda's key is the same number DropdownItemContent uses as its trace key.
                AndroidMenu_androidKt.DropdownMenuItem(new SelectItemAction(garreMexBoxScoreTabComposeAdapter, index, expandedState), itemModifier, false, contentPadding, null, (Function3) ComposableLambdaKt.composableLambda(composer, -1687491208, true, new DropdownItemContent(text)), composer, 196608, 20);
                index = nextIndex;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
