package be.velroro.app.ui.tile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import be.velroro.app.repository.ImageRepository
import be.velroro.app.util.Event

/** The photo removal dialog: deletes on the backend, then here. */
class MenuDialogViewModel(private val imageRepository: ImageRepository) : ViewModel() {
    suspend fun deleteImage(imageId: String?) {
        imageRepository.deleteImage(imageId ?: return)
    }
}

/** Shared between a screen and its photo dialog: whether the removal went through. */
class SharePhotoFragmentDialogViewModel : ViewModel() {
    private val success = MutableLiveData<Event<Boolean>>()

    fun isSuccess(): MutableLiveData<Event<Boolean>> = success
}
