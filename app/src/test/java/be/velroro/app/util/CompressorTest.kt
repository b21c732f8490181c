/*
 * Writes a 40×30 JPEG into the cache directory and compresses it twice with Compressor, checking
 * the output name with and without a prefix and that maxWidth limits the width. The NATIVE
 * graphics mode makes Robolectric encode and decode real pixels, so decodeFile returns the true
 * size.
 */
package be.velroro.app.util

import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressorTest {
    @Test
    fun compressedFilesAreNamedWithTheirPrefix() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val source = File(context.cacheDir, "source.jpg")
        val bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
        source.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }

        val plain = Compressor.create(context) { fileName { "photo" } }.compressToFile(source)
        assertEquals("photo.jpeg", plain.name)
        val prefixed = Compressor.create(context) {
            fileName { "photo" }
            fileNamePrefix { "tribe" }
            maxWidth { 20F }
            maxHeight { 20F }
        }.compressToFile(source)
        // Prefix and name are joined with an underscore, and the output keeps the .jpeg extension
        // seen above.
        assertEquals("tribe_photo.jpeg", prefixed.name)
        val size = android.graphics.BitmapFactory.decodeFile(prefixed.path)
        // The 40-pixel-wide source comes out 20 wide under maxWidth 20; the height is not checked.
        assertEquals(20, size.width)
    }
}
