package be.velroro.app

import be.velroro.app.room.AppDatabase
import be.velroro.app.ui.welcome.WelcomeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val databaseModule = module {
    single { AppDatabase.build(androidContext()) }
}

val viewModelModule = module {
    viewModel { WelcomeViewModel() }
}

/** Every Koin module of the app, started by TribuApplication. */
val appModules: List<Module> = listOf(databaseModule, viewModelModule)
