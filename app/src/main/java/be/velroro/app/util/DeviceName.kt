/*
 * Builds a readable device name without repeating the manufacturer: manufacturer "acme" with model
 * "X1" gives "Acme X1", and a model that already starts with "acme" is returned alone,
 * capitalized.
 */
package be.velroro.app.util

import android.os.Build
import java.util.Locale

fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    return if (model.lowercase(Locale.getDefault())
            .startsWith(manufacturer.lowercase(Locale.getDefault()))
    ) {
        capitalize(
            model
        )
    } else {
        capitalize(
            manufacturer
        ) + " " + model
    }
}

private fun capitalize(s: String?): String {
    if (s == null || s.isEmpty()) {
        return ""
    }
    val first = s[0]
    return if (Character.isUpperCase(first)) {
        s
    } else {
        Character.toUpperCase(first).toString() + s.substring(1)
    }
}
