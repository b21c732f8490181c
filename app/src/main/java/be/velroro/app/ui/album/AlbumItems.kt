package be.velroro.app.ui.album

/** An album of the device. */
data class AlbumItem(val id: String, val displayName: String)

/** A photo of the device; a button item stands for the "take a photo" tile instead. */
data class PhotoItem(
    val id: String,
    val albumId: String,
    val albumName: String,
    val dateAdded: Long,
    val data: String,
    val isButton: Boolean = false
)
