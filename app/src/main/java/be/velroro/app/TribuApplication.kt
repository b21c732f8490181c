package be.velroro.app

import android.app.Application
import com.chibatching.kotpref.Kotpref
import com.jakewharton.threetenabp.AndroidThreeTen
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber

open class TribuApplication : Application() {

    companion object {
        /** The photos shown on each album page, by page id. */
        val idImages: MutableMap<String, List<SharedImage>> = mutableMapOf()

        /** Screen density, read from the display metrics when the application starts. */
        var densityFactor: Float = 1F
    }

    override fun onCreate() {
        super.onCreate()
        densityFactor = resources.displayMetrics.density
        if (Timber.treeCount() == 0) Timber.plant(Timber.DebugTree())
        AndroidThreeTen.init(this)
        Kotpref.init(this)
        stopKoin()
        startKoin {
            androidContext(this@TribuApplication)
            modules(appModules)
        }
    }
}
