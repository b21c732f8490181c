/*
 * Plain JVM tests of the mapping functions. Gson parses hand-written JSON into the response
 * classes, and the result of each mapper is checked field by field: a page of photos with its
 * links, an album with pages and blocks, and a list of layouts. No Android runtime is involved.
 */
package be.velroro.app.network

import be.velroro.app.network.api.mapDataToJournalAndPage
import be.velroro.app.network.api.mapLayoutResponseToLayouts
import be.velroro.app.network.api.mapTileToImageEntity
import be.velroro.app.network.api.mapTileToNextLinkEntity
import be.velroro.app.network.response.GlobalJournalResponse
import be.velroro.app.network.response.LayoutResponse
import be.velroro.app.network.response.TileResponse
import be.velroro.app.network.response.model.SubscribeType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.format.DateTimeParseException

class MappingFunctionsTest {
    private val gson = Gson()
    /**
     * Width and height are written as strings, and each test reuses this same picture for every
     * format.
     */
    private val uri = """{"width":"10","height":"20","path":"/p.jpg"}"""
    /**
     * Builds a page holding one photo, with the given created_at, so a test can vary just the
     * date.
     */
    private fun tile(createdAt: String) = gson.fromJson(
        """{"data":[{"id":"i1","formats":{"thumbnail":$uri,"medium":$uri,"original":$uri},"is_used_previously":true,
           "creator_id":"m1","created_at":"$createdAt","legend":"sea"}],
           "links":{"first":"/a?page=1","last":"/a?page=3","prev":null,"next":"/a?page=2"}}""",
        TileResponse::class.java)

    @Test
    fun aPageOfPhotosMapsToImagesAndItsNextLink() {
        val response = tile("2024-05-01T10:00:00Z")
        val image = response.mapTileToImageEntity().single()
        assertEquals("m1", image.creatorId)
        assertTrue(image.isUsedPreviously)
        assertEquals("/p.jpg", image.formats.medium.path)
        // The month comes from the ISO text, so 2024-05-01T10:00:00Z gives 5.
        assertEquals(5, image.createdAt.monthValue)
        // The next link is passed on exactly as the response has it, with no resolving against a
        // host.
        assertEquals("/a?page=2", response.mapTileToNextLinkEntity().next)
    }

    /**
     * A date in a form other than ISO fails the whole mapping with a parse error; the bad photo is
     * not skipped.
     */
    @Test(expected = DateTimeParseException::class)
    fun aMalformedDateFailsTheWholePage() {
        tile("01/05/2024").mapTileToImageEntity()
    }

    @Test
    fun anAlbumMapsToPagesAndBlocksStampedWithTheirJournalAndPage() {
        // The album id "J" and type "premium" sit on the album only; the mapper must copy them
        // onto each page.
        val album = gson.fromJson(
            """{"id":"J","type":"premium","created_at":"2024-05-01T10:00:00Z","updated_at":"u","pages":[
               {"id":"P","layout_id":"L","background":null,"order":2,"updated_at":"u","blocks":{
                 "images":[{"block_id":"B","formats":{"thumbnail":$uri,"medium":$uri,"original":$uri},"legend":null,"media_id":"i1",
                   "metadata":{"x":0.1,"y":0.2,"scale":1.5,"rotate":90},"order":1,"updated_at":"e"}],
                 "texts":[{"block_id":"T","content":"hi","renderSrcSet":{"width":"1","height":"1","src":"/t.png"},"order":2,"updated_at":"e"}]}}]}""",
            GlobalJournalResponse::class.java).mapDataToJournalAndPage()
        assertEquals("J", album.pages.single().journalId)
        assertEquals(SubscribeType.PREMIUM, album.pages.single().subscribeType)
        assertEquals(2, album.pages.single().order)
        assertEquals("P", album.images.single().pageId)
        // The rotation comes from the block's metadata "rotate" value, 90, read as a float.
        assertEquals(90F, album.images.single().rotate)
        // The text's picture comes from renderSrcSet's src, so rendered.path is "/t.png".
        assertEquals("/t.png", album.texts.single().rendered!!.path)
    }

    @Test
    fun aLayoutKindBecomesTheCoverAndBackFlags() {
        // The first layout has kind "cover" and the second a null kind.
        val layouts = gson.fromJson(
            """[{"id":"1","kind":"cover","type":"standard","images_count":"1","texts_count":"0","sizes":{"width":1,"height":2},"thumbnail":$uri},
                {"id":"2","kind":null,"type":"kids","images_count":"2","texts_count":"1","sizes":{"width":1,"height":2},"thumbnail":$uri}]""",
            Array<LayoutResponse>::class.java).toList().mapLayoutResponseToLayouts()
        assertEquals(listOf(true, false), layouts.map { it.isCover })
        // Neither kind is "back", so both back flags are false, and a null kind gives false for
        // both flags.
        assertEquals(listOf(false, false), layouts.map { it.isBack })
        // The layout's uri is its thumbnail's path.
        assertEquals("/p.jpg", layouts.first().uri!!.path)
    }
}
