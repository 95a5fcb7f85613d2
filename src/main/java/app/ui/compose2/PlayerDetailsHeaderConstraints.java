/*
 * Draws the large, faint label centred in the player header's BoxWithConstraints. It shows the
 * player's first position when the adapter has team colours enabled, and otherwise the player's
 * first jersey number. Both branches build the same h1, semi-bold, centred style in translucent
 * white and differ only in which player string they show. Nothing is drawn when the details, the
 * player or that string is null. The box calls renderConstraints through invoke, passing its
 * scope, the composer and the changed flags.
 */
package app.ui.compose2;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material.MaterialTheme;
import S.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;

public final class PlayerDetailsHeaderConstraints extends Lambda implements Function3 {
    public final PlayerDetailsComposeAdapter $adapter;
    public final PlayerDetailsComposeAdapter.PlayerDetailsItem.Details $details;
    public final long $textColor;

    public PlayerDetailsHeaderConstraints(PlayerDetailsComposeAdapter adapter, PlayerDetailsComposeAdapter.PlayerDetailsItem.Details details, long textColor) {
        super(3);
        this.$adapter = adapter;
        this.$details = details;
        this.$textColor = textColor;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderConstraints((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * b and b2 hold the player read in each branch and are null when there are no details.
     */
    public final void renderConstraints(BoxWithConstraintsScope $this$BoxWithConstraints, Composer composer, int i) {
        PlayersParcel.PlayerParcel b;
        PlayersParcel.PlayerParcel b2;
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller has not yet said whether the scope changed, the composer is asked, and
        // the answer is recorded in the flags before the skip check.
        if ((i & 14) == 0) {
            i |= composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        // Skips the whole body when the recorded bits mark the inputs as unchanged and the
        // composer is skipping.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(890835735, i, -1, "xyz.bellalor.maxwell.feature.players.details.ui.compose.PlayerDetailsComposeAdapter.ComposePlayerDetailsHeader.<anonymous>.<anonymous> (PlayerDetailsComposeAdapter.kt:375)");
        }
        // Each branch has its own replaceable group, so switching between position and jersey
        // number replaces the content instead of reusing the other branch's slots.
        if (PlayerDetailsComposeAdapter.isTeamColorsEnabled(this.$adapter)) {
            composer.startReplaceableGroup(-1038230584);
            PlayerDetailsComposeAdapter.PlayerDetailsItem.Details details = this.$details;
            String str;
            if (details != null && (b = details.getPlayer()) != null) {
                str = b.getFirstPositionByComma();
            } else {
                str = null;
            }
            // A null position leaves the group empty, so the header shows no label.
            if (str != null) {
                long j = this.$textColor;
                TextStyle headerStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH1();
                FontWeight semiBold = FontWeight.Companion.getSemiBold();
                // The style is h1, semi-bold, centred, in white at 15% alpha, at the size $textColor
                // gives (the style's font-size slot).
                TextStyle merge = O0.TextStyle.c(headerStyle, r0.Color.q(ColorKt.Color(-1), 0.15f, 0.0f, 0.0f, 0.0f, 14, null), j, semiBold, null, null, null, null, 0L, null, null, null, 0L, null, null, null, Z0.TextAlign.getCenter(), 0, 0L, null, null, null, 0, 0, null, 16744440, null);
                // The text is aligned to the centre of the constraints box; colour, size and
                // alignment come only from the merged style.
                TextKt.b(str, $this$BoxWithConstraints.align(Modifier.Companion, Alignment.Companion.getCenter()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, merge, composer, 0, 0, 65532);
            }
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1038229745);
            PlayerDetailsComposeAdapter.PlayerDetailsItem.Details details2 = this.$details;
            String str2;
            if (details2 != null && (b2 = details2.getPlayer()) != null) {
                str2 = b2.getFirstJerseyNumberByComma();
            } else {
                str2 = null;
            }
            // Same rule as the position branch: a null jersey number draws nothing.
            if (str2 != null) {
                long j2 = this.$textColor;
                TextStyle headerStyle2 = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH1();
                FontWeight semiBold2 = FontWeight.Companion.getSemiBold();
                TextStyle merge2 = O0.TextStyle.c(headerStyle2, r0.Color.q(ColorKt.Color(-1), 0.15f, 0.0f, 0.0f, 0.0f, 14, null), j2, semiBold2, null, null, null, null, 0L, null, null, null, 0L, null, null, null, Z0.TextAlign.getCenter(), 0, 0L, null, null, null, 0, 0, null, 16744440, null);
                // Uses the same style and placement as the position branch, so the two labels
                // differ only in their text.
                TextKt.b(str2, $this$BoxWithConstraints.align(Modifier.Companion, Alignment.Companion.getCenter()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, merge2, composer, 0, 0, 65532);
            }
            composer.endReplaceableGroup();
        }
        // Ends the trace section begun above, only while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
