/*
 * Room DAO for the member table: single and full reads, blocking or as LiveData, saves with
 * REPLACE, and deletes by id, where the batch delete runs every single delete inside one
 * transaction.
 */
package be.velroro.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import be.velroro.app.room.entity.Member

@Dao
abstract class MemberDao {

    /**
     * LIKE compares the id without regard to ASCII case, and any % or _ in the argument acts as a
     * wildcard.
     */
    @Transaction
    @Query("SELECT * FROM member where id LIKE :id")
    abstract fun getMember(id: String): Member

    /**
     * IN with one bound value matches the same rows as an equality test on id.
     */
    @Query("SELECT * FROM member WHERE id in (:id)")
    abstract fun getMemberLive(id: String): LiveData<Member>

    @Transaction
    @Query("SELECT * FROM member")
    abstract fun findAllMember(): List<Member>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract  fun saveMembers(members: List<Member>)

    @Query("Select * FROM member")
    abstract fun getMembers(): LiveData<List<Member>>

    @Query("DELETE FROM member WHERE id = :id")
    abstract fun deleteMemberById(id: String)

    @Transaction
    open suspend fun deleteMembersById(memberIds: List<String>) {
        for (id in memberIds) {
            deleteMemberById(id)
        }
    }
}
