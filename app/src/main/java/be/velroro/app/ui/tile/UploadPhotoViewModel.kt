/*
 * Tracks the queue of photo uploads and runs one upload pass at a time. Three LiveData values come
 * from the repository's live list of uploading images: whether any exist, how many are waiting or
 * uploading, and an overall percentage. uploadImageIfNecessary sets a busy flag on the main
 * thread. It then reads the pending images on a background coroutine, records their count for the
 * progress math and hands the work to the repository. Failures in that work reach errorMessage
 * through a CoroutineExceptionHandler.
 */
package be.velroro.app.ui.tile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import be.velroro.app.PostUploadItem
import be.velroro.app.repository.ImageRepository
import be.velroro.app.room.entity.ImageUpload
import be.velroro.app.room.entity.UploadStatus
import be.velroro.app.ui.heritage.GlobalViewModel
import be.velroro.app.util.Event
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class UploadPhotoViewModel(private val imageRepository: ImageRepository) : GlobalViewModel() {

    /**
     * Each event pairs the exception with a short label naming its kind.
     */
    val errorMessage: MutableLiveData<Event<Pair<Exception, String>>> = MutableLiveData()

    /**
     * Denominator for progress. It is written on the Default dispatcher at the start of each pass
     * and read by the progress map on the main thread.
     */
    private var numberOfImageToUpload: Int = 0
    private val processingUpload = MutableLiveData(false)

    private val allImageUpload: LiveData<List<ImageUpload>> by lazy {
        imageRepository.getImageUploadingLive()
    }

    var isUploading: LiveData<Boolean> = Transformations.map(allImageUpload) {
        return@map it.any()
    }

    var currentPicture: LiveData<Int> = Transformations.map(allImageUpload) {
        return@map it.filter { image ->
            image.status == UploadStatus.WAITING || image.status == UploadStatus.UPLOADING
        }.size
    }

    /**
     * For example, with 4 images queued and 2 left at progress 0.5 and 0.0: (4-2)*100 = 200, plus
     * 50 plus 0, gives 250, and 250/4 = 62.
     */
    var progress: LiveData<Int> = Transformations.map(allImageUpload) { uploadingImages ->
        if (uploadingImages.isEmpty()) {
            return@map 0
        }
        Timber.d("numberOfImageToUpload $numberOfImageToUpload uploadingImages.size ${uploadingImages.size}")
        // Calculate the progress based on how many images we have uploaded and how much we uploaded the current item.
        var sumProgress: Int = (numberOfImageToUpload - uploadingImages.size) * 100
        uploadingImages.forEach { sumProgress += (it.progress * 100).toInt() }

        // Divide by the number of images to get the entire progress for the user.
        return@map if (numberOfImageToUpload == 0) {
            0
        } else {
            sumProgress / numberOfImageToUpload
        }
    }

    fun uploadImageIfNecessary(
        postItem: PostUploadItem? = null,
        error: String = ""
    ) {
        // The handler is passed to processUpload. HttpException and IOException are reported as
        // they are, and OutOfMemoryError is reported as a new IOException. Any other throwable is
        // only logged.
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e("CoroutineExceptionHandler got $throwable")
            if (throwable is Exception) {
                Timber.e(throwable.toString())
            }
            if (throwable is HttpException) {
                errorMessage.postValue(Event(throwable to "HttpException"))
            }
            if (throwable is OutOfMemoryError) {
                errorMessage.postValue(Event(IOException() to "OutOfMemoryError"))
            }
            if (throwable is IOException) {
                errorMessage.postValue(Event(throwable to "IOException"))
            }
        }
        // Don't run several uploads in parallel.
        if (processingUpload.value!!) return

        // Set at once (this runs on the main thread), so a second call right after this one returns.
        processingUpload.value = true
        viewModelScope.launch(Dispatchers.Default) {
            val images = imageRepository.getImageUploading()
            numberOfImageToUpload = images.size
            Timber.i("")
            if (numberOfImageToUpload != 0) {
                imageRepository.analyticsLogEvent(numberOfImageToUpload)
                // These three exception types, thrown directly by processUpload, remove the failed
                // images instead of posting to errorMessage.
                try {
                    imageRepository.processUpload(handler, postItem)
                } catch (e: IllegalStateException) {
                    imageRepository.deleteErrorImages()
                } catch (e: IOException) {
                    imageRepository.deleteErrorImages()
                } catch (e: SecurityException) {
                    imageRepository.deleteErrorImages()
                }
            }
            // postValue is used because this runs off the main thread. The flag is also cleared
            // when nothing was pending.
            processingUpload.postValue(false)
        }
    }
}
