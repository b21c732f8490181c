package be.velroro.app

import android.os.Looper
import com.bumptech.glide.Glide
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The application under Robolectric, which picks it by name. When a test ends, the work still on
 * its way to the main thread lands while this application lives, and Glide, a process-wide
 * singleton, is shut down: otherwise a late callback can run in the next test's setup, before its
 * application exists.
 */
class TestTribuApplication : TribuApplication() {
    override fun onTerminate() {
        var quiet = 0
        val end = System.currentTimeMillis() + 2000
        while (quiet < 10 && System.currentTimeMillis() < end) {
            quiet = if (shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        Glide.tearDown()
        super.onTerminate()
    }
}
