package be.velroro.journal.pagelayout.model

import android.graphics.RectF
import android.net.Uri

/** A block of a page: where it stands, as a fraction of the page, and its order. */
sealed class BlockConfig(open val position: RectF, open val order: Int)

/** An image block; imageUri is null while the block holds no photo. */
open class ImageBlockConfig(
    override val position: RectF = RectF(),
    override val order: Int = 0
) : BlockConfig(position, order) {
    open val imageUri: Uri? get() = null
    /** The point of the photo (fractions of it) shown at the block's centre, and the zoom. */
    open val focusX: Float get() = 0.5F
    open val focusY: Float get() = 0.5F
    open val scale: Float get() = 1F
    open val rotationDegrees: Float get() = 0F
}

/** A text block; renderedUri is the picture of its text, null while it holds none. */
open class TextBlockConfig(
    override val position: RectF = RectF(),
    override val order: Int = 0
) : BlockConfig(position, order) {
    open val renderedUri: Uri? get() = null
}
