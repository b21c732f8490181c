package be.velroro.app.ui.tile

import androidx.annotation.LayoutRes

/** An item of the photo grids: a month header or a photo tile, bound to its layout. */
interface BaseItem {
    @get:LayoutRes
    val layoutId: Int
    val id: String
    val uniqueId: Any
    val type: Int

    fun bind(
        holder: BaseViewHolder,
        itemClickCallback: ((BaseItem) -> Unit)?,
        itemLongClickCallBack: ((BaseItem) -> Unit)?,
        itemEmptyClick: ((BaseItem) -> Unit)?
    )
}

/** An item of the photo feed: a month header or a photo with its creator. */
interface BaseFeedItem {
    @get:LayoutRes
    val layoutId: Int
    val id: String
    val uniqueId: Any
    val type: Int

    fun bind(
        holder: BaseViewHolder,
        itemClickCallback: ((BaseFeedItem) -> Unit)?,
        itemLongClickCallBack: ((BaseFeedItem) -> Unit)?,
        itemSecondaryClick: ((BaseFeedItem) -> Unit)?
    )
}
