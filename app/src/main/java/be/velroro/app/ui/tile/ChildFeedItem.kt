/*
 * Binds one feed row for an image and its creator. bind attaches click, long-click and
 * secondary-button callbacks that each pass this item back, fills in the creator's initials,
 * picture, name and date, and loads the image through the Glide helpers. It then sets the image
 * height from the screen density and stores the holder.
 */
package be.velroro.app.ui.tile

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import be.velroro.app.R
import be.velroro.app.TribuApplication
import be.velroro.app.util.setGlideUriCreator
import be.velroro.app.util.setGlideUri

data class ChildFeedItem(
    val imageItem: TileImageWithCreatorItem,
    val newType: Int = 1
) : BaseFeedItem {

    override val id = imageItem.tileImage.id
    override val type = newType
    override val layoutId = R.layout.item_feed_view
    /**
     * uniqueId combines the image id with the creator id, whereas id is the image id alone.
     */
    override val uniqueId = imageItem.tileImage.id + imageItem.tileCreator.id

    /**
     * Assigned only at the end of bind, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHolder: BaseViewHolder

    override fun bind(
        holder: BaseViewHolder,
        itemClickCallback: ((BaseFeedItem) -> Unit)?,
        itemLongClickCallBack: ((BaseFeedItem) -> Unit)?,
        itemSecondaryClick: ((BaseFeedItem) -> Unit)?
    ) {
        holder.containerView.setOnClickListener { itemClickCallback?.invoke(this) }
        holder.containerView.setOnLongClickListener {
            itemLongClickCallBack?.invoke(this)
            // Returning true marks the long press as consumed, so the plain click listener does
            // not also fire.
            return@setOnLongClickListener true
        }

        holder.containerView.findViewById<ImageButton>(R.id.points_image).setOnClickListener { itemSecondaryClick?.invoke(this) }
        holder.containerView.findViewById<TextView>(R.id.init_creator_feed).text = imageItem.tileCreator.initials
        // The creator picture fills both arguments, where the image load below passes a full uri
        // and a separate thumbnail.
        holder.containerView.findViewById<ImageView>(R.id.photo_creator_feed).setGlideUriCreator(imageItem.tileCreator.picture,imageItem.tileCreator.picture)
        holder.containerView.findViewById<TextView>(R.id.text_name_creator_feed).text = imageItem.tileCreator.name
        holder.containerView.findViewById<TextView>(R.id.text_date_creator_feed).text = imageItem.tileImage.date
        holder.containerView.findViewById<ImageView>(R.id.photo_expanded_feed).setGlideUri(imageItem.tileImage.uri, imageItem.tileImage.uriThumbnail)
        // The height set below is heightMedium × densityFactor × 0.35, minus a fifth of
        // heightMedium. For example, 400 at densityFactor 3 gives 420 − 80 = 340.
        holder.containerView.findViewById<ImageView>(R.id.photo_expanded_feed).clipToOutline = true
        // Scale the image height to the screen density
        holder.containerView.findViewById<ImageView>(R.id.photo_expanded_feed).layoutParams.height =
            ((imageItem.tileImage.heightMedium * (TribuApplication.densityFactor * 0.35)) - ((imageItem.tileImage.heightMedium/5))).toInt()
        // The ?. skips this step when the layout has no such view; otherwise the item's value is
        // applied directly as the visibility.
        holder.containerView.findViewById<ImageView>(R.id.photo_used_previously_feed)?.visibility = imageItem.tileImage.isUsedPreviouslyVisible

        mHolder = holder
    }

}
