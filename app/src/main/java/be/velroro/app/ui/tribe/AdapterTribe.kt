/*
 * RecyclerView adapter that shows TribeItem rows and reports a row click as an Event carrying that
 * item's id through tribeClicked. setItems diffs the new list against the current one, swaps it
 * in, then dispatches only the changes. Item count, binding and click handlers all read the shared
 * tribes list.
 */
package be.velroro.app.ui.tribe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import be.velroro.app.databinding.TribeItemBinding
import be.velroro.app.util.Event

class AdapterTribe(var tribes : List<TribeItem> = listOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * postValue hands the value to the main thread later, so several clicks posted before it runs
     * reach observers as the last one only.
     */
    val tribeClicked : MutableLiveData<Event<String>> = MutableLiveData<Event<String>>()

    fun setItems(newItems : List<TribeItem>){
        val result : DiffUtil.DiffResult = DiffUtil.calculateDiff(
            object  : DiffUtil.Callback(){
                override fun getOldListSize(): Int = tribes.size
                override fun getNewListSize(): Int = newItems.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean{
                    // Rows with equal ids are the same row, so they become moves or changes rather
                    // than remove-plus-insert.
                    return tribes[oldItemPosition].id == newItems[newItemPosition].id
                }
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean{
                    return tribes[oldItemPosition] == newItems[newItemPosition]
                }
            }
        )
        // Replaced before dispatching, so any callbacks the notifications trigger read the new
        // list.
        this.tribes = newItems.toMutableList()
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding : TribeItemBinding =
            TribeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = TribeItemViewHolder(binding)
        binding.root.setOnClickListener{
            // The position is read at click time, not bind time, so after setItems moves rows the
            // click still maps to the item now shown; a row being removed has none.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) tribeClicked.postValue(Event<String>(tribes[position].id))
        }
        return holder
    }

    override fun getItemCount(): Int {
        return tribes.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only TribeItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TribeItemViewHolder).onBind(tribes[position])
    }


}
