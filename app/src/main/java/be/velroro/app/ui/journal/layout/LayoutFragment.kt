/*
 * Lets the user pick photos for a journal page and then one of the layouts that fits that many
 * photos, and also adds a Glide helper that loads a Uri as a Bitmap. Tapping photos in the grid
 * runs choose, which edits the view model's shared images list and writes its size to
 * numberOfPhoto; the view model turns that count into the layouts list the fragment observes.
 * Picking a layout applies it through JournalRepository, fills the layout's image blocks with the
 * chosen photos and navigates back.
 */
package be.velroro.app.ui.journal.layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import be.velroro.app.R
import be.velroro.app.repository.JournalRepository
import be.velroro.app.ui.tile.TileAdapter
import be.velroro.app.util.showErrorMessage
import be.velroro.journal.pagelayout.model.ImageBlockConfig
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target

import timber.log.Timber

/**
 * Loads the Uri as a Bitmap at the requested size and hands it to onBitmapReady, which runs only
 * if the load succeeds.
 */
fun Uri.resolveBitmapWithGlide(
    view: View,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL,
    onBitmapReady: (bitmap: Bitmap) -> Unit
) {
    // These are mutable copies so that a zero size can be swapped for SIZE_ORIGINAL below.
    var requestWidth = width
    var requestHeight = height

    // A zero size is replaced by SIZE_ORIGINAL because Glide's CustomTarget throws on dimensions
    // that are neither positive nor SIZE_ORIGINAL.
    if(requestWidth == 0 || requestWidth == Target.SIZE_ORIGINAL) Target.SIZE_ORIGINAL.also {
        requestWidth = it
        Timber.w("$this > width is not set, use orignal width")
    }
    if(requestHeight == 0 || requestHeight == Target.SIZE_ORIGINAL) Target.SIZE_ORIGINAL.also {
        requestHeight = it
        Timber.w("$this > height is not set, use orignal height")
    }

    // The request is tied to the given view, so it follows that view's lifecycle.
    Glide.with(view)
        .asBitmap()
        .load(this)
        .into(object : CustomTarget<Bitmap>(requestWidth, requestHeight) {
            // This target keeps no reference to the bitmap, so there is nothing to drop when the
            // request is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {
                // Implementation not necessary
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
            ) {
                // Runs only on success. On failure the callback never runs and the error is only
                // logged.
                onBitmapReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // Here this is the CustomTarget object and not the Uri, so the log prints the
                // target.
                Timber.w("$this > error while loading image, error : $errorDrawable")
            }
        })
}

/**
 * Another layout for a page (arguments LayoutFragmentArgs): the photos chosen below give the
 * photo count, the layouts for that count are offered (premium only for premium albums, kids only
 * for kids albums), and picking one gives it to the page.
 */
class LayoutFragment : Fragment() {
    /**
     * This is lazy because requireArguments only works once the fragment has its arguments, and it
     * throws if they are missing.
     */
    private val args by lazy { LayoutFragmentArgs.fromBundle(requireArguments()) }
    /**
     * The page id and journal flags reach the view model as Koin parameters, read through args on
     * first access.
     */
    private val viewModel: LayoutFragmentViewModel by viewModel {
        parametersOf(args.pageId, args.journalIsPremium, args.journalIsKids)
    }
    private val journalRepository: JournalRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_fragment, container, false)
        val navController = NavHostFragment.findNavController(this)
        view.findViewById<Toolbar>(R.id.layout_toolbar).apply {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { navController.navigateUp() }
        }
        val layouts = LayoutAdapter(args.pageId, args.journalIsKids)
        // The clicked page's tag holds the layout id, and picked is the matching layout model
        // found by that id.
        layouts.pageClicked = { page ->
            val picked = layouts.layouts.find { it.id == page.tag }
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // A tag that is not a String throws here and ends in the catch below.
                    journalRepository.changeLayout(args.pageId, page.tag as String)
                    // the photos chosen fill its image blocks, in the order chosen
                    picked?.blocks?.filterIsInstance<ImageBlockConfig>()?.zip(picked.imagesToChoose)?.forEach { (block, photo) ->
                        journalRepository.createImageBlock(args.pageId, block.order, photo.id)
                    }
                    // Navigation happens only after the layout change and every image block have
                    // been saved. zip stops at the shorter list: with 3 image blocks and 2 chosen
                    // photos, only 2 blocks are created.
                    navController.navigateUp()
                } catch (e: Exception) {
                    // Any failure leaves the user on this screen with a generic error.
                    view.showErrorMessage(null)
                }
            }
        }
        view.findViewById<RecyclerView>(R.id.recyclerview_layouts).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = layouts
        }
        viewModel.pages.observe(viewLifecycleOwner) { models ->
            layouts.layouts = models
            // The selection is worked out again for each new list, so the current layout stays
            // highlighted.
            layouts.selectedPos = layouts.getPosById(args.currentLayoutId)
            layouts.notifyDataSetChanged()
        }
        viewModel.numberOfPhoto.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.text_layout_photo_count).text = getString(R.string.layout_photo_count, it)
        }
        // This seeds the count from the arguments, which starts the first layout query. Later,
        // choose overwrites it with the number of photos picked.
        viewModel.numberOfPhoto.value = args.photoCount

        // Only ChildItemLayout taps reach choose, so taps on month headers do nothing.
        val photos = TileAdapter<BaseItemLayout>({ it.layoutId }, { it.uniqueId }) { item, holder ->
            item.bind(holder, { clicked -> (clicked as? ChildItemLayout)?.let { choose(it) } }, null)
        }
        view.findViewById<RecyclerView>(R.id.recyclerview_layout_photos).apply {
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            adapter = photos
        }
        // parents is deferred, so await suspends until the tile LiveData exists and only then
        // observes it for the view's lifetime.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.parents.await().observe(viewLifecycleOwner) { photos.submitList(it) }
        }
        return view
    }

    /** A photo tapped is chosen, or no longer; the chosen ones are numbered in order. */
    private fun choose(item: ChildItemLayout) {
        // Does nothing once the view is gone.
        val adapter = view?.findViewById<RecyclerView>(R.id.recyclerview_layout_photos)?.adapter ?: return
        // A tap toggles the photo: an unselected photo is added to the end of images, and a
        // selected one is removed.
        if (item.getIsSelected()) {
            item.setIsSelectedToFalse()
            viewModel.images.removeAll { it.id == item.imageItem.id }
        } else {
            item.setIsSelectedToTrue()
            viewModel.images.add(ImageIdUri(item.imageItem.id, item.imageItem.uri))
        }
        @Suppress("UNCHECKED_CAST")
        (adapter as TileAdapter<BaseItemLayout>).currentList.filterIsInstance<ChildItemLayout>().forEach { child ->
            child.setPos(viewModel.images.indexOfFirst { it.id == child.imageItem.id } + 1)
        }
        // Changing the count makes the view model query layouts for the new number of image
        // blocks.
        viewModel.numberOfPhoto.value = viewModel.images.size
        adapter.notifyDataSetChanged()
    }
}
