package be.velroro.app.ui.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of the welcome screen: the last sign-in error, if any. */
class WelcomeViewModel : ViewModel() {
    val errorMessage = MutableLiveData<String?>(null)
}
