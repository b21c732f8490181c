package be.velroro.app.ui.journal.layout

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target

import timber.log.Timber

fun Uri.resolveBitmapWithGlide(
    view: View,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL,
    onBitmapReady: (bitmap: Bitmap) -> Unit
) {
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
                Timber.w("$this > error while loading image, error : $errorDrawable")
            }
        })
}
