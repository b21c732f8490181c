/*
 * Binds a single image tile into a grid cell. The item's type decides which callbacks the cell
 * gets, and the image loads through setGlideUri with a thumbnail. Its corners are clipped to the
 * outline, and the holder is kept after binding.
 */
package be.velroro.app.ui.tile

import android.widget.ImageView

import be.velroro.app.R
import be.velroro.app.util.setGlideUri

data class ChildItem(
    val imageItem: TileImageItem,
    val newType: Int = 1
) : BaseItem {
    override val id = imageItem.id
    override val type = newType
    override val layoutId = R.layout.child_recycler_view
    /**
     * uniqueId combines the image id with its date.
     */
    override val uniqueId = imageItem.id + imageItem.date
    lateinit var mHolder: BaseViewHolder

    override fun bind(
        holder: BaseViewHolder,
        itemClickCallback: ((BaseItem) -> Unit)?,
        itemLongClickCallBack: ((BaseItem) -> Unit)?,
        itemEmptyClick: ((BaseItem) -> Unit)?
    ) {
        // Type 2 tiles only react to the empty-tile click
        if (type == 2){
            // Such tiles get no long-click listener, so a long press never reaches
            // itemLongClickCallBack.
            holder.containerView.setOnClickListener { itemEmptyClick?.invoke(this) }
        }else{
            holder.containerView.setOnClickListener { itemClickCallback?.invoke(this) }
            holder.containerView.setOnLongClickListener {
                itemLongClickCallBack?.invoke(this)
                return@setOnLongClickListener true
            }
        }
        holder.containerView.findViewById<ImageView>(R.id.photo_listed).setGlideUri(imageItem.uri,imageItem.uriThumbnail)
        holder.containerView.findViewById<ImageView>(R.id.photo_listed).clipToOutline = true
        // Skipped when the layout lacks this view; otherwise the item's value is applied as the
        // visibility.
        holder.containerView.findViewById<ImageView>(R.id.photo_used_previously)?.visibility = imageItem.isUsedPreviouslyVisible
        mHolder = holder
    }
}
