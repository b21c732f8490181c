package be.velroro.app.ui.journal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import be.velroro.app.R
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
    var thumbnailRequest = this.thumbnail?.run {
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
                onBitmapReady.invoke(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                Timber.w("$this > error while loading image, error : $errorDrawable")
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

/**
 * One page of the album: its title, subtitle, page numbers and paddings as JournalPageItem
 * computes them, and its blocks (arguments JournalItemFragmentArgs).
 */
class JournalItemFragment : Fragment() {

    private val args by lazy { JournalItemFragmentArgs.fromBundle(requireArguments()) }
    val viewModel: JournalItemViewModel by viewModel { parametersOf(args.pageId, args.tribeName) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.journal_item_fragment, container, false)
        val pageLayout = view.findViewById<PageLayout>(R.id.page_layout)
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
            page.size?.let { size ->
                val frame = view.findViewById<View>(R.id.frame_page)
                (frame.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "${size.width}:${size.height}"
                frame.requestLayout()
            }
            pageLayout.setPadding(0, page.getPaddingPage3().toInt(), 0, 0)
            pageLayout.setBlocks(page.blockConfig.map { it as BlockConfig })
        }
        return view
    }
}
