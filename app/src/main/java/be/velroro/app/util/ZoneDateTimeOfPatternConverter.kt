/*
 * Gson adapter that writes and reads ZonedDateTime as one JSON string in a fixed pattern, plus an
 * extension that registers it on a GsonBuilder. The same formatter works in both directions.
 */
package be.velroro.app.util

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ZoneDateTimeOfPatternConverter(pattern: String) : JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {
    /**
     * The pattern is compiled once per converter and shared by serialize and deserialize.
     */
    private val formatter = DateTimeFormatter.ofPattern(pattern)

    override fun serialize(src: ZonedDateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(formatter.format(src))

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ZonedDateTime =
        formatter.parse(json!!.asString, ZonedDateTime.FROM)
}

/**
 * Registers the converter for the exact ZonedDateTime type only.
 */
fun GsonBuilder.registerZoneDateTimeOfPatternConverter(pattern: String): GsonBuilder =
        registerTypeAdapter(ZonedDateTime::class.java, ZoneDateTimeOfPatternConverter(pattern))
