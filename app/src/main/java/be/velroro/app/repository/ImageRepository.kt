/*
 * Keeps the current tribe's photos in Room and fills them from the backend page by page, following
 * each page's next link. It also runs the queue of device photos waiting to be sent. Paging state
 * lives in nextLink and firstPageFetched: imagesRequestPaginated advances it, pullImageToReset
 * restarts it and clearImages drops it. Uploads start in postImageUpload, which stores WAITING
 * rows, and processUpload then copies, compresses and sends each one while ProgressBody writes
 * progress back to its row.
 */
package be.velroro.app.repository

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import be.velroro.app.PostUploadItem
import be.velroro.app.network.api.ApiService
import be.velroro.app.network.api.mapImageUploadToEntity
import be.velroro.app.network.api.mapTileToImageEntity
import be.velroro.app.network.api.mapTileToNextLinkEntity
import be.velroro.app.network.api.mapToEntity
import be.velroro.app.network.response.TileResponse
import be.velroro.app.room.dao.ImageBlockDao
import be.velroro.app.room.dao.ImageDao
import be.velroro.app.room.dao.ImageUploadDao
import be.velroro.app.room.entity.Image
import be.velroro.app.room.entity.ImageUpload
import be.velroro.app.room.entity.ImageWithMember
import be.velroro.app.room.entity.UploadStatus
import be.velroro.app.service.SessionService
import be.velroro.app.util.Compressor
import be.velroro.app.util.addNewspaperInfo
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Okio

/** The current tribe's photos, their pages from the backend, and the upload queue. */
class ImageRepository(
    private val context: Context,
    private val apiService: ApiService,
    private val imageDao: ImageDao,
    private val imageBlockDao: ImageBlockDao,
    private val imageUploadDao: ImageUploadDao,
    private val sessionService: SessionService
) {
    /** The next page of photos to fetch; null once the last page is stored. */
    private var nextLink: String? = null
    /**
     * Tells a first call, which must request the tribe's first page, apart from a call after the
     * last page, when nextLink is also null.
     */
    private var firstPageFetched = false

    /**
     * True means every photo is listed; false hides the ones already used, as imagesFromDbByTribe
     * does.
     */
    fun isNotFiltered(): Boolean = sessionService.withoutIsUsedPreviously

    /** Changes of the "not used yet" filter, so that the photo lists follow them. */
    private val filterChanges = MutableLiveData(Unit)

    fun setWithoutIsUsedPreviously(withoutIsUsedPreviously: Boolean) {
        sessionService.withoutIsUsedPreviously = withoutIsUsedPreviously
        filterChanges.postValue(Unit)
    }

    /** The current tribe's photos, newest first; without the photos already in a block when filtered. */
    fun imagesFromDbByTribe(): LiveData<List<Image>> = MediatorLiveData<List<Image>>().apply {
        val images = imageDao.getImagesLive()
        // Does nothing until the DAO's list has delivered a value, so a filterChanges event that
        // arrives first publishes nothing.
        val emit = {
            images.value?.let { all -> value = if (sessionService.withoutIsUsedPreviously) all else all.filter { !it.isUsedPreviously } }
        }
        addSource(images) { emit() }
        addSource(filterChanges) { emit() }
    }

    fun imagesWithCreatorFromDbByTribe(): LiveData<List<ImageWithMember>> = imageDao.getMemberWithImageLive()

    /** Fetches the next page of photos: the first one, then each links.next until the last. */
    suspend fun imagesRequestPaginated() = withContext(Dispatchers.IO) {
        val tribeId = sessionService.currentTribeId ?: return@withContext
        // With three pages, for example, the first call fetches page one and the next two follow
        // links.next. A fourth call finds nextLink null and returns without a request.
        val response: TileResponse = when {
            !firstPageFetched -> apiService.getImages(tribeId)
            nextLink != null -> apiService.getImagesPage(nextLink!!)
            else -> return@withContext
        }
        store(response)
    }

    private suspend fun store(response: TileResponse) {
        // Paging state moves only after the photos are stored. A failed request or write leaves it
        // as it was, so the same page is asked for again.
        imageDao.upsertImages(response.mapTileToImageEntity())
        nextLink = response.mapTileToNextLinkEntity().next
        firstPageFetched = true
    }

    /** Pull to reset: fetches the first page again, which then replaces the stored photos. */
    suspend fun pullImageToReset() = withContext(Dispatchers.IO) {
        val tribeId = sessionService.currentTribeId ?: return@withContext
        // The new first page is fetched before anything is cleared, so a failed request keeps the
        // stored photos and the paging state.
        val firstPage = apiService.getImages(tribeId)
        clearImages()
        store(firstPage)
    }

    fun clearImages() {
        imageDao.deleteAllEntities()
        nextLink = null
        firstPageFetched = false
    }

    suspend fun imageIsCurrentlyUsed(imageId: String): Boolean = imageBlockDao.containsImageId(imageId)

    /** Deletes a photo on the backend, then here; throws when the backend can't be reached. */
    suspend fun deleteImage(imageId: String) = withContext(Dispatchers.IO) {
        val response = apiService.deleteImage(imageId)
        // A 404 counts as already gone, so the local row is still removed. Any other failure
        // throws before the local row is touched.
        if (!response.isSuccessful && response.code() != 404) throw retrofit2.HttpException(response)
        imageDao.deleteImageById(imageId)
        FirebaseAnalytics.getInstance(context).logEvent(AnalyticsEventKey.ImageRemoved.key, Bundle())
    }

    fun getImageUploading(): List<ImageUpload> = imageUploadDao.getImageUploads()

    fun getImageUploadingLive(): LiveData<List<ImageUpload>> = imageUploadDao.getImageUploadsLive()

    /** Queues the device's photos for each tribe; UploadPhotoViewModel then sends them. */
    suspend fun postImageUpload(tribeIds: List<String>, imagePaths: List<android.net.Uri>) = withContext(Dispatchers.IO) {
        // Stores one row per tribe and photo: 2 tribes and 3 photos give 6 uploads.
        imageUploadDao.saveImageUploads(tribeIds.flatMap { tribeId -> imagePaths.map { ImageUpload(uri = it.toString(), tribeId = tribeId) } })
    }

    fun analyticsLogEvent(count: Int, event: AnalyticsEventKey = AnalyticsEventKey.ImageAdded) {
        FirebaseAnalytics.getInstance(context).logEvent(event.key, Bundle().addNewspaperInfo(count))
    }

    /**
     * Sends the queued photos one by one: each is copied, compressed, sent with its progress
     * stored, and stored as a photo of the current tribe. A failed photo is marked ERROR; a
     * network failure goes to handler and ends the run with IllegalStateException.
     */
    suspend fun processUpload(handler: CoroutineExceptionHandler, postItem: PostUploadItem?) {
        // With no postItem nothing is placed. Otherwise only the first photo sent in this run
        // becomes an image block, at postItem's page and order.
        var placed = postItem == null
        // Only rows that are WAITING when the run starts are sent; rows added later wait for the
        // next run.
        for (upload in imageUploadDao.getImageUploads().filter { it.status == UploadStatus.WAITING }) {
            val uploading = upload.copy(status = UploadStatus.UPLOADING)
            val compressed = withContext(Dispatchers.IO) {
                // The UPLOADING status is stored before compressing. A compression failure marks
                // the row ERROR and ends the run with that same exception, not through handler.
                imageUploadDao.updateImageUpload(uploading)
                try {
                    compress(upload)
                } catch (e: Exception) {
                    imageUploadDao.updateImageUpload(upload.copy(status = UploadStatus.ERROR))
                    throw e
                }
            }
            // The upload runs in its own scope with handler, so a failure there reaches handler
            // instead of cancelling the caller. join then returns, and isCancelled is true for a
            // job that failed.
            val job = CoroutineScope(Dispatchers.IO + handler).launch {
                try {
                    val image = apiService.uploadImage(upload.tribeId, ProgressBody(compressed) { progress ->
                        imageUploadDao.updateImageUpload(uploading.copy(progress = progress))
                    }).mapImageUploadToEntity()
                    // The photo is stored locally only while its tribe is still the current one.
                    if (upload.tribeId == sessionService.currentTribeId) imageDao.upsertImage(image)
                    if (!placed) {
                        placed = true
                        val block = apiService.createImageBlock(postItem!!.pageId, mapOf("order" to postItem.order, "media_id" to image.id))
                        imageBlockDao.saveImageBlocks(listOf(block.mapToEntity(postItem.pageId)))
                    }
                    imageUploadDao.deleteImageUpload(upload.id)
                } catch (e: Exception) {
                    imageUploadDao.updateImageUpload(upload.copy(status = UploadStatus.ERROR))
                    throw e
                } finally {
                    compressed.delete()
                }
            }
            job.join()
            // Uploads after the failed one keep their WAITING status.
            if (job.isCancelled) throw IllegalStateException("upload of ${upload.uri} failed")
        }
    }

    suspend fun deleteErrorImages() = withContext(Dispatchers.IO) {
        imageUploadDao.deleteErrorImageUploads()
    }

    private fun compress(upload: ImageUpload): File {
        // The content at the URI is first copied to a cache file named after the upload id. An
        // unreadable URI throws IOException, which processUpload turns into an ERROR row.
        val source = File(context.cacheDir, "upload-${upload.id}")
        context.contentResolver.openInputStream(android.net.Uri.parse(upload.uri)).use { input ->
            if (input == null) throw IOException("can't read ${upload.uri}")
            source.outputStream().use { input.copyTo(it) }
        }
        try {
            return Compressor.create(context) {
                fileName { "upload-${upload.id}" }
            }.compressToFile(source)
        } finally {
            // The copy is removed even when compression fails.
            source.delete()
        }
    }

    /** A JPEG body that reports how much of it was sent, from 0 to 1. */
    private class ProgressBody(private val file: File, private val onProgress: (Float) -> Unit) : RequestBody() {
        override fun contentType(): MediaType? = MediaType.parse("image/jpeg")
        override fun contentLength(): Long = file.length()
        override fun writeTo(sink: BufferedSink) {
            // At least 1, so an empty file gives progress 0 instead of a division by zero.
            val total = contentLength().coerceAtLeast(1)
            var sent = 0L
            var reported = 0F
            Okio.source(file).use { source ->
                val buffer = okio.Buffer()
                while (true) {
                    val read = source.read(buffer, 8192)
                    if (read == -1L) break
                    sink.write(buffer, read)
                    sent += read
                    val progress = sent.toFloat() / total
                    // Reports only steps of at least 0.1. With 100000 bytes read 8192 at a time,
                    // the first report comes at 16384 bytes (0.164) and the next at 32768 (0.328),
                    // so the last report can be below 1.
                    if (progress - reported >= 0.1F) {
                        reported = progress
                        onProgress(progress)
                    }
                }
            }
        }
    }
}
