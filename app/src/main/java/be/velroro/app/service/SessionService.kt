/*
 * Keeps per-user session values as persisted properties, using preference delegates inherited from
 * ThreetenKotprefModel, one of which stores a ZonedDateTime. It also groups some of these values
 * for callers. The current tribe is mirrored into a LiveData when the service is built. The four
 * copy-related values are snapshotted into a PageInfo. Six user and tribe values are packed into a
 * Bundle under fixed snake_case keys.
 */
package be.velroro.app.service

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import be.velroro.app.room.entity.Tribe
import be.velroro.app.util.ThreetenKotprefModel

import org.threeten.bp.ZonedDateTime

class SessionService(context: Context) : ThreetenKotprefModel(context){

    var firstname: String? by nullableStringPref()
    var lastname: String? by nullableStringPref()
    var email: String? by nullableStringPref()
    var thumbnail: String? by nullableStringPref()
    var currentTribeName: String? by nullableStringPref()
    var currentTribeId: String? by nullableStringPref()
    var lastAlertSubscription: ZonedDateTime? by nullableZonedDateTimePref()

    /**
     * Set once when the service is built, so later writes to currentTribeId or currentTribeName
     * don't reach it unless a caller sets a new Tribe; missing values become empty strings.
     */
    var tribeLive: MutableLiveData<Tribe> = MutableLiveData(Tribe(id = currentTribeId ?: "", name = currentTribeName ?: ""))

    var feedModeIsOn: Boolean by booleanPref()
    var withoutIsUsedPreviously: Boolean by booleanPref(true) // defaults to true
    var journalIdCopied: String by stringPref()
    var pageIdCopied: String by stringPref()
    var subscriptionType: String by stringPref()
    var layoutIdToPaste: String by stringPref()

    /**
     * Inner, so each instance keeps a reference to its SessionService; its fields are copied when
     * getCopiedPageInfo runs and don't follow later preference writes.
     */
    inner class PageInfo(val journalIdCopied: String,
                         val pageIdCopied: String,
                         val subscriptionType: String,
                         val layoutIdToPaste: String
    )

    fun getCopiedPageInfo(): PageInfo =
        PageInfo(
            journalIdCopied = journalIdCopied,
            pageIdCopied = pageIdCopied,
            subscriptionType = subscriptionType,
            layoutIdToPaste = layoutIdToPaste
        )

    var userId: String? by nullableStringPref()
    var loginStatus: String? by nullableStringPref()
    var language: String? by nullableStringPref()
    var tribeId: String? by nullableStringPref()
    var tribeIsFirst: String? by nullableStringPref()
    var tribeSize: String? by nullableStringPref()

    fun getDataInfo(): Bundle? {
        return Bundle().apply{
            putString("user_id", userId)
            putString("login_status", loginStatus)
            putString("language", language)
            putString("tribe_id", tribeId)
            // Only this key turns null into an empty string; the other five keys can hold null.
            putString("tribe_is_first", tribeIsFirst ?: "")
            putString("tribe_size", tribeSize)
        }
    }

    /**
     * All six guide flags start as true until set to false.
     */
    var showGuide1: Boolean by booleanPref(true)
    var showGuide2: Boolean by booleanPref(true)
    var showGuide3: Boolean by booleanPref(true)
    var showGuide4: Boolean by booleanPref(true)
    var showGuide5: Boolean by booleanPref(true)
    var showGuide6: Boolean by booleanPref(true)
}
