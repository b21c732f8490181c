/*
 * Holds one journal page's display data and derives its layout details from its order and its
 * premium and kids flags. These details are which subtitle shows, how much padding the page gets,
 * and which page-number labels appear on the left, right or centre.
 */
package be.velroro.app.ui.journal

import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import be.velroro.app.network.response.model.SubscribeType

class JournalPageItem (
	val id: String = "",
	val blockConfig: List<BlockConfigItem> = emptyList(),
	val background: String? = "",
	var order: Int = 0,
	val size: SizeItem? = null,
	val isBack: Boolean? = null,
	val isCover: Boolean? = null,
	val title: String = "",
	val titleVisibility: Int = GONE,
	val subtitle: String? = null,
	val subtitleVisibility: Int = GONE,
	val isPremium: Boolean = false,
	val isKids: Boolean = false,
	val currentLayoutId: String? = null,
	val journalId: String = "",
	val subscription: SubscribeType? = null,
) {
	val uri: Uri get() = Uri.parse(background)

	fun getSubtitleVisibilityRes(): Int {
		return if (!isPremium) {
			subtitleVisibility
		} else {
			// On premium pages, order 3 hides the usual subtitle and uses secondSubtitleVisibility
			// instead.
			if (order == 3) GONE else subtitleVisibility
		}
	}

	/**
	 * This is computed once, from order and isPremium at construction, so a later change to the
	 * mutable order does not update it.
	 */
	var secondSubtitleVisibility: Int = if (!isPremium) {
		GONE
	} else {
		if (order == 3) VISIBLE else GONE
	}

	/**
	 * Premium order 3 takes precedence at 285; otherwise only non-kids order 1 gets 100, and
	 * everything else gets 0.
	 */
	fun getPaddingPage3(): Float {
		return if (isPremium && order == 3) {
			285f
		} else {
			if (isKids) {
				0f
			} else {
				if (order == 1) 100f else 0f
			}
		}
	}

	fun getOrderRight(): String {
		return if (isKids || isPremium || order == 1 || order == 16) {
			""
		} else {
			// Odd orders label the right side with the previous number, so order 5 gives "4" here
			// and an empty left label.
			if (order % 2 == 0) "" else "${order - 1}"
		}
	}

	fun getOrderLeft(): String {
		return if (isKids || isPremium || order == 1 || order == 16) {
			""
		} else {
			// Even orders label the left side instead, so order 4 gives "3" on the left.
			if (order % 2 == 0) "${order - 1}" else ""
		}
	}

	fun getMessageCenterPremium(): String {
		// Only premium, non-kids pages other than 1 and 24 show their raw order in the centre.
		return if (isKids || !isPremium || order == 1 || order == 24) {
			""
		} else {
			"$order"
		}
	}
}
