/*
 * Drives the album tab of the home screen: the pager of pages, the strip of miniatures that moves
 * it, the blocks a page shows, JournalPageItem's numbering rules, copy and paste across tribes,
 * and reordering by dragging a miniature. The helpers find the page on screen through nested
 * fragment managers and read page ids from JournalFragmentStateAdapter by position. Assertions
 * compare what is shown with the journal JSON held by the backend from StandIns.start().
 */
package be.velroro.app.ui.journal

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import be.velroro.app.R
import be.velroro.app.network.response.model.SubscribeType
import be.velroro.app.longPress
import be.velroro.app.repository.JournalRepository
import be.velroro.app.service.SessionService
import be.velroro.app.signIn
import be.velroro.app.tap
import be.velroro.app.ui.MainHostActivity
import be.velroro.app.waitUntil
import be.velroro.journal.pagelayout.PageLayout
import be.velroro.journal.pagelayout.widget.ImageBlockView
import be.velroro.journal.pagelayout.widget.TextBlockView
import be.velroro.journal.pagelayout.widget.placeholder.ImageBlockPlaceholderView
import be.velroro.journal.pagelayout.widget.placeholder.TextBlockPlaceholderView
import be.velroro.stubs.StandIns
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AlbumTabTest {

    /**
     * Returns the PageLayout of the page the journal pager shows, or null while that page's
     * fragment is not resumed or has no view.
     */
    private fun shownPage(activity: MainHostActivity): PageLayout? {
        val pager = activity.findViewById<ViewPager2>(R.id.journal_pager)
        // Fragments are gathered three child managers deep, plus the children of the last level. A
        // fragment is chosen only if it is a resumed JournalItemFragment whose pageId argument
        // equals the id at the pager's current position, which keeps other created pages out.
        val fragment = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<JournalItemFragment>().find { it.isResumed && it.arguments?.getString("pageId") == pageIdAt(pager, pager.currentItem) }
        return fragment?.view?.findViewById(R.id.page_layout)
    }

    /**
     * Taps the album tab, then waits until the journal pager holds the given number of pages and
     * the shown page can be found: 5 for t1's album and 2 for t2's below.
     */
    private fun openAlbumTab(activity: MainHostActivity, pages: Int) {
        waitUntil { activity.findViewById<TabLayout>(R.id.home_tabs) != null }
        // A TabLayout's first child holds the tab views, so child 1 is the second tab.
        tap((activity.findViewById<TabLayout>(R.id.home_tabs).getChildAt(0) as ViewGroup).getChildAt(1))
        waitUntil { (activity.findViewById<ViewPager2>(R.id.journal_pager)?.adapter?.itemCount ?: 0) == pages && shownPage(activity) != null }
    }

    /**
     * Positions go straight to getPageItemByOrder, so position 0 yields the page with order 1, as
     * the order check in the first test confirms.
     */
    private fun pageIdAt(pager: ViewPager2, position: Int) =
        (pager.adapter as JournalFragmentStateAdapter).getPageItemByOrder(position).id

    @Test
    fun theAlbumShowsItsPagesInOrderWithTheirBlocksAndMiniaturesMoveThePager() {
        StandIns.start()
        signIn()
        val activity = Robolectric.buildActivity(MainHostActivity::class.java).setup().visible().get()
        activity.findViewById<ViewPager2>(R.id.home_pager).currentItem = 1
        waitUntil { (activity.findViewById<ViewPager2>(R.id.journal_pager)?.adapter?.itemCount ?: 0) == 5 }
        val pager = activity.findViewById<ViewPager2>(R.id.journal_pager)
        val adapter = pager.adapter as JournalFragmentStateAdapter
        assertEquals(listOf(1, 2, 3, 4, 5), (0 until 5).map { adapter.getPageItemByOrder(it).order })

        val miniatures = activity.findViewById<RecyclerView>(R.id.journal_miniatures)
        waitUntil { miniatures.childCount >= 3 }
        // Miniature 1 is the page with order 2; tapping its left part must move the pager to
        // position 1.
        tap(miniatures.getChildAt(1).findViewById(R.id.pagelayout_left))
        waitUntil { pager.currentItem == 1 }
        waitUntil { shownPage(activity)?.childCount == 2 }
        val photoAndText = shownPage(activity)!!
        assertEquals(listOf(ImageBlockView::class.java, TextBlockView::class.java),
            (0 until 2).map { photoAndText.getChildAt(it).javaClass })

        // Here the miniature's text_order_left view is tapped, and it must move the pager just as
        // pagelayout_left does.
        tap(miniatures.getChildAt(2).findViewById(R.id.text_order_left))
        waitUntil { pager.currentItem == 2 && shownPage(activity)?.childCount == 2 }
        val twoEmpty = shownPage(activity)!!
        assertEquals(listOf(ImageBlockPlaceholderView::class.java, ImageBlockPlaceholderView::class.java),
            (0 until 2).map { twoEmpty.getChildAt(it).javaClass })
    }

    @Test
    fun aTextNotRenderedYetAndAPhotoWithoutThumbnailStillShow() {
        // The page with order 2 is edited in the backend's journal JSON before signIn and launch.
        // Its first text loses its rendered src, and its first photo loses its thumbnail path.
        val blocks = StandIns.start().journal("t1").getAsJsonArray("pages").map { it.asJsonObject }
            .first { it.get("order").asInt == 2 }.getAsJsonObject("blocks")
        blocks.getAsJsonArray("texts")[0].asJsonObject.getAsJsonObject("renderSrcSet").remove("src")
        blocks.getAsJsonArray("images")[0].asJsonObject.let { photo ->
            photo.add("formats", photo.getAsJsonObject("formats").deepCopy().apply { getAsJsonObject("thumbnail").remove("path") })
        }
        signIn()
        val activity = Robolectric.buildActivity(MainHostActivity::class.java).setup().visible().get()
        openAlbumTab(activity, 5)
        val miniatures = activity.findViewById<RecyclerView>(R.id.journal_miniatures)
        waitUntil { miniatures.childCount >= 2 }
        tap(miniatures.getChildAt(1).findViewById(R.id.pagelayout_left))
        waitUntil { activity.findViewById<ViewPager2>(R.id.journal_pager).currentItem == 1 && shownPage(activity)?.childCount == 2 }
        // The photo still shows as an ImageBlockView, while the text without a rendered src shows
        // as a placeholder.
        assertEquals(listOf(ImageBlockView::class.java, TextBlockPlaceholderView::class.java),
            (0 until 2).map { shownPage(activity)!!.getChildAt(it).javaClass })
    }

    @Test
    fun pageNumbersFollowTheAlbumType() {
        // a classic album numbers the spread: an even page carries the left number, an odd one the right
        assertEquals("3" to "", JournalPageItem(order = 4).let { it.getOrderLeft() to it.getOrderRight() })
        assertEquals("" to "4", JournalPageItem(order = 5).let { it.getOrderLeft() to it.getOrderRight() })
        assertEquals("" to "", JournalPageItem(order = 16).let { it.getOrderLeft() to it.getOrderRight() })
        // premium albums: page 3 gets its padding and its second subtitle, the others a centred number
        val premium3 = JournalPageItem(order = 3, isPremium = true, subtitleVisibility = View.VISIBLE)
        assertEquals(285f, premium3.getPaddingPage3())
        assertEquals(View.GONE, premium3.getSubtitleVisibilityRes())
        assertEquals(View.VISIBLE, premium3.secondSubtitleVisibility)
        assertEquals("7", JournalPageItem(order = 7, isPremium = true).getMessageCenterPremium())
        // kids albums carry no numbers and no padding
        val kids = JournalPageItem(order = 1, isKids = true, subscription = SubscribeType.KIDS)
        assertEquals(0f, kids.getPaddingPage3())
        assertEquals("", kids.getMessageCenterPremium())
        assertEquals(100f, JournalPageItem(order = 1).getPaddingPage3())
    }

    @Test
    fun afterSwitchingTribeTheAlbumTabShowsItsAlbumWhereAPageCopiedElsewhereIsNotPasted() {
        val backend = StandIns.start()
        signIn()
        val activity = Robolectric.buildActivity(MainHostActivity::class.java).setup().visible().get()
        // Long-presses the first block of the shown page and returns the latest dialog, the page
        // menu.
        fun pageMenu(): android.app.Dialog {
            longPress(shownPage(activity)!!.getChildAt(0))
            return ShadowDialog.getLatestDialog()
        }
        openAlbumTab(activity, 5)
        tap(pageMenu().findViewById(R.id.action_copy_page))

        activity.findViewById<Toolbar>(R.id.home_toolbar).menu.performIdentifierAction(R.id.menu_tribes, 0)
        // The tribe list is expected to hold one entry. Tapping it returns home with an album that
        // must match t2's pages.
        waitUntil { activity.findViewById<RecyclerView>(R.id.recyclerview)?.childCount == 1 }
        tap(activity.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0))
        waitUntil { activity.navHostFragment.navController.currentDestination?.id == R.id.homeFragment }
        openAlbumTab(activity, 2)
        val friendsPages = backend.journal("t2").getAsJsonArray("pages").map { it.asJsonObject }
        val pager = activity.findViewById<ViewPager2>(R.id.journal_pager)
        assertEquals(friendsPages.map { it.get("id").asString }, (0 until 2).map { pageIdAt(pager, it) })

        // The page was copied in t1, and in t2 the paste action is expected to be disabled.
        assertFalse(pageMenu().findViewById<View>(R.id.action_paste_page).isEnabled)
        val withPhoto = friendsPages[1]
        kotlinx.coroutines.runBlocking {
            val koin = org.koin.core.context.GlobalContext.get()
            // pastePage is also called on the repository directly with the stored copied-page
            // info. The t2 page must come out unchanged, so the check does not rest on the
            // disabled menu item alone.
            koin.get<JournalRepository>().pastePage(withPhoto.get("id").asString, koin.get<SessionService>().getCopiedPageInfo())
        }
        assertEquals(withPhoto.toString(), backend.journal("t2").getAsJsonArray("pages")[1].toString())
    }

    @Test
    fun aMiniatureDraggedThreePlacesMovesItsPageThereOnceDropped() {
        val backend = StandIns.start()
        signIn()
        val activity = Robolectric.buildActivity(MainHostActivity::class.java).setup().visible().get()
        openAlbumTab(activity, 5)
        val miniatures = activity.findViewById<RecyclerView>(R.id.journal_miniatures)
        waitUntil { miniatures.childCount >= 4 }
        fun backendOrder() = backend.journal("t1").getAsJsonArray("pages").map { it.asJsonObject }
            .sortedBy { it.get("order").asInt }.map { it.get("id").asString }
        fun stripOrder() = (miniatures.adapter as JournalMiniFragmentStateAdapter).pages.map { it.id }
        val before = backendOrder()
        // For ids [a, b, c, d, e], moved is [b, c, d, a, e]: the first page ends up after the next
        // three.
        val moved = before.drop(1).take(3) + before[0] + before.drop(4)

        val first = miniatures.getChildAt(0)
        // Coordinates are taken in the window at the centre of the first miniature, because events
        // are dispatched to the root view.
        val at = IntArray(2).also { first.getLocationInWindow(it) }
        var x = at[0] + first.width / 2F
        val y = at[1] + first.height / 2F
        val down = android.os.SystemClock.uptimeMillis()
        // Each event keeps the same down time and then runs the main looper for millis, 16 by
        // default, so the strip can react before the next event.
        fun send(action: Int, millis: Long = 16) {
            miniatures.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0))
            org.robolectric.shadows.ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        // The press is held 100 ms past the long-press timeout before any move, so it counts as a
        // long press.
        send(android.view.MotionEvent.ACTION_DOWN, android.view.ViewConfiguration.getLongPressTimeout() + 100L)
        // past the right edge of the fourth miniature, short of the fifth's
        repeat(((3.4F * first.width) / 10).toInt()) {
            x += 10
            send(android.view.MotionEvent.ACTION_MOVE)
        }
        // While the finger is down, only the strip is reordered and the backend keeps the old
        // order.
        assertEquals(moved, stripOrder())
        assertEquals(before, backendOrder())
        send(android.view.MotionEvent.ACTION_UP)

        // After the release, the new order must reach the backend, then the pager and the strip,
        // and finally the pages stored in Room.
        waitUntil { backendOrder() == moved }
        val pager = activity.findViewById<ViewPager2>(R.id.journal_pager)
        waitUntil { (0 until 5).map { pageIdAt(pager, it) } == moved && stripOrder() == moved }
        val rooms = org.koin.core.context.GlobalContext.get().get<be.velroro.app.room.AppDatabase>().pageDao()
        assertEquals(moved, kotlinx.coroutines.runBlocking { rooms.getAllPages() }.sortedBy { it.order }.map { it.id })
    }
}
