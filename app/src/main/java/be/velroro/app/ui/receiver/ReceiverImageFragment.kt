/*
 * Lets the user choose the tribes that receive photos shared from another app, then sends those
 * photos. The arguments supply the image URIs and whether to close the whole activity at the end.
 * The tribe list is drawn by an adapter that reads its selection from the view model's chosen set.
 * Taps toggle tribes in that set, and the send button passes the URIs to the view model. The
 * one-shot done event either closes the screen or shows an error.
 */
package be.velroro.app.ui.receiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import be.velroro.app.R
import be.velroro.app.databinding.ReceiverImageFragmentBinding
import be.velroro.app.ui.album.ImportTribeAdapter
import be.velroro.app.ui.album.ImportTribeFragmentArgs
import be.velroro.app.util.showErrorMessage
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Photos shared from another app: the tribes to send them to (arguments ImportTribeFragmentArgs). */
class ReceiverImageFragment : Fragment() {

    private val viewModel: ReceiveImageFragmentViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = ImportTribeFragmentArgs.fromBundle(requireArguments())
        val binding = ReceiverImageFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        // The tracker only answers isSelected, and it answers from viewModel.chosen, so the view
        // model's set is the single record of which tribes are selected.
        val adapter = ImportTribeAdapter(selectionTracker = object : SelectionTracker<String>() {
            override fun isSelected(key: String) = key in viewModel.chosen
        })
        // Only the tapped row is redrawn after its id is toggled, so its selected look follows the
        // set.
        adapter.itemClick = { tribe ->
            viewModel.toggle(tribe.id)
            adapter.notifyItemChanged(adapter.getPositionWithId(tribe.id))
        }
        binding.root.findViewById<RecyclerView>(R.id.recyclerview_tribes).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        // A user who is not signed in sees a notice and cannot send. In that case loadTribes
        // returns at once and the list stays empty.
        binding.notConnected.visibility = if (viewModel.isConnected) View.GONE else View.VISIBLE
        binding.back.isEnabled = viewModel.isConnected
        viewModel.tribes.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.loading.observe(viewLifecycleOwner) { binding.loadingGroup.visibility = if (it) View.VISIBLE else View.GONE }
        binding.back.setOnClickListener { viewModel.send(args.imagePaths.toList()) }
        binding.cancel.setOnClickListener { close(args.closeActivity) }
        // The Event is consumed once, so a result already handled is not acted on again when the
        // view re-observes, for example after a rotation.
        viewModel.done.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { success ->
                if (success) close(args.closeActivity) else binding.root.showErrorMessage(null)
            }
        }
        // Runs on each view creation; the view model sets the loading flag while the profile and
        // tribes load.
        viewModel.loadTribes()
        return binding.root
    }

    private fun close(closeActivity: Boolean) {
        // Shared from outside the app, the activity is finished to return to the sender. Otherwise
        // the screen pops back within the app's navigation.
        if (closeActivity) requireActivity().finish() else NavHostFragment.findNavController(this).navigateUp()
    }
}
