package be.velroro.journal.pagelayout.model

import android.graphics.RectF

/** A block of a page: where it stands, as a fraction of the page, and its order. */
sealed class BlockConfig(open val position: RectF, open val order: Int)

data class ImageBlockConfig(
    override val position: RectF = RectF(),
    override val order: Int = 0
) : BlockConfig(position, order)

data class TextBlockConfig(
    override val position: RectF = RectF(),
    override val order: Int = 0
) : BlockConfig(position, order)
