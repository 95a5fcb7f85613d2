/*
 * Checks that each UserDataStore setter changes only its own field within the one stored UserData
 * message. Ten writes mix push subscription, team subscriptions, debug settings and favourite
 * competitions, and then every field is read back. Adding two entries and removing one keeps only
 * the other; for example, subscribing "t-1" and "t-2" and then removing "t-1" leaves ["t-2"].
 */
package app.data

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import xyz.bellalor.baer.core_data.domain.generated.UserData
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserDataStoreTest {

    /**
     * The DataStore writes userDataStore.pb in the application's files directory.
     */
    @Suppress("UNCHECKED_CAST")
    private val store = UserDataStore(DataStoreFactory.create(UserDataSerializer() as Serializer<UserData>) {
        File(RuntimeEnvironment.getApplication().filesDir, "userDataStore.pb")
    })

    @Test
    fun nestedSettingsKeepTheirSiblingsWhenOneChanges() = runBlocking {
        // Written first, so every later write must leave it false for the assertion below to hold.
        store.setSubscribedToAnnouncementsPush(false)
        store.setSubscribedTeam("t-1")
        store.setSubscribedTeam("t-2")
        store.removeTeamSubscription("t-1")
        store.setDebugEnvironment("Baer Dev")
        store.setDebugLeague("ssn")
        store.setDebugMode(true)
        store.setFavouriteCompetition("c-1")
        store.setFavouriteCompetition("c-2")
        store.removeFavouriteCompetition("c-1")

        // List equality, so "t-1" must be gone and "t-2" must appear exactly once.
        assertEquals(listOf("t-2"), store.getSubscribedTeamIds())
        assertEquals(false, store.isSubscribedToAnnouncementsPush())
        assertEquals("Baer Dev", store.getDebugEnvironment())
        assertEquals("ssn", store.getDebugLeague())
        assertEquals(true, store.isDebugMode())
        assertEquals(false, store.hasFavouriteCompetition("c-1"))
        assertEquals(true, store.hasFavouriteCompetition("c-2"))
    }
}
