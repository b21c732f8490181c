/*
 * Maps subscription types to their JSON strings, which Gson reads through the annotations and
 * from() reads through type.
 */
package be.velroro.app.network.response.model

import com.google.gson.annotations.SerializedName

enum class SubscribeType(val type: String) {
    @SerializedName("standard")
    STANDARD("standard"),

    @SerializedName("digital")
    DIGITAL("digital"),

    @SerializedName("premium")
    PREMIUM("premium"),

    @SerializedName("kids")
    KIDS("kids");

    val isPremium get() = this == PREMIUM

    val isKids get() = this == KIDS

    companion object {
        /**
         * Matching is case-sensitive, so "Premium" throws NoSuchElementException.
         */
        fun from(type: String): SubscribeType = SubscribeType.values().first { type == it.type }
    }
}
