/*
 * Opens the tribe screen from the home toolbar in @Before and waits until it shows "Dupont
 * family", so each test starts on tribeFragment with that tribe current. One test picks the only
 * other listed tribe and expects home to show exactly that tribe's photos. The other creates a
 * tribe through the dialog, first with an empty name.
 */
package be.velroro.app.ui.tribe

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import be.velroro.app.R
import be.velroro.app.signIn
import be.velroro.app.ui.MainHostActivity
import be.velroro.app.ui.tile.ChildItem
import be.velroro.app.ui.tile.TileAdapter
import be.velroro.app.waitUntil
import be.velroro.stubs.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TribesTest {
    private lateinit var activity: MainHostActivity
    private lateinit var backend: be.velroro.stubs.BackendStandIn

    @Before
    fun openTribes() {
        backend = StandIns.start()
        signIn()
        activity = Robolectric.buildActivity(MainHostActivity::class.java).setup().visible().get()
        activity.findViewById<Toolbar>(R.id.home_toolbar).menu.performIdentifierAction(R.id.menu_tribes, 0)
        waitUntil { activity.navHostFragment.navController.currentDestination?.id == R.id.tribeFragment }
        waitUntil { activity.findViewById<TextView>(R.id.text_tribe_name)?.text?.toString() == "Dupont family" }
    }

    /**
     * Returns an empty list while main_recycler is absent, so it can be polled by waitUntil across
     * the navigation to home. Only type 1 tiles are kept, to match the ids BackendStandIn reports.
     */
    private fun photoIds(): List<String> {
        val recycler = activity.findViewById<RecyclerView>(R.id.main_recycler) ?: return emptyList()
        return (recycler.adapter as TileAdapter<*>).currentList.filterIsInstance<ChildItem>().filter { it.type == 1 }.map { it.id }
    }

    @Test
    fun switchingTribeShowsItsPhotos() {
        val others = activity.findViewById<RecyclerView>(R.id.recyclerview)
        // Exactly one row is expected: the seeded tribe that is not current.
        waitUntil { others.childCount == 1 }
        others.getChildAt(0).performClick()
        waitUntil { activity.navHostFragment.navController.currentDestination?.id == R.id.homeFragment }
        // The lists are compared in order, and imageIds is newest first by created_at, so home
        // must list t2's photos in that order too.
        waitUntil { photoIds() == backend.imageIds("t2") }
    }

    @Test
    fun aNewTribeNeedsANameAndBecomesTheCurrentOne() {
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_tribe_create, 0)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.action_to_register).performClick()
        // The required-name error is read right after the click, so it must be set on the EditText
        // synchronously.
        assertEquals(activity.getString(R.string.tribe_name_required), dialog.findViewById<EditText>(R.id.edit_text_tribe_name).error.toString())

        dialog.findViewById<EditText>(R.id.edit_text_tribe_name).setText("Cousins")
        dialog.findViewById<Button>(R.id.action_to_register).performClick()
        waitUntil { activity.navHostFragment.navController.currentDestination?.id == R.id.homeFragment }
        // BackendStandIn's POST /tribes stores the trimmed name and makes the new tribe the user's
        // current_tribe, which the toolbar subtitle is then expected to show.
        assertTrue(backend.tribeNames().contains("Cousins"))
        waitUntil { activity.findViewById<Toolbar>(R.id.home_toolbar).subtitle?.toString() == "Cousins" }
    }
}
