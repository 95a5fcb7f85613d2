/*
 * Renders a competition's player statistics as a full "see all" grid, with subclasses supplying
 * the adapter, presenter, router, repository and the item storage. On each composition the details
 * parcel is read; only a player-stats header parcel is handled, and any other parcel type is just
 * logged. When that header names the full competition details response, the players from the
 * repository's stored response replace the header's player list and ids. The presenter then turns
 * the header and the loaded view into sections, which are stored back through the subclass and
 * drawn once that list is non-empty.
 */
package app.playerstats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import android.os.Bundle
import android.view.View
import competitions.details.CompetitionDetailsResponse
import app.coroutine.withoutNulls
import logging.Logger
import playerstats.compose.PlayerStatsSectionComposeAdapter
import app.unstructured.TodayRepository
import viewloader.ViewLoaderFragment
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel

abstract class AbstractPlayerStatsListFragment:ViewLoaderFragment() {


    abstract fun getStatsAdapter(): PlayerStatsSectionComposeAdapter
    abstract fun getPlayerStats(): List<PlayerStatsSectionComposeAdapter.ListItem>
    abstract fun setStatsItems(items: List<PlayerStatsSectionComposeAdapter.ListItem>)
    abstract fun getStatsPresenter(): PlayerStatsViewModel
    abstract fun getStatsConfig(): PlayerStatsRouter

    abstract fun getDetailsParcel(): CompetitionDetailsParcel?

    abstract fun getStatsRepository(): TodayRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }


    @Composable
    override fun OnCreateComposableContent() {
        val theView = remember {
            mutableStateOf<View?>(null)
        }

        // Keyed on Unit, so the view loads once per composition lifetime; the first pass hands a
        // null view to buildSections, and assigning the loaded view recomposes and passes it in.
        LaunchedEffect(Unit) {
            theView.value = loadView()
        }


        getDetailsParcel()?.also { model ->
            when(model){
                is CompetitionDetailsParcel.PlayerStatsHeaderParcel -> {
                    var theModelToPass: CompetitionDetailsParcel.PlayerStatsHeaderParcel = model

                    // Only this class name gets the repository lookup; any other key leaves the
                    // header's own player data untouched.
                    if (model.keyClassName == CompetitionDetailsResponse::class.java.name) {
                        val theFullResponse = getStatsRepository().observe<CompetitionDetailsResponse>(
                            model.keySuffix ?: "",
                        ).collectAsState(initial = null)

                        (theFullResponse.value as CompetitionDetailsResponse?)?.also {
                            it.data?.players?.withoutNulls()?.also {
                                // Keep only the loaded players and the ids of those that have one
                                theModelToPass = theModelToPass.copy(
                                    listPlayers = it,
                                    playerIds = it.filter {
                                        // A null id makes isNotEmpty() == true false, so the !!
                                        // below never sees null; players with ids "7", null and
                                        // "9" yield playerIds ["7", "9"].
                                        it.id?.isNotEmpty() == true
                                    }.map {
                                        it.id!!
                                    }.toMutableList(),
                                )
                            }
                        }

                    }

                    // getPlayerStats() is the initial value, so the previous sections stay on
                    // screen until the presenter emits.
                    val theNewAdapter = getStatsPresenter()
                        .buildSections(
                            theModelToPass,
                            theView.value,
                        ).collectAsState(
                            getPlayerStats(),
                        )

                    setStatsItems(theNewAdapter.value)

                    // Reads back through getPlayerStats() rather than the collected value, and
                    // nothing is drawn while that list is empty.
                    if (getPlayerStats().isNotEmpty()) {
                        getStatsAdapter().ComposePlayerStatsSeeAllGridList(
                            getPlayerStats(),
                            PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem(
                                type = model.type,
                                headerParcel = model,
                            ),
                            getStatsConfig(),
                            getStatsPresenter(),
                            showToolbar = true,
                            getBottomInsets(),
                        )
                    }
                }
                else -> {
                    Logger.log("Model %s is not yet implemented for team player stats...", model)
                }
            }
        }
    }



}
