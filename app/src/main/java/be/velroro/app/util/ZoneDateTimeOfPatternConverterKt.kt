@file:JvmName("ZoneDateTimeOfPatternConverterKt")

package be.velroro.app.util

import com.google.gson.GsonBuilder
import org.threeten.bp.ZonedDateTime

/**
 * Replaces any adapter already registered for ZonedDateTime; the same pattern is used to read and
 * write.
 */
fun GsonBuilder.registerZoneDateTimeOfPatternConverter(pattern: String): GsonBuilder =
        registerTypeAdapter(ZonedDateTime::class.java, ZoneDateTimeOfPatternConverter(pattern))
