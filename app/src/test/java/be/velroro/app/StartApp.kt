/*
 * Launches MainHostActivity under Robolectric with native graphics, so views really draw. It runs
 * pending main-thread work, prints the current navigation destination and every visible non-blank
 * text in the view tree, and then writes the drawn window as a PNG file. StandIns.start() is
 * called first, so that whatever the launch triggers has its endpoints ready.
 */
package be.velroro.app

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import be.velroro.app.ui.MainHostActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command of the README (not part of the test run): opens MainHostActivity under
 * Robolectric with the stand-ins of stubs/ up, prints the texts the screen shows and saves a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Must come before launch, since the activity may begin its requests as soon as it is
        // created.
        be.velroro.stubs.StandIns.start()
        ActivityScenario.launch(MainHostActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                ShadowLooper.idleMainLooper()
                val root = activity.window.decorView
                // Falls back to displayName when the destination has no label; it prints null only
                // when there is no destination.
                println("== screen: ${activity.navHostFragment.navController.currentDestination?.label ?: activity.navHostFragment.navController.currentDestination?.displayName}")
                printTexts(root)
                // Bitmap.createBitmap rejects a zero width or height, so an unlaid-out window
                // still yields a 1×1 image.
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(android.graphics.Canvas(bitmap))
                val file = File("target/screenshot.png")
                // PNG is lossless, so the quality of 100 has no effect on the output.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("== screenshot: ${file.absolutePath}")
            }
        }
    }

    private fun printTexts(view: View) {
        // An invisible or gone view skips its whole subtree, so hidden texts are never printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.javaClass.simpleName}: ${view.text}")
        // Walks depth-first in child order, so texts print in the order the tree holds them.
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
