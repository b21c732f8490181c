/*
 * Room type converters that write a List of Size as JSON text and parse it back, mapping a null
 * value to null in both directions.
 */
package be.velroro.app.room.converter

import androidx.room.TypeConverter
import be.velroro.app.room.entity.embedded.Size
import com.google.gson.Gson

class SizeConverters {
    @TypeConverter
    fun sizeToJson(value: List<Size>?): String? {
        if (value == null) return null
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToSize(value: String?): List<Size>? {
        if (value == null) return null
        return Gson().fromJson(value, Array<Size>::class.java).toList()
    }
}
