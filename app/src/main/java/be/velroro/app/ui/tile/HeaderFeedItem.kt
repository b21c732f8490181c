/*
 * Month-and-year section header for the feed, with type 0. It only writes its two texts and
 * ignores every callback passed to bind.
 */
package be.velroro.app.ui.tile

import android.widget.TextView

import be.velroro.app.R

data class HeaderFeedItem(
    val month: String,
    val year: String
) : BaseFeedItem {
    override val type = 0
    override val id = "0"
    override val layoutId = R.layout.parent_recycler_view
    /**
     * Every header shares id "0"; only uniqueId, month followed by year, tells them apart.
     */
    override val uniqueId = month + year

    override fun bind(holder: BaseViewHolder, itemClickCallback: ((BaseFeedItem) -> Unit)?, itemLongClickCallBack: ((BaseFeedItem) -> Unit)?, itemSecondaryClick: ((BaseFeedItem) -> Unit)?) {
        holder.containerView.findViewById<TextView>(R.id.section_month).text = month
        holder.containerView.findViewById<TextView>(R.id.section_year).text = year
    }
}
