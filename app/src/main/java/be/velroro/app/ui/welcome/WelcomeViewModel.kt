package be.velroro.app.ui.welcome

import androidx.lifecycle.ViewModel

/** State of the welcome screen. */
class WelcomeViewModel : ViewModel()
