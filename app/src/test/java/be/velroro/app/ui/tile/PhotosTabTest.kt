/*
 * Tests the home photo grid of MainHostActivity against BackendStandIn: month headers, the creator
 * name in the feed, opening a photo, removal through its two dialogs, and removal or refresh after
 * StandIns.stop(). @Before starts the backend and signs in, and @After calls StandIns.start()
 * again after every test, including those that called StandIns.stop(). home builds the activity
 * and waits for the grid to have items. texts gathers every TextView text with a given id under a
 * view. tiles keeps the ChildItem entries of the TileAdapter list, where these tests treat type 1
 * as a photo tile.
 */
package be.velroro.app.ui.tile

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.velroro.app.R
import be.velroro.app.signIn
import be.velroro.app.tap
import be.velroro.app.ui.MainHostActivity
import be.velroro.app.waitUntil
import be.velroro.stubs.BackendStandIn
import be.velroro.stubs.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PhotosTabTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun signedIn() {
        backend = StandIns.start()
        signIn()
    }

    @After
    fun network() {
        StandIns.start()
    }

    private fun home(): MainHostActivity {
        val activity = Robolectric.buildActivity(MainHostActivity::class.java).setup().visible().get()
        // The elvis binds tighter than the comparison, so a missing adapter counts as zero items
        // and the wait goes on.
        waitUntil { recycler(activity).adapter?.itemCount ?: 0 > 0 }
        return activity
    }

    private fun recycler(activity: MainHostActivity) = activity.findViewById<RecyclerView>(R.id.main_recycler)

    /**
     * Walks the tree depth first, so recycler rows that reuse the same id give their texts in
     * layout order.
     */
    private fun texts(view: View, id: Int): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v.id == id && v is TextView) found.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return found
    }

    private fun tiles(activity: MainHostActivity): List<ChildItem> =
        (recycler(activity).adapter as TileAdapter<*>).currentList.filterIsInstance<ChildItem>()

    @Test
    fun photosShowUnderTheirMonthAndTheFeedShowsTheirCreator() {
        val activity = home()
        val items = (recycler(activity).adapter as TileAdapter<*>).currentList
        val headers = items.filterIsInstance<HeaderItem>().map { it.month + " " + it.year }
        // drop(1) leaves the first header out of the comparison. The remaining sections run newest
        // month first, matching BackendStandIn's created_at descending order.
        assertEquals(listOf("April 2024", "March 2024"), headers.drop(1))
        // April's photo sits under April, March's two photos under March
        val march = items.indexOfFirst { it is HeaderItem && it.month == "March" }
        // Counts every ChildItem after the March header to the end of the list, which only works
        // because March is the last section.
        assertEquals(2, items.drop(march + 1).count { it is ChildItem })
        // the placeholder tile of the current month opens the gallery
        assertEquals(2, (items[1] as ChildItem).type)

        activity.findViewById<ImageButton>(R.id.button_feed_on).performClick()
        waitUntil { texts(recycler(activity), R.id.text_name_creator_feed).isNotEmpty() }
        assertEquals("Claire Dupont", texts(recycler(activity), R.id.text_name_creator_feed).first())
    }

    @Test
    fun aPhotoOpensAndARemovedPhotoDisappears() {
        val activity = home()
        val nav = activity.navHostFragment.navController
        val first = tiles(activity).first { it.type == 1 }
        first.mHolder.containerView.performClick()
        waitUntil { nav.currentDestination?.id == R.id.photoFragment }
        waitUntil { activity.findViewById<TextView>(R.id.text_name_creator)?.text?.isNotEmpty() == true }
        assertEquals("Claire Dupont", activity.findViewById<TextView>(R.id.text_name_creator).text.toString())
        // After navigating up, the wait also covers a null recycler and an empty tile list, since
        // the home grid has to be found and filled again before tiles can be read.
        nav.navigateUp()
        waitUntil { nav.currentDestination?.id == R.id.homeFragment && recycler(activity) != null && tiles(activity).isNotEmpty() }

        val removed = tiles(activity).first { it.type == 1 }
        // The long click opens a dialog whose action_remove leads to a confirmation dialog holding
        // text_remove. That second dialog reuses the action_remove id, so the test waits for it
        // before clicking again.
        removed.mHolder.containerView.performLongClick()
        (ShadowDialog.getLatestDialog().findViewById<Button>(R.id.action_remove)).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_remove) != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.action_remove).performClick()
        waitUntil { tiles(activity).none { it.id == removed.id } }
        // BackendStandIn's DELETE /images/{id} drops the image and its three sized files, so the
        // id is gone from imageIds.
        assertFalse(backend.imageIds("t1").contains(removed.id))
    }

    @Test
    fun removingWithoutNetworkTellsTheConnectionIsLost() {
        val activity = home()
        val photo = tiles(activity).first { it.type == 1 }
        StandIns.stop()
        photo.mHolder.containerView.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.action_remove).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_remove) != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.action_remove).performClick()
        waitUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(activity.getString(R.string.error_lost_internet_connexion_alert_text),
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // After the failed removal the tile is still listed exactly once: not dropped and not
        // duplicated.
        assertEquals(1, tiles(activity).count { it.id == photo.id })
    }

    @Test
    fun aRefreshWithoutNetworkKeepsThePhotosAndTellsTheLoss() {
        val activity = home()
        val shown = tiles(activity).filter { it.type == 1 }.map { it.id }
        StandIns.stop()
        tap(activity.findViewById(R.id.button_reset))
        waitUntil { activity.findViewById<View>(R.id.container_header).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.error_lost_internet_connexion_alert_text), activity.findViewById<TextView>(R.id.top_error).text.toString())
        // Only type 1 tiles were counted into shown, so the Room image table must hold one row per
        // photo tile after the failed refresh.
        assertEquals(shown.size, org.koin.core.context.GlobalContext.get().get<be.velroro.app.room.AppDatabase>().imageDao().getImages().size)
        // Same ids in the same order, so the refresh neither reordered nor cleared the grid.
        assertEquals(shown, tiles(activity).filter { it.type == 1 }.map { it.id })
    }
}
