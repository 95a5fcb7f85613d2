/*
 * Click callback: when a listener is present, it assembles a PlayersParcel.HeaderParcel from the
 * captured player, team and match. It hands that header, with the player, to
 * listener.onPlayerClicked; invoke is the Function0 entry point and just runs emitHeader.
 */
package app.garremex.compose;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import players.PlayerClickListener;
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class PlayerHeaderCallback extends Lambda implements Function0 {
    /**
     * May be null; then emitHeader does nothing and no header is built.
     */
    public final PlayerClickListener listener;
    public final PlayersParcel.PlayerParcel player;
    public final ScheduleParcel.TeamsResponse team;
    public final ScheduleParcel.MatchesResponse match;
    public PlayerHeaderCallback(PlayerClickListener listener, PlayersParcel.PlayerParcel player, ScheduleParcel.TeamsResponse team, ScheduleParcel.MatchesResponse match) {
        super(0);
        this.listener = listener;
        this.player = player;
        this.team = team;
        this.match = match;
    }

    /**
     * Each field is read null-safely, so a missing player, team or match yields null for every id,
     * name, image and colour taken from it. Example: a player with a null teamId and a team
     * present gets the team's id; with both null the team id stays null.
     */
    public final void emitHeader() {
        PlayerClickListener it = this.listener;
        if (it != null) {
            PlayersParcel.PlayerParcel currentPlayer = this.player;
            String playerId = currentPlayer != null ? currentPlayer.getId() : null;
            PlayersParcel.PlayerParcel playerParcel = this.player;
            String teamId = playerParcel != null ? playerParcel.getTeamId() : null;
            // Falls back to the team's id when the player has no team id.
            String resolvedTeamId = (teamId != null || this.team == null) ? teamId : this.team.getId();
            ScheduleParcel.TeamsResponse teamsResponse = this.team;
            String teamName = teamsResponse != null ? teamsResponse.getName() : null;
            ScheduleParcel.TeamsResponse teamsResponse2 = this.team;
            ScheduleParcel.TeamsResponse teamsResponse3 = this.team;
            // teamImage is always a new BaseImageResponseParcel, even without a team, in which
            // case both its light and dark URLs are null.
            BaseImageResponseParcel teamImage = new BaseImageResponseParcel(teamsResponse2 != null ? teamsResponse2.getTeamImageLightUrl() : null, teamsResponse3 != null ? teamsResponse3.getTeamImageDarkUrl() : null);
            ScheduleParcel.TeamsResponse teamsResponse4 = this.team;
            BaseImageResponseParcel motifImage = teamsResponse4 != null ? teamsResponse4.getMotifImage() : null;
            ScheduleParcel.TeamsResponse teamsResponse5 = this.team;
            BaseColorResponseParcel primaryColor = teamsResponse5 != null ? teamsResponse5.getPrimaryColor() : null;
            ScheduleParcel.TeamsResponse teamsResponse6 = this.team;
            BaseColorResponseParcel secondaryColor = teamsResponse6 != null ? teamsResponse6.getSecondaryColor() : null;
            ScheduleParcel.MatchesResponse matchesResponse = this.match;
            String matchId = matchesResponse != null ? matchesResponse.getId() : null;
            // The header's last constructor argument and the listener's third argument are both
            // passed as null.
            it.onPlayerClicked(new PlayersParcel.HeaderParcel(playerId, matchId, resolvedTeamId, teamName, teamImage, motifImage, primaryColor, secondaryColor, null), this.player, null);
        }
    }

    @Override
    public Object invoke() {
        emitHeader();
        return Unit.INSTANCE;
    }
}
