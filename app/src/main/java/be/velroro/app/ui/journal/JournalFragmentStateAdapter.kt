/*
 * Feeds a ViewPager2 with one JournalItemFragment per page, built from the page id plus the
 * adapter's tribeName and isKids. Page ids are captured once at construction. Count and fragment
 * creation follow that snapshot even if pages is reassigned later, while getPageItemByOrder and
 * the journal flags read the current pages.
 */
package be.velroro.app.ui.journal

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class JournalFragmentStateAdapter(
    fragment: Fragment,
    pages: List<PageItem> = listOf(),
    val tribeName: String,
    val isKids: Boolean
) : FragmentStateAdapter(fragment) {
    var pages = pages

    private var pageIds = pages.map { it.id }

    override fun getItemCount(): Int = pageIds.size

    override fun createFragment(position: Int): Fragment {
        val bundle =
            JournalItemFragmentArgs(pageIds[position], tribeName, isKids = isKids).toBundle()
        return JournalItemFragment().apply {
            arguments = bundle
        }
    }

    fun getPageItemByOrder(order: Int): PageItem {
        return pages[order]
    }

    /**
     * Journal-wide flags are read from the first page. An empty list yields false.
     */
    fun journalIsPremium(): Boolean {
        if (pages.size > 0) {
            return pages[0].journalIsPremium
        } else {
            return false
        }
    }

    fun journalIsKids(): Boolean {
        if (pages.size > 0) {
            return pages[0].journalIsKids
        } else {
            return false
        }
    }
}
