/*
 * Binds one photo tile into a BaseViewHolder. It loads the image with setGlideUriDialog, sizes it
 * from the item's medium dimensions and the app density factor, and toggles the selection
 * overlays. Selection is held in isSelected, which only the setter methods change, and it shows up
 * only on the next bind, so callers must change the state first and then rebind. Click and
 * long-click callbacks are wired only for type 1. As a data class, its equals and hashCode cover
 * imageItem and newType only, not isSelected or mHolder.
 */
package be.velroro.app.ui.journal.layout

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import be.velroro.app.R
import be.velroro.app.TribuApplication
import be.velroro.app.ui.tile.BaseViewHolder
import be.velroro.app.ui.tile.TileImageItem
import be.velroro.app.util.setGlideUriDialog

data class ChildItemLayout(
    val imageItem: TileImageItem,
    val newType: Int = 1
) : BaseItemLayout {
    private var isSelected = false
    override val id: String = imageItem.id

    override val type: Int = newType

    override val layoutId: Int = R.layout.child_recycler_view

    /**
     * The item id and date joined as strings with no separator.
     */
    override val uniqueId: String = imageItem.id + imageItem.date

    /**
     * Set at the end of each bind. Reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHolder: BaseViewHolder
    override fun bind(
        holder: BaseViewHolder,
        itemClickCallback: ((BaseItemLayout) -> Unit)?,
        itemLongClickCallBack: ((BaseItemLayout) -> Unit)?
    ) {
        if (type == 1) {
            with(holder.containerView) {
                setOnClickListener { itemClickCallback?.let{it(this@ChildItemLayout)} }

                // Returning true marks the long press as consumed, so no ordinary click follows
                // it.
                setOnLongClickListener{
                    itemLongClickCallBack?.let{it(this@ChildItemLayout)}
                    true
                }
            }
        }

        holder.containerView.findViewById<ImageView>(R.id.photo_listed).setGlideUriDialog(
            imageItem.uri,
            imageItem.uriThumbnail
        )

        holder.containerView.findViewById<ImageView>(R.id.photo_listed).clipToOutline = true
        holder.containerView.findViewById<ConstraintLayout>(R.id.cons_photo_listed).clipToOutline = true

        val useInList = holder.containerView.findViewById<ImageView>(R.id.photo_used_previously)

        // findViewById returns null when the inflated layout lacks this view, so the badge is
        // optional.
        if (useInList != null) {
            useInList.visibility = imageItem.isUsedPreviouslyVisible
        }

        // Both sizes are scaled by 0.17 times densityFactor, and the height also loses a fifth of
        // its original value. For example, heightMedium 500, widthMedium 500 and density 3 give
        // 500*0.51-100 = 155 high and 255 wide, cut down by toInt.
        val heightListed = (imageItem.heightMedium * (0.17 * TribuApplication.densityFactor) - (imageItem.heightMedium / 5)).toInt()
        val widthListed = (imageItem.widthMedium * (0.17 * TribuApplication.densityFactor)).toInt()

        holder.containerView.findViewById<ImageView>(R.id.photo_listed).layoutParams.height = heightListed
        holder.containerView.findViewById<ImageView>(R.id.photo_listed).layoutParams.width = widthListed

        // A selected tile shows either its position number or, when imageItem.isOut is set, a
        // cross. An unselected tile hides all four overlays and clears the number.
        if (isSelected) {
            if (!imageItem.isOut) {
                holder.containerView.findViewById<View>(R.id.view_photo_selected).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.text_photo_selected_pos).visibility =
                    View.VISIBLE

                holder.containerView.findViewById<TextView>(R.id.text_photo_selected_pos).text = "${imageItem.pos}"
                holder.containerView.findViewById<View>(R.id.view_photo_selected_cross).visibility =
                    View.GONE

                holder.containerView.findViewById<TextView>(R.id.text_photo_selected_cross).visibility =
                    View.GONE
            } else {
                holder.containerView.findViewById<View>(R.id.view_photo_selected).visibility = View.GONE
                holder.containerView.findViewById<TextView>(R.id.text_photo_selected_pos).visibility = View.GONE
                holder.containerView.findViewById<View>(R.id.view_photo_selected_cross).visibility =
                    View.VISIBLE

                holder.containerView.findViewById<TextView>(R.id.text_photo_selected_cross).visibility =
                    View.VISIBLE
            }
        } else {
            holder.containerView.findViewById<View>(R.id.view_photo_selected).visibility = View.GONE
            holder.containerView.findViewById<TextView>(R.id.text_photo_selected_pos).visibility = View.GONE
            holder.containerView.findViewById<TextView>(R.id.text_photo_selected_pos).text = ""
            holder.containerView.findViewById<View>(R.id.view_photo_selected_cross).visibility = View.GONE
            holder.containerView.findViewById<TextView>(R.id.text_photo_selected_cross).visibility = View.GONE
        }

        mHolder = holder
    }

    fun setIsSelectedToFalse() {
        isSelected = false
    }

    fun setIsSelectedToTrue() {
        isSelected = true
    }

    fun getIsSelected(): Boolean = isSelected

    /**
     * Writes into the shared TileImageItem. The new number appears only on the next bind, and only
     * while the tile is selected.
     */
    fun setPos(position: Int) {
        imageItem.pos = position
    }
}
