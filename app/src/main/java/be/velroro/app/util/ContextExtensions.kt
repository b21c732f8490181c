package be.velroro.app.util

import android.content.Context

/**
 * Get a string resource from a resource name.
 *
 * @param resName the name of the resource as a String
 * @return the String resolved from the resName argument
 */
fun Context.getStringResourceByName(resName: String): String {
    // getIdentifier returns 0 for an unknown name, and getString(0) then throws
    // Resources.NotFoundException.
    val stringId = resources.getIdentifier(
        resName, "string", packageName
    )
    return getString(stringId)
}
