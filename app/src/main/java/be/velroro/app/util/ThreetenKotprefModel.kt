/*
 * Adds a nullableZonedDateTimePref delegate. Values are stored as Long epoch milliseconds under
 * the given key or the property name, and a null value removes the key. Reads rebuild the instant
 * at UTC, so the stored zone is not kept.
 */
package be.velroro.app.util

import android.content.Context
import android.content.SharedPreferences
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.execute
import com.chibatching.kotpref.pref.AbstractPref
import kotlin.reflect.KProperty
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * A KotprefModel that also keeps nullable ZonedDateTime values, stored as epoch milliseconds
 * like ZonedDateTimePref; a missing key reads as null.
 */
open class ThreetenKotprefModel(context: Context) : KotprefModel(context) {

    protected fun nullableZonedDateTimePref(key: String? = null): AbstractPref<ZonedDateTime?> =
        NullableZonedDateTimePref(key, commitAllPropertiesByDefault)

    private class NullableZonedDateTimePref(override val key: String?, private val commitByDefault: Boolean) :
        AbstractPref<ZonedDateTime?>() {

        override fun getFromPreference(property: KProperty<*>, preference: SharedPreferences): ZonedDateTime? {
            val key = key ?: property.name
            // Without this check, getLong's default 0 would read a missing key as the 1970 epoch
            // instead of null.
            if (!preference.contains(key)) return null
            // Example: 14:00 at +02:00 is saved as its instant and read back as 12:00Z.
            return ZonedDateTime.ofInstant(Instant.ofEpochMilli(preference.getLong(key, 0)), ZoneOffset.UTC)
        }

        override fun setToPreference(property: KProperty<*>, value: ZonedDateTime?, preference: SharedPreferences) {
            val editor = preference.edit()
            setToEditor(property, value, editor)
            // execute commits or applies the edit according to commitAllPropertiesByDefault.
            editor.execute(commitByDefault)
        }

        override fun setToEditor(property: KProperty<*>, value: ZonedDateTime?, editor: SharedPreferences.Editor) {
            val key = key ?: property.name
            if (value == null) editor.remove(key) else editor.putLong(key, value.toInstant().toEpochMilli())
        }
    }
}
