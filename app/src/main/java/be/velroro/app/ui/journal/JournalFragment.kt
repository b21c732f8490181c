/*
 * Shows the current journal's pages in a ViewPager2 above a horizontal strip of miniatures. The
 * view model's LiveData drive it: tribeName feeds the title and the strip, pages rebuilds the
 * pager adapter only when the page ids or their order change, and miniPages fills the strip.
 * pageItems, sorted by order, maps pager positions to pages so miniature taps and page changes can
 * find them. Dragging a miniature reorders the strip locally and, on drop, calls swipePages;
 * getCurrentJournal is launched last to load the data, and a failure of either coroutine shows a
 * generic error.
 */
package be.velroro.app.ui.journal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import be.velroro.app.R
import be.velroro.app.util.showErrorMessage
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The album tab: the pages in a pager, the miniature strip that jumps to a page, the tribe name
 * and guide 4.
 */
class JournalFragment : Fragment() {

    private val viewModel: JournalViewModel by viewModel()
    /**
     * Read when a pager adapter is built, so the pager gets whichever name has arrived by then.
     */
    private var tribeName = ""
    /**
     * The pages in pager order, used to turn positions into page ids and miniature orders into
     * positions.
     */
    private var pageItems: List<PageItem> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.journal_fragment, container, false)
        // a new view gets its pager adapter again
        pageItems = emptyList()
        val pager = view.findViewById<ViewPager2>(R.id.journal_pager)
        val miniatures = view.findViewById<RecyclerView>(R.id.journal_miniatures)
        val miniAdapter = JournalMiniFragmentStateAdapter()
        miniatures.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        miniatures.adapter = miniAdapter

        // peekContent reads the event even once handled, so a new view still gets the name.
        viewModel.tribeName.observe(viewLifecycleOwner) { event ->
            tribeName = event.peekContent()
            miniAdapter.tribeName = tribeName
            view.findViewById<TextView>(R.id.text_journal_tribe_name).text = tribeName
        }
        viewModel.pages.observe(viewLifecycleOwner) { pages ->
            val sorted = pages.sortedBy { it.order }
            // Same ids in the same order keep the adapter and the current page; any page added,
            // removed or moved builds a new one, as [p1, p2] becoming [p2, p1] does.
            if (sorted.map { it.id } != pageItems.map { it.id }) {
                // The kids flag comes from the first page; an empty journal gives false.
                val kids = sorted.firstOrNull()?.journalIsKids ?: false
                pager.adapter = JournalFragmentStateAdapter(this, sorted, tribeName, kids)
                miniAdapter.isKids = kids
            }
            // Updated even when the adapter is kept, so lookups use the latest pages.
            pageItems = sorted
        }
        viewModel.miniPages.observe(viewLifecycleOwner) { pages -> miniAdapter.setItems(pages.sortedBy { it.order }) }
        miniAdapter.itemMiniatureClicked.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { order ->
                val index = pageItems.indexOfFirst { it.order.toString() == order }
                if (index >= 0) pager.currentItem = index
            }
        }
        // a miniature dragged elsewhere moves in the strip; once dropped, its page is moved and the backend renumbers the others
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {
            /** The page dragged and its place when the drag began. */
            private var dragged: Pair<PageViewModel, Int>? = null

            // onMove fires once per step of a drag; only the first step records the page and its
            // start, so a drag from 2 to 5 over three steps keeps (page, 2). Each step moves the
            // item in a copy of the list, which is then assigned back before the strip is told of
            // the move.
            override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                val pages = miniAdapter.pages.toMutableList()
                val page = pages.getOrNull(from.adapterPosition) ?: return false
                if (dragged == null) dragged = page to from.adapterPosition
                pages.add(to.adapterPosition, pages.removeAt(from.adapterPosition))
                miniAdapter.pages = pages
                miniAdapter.notifyItemMoved(from.adapterPosition, to.adapterPosition)
                return true
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // A touch that never moved leaves dragged null and ends here; otherwise dragged is
                // cleared before the call so the next drag starts fresh, and the new place is the
                // page's index in the reordered strip.
                val (page, start) = dragged ?: return
                dragged = null
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        // A page without an id ends the coroutine without calling the backend.
                        viewModel.swipePages(page.journalId, page.id ?: return@launch, start, miniAdapter.pages.indexOf(page))
                    } catch (e: Exception) {
                        view.showErrorMessage(null)
                    }
                }
            }

            // The swipe directions are 0, so no swipe ever reaches this.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(miniatures)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the view model's current item in step with the pager and logs the page's
                // id; a position outside pageItems logs nothing.
                viewModel.currentItem.value = position
                pageItems.getOrNull(position)?.let { viewModel.analyticsLogEvent(it.id) }
            }
        })

        val guide = view.findViewById<View>(R.id.textview_guide_fourth)
        // The guide shows only while readShowGuide4 is true; a tap stores false so it stays hidden
        // afterwards.
        if (viewModel.readShowGuide4()) {
            guide.visibility = View.VISIBLE
            guide.setOnClickListener {
                viewModel.setShowGuide4(false)
                guide.visibility = View.GONE
            }
        }
        // Launched in the view's lifecycle scope, so the load is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                viewModel.getCurrentJournal()
            } catch (e: Exception) {
                view.showErrorMessage(null)
            }
        }
        return view
    }
}
