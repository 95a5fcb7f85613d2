/*
 * Gives callers a Flow of PlayerResponse for a player id by delegating to the repository, which is
 * also handed to the BaseInteractor superclass; observePlayer is a thin alias of loadPlayer.
 */
package app.player.di;

import app.unstructured.TodayRepository;
import common.BaseInteractor;
import kotlinx.coroutines.flow.Flow;
import app.playerdata.PlayerResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerInteractor extends BaseInteractor {
    /**
     * Re-exports the repository's page size so callers of the interactor use the same value.
     */
    public static final int PAGE_SIZE = TodayRepository.PAGE_SIZE;

    public final TodayRepository repository;

    public PlayerInteractor(final TodayRepository baerPlayerRepository) {
        super(baerPlayerRepository);
        Intrinsics.checkNotNullParameter(baerPlayerRepository, "baerPlayerRepository");
        repository = baerPlayerRepository;
    }

    public Flow<PlayerResponse> observePlayer(final String playerId) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");

        return loadPlayer(playerId);
    }

    public Flow<PlayerResponse> loadPlayer(final String playerId) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");

        return repository.observePlayerFlow(playerId);
    }
}
