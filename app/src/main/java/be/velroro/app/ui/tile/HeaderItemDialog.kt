package be.velroro.app.ui.tile

import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import be.velroro.app.R

/**
 * Used inside dialog to add a header spanning the full width of the grid
 */
data class HeaderItemDialog(
    val month: String,
    val year: String
) : BaseItem {
    /**
     * Every dialog header shares id "0" and type 0, so only uniqueId tells two headers apart.
     */
    override val id: String
        get() = "0"
    override val type: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.parent_recycler_view

    /**
     * Unique id built from the month and the year
     */
    override val uniqueId: String
        get() = this.month + this.year

    override fun bind(holder: BaseViewHolder, itemClickCallback: ((BaseItem) -> Unit)?,
                      itemLongClickCallBack: ((BaseItem) -> Unit)?, itemEmptyClick: ((BaseItem) -> Unit)?) {
        // The cast throws unless the RecyclerView uses a StaggeredGridLayoutManager; full span
        // stretches the header across every column.
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
        holder.containerView.findViewById<TextView>(R.id.section_month).text = month
        holder.containerView.findViewById<TextView>(R.id.section_year).text = year
    }
}
