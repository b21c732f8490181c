/*
 * Converts network response objects into Room entity objects. Each function reads fields off one
 * response and builds the matching entity, and the list variants send every element through the
 * single-item converter. The larger converters are built from the smaller ones: a user response
 * becomes a Profile of user, tribes and members, and a global journal response becomes a
 * GlobalJournal whose pages and blocks carry the id of their parent. String timestamps are parsed
 * with ZonedDateTime.parse, which throws on text it cannot read. The functions hold no state, so
 * they can be called in any order.
 */
package be.velroro.app.network.api

import be.velroro.app.network.response.FetchStatusResponse
import be.velroro.app.network.response.FormatResponse
import be.velroro.app.network.response.GlobalJournalResponse
import be.velroro.app.network.response.ImageBlockResponse
import be.velroro.app.network.response.ImageResponse
import be.velroro.app.network.response.LayoutBlockResponse
import be.velroro.app.network.response.LayoutResponse
import be.velroro.app.network.response.MemberResponse
import be.velroro.app.network.response.NormalizedPointResponse
import be.velroro.app.network.response.NormalizedSizeResponse
import be.velroro.app.network.response.PageResponse
import be.velroro.app.network.response.SizeResponse
import be.velroro.app.network.response.TextBlockResponse
import be.velroro.app.network.response.TileResponse
import be.velroro.app.network.response.TribeResponse
import be.velroro.app.network.response.UriResponse
import be.velroro.app.network.response.UserResponse
import be.velroro.app.network.response.model.SubscribeType
import be.velroro.app.room.entity.FetchStatus
import be.velroro.app.room.entity.Format
import be.velroro.app.room.entity.GlobalJournal
import be.velroro.app.room.entity.Image
import be.velroro.app.room.entity.ImageBlock
import be.velroro.app.room.entity.Journal
import be.velroro.app.room.entity.Layout
import be.velroro.app.room.entity.LayoutBlock
import be.velroro.app.room.entity.Member
import be.velroro.app.room.entity.Page
import be.velroro.app.room.entity.Profile
import be.velroro.app.room.entity.TextBlock
import be.velroro.app.room.entity.Tribe
import be.velroro.app.room.entity.Uri
import be.velroro.app.room.entity.User
import be.velroro.app.room.entity.embedded.FocusPoint
import be.velroro.app.room.entity.embedded.Link
import be.velroro.app.room.entity.embedded.NormalizedRect
import be.velroro.app.room.entity.embedded.Size
import org.threeten.bp.ZonedDateTime

/**
 * Each entry of data goes through ImageResponse.mapToEntity, so an empty data list gives an empty
 * result.
 */
fun TileResponse.mapTileToImageEntity(): List<Image> = data.map { imageResponse: ImageResponse ->
    imageResponse.mapToEntity()
}

/**
 * Copies the four pagination links into the embedded Link by name, so the field order here does
 * not matter.
 */
fun TileResponse.mapTileToNextLinkEntity(): Link {
    return Link(
        last = links.last,
        prev = links.prev,
        next = links.next,
        first = links.first
    )
}

/**
 * The arguments are positional, so their order must match the Image constructor. created_at must
 * be a zoned ISO-8601 timestamp, or parse throws DateTimeParseException.
 */
fun ImageResponse.mapToEntity(): Image {
    return Image(
        id,
        formats.mapToEntity(),
        is_used_previously,
        creator_id,
        ZonedDateTime.parse(created_at),
        legend
    )
}

/**
 * Upload responses build formats from imageSrcSet and use updated as the creation time. The usage
 * flag is skipped through named arguments, so Image's default value applies.
 */
fun ImageResponse.mapImageUploadToEntity(): Image {
    return Image(
        id,
        imageSrcSet.mapSrcToEntity(),
        creatorId = creatorId,
        createdAt = ZonedDateTime.parse(this.updated),
        legend = legend
    )
}

/**
 * Picks formats by position: the first entry is the thumbnail, index 1 is medium and the last is
 * original. With exactly two entries, medium and original both come from index 1. An empty list
 * makes first() throw NoSuchElementException, and a single entry makes this[1] throw
 * IndexOutOfBoundsException.
 */
fun List<UriResponse>.mapSrcToEntity() =
    Format(
        thumbnail = Uri(
            this.first().width,
            this.first().height,
            this.first().src
        ),
        medium = Uri(
            this[1].width,
            this[1].height,
            this[1].src
        ),
        original = Uri(
            this.last().width,
            this.last().height,
            this.last().src
        ),
    )

fun FormatResponse.mapToEntity(): Format {
    return Format(
        thumbnail.mapToEntity(),
        medium.mapToEntity(),
        original.mapToEntity()
    )
}

/**
 * Reads path here, whereas mapSrcToEntity reads src from the same response type.
 */
fun UriResponse.mapToEntity() =
    Uri(
        this.width,
        this.height,
        this.path
    )


fun SizeResponse.mapToEntity() = Size(width, height)

/**
 * Members are gathered from every tribe and tagged with that tribe's id. A user in two tribes with
 * 3 and 2 members yields 5 Member rows, and a person in both tribes appears once per tribe.
 */
fun UserResponse.mapProfileToEntity(): Profile =
    Profile(
        user = mapToEntity(),
        tribes = tribes.mapTribeToEntity(),
        members = tribes.flatMap { tribeResponse: TribeResponse ->
            tribeResponse.members.mapMemberResponseToEntity(tribeResponse.id)
        }
    )


/**
 * A null first or last name is stored as an empty string, so User never holds null there.
 */
fun UserResponse.mapToEntity() = User(
    id = id,
    firstname = firstname ?: "",
    lastname = lastname ?: "",
    email = email,
    picture = picture,
    current_tribe = current_tribe,
    is_admin = is_admin,
    onboarding_completed = onboarding_completed,
    fetchStatus = fetch_status.mapToEntity()
)

fun List<TribeResponse>.mapTribeToEntity(): List<Tribe> =
    map { tribeResponse: TribeResponse ->
        tribeResponse.mapToEntity()
    }

/**
 * membersCount comes from the size of the nested members list.
 */
fun TribeResponse.mapToEntity() = Tribe(
    id = id,
    name = name,
    isSubscribed = is_subscribed,
    hasJournal = has_journal,
    membersCount = members.size
)


fun FetchStatusResponse.mapToEntity(): FetchStatus {
    return FetchStatus(
        layoutUpdatedAt = layout_updated_at
    )
}

/**
 * The tribe id comes from the caller because each member is mapped outside its enclosing tribe
 * response.
 */
fun List<MemberResponse>.mapMemberResponseToEntity(tribeId: String): List<Member> =
    map { memberResponse: MemberResponse ->
        memberResponse.mapToEntity(tribeId)
    }

fun MemberResponse.mapToEntity(tribeId: String) = Member(
    id,
    firstname,
    lastname,
    email,
    picture,
    tribeId
)


/**
 * The Journal is built first so that its id and subscribeType can be stamped onto every page.
 * Image and text blocks are then flattened across all pages, each tagged with its page's id. Two
 * pages holding 2 and 1 images give 3 ImageBlock rows.
 */
fun GlobalJournalResponse.mapDataToJournalAndPage(): GlobalJournal {
    val journal = mapToCurrentJournal()
    return GlobalJournal(
        journal = journal,
        pages = pages.mapResponseToPages(journal.id, journal.subscribeType),
        images = pages.flatMap { pageResponse: PageResponse ->
            pageResponse.blocks.images.map { imagesResponse: ImageBlockResponse ->
                imagesResponse.mapToEntity(pageResponse.id)
            }
        },
        texts = pages.flatMap { pageResponse: PageResponse ->
            pageResponse.blocks.texts.map { textsResponse: TextBlockResponse ->
                textsResponse.mapToEntity(pageResponse.id)

            }
        }
    )
}

fun GlobalJournalResponse.mapToCurrentJournal(): Journal {
    return Journal(
        id = id,
        subscribeType = type,
        created_at = ZonedDateTime.parse(created_at),
        updated_at = updated_at
    )
}

fun List<PageResponse>.mapResponseToPages(id: String, subscribeType: SubscribeType): List<Page> =
    map { pageResponse: PageResponse ->
        pageResponse.mapToEntity(id, subscribeType)
    }

/**
 * The parameter id shadows the page's own id: this.id is the page id and the bare id is the
 * journal id passed in by mapResponseToPages.
 */
fun PageResponse.mapToEntity(id: String, subscribeType: SubscribeType): Page {
    return Page(
        this.id,
        id,
        layout_id,
        background,
        order.toInt(),
        subscribeType,
        updated_at
    )
}


fun List<LayoutResponse>.mapLayoutResponseToLayouts(): List<Layout> =
    map { layoutResponse: LayoutResponse ->
        layoutResponse.mapToEntity()
    }

/**
 * A null kind counts as neither cover nor back.
 */
fun LayoutResponse.mapToEntity(): Layout {
    return Layout(
        id = this.id,
        isCover = this.kind?.isCover ?: false,
        isBack = this.kind?.isBack ?: false,
        type = this.type,
        imagesCount = this.images_count,
        textsCount = this.texts_count,
        size = this.sizes.mapToEntity(),
        uri = this.thumbnail.mapToEntity()
    )
}

fun List<LayoutBlockResponse>.mapLayoutsBlocksToEntities(): List<LayoutBlock> =
    map { layoutBlockResponse: LayoutBlockResponse ->
        layoutBlockResponse.mapToEntity()
    }

/**
 * Merges the block's normalized position and size into a single NormalizedRect.
 */
fun LayoutBlockResponse.mapToEntity(): LayoutBlock {
    return LayoutBlock(
        id = this.id,
        layoutId = this.layout_id,
        order = this.order.toInt(),
        position = this.position.mapToEntity(this.size),
        type = this.type
    )
}

fun NormalizedPointResponse.mapToEntity(size: NormalizedSizeResponse): NormalizedRect {
    return NormalizedRect(
        x = this.x,
        y = this.y,
        width = size.width,
        height = size.height
    )
}

/**
 * The entity id is block_id. The metadata's x, y and scale form the focus point, while rotate is
 * kept as a separate field.
 */
fun ImageBlockResponse.mapToEntity(pageId: String): ImageBlock {
    return ImageBlock(
        id = block_id,
        formats = formats.mapToEntity(),
        legend = legend,
        mediaId = media_id,
        focusPoint = FocusPoint(this.metadata.x, this.metadata.y, this.metadata.scale),
        rotate = this.metadata.rotate,
        pageId = pageId,
        order = order,
        edited = updated_at
    )
}

/**
 * The rendered image is built straight from renderSrcSet's width, height and src.
 */
fun TextBlockResponse.mapToEntity(pageId: String): TextBlock {
    return TextBlock(
        id = block_id,
        content = content,
        rendered = Uri(
            renderSrcSet.width,
            renderSrcSet.height,
            renderSrcSet.src
        ),
        pageId = pageId,
        order = order,
        edited = updated_at
    )
}
