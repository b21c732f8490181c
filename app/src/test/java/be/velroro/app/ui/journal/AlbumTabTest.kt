package be.velroro.app.ui.journal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import be.velroro.app.R
import be.velroro.app.network.response.model.SubscribeType
import be.velroro.app.signIn
import be.velroro.app.ui.MainHostActivity
import be.velroro.app.waitUntil
import be.velroro.journal.pagelayout.PageLayout
import be.velroro.journal.pagelayout.widget.ImageBlockView
import be.velroro.journal.pagelayout.widget.TextBlockView
import be.velroro.journal.pagelayout.widget.placeholder.ImageBlockPlaceholderView
import be.velroro.stubs.StandIns
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlbumTabTest {

    private fun shownPage(activity: MainHostActivity): PageLayout? {
        val pager = activity.findViewById<ViewPager2>(R.id.journal_pager)
        val fragment = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<JournalItemFragment>().find { it.isResumed && it.arguments?.getString("pageId") == pageIdAt(pager, pager.currentItem) }
        return fragment?.view?.findViewById(R.id.page_layout)
    }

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
        miniatures.getChildAt(1).findViewById<View>(R.id.constraint_item_left).performClick()
        waitUntil { pager.currentItem == 1 }
        waitUntil { shownPage(activity)?.childCount == 2 }
        val photoAndText = shownPage(activity)!!
        assertEquals(listOf(ImageBlockView::class.java, TextBlockView::class.java),
            (0 until 2).map { photoAndText.getChildAt(it).javaClass })

        miniatures.getChildAt(2).findViewById<View>(R.id.constraint_item_left).performClick()
        waitUntil { pager.currentItem == 2 && shownPage(activity)?.childCount == 2 }
        val twoEmpty = shownPage(activity)!!
        assertEquals(listOf(ImageBlockPlaceholderView::class.java, ImageBlockPlaceholderView::class.java),
            (0 until 2).map { twoEmpty.getChildAt(it).javaClass })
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
}
