package be.velroro.app.room.entity.embedded

/** A size in pixels. */
data class Size(val width: Int, val height: Int)

/** Where a photo is centred in its block, as fractions of the photo, and its zoom. */
data class FocusPoint(val x: Float, val y: Float, val scale: Float)

/** A block's place on a page, as fractions of the page. */
data class NormalizedRect(val x: Float, val y: Float, val width: Float, val height: Float)

/** The pagination links of a page of photos. */
data class Link(val last: String?, val prev: String?, val next: String?, val first: String?)
