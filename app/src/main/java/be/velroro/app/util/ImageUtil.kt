/*
 * Reads only the bounds to pick a power-of-two sample size and decodes at that size. It then
 * scales the bitmap to fit the limits with its aspect kept and writes it to destinationPath.
 */
package be.velroro.app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.roundToInt

/** Scales a picture down to fit a maximum size and writes it in the given format. */
object ImageUtil {
    fun compressImage(
        imageFile: File,
        maxWidth: Float,
        maxHeight: Float,
        format: Bitmap.CompressFormat,
        config: Bitmap.Config,
        quality: Int,
        destinationPath: String
    ): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
        var sample = 1
        // Example: 4000x3000 with limits 1000x1000 doubles the sample while either halved side
        // stays at or above its limit. The halved widths go 2000, then 1000, then 500 with height
        // 375, which stops the sample at 4 and decodes about 1000x750.
        while (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight) sample *= 2
        val decoded = BitmapFactory.decodeFile(imageFile.absolutePath, BitmapFactory.Options().apply {
            inSampleSize = sample
            inPreferredConfig = config
        }) ?: throw java.io.IOException("not an image: $imageFile")
        // Here max(1.0, 0.75) = 1 keeps the bitmap as decoded; only a ratio above 1 shrinks both
        // sides by it.
        val ratio = max(decoded.width / maxWidth, decoded.height / maxHeight)
        val scaled = if (ratio > 1F) {
            Bitmap.createScaledBitmap(decoded, (decoded.width / ratio).roundToInt(), (decoded.height / ratio).roundToInt(), true)
        } else decoded
        val destination = File(destinationPath)
        destination.parentFile?.mkdirs()
        FileOutputStream(destination).use { scaled.compress(format, quality, it) }
        return destination
    }
}
