/*
 * Compresses an image file into a new file, with settings gathered through a Kotlin DSL. create
 * runs a Builder whose init block calls setter methods, and each setter writes straight into a
 * single Compressor that build then hands back. compressToFile builds the output name from the
 * prefix, name and format, and delegates resizing and encoding to ImageUtil.compressImage,
 * returning the file it produces.
 */
package be.velroro.app.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/**
 * Compressor
 * Simple media compressing
 */
class Compressor private constructor(context: Context) {

    /**
     * These defaults are passed to ImageUtil unless the builder overrides them: 3500×3500 bounds,
     * JPEG, ARGB_8888, quality 80, and output to the images folder under the cache directory.
     */
    private var maxWidth = 3500.0f
    private var maxHeight = 3500.0f
    private var compressFormat = Bitmap.CompressFormat.JPEG
    private var bitmapConfig = Bitmap.Config.ARGB_8888
    private var quality = 80
    private var destinationDirectoryPath = context.cacheDir.path + File.separator + "images"
    private var fileNamePrefix: String? = null
    private var fileName: String? = null

    fun compressToFile(imageFile: File): File {
        // The extension is the lower-cased format name: prefix "IMG" and name "a" with JPEG give
        // "IMG_a.jpeg". An unset fileName is interpolated as the text null.
        val imageFileName =
            if (fileNamePrefix != null) "${fileNamePrefix}_$fileName.${compressFormat.name.lowercase()}" else "$fileName.${compressFormat.name.lowercase()}"
        return ImageUtil.compressImage(
            imageFile, maxWidth, maxHeight, compressFormat, bitmapConfig, quality,
            File(destinationDirectoryPath, imageFileName).absolutePath
        )
    }

    /**
     * Builder
     */
    class Builder(context: Context, init: Builder.() -> Unit) {

        private lateinit var compressor: Compressor

        /**
         * The Compressor must exist before init runs, because every setter called from the init
         * block writes into it.
         */
        init {
            compressor = Compressor(context)
            this.init()
        }

        /**
         * Each setter runs its lambda once, immediately, with the Builder as receiver, and returns
         * the Builder so calls can be chained.
         */
        fun maxWidth(init: Builder.() -> Float): Builder {
            compressor.maxWidth = init()
            return this
        }

        fun maxHeight(init: Builder.() -> Float): Builder {
            compressor.maxHeight = init()
            return this
        }

        fun compressFormat(init: Builder.() -> Bitmap.CompressFormat): Builder {
            compressor.compressFormat = init()
            return this
        }

        fun bitmapConfig(init: Builder.() -> Bitmap.Config): Builder {
            compressor.bitmapConfig = init()
            return this
        }

        fun quality(init: Builder.() -> Int): Builder {
            compressor.quality = init()
            return this
        }

        fun destinationDirectoryPath(init: Builder.() -> String): Builder {
            compressor.destinationDirectoryPath = init()
            return this
        }

        fun fileNamePrefix(init: Builder.() -> String): Builder {
            compressor.fileNamePrefix = init()
            return this
        }

        fun fileName(init: Builder.() -> String): Builder {
            compressor.fileName = init()
            return this
        }

        /**
         * Returns the same mutable instance the setters wrote to, not a copy, so later setter
         * calls on this Builder still change it.
         */
        fun build(): Compressor {
            return compressor
        }
    }

    companion object {

        /**
         * Create instance of compressor
         */
        fun create(context: Context, init: Builder.() -> Unit): Compressor {
            return Builder(context, init).build()
        }
    }
}
