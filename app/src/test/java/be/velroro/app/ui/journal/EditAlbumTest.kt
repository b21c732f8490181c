/*
 * Covers editing t1's album: filling image blocks from the tile picker, writing text, adding a
 * legend, choosing a layout, moving, copying and cleaning pages, and dragging a photo between
 * blocks. Before each test the album tab is opened with its five pages loaded. page(index) takes a
 * 0-based pager position, while pageJson(order) reads the backend JSON by the 1-based order field,
 * so page(2) and pageJson(3) are the same page. Results are checked in the backend JSON and, for
 * image blocks, in Room.
 */
package be.velroro.app.ui.journal

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import be.velroro.app.R
import be.velroro.app.signIn
import be.velroro.app.tap
import be.velroro.app.ui.MainHostActivity
import be.velroro.app.ui.tile.ChildItemDialog
import be.velroro.app.ui.tile.TileAdapter
import be.velroro.app.waitUntil
import be.velroro.journal.pagelayout.PageLayout
import be.velroro.journal.pagelayout.widget.ImageBlockView
import be.velroro.stubs.BackendStandIn
import be.velroro.stubs.StandIns
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditAlbumTest {
    /**
     * Kept so each test can read the journal JSON back after an edit.
     */
    private lateinit var backend: BackendStandIn
    private lateinit var activity: MainHostActivity

    @Before
    fun openAlbum() {
        backend = StandIns.start()
        signIn()
        activity = Robolectric.buildActivity(MainHostActivity::class.java).setup().visible().get()
        // Selects home pager position 1, as the album tab test does, and waits for five journal
        // pages.
        activity.findViewById<ViewPager2>(R.id.home_pager).currentItem = 1
        waitUntil { (activity.findViewById<ViewPager2>(R.id.journal_pager)?.adapter?.itemCount ?: 0) == 5 }
    }

    /**
     * Taps the miniature at index and waits for the pager to reach it. It then returns the
     * PageLayout of the JournalItemFragment holding that page's id, once the layout has children,
     * so blocks are present before callers read them.
     */
    private fun page(index: Int): PageLayout {
        val pager = activity.findViewById<ViewPager2>(R.id.journal_pager)
        val miniatures = activity.findViewById<RecyclerView>(R.id.journal_miniatures)
        waitUntil { miniatures.childCount > index }
        miniatures.getChildAt(index).findViewById<View>(R.id.constraint_item_left).performClick()
        waitUntil { pager.currentItem == index }
        val id = (pager.adapter as JournalFragmentStateAdapter).getPageItemByOrder(index).id
        var layout: PageLayout? = null
        // The search is repeated on each wait, because the fragment and its view can appear after
        // the pager moves.
        waitUntil {
            layout = activity.supportFragmentManager.fragments.asSequence()
                .flatMap { it.childFragmentManager.fragments.asSequence() }
                .flatMap { it.childFragmentManager.fragments.asSequence() }
                .flatMap { (listOf(it) + it.childFragmentManager.fragments).asSequence() }
                .filterIsInstance<JournalItemFragment>().find { it.arguments?.getString("pageId") == id && it.view != null }
                ?.view?.findViewById(R.id.page_layout)
            (layout?.childCount ?: 0) > 0
        }
        return layout!!
    }

    /**
     * Finds a page by its order field rather than by its place in the pages array.
     */
    private fun pageJson(order: Int) = backend.journal("t1").getAsJsonArray("pages")
        .map { it.asJsonObject }.first { it.get("order").asInt == order }

    @Test
    fun photosPickedOneAfterAnotherFillTheirEmptyBlocks() {
        // Taps a block on the page with order 3 and picks the photo-th tile of type 1 in the
        // bottom sheet. It waits until that block shows an image and returns the picked tile's id.
        fun pick(block: Int, photo: Int): String {
            tap(page(2).getChildAt(block))
            waitUntil { activity.navHostFragment.navController.currentDestination?.id == R.id.tileBottomSheetDialogFragment }
            val tiles = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview)
            // Only ChildItemDialog tiles of type 1 are counted, and the wait ends once the
            // photo-th one exists.
            waitUntil { (tiles.adapter as TileAdapter<*>).currentList.filterIsInstance<ChildItemDialog>().count { it.type == 1 } > photo }
            val picked = (tiles.adapter as TileAdapter<*>).currentList.filterIsInstance<ChildItemDialog>().filter { it.type == 1 }[photo]
            // Reading mHolder fails until the tile is bound, so the read is retried through
            // runCatching.
            waitUntil { runCatching { picked.mHolder }.isSuccess }
            tap(picked.mHolder.containerView)
            waitUntil { page(2).getChildAt(block) is ImageBlockView }
            return picked.id
        }
        // Block 0 gets the first photo and block 1 the second, one pick after the other.
        val picked = listOf(pick(0, 0), pick(1, 1))

        val blocks = pageJson(3).getAsJsonObject("blocks").getAsJsonArray("images").map { it.asJsonObject }.sortedBy { it.get("order").asInt }
        // The backend image blocks, sorted by order, must carry the picked ids in pick order, and
        // so must the blocks in Room.
        assertEquals(picked, blocks.map { it.get("media_id").asString })
        val stored = kotlinx.coroutines.runBlocking {
            org.koin.core.context.GlobalContext.get().get<be.velroro.app.room.AppDatabase>().imageBlockDao().getImageBlocksByPageId(pageJson(3).get("id").asString)
        }.orEmpty().sortedBy { it.order }
        assertEquals(picked, stored.map { it.mediaId })
    }

    @Test
    fun aTextIsWrittenIntoATextBlockAndATooLongOneIsRefused() {
        // Child 1 of the page at position 1 is its text block; clicking it opens
        // htmlTextEditorFragment.
        page(1).getChildAt(1).performClick()
        waitUntil { activity.navHostFragment.navController.currentDestination?.id == R.id.htmlTextEditorFragment }
        val input = activity.findViewById<EditText>(R.id.text_editor_input)
        // The editor first shows the block's current text before it is replaced.
        waitUntil { input.text.toString() == "Our spring at the sea" }
        input.setText("Grandma's garden")
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_text_save, 0)
        waitUntil { activity.navHostFragment.navController.currentDestination?.id == R.id.homeFragment }
        waitUntil { pageJson(2).getAsJsonObject("blocks").getAsJsonArray("texts").single().asJsonObject.get("content").asString == "Grandma's garden" }

        page(1).getChildAt(1).performClick()
        waitUntil { activity.navHostFragment.navController.currentDestination?.id == R.id.htmlTextEditorFragment }
        // A 501-character text is saved next. Instead of leaving, the editor shows a dialog whose
        // text_remove view holds the text_refused string.
        activity.findViewById<EditText>(R.id.text_editor_input).setText("x".repeat(501))
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_text_save, 0)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_remove) != null }
        assertEquals(activity.getString(R.string.text_refused), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_remove).text.toString())
    }

    @Test
    fun anImageBlockGetsItsLegendAndIsSaved() {
        // Child 0 of the same page is its image block, which opens editImageBlockFragment with the
        // rotate item hidden.
        page(1).getChildAt(0).performClick()
        waitUntil { activity.navHostFragment.navController.currentDestination?.id == R.id.editImageBlockFragment }
        val bar = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottombar)
        assertEquals(false, bar.menu.findItem(R.id.menu_edit_rotate).isVisible)
        bar.findViewById<View>(R.id.menu_edit_legend).performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        (dialog.findViewById<View>(android.R.id.custom) as android.view.ViewGroup).let { custom ->
            fun find(v: View): EditText? = v as? EditText ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(custom)!!.setText("At the sea")
        }
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // The legend shows in text_view2 as soon as the dialog is confirmed; pressing save then
        // sends it to the backend.
        waitUntil { activity.findViewById<TextView>(R.id.text_view2).text.toString() == "At the sea" }
        bar.findViewById<View>(R.id.menu_edit_save).performClick()
        waitUntil { activity.navHostFragment.navController.currentDestination?.id == R.id.homeFragment }
        assertEquals("At the sea", pageJson(2).getAsJsonObject("blocks").getAsJsonArray("images").single().asJsonObject.get("legend").asString)
    }

    @Test
    fun anImageBlockNoLongerStoredOpensWithNothingToEdit() {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Uncaught exceptions are collected instead of ending the run, so a crash while the screen
        // opens becomes a failed assertion.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val nav = activity.navHostFragment.navController
            nav.navigate(be.velroro.app.ui.home.HomeFragmentDirections.actionHomeFragmentToEditImageBlockFragment(
                "removed", 300, 400, backend.journal("t1").get("id").asString, false))
            waitUntil { nav.currentDestination?.id == R.id.editImageBlockFragment }
            // Runs the main looper 25 times with 20 ms sleeps, about half a second, so work the
            // screen starts, including on other threads, gets time to finish or crash.
            repeat(25) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        } finally {
            // The previous handler is restored even if waiting throws, so later tests keep normal
            // crash handling.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aPageGetsTheLayoutChosenForTheNumberOfItsPhotosWithThosePhotosInTheOrderChosen() {
        // The change-layout button sits two levels above the PageLayout of the page at position 3.
        tap((page(3).parent.parent as View).findViewById(R.id.button_change_layout))
        waitUntil { activity.navHostFragment.navController.currentDestination?.id == R.id.layoutFragment }
        val photos = activity.findViewById<RecyclerView>(R.id.recyclerview_layout_photos)
        waitUntil { (photos.adapter as TileAdapter<*>).currentList.filterIsInstance<be.velroro.app.ui.journal.layout.ChildItemLayout>().size >= 2 }
        val tiles = (photos.adapter as TileAdapter<*>).currentList.filterIsInstance<be.velroro.app.ui.journal.layout.ChildItemLayout>()
        waitUntil { runCatching { tiles[1].mHolder }.isSuccess }
        // Tiles are tapped second and then first, so chosen lists them in tap order, and the saved
        // blocks must follow that order.
        tap(tiles[1].mHolder.containerView)
        tap(tiles[0].mHolder.containerView)
        val chosen = listOf(tiles[1], tiles[0]).map { it.imageItem.id }
        val layouts = activity.findViewById<RecyclerView>(R.id.recyclerview_layouts)
        // With two photos picked, a single layout is offered, and its preview's tag "4" later
        // becomes the page's layout_id.
        waitUntil { layouts.childCount == 1 && layouts.getChildAt(0).findViewById<PageLayout>(R.id.pagelayout).tag == "4" }
        val preview = layouts.getChildAt(0).findViewById<PageLayout>(R.id.pagelayout)
        waitUntil { (0 until 2).all { preview.getChildAt(it) is ImageBlockView } }
        tap(preview)
        waitUntil { activity.navHostFragment.navController.currentDestination?.id == R.id.homeFragment }
        waitUntil { pageJson(4).getAsJsonObject("blocks").getAsJsonArray("images").size() == 2 }
        assertEquals("4", pageJson(4).get("layout_id").asString)
        assertEquals(chosen, pageJson(4).getAsJsonObject("blocks").getAsJsonArray("images").map { it.asJsonObject }
            .sortedBy { it.get("order").asInt }.map { it.get("media_id").asString })
        val stored = kotlinx.coroutines.runBlocking {
            org.koin.core.context.GlobalContext.get().get<be.velroro.app.room.AppDatabase>().imageBlockDao().getImageBlocksByPageId(pageJson(4).get("id").asString)
        }.orEmpty().sortedBy { it.order }
        assertEquals(chosen, stored.map { it.mediaId })
        // Position 3 is the page with order 4, and it must now show both photos.
        waitUntil { page(3).let { shown -> (0 until 2).all { shown.getChildAt(it) is ImageBlockView } } }
    }

    @Test
    fun premiumLayoutsAreOnlyForPremiumAlbumsAndKidsLayoutsOnlyForKidsAlbums() {
        // Builds LayoutFragmentViewModel from Koin with the given flags and asks for one-photo
        // layouts. It returns the ids from the first list that pages emits, sorted.
        fun offered(premium: Boolean, kids: Boolean): List<String> {
            val viewModel = org.koin.core.context.GlobalContext.get().get<be.velroro.app.ui.journal.layout.LayoutFragmentViewModel> {
                org.koin.core.parameter.parametersOf("p", premium, kids)
            }
            viewModel.numberOfPhoto.value = 1
            var ids: List<String>? = null
            viewModel.pages.observeForever { ids = it.map { layout -> layout.id } }
            waitUntil { ids != null }
            return ids!!.sorted()
        }
        // For one photo, plain albums get 3 and 5, premium ones add 6, and kids albums get only 7.
        assertEquals(listOf("3", "5"), offered(premium = false, kids = false))
        assertEquals(listOf("3", "5", "6"), offered(premium = true, kids = false))
        assertEquals(listOf("7"), offered(premium = false, kids = true))
    }

    @Test
    fun aPageMovesAndOnePageIsCopiedOntoAnotherThenCleaned() {
        val pages = backend.journal("t1").getAsJsonArray("pages").map { it.asJsonObject }
        val journalId = backend.journal("t1").get("id").asString
        val second = pages.first { it.get("order").asInt == 2 }.get("id").asString
        kotlinx.coroutines.runBlocking {
            // Moves the page with order 2 from position 1 to position 3, that is to order 4, as
            // the next two asserts check.
            org.koin.core.context.GlobalContext.get().get<JournalViewModel>().swipePages(journalId, second, 1, 3)
        }
        assertEquals(4, pageJson(4).get("id").asString.let { id -> backend.journal("t1").getAsJsonArray("pages").map { it.asJsonObject }.first { it.get("id").asString == id }.get("order").asInt })
        assertEquals(second, pageJson(4).get("id").asString)

        // the moved page (now the 4th) is copied onto the empty 3rd page, then cleaned
        fun menu(index: Int, action: Int) {
            // Long-clicks the first block of the page at index and presses action in the page menu
            // that opens.
            page(index).getChildAt(0).performLongClick()
            ShadowDialog.getLatestDialog().findViewById<View>(action).performClick()
        }
        menu(3, R.id.action_copy_page)
        // Pasting onto position 2 asks for confirmation, which is given with the positive button.
        menu(2, R.id.action_paste_page)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { pageJson(3).getAsJsonObject("blocks").getAsJsonArray("texts").size() == 1 }
        // The page with order 3 now holds the layout and the text of the moved page, which began
        // at order 2 with this text.
        assertEquals("5", pageJson(3).get("layout_id").asString)
        assertEquals("Our spring at the sea", pageJson(3).getAsJsonObject("blocks").getAsJsonArray("texts").single().asJsonObject.get("content").asString)

        val analytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity)
        // Events are counted before cleaning, so exactly one new content_removed event is
        // expected.
        val removals = analytics.loggedEvents.count { it == "content_removed" }
        menu(3, R.id.action_clean_page)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // Cleaning empties the images of the page with order 4, and its first block turns back
        // into a placeholder.
        waitUntil { pageJson(4).getAsJsonObject("blocks").getAsJsonArray("images").size() == 0 }
        waitUntil { analytics.loggedEvents.count { it == "content_removed" } == removals + 1 }
        waitUntil { page(3).getChildAt(0) is be.velroro.journal.pagelayout.widget.placeholder.ImageBlockPlaceholderView }
    }

    @Test
    fun aPhotoDraggedOntoAnotherBlockMovesThere() {
        val pageId = pageJson(3).get("id").asString
        kotlinx.coroutines.runBlocking {
            // Creates an image block on the page with order 3 from the backend's first image id,
            // and the page's first block must then show it.
            org.koin.core.context.GlobalContext.get().get<be.velroro.app.repository.JournalRepository>()
                .createImageBlock(pageId, 1, backend.imageIds("t1").first())
        }
        val layout = page(2)
        waitUntil { layout.getChildAt(0) is ImageBlockView }
        // Builds an event at a child's centre in the PageLayout's own coordinates, since left and
        // top are measured from the parent.
        fun at(action: Int, child: View) = android.view.MotionEvent.obtain(0, 0, action,
            child.left + child.width / 2F, child.top + child.height / 2F, 0)
        // Pressed on block 0 and released over block 1; the photo's order in the backend must then
        // become 2, and block 1 must show an image.
        layout.dispatchTouchEvent(at(android.view.MotionEvent.ACTION_DOWN, layout.getChildAt(0)))
        layout.dispatchTouchEvent(at(android.view.MotionEvent.ACTION_UP, layout.getChildAt(1)))
        waitUntil { pageJson(3).getAsJsonObject("blocks").getAsJsonArray("images").single().asJsonObject.get("order").asInt == 2 }
        waitUntil { page(2).getChildAt(1) is ImageBlockView }
    }
}
