/*
 * Loads team cards from the today repository and tracks which team ids the user follows, exposing
 * both as LiveData and as flows. On creation it reads the stored ids, then collects the today flow
 * through TeamsFlow, which turns each response into sorted cards that TeamOptionsCollector writes
 * into teams. Toggling a team looks up its card in teams to find its notification topic,
 * subscribes or unsubscribes that topic, updates storage and publishes a new id list. If teams is
 * not loaded yet, a toggle still changes storage and the id list but touches no push topic.
 */
package xyz.bellalor.baer.ui.team.subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.data.UserDataStore
import app.unstructured.TodayRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import messaging.FirebaseTopicManager
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

class TeamSubscriptionViewModel(
    val todayRepository: TodayRepository,
    val userRepository: UserDataStore,
    val pushTopicUseCase: FirebaseTopicManager,
) : ViewModel() {

    val teams: MutableLiveData<List<FollowYourTeamsListComposeAdapter.ListItem>> =
        MutableLiveData(emptyList())

    val subscribedTeamIds: MutableLiveData<List<String>> =
        MutableLiveData(emptyList())

    fun toggleTeamSubscription(teamId: String) {
        viewModelScope.launch {
            // firstOrNull yields the id or null, so an absent id takes the subscribe branch; an
            // empty teamId also counts as absent here because isNullOrEmpty is true for "".
            if (subscribedTeamIds.value?.firstOrNull { it == teamId }.isNullOrEmpty()) {
                // Copies the current ids so the list already handed to observers is not changed in
                // place.
                val list = ArrayList(subscribedTeamIds.value ?: emptyList())
                val teams = teams.value?.find {
                    it is FollowYourTeamsListComposeAdapter.ListItem.TeamsCard &&
                            it.teamsResponse?.id == teamId
                } as? FollowYourTeamsListComposeAdapter.ListItem.TeamsCard

                // With no matching card, or a card without a topic, no push subscription is made,
                // yet the id is still stored and added below.
                teams?.teamsResponse?.notificationTopic?.let { topic ->
                    pushTopicUseCase.subscribe(topic)
                }

                userRepository.setSubscribedTeam(teamId)
                // No duplicate check is needed because this branch runs only when the id is
                // absent.
                list.add(teamId)
                subscribedTeamIds.value = list
            } else {
                val list = ArrayList(subscribedTeamIds.value ?: emptyList())
                val teams = teams.value?.find {
                    it is FollowYourTeamsListComposeAdapter.ListItem.TeamsCard &&
                            it.teamsResponse?.id == teamId
                } as? FollowYourTeamsListComposeAdapter.ListItem.TeamsCard

                teams?.teamsResponse?.notificationTopic?.let { topic ->
                    pushTopicUseCase.unsubscribe(topic)
                }

                userRepository.removeTeamSubscription(teamId)
                // remove drops only the first occurrence of the id.
                list.remove(teamId)
                subscribedTeamIds.value = list
            }
        }
    }

    init {
        viewModelScope.launch {
            launchTeamsRefresh()
        }
    }

    private fun launchTeamsRefresh() {
        viewModelScope.launch {
            loadTeams()
        }
    }

    private suspend fun loadTeams() {
        // A null result leaves subscribedTeamIds at its empty initial value.
        userRepository.getSubscribedTeamIds()?.let {
            subscribedTeamIds.value = it ?: emptyList()
        }

        // collect suspends while the today flow keeps emitting, so every new response replaces
        // teams until the flow ends or viewModelScope is cancelled.
        TeamsFlow(todayRepository.todayFlow())
            .collect(TeamOptionsCollector())
    }

    /**
     * Runs the given action and returns.
     */
    suspend fun runAction(action: () -> Unit) {
        action()
    }

    /** The loaded team cards as a flow, for screens that collect rather than observe. */
    @JvmName("teamsFlow")
    fun getTeams(): Flow<List<FollowYourTeamsListComposeAdapter.ListItem>> = teams.asFlow()

    /** The subscribed team ids as a flow. */
    @JvmName("subscribedTeamIdsFlow")
    fun getSubscribedTeamIds(): Flow<List<String>> = subscribedTeamIds.asFlow()

    /** Hands the screen's event on to [runAction]. */
    suspend fun handleEvent(action: () -> Unit) = runAction(action)

    private inner class TeamOptionsCollector
        : FlowCollector<List<FollowYourTeamsListComposeAdapter.ListItem>> {
        suspend fun emitTeams(list: List<FollowYourTeamsListComposeAdapter.ListItem>) {
            // Runs in the collecting coroutine on viewModelScope's main dispatcher, where setting
            // a LiveData value is allowed.
            teams.value = list
        }

        override suspend fun emit(value: List<FollowYourTeamsListComposeAdapter.ListItem>) {
            emitTeams(value)
        }
    }

    private class TeamsFlow(
        val upstream: Flow<BaerTodayResponse?>
    ) : Flow<List<FollowYourTeamsListComposeAdapter.ListItem>> {

        private class TeamsFlowCollector(
            val collector: FlowCollector<List<FollowYourTeamsListComposeAdapter.ListItem>>,
        ) : FlowCollector<BaerTodayResponse?> {

            /**
             * A null response or missing team list emits an empty list, clearing teams. Teams
             * whose topic is null or empty are dropped, e.g. Lions (topic a), Bears (topic ""),
             * Ants (topic b) give cards Ants, Lions.
             */
            override suspend fun emit(value: BaerTodayResponse?) {
                val items = arrayListOf<FollowYourTeamsListComposeAdapter.ListItem>()

                /**
                 * Arrange teams in alphabetical order.
                 */
                value?.todayDataResponses?.todayTeamResponses
                    ?.sortedWith(TeamNameComparator())
                    ?.forEach { team ->
                        if (!team?.notificationTopic.isNullOrEmpty()) {
                            items.add(FollowYourTeamsListComposeAdapter.ListItem.TeamsCard(team))
                        }
                    }

                collector.emit(items)
            }
        }

        override suspend fun collect(collector: FlowCollector<List<FollowYourTeamsListComposeAdapter.ListItem>>) {
            upstream.collect(TeamsFlowCollector(collector))
        }
    }

    private class TeamNameComparator : Comparator<ScheduleParcel.TeamsResponse?> {
        override fun compare(a: ScheduleParcel.TeamsResponse?, b: ScheduleParcel.TeamsResponse?): Int {
            // compareValues places null names, and null teams, before any name; names compare by
            // String order, so "Zebra" sorts before "ant".
            return compareValues(a?.name, b?.name)
        }
    }
}
