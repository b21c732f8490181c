/*
 * Drives the first-steps flow of MainHostActivity under Robolectric, then checks what reached the
 * BackendStandIn returned by StandIns.start() and what was logged to FirebaseAnalytics. The
 * private helpers click and waitFor block on waitUntil until a view or a navigation destination
 * exists, so each step acts only once the previous screen is in place. The first test goes from
 * the login-success destination through the tribe name, album type, members, invitation link and
 * congratulation screens to home. The second sets the current tribe through the Koin-held
 * repositories before the activity is built, then switches the album type from the home toolbar.
 */
package be.velroro.app.ui.onboarding

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import be.velroro.app.R
import be.velroro.app.repository.JournalRepository
import be.velroro.app.repository.UserRepository
import be.velroro.app.room.dao.TribeDao
import be.velroro.app.signIn
import be.velroro.app.ui.MainHostActivity
import be.velroro.app.waitUntil
import be.velroro.stubs.StandIns
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstStepsTest {

    /**
     * Waits for the view first because a destination's layout can be attached after navigation
     * returns; findViewById would give null and performClick would then throw a
     * NullPointerException.
     */
    private fun click(activity: MainHostActivity, id: Int) {
        waitUntil { activity.findViewById<View>(id) != null }
        activity.findViewById<View>(id).performClick()
    }

    /**
     * A null currentDestination compares unequal to the id, so the wait simply goes on until the
     * graph has a destination.
     */
    private fun waitFor(activity: MainHostActivity, destination: Int) =
        waitUntil { activity.navHostFragment.navController.currentDestination?.id == destination }

    @Test
    fun theFirstStepsRefuseAnEmptyTribeNameThenCompleteOnTheBackend() {
        val backend = StandIns.start()
        // BackendStandIn sets onboarding_completed back to true only on PUT /me/onboarding, so the
        // final wait on onboardingCompleted() proves the app sent that call.
        backend.setOnboardingCompleted(false)
        signIn()
        val activity = Robolectric.buildActivity(MainHostActivity::class.java).setup().visible().get()
        activity.navHostFragment.navController.navigate(R.id.loginSuccessFragment)
        waitFor(activity, R.id.onboardingWelcome)
        click(activity, R.id.button_main)
        waitFor(activity, R.id.onboardingTribeName)
        // The error view is asserted straight after the click, without waiting, so it must turn
        // visible synchronously. Empty input never needs to reach the backend, which would also
        // refuse a blank name with 422.
        click(activity, R.id.button_create_tribe)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.text_error_required).visibility)
        activity.findViewById<EditText>(R.id.edittext_tribe_name).setText("Martins")
        click(activity, R.id.button_create_tribe)
        waitFor(activity, R.id.onboardingAlbumType)
        click(activity, R.id.button_main_classic)
        waitFor(activity, R.id.onboardingMembers)
        click(activity, R.id.view_invite_members)
        waitFor(activity, R.id.onboardingInviteMembers)
        click(activity, R.id.button_main)
        waitFor(activity, R.id.onboardingInvitationLink)
        // BackendStandIn answers GET /tribes/{id}/invitation with ROOT + "/join/" + the tribe id;
        // the button is pressed only once that link has filled the field.
        waitUntil { activity.findViewById<EditText>(R.id.edittext_tribe_link).text.isNotEmpty() }
        click(activity, R.id.button_invite_sent)
        waitFor(activity, R.id.onboardingCongratulation)
        click(activity, R.id.button_main)
        waitFor(activity, R.id.homeFragment)

        assertTrue(backend.tribeNames().contains("Martins"))
        // tribes is a LinkedHashMap and POST /tribes appends to it, so the last id is the tribe
        // created above.
        val tribeId = backend.tribeIds().last()
        assertEquals("standard", backend.journal(tribeId).get("type").asString)
        val analytics = FirebaseAnalytics.getInstance(activity)
        // lastIndexOf picks the most recent event of that name. loggedEvents and loggedParams are
        // read as lists indexed alike, so the same index gives that event's parameters; a missing
        // event gives -1 and the lookup throws.
        val initial = analytics.loggedEvents.lastIndexOf("album_type_initially_selected")
        assertEquals(backend.journal(tribeId).get("id").asString, analytics.loggedParams[initial].getString("newspaper_id"))
        // Waited for rather than asserted, since reaching home does not by itself mean the
        // onboarding call has been answered.
        waitUntil { backend.onboardingCompleted() }
    }

    @Test
    fun theAlbumTypeIsSwitchedFromHomeSettings() {
        val backend = StandIns.start()
        signIn()
        // the Friends album was stored while Friends was the current tribe
        kotlinx.coroutines.runBlocking {
            // GlobalContext.get() returns the Koin container the application started, so these are
            // the same repository and DAO instances the activity will use.
            val koin = org.koin.core.context.GlobalContext.get()
            val users = koin.get<UserRepository>()
            users.setCurrentTribe(koin.get<TribeDao>().getTribe("t2"))
            koin.get<JournalRepository>().softFetchCurrentJournal()
            // Setting t1 back before the activity is built makes home open on t1 while another
            // tribe's album sits in local storage; the assertions below then check that only t1's
            // album type and id are used.
            users.setCurrentTribe(koin.get<TribeDao>().getTribe("t1"))
        }
        val activity = Robolectric.buildActivity(MainHostActivity::class.java).setup().visible().get()
        // performIdentifierAction with flags 0 runs the menu item's action as if the user had
        // chosen it.
        activity.findViewById<Toolbar>(R.id.home_toolbar).menu.performIdentifierAction(R.id.menu_album_type, 0)
        waitFor(activity, R.id.selectionNewspaperFragment)
        click(activity, R.id.button_main_premium)
        waitFor(activity, R.id.homeFragment)
        assertEquals("premium", backend.journal("t1").get("type").asString)
        val analytics = FirebaseAnalytics.getInstance(activity)
        val switched = analytics.loggedEvents.lastIndexOf("album_type_switched")
        // Expects t1's album to be standard before the switch; the event carries capitalised type
        // names, unlike the lower-case type field of the API.
        assertEquals("Standard", analytics.loggedParams[switched].getString("newspaper_previous_subscription_type"))
        assertEquals("Premium", analytics.loggedParams[switched].getString("newspaper_subscription_type"))
        assertEquals(backend.journal("t1").get("id").asString, analytics.loggedParams[switched].getString("newspaper_id"))
    }
}
