/*
 * Retrofit converter that formats a ZonedDateTime into a request string with the given formatter
 * and, when an adapter is supplied, passes that text through it.
 */
package be.velroro.app.util

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Converter

class ZoneDateTimeConverter(
    private val formatter: DateTimeFormatter,
    private val adapter: (String.() -> String)? = null
) : Converter<ZonedDateTime, String> {
    override fun convert(zonedDateTime: ZonedDateTime): String =
        if (adapter != null)
            /**
             * The formatted text is the adapter's receiver, and the adapter's return value
             * replaces it.
             */
            zonedDateTime.format(formatter).adapter()
        else
            zonedDateTime.format(formatter)
}
