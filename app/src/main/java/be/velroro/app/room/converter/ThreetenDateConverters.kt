package be.velroro.app.room.converter

import androidx.room.TypeConverter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/** Dates are stored as epoch milliseconds and read back in UTC. */
class ThreetenDateConverters {
    @TypeConverter
    fun fromZoneDateTime(value: ZonedDateTime?): Long? = value?.toInstant()?.toEpochMilli()

    @TypeConverter
    fun toZoneDateTime(value: Long?): ZonedDateTime? =
        value?.let { ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC) }
}
