/*
 * Shows a month and year pair as a section header row, filling the section_month and section_year
 * text views of the parent_recycler_view layout when bound.
 */
package be.velroro.app.ui.tile

import android.widget.TextView
import be.velroro.app.R

data class HeaderItem(
        val month: String,
        val year: String
) : BaseItem {
    /**
     * The id and type are the same for every header, so headers differ only by uniqueId; month
     * "May" with year "2020" gives "May2020".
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

    /**
     * The three click callbacks go unused, so taps on the header do nothing.
     */
    override fun bind(holder: BaseViewHolder, itemClickCallback: ((BaseItem) -> Unit)?,
                      itemLongClickCallBack: ((BaseItem) -> Unit)?, itemEmptyClick: ((BaseItem) -> Unit)?) {
        holder.containerView.findViewById<TextView>(R.id.section_month).text = month
        holder.containerView.findViewById<TextView>(R.id.section_year).text = year
    }

}
