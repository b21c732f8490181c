package be.velroro.app.ui.tile

import android.net.Uri
import android.view.View
import be.velroro.app.room.entity.Image
import be.velroro.app.room.entity.ImageWithMember
import be.velroro.app.room.entity.Member
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

/** A photo as the tiles show it. */
class TileImageItem(image: Image) {
    val id: String = image.id
    val date: String = image.createdAt.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()))
    val uri: Uri = Uri.parse(image.formats.medium.path ?: "")
    val uriThumbnail: Uri = Uri.parse(image.formats.thumbnail.path ?: "")
    val isUsedPreviouslyVisible: Int = if (image.isUsedPreviously) View.VISIBLE else View.GONE
    val heightMedium: Int = image.formats.medium.height?.toIntOrNull() ?: 0
    val widthMedium: Int = image.formats.medium.width?.toIntOrNull() ?: 0
    /** Selected beyond the photo count of the chosen layout. */
    var isOut: Boolean = false
    /** The selection number shown on the tile. */
    var pos: Int = 0
}

/** The member who added a photo. */
class TileCreatorItem(member: Member?) {
    val id: String = member?.id ?: ""
    val name: String = listOfNotNull(member?.firstName, member?.lastName).joinToString(" ")
    val initials: String = listOfNotNull(member?.firstName, member?.lastName).mapNotNull { it.firstOrNull()?.uppercase() }.joinToString("")
    val picture: Uri? = member?.picture?.let { Uri.parse(it) }
}

/** A photo of the feed with its creator. */
class TileImageWithCreatorItem(imageWithMember: ImageWithMember) {
    val tileImage = TileImageItem(imageWithMember.image)
    val tileCreator = TileCreatorItem(imageWithMember.member)
}

/** The month header of parent_recycler_view. */
data class Parent(val month: String, val year: String)
