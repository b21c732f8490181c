/*
 * Declares the app's Koin dependency graph in four modules: database, authentication, repositories
 * and services, and view models. Entries resolve their constructor arguments by type with get(),
 * so repositories pull in DAOs, the session service and the API service, and view models pull in
 * repositories. All four modules must be started in the same Koin context, because entries in one
 * look up types registered in another.
 */
package be.velroro.app

import be.velroro.app.network.api.createApiService
import be.velroro.app.repository.ImageRepository
import be.velroro.app.repository.JournalRepository
import be.velroro.app.repository.UserRepository
import be.velroro.app.room.AppDatabase
import be.velroro.app.service.MediastoreQueryService
import be.velroro.app.service.SessionService
import be.velroro.app.service.SubscriptionService
import be.velroro.app.ui.album.GalleryViewModel
import be.velroro.app.ui.journal.JournalItemViewModel
import be.velroro.app.ui.journal.dialog.TileBottomSheetDialogFragmentViewModel
import be.velroro.app.ui.journal.layout.LayoutFragmentViewModel
import be.velroro.app.ui.journal.page.EditImageBlockViewModel
import be.velroro.app.ui.journal.page.TextEditorFragmentViewModel
import be.velroro.support.configuration.FirebaseRemoteConfigurationSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import be.velroro.app.ui.journal.JournalViewModel
import be.velroro.app.ui.receiver.ReceiveImageFragmentViewModel
import be.velroro.app.ui.tile.MenuDialogViewModel
import be.velroro.app.ui.tile.SharePhotoFragmentDialogViewModel
import be.velroro.app.ui.tile.TileViewModel
import be.velroro.app.ui.tile.UploadPhotoViewModel
import be.velroro.app.ui.welcome.LoginSucessViewModel
import be.velroro.app.ui.welcome.WelcomeViewModel
import be.velroro.auth.AppAuthConnectionBuilder
import be.velroro.auth.AppAuthPreference
import be.velroro.auth.AuthStateManager
import be.velroro.auth.FileAppAuthConfiguration
import be.velroro.auth.IAppAuthConfiguration
import be.velroro.auth.RawAppAuthConfigurationFileProvider
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val databaseModule = module {
    // One database per Koin context, and the three DAO entries below ask Koin for it, so they all
    // share it.
    single { AppDatabase.build(androidContext()) }
    single { get<AppDatabase>().tribeDao() }
    single { get<AppDatabase>().memberDao() }
}

val authModule = module {
    single { AppAuthPreference(androidContext()) }
    single { AuthStateManager(get()) }
    // Registered under the interface type, so a get() for IAppAuthConfiguration resolves here.
    // readIfNecessary runs once, when Koin creates this single.
    single<IAppAuthConfiguration> {
        FileAppAuthConfiguration(RawAppAuthConfigurationFileProvider(androidContext())).apply { readIfNecessary() }
    }
    single { AppAuthConnectionBuilder(get()) }
}

val repositoryModule = module {
    single { SessionService(androidContext()) }
    single { createApiService(androidContext(), get()) }
    // These three DAOs are not registered as singles, so they are taken straight from the shared
    // AppDatabase rather than through get().
    single { ImageRepository(androidContext(), get(), get<AppDatabase>().imageDao(), get<AppDatabase>().imageBlockDao(), get<AppDatabase>().imageUploadDao(), get()) }
    single { UserRepository(get(), get(), get(), get(), get(), get()) }
    single { JournalRepository(androidContext(), get(), get(), get()) }
    single { SubscriptionService(get(), get()) }
    single { MediastoreQueryService(androidContext()) }
    single {
        // The defaults from CONFIGURATION are handed to the shared FirebaseRemoteConfig instance
        // as it is wrapped.
        FirebaseRemoteConfigurationSource(FirebaseRemoteConfig.getInstance().apply {
            setDefaultsAsync(FirebaseRemoteConfigurationSource.CONFIGURATION)
        })
    }
}

val viewModelModule = module {
    // Each viewModel entry builds an instance per ViewModelStore owner rather than one for the
    // whole app. Entries without parameters take all their arguments from the graph.
    viewModel { WelcomeViewModel() }
    viewModel { LoginSucessViewModel(get()) }
    viewModel { TileViewModel(get(), get(), get()) }
    viewModel { UploadPhotoViewModel(get()) }
    viewModel { MenuDialogViewModel(get()) }
    viewModel { SharePhotoFragmentDialogViewModel() }
    viewModel { GalleryViewModel(get(), get(), get()) }
    viewModel { ReceiveImageFragmentViewModel(get(), get(), get(), get()) }
    viewModel { JournalViewModel(get(), get()) }
    viewModel { TileBottomSheetDialogFragmentViewModel(get()) }
    // Parameterised entries read their values by position from the parametersOf the caller passes.
    // Here the first value is the nullable text.
    viewModel { (text: String?) -> TextEditorFragmentViewModel(text) }
    viewModel { (blockId: String) -> EditImageBlockViewModel(blockId, get(), get()) }
    // Position, not name, decides the mapping: parametersOf(pageId, true, false) gives premium =
    // true and kids = false. The two get() calls between them in the constructor come from the
    // graph.
    viewModel { (pageId: String, premium: Boolean, kids: Boolean) -> LayoutFragmentViewModel(pageId, premium, get(), get(), kids) }
    viewModel { (pageId: String, tribeName: String) -> JournalItemViewModel(pageId, tribeName, get()) }
}

/** Every Koin module of the app, started by TribuApplication. */
val appModules: List<Module> = listOf(databaseModule, authModule, repositoryModule, viewModelModule)
