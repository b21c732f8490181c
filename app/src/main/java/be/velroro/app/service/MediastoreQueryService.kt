package be.velroro.app.service

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore

/** A photo of the device's media store; isButton marks the "take a photo" tile, never a photo. */
data class Picture(
    val id: String,
    val albumId: String,
    val albumName: String,
    val dateAdded: Long,
    val data: String,
    val isButton: Boolean = false
)

/** An album (bucket) of the device's media store. */
data class Album(val id: String, val displayName: String)

/** Reads the albums and photos of the device's media store. */
class MediastoreQueryService(private val context: Context) {

    private val projection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.DATE_ADDED
    )

    private fun query(selection: String?, args: Array<String>?): List<Picture> {
        val pictures = mutableListOf<Picture>()
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, args,
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                pictures.add(Picture(
                    id.toString(), cursor.getString(1) ?: "", cursor.getString(2) ?: "", cursor.getLong(3),
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString()
                ))
            }
        }
        return pictures
    }

    /** The albums that hold photos, the one with the newest photo first. */
    fun getListOfAlbum(): List<Album> = query(null, null).distinctBy { it.albumId }.map { Album(it.albumId, it.albumName) }

    /** An album's photos, newest first. */
    fun getPictures(albumId: String): List<Picture> =
        query("${MediaStore.Images.Media.BUCKET_ID} = ?", arrayOf(albumId))
}
