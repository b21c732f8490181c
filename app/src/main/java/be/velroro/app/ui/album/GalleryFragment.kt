/*
 * Shows the device's photos in a three-column grid and lets the user pick several before sending
 * them. The view model supplies the albums, the current album and its photos as LiveData; each
 * album becomes a toolbar menu item that sets the current album, and the send item passes the
 * picked photos, parsed back into URIs, to postImageUpload. Picks live in the fragment's own list
 * of data strings, in tap order, so each tile's badge number is its place in that list plus one. A
 * one-time navigateToHome event then pops back to home.
 */
package be.velroro.app.ui.album

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import be.velroro.app.R
import be.velroro.app.databinding.GalleryFragmentBinding
import be.velroro.app.databinding.GalleryPhotoItemBinding
import be.velroro.app.ui.tile.BaseViewHolder
import be.velroro.app.ui.tile.TileAdapter
import be.velroro.app.util.setGlideUriDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The device's albums and photos: several photos are picked, then sent to the current tribe's
 * upload queue, and the app goes back home (argument fromDialogTile as the action passes it).
 */
class GalleryFragment : Fragment() {

    private val viewModel: GalleryViewModel by viewModel()
    /**
     * Data strings of the picked photos in the order they were tapped; the list is held by the
     * fragment instance, not by the view model.
     */
    private val selected = mutableListOf<String>()

    /**
     * The first lambda gives every tile the same layout, the second keys a tile by its photo id,
     * and binding is left to bind below.
     */
    private val adapter = TileAdapter<PhotoItem>({ R.layout.gallery_photo_item }, { it.id }) { item, holder -> bind(item, holder) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = GalleryFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val toolbar = binding.toolbar as Toolbar
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        binding.recyclerview.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerview.adapter = adapter
        // Each emission rebuilds the whole menu: clear first so albums are not added twice, then
        // the send item again after the albums so it is always there.
        viewModel.albums.observe(viewLifecycleOwner) { albums ->
            toolbar.menu.clear()
            albums.forEach { album -> toolbar.menu.add(album.displayName).setOnMenuItemClickListener { viewModel.currentAlbum.value = album; true } }
            toolbar.menu.add(0, R.id.menu_gallery_send, 0, R.string.gallery_send).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        // Album items consume their own clicks through the listeners set above; this one answers
        // true only for send, which does nothing while no photo is picked.
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_gallery_send && selected.isNotEmpty()) viewModel.postImageUpload(selected.map { Uri.parse(it) })
            item.itemId == R.id.menu_gallery_send
        }
        viewModel.currentAlbum.observe(viewLifecycleOwner) { toolbar.title = it?.displayName }
        viewModel.photos.observe(viewLifecycleOwner) { adapter.submitList(it ?: emptyList()) }
        viewModel.navigateToHome.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { NavHostFragment.findNavController(this).popBackStack(R.id.homeFragment, false) }
        }
        return binding.root
    }

    /**
     * Sets the photo, the take-photo button and the pick badge of one tile, and makes a tap toggle
     * the pick.
     */
    private fun bind(item: PhotoItem, holder: BaseViewHolder) {
        // a tile bound again keeps the binding of its first bind
        val binding = DataBindingUtil.getBinding<GalleryPhotoItemBinding>(holder.containerView) ?: GalleryPhotoItemBinding.bind(holder.containerView)
        binding.viewmodel = item
        binding.buttonTakePhoto.visibility = if (item.isButton) View.VISIBLE else View.GONE
        binding.photo.setGlideUriDialog(Uri.parse(item.data), null)
        // The index gives the badge number; for example, the third photo picked shows 3, and an
        // unpicked photo gets -1, which hides the badge.
        val position = selected.indexOf(item.data)
        binding.photoItemSelection.isSelected = position >= 0
        binding.photoTextSelection.visibility = if (position >= 0) View.VISIBLE else View.GONE
        binding.photoTextSelection.text = "${position + 1}"
        holder.containerView.setOnClickListener {
            // remove returns false when the photo was not picked, so it is then added at the end;
            // removing shifts the numbers of later picks, with picks A, B, C becoming B 1 and C 2
            // once A is dropped, so every tile is rebound.
            if (!selected.remove(item.data)) selected.add(item.data)
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }
}
