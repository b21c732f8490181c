package be.velroro.app.room.entity

import androidx.room.Embedded

/** A picture file of the backend and its size. */
data class Uri(val width: String?, val height: String?, val path: String?)

/** The three sizes of a photo. */
data class Format(
    @Embedded(prefix = "thumbnail") val thumbnail: Uri,
    @Embedded(prefix = "medium") val medium: Uri,
    @Embedded(prefix = "original") val original: Uri
)
