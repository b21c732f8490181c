/*
 * Exposes journal pages to the UI as LiveData mapped from repository sources. It also turns each
 * page, with its layout and stored image and text blocks, into a PageViewModel whose block configs
 * follow the layout's slots. At creation it loads the current tribe on the IO dispatcher and posts
 * its name once, wrapped in an Event. The remaining methods delegate user and journal actions to
 * the two repositories.
 */
package be.velroro.app.ui.journal

import android.graphics.PointF
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import be.velroro.app.network.response.model.LayoutBlockType
import be.velroro.app.repository.JournalRepository
import be.velroro.app.repository.UserRepository
import be.velroro.app.room.entity.ImageBlock
import be.velroro.app.room.entity.LayoutBlock
import be.velroro.app.room.entity.TextBlock
import be.velroro.app.room.entity.Tribe
import be.velroro.app.ui.heritage.GlobalViewModel
import be.velroro.app.util.Event
import be.velroro.app.util.lazyDeferred
import be.velroro.journal.focalimageview.FocusPoint
import be.velroro.journal.focalimageview.Rotation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JournalViewModel(
	private val journalRepository: JournalRepository,
	private val userRepository: UserRepository,
) : GlobalViewModel() {

	var journalIsKids: Boolean = false
	var journalIsPremium: Boolean = false

	val currentItem = MutableLiveData(0)

	val tribeName = MutableLiveData<Event<String>>()

	val pages: LiveData<List<PageItem>> = Transformations.map(journalRepository.getPages()) { page ->
		page.map {
			PageItem (
				it.page, it.layout
			)
		}
	}

	val tribeLive: Deferred<LiveData<Tribe>> by lazyDeferred {
		userRepository.getCurrentTribeLive()
	}

	init {
		// postValue is used because this coroutine runs off the main thread.
		viewModelScope.launch(Dispatchers.IO) {
			val currentTribe = userRepository.getCurrentTribe()
			tribeName.postValue(Event(currentTribe.name))
		}
	}

	val miniPages: LiveData<List<PageViewModel>> =
		Transformations.map(journalRepository.getPagesWithLayoutAndAllBlocks()) { pages ->
			pages.map { p ->
				CompletPage(
					p.page, p.layout, p.imageBlocks, p.textBlocks
				)
			}.map {
				// Blocks are sorted by order and then by descending edited, so when two blocks
				// share an order, firstOrNull below picks the one with the higher edited value.
				val imageBlocks = it.imageBlocks.sortedWith(
					compareBy<ImageBlock> { block -> block.order }.thenByDescending { block ->
						block.edited
					}
				)
				val textBlocks = it.textBlocks.sortedWith(
					compareBy<TextBlock> { block -> block.order }.thenByDescending { block ->
						block.edited
					}
				)
				// Layout blocks, not stored blocks, drive the output: each IMAGE or TEXT slot
				// yields exactly one config, ordered by slot order, even when no stored block
				// matches it.
				val layoutImageBlocks =
					it.layout.layoutBlocks.sortedWith(compareBy<LayoutBlock> { block -> block.order })
						.filter { block ->
							block.type == LayoutBlockType.IMAGE
						}
				val layoutTextBlocks =
					it.layout.layoutBlocks.sortedWith(compareBy<LayoutBlock> { block -> block.order })
						.filter { block ->
							block.type == LayoutBlockType.TEXT
						}

				val newImageBlockConfigItem =
					layoutImageBlocks.map { layoutImg ->
						val block = imageBlocks.firstOrNull { img ->
							img.order == layoutImg.order
						}
						val position = layoutImg.position.toRectF()
						val tag: Pair<String, String>? = block?.let {
							// The thumbnail path is preferred; the medium path must be present
							// when the thumbnail is missing.
							Pair(it.id, it.formats.thumbnail.path ?: it.formats.medium.path!!)
						}
						val focusPoint = block?.let {
							FocusPoint(PointF(block.focusPoint.x, block.focusPoint.y), block.focusPoint.scale)
						}
						val rotate = block?.rotate ?: 0f
						ImageBlockConfigItem(
							position,
							block?.id ?: "",
							layoutImg.order,
							legend = block?.legend
						).apply {
							tag?.let { uri ->
								try {
									val thumb = Uri.parse(uri.second)
									image = ImageViewModel("", Uris(null, thumb))
								} catch (e: Exception) {
									e.printStackTrace()
								}
							}
							focusPoint?.let {
								this.focusPoint = it
							}
							// Empty slots get a rotation of 0.
							rotation = Rotation(rotate)
						}
					}

				val newTextBlockConfigItem =
					layoutTextBlocks.map { layoutText ->
						val block = textBlocks.firstOrNull { textBlock ->
							textBlock.order == layoutText.order
						}
						val position = layoutText.position.toRectF()
						val text = block?.rendered?.path?.let {
							// Any "&premium" text is removed from the rendered path before it
							// becomes a Uri.
							Uri.parse(it.replace("&premium", ""))
						}
						TextBlockConfigItem(
							position,
							block?.id ?: "",
							layoutText.order,
							block?.content,
							text,
							it.layout.layout.type.isPremium
						)
					}
				// Image configs come first, then text configs, each in slot order.
				val newBlockConfig = listOf<BlockConfigItem>(
					*newImageBlockConfigItem.toTypedArray(), *newTextBlockConfigItem.toTypedArray()
				)
				// Order and background come from the page, size and back/cover flags from the
				// layout, and the premium and kids flags from the page's subscribe type.
				PageViewModel(
					it.page.id,
					newBlockConfig,
					0,
					it.page.background,
					it.page.order,
					it.layout.layout.size.toSizeItem(),
					it.layout.layout.isBack,
					isCover = it.layout.layout.isCover,
					"tribeName",
					it.page.subscribeType.isPremium,
					journalId = it.page.journalId,
					isKids = it.page.subscribeType.isKids
				)
			}
		}


	suspend fun initUser() {
		userRepository.initUserProfile()
	}

	suspend fun getCurrentJournal() {
		journalRepository.softFetchCurrentJournal()
	}

	fun hasManyTribes(): Boolean = userRepository.hasManyTribes()

	fun analyticsLogEvent(pageId: String) = journalRepository.analyticsLogEvent(pageId)

	suspend fun swipePages(journalId: String, pageId: String, from: Int, to: Int) {
		// UI positions are zero-based and the repository takes one-based ones, so moving from 0 to
		// 2 sends 1 and 3; equal positions make no call.
		if (from != to) journalRepository.swipePages(journalId, pageId, from + 1, to + 1)
	}

	fun readShowGuide4() = userRepository.readShowGuide4()


	fun setShowGuide4(showRequired: Boolean) {
		userRepository.setShowGuide4(showRequired)
	}
}
