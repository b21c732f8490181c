/*
 * Declares the Room entities, plain data holders and database views that the DAOs read and write.
 * Each entity maps to the table named in its annotation. An @Embedded field with a prefix is
 * stored as columns carrying that prefix, so TextBlock.rendered becomes uri_width, uri_height and
 * uri_path. The relation classes let Room load a Page with its Layout, that Layout's LayoutBlocks,
 * and the page's image and text blocks, matched on layoutId and pageId. Two views join tables in
 * SQL: one pairs images with their creator, the other pairs image blocks with the layout block in
 * the same slot of their page's layout.
 */
package be.velroro.app.room.entity

import androidx.room.DatabaseView
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Relation
import be.velroro.app.network.response.model.LayoutBlockType
import be.velroro.app.network.response.model.SubscribeType
import be.velroro.app.room.entity.embedded.FocusPoint
import be.velroro.app.room.entity.embedded.NormalizedRect
import be.velroro.app.room.entity.embedded.Size
import org.threeten.bp.ZonedDateTime

/**
 * formats is flattened into formats_-prefixed columns. isUsedPreviously defaults to false when it
 * is not given.
 */
@Entity(tableName = "Image")
data class Image(
    @PrimaryKey val id: String,
    @Embedded(prefix = "formats_") val formats: Format,
    val isUsedPreviously: Boolean = false,
    val creatorId: String?,
    val createdAt: ZonedDateTime,
    val legend: String?
)

/**
 * order is the slot that ImageBlockWithBlockLayoutView matches against LayoutBlock.order for the
 * page's layout.
 */
@Entity(tableName = "ImageBlock")
data class ImageBlock(
    @PrimaryKey val id: String,
    @Embedded(prefix = "formats_") val formats: Format,
    val legend: String?,
    val mediaId: String?,
    @Embedded(prefix = "focus_point_") val focusPoint: FocusPoint,
    val rotate: Float,
    val pageId: String,
    val order: Int,
    val edited: String?
)

/**
 * rendered may be null. When it is, all three uri_ columns are stored as NULL, and reading them
 * back yields null again.
 */
@Entity(tableName = "TextBlock")
data class TextBlock(
    @PrimaryKey val id: String,
    val content: String?,
    @Embedded(prefix = "uri_") val rendered: Uri?,
    val pageId: String,
    val order: Int,
    val edited: String?
)

/**
 * Both size and uri are nullable embedded values with their own prefixes. isActive defaults to
 * true.
 */
@Entity(tableName = "Layout")
data class Layout(
    @PrimaryKey val id: String,
    val isCover: Boolean,
    val isBack: Boolean,
    val type: SubscribeType,
    val imagesCount: String?,
    val textsCount: String?,
    @Embedded(prefix = "size_") val size: Size?,
    @Embedded(prefix = "uri_") val uri: Uri?,
    val isActive: Boolean = true
)

/**
 * position is stored as position_x, position_y, position_width and position_height, which the
 * image block view selects by those names.
 */
@Entity(tableName = "LayoutBlock")
data class LayoutBlock(
    @PrimaryKey val id: String,
    val layoutId: String,
    val order: Int,
    @Embedded(prefix = "position_") val position: NormalizedRect,
    val type: LayoutBlockType
)

/**
 * layoutId is the column that PageWithLayout and PageWithLayoutAndAllBlockView use to find the
 * page's Layout.
 */
@Entity(tableName = "Page")
data class Page(
    @PrimaryKey val id: String,
    val journalId: String,
    val layoutId: String,
    val background: String?,
    val order: Int,
    val subscribeType: SubscribeType,
    val updatedAt: String?
)

@Entity(tableName = "member")
data class Member(
    @PrimaryKey val id: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val picture: String?,
    val tribeId: String?
)

/**
 * The defaults mean a tribe built from just id and name is unsubscribed, has no journal and counts
 * zero members.
 */
@Entity(tableName = "tribe")
data class Tribe(
    @PrimaryKey val id: String,
    val name: String,
    val isSubscribed: Boolean = false,
    val hasJournal: Boolean = false,
    val membersCount: Int = 0
)

/**
 * created_at is stored as the long that ThreetenDateConverters produces, while updated_at stays a
 * plain string.
 */
@Entity(tableName = "journal")
data class Journal(
    @PrimaryKey val id: String,
    val subscribeType: SubscribeType,
    val created_at: ZonedDateTime,
    val updated_at: String?
)

/** The state of a photo waiting in the upload queue. */
enum class UploadStatus { WAITING, UPLOADING, ERROR }

/** A photo of the device queued for upload to a tribe. */
@Entity(tableName = "ImageUpload")
data class ImageUpload(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val uri: String,
    val tribeId: String,
    val status: UploadStatus = UploadStatus.WAITING,
    val progress: Float = 0F
)

/**
 * FetchStatus carries no entity annotation and is used only nested inside User.
 */
data class FetchStatus(val layoutUpdatedAt: String?)

data class User(
    val id: String,
    val firstname: String,
    val lastname: String,
    val email: String?,
    val picture: String?,
    val current_tribe: String?,
    val is_admin: Boolean,
    val onboarding_completed: Boolean,
    val fetchStatus: FetchStatus
)

/**
 * Profile groups a user with lists of Tribe and Member entities, which the DAOs store separately.
 */
data class Profile(val user: User, val tribes: List<Tribe>, val members: List<Member>)

data class GlobalJournal(
    val journal: Journal,
    val pages: List<Page>,
    val images: List<ImageBlock>,
    val texts: List<TextBlock>
)

/**
 * Room fills layoutBlocks with every LayoutBlock whose layoutId equals this layout's id.
 */
data class LayoutWithLayoutBlockView(
    @Embedded val layout: Layout,
    @Relation(parentColumn = "id", entityColumn = "layoutId") val layoutBlocks: List<LayoutBlock>
)

/**
 * Room loads the single Layout whose id equals page.layoutId.
 */
data class PageWithLayout(
    @Embedded val page: Page,
    @Relation(parentColumn = "layoutId", entityColumn = "id") val layout: Layout
)

/**
 * entity = Layout::class tells Room which table to query, because the field's type is the wrapper
 * LayoutWithLayoutBlockView. Room then fills that wrapper's own layoutBlocks relation.
 */
data class PageWithLayoutAndAllBlockView(
    @Embedded val page: Page,
    @Relation(entity = Layout::class, parentColumn = "layoutId", entityColumn = "id") val layout: LayoutWithLayoutBlockView,
    @Relation(parentColumn = "id", entityColumn = "pageId") val imageBlocks: List<ImageBlock>,
    @Relation(parentColumn = "id", entityColumn = "pageId") val textBlocks: List<TextBlock>
)

/**
 * The LEFT JOIN keeps images whose creatorId matches no member, with their member_ columns then
 * NULL.
 */
@DatabaseView(viewName = "ImageWithMember", value = ImageWithMember.QUERY)
data class ImageWithMember(
    @Embedded val image: Image,
    @Embedded(prefix = "member_") val member: Member?
) {
    companion object {
        const val QUERY = "SELECT Image.*, member.id AS member_id, member.firstName AS member_firstName, " +
            "member.lastName AS member_lastName, member.email AS member_email, member.picture AS member_picture " +
            "FROM Image LEFT JOIN member ON member.id = Image.creatorId"
    }
}

/**
 * The inner JOINs mean an image block appears only if its page exists and that page's layout has
 * an IMAGE layout block of the same order.
 */
@DatabaseView(viewName = "ImageBlockWithBlockLayoutView", value = ImageBlockWithBlockLayoutView.QUERY)
data class ImageBlockWithBlockLayoutView(
    @Embedded val imageBlock: ImageBlock,
    @Embedded(prefix = "layoutblock_") val layoutBlock: LayoutBlock
) {
    companion object {
        /**
         * For example, an image block of order 2 on a page using layout L pairs with L's IMAGE
         * layout block of order 2. `order` is quoted because it is an SQL keyword.
         */
        const val QUERY = "SELECT ImageBlock.*, LayoutBlock.id AS layoutblock_id, LayoutBlock.layoutId AS layoutblock_layoutId, " +
            "LayoutBlock.`order` AS layoutblock_order, LayoutBlock.type AS layoutblock_type, " +
            "LayoutBlock.position_x AS layoutblock_position_x, LayoutBlock.position_y AS layoutblock_position_y, " +
            "LayoutBlock.position_width AS layoutblock_position_width, LayoutBlock.position_height AS layoutblock_position_height " +
            "FROM ImageBlock JOIN Page ON Page.id = ImageBlock.pageId " +
            "JOIN LayoutBlock ON LayoutBlock.layoutId = Page.layoutId AND LayoutBlock.`order` = ImageBlock.`order` AND LayoutBlock.type = 'IMAGE'"
    }
}

/** A tribe's subscription state, as TribeDao.journalSubscription reads it. */
data class TribeSubscription(val id: String, val isSubscribed: Boolean, val hasJournal: Boolean)
