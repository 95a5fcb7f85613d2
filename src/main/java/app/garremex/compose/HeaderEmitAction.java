/*
 * Builds a header parcel for a player and passes it to a header callback when invoked. Player,
 * team and match may each be null. Every field is read from them null-safely, so a missing source
 * only leaves the matching header fields null. Nothing is built or sent when the callback is null.
 */
package app.garremex.compose;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel;

import header.HeaderCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class HeaderEmitAction extends Lambda implements Function0 {
    public final HeaderCallback $callback;
    public final PlayersParcel.PlayerParcel $player;
    public final ScheduleParcel.TeamsResponse $team;
    public final ScheduleParcel.MatchesResponse $match;

    public HeaderEmitAction(HeaderCallback headerCallback, PlayersParcel.PlayerParcel playerParcel, ScheduleParcel.TeamsResponse teamsResponse, ScheduleParcel.MatchesResponse matchesResponse) {
        super(0);
        this.$callback = headerCallback;
        this.$player = playerParcel;
        this.$team = teamsResponse;
        this.$match = matchesResponse;
    }

    public final void emitHeader() {
        HeaderCallback headerCallback = this.$callback;
        // Without a callback, invoking this action does nothing.
        if (headerCallback != null) {
            PlayersParcel.PlayerParcel playerParcel = this.$player;
            String id = playerParcel != null ? playerParcel.getId() : null;
            playerParcel = this.$player;
            String teamId = playerParcel != null ? playerParcel.getTeamId() : null;
            ScheduleParcel.TeamsResponse teamsResponse;
            // The player's own team id wins. Only when getTeamId returns null, or the player is
            // null, is the team response's id used. If both are null, teamId stays null.
            if (teamId == null) {
                teamsResponse = this.$team;
                teamId = teamsResponse != null ? teamsResponse.getId() : null;
            }
            teamsResponse = this.$team;
            String name = teamsResponse != null ? teamsResponse.getName() : null;
            teamsResponse = this.$team;
            // The light and dark URLs are repackaged into a new BaseImageResponseParcel below,
            // even when both are null.
            String teamImageLightUrl = teamsResponse != null ? teamsResponse.getTeamImageLightUrl() : null;
            teamsResponse = this.$team;
            String teamImageDarkUrl = teamsResponse != null ? teamsResponse.getTeamImageDarkUrl() : null;
            teamsResponse = this.$team;
            BaseImageResponseParcel motifImage = teamsResponse != null ? teamsResponse.getMotifImage() : null;
            teamsResponse = this.$team;
            BaseColorResponseParcel primaryColor = teamsResponse != null ? teamsResponse.getPrimaryColor() : null;
            teamsResponse = this.$team;
            BaseColorResponseParcel secondaryColor = teamsResponse != null ? teamsResponse.getSecondaryColor() : null;
            ScheduleParcel.MatchesResponse matchesResponse = this.$match;
            // The header goes to the callback together with the player parcel, with null as the
            // third argument.
            String matchId = matchesResponse != null ? matchesResponse.getId() : null;
            // The trailing null, 256, null leave the header's last property at its default value.
            headerCallback.accept(new PlayersParcel.HeaderParcel(id, matchId, teamId, name, new BaseImageResponseParcel(teamImageLightUrl, teamImageDarkUrl), motifImage, primaryColor, secondaryColor, null, 256, null), this.$player, null);
        }
    }

    @Override
    public Object invoke() {
        emitHeader();
        return Unit.INSTANCE;
    }
}
