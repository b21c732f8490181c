/*
 * Room type converters that keep a List of Uri as one JSON string and rebuild the list from it,
 * returning null for null input each way.
 */
package be.velroro.app.room.converter

import androidx.room.TypeConverter
import be.velroro.app.room.entity.Uri
import com.google.gson.Gson

class UriConverters {
    @TypeConverter
    fun uriToJson(value: List<Uri>?): String? {
        if (value == null) return null
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToUri(value: String?): List<Uri>? {
        if (value == null) return null
        return Gson().fromJson(value, Array<Uri>::class.java).toList()
    }
}
