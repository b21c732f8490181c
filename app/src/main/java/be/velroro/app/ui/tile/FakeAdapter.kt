/*
 * Fills a RecyclerView with a fixed twenty rows of the empty-tile layout, independent of any data.
 * Each bound row clips its layout to the outline and reports clicks through itemClick.
 */
package be.velroro.app.ui.tile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import be.velroro.app.R

class FakeAdapter :
    RecyclerView.Adapter<FakeAdapter.MainViewHolder>(){
    /**
     * Receives the same fixed string from every row; while null, clicks do nothing.
     */
    var itemClick: ((String) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder =
        MainViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.child_recycler_view_empty, parent, false)
        )

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        holder.apply {
            val emptyHolder = ItemViewHolderEmpty(itemView)
            emptyHolder.layout.clipToOutline = true
            emptyHolder.itemView.setOnClickListener{itemClick?.invoke("⚜ COUCOU")}

        }
    }

    override fun getItemCount() = 20

    inner class MainViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view)

}
