package be.velroro.app.ui.album

/** The tribes to choose from are the tribe screen's items. */
typealias TribeItem = be.velroro.app.ui.tribe.TribeItem

/** A tribe of the list and its place in it. */
data class TribesItemDetail(val position: Int, val item: TribeItem)
