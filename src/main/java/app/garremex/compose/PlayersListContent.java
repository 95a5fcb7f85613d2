package app.garremex.compose;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.core.graphics.Insets;
import app.playerstats.PlayerStatsRouter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;

/**
 * Content of the box score's player-list surface: the sorted rows, footer and insets, composed by
 * {@link PlayersListKt#PlayersList}.
 */
public final class PlayersListContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    private final LazyListState lazyListState;
    private final List rows;
    private final GarreMexParcel.DataResponse data;
    private final GarreMexBoxScoreTabComposeAdapter adapter;
    private final ScrollState scrollState;
    private final PlayerStatsRouter router;
    private final String selectedTeamId;
    private final GarreMexParcel.BoxScoreResponse boxScore;
    private final Insets insets;

    public PlayersListContent(LazyListState lazyListState, List rows, GarreMexParcel.DataResponse data, GarreMexBoxScoreTabComposeAdapter adapter, ScrollState scrollState, PlayerStatsRouter router, String selectedTeamId, int changed, GarreMexParcel.BoxScoreResponse boxScore, Insets insets) {
        super(2);
        this.lazyListState = lazyListState;
        this.rows = rows;
        this.data = data;
        this.adapter = adapter;
        this.scrollState = scrollState;
        this.router = router;
        this.selectedTeamId = selectedTeamId;
        this.boxScore = boxScore;
        this.insets = insets;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlayersListKt.PlayersList(lazyListState, rows, data, adapter, scrollState, router, selectedTeamId, boxScore, insets, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
