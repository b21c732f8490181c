/*
 * Binds a month-year section header into the journal's staggered grid. Setting isFullSpan makes
 * the header stretch over every column, and the cast throws ClassCastException unless the grid
 * uses StaggeredGridLayoutManager. The type is always 0, the id is always "0", and uniqueId joins
 * the month and year text with no separator.
 */
package be.velroro.app.ui.journal.layout

import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import be.velroro.app.R
import be.velroro.app.ui.tile.BaseViewHolder

data class HeaderItemLayoutDialog(
    val month: String,
    val year: String
) : BaseItemLayout {
    override val type: Int
        get() = 0

    override val id: String
        get() = "0"

    override val layoutId: Int
        get() = R.layout.parent_recycler_view

    override val uniqueId: String
        get() = month + year

    override fun bind(
        holder: BaseViewHolder,
        itemClickCallback: ((BaseItemLayout) -> Unit)?,
        itemLongClickCallBack: ((BaseItemLayout) -> Unit)?
    ) {
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true

        holder.containerView.findViewById<TextView>(R.id.section_month).text = month
        holder.containerView.findViewById<TextView>(R.id.section_year).text = year
    }
}
