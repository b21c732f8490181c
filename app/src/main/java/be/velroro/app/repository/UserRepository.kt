package be.velroro.app.repository

import androidx.lifecycle.LiveData
import be.velroro.app.network.api.ApiService
import be.velroro.app.network.api.mapProfileToEntity
import be.velroro.app.network.api.mapToEntity
import be.velroro.app.room.dao.MemberDao
import be.velroro.app.room.dao.TribeDao
import be.velroro.app.room.entity.Tribe
import be.velroro.app.room.entity.User
import be.velroro.app.service.SessionService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The signed-in user, their tribes and members, and the current tribe. */
class UserRepository(
    private val apiService: ApiService,
    private val tribeDao: TribeDao,
    private val memberDao: MemberDao,
    private val sessionService: SessionService,
    private val imageRepository: ImageRepository,
    private val journalRepository: JournalRepository
) {
    /** The user of the last profile fetch. */
    var user: User? = null
        private set

    fun getCurrentTribeId(): String? = sessionService.currentTribeId

    fun getCurrentTribeLive(): LiveData<Tribe> = tribeDao.getTribeLive(sessionService.currentTribeId ?: "")

    suspend fun getCurrentTribe(): Tribe = withContext(Dispatchers.IO) { currentTribe }

    val currentTribe: Tribe
        get() = tribeDao.getTribe(sessionService.currentTribeId ?: "")

    /**
     * Fetches the profile and stores the user, tribes and members. The current tribe stays the
     * one chosen on this device while the user still belongs to it, else it is the profile's.
     */
    suspend fun initUserProfile(): User = withContext(Dispatchers.IO) {
        val profile = apiService.getProfile().mapProfileToEntity()
        tribeDao.deleteTribesById(tribeDao.findAllTribe().map { it.id } - profile.tribes.map { it.id }.toSet())
        tribeDao.saveTribes(profile.tribes)
        memberDao.saveMembers(profile.members)
        sessionService.firstname = profile.user.firstname
        sessionService.lastname = profile.user.lastname
        sessionService.email = profile.user.email
        sessionService.userId = profile.user.id
        val kept = profile.tribes.find { it.id == sessionService.currentTribeId }
        (kept ?: profile.tribes.find { it.id == profile.user.current_tribe } ?: profile.tribes.firstOrNull())?.let { setCurrentTribe(it) }
        user = profile.user
        profile.user
    }

    /** Makes a tribe the current one; its photos and album replace the previous tribe's. */
    suspend fun setCurrentTribe(tribe: Tribe) = withContext(Dispatchers.IO) {
        if (sessionService.currentTribeId != tribe.id) {
            imageRepository.clearImages()
            journalRepository.clearJournal()
        }
        sessionService.currentTribeId = tribe.id
        sessionService.currentTribeName = tribe.name
        sessionService.tribeLive.postValue(tribe)
    }

    /** Fetches the current tribe's first page of photos (the next pages follow links.next). */
    suspend fun bulkFromLinksResponse() {
        imageRepository.imagesRequestPaginated()
    }

    /** Marks the first steps done on the backend. */
    suspend fun completeOnboarding() {
        user = apiService.completeOnboarding().mapToEntity()
    }

    /** Creates a tribe on the backend and stores it with the profile. */
    suspend fun createTribe(name: String): Tribe {
        val created = apiService.createTribe(mapOf("name" to name))
        initUserProfile()
        return withContext(Dispatchers.IO) { tribeDao.getTribe(created.id) }
    }

    /** The link that invites someone into the current tribe. */
    suspend fun getInvitationLink(): String = withContext(Dispatchers.IO) {
        apiService.getInvitationLink(sessionService.currentTribeId ?: "").getValue("link")
    }

    fun hasManyTribes(): Boolean = tribeDao.findAllTribe().size > 1

    fun hasManyMembers(): Boolean = memberDao.findAllMember().count { it.tribeId == sessionService.currentTribeId } > 1

    fun getFeedModeIsOn(): Boolean = sessionService.feedModeIsOn
    fun setFeedModeIsOn(feedModeIsOn: Boolean) {
        sessionService.feedModeIsOn = feedModeIsOn
    }

    fun readShowGuide1() = sessionService.showGuide1
    fun setShowGuide1(showRequired: Boolean) { sessionService.showGuide1 = showRequired }
    fun readShowGuide2() = sessionService.showGuide2
    fun setShowGuide2(showRequired: Boolean) { sessionService.showGuide2 = showRequired }
    fun readShowGuide3() = sessionService.showGuide3
    fun setShowGuide3(showRequired: Boolean) { sessionService.showGuide3 = showRequired }
    fun readShowGuide4() = sessionService.showGuide4
    fun setShowGuide4(showRequired: Boolean) { sessionService.showGuide4 = showRequired }

    fun reportCrash(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
