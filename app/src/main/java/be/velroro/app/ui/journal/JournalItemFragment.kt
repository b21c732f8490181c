package be.velroro.app.ui.journal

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
