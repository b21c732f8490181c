/*
 * Follows photo upload from the home screen to storage. After signIn, the add button opens
 * selectAlbumFragment, three device photos are picked in a chosen order and sent, and the test
 * checks the backend's image ids for t1 and the Room images and upload queue. A second test fills
 * the upload queue directly and checks the percentage that UploadPhotoViewModel reports while the
 * queue drains.
 */
package be.velroro.app.ui.album

import android.provider.MediaStore
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import be.velroro.app.R
import be.velroro.app.room.AppDatabase
import be.velroro.app.room.entity.ImageUpload
import be.velroro.app.signIn
import be.velroro.app.tap
import be.velroro.app.ui.MainHostActivity
import be.velroro.app.ui.tile.UploadPhotoViewModel
import be.velroro.app.waitUntil
import be.velroro.stubs.DevicePhotos
import be.velroro.stubs.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddPhotosTest {
    @Before
    fun setUp() {
        StandIns.start()
        // Registers DevicePhotos under the MediaStore authority, so the app's gallery queries are
        // answered by it.
        Robolectric.setupContentProvider(DevicePhotos::class.java, MediaStore.AUTHORITY)
    }

    @Test
    fun photosPickedInTheGalleryAreUploadedAndShownOnThePhotosTab() {
        val backend = StandIns.start()
        signIn()
        val activity = Robolectric.buildActivity(MainHostActivity::class.java).setup().visible().get()
        val nav = activity.navHostFragment.navController
        // The home list must have items before the add button is pressed.
        waitUntil { (activity.findViewById<RecyclerView>(R.id.main_recycler)?.adapter?.itemCount ?: 0) > 0 }
        activity.findViewById<android.view.View>(R.id.button_add_photo).performClick()
        waitUntil { nav.currentDestination?.id == R.id.selectAlbumFragment }

        val photos = activity.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil { photos.childCount == 3 }
        // Photos are tapped out of position order (0, 2, 1), and the check below expects their
        // labels to read 1, 2, 3. A label therefore records when its photo was picked, not where
        // it sits.
        tap(photos.getChildAt(0))
        tap(photos.getChildAt(2))
        tap(photos.getChildAt(1))
        waitUntil { listOf(0, 2, 1).map { photos.getChildAt(it).findViewById<android.widget.TextView>(R.id.photo_text_selection).text.toString() } == listOf("1", "2", "3") }
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_gallery_send, 0)

        waitUntil { nav.currentDestination?.id == R.id.homeFragment }
        waitUntil(30) { backend.imageIds("t1").size == 6 }
        val database = GlobalContext.get().get<AppDatabase>()
        // Six images in Room and an empty upload queue means the picked photos were stored and
        // left the queue.
        waitUntil { database.imageDao().getImages().size == 6 && database.imageUploadDao().getImageUploads().isEmpty() }
        // an upload is dated when the backend took it, not later
        assertTrue(database.imageDao().getImages().none { it.createdAt.toInstant().isAfter(org.threeten.bp.Instant.now()) })
    }

    @Test
    fun progressCountsTheFinishedPhotosAndTheCurrentOne() {
        val database = GlobalContext.get().get<AppDatabase>()
        database.imageUploadDao().saveImageUploads((1..4).map { ImageUpload(uri = "content://media/none/$it", tribeId = "t1") })
        val viewModel = GlobalContext.get().get<UploadPhotoViewModel>()
        // An empty observer keeps progress active, so its value is recomputed while the test
        // waits.
        viewModel.progress.observeForever { }
        // the first photo can't be read: it is dropped, and the run ends with 4 counted
        viewModel.uploadImageIfNecessary()
        waitUntil { database.imageUploadDao().getImageUploads().size == 3 }
        val left = database.imageUploadDao().getImageUploads()
        // One remaining upload is removed, which counts as finished, and another is set halfway.
        database.imageUploadDao().deleteImageUpload(left[0].id)
        database.imageUploadDao().updateImageUpload(left[1].copy(progress = 0.5F))
        // (4 - 2) * 100 + 50 + 0 = 250, over 4 photos
        waitUntil { viewModel.progress.value == 62 }
    }
}
