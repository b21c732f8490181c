/*
 * Maps layout kinds to their JSON strings for Gson and for from(), keeping a literal "null" and an
 * empty string as separate constants.
 */
package be.velroro.app.network.response.model

import com.google.gson.annotations.SerializedName

enum class LayoutKind(val kind: String) {
    @SerializedName("cover")
    COVER("cover"),

    @SerializedName("back")
    BACK("back"),

    @SerializedName("default")
    DEFAULT("default"),

    @SerializedName("excluded")
    EXCLUDED("excluded"),

    @SerializedName("null")
    NULL("null"),

    @SerializedName("")
    EMPTY("");

    val isCover get() = this == COVER

    val isBack get() = this == BACK

    companion object {
        /**
         * An unknown kind throws NoSuchElementException, while "" returns EMPTY.
         */
        fun from(kind: String): LayoutKind = LayoutKind.values().first { kind == it.kind }
    }
}
