/*
 * Supplies the player details base fragment with its arguments, data source and action handlers;
 * everything except the two parcels comes from Koin. The header and player parcels are read lazily
 * from the arguments bundle. When no player parcel was passed, one is built from the header's
 * player id. showState stores each Details it receives, and uiState returns that stored value;
 * before the first call, uiState builds a Details from the parcels, using empty parcels in place
 * of nulls. Several handlers are resolved with this fragment as their Koin parameter, so the
 * navigation they start acts on this fragment.
 */
package xyz.bellalor.baer.ui.players

import actions.SocialActions
import app.navigation.FragmentCallbackForwarder
import app.navigation2.AssociationDetailsNavigationHandler
import app.navigation2.DeepLinkNavigationHandler
import app.player.di.PlayerDetailsInteractor
import app.player.di.UrlNavigatorBase
import app.ui.compose2.PlayerDetailsComposeAdapter
import app.ui.compose2.PlayerDetailsComposeAdapter.PlayerDetailsItem.Details
import app.work2.WorkScheduler
import common.UrlNavigator
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import videos.ItemActionListener
import xyz.bellalor.maxwell.feature.players.details.ui.AbstractPlayerDetailsFragment
import xyz.bellalor.maxwell.feature.players.details.ui.PlayerDetailsRepository
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.HeaderParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.PlayerParcel

/**
 * The player details screen (the graph's leavesPlayerDetailsScreen, opened by Action_Fragment_PlayerDetails from a
 * player card): [AbstractPlayerDetailsFragment] downloads the player from v2/player when created and shows the
 * player it was opened with, then the stored profile. A card that hands no player opens the header's player id.
 */
class PlayerDetailsFragment : AbstractPlayerDetailsFragment() {

    /**
     * Uses the deprecated untyped getParcelable. requireArguments throws when the fragment has no
     * arguments, so the lazy parcels below must not be read before arguments are set.
     */
    @Suppress("DEPRECATION")
    private fun argument(key: String) = requireArguments().getParcelable<PlayersParcel>(key)

    /**
     * A missing key, or a parcel of the other PlayersParcel subtype under this key, gives null
     * rather than a cast failure.
     */
    override val header: HeaderParcel? by lazy { argument("headerParcel") as? HeaderParcel }

    /**
     * The fallback passes only the id, so every other PlayerParcel field takes its default. If the
     * header is also missing, that id is null.
     */
    override val playerParcel: PlayerParcel? by lazy { argument("playerParcel") as? PlayerParcel ?: PlayerParcel(id = header?.playerId) }

    /**
     * The interactor binding is exposed as the repository interface; this compiles only because
     * PlayerDetailsInteractor is a PlayerDetailsRepository.
     */
    override val repository: PlayerDetailsRepository by inject<PlayerDetailsInteractor>()

    /**
     * The anonymous UrlNavigatorBase subclass wraps a callback forwarder for this fragment and is
     * handed to Koin as the navigator's parameter. It is built on the first read of navigator.
     */
    override val navigator: UrlNavigator by inject {
        parametersOf(object : UrlNavigatorBase(FragmentCallbackForwarder(this)) {})
    }

    override val stateHolder: PlayerDetailsComposeAdapter by inject()

    /**
     * Null until the first showState call.
     */
    private var shownState: Details? = null

    /**
     * Computed on every read, so it never yields null: the stored state once there is one,
     * otherwise a fresh Details from the parcels.
     */
    override val uiState: Details get() = shownState ?: Details(header ?: HeaderParcel(), playerParcel ?: PlayerParcel())

    /**
     * The AssociationDetailsNavigationHandler is resolved with this fragment when localization is
     * first read, then passed as the listener's parameter; appearance below does the same with a
     * DeepLinkNavigationHandler.
     */
    override val localization: ItemActionListener by inject {
        parametersOf(get<AssociationDetailsNavigationHandler> { parametersOf(this) })
    }

    override val appearance: SocialActions by inject {
        parametersOf(get<DeepLinkNavigationHandler> { parametersOf(this) })
    }

    override val workManager: WorkScheduler by inject()

    /**
     * Only records the value; nothing here redraws, and the new state is seen on the next read of
     * uiState.
     */
    override fun showState(details: Details) {
        shownState = details
    }

    /**
     * Going through the OnBackPressedDispatcher lets any registered back callbacks run before the
     * default back action.
     */
    override fun onClickBack() = requireActivity().onBackPressedDispatcher.onBackPressed()
}
