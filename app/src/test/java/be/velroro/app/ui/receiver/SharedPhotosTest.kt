/*
 * Checks how MainHostActivity handles an ACTION_SEND image intent. A signed-in user lands on
 * importTribeFragment, picks a tribe, and the photo is uploaded to it before the activity
 * finishes. A signed-out user sees the not-connected description with the back button disabled.
 * DevicePhotos is registered under the MediaStore authority so that the shared content URI
 * resolves under Robolectric.
 */
package be.velroro.app.ui.receiver

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import be.velroro.app.R
import be.velroro.app.signIn
import be.velroro.app.ui.MainHostActivity
import be.velroro.app.waitUntil
import be.velroro.stubs.DevicePhotos
import be.velroro.stubs.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPhotosTest {
    @Test
    fun aPhotoSharedFromAnotherAppReachesTheChosenTribeAndTheAppCloses() {
        val backend = StandIns.start()
        Robolectric.setupContentProvider(DevicePhotos::class.java, MediaStore.AUTHORITY)
        signIn()
        val shared = Intent(Intent.ACTION_SEND).setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/2"))
        val activity = Robolectric.buildActivity(MainHostActivity::class.java, shared).setup().visible().get()
        // Asserted without waiting, so the import destination must already be chosen while the
        // activity is being set up.
        assertEquals(R.id.importTribeFragment, activity.navHostFragment.navController.currentDestination?.id)

        val tribes = activity.findViewById<RecyclerView>(R.id.recyclerview_tribes)
        waitUntil { tribes.childCount == 2 }
        // the current tribe comes chosen: swap it for the other one
        tribes.getChildAt(0).performClick()
        tribes.getChildAt(1).performClick()
        // The back button is pressed only after row 1 reports itself selected.
        waitUntil { tribes.getChildAt(1).findViewById<android.view.View>(R.id.tribe_item_selection).isSelected }
        activity.findViewById<Button>(R.id.back).performClick()

        waitUntil(30) { activity.isFinishing }
        // t2 ends with two photos and t1 keeps three, so the single shared photo was uploaded
        // through POST /tribes/{id}/images only to the tribe picked in row 1.
        assertEquals(2, backend.imageIds("t2").size)
        assertEquals(3, backend.imageIds("t1").size)
        val analytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity)
        // The image count is a string parameter in the event, not a number.
        assertEquals("1", analytics.loggedParams[analytics.loggedEvents.lastIndexOf("image_imported")].getString("image_count"))
    }

    @Test
    fun aSignedOutUserIsAskedToSignInFirst() {
        StandIns.start()
        val shared = Intent(Intent.ACTION_SEND).setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/2"))
        val activity = Robolectric.buildActivity(MainHostActivity::class.java, shared).setup().visible().get()
        // isShown is true only if the view and all of its ancestors are visible.
        assertTrue(activity.findViewById<android.view.View>(R.id.description_not_connected).isShown)
        assertTrue(!activity.findViewById<Button>(R.id.back).isEnabled)
    }
}
