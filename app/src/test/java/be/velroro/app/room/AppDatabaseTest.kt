/*
 * Runs the Room DAOs against a fresh in-memory AppDatabase for each test. The tests check layout
 * filtering by image-block count, a page read back with its layout and blocks, images sorted
 * newest first with their member, deletes by id, and the null handling of the converters. LiveData
 * queries are read through await, which observes and runs the main looper until a value arrives.
 */
package be.velroro.app.room

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import be.velroro.app.network.response.model.LayoutBlockType
import be.velroro.app.network.response.model.SubscribeType
import be.velroro.app.room.converter.ThreetenDateConverters
import be.velroro.app.room.entity.Format
import be.velroro.app.room.entity.Image
import be.velroro.app.room.entity.ImageBlock
import be.velroro.app.room.entity.Layout
import be.velroro.app.room.entity.LayoutBlock
import be.velroro.app.room.entity.Member
import be.velroro.app.room.entity.Page
import be.velroro.app.room.entity.TextBlock
import be.velroro.app.room.entity.Uri
import be.velroro.app.room.entity.embedded.FocusPoint
import be.velroro.app.room.entity.embedded.NormalizedRect
import be.velroro.app.room.entity.embedded.Size
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * Rebuilt before each test and closed after it, so no rows carry over from one test to the
     * next.
     */
    private lateinit var db: AppDatabase
    /**
     * A single Uri stands for all three sizes of every Format in these tests.
     */
    private val uri = Uri("1", "1", "/p.jpg")
    private val format = Format(uri, uri, uri)

    @Before
    fun open() {
        // allowMainThreadQueries lets the blocking DAO calls run on the test thread, which Room
        // otherwise rejects.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /**
     * observeForever makes the LiveData active so Room runs its query. Polling stops at 20 tries
     * of about 20 ms each, and the final !! throws a NullPointerException if no value came.
     */
    private fun <T> androidx.lifecycle.LiveData<T>.await(): T {
        var value: T? = null
        val observer = androidx.lifecycle.Observer<T> { value = it }
        observeForever(observer)
        repeat(20) { if (value == null) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        removeObserver(observer)
        return value!!
    }

    /**
     * Saves one layout with a block per given type. Each block is ordered from 1, has the id
     * "<layout id>-<index>", and has a rect that shifts by 0.5 per index. The image count saved is
     * the total number of types and the text count is always "0".
     */
    private fun layout(id: String, vararg types: LayoutBlockType, isCover: Boolean = false) {
        db.layoutDao().saveLayouts(listOf(Layout(id, isCover, false, SubscribeType.STANDARD, "${types.size}", "0", Size(10, 20), uri)))
        db.layoutDao().saveLayoutBlocks(types.mapIndexed { i, t -> LayoutBlock("$id-$i", id, i + 1, NormalizedRect(0F, 0.5F * i, 1F, 0.5F), t) })
    }

    @Test
    fun layoutsAreFilteredByTheirImageBlockCount() {
        layout("1", LayoutBlockType.IMAGE)
        layout("2", LayoutBlockType.IMAGE, LayoutBlockType.IMAGE)
        layout("3", LayoutBlockType.IMAGE, LayoutBlockType.TEXT)
        layout("4", LayoutBlockType.TEXT)
        layout("5", LayoutBlockType.IMAGE, isCover = true)

        // Asking for one photo gives layouts 1 and 3, each with exactly one image block. Layout 5
        // also has one image block but is left out as a cover.
        assertEquals(listOf("1", "3"), db.layoutDao().getAllLayouts(1).await().map { it.layout.id }.sorted())
        // Two photos match only layout 2, with two image blocks; layout 3 has only one.
        assertEquals(listOf("2"), db.layoutDao().getAllLayouts(2).await().map { it.layout.id })
        // 0 photos: the layouts that hold a text block
        assertEquals(listOf("3", "4"), db.layoutDao().getAllLayouts(0).await().map { it.layout.id }.sorted())
        // The relation loads both of layout 2's blocks together with the layout.
        assertEquals(2, db.layoutDao().getAllLayouts(2).await().single().layoutBlocks.size)
    }

    @Test
    fun aPageReadsBackWithItsLayoutAndBlocks() {
        // Layout L has an image block of order 1 (id L-0) and a text block of order 2 (id L-1).
        layout("L", LayoutBlockType.IMAGE, LayoutBlockType.TEXT)
        db.pageDao().savePages(listOf(Page("P", "J", "L", "#fff", 3, SubscribeType.PREMIUM, "u")))
        db.imageBlockDao().saveImageBlocks(listOf(ImageBlock("B", format, "legend", "m1", FocusPoint(0.2F, 0.3F, 1.5F), 90F, "P", 1, "e")))
        db.textBlockDao().saveTextBlocks(listOf(TextBlock("T", "hello", uri, "P", 2, "e")))

        val page = db.pageDao().getPage("P")
        assertEquals(3, page.page.order)
        assertEquals(SubscribeType.PREMIUM, page.page.subscribeType)
        assertEquals("L", page.layout.layout.id)
        assertEquals(listOf(LayoutBlockType.IMAGE, LayoutBlockType.TEXT), page.layout.layoutBlocks.sortedBy { it.order }.map { it.type })
        assertEquals(FocusPoint(0.2F, 0.3F, 1.5F), page.imageBlocks.single().focusPoint)
        assertEquals(90F, page.imageBlocks.single().rotate)
        assertEquals(uri, page.textBlocks.single().rendered)
        // Image block B, of order 1, comes back with layout block L-0, which is also of order 1.
        assertEquals("L-0", runBlocking { db.pageDao().getBlockWithBlockLayout("B") }.layoutBlock.id)
    }

    @Test
    fun imagesComeNewestFirstWithTheirCreator() {
        // A fixed UTC instant, so createdAt can be compared exactly after it goes through the
        // converter and back.
        val now = ZonedDateTime.of(2024, 5, 1, 10, 0, 0, 0, ZoneOffset.UTC)
        db.memberDao().saveMembers(listOf(Member("m", "Ann", "Lee", "a@b", null, "t")))
        // The older image is saved first, so the order read back comes from the query's sort and
        // not from the order of inserts.
        db.imageDao().saveImages(listOf(Image("old", format, false, "m", now.minusDays(3), null), Image("new", format, true, "m", now, null)))

        val images = db.imageDao().getMemberWithImageLive().await()
        // Newest first: "new" at the fixed instant comes before "old", three days earlier.
        assertEquals(listOf("new", "old"), images.map { it.image.id })
        assertEquals("Ann", images.first().member!!.firstName)
        assertEquals(now, images.first().image.createdAt)
    }

    @Test
    fun transactionalDeletesRemoveEveryGivenRow() = runBlocking {
        db.imageDao().saveImages(listOf("a", "b", "c").map { Image(it, format, false, "m", ZonedDateTime.now(ZoneOffset.UTC), null) })
        // Ids a and c are removed in one call, and b must remain.
        db.imageDao().deleteImagesById(listOf("a", "c"))
        assertEquals(listOf("b"), db.imageDao().getImages().map { it.id })

        db.pageDao().savePages(listOf("1", "2").map { Page(it, "J", "L", null, 1, SubscribeType.STANDARD, null) })
        // Both pages go in one call, so none may be left.
        db.pageDao().deletePagesById(listOf("1", "2"))
        assertEquals(0, db.pageDao().getAllPages().size)
    }

    @Test
    fun convertersKeepNull() {
        // null maps to null both ways for dates, and a null Uri maps to null too.
        val converters = ThreetenDateConverters()
        assertNull(converters.fromZoneDateTime(null))
        assertNull(converters.toZoneDateTime(null))
        assertNull(be.velroro.app.room.converter.UriConverters().uriToJson(null))
    }
}
