/*
 * Holds the shapes of the backend's JSON answers, which ApiService returns and the mappers turn
 * into Room entities. Gson builds these classes without calling their constructors. A key missing
 * from the JSON therefore leaves its property null, even where the type says non-null, and unknown
 * keys are ignored.
 */
package be.velroro.app.network.response

import be.velroro.app.network.response.model.LayoutBlockType
import be.velroro.app.network.response.model.LayoutKind
import be.velroro.app.network.response.model.SubscribeType

// The backend's JSON, read by Gson: property names are the JSON keys.

data class LinksResponse(val first: String?, val last: String?, val prev: String?, val next: String?)

/** A page of a tribe's photos; links.next points at the following page. */
data class TileResponse(val data: List<ImageResponse>, val links: LinksResponse)

/**
 * A photo. The tribe's photo list sends formats, creator_id and created_at; the upload answer
 * sends imageSrcSet, creatorId and updated instead.
 */
data class ImageResponse(
    val id: String,
    val formats: FormatResponse,
    val is_used_previously: Boolean,
    val creator_id: String?,
    val created_at: String,
    val legend: String?,
    val imageSrcSet: List<UriResponse>,
    val creatorId: String?,
    val updated: String
)

/**
 * The three renditions of one picture.
 */
data class FormatResponse(val thumbnail: UriResponse, val medium: UriResponse, val original: UriResponse)

/**
 * Width and height arrive as strings, and any of the four values may be absent.
 */
data class UriResponse(val width: String?, val height: String?, val path: String?, val src: String?)

data class SizeResponse(val width: Int, val height: Int)

/**
 * tribes lists the user's tribes, each with its members.
 */
data class UserResponse(
    val id: String,
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val picture: String?,
    val current_tribe: String?,
    val is_admin: Boolean,
    val onboarding_completed: Boolean,
    val fetch_status: FetchStatusResponse,
    val tribes: List<TribeResponse>
)

data class TribeResponse(
    val id: String,
    val name: String,
    val is_subscribed: Boolean,
    val has_journal: Boolean,
    val members: List<MemberResponse>
)

data class FetchStatusResponse(val layout_updated_at: String?)

data class MemberResponse(val id: String, val firstname: String?, val lastname: String?, val email: String?, val picture: String?)

/**
 * type is an enum: Gson matches the JSON string to a constant's name, and an unknown string gives
 * null.
 */
data class GlobalJournalResponse(
    val id: String,
    val type: SubscribeType,
    val created_at: String,
    val updated_at: String?,
    val pages: List<PageResponse>
)

data class BlocksResponse(val images: List<ImageBlockResponse>, val texts: List<TextBlockResponse>)

/**
 * order is a Number, so it holds whatever numeric form Gson picks. Read it through a conversion
 * such as toInt().
 */
data class PageResponse(
    val id: String,
    val blocks: BlocksResponse,
    val layout_id: String,
    val background: String?,
    val order: Number,
    val updated_at: String?
)

/**
 * images_count and texts_count come as strings, and kind may be null, unlike type.
 */
data class LayoutResponse(
    val id: String,
    val kind: LayoutKind?,
    val type: SubscribeType,
    val images_count: String?,
    val texts_count: String?,
    val sizes: SizeResponse,
    val thumbnail: UriResponse
)

data class NormalizedPointResponse(val x: Float, val y: Float)

data class NormalizedSizeResponse(val width: Float, val height: Float)

data class LayoutBlockResponse(
    val id: String,
    val layout_id: String,
    val order: Number,
    val position: NormalizedPointResponse,
    val size: NormalizedSizeResponse,
    val type: LayoutBlockType
)

/**
 * Describes the photo's placement inside an image block; JournalRepository.updateImageBlock sends
 * these back as x, y, scale and rotate.
 */
data class ImageBlockMetadataResponse(val x: Float, val y: Float, val scale: Float, val rotate: Float)

/**
 * Unlike PageResponse and LayoutBlockResponse, order is an Int here.
 */
data class ImageBlockResponse(
    val block_id: String,
    val formats: FormatResponse,
    val legend: String?,
    val media_id: String?,
    val metadata: ImageBlockMetadataResponse,
    val order: Int,
    val updated_at: String?
)

data class TextBlockResponse(
    val block_id: String,
    val content: String?,
    val renderSrcSet: UriResponse,
    val order: Int,
    val updated_at: String?
)
