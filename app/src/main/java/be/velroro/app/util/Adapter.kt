package be.velroro.app.util

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("android:visibility")
fun View.setVisibility(value: Boolean) {
    visibility = when (value) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * Formats the counter into the given text and shows it.
 */
@BindingAdapter(value = ["counter", "counter_text"], requireAll = true)
fun TextView.setCounter(counter: Int, counterText: String) {
    // counter_text must contain a format specifier such as %d; for example, "%d new" with 3 shows
    // "3 new".
    text = String.format(counterText, counter)
}
