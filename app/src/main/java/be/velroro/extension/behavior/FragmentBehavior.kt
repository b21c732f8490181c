package be.velroro.extension.behavior

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import java.lang.ref.WeakReference

/**
 * A piece of a fragment's behaviour that follows its lifecycle once added as an observer.
 */
open class FragmentBehavior(
    private val _fragment: WeakReference<Fragment>,
    private val _context: WeakReference<Context>
) : DefaultLifecycleObserver {
    val fragment: Fragment
        get() = _fragment.get()!!

    val context: Context
        get() = _context.get()!!
}
