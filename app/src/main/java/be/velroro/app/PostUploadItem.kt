package be.velroro.app

/** Where the photo uploaded first goes once sent: the image block of this order on this page. */
data class PostUploadItem(val pageId: String, val order: Int)
