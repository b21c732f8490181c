package be.velroro.app.ui.heritage

import androidx.lifecycle.ViewModel

/** The parent of the app's view models. */
open class GlobalViewModel : ViewModel()
