package be.velroro.app.util

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** A photo tile: the medium picture, with the thumbnail while it loads. */
fun ImageView.setGlideUri(uri: Uri?, uriThumbnail: Uri?) {
    Glide.with(this).load(uri).thumbnail(Glide.with(this).load(uriThumbnail)).centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this)
}

/** A tile of the photo choosers, cropped to its cell. */
fun ImageView.setGlideUriDialog(uri: Uri?, uriThumbnail: Uri?) {
    Glide.with(this).load(uri).thumbnail(Glide.with(this).load(uriThumbnail)).centerCrop().into(this)
}

/** A member's picture, round. */
fun ImageView.setGlideUriCreator(uri: Uri?, uriThumbnail: Uri?) {
    Glide.with(this).load(uri).thumbnail(Glide.with(this).load(uriThumbnail)).circleCrop().into(this)
}

/** The whole photo of the photo screen. */
fun ImageView.setGlideUriPhotoFrag(uri: Uri?, uriThumbnail: Uri?) {
    Glide.with(this).load(uri).thumbnail(Glide.with(this).load(uriThumbnail)).fitCenter().into(this)
}
