/*
 * Room type converters that turn a List of String into one JSON array string and back, with no
 * null handling in either direction.
 */
package be.velroro.app.room.converter

import androidx.room.TypeConverter
import com.google.gson.Gson

class ListConverters {
    @TypeConverter
    fun listStringToJson(value: List<String>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToListString(value: String): List<String> {
        return Gson().fromJson(value, Array<String>::class.java).toList()
    }
}
