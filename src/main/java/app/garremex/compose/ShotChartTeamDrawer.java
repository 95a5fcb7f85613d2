/*
 * Draws the shot markers for both teams onto the court Canvas. Each chart entry holds x and y
 * fractions that are scaled by the canvas size and passed, with a colour string, to
 * ComposeActionTabAdapter.invokeDrawRingIndicator. Home entries are drawn first and away entries
 * after, so where markers overlap, the away ones end up on top. Each side's colour depends on
 * whether a team id is selected and whether it matches that side's team, whose data is read from
 * its ObjectRef at draw time.
 */
package app.garremex.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import q0.DrawScopeSize;
import q0.Size;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.collections.CollectionsKt;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;

import java.util.List;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class ShotChartTeamDrawer extends Lambda implements Function1 {
    public final GarreMexParcel.ChartValuesResponse $chartValues;
    public final ComposeActionTabAdapter $tmp3_rcvr;
    public final String $teamId;
    /**
     * Read through .element for every entry, so the team held when drawing runs is the one used.
     */
    public final ObjectRef<ScheduleParcel.TeamsResponse> $homeTeam;
    public final ObjectRef<ScheduleParcel.TeamsResponse> $awayTeam;

    public ShotChartTeamDrawer(GarreMexParcel.ChartValuesResponse chartValuesResponse, ComposeActionTabAdapter composeActionTabAdapter, String str, ObjectRef<ScheduleParcel.TeamsResponse> objectRef, ObjectRef<ScheduleParcel.TeamsResponse> objectRef2) {
        super(1);
        this.$chartValues = chartValuesResponse;
        this.$tmp3_rcvr = composeActionTabAdapter;
        this.$teamId = str;
        this.$homeTeam = objectRef;
        this.$awayTeam = objectRef2;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((DrawScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(DrawScope $this$Canvas) {
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        // Read once per draw call; every entry of both teams is scaled by these same two values.
        float canvasWidth = Size.i(DrawScopeSize.of($this$Canvas));
        float canvasHeight = Size.g(DrawScopeSize.of($this$Canvas));
        List<GarreMexParcel.ChartTeamValuesResponse> $this$fastForEachIndexed$iv = this.$chartValues.getHomeTeamValues();
        // A null list for either side just skips that side.
        if ($this$fastForEachIndexed$iv != null) {
            ObjectRef<ScheduleParcel.TeamsResponse> $homeTeam = this.$homeTeam;
            String $teamId = this.$teamId;
            ComposeActionTabAdapter $tmp3_rcvr = this.$tmp3_rcvr;
            int index$iv = 0;
            for (Object item$iv : $this$fastForEachIndexed$iv) {
                int i = index$iv;
                int index$iv2 = index$iv + 1;
                // The index plays no part in drawing; it only guards against wrapping past
                // Integer.MAX_VALUE entries, in which case throwIndexOverflow throws.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                GarreMexParcel.ChartTeamValuesResponse it = (GarreMexParcel.ChartTeamValuesResponse) item$iv;
                // Null entries, and entries missing x or y, are skipped without drawing.
                if ((it != null ? it.getX() : null) != null && it.getY() != null) {
                    // The fractions are multiplied by the canvas size: x = 0.25 on a canvasWidth
                    // of 400 gives 100, and y = 0.5 on a canvasHeight of 300 gives 150. Values
                    // outside 0 to 1 are not clamped here.
                    float x = (float) (canvasWidth * it.getX().doubleValue());
                    float y = (float) (canvasHeight * it.getY().doubleValue());
                    // A selected team is drawn in its primary colour, the other team in its secondary one;
                    // without a selection the home team uses its primary colour.
                    ScheduleParcel.TeamsResponse team = $homeTeam.element;
                    String color;
                    if ($teamId != null && $teamId.length() != 0) {
                        // A null home team never matches a non-empty id, so it takes the secondary
                        // branch and ends with a null colour.
                        if (Intrinsics.areEqual(team != null ? team.getId() : null, $teamId)) {
                            BaseColorResponseParcel primaryColor = team != null ? team.getPrimaryColor() : null;
                            color = primaryColor != null ? primaryColor.getLight() : null;
                        } else {
                            BaseColorResponseParcel secondaryColor = team != null ? team.getSecondaryColor() : null;
                            color = secondaryColor != null ? secondaryColor.getLight() : null;
                        }
                    } else {
                        BaseColorResponseParcel primaryColor = team != null ? team.getPrimaryColor() : null;
                        color = primaryColor != null ? primaryColor.getLight() : null;
                    }
                    // The colour may be null when the team or its colour entry is missing, and it
                    // is handed on unchanged.
                    ComposeActionTabAdapter.invokeDrawRingIndicator($tmp3_rcvr, $this$Canvas, color, x, y);
                    index$iv = index$iv2;
                } else {
                    index$iv = index$iv2;
                }
            }
        }
        // Away entries follow the same skip and scaling rules as the home loop.
        List<GarreMexParcel.ChartTeamValuesResponse> $this$fastForEachIndexed$iv2 = this.$chartValues.getAwayTeamValues();
        if ($this$fastForEachIndexed$iv2 != null) {
            ObjectRef<ScheduleParcel.TeamsResponse> $awayTeam = this.$awayTeam;
            String $teamId2 = this.$teamId;
            ComposeActionTabAdapter $tmp3_rcvr2 = this.$tmp3_rcvr;
            int index$iv3 = 0;
            for (Object item$iv2 : $this$fastForEachIndexed$iv2) {
                int i2 = index$iv3;
                int index$iv4 = index$iv3 + 1;
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                GarreMexParcel.ChartTeamValuesResponse it2 = (GarreMexParcel.ChartTeamValuesResponse) item$iv2;
                if ((it2 != null ? it2.getX() : null) != null && it2.getY() != null) {
                    float x2 = (float) (canvasWidth * it2.getX().doubleValue());
                    float y2 = (float) (canvasHeight * it2.getY().doubleValue());
                    // Without a selection the away team uses its secondary colour.
                    ScheduleParcel.TeamsResponse team2 = $awayTeam.element;
                    String color2;
                    // An empty string counts as no selection, just like null, for both sides.
                    if ($teamId2 != null && $teamId2.length() != 0) {
                        // Matching compares the away team's id to the selected id, so when the id
                        // matches neither team, both sides fall to their secondary colours.
                        if (Intrinsics.areEqual(team2 != null ? team2.getId() : null, $teamId2)) {
                            BaseColorResponseParcel primaryColor2 = team2 != null ? team2.getPrimaryColor() : null;
                            color2 = primaryColor2 != null ? primaryColor2.getLight() : null;
                        } else {
                            BaseColorResponseParcel secondaryColor2 = team2 != null ? team2.getSecondaryColor() : null;
                            color2 = secondaryColor2 != null ? secondaryColor2.getLight() : null;
                        }
                    } else {
                        BaseColorResponseParcel secondaryColor2 = team2 != null ? team2.getSecondaryColor() : null;
                        color2 = secondaryColor2 != null ? secondaryColor2.getLight() : null;
                    }
                    ComposeActionTabAdapter.invokeDrawRingIndicator($tmp3_rcvr2, $this$Canvas, color2, x2, y2);
                    index$iv3 = index$iv4;
                } else {
                    index$iv3 = index$iv4;
                }
            }
        }
    }
}
