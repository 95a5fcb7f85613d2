/*
 * Reads and writes app settings, subscriptions, favourites, run bookkeeping and a Firebase token
 * held in one persisted UserData record. The class delegates the DataStore interface to the
 * wrapped store, so data and updateData here are that store's own. Each getter takes a single
 * snapshot with data.first() and falls back to a fixed default. Each setter runs one updateData
 * transform that copies the current record through its builders and changes one field, leaving all
 * other fields as stored. No call order is required between members.
 */
package app.data

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import xyz.bellalor.baer.core_data.domain.generated.UserData

class UserDataStore(
    private val dataStore: DataStore<UserData>,
): DataStore<UserData> by dataStore {

    companion object {}

    /**
     * Defaults to false when no snapshot value is available.
     */
    suspend fun isClosedMatchAlertsSettingsUpdated(): Boolean = data.first()?.isClosedMatchAlertsSettingsUpdated ?: false

    suspend fun setClosedMatchAlertsUpdated(value: Boolean) {
        updateData {
            // Only this flag changes; the rest of the record is carried over by toBuilder.
            it.toBuilder().setIsClosedMatchAlertsSettingsUpdated(value).build()
        }
    }

    suspend fun isDebugMode(): Boolean = data.first()?.debugModeConfig?.isDebugMode ?: false

    /**
     * Rebuilds the nested debug config from its current value, so the environment and league
     * already stored there are kept.
     */
    suspend fun setDebugMode(value: Boolean) {
        updateData {
            it.toBuilder()
                .setDebugModeConfig(
                    it.debugModeConfig.toBuilder()
                        .setIsDebugMode(value)
                        .build()
                )
                .build()
        }
    }

    suspend fun isHideScores(): Boolean = data.first()?.isHideScores ?: false

    suspend fun setHideScores(value: Boolean) {
        updateData {
            it.toBuilder().setIsHideScores(value).build()
        }
    }

    /**
     * Unlike most flags here, this one falls back to true.
     */
    suspend fun isSubscribedToAnnouncementsPush(): Boolean = data.first()
        ?.subscriptions
        ?.isSubscribedToAnnouncementsPush
        ?: true

    suspend fun setSubscribedToAnnouncementsPush(value: Boolean) {
        updateData {
            it.toBuilder().setSubscriptions(
                it.subscriptions.toBuilder()
                    .setIsSubscribedToAnnouncementsPush(value)
                    .build()
            ).build()
        }
    }

    /**
     * Also falls back to true, while the live scores flag below falls back to false.
     */
    suspend fun isSubscribedToCloseMatchAlerts(): Boolean = data.first()
        ?.subscriptions
        ?.isSubscribedToCloseMatchAlerts
       ?: true

    suspend fun setSubscribedToCloseMatchAlerts(value: Boolean) {
        updateData {
            it.toBuilder().setSubscriptions(
                it.subscriptions.toBuilder()
                    .setIsSubscribedToCloseMatchAlerts(value)
                    .build()
            ).build()
        }
    }

    suspend fun isSubscribedToLiveScoresPush(): Boolean = data.first()
        ?.subscriptions
        ?.isSubscribedToLiveScoresPush
       ?: false

    suspend fun isTeamSubscriptionsOnboarded(): Boolean = data.first()?.isTeamSubscriptionsOnboarded
        ?: false

    suspend fun setTeamSubscriptionsOnboarded(value: Boolean) {
        updateData {
            it.toBuilder().setIsTeamSubscriptionsOnboarded(value).build()
        }
    }

    /**
     * Falls back to 0, the same value that isFirstRun treats as a first run.
     */
    suspend fun getRunCount(): Int = data.first()?.runCount ?: 0

    /**
     * Returns null when the team subscriptions message is not set, and otherwise the stored list,
     * which may be empty.
     */
    suspend fun getSubscribedTeamIds(): List<String>? = data.first()
        ?.takeIf { it.subscriptions.hasTeamSubscriptions() }
        ?.subscriptions
        ?.teamSubscriptions
        ?.subscribedTeamIdList

    suspend fun setSubscribedTeam(teamId: String) {
        updateData {
            // addSubscribedTeamId appends without checking for an existing entry, so adding the
            // same id twice stores it twice.
            val teamSubscriptions = it.subscriptions.teamSubscriptions
                .toBuilder()
                .addSubscribedTeamId(teamId)
                .build()
            // Each nested level is rebuilt in turn, so sibling fields in subscriptions, such as
            // the push flags, are preserved.
            val subscriptions = it.subscriptions
                .toBuilder()
                .setTeamSubscriptions(teamSubscriptions)
                .build()
            it.toBuilder()
                .setSubscriptions(subscriptions)
                .build()
        }
    }

    suspend fun hasFirebaseInfo(): Boolean = data.first()?.hasFirebaseInfo() ?: false

    suspend fun getFcmToken(): String? = data.first()?.firebaseInfo?.fcmToken

    suspend fun setFcmToken(token: String) {
        updateData {
            it.toBuilder()
                .setFirebaseInfo(
                    it.firebaseInfo.toBuilder()
                        .setFcmToken(token)
                        .build()
                )
                .build()
        }
    }

    suspend fun getAppVersion(): String = data.first()?.appVersion ?: ""

    /**
     * The count increase and the version overwrite happen in one transform. For example, a stored
     * count of 3 with version "1.0" becomes 4 with the given version.
     */
    suspend fun incrementRunCount(appVersion: String) {
        updateData {
            it.toBuilder()
                .setRunCount(it.runCount + 1)
                .setAppVersion(appVersion)
                .build()
        }
    }

    /**
     * True only when the competitions message is set and its list contains the id.
     */
    suspend fun hasFavouriteCompetition(competitionId: String): Boolean = data.first()?.let {
        it.hasCompetitions()
        && it.competitions.listFavouriteCompetitionIdsList.contains(competitionId)
    }
        ?: false

    /**
     * True only when the snapshot's run count equals 0. Any later increment makes it false.
     */
    suspend fun isFirstRun(): Boolean = data.first()?.runCount == 0

    suspend fun removeFavouriteCompetition(competitionId: String) {
        // The first snapshot only decides whether to write at all. When competitions is unset,
        // nothing is written.
        data.first()?.let { data ->
            if (data.hasCompetitions()) {
                // The competitions are rebuilt from the value stored when the update runs.
                updateData { current ->
                    val currentCompetitionIds = mutableListOf<String>().apply {
                        addAll(current.competitions.listFavouriteCompetitionIdsList)
                        // MutableList.remove drops only the first match, so a list [a, b, a]
                        // becomes [b, a] when a is removed, and an absent id leaves the list
                        // unchanged.
                        remove(competitionId)
                    }
                    // Clearing before addAll replaces the whole repeated field rather than
                    // appending to it.
                    current.toBuilder()
                        .setCompetitions(
                            current.competitions.toBuilder()
                                .clearListFavouriteCompetitionIds()
                                .addAllListFavouriteCompetitionIds(currentCompetitionIds)
                                .build()
                        )
                        .build()
                }
            }
        }
    }

    /**
     * Empties only the favourite ids and keeps any other competitions fields.
     */
    suspend fun clearFavouriteCompetitions() {
        updateData { data ->
            data.toBuilder()
                .setCompetitions(
                    data.competitions.toBuilder()
                        .clearListFavouriteCompetitionIds()
                        .build()
                )
                .build()
        }
    }

    /**
     * Appends without a duplicate check, like setSubscribedTeam.
     */
    suspend fun setFavouriteCompetition(competitionId: String) {
        updateData { data ->
            data.toBuilder()
                .setCompetitions(
                    data.competitions.toBuilder()
                        .addListFavouriteCompetitionIds(competitionId)
                        .build()
                )
                .build()
        }
    }
    suspend fun removeTeamSubscription(teamId: String) {
        // Follows the same pattern as removeFavouriteCompetition: the snapshot gates the write and
        // the update reads the latest record.
        data.first()?.let { data ->
            if (data.subscriptions.hasTeamSubscriptions()) {
                // The subscriptions are rebuilt from the value stored when the update runs.
                updateData { current ->
                    val currentTeamSubscriptions = mutableListOf<String>().apply {
                        addAll(current.subscriptions.teamSubscriptions.subscribedTeamIdList)
                        // As with competitions, only the first occurrence of the id is removed.
                        remove(teamId)
                    }
                    // The three nested builders are needed because the id list sits two messages
                    // deep.
                    current.toBuilder()
                        .setSubscriptions(
                            current.subscriptions.toBuilder()
                                .setTeamSubscriptions(
                                    current.subscriptions.teamSubscriptions.toBuilder()
                                        .clearSubscribedTeamId()
                                        .addAllSubscribedTeamId(currentTeamSubscriptions)
                                        .build()
                                ).build()
                        ).build()
                }
            }
        }
    }
    /**
     * Keeps the stored debug flag and league and replaces only the environment.
     */
    suspend fun setDebugEnvironment(environment: String) {
        updateData {
            it.toBuilder()
                .setDebugModeConfig(
                    it.debugModeConfig.toBuilder().setEnvironment(environment).build()
                )
                .build()
        }
    }

    /**
     * Returns whatever environment string is stored.
     */
    suspend fun getDebugEnvironment(): String? = data.first()?.debugModeConfig?.environment

    /**
     * Keeps the stored debug flag and environment and replaces only the league.
     */
    suspend fun setDebugLeague(league: String) {
        updateData {
            it.toBuilder()
                .setDebugModeConfig(
                    it.debugModeConfig.toBuilder().setLeague(league).build()
                )
                .build()
        }
    }

    suspend fun getDebugLeague(): String? = data.first()?.debugModeConfig?.league
}
