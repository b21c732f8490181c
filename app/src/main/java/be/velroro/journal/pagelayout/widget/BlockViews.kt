/*
 * Two block views that setBlocks in PageLayout picks for filled blocks, one for a block holding a
 * photo and one for a block holding rendered text. Each meets IBlockView by exposing its measured
 * size, a view-and-name pair for shared-element transitions, and an update that reads the config
 * and hands the picture's Uri to Glide. update casts the config to its own kind, so each view must
 * only ever get configs of that kind.
 */
package be.velroro.journal.pagelayout.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import be.velroro.journal.focalimageview.FocalImageView
import be.velroro.journal.focalimageview.FocusPoint
import be.velroro.journal.focalimageview.Rotation
import be.velroro.journal.pagelayout.model.BlockConfig
import be.velroro.journal.pagelayout.model.ImageBlockConfig
import be.velroro.journal.pagelayout.model.TextBlockConfig
import com.bumptech.glide.Glide

/** An image block holding a photo, shown at its focus point, zoom and rotation. */
class ImageBlockView(context: Context) : FocalImageView(context), IBlockView {
    /**
     * Pairs the view itself with a fixed transition name that a screen transition can match.
     */
    override val transitionNameForBlock: List<Pair<View, String>> get() = listOf(this to "image_block")
    /**
     * These are the measured sizes, so both are zero until the first measure pass.
     */
    override val viewHeight: Int get() = measuredHeight
    override val viewWidth: Int get() = measuredWidth

    /**
     * The cast throws on a text config; setBlocks creates this view only for image configs with a
     * non-null imageUri. The focus point and rotation are set before the load starts.
     */
    override fun update(config: BlockConfig) {
        val image = config as ImageBlockConfig
        setFocusPoint(FocusPoint(android.graphics.PointF(image.focusX, image.focusY), image.scale))
        setRotation(Rotation(image.rotationDegrees))
        Glide.with(this).load(image.imageUri).into(this)
    }
}

/** A text block holding a text, shown as its rendered picture. */
class TextBlockView(context: Context) : ImageView(context), IBlockView {
    override val transitionNameForBlock: List<Pair<View, String>> get() = listOf(this to "text_block")
    override val viewHeight: Int get() = measuredHeight
    override val viewWidth: Int get() = measuredWidth

    init {
        // FIT_CENTER keeps the text picture's aspect ratio and shows all of it inside the block's
        // rect.
        scaleType = ScaleType.FIT_CENTER
    }

    override fun update(config: BlockConfig) {
        // Glide ties the load to this view, so a later update replaces any load still in progress.
        Glide.with(this).load((config as TextBlockConfig).renderedUri).into(this)
    }
}
