/*
 * Declares the upload-queue operations on the ImageUpload table, whose statements
 * ImageUploadDao_Impl implements; reads return rows in id order, either once or as LiveData.
 */
package be.velroro.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import be.velroro.app.room.entity.ImageUpload

/** The upload queue. */
@Dao
abstract class ImageUploadDao {
    @Insert
    abstract fun saveImageUploads(uploads: List<ImageUpload>)

    /**
     * Rows saved with id 0 receive growing AUTOINCREMENT ids, so they come back in the order they
     * were saved.
     */
    @Query("SELECT * FROM ImageUpload ORDER BY id")
    abstract fun getImageUploads(): List<ImageUpload>

    @Query("SELECT * FROM ImageUpload ORDER BY id")
    abstract fun getImageUploadsLive(): LiveData<List<ImageUpload>>

    @Update
    abstract fun updateImageUpload(upload: ImageUpload)

    @Query("DELETE FROM ImageUpload WHERE id = :id")
    abstract fun deleteImageUpload(id: Long)

    @Query("DELETE FROM ImageUpload WHERE status = 'ERROR'")
    abstract fun deleteErrorImageUploads()
}
