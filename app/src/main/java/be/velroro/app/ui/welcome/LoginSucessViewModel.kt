/*
 * Runs userRepository.initUserProfile() in viewModelScope and posts its User or the caught
 * Exception as a one-shot Event; the coroutine is cancelled if the view model is cleared before it
 * ends.
 */
package be.velroro.app.ui.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.velroro.app.repository.UserRepository
import be.velroro.app.room.entity.User
import be.velroro.app.util.Event
import kotlinx.coroutines.launch

/** After sign-in: fetches the user's profile (tribes, members), then the app goes on. */
class LoginSucessViewModel(private val userRepository: UserRepository) : ViewModel() {
    val profileLoaded = MutableLiveData<Event<User>>()
    val error = MutableLiveData<Event<Exception>>()

    fun loadProfile() {
        viewModelScope.launch {
            try {
                profileLoaded.value = Event(userRepository.initUserProfile())
            } catch (e: Exception) {
                // Only Exception is caught here; other Throwables are not.
                error.value = Event(e)
            }
        }
    }
}
