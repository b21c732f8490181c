/*
 * Shows one photo with its creator. The photo is looked up in the local database by the imageId
 * argument, and its creator is looked up by the photo's creatorId. Both lookups run off the main
 * thread in the view's coroutine scope. The results are wrapped in TileImageItem and
 * TileCreatorItem and set on the binding, which draws them.
 */
package be.velroro.app.ui.tile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import be.velroro.app.databinding.PhotoFragmentBinding
import be.velroro.app.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/** One photo: its creator, its date and the picture (argument imageId). */
class PhotoFragment : Fragment() {
    private val database: AppDatabase by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PhotoFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        (binding.toolbar as Toolbar).apply {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { NavHostFragment.findNavController(this@PhotoFragment).navigateUp() }
        }
        // The imageId argument is required, and the screen is opened with it from the photos tab.
        val imageId = requireArguments().getString("imageId")!!
        viewLifecycleOwner.lifecycleScope.launch {
            val image = withContext(Dispatchers.IO) { database.imageDao().getImageById(imageId) }
            // A photo without a creatorId gets a null creator, and TileCreatorItem is built with
            // null.
            val creator = withContext(Dispatchers.IO) { image.creatorId?.let { database.memberDao().getMember(it) } }
            binding.imageItem = TileImageItem(image)
            // Both items are set together on the main thread, after both reads have returned.
            binding.creatorItem = TileCreatorItem(creator)
        }
        return binding.root
    }
}
