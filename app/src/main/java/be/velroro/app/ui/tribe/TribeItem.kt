package be.velroro.app.ui.tribe

import android.view.View
import be.velroro.app.room.entity.Tribe

/** A tribe as its card shows it: its name and whether it has a subscription. */
data class TribeItem(val id: String, val name: String, val isSubscribed: Boolean) {
    constructor(tribe: Tribe) : this(tribe.id, tribe.name, tribe.isSubscribed)

    /** Chosen in a list of tribes (kept out of equality). */
    var checked: Boolean = false

    fun visibilityAbonned(): Int = if (isSubscribed) View.VISIBLE else View.GONE

    fun visibilityNotAbonned(): Int = if (isSubscribed) View.GONE else View.VISIBLE
}
