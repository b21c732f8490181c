/*
 * Declares the app's Room database: ten entity tables and two views at schema version 1, the date
 * converters, and one accessor per DAO, which AppDatabase_Impl implements. The build function
 * opens this schema in the file app.db, and Room locates AppDatabase_Impl by name from
 * AppDatabase::class.java. With exportSchema false no schema file is written.
 */
package be.velroro.app.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import be.velroro.app.room.converter.ThreetenDateConverters
import be.velroro.app.room.dao.ImageBlockDao
import be.velroro.app.room.dao.ImageDao
import be.velroro.app.room.dao.ImageUploadDao
import be.velroro.app.room.dao.JournalDao
import be.velroro.app.room.dao.LayoutDao
import be.velroro.app.room.dao.MemberDao
import be.velroro.app.room.dao.PageDao
import be.velroro.app.room.dao.TextBlockDao
import be.velroro.app.room.dao.TribeDao
import be.velroro.app.room.entity.Image
import be.velroro.app.room.entity.ImageBlock
import be.velroro.app.room.entity.ImageBlockWithBlockLayoutView
import be.velroro.app.room.entity.ImageUpload
import be.velroro.app.room.entity.ImageWithMember
import be.velroro.app.room.entity.Journal
import be.velroro.app.room.entity.Layout
import be.velroro.app.room.entity.LayoutBlock
import be.velroro.app.room.entity.Member
import be.velroro.app.room.entity.Page
import be.velroro.app.room.entity.TextBlock
import be.velroro.app.room.entity.Tribe

/**
 * No migrations are registered, so a version change makes Room drop and recreate every table
 * through fallbackToDestructiveMigration, deleting the stored tribes, photos and uploads instead
 * of failing.
 */
@Database(
    entities = [Image::class, ImageBlock::class, TextBlock::class, Layout::class, LayoutBlock::class, Page::class,
        Member::class, Tribe::class, Journal::class, ImageUpload::class],
    views = [ImageWithMember::class, ImageBlockWithBlockLayoutView::class],
    version = 1,
    exportSchema = false
)
/**
 * A ZonedDateTime field is stored as epoch milliseconds and read back at UTC, so a value written
 * at offset +02:00 comes back as the same instant shown at +00:00.
 */
@TypeConverters(ThreetenDateConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun imageDao(): ImageDao
    abstract fun imageBlockDao(): ImageBlockDao
    abstract fun textBlockDao(): TextBlockDao
    abstract fun layoutDao(): LayoutDao
    abstract fun pageDao(): PageDao
    abstract fun memberDao(): MemberDao
    abstract fun tribeDao(): TribeDao
    abstract fun journalDao(): JournalDao
    abstract fun imageUploadDao(): ImageUploadDao

    companion object {
        fun build(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "app.db")
                .fallbackToDestructiveMigration()
                // several DAOs are read from the main thread (property getters, Bundle helpers)
                .allowMainThreadQueries()
                .build()
    }
}
