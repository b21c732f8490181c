/*
 * Fills an Android Bundle with string parameters that describe a newspaper page, an image count or
 * an album subscription. Each function writes into the Bundle it is called on and returns that
 * same Bundle, so calls can be chained. Page data comes from PageDao and subscription history from
 * JournalDao.
 */
package be.velroro.app.util

import android.os.Bundle
import be.velroro.app.network.response.model.LayoutBlockType
import be.velroro.app.room.dao.JournalDao
import be.velroro.app.room.dao.PageDao
import java.util.Locale
import org.threeten.bp.ZonedDateTime

fun Bundle.addNewspaperInfo(pageDao: PageDao, pageId: String): Bundle {
    val page = pageDao.getPage(pageId)
    val actualDate = ZonedDateTime.now()
    // The period is the current year and month at the moment of logging, not the page's own date,
    // and the month is zero-padded (month 3 gives "03").
    val period = "${actualDate.year}-${String.format("%02d", actualDate.monthValue)}"
    val imagesLayout = page.layout.layoutBlocks.filter { it.type == LayoutBlockType.IMAGE }.count()
    // Only layout blocks of type IMAGE are counted: none gives "Text", 2 gives "2 Images", and 1
    // gives "1 Images".
    val layoutCategory = when(imagesLayout == 0) {
        true -> "Text"
        else -> "$imagesLayout Images"
    }

    //  GENERAL DATA //
    this.putString("newspaper_id", page.page.journalId)
    this.putString("newspaper_period", period)
    this.putString("newspaper_page_number", page.page.order.toString())

    // PAGE LAYOUT INFO //
    this.putString("page_layout_category", layoutCategory)
    this.putString("page_layout_id", page.layout.layout.id)

    // PAGE DETAIL INFO //
    this.putString("page_image_count", page.imageBlocks.size.toString())
    this.putString("page_text_count", page.textBlocks.size.toString())
    // Only image blocks whose legend is neither null nor empty count as legends.
    this.putString("page_legend_count", page.imageBlocks.filter { !it.legend.isNullOrEmpty() }.count().toString())
    return this
}
/**
 * Writes only "image_count", a key distinct from the page-level "page_image_count".
 */
fun Bundle.addNewspaperInfo(imageCount: Int): Bundle {
    this.putString("image_count", imageCount.toString())
    return this
}

/*
  Params : newspaper_subscription_type, newspaper_id, ?newspaper_previous_subscription_type?
   previous subscription type is only added when both journalDao and newspaperId are present
*/
fun Bundle.addAlbumType(newspaperId : String?, type: String, journalDao: JournalDao? = null): Bundle {
    var mNewspaperId = newspaperId
    // Without a journalDao the given id, possibly null, is written unchanged. With a journalDao
    // and no id, the last journal id is used. With an id, that journal's type is stored as the
    // previous type.
    journalDao?.let {
        if (newspaperId == null) {
            // Take last journal id
            mNewspaperId = journalDao.getLast()
        } else {
            // Take previous Journal
            var previousType = journalDao.getTypeById(newspaperId)
            previousType = previousType.lowercase()
            // Lowercasing first and then capitalising the first character turns "PREMIUM" into
            // "Premium".
            previousType = previousType.replaceFirstChar { it.titlecase(Locale.ROOT) }
            this.putString("newspaper_previous_subscription_type", previousType)
        }
    }
    // Only the first letter is capitalised and the rest keeps its case, so "PREMIUM" stays
    // "PREMIUM", unlike the previous type.
    this.putString("newspaper_subscription_type", type.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(
            Locale.ROOT
        ) else it.toString()
    })
    this.putString("newspaper_id", mNewspaperId)
    return this
}
