/*
 * Contract for rows in the journal lists: a layout resource, identity keys, a view-type number,
 * and a bind method that takes optional click and long-click callbacks.
 */
package be.velroro.app.ui.journal.layout

import androidx.annotation.LayoutRes

import be.velroro.app.ui.tile.BaseViewHolder

interface BaseItemLayout {
    @get:LayoutRes
    val layoutId: Int
    val id: String
    val uniqueId: Any
    val type: Int

    fun bind(
        holder: BaseViewHolder,
        itemClickCallback: ((BaseItemLayout) -> Unit)?,
        itemLongClickCallBack: ((BaseItemLayout) -> Unit)?
    )

    override fun equals(other: Any?): Boolean
}
