package be.velroro.app.service

import be.velroro.app.room.dao.TribeDao
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/** The alert shown to a tribe without a subscription. */
data class SubscriptionAlertViewModel(val tribeId: String, val tribeName: String)

/**
 * Decides when the subscription alert shows: for a tribe without a subscription, and again only
 * once its delay has passed since it was last hidden.
 */
class SubscriptionService(private val tribeDao: TribeDao, private val sessionService: SessionService) {

    fun hideSubscriptionAlert() {
        sessionService.lastAlertSubscription = ZonedDateTime.now()
    }

    suspend fun getSubscriptionAlert(tribeId: String?): SubscriptionAlertViewModel? {
        val tribe = tribeDao.findAllTribe().find { it.id == tribeId } ?: return null
        if (tribe.isSubscribed) return null
        val last = sessionService.lastAlertSubscription
        if (last != null && last.plus(ALERT_DELAY).isAfter(ZonedDateTime.now())) return null
        return SubscriptionAlertViewModel(tribe.id, tribe.name)
    }

    companion object {
        val ALERT_DELAY: Duration = Duration.ofDays(7)
    }
}
