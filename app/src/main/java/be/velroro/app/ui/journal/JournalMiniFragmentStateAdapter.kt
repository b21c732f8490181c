/*
 * RecyclerView adapter that shows page miniatures and tracks one selected position. Clicking
 * either half of a row marks that row as selected, redraws the old and new selections, and posts
 * the clicked page's order as a one-shot Event. initItems swaps the list without notifying the
 * view, while setItems diffs by numeric page id and dispatches only the changes.
 */
package be.velroro.app.ui.journal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import be.velroro.app.databinding.JournalItemMiniFragmentBinding
import be.velroro.app.util.Event

class JournalMiniFragmentStateAdapter(var pages: List<PageViewModel> = emptyList(),
                                      var tribeName: String = "",
                                      var isKids: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * -1 means no row is selected yet.
     */
    var selectedPos: Int = -1

    override fun getItemCount(): Int = pages.size

    /**
     * Carries the page's order as a string, not its adapter position.
     */
    val itemMiniatureClicked = MutableLiveData<Event<String>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = JournalItemMiniFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = JournalMiniViewHolder(binding, tribeName, isKids).also { vh ->
            binding.constraintItemLeft.setOnClickListener {
                // Clicks on a holder that is not bound to a position are ignored. The old row is
                // notified before selectedPos changes so that it redraws as unselected.
                vh.adapterPosition.let { pos->
                    if (pos != RecyclerView.NO_POSITION) {
                        notifyItemChanged(selectedPos)
                        selectedPos = vh.layoutPosition
                        notifyItemChanged(selectedPos)
                        itemMiniatureClicked.postValue(Event(pages[pos].order.toString()))
                    }
                }
            }
            // Behaves the same as the left half.
            binding.constraintItemRight.setOnClickListener {
                vh.adapterPosition.let { pos ->
                    if(pos != RecyclerView.NO_POSITION) {
                        notifyItemChanged(selectedPos)
                        selectedPos = vh.layoutPosition
                        notifyItemChanged(selectedPos)
                        itemMiniatureClicked.postValue(Event(pages[pos].order.toString()))
                    }
                }
            }

        }

        return viewHolder
    }

    /**
     * A row is drawn as selected exactly when its position equals selectedPos.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as JournalMiniViewHolder).onBind(pages[position], selectedPos == position)
    }

    fun isEmpty(): Boolean{
        return pages.isEmpty()
    }

    /**
     * Replaces the list without any notify call, so a RecyclerView that is already displaying is
     * not told about the change.
     */
    fun initItems(newItems: List<PageViewModel>){
        pages = newItems
    }

    fun setItems(newItems: List<PageViewModel>){
        val diffCallback = object: DiffUtil.Callback(){
            override fun getOldListSize(): Int {
                return this@JournalMiniFragmentStateAdapter.pages.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Ids are compared as numbers, so "07" and "7" match. A null or non-numeric id
                // throws here.
                return this@JournalMiniFragmentStateAdapter.pages[oldItemPosition].id!!.toLong() == newItems[newItemPosition].id!!.toLong()
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Relies on PageViewModel equality to decide whether a row needs rebinding.
                return this@JournalMiniFragmentStateAdapter.pages[oldItemPosition] == newItems[newItemPosition]
            }

        }

        // The diff reads the old `pages`, so the list may only be replaced after it has been
        // computed and before the updates are dispatched.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)

        pages = newItems

        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * `order` is used as a list index, so it must be in 0 until pages.size.
     */
    fun getPageItemByOrder(order: Int): PageViewModel{
        return pages[order]
    }
}
