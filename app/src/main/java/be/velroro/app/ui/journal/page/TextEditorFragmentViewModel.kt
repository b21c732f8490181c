package be.velroro.app.ui.journal.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The text of a text block being written; at most counterMaxLength characters. */
class TextEditorFragmentViewModel(initialText: String?) : ViewModel() {
    val counterMaxLength: Int = MAX_LENGTH
    val singleLine: Boolean = false
    val lines: Int = 8
    val text = MutableLiveData(initialText ?: "")

    companion object {
        const val MAX_LENGTH = 500
    }
}
