package be.velroro.app.ui.journal

import android.graphics.PointF
import android.graphics.RectF
import android.net.Uri
import be.velroro.app.room.entity.Layout
import be.velroro.app.room.entity.Page
import be.velroro.app.room.entity.PageWithLayoutAndAllBlockView
import be.velroro.app.room.entity.embedded.NormalizedRect
import be.velroro.app.room.entity.embedded.Size
import be.velroro.journal.focalimageview.FocusPoint
import be.velroro.journal.focalimageview.Rotation
import be.velroro.journal.pagelayout.model.ImageBlockConfig
import be.velroro.journal.pagelayout.model.TextBlockConfig

/** A page of the album pager. */
class PageItem(page: Page, layout: Layout?) {
    val id: String = page.id
    val order: Int = page.order
    val layoutId: String? = layout?.id
    val journalIsPremium: Boolean = page.subscribeType.isPremium
    val journalIsKids: Boolean = page.subscribeType.isKids
}

/** A page with its layout and blocks, as the miniatures read it. */
typealias CompletPage = PageWithLayoutAndAllBlockView

/** The size of a page, in the layout's units. */
data class SizeItem(val width: Int, val height: Int)

fun Size?.toSizeItem(): SizeItem? = this?.let { SizeItem(it.width, it.height) }

fun NormalizedRect.toRectF(): RectF = RectF(x, y, x + width, y + height)

/** The pictures of a photo: the medium one and its thumbnail. */
data class Uris(val medium: Uri?, val thumbnail: Uri?)

data class ImageViewModel(val id: String, val uris: Uris)

/** A block of a page as the album shows it. */
interface BlockConfigItem {
    val id: String
}

class ImageBlockConfigItem(
    position: RectF,
    override val id: String,
    order: Int,
    val legend: String? = null
) : ImageBlockConfig(position, order), BlockConfigItem {
    var image: ImageViewModel? = null
    var focusPoint: FocusPoint = FocusPoint(PointF(0.5F, 0.5F), 1F)
    var rotation: Rotation = Rotation(0F)

    override val imageUri: Uri? get() = image?.uris?.let { it.medium ?: it.thumbnail }
    override val focusX: Float get() = focusPoint.point.x
    override val focusY: Float get() = focusPoint.point.y
    override val scale: Float get() = focusPoint.scale
    override val rotationDegrees: Float get() = rotation.degrees
}

class TextBlockConfigItem(
    position: RectF,
    override val id: String,
    order: Int,
    val content: String?,
    override val renderedUri: Uri?,
    val isPremium: Boolean
) : TextBlockConfig(position, order), BlockConfigItem

/** A page of the miniature strip. */
data class PageViewModel(
    val id: String?,
    val blocks: List<BlockConfigItem>,
    val index: Int,
    val background: String?,
    val order: Int,
    val size: SizeItem?,
    val isBack: Boolean,
    val isCover: Boolean,
    val tribeName: String,
    val isPremium: Boolean,
    val journalId: String,
    val isKids: Boolean
)
