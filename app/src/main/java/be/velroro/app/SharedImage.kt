package be.velroro.app

/**
 * A photo placed on an album page: its media id, the order of its block and its url.
 */
data class SharedImage(val mediaId: String, val order: Int, val url: String)
