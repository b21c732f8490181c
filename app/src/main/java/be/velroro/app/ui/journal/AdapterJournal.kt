/*
 * Loads the Uri's image as a Bitmap through Glide, tied to the given view, and hands the decoded
 * bitmap to a callback. A width or height of zero or SIZE_ORIGINAL becomes SIZE_ORIGINAL, with a
 * warning. On failure only a warning is logged, and the callback is not called.
 */
package be.velroro.app.ui.journal

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import timber.log.Timber

fun Uri.resolveBitmapWithGlide(
    view: View,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL,
    onBitmapReady: (bitmap: Bitmap) -> Unit
) {
    var mWidth = width
    var mHeight = height
    // Zero counts as unset, so width 0 loads at the image's natural width. Any other value, for
    // example 300, is passed to Glide unchanged.
    if (width == 0 || width == Target.SIZE_ORIGINAL) {
        mWidth = Target.SIZE_ORIGINAL
        Timber.w("$this > width is not set, use orignal width")
    }
    if (height == 0 || height == Target.SIZE_ORIGINAL) {
        mHeight = Target.SIZE_ORIGINAL
        Timber.w("$this > height is not set, use orignal height")
    }
    // Glide.with(view) scopes the request to the view. The bitmap arrives later through this
    // target, not as a return value.
    Glide.with(view).asBitmap().load(this).into(object : CustomTarget<Bitmap>(mWidth, mHeight) {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                onBitmapReady.invoke(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // Inside the anonymous target, $this is the target object, not the Uri.
                Timber.w("$this > error while loading image, error : $errorDrawable")
            }

            // This target keeps no reference to the bitmap, so it has nothing to release here.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}
