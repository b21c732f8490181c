/*
 * Shows TribeItem rows in a RecyclerView, copies a SelectionTracker keyed by tribe id onto each
 * row, and reports row clicks through itemClick. setItems swaps the list through DiffUtil so only
 * changed rows are redrawn. getItemDetails and getPositionWithId let selection code map between
 * positions and ids. The list and tracker are plain vars, so each bind or click reads whatever
 * they hold at that moment.
 */
package be.velroro.app.ui.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import be.velroro.app.databinding.ImportTribeItemBinding

class ImportTribeAdapter(
    var tribes: List<TribeItem> = listOf(),
    var selectionTracker: SelectionTracker<String>? = null) :
    RecyclerView.Adapter<ImportTribeAdapter.TribeViewHolder>() {

    var itemClick: ((tribe: TribeItem) -> Unit)? = null

    inner class TribeViewHolder(val binding: ImportTribeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Returns null for positions outside the list, such as NO_POSITION (-1) while a row is
         * being removed, so selection lookups skip rows in flux.
         */
        fun getItemDetails(): TribesItemDetail? {
            return if (adapterPosition >= 0 && adapterPosition < tribes.size)
                TribesItemDetail(adapterPosition, tribes[adapterPosition])
            else null
        }

        fun bind(tribe: TribeItem) {
            // Copies the tracker's state onto both the view and tribe.checked each time the row is
            // bound; with no tracker set, both are false.
            binding.tribeItemSelection.isSelected =
                selectionTracker?.isSelected(tribe.id) ?: false
            tribe.checked = binding.tribeItemSelection.isSelected
            binding.viewmodel = tribe
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TribeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ImportTribeItemBinding.inflate(inflater, parent, false)


        val viewHolder = TribeViewHolder(binding)

        binding.root.setOnClickListener {
            // Reads the position at click time rather than at bind time, so the clicked tribe
            // stays correct after items move; a row being removed has none.
            val position = viewHolder.adapterPosition
            if (position != RecyclerView.NO_POSITION) itemClick?.invoke(tribes[position])
        }

        return viewHolder
    }

    override fun getItemCount() = tribes.size

    fun getItem(position: Int): TribeItem {
        return tribes[position]
    }

    override fun onBindViewHolder(holder: TribeViewHolder, position: Int) {
        holder.bind(tribes[position])
    }

    fun setItems(newItems: List<TribeItem>) {
        // The diff compares the old tribes with newItems before tribes is replaced. Rows match by
        // id and contents by equals, so a tribe that keeps its id but changes fields is redrawn in
        // place rather than removed and reinserted.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = this@ImportTribeAdapter.tribes.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@ImportTribeAdapter.tribes[oldItemPosition].id == newItems[newItemPosition].id

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@ImportTribeAdapter.tribes[oldItemPosition] == newItems[newItemPosition]
        })
        // tribes must be replaced before dispatching, because the notifications make the
        // RecyclerView bind from the new list.
        this.tribes = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Returns -1 when no tribe has the id.
     */
    fun getPositionWithId(tribeId: String): Int {
        return this.tribes.indexOfFirst {
            it.id == tribeId
        }
    }
}
