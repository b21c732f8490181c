/*
 * Signs in against the endpoints StandIns starts and calls ApiService for real, then checks that
 * the profile, photo and album answers map to the expected entities. The expected photo ids come
 * from the handle that start() returns, while the profile and album are checked against fixed
 * seeded values.
 */
package be.velroro.app.network

import be.velroro.app.network.api.ApiService
import be.velroro.app.network.api.mapDataToJournalAndPage
import be.velroro.app.network.api.mapProfileToEntity
import be.velroro.app.network.api.mapTileToImageEntity
import be.velroro.app.network.api.mapTileToNextLinkEntity
import be.velroro.app.signIn
import be.velroro.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackendMappingTest {
    @Test
    fun theBackendsAnswersMapToEntities() = runBlocking {
        // The returned handle is kept to ask which photo ids the backend holds for tribe t1.
        val backend = StandIns.start()
        // ApiService calls come after sign-in, so they run with the session that signIn stores.
        signIn()
        val api = GlobalContext.get().get<ApiService>()

        val profile = api.getProfile().mapProfileToEntity()
        assertEquals(listOf("Dupont family", "Friends"), profile.tribes.map { it.name })
        assertEquals(listOf(3, 2), profile.tribes.map { it.membersCount })
        // Five members overall, while the tribes report 3 and 2 members.
        assertEquals(5, profile.members.size)

        val photos = api.getImages("t1")
        assertEquals(backend.imageIds("t1"), photos.mapTileToImageEntity().map { it.id })
        // A null next link means the photos of t1 fit on one page.
        assertNull(photos.mapTileToNextLinkEntity().next)

        val album = api.getJournal("t1").mapDataToJournalAndPage()
        assertEquals(listOf(1, 2, 3, 4, 5), album.pages.map { it.order })
        // Only the second page holds a photo, so its id must be stamped on that image.
        assertEquals(album.pages[1].id, album.images.single().pageId)
        assertEquals("Our spring at the sea", album.texts.single().content)
    }
}
