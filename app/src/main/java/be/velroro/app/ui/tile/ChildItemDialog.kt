/*
 * Binds an image tile for a dialog list, with the same type-2 click split as the plain tile but
 * loading through setGlideUriDialog. It clips both the image and its container to their outlines.
 * It then sets the image's width and height from widthMedium, heightMedium and the app-wide
 * densityFactor, so each bind overwrites the size the layout gave. The holder is stored last.
 */
package be.velroro.app.ui.tile

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import be.velroro.app.R
import be.velroro.app.TribuApplication
import be.velroro.app.util.setGlideUriDialog

data class ChildItemDialog(
    val imageItem: TileImageItem,
    val newType: Int = 1
) : BaseItem {
    override val id = imageItem.id
    override val type = newType
    override val layoutId = R.layout.child_recycler_view
    override val uniqueId = imageItem.id + imageItem.date
    /**
     * Assigned at the end of bind; reading it before any bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHolder: BaseViewHolder

    override fun bind(
        holder: BaseViewHolder,
        itemClickCallback: ((BaseItem) -> Unit)?,
        itemLongClickCallBack: ((BaseItem) -> Unit)?,
        itemEmptyClick: ((BaseItem) -> Unit)?
    ) {
        // Type 2 tiles only react to the empty-tile click
        if (type == 2){
            // Type 2 cells get no long-click listener at all.
            holder.containerView.setOnClickListener { itemEmptyClick?.invoke(this) }
        }else{
            holder.containerView.setOnClickListener { itemClickCallback?.invoke(this) }
            holder.containerView.setOnLongClickListener {
                itemLongClickCallBack?.invoke(this)
                return@setOnLongClickListener true
            }
        }
        holder.containerView.findViewById<ImageView>(R.id.photo_listed).setGlideUriDialog(imageItem.uri,imageItem.uriThumbnail)
        holder.containerView.findViewById<ImageView>(R.id.photo_listed).clipToOutline = true
        // The container is clipped as well as the image, unlike the plain grid tile.
        holder.containerView.findViewById<ConstraintLayout>(R.id.cons_photo_listed).clipToOutline = true
        holder.containerView.findViewById<ImageView>(R.id.photo_used_previously)?.visibility = imageItem.isUsedPreviouslyVisible
        // Scale the image size to the screen density
        holder.containerView.findViewById<ImageView>(R.id.photo_listed).layoutParams.height =
            ((imageItem.heightMedium * (TribuApplication.densityFactor * 0.17)) - ((imageItem.heightMedium/5))).toInt()
        // Height above at densityFactor 3: 400 × 0.51 − 80 = 124. Width subtracts no fifth:
        // widthMedium 300 gives 153.
        holder.containerView.findViewById<ImageView>(R.id.photo_listed).layoutParams.width =
            ((imageItem.widthMedium * (TribuApplication.densityFactor * 0.17))).toInt()
        mHolder = holder
    }
}
