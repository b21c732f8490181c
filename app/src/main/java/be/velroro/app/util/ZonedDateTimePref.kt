/*
 * Kotpref delegate that stores a ZonedDateTime in SharedPreferences as epoch milliseconds, under
 * the given key or else the property name. Only the instant is kept, so every read comes back in
 * UTC, whatever zone was written.
 */
package be.velroro.app.util

import android.content.SharedPreferences
import com.chibatching.kotpref.execute
import com.chibatching.kotpref.pref.AbstractPref
import kotlin.reflect.KProperty
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneOffset

class ZonedDateTimePref(
    val default: ZonedDateTime,
    override val key: String?,
    private val commitByDefault: Boolean
) : AbstractPref<ZonedDateTime>() {
    override fun getFromPreference(property: KProperty<*>, preference: SharedPreferences): ZonedDateTime {
        val key = key ?: property.name
        return ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(preference.getLong(key, default.toInstant().toEpochMilli())),
            ZoneOffset.UTC
        )
    }

    override fun setToPreference(property: KProperty<*>, value: ZonedDateTime, preference: SharedPreferences) {
        val key = key ?: property.name

        // Opens and finishes its own edit, with commitByDefault passed to execute.
        preference.edit()
            .putLong(key, value.toInstant().toEpochMilli())
            .execute(commitByDefault)
    }

    override fun setToEditor(property: KProperty<*>, value: ZonedDateTime, editor: SharedPreferences.Editor) {
        // Only puts the value on an editor supplied by the caller; finishing that edit is left to
        // the caller.
        editor.putLong(key ?: property.name, value.toInstant().toEpochMilli())
    }
}
