/*
 * Shows the photos tab for the current tribe. The photos appear either in a three-column grid or
 * in a single-column feed, and the two views swap one adapter and layout manager on the same
 * RecyclerView. The view model supplies deferred LiveData for the tribe name and the two item
 * lists. Once awaited, these feed the toolbar subtitle and the adapters. Loading, paging and
 * pull-to-reset share one runner that shows an error header on failure and always clears the
 * spinners. A separate upload view model drives the progress bar. Guides and the subscription
 * alert are one-off overlays controlled by flags in the view model.
 */
package be.velroro.app.ui.tile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import be.velroro.app.R
import be.velroro.app.databinding.MenuDialogNotSubscribedBinding
import be.velroro.app.databinding.MenuDialogTileBottomBinding
import be.velroro.app.databinding.TileFragmentBinding
import be.velroro.app.repository.UserRepository
import be.velroro.app.ui.home.HomeFragmentDirections
import be.velroro.app.util.showErrorMessage
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The photos tab: the tribe's photos by month in a grid, or in a feed with their creator, with
 * paging, pull to reset, the upload progress, the guides and the subscription alert.
 */
class TileFragment : Fragment() {

    private val tileViewModel: TileViewModel by viewModel()
    private val uploadPhotoViewModel: UploadPhotoViewModel by viewModel()
    private val userRepository: UserRepository by inject()
    private lateinit var binding: TileFragmentBinding

    /**
     * The adapters are fields, so they outlive a recreated view. In the grid, a tap opens the
     * photo, a long press opens the menu, and the empty callback starts adding photos. In the
     * feed, the secondary click also opens the menu.
     */
    private val gridAdapter = TileAdapter<BaseItem>({ it.layoutId }, { it.uniqueId }) { item, holder ->
        item.bind(holder, { openPhoto(it.id) }, { showPhotoMenu(it.id) }, { addPhotos() })
    }
    private val feedAdapter = TileAdapter<BaseFeedItem>({ it.layoutId }, { it.uniqueId }) { item, holder ->
        item.bind(holder, { openPhoto(it.id) }, { showPhotoMenu(it.id) }, { showPhotoMenu(it.id) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TileFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.emptyRecycler.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        binding.emptyRecycler.adapter = FakeAdapter().apply { itemClick = { addPhotos() } }
        binding.buttonAddPhoto.setOnClickListener { addPhotos() }
        binding.buttonEmpty.setOnClickListener { addPhotos() }
        // The mode is both saved and posted as an Event. The observer reads it with peekContent,
        // so a recreated view applies the last mode again instead of seeing the event as already
        // consumed.
        binding.buttonGridOn.setOnClickListener { tileViewModel.setFeedModeIsOn(false); tileViewModel.isFeedMode.value = be.velroro.app.util.Event(false) }
        binding.buttonFeedOn.setOnClickListener { tileViewModel.setFeedModeIsOn(true); tileViewModel.isFeedMode.value = be.velroro.app.util.Event(true) }
        binding.buttonReset.setOnClickListener { reset() }
        binding.swipeRefresh.setOnRefreshListener { reset() }
        binding.buttonError.setOnClickListener { load() }
        // Paging starts on a downward scroll once the last item is visible. For example, with 30
        // items, nextPage runs when position 29 is visible and dy is positive. Each extra scroll
        // step at the end asks again.
        binding.mainRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                if (dy > 0 && manager.findLastVisibleItemPosition() >= (recyclerView.adapter?.itemCount ?: 0) - 1) nextPage()
            }
        })
        observe()
        showGuides()
        load()
        return binding.root
    }

    private fun observe() {
        // Switching mode replaces both the layout manager and the adapter, so the list is rebuilt
        // from the other adapter's current items.
        tileViewModel.isFeedMode.observe(viewLifecycleOwner) { event -> showMode(event.peekContent()) }
        // The deferred values are awaited in order, so the grid and feed observers are attached
        // only after the tribe name is available.
        viewLifecycleOwner.lifecycleScope.launch {
            tileViewModel.tribeName.await().observe(viewLifecycleOwner) { tribe ->
                requireParentFragment().view?.findViewById<Toolbar>(R.id.home_toolbar)?.subtitle = tribe?.name
            }
            // The empty placeholder and the list are shown from the grid list only, whichever mode
            // is active.
            tileViewModel.parents.await().observe(viewLifecycleOwner) { items ->
                gridAdapter.submitList(items)
                binding.groupEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                binding.groupRecyclerview.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            }
            tileViewModel.parentsFeed.await().observe(viewLifecycleOwner) { feedAdapter.submitList(it) }
        }
        uploadPhotoViewModel.isUploading.observe(viewLifecycleOwner) { uploading ->
            binding.groupDownload.visibility = if (uploading) View.VISIBLE else View.GONE
        }
        uploadPhotoViewModel.progress.observe(viewLifecycleOwner) { binding.progressBar.progress = it }
        // A count above zero means photos are waiting, and the upload starts again each time the
        // count changes while the tab is showing.
        uploadPhotoViewModel.currentPicture.observe(viewLifecycleOwner) {
            binding.uploading.text = getString(R.string.tile_uploading, it)
            // queued photos are sent as soon as the photos tab shows
            if (it > 0) uploadPhotoViewModel.uploadImageIfNecessary()
        }
        uploadPhotoViewModel.errorMessage.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { binding.root.showErrorMessage(it.first.message ?: it.second) }
        }
        // The blocked flag keeps a second alert from opening while one is on screen or after one
        // has been handled in this view model.
        tileViewModel.showAlertSubscription.observe(viewLifecycleOwner) { alert ->
            if (alert != null && !tileViewModel.menuDialogNotSubscribedIsBlocked) showSubscriptionAlert()
        }
    }

    private fun showMode(feed: Boolean) {
        binding.buttonFeedOn.alpha = if (feed) 1F else 0.4F
        binding.buttonGridOn.alpha = if (feed) 0.4F else 1F
        if (feed) {
            binding.mainRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.mainRecycler.adapter = feedAdapter
        } else {
            binding.mainRecycler.layoutManager = GridLayoutManager(requireContext(), COLUMNS).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Items of type 0 take all three columns, and every other item takes one cell.
                    override fun getSpanSize(position: Int) = if (gridAdapter.getItem(position).type == 0) COLUMNS else 1
                }
            }
            binding.mainRecycler.adapter = gridAdapter
        }
    }

    /** The profile, the first page of photos and the subscription state. */
    private fun load() = runShowingErrors {
        binding.loading.visibility = View.VISIBLE
        tileViewModel.initUser()
        tileViewModel.initTribeIsSubscribed()
    }

    private fun nextPage() = runShowingErrors { tileViewModel.imagesRequestPaginated() }

    private fun reset() = runShowingErrors { tileViewModel.pullToReset() }

    /**
     * Errors raised by the action show the connection error header, and success hides it.
     * Cancellation is rethrown so that a destroyed view does not show an error. The finally block
     * clears the loading spinner and the swipe indicator in every case.
     */
    private fun runShowingErrors(action: suspend () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                action()
                binding.containerHeader.visibility = View.GONE
            } catch (e: CancellationException) {
                // the screen has gone: nothing to tell
                throw e
            } catch (e: Exception) {
                binding.topError.text = getString(R.string.error_lost_internet_connexion_alert_text)
                binding.containerHeader.visibility = View.VISIBLE
            } finally {
                binding.loading.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    /** Guides 1 to 3, each shown once, one after the other. */
    private fun showGuides() {
        // Each triple holds the overlay, its reader and its writer. The first guide whose reader
        // returns true is shown. Tapping it stores false, hides it and looks again. For example,
        // if guide 1 is already done, guide 2 shows, and after the tap guide 3 shows if it is
        // still pending.
        val guides = listOf(
            Triple(binding.constraintGuideFirst, tileViewModel::readShowGuide1, tileViewModel::setShowGuide1),
            Triple(binding.constraintGuideSec, tileViewModel::readShowGuide2, tileViewModel::setShowGuide2),
            Triple(binding.constraintGuideThird, tileViewModel::readShowGuide3, tileViewModel::setShowGuide3)
        )
        val next = guides.firstOrNull { it.second() } ?: return
        next.first.visibility = View.VISIBLE
        next.first.setOnClickListener {
            next.third(false)
            next.first.visibility = View.GONE
            showGuides()
        }
    }

    private fun openPhoto(imageId: String) {
        NavHostFragment.findNavController(this).navigate(HomeFragmentDirections.actionHomeFragmentToPhotoFragment(imageId))
    }

    private fun addPhotos() {
        NavHostFragment.findNavController(this).navigate(HomeFragmentDirections.actionHomeFragmentToSelectAlbumFragment())
    }

    /** Zoom, share or remove a photo. */
    fun showPhotoMenu(imageId: String) {
        val dialog = BottomSheetDialog(requireContext())
        val menu = MenuDialogTileBottomBinding.inflate(layoutInflater)
        menu.actionZoom.setOnClickListener { dialog.dismiss(); openPhoto(imageId) }
        menu.actionShare.setOnClickListener {
            dialog.dismiss()
            // The link is looked up only among the grid's ChildItem entries, matched by id.
            val url = gridAdapter.currentList.filterIsInstance<ChildItem>().find { it.id == imageId }?.imageItem?.uri
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, url.toString()), null))
        }
        menu.actionRemove.setOnClickListener {
            dialog.dismiss()
            // The in-use flag is read inside the coroutine before the removal dialog is built and
            // shown.
            viewLifecycleOwner.lifecycleScope.launch {
                MenuDialog().apply {
                    arguments = Bundle().apply {
                        putString("imageId", imageId)
                        putBoolean("isCurrentlyUsed", tileViewModel.imageIsCurrentlyUsed(imageId))
                    }
                }.show(childFragmentManager, "menu_dialog")
            }
        }
        dialog.setContentView(menu.root)
        dialog.show()
    }

    private fun showSubscriptionAlert() {
        // Set before the dialog opens, so later emissions of the alert LiveData do not open
        // another one.
        tileViewModel.menuDialogNotSubscribedIsBlocked = true
        val dialog = BottomSheetDialog(requireContext())
        val alert = MenuDialogNotSubscribedBinding.inflate(layoutInflater)
        alert.actionSkip.setOnClickListener { tileViewModel.hideSubscriptionAlert(); dialog.dismiss() }
        alert.actionSubscribe.setOnClickListener {
            tileViewModel.hideSubscriptionAlert()
            dialog.dismiss()
            NavHostFragment.findNavController(this).navigate(HomeFragmentDirections.actionHomeFragmentToTribeFragment())
        }
        // Each choice first hides the alert in the view model. This one then fetches the
        // invitation link and opens the share chooser, or shows an error if the fetch fails.
        alert.actionInvitation.setOnClickListener {
            tileViewModel.hideSubscriptionAlert()
            dialog.dismiss()
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    val link = userRepository.getInvitationLink()
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null))
                } catch (e: Exception) {
                    binding.root.showErrorMessage(null)
                }
            }
        }
        dialog.setContentView(alert.root)
        dialog.show()
    }

    companion object {
        /**
         * The grid width in cells, used both by the empty placeholder and by the span lookup.
         */
        const val COLUMNS = 3
    }
}
