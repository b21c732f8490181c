/*
 * Lists the tribe's photos from the view model's parents LiveData in a three-column staggered
 * grid. Picking a photo writes its id under PICKED_IMAGE_ID into the previous back stack entry's
 * saved state, where the screen below can read it, then dismisses; the add tile dismisses and
 * opens selectAlbumFragment with fromDialogTile set. The switch drives setIsNotFiltered, and a
 * failed paginated request is ignored.
 */
package be.velroro.app.ui.journal.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import be.velroro.app.R
import be.velroro.app.databinding.TileBottomSheetDialogFragmentBinding
import be.velroro.app.ui.tile.BaseItem
import be.velroro.app.ui.tile.TileAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The tribe's photos by month, to put one into an image block; the "not used yet" switch hides
 * the photos already in the album; the add tile opens the gallery.
 */
class TileBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private val viewModel: TileBottomSheetDialogFragmentViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TileBottomSheetDialogFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val navController = NavHostFragment.findNavController(this)
        // Each item gives its own layout and unique id and binds itself, with the pick, add and no
        // third callback.
        val adapter = TileAdapter<BaseItem>({ it.layoutId }, { it.uniqueId }) { item, holder ->
            item.bind(holder, { picked ->
                navController.previousBackStackEntry?.savedStateHandle?.set(PICKED_IMAGE_ID, picked.id)
                dismiss()
            }, null, {
                dismiss()
                navController.navigate(R.id.selectAlbumFragment, Bundle().apply { putBoolean("fromDialogTile", true) })
            })
        }
        binding.recyclerview.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerview.adapter = adapter
        // The switch means "filtered" while the view model holds the opposite flag, so it starts
        // checked only when that flag is false; a null value leaves it unchecked.
        binding.switchFilter.isChecked = viewModel.isNotFiltered.value?.peekContent() == false
        binding.switchFilter.setOnCheckedChangeListener { _, filtered -> viewModel.setIsNotFiltered(!filtered) }
        viewLifecycleOwner.lifecycleScope.launch {
            // parents is awaited first, so the list is observed before paging starts; the empty
            // view shows whenever no item has type 1.
            viewModel.parents.await().observe(viewLifecycleOwner) { items ->
                adapter.submitList(items)
                binding.frameEmptyRecyclerview.visibility = if (items.none { it.type == 1 }) View.VISIBLE else View.GONE
            }
            // A failure is swallowed and the grid keeps what parents already holds.
            try {
                viewModel.imagesRequestPaginated()
            } catch (e: Exception) {
                // the stored photos are offered then
            }
        }
        return binding.root
    }

    companion object {
        /**
         * The key the screen below must read in its saved state.
         */
        const val PICKED_IMAGE_ID = "pickedImageId"
    }
}
