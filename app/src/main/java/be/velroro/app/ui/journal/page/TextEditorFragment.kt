/*
 * Edits the text of a block, which arrives in the "text" argument, and hands the result back
 * through navigation. The view model is built with that argument as its first text, and the
 * binding shows it. The back arrow leaves without returning anything. The save item writes the
 * current text into the previous back stack entry's saved state and then leaves.
 */
package be.velroro.app.ui.journal.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import be.velroro.app.R
import be.velroro.app.databinding.TextEditorFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Writes the text of a text block (argument text); saving hands it back to the page. */
class TextEditorFragment : Fragment() {
    /**
     * A missing "text" argument passes null here, and the view model turns null into an empty
     * text.
     */
    private val viewModel: TextEditorFragmentViewModel by viewModel { parametersOf(arguments?.getString("text")) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TextEditorFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setTextEditorItem(viewModel)
        val navController = NavHostFragment.findNavController(this)
        (binding.toolbar as Toolbar).apply {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { navController.navigateUp() }
            menu.add(0, R.id.menu_text_save, 0, R.string.text_editor_save).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                // The text is stored before navigateUp so that it is already waiting in the
                // previous entry's saved state when that screen comes back. A null text is stored
                // as an empty string. The listener returns navigateUp's Boolean to tell the
                // toolbar whether the click was handled.
                navController.previousBackStackEntry?.savedStateHandle?.set(EDITED_TEXT, viewModel.text.value ?: "")
                navController.navigateUp()
            }
        }
        return binding.root
    }

    companion object {
        /**
         * The saved-state key under which the edited text is handed back.
         */
        const val EDITED_TEXT = "editedText"
    }
}
