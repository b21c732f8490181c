/*
 * Room type converters that store a List of Format as one JSON text value and read it back,
 * returning null for null input in both directions.
 */
package be.velroro.app.room.converter

import androidx.room.TypeConverter
import be.velroro.app.room.entity.Format
import com.google.gson.Gson

class FormatConverters {
    @TypeConverter
    fun formatToJson(value: List<Format>?): String? {
        if (value == null) return null
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToFormat(value: String?): List<Format>? {
        if (value == null) return null
        // Gson parses into an array because an array class keeps its element type at runtime, and
        // the result is then copied into a List.
        return Gson().fromJson(value, Array<Format>::class.java).toList()
    }
}
