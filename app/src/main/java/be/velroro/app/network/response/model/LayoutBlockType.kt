/*
 * Maps layout block kinds to their JSON strings, which Gson reads through the annotations and
 * from() reads through value.
 */
package be.velroro.app.network.response.model

import com.google.gson.annotations.SerializedName

enum class LayoutBlockType(val value: String) {
    @SerializedName("image")
    IMAGE("image"),

    @SerializedName("text")
    TEXT("text");

    val isImage get() = this == IMAGE

    val isText get() = this == TEXT

    companion object {
        /**
         * Throws NoSuchElementException when no constant has a matching string.
         */
        fun from(findValue: String): LayoutBlockType = LayoutBlockType.values().first { it.value == findValue }
    }
}
