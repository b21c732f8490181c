package be.velroro.app.ui.receiver

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.velroro.app.repository.AnalyticsEventKey
import be.velroro.app.repository.ImageRepository
import be.velroro.app.repository.UserRepository
import be.velroro.app.room.dao.TribeDao
import be.velroro.app.ui.tribe.TribeItem
import be.velroro.app.util.Event
import be.velroro.auth.AuthStateManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Photos shared from another app: a signed-in user picks the tribes that receive them, then they
 * are queued and sent.
 */
class ReceiveImageFragmentViewModel(
    authStateManager: AuthStateManager,
    private val userRepository: UserRepository,
    private val imageRepository: ImageRepository,
    private val tribeDao: TribeDao
) : ViewModel() {
    val isConnected: Boolean = authStateManager.current().isAuthorized
    val tribes = MutableLiveData<List<TribeItem>>(emptyList())
    val loading = MutableLiveData(false)
    val done = MutableLiveData<Event<Boolean>>()
    /** The ids of the tribes chosen to receive the photos; the current tribe to begin with. */
    val chosen = mutableSetOf<String>()

    fun loadTribes() {
        if (!isConnected) return
        viewModelScope.launch {
            loading.value = true
            try {
                userRepository.initUserProfile()
            } catch (e: Exception) {
                // the tribes stored at the last sign-in are offered then
            }
            userRepository.getCurrentTribeId()?.let { chosen.add(it) }
            tribes.value = withContext(Dispatchers.IO) { tribeDao.findAllTribe() }.map { TribeItem(it) }
            loading.value = false
        }
    }

    fun toggle(tribeId: String) {
        if (!chosen.remove(tribeId)) chosen.add(tribeId)
    }

    /** Queues the photos for each chosen tribe and sends them; done tells whether all went through. */
    fun send(imagePaths: List<Uri>) {
        if (chosen.isEmpty()) return
        loading.value = true
        var failed = false
        val handler = CoroutineExceptionHandler { _, _ -> failed = true }
        viewModelScope.launch {
            try {
                imageRepository.postImageUpload(chosen.toList(), imagePaths)
                imageRepository.analyticsLogEvent(chosen.size * imagePaths.size, AnalyticsEventKey.ImageImported)
                imageRepository.processUpload(handler, null)
            } catch (e: Exception) {
                failed = true
                imageRepository.deleteErrorImages()
            }
            loading.value = false
            done.value = Event(!failed)
        }
    }
}
