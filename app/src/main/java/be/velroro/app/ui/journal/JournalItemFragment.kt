/*
 * Shows one journal page in a PageLayout and sends its edits to the backend through
 * JournalItemViewModel, which is created with this page's id and tribe name. A click on a block
 * records that block in a pending field and then navigates to a picker or editor. The result comes
 * back through the home back-stack entry's SavedStateHandle, and an observer reads the pending
 * field to apply it. A long press opens a copy, paste or clean menu whose copy data lives in
 * SessionService. Every backend call goes through run, which turns failures into a dialog or a
 * message.
 */
package be.velroro.app.ui.journal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import be.velroro.app.R
import be.velroro.app.databinding.MenuDialogJournalBottomBinding
import be.velroro.app.databinding.MenuDialogTextErrorBinding
import be.velroro.app.service.SessionService
import be.velroro.app.util.showAlertDialogConfirmation
import org.koin.android.ext.android.inject
import be.velroro.app.ui.home.HomeFragmentDirections
import be.velroro.app.ui.journal.dialog.TileBottomSheetDialogFragment
import be.velroro.app.ui.journal.page.TextEditorFragment
import be.velroro.app.util.showErrorMessage
import be.velroro.journal.pagelayout.PageLayoutListener
import be.velroro.journal.pagelayout.widget.IBlockView
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import be.velroro.journal.pagelayout.PageLayout
import be.velroro.journal.pagelayout.model.BlockConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import timber.log.Timber

/**
 * Loads medium as a Bitmap. When thumbnail is not null, it is requested in parallel as a preview,
 * and Glide delivers it to the same target. So onBitmapReady can run twice: first with the
 * preview, then with the full image.
 */
fun Uris.resolveBitmapWithGlide(
    view: View,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL,
    onBitmapReady: (bitmap: Bitmap) -> Unit
) {
    // CustomTarget accepts only positive sizes or SIZE_ORIGINAL, so 0 is mapped to SIZE_ORIGINAL.
    // For example, width 0 and height 300 give a target of original width by 300.
    var mWidth = width
    var mHeight = height
    if (width == 0 || width == Target.SIZE_ORIGINAL) {
        mWidth = Target.SIZE_ORIGINAL
        Timber.w("${medium} > width is not set, use orignal width")
    }
    if (height == 0 || height == Target.SIZE_ORIGINAL) {
        mHeight = Target.SIZE_ORIGINAL
        Timber.w("${medium} > height is not set, use orignal height")
    }
    // When thumbnail is null this stays null, and thumbnail(null) loads the medium with no
    // preview.
    val thumbnailRequest = this.thumbnail?.run {
        Glide.with(view).asBitmap().load(this)
    }
    // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk.
    // dontAnimate delivers each bitmap without a transition.
    Glide.with(view).asBitmap().load(this.medium)
        .thumbnail(thumbnailRequest)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(object : CustomTarget<Bitmap>(mWidth, mHeight) {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // The transition is ignored, since dontAnimate means none is applied.
                onBitmapReady.invoke(resource)
            }

            // A failure is only logged, so onBitmapReady is never called and the caller gets no
            // signal.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                Timber.w("$this > error while loading image, error : $errorDrawable")
            }

            // The target keeps no bitmap, so there is nothing to release here.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

/**
 * One page of the album: its title, subtitle, page numbers and paddings as JournalPageItem
 * computes them, and its blocks (arguments JournalItemFragmentArgs).
 */
class JournalItemFragment : Fragment() {

    /**
     * This is lazy because arguments exist only after the fragment is created; the viewModel
     * factory below reads it on first access.
     */
    private val args by lazy { JournalItemFragmentArgs.fromBundle(requireArguments()) }
    /** The block waiting for the photo or the text its screen hands back. */
    private var pendingImageOrder: Int? = null
    /**
     * The whole block is kept so the edited text can either create a block (empty id) or update an
     * existing one.
     */
    private var pendingText: TextBlockConfigItem? = null
    private val sessionService: SessionService by inject()
    /**
     * The Koin parameters give the view model this page's id and tribe name.
     */
    val viewModel: JournalItemViewModel by viewModel { parametersOf(args.pageId, args.tribeName) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.journal_item_fragment, container, false)
        val pageLayout = view.findViewById<PageLayout>(R.id.page_layout)
        // Destinations use HomeFragmentDirections actions, and their results are read from the
        // home back-stack entry below.
        val navController = NavHostFragment.findNavController(this)
        pageLayout.setClickListener(object : PageLayoutListener {
            override fun onPageClicked(sender: PageLayout) {}
            // Any block's long press opens the menu for the whole page.
            override fun onLongPress(sender: PageLayout, blockView: IBlockView, blockConfig: BlockConfig, event: MotionEvent) =
                showPageMenu(view)
            override fun onTouchEvent(sender: PageLayout, blockView: IBlockView, blockConfig: BlockConfig, event: MotionEvent) {
                // a photo dropped on another image block takes its place
                val target = sender.blockAt(event.x, event.y) as? ImageBlockConfigItem ?: return
                // Nothing is reordered until the page has loaded and the dragged block is an image
                // block that has an id.
                val page = viewModel.page.value ?: return
                if (blockConfig !is ImageBlockConfigItem || blockConfig.id.isEmpty()) return
                run(view) {
                    // A block dragged from order 2 onto order 0 calls updateBlockOrder with 2 and
                    // 0; a null subscription is sent as STANDARD.
                    viewModel.updateBlockOrder(page.journalId, blockConfig.id, blockConfig.order, target.order,
                        page.subscription ?: be.velroro.app.network.response.model.SubscribeType.STANDARD)
                }
            }
            override fun onBlockClicked(sender: PageLayout, blockView: IBlockView, blockConfig: BlockConfig) {
                when (blockConfig) {
                    is ImageBlockConfigItem -> if (blockConfig.id.isEmpty()) {
                        // An empty id means the block has no photo, so its order is kept for the
                        // PICKED_IMAGE_ID observer before the tile picker opens.
                        pendingImageOrder = blockConfig.order
                        navController.navigate(HomeFragmentDirections.actionHomeFragmentToTileBottomSheetDialogFragment())
                    } else {
                        val page = viewModel.page.value ?: return
                        // The editor gets the block id, the PageLayout size in pixels, the journal
                        // id and the premium flag.
                        navController.navigate(HomeFragmentDirections.actionHomeFragmentToEditImageBlockFragment(
                            blockConfig.id, sender.width, sender.height, page.journalId, page.isPremium))
                    }
                    is TextBlockConfigItem -> {
                        // This is set before navigating so the EDITED_TEXT observer knows which
                        // block the text belongs to; the editor starts from the current content.
                        pendingText = blockConfig
                        navController.navigate(HomeFragmentDirections.actionHomeFragmentToHtmlTextEditorFragment(blockConfig.content))
                    }
                    else -> {}
                }
            }
        })
        // getBackStackEntry throws IllegalArgumentException when homeFragment is not on the back
        // stack.
        val home = navController.getBackStackEntry(R.id.homeFragment).savedStateHandle
        // a result is cleared, not removed: a removed key's LiveData is no longer fed
        home.getLiveData<String?>(TileBottomSheetDialogFragment.PICKED_IMAGE_ID).observe(viewLifecycleOwner) { imageId ->
            if (imageId == null) return@observe
            // Every page in the pager observes the same handle, so only the page that started the
            // pick has an order and acts on the result.
            val order = pendingImageOrder ?: return@observe
            pendingImageOrder = null
            // Both the pending order and the key are cleared first, so a value delivered again
            // after the view is recreated creates nothing twice.
            home[TileBottomSheetDialogFragment.PICKED_IMAGE_ID] = null
            run(view) { viewModel.createImageOfBlockConfig(args.pageId, order, imageId) }
        }
        home.getLiveData<String?>(TextEditorFragment.EDITED_TEXT).observe(viewLifecycleOwner) { text ->
            if (text == null) return@observe
            val block = pendingText ?: return@observe
            pendingText = null
            home[TextEditorFragment.EDITED_TEXT] = null
            run(view) {
                // An empty id creates a block at its order; otherwise the block is updated, with a
                // null journal id if the page has not loaded.
                if (block.id.isEmpty()) viewModel.createTextBlock(block.order, text)
                else viewModel.updateTextBlock(block.id, text, viewModel.page.value?.journalId)
            }
        }
        view.findViewById<View>(R.id.button_change_layout).setOnClickListener {
            val page = viewModel.page.value ?: return@setOnClickListener
            // Only image blocks that already hold a photo are counted; a null layout id is sent as
            // an empty string.
            val photos = page.blockConfig.count { it is ImageBlockConfigItem && it.id.isNotEmpty() }
            navController.navigate(HomeFragmentDirections.actionHomeFragmentToLayoutFragment(
                args.pageId, page.isPremium, photos, page.journalId, page.currentLayoutId ?: "", page.isKids))
        }
        // Each emission rebinds every view from the new page.
        viewModel.page.observe(viewLifecycleOwner) { page ->
            view.findViewById<TextView>(R.id.text_page_title).apply {
                text = page.title
                visibility = page.titleVisibility
            }
            view.findViewById<TextView>(R.id.text_page_subtitle).apply {
                text = page.subtitle
                visibility = page.getSubtitleVisibilityRes()
            }
            view.findViewById<TextView>(R.id.text_page_second_subtitle).apply {
                text = page.subtitle
                visibility = page.secondSubtitleVisibility
            }
            view.findViewById<TextView>(R.id.text_order_left).text = page.getOrderLeft()
            view.findViewById<TextView>(R.id.text_order_right).text = page.getOrderRight()
            view.findViewById<TextView>(R.id.text_center_premium).text = page.getMessageCenterPremium()
            // A size of 210 by 297 gives the ratio "210:297", and requestLayout applies it; a null
            // size keeps the previous ratio.
            page.size?.let { size ->
                val frame = view.findViewById<View>(R.id.frame_page)
                (frame.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "${size.width}:${size.height}"
                frame.requestLayout()
            }
            // Only the top padding is set, truncated to whole pixels, so 12.7 becomes 12.
            pageLayout.setPadding(0, page.getPaddingPage3().toInt(), 0, 0)
            pageLayout.setBlocks(page.blockConfig.map { it as BlockConfig })
        }
        return view
    }

    /** Copy this page, paste the copied one here, or clean this page (the last two confirmed). */
    private fun showPageMenu(view: View) {
        // The menu does not open until the page has loaded.
        val page = viewModel.page.value ?: return
        val dialog = BottomSheetDialog(requireContext())
        val menu = MenuDialogJournalBottomBinding.inflate(layoutInflater)
        menu.actionCopyPage.setOnClickListener {
            // The copy lives in SessionService, so another page can paste it; a null subscription
            // or layout is stored as an empty string.
            sessionService.journalIdCopied = page.journalId
            sessionService.pageIdCopied = args.pageId
            sessionService.subscriptionType = page.subscription?.name ?: ""
            sessionService.layoutIdToPaste = page.currentLayoutId ?: ""
            dialog.dismiss()
        }
        // Paste is enabled only when a page was copied, it is not this page, and it comes from the
        // same journal. A copy of page A in journal J enables paste on page B of J, but not on A
        // or in another journal.
        menu.actionPastePage.isEnabled = sessionService.pageIdCopied.isNotEmpty() && sessionService.pageIdCopied != args.pageId &&
            sessionService.journalIdCopied == page.journalId
        menu.actionPastePage.setOnClickListener {
            dialog.dismiss()
            showAlertDialogConfirmation(requireContext()) {
                // The paste calls the repository directly with the copied page info from the
                // session.
                run(view) { viewModel.journalRepository.pastePage(args.pageId, sessionService.getCopiedPageInfo()) }
            }
        }
        menu.actionCleanPage.setOnClickListener {
            dialog.dismiss()
            showAlertDialogConfirmation(requireContext()) { run(view) { viewModel.journalRepository.cleanPage(args.pageId) } }
        }
        dialog.setContentView(menu.root)
        dialog.show()
    }

    /** Sends an edit to the backend; a text it refuses is told in a dialog, other failures in a message. */
    private fun run(view: View, action: suspend () -> Unit) {
        // The coroutine runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                action()
            } catch (e: retrofit2.HttpException) {
                // A 422 response shows the text error sheet; any other HTTP code or exception
                // shows the generic error message.
                if (e.code() == 422) {
                    val dialog = BottomSheetDialog(requireContext())
                    val error = MenuDialogTextErrorBinding.inflate(layoutInflater)
                    error.actionOk.setOnClickListener { dialog.dismiss() }
                    dialog.setContentView(error.root)
                    dialog.show()
                } else view.showErrorMessage(null)
            } catch (e: Exception) {
                view.showErrorMessage(null)
            }
        }
    }
}
