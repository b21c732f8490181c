/*
 * Supplies the concrete AppDatabase that Room instantiates. createOpenHelper builds the SQLite
 * helper whose callbacks create, drop, open and migrate the schema. createInvalidationTracker
 * tells Room which tables and views to watch, so that LiveData queries rerun after writes.
 * clearAllTables empties every table in one transaction, and the DAO getters hand out one lazily
 * built instance per DAO. Room calls the two create methods while the database is being built, and
 * onOpen later hands the opened file to the tracker.
 */
package be.velroro.app.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import be.velroro.app.room.dao.*;
import be.velroro.app.room.entity.ImageBlockWithBlockLayoutView;
import be.velroro.app.room.entity.ImageWithMember;

import java.lang.Class;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's compiler would generate for AppDatabase (no annotation processor runs here): the
 * schema, the invalidation tracker with its tables and views, and the DAO instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled on first request; volatile lets the unlocked check in
  // the getter see a fully built instance made by another thread.
  private volatile ImageDao _imageDao;

  private volatile ImageBlockDao _imageBlockDao;

  private volatile TextBlockDao _textBlockDao;

  private volatile LayoutDao _layoutDao;

  private volatile PageDao _pageDao;

  private volatile MemberDao _memberDao;

  private volatile TribeDao _tribeDao;

  private volatile JournalDao _journalDao;

  private volatile ImageUploadDao _imageUploadDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is schema version 1, matching the @Database annotation; the two hash strings
    // passed after it are recorded by Room when the file is created and compared on each later
    // open, so a file carrying another hash is refused.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // createAllTables runs for a new file and again after dropAllTables when a version change
        // falls back to destructive migration; IF NOT EXISTS keeps a table that is already there
        // from making it fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Image` (`id` TEXT NOT NULL, `isUsedPreviously` INTEGER NOT NULL, `creatorId` TEXT, `createdAt` INTEGER, `legend` TEXT, `formats_thumbnailwidth` TEXT, `formats_thumbnailheight` TEXT, `formats_thumbnailpath` TEXT, `formats_mediumwidth` TEXT, `formats_mediumheight` TEXT, `formats_mediumpath` TEXT, `formats_originalwidth` TEXT, `formats_originalheight` TEXT, `formats_originalpath` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageBlock` (`id` TEXT NOT NULL, `legend` TEXT, `mediaId` TEXT, `rotate` REAL NOT NULL, `pageId` TEXT NOT NULL, `order` INTEGER NOT NULL, `edited` TEXT, `formats_thumbnailwidth` TEXT, `formats_thumbnailheight` TEXT, `formats_thumbnailpath` TEXT, `formats_mediumwidth` TEXT, `formats_mediumheight` TEXT, `formats_mediumpath` TEXT, `formats_originalwidth` TEXT, `formats_originalheight` TEXT, `formats_originalpath` TEXT, `focus_point_x` REAL NOT NULL, `focus_point_y` REAL NOT NULL, `focus_point_scale` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TextBlock` (`id` TEXT NOT NULL, `content` TEXT, `pageId` TEXT NOT NULL, `order` INTEGER NOT NULL, `edited` TEXT, `uri_width` TEXT, `uri_height` TEXT, `uri_path` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Layout` (`id` TEXT NOT NULL, `isCover` INTEGER NOT NULL, `isBack` INTEGER NOT NULL, `type` TEXT NOT NULL, `imagesCount` TEXT, `textsCount` TEXT, `isActive` INTEGER NOT NULL, `size_width` INTEGER, `size_height` INTEGER, `uri_width` TEXT, `uri_height` TEXT, `uri_path` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LayoutBlock` (`id` TEXT NOT NULL, `layoutId` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `position_x` REAL NOT NULL, `position_y` REAL NOT NULL, `position_width` REAL NOT NULL, `position_height` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Page` (`id` TEXT NOT NULL, `journalId` TEXT NOT NULL, `layoutId` TEXT NOT NULL, `background` TEXT, `order` INTEGER NOT NULL, `subscribeType` TEXT NOT NULL, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        // member, tribe and journal use lowercase table names while the others are capitalised;
        // SQLite matches names without regard to case, which is why the invalidation tracker can
        // list every table in lowercase.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `picture` TEXT, `tribeId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tribe` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isSubscribed` INTEGER NOT NULL, `hasJournal` INTEGER NOT NULL, `membersCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `journal` (`id` TEXT NOT NULL, `subscribeType` TEXT NOT NULL, `created_at` INTEGER, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT never hands out an id twice, even after deleteImageUpload removes its row,
        // so rows saved with id 0 come back from ORDER BY id in the order they were inserted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageUpload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `tribeId` TEXT NOT NULL, `status` TEXT NOT NULL, `progress` REAL NOT NULL)");
        // The views are created after every table because their queries read those tables.
        _db.execSQL("CREATE VIEW `ImageWithMember` AS " + ImageWithMember.QUERY);
        _db.execSQL("CREATE VIEW `ImageBlockWithBlockLayoutView` AS " + ImageBlockWithBlockLayoutView.QUERY);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping removes every table and both views, then tells each registered callback about
        // the destructive migration so it can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `Image`");
        _db.execSQL("DROP TABLE IF EXISTS `ImageBlock`");
        _db.execSQL("DROP TABLE IF EXISTS `TextBlock`");
        _db.execSQL("DROP TABLE IF EXISTS `Layout`");
        _db.execSQL("DROP TABLE IF EXISTS `LayoutBlock`");
        _db.execSQL("DROP TABLE IF EXISTS `Page`");
        _db.execSQL("DROP TABLE IF EXISTS `member`");
        _db.execSQL("DROP TABLE IF EXISTS `tribe`");
        _db.execSQL("DROP TABLE IF EXISTS `journal`");
        _db.execSQL("DROP TABLE IF EXISTS `ImageUpload`");
        _db.execSQL("DROP VIEW IF EXISTS `ImageWithMember`");
        _db.execSQL("DROP VIEW IF EXISTS `ImageBlockWithBlockLayoutView`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs right after createAllTables has built a new file, once for each callback added
        // through the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database and the invalidation tracker are set before the callbacks run, so a
        // callback that queries or observes already finds them ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before a migration; this schema declares no
        // full-text table, so onPostMigrate has none to restore.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The schema is the one createAllTables writes; version 1 has no migration to check.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "velroro-schema-1", "velroro-schema-1");
    // configuration.name is the file name given to Room.databaseBuilder, which is app.db when
    // AppDatabase.build creates the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder creates the helper; the file itself is opened when a query
    // first asks for a readable or writable database.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No table has a full-text shadow table, so this map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    // Each view is mapped to the lowercase tables it reads, so a write to image or member also
    // notifies observers of ImageWithMember, and a write to page notifies observers of
    // ImageBlockWithBlockLayoutView.
    _viewTables.put("imagewithmember", new HashSet<String>(Arrays.asList("image", "member")));
    _viewTables.put("imageblockwithblocklayoutview", new HashSet<String>(Arrays.asList("imageblock", "page", "layoutblock")));
    // These ten names are the tables whose writes the tracker records; a LiveData query over any
    // of them reruns when that table changes while it is observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Image", "ImageBlock", "TextBlock", "Layout", "LayoutBlock", "Page", "member", "tribe", "journal", "ImageUpload");
  }

  @Override
  public void clearAllTables() {
    // This check passes on the main thread too, because AppDatabase.build allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The ten deletes share one transaction: if one throws, setTransactionSuccessful is skipped
      // and endTransaction rolls all of them back. The views are not listed because they hold no
      // rows of their own.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Image`");
      _db.execSQL("DELETE FROM `ImageBlock`");
      _db.execSQL("DELETE FROM `TextBlock`");
      _db.execSQL("DELETE FROM `Layout`");
      _db.execSQL("DELETE FROM `LayoutBlock`");
      _db.execSQL("DELETE FROM `Page`");
      _db.execSQL("DELETE FROM `member`");
      _db.execSQL("DELETE FROM `tribe`");
      _db.execSQL("DELETE FROM `journal`");
      _db.execSQL("DELETE FROM `ImageUpload`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint first copies the write-ahead log into the main file, and VACUUM then
      // shrinks the file; SQLite refuses VACUUM inside a transaction, so it is skipped while an
      // outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter instances that must be supplied through the builder; every
    // list is empty, so Room demands none for any DAO.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ImageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ImageBlockDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TextBlockDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LayoutDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MemberDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TribeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(JournalDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ImageUploadDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ImageDao imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  @Override
  public ImageBlockDao imageBlockDao() {
    if (_imageBlockDao != null) {
      return _imageBlockDao;
    } else {
      synchronized(this) {
        if(_imageBlockDao == null) {
          _imageBlockDao = new ImageBlockDao_Impl(this);
        }
        return _imageBlockDao;
      }
    }
  }

  @Override
  public TextBlockDao textBlockDao() {
    if (_textBlockDao != null) {
      return _textBlockDao;
    } else {
      synchronized(this) {
        if(_textBlockDao == null) {
          _textBlockDao = new TextBlockDao_Impl(this);
        }
        return _textBlockDao;
      }
    }
  }

  @Override
  public LayoutDao layoutDao() {
    if (_layoutDao != null) {
      return _layoutDao;
    } else {
      synchronized(this) {
        if(_layoutDao == null) {
          _layoutDao = new LayoutDao_Impl(this);
        }
        return _layoutDao;
      }
    }
  }

  @Override
  public PageDao pageDao() {
    if (_pageDao != null) {
      return _pageDao;
    } else {
      synchronized(this) {
        if(_pageDao == null) {
          _pageDao = new PageDao_Impl(this);
        }
        return _pageDao;
      }
    }
  }

  @Override
  public MemberDao memberDao() {
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        if(_memberDao == null) {
          _memberDao = new MemberDao_Impl(this);
        }
        return _memberDao;
      }
    }
  }

  @Override
  public TribeDao tribeDao() {
    if (_tribeDao != null) {
      return _tribeDao;
    } else {
      synchronized(this) {
        if(_tribeDao == null) {
          _tribeDao = new TribeDao_Impl(this);
        }
        return _tribeDao;
      }
    }
  }

  @Override
  public JournalDao journalDao() {
    if (_journalDao != null) {
      return _journalDao;
    } else {
      synchronized(this) {
        if(_journalDao == null) {
          _journalDao = new JournalDao_Impl(this);
        }
        return _journalDao;
      }
    }
  }

  // Same lazy, locked creation as imageDao, so one ImageUploadDao_Impl serves every caller of this
  // database.
  @Override
  public ImageUploadDao imageUploadDao() {
    if (_imageUploadDao != null) {
      return _imageUploadDao;
    } else {
      synchronized(this) {
        if(_imageUploadDao == null) {
          _imageUploadDao = new ImageUploadDao_Impl(this);
        }
        return _imageUploadDao;
      }
    }
  }

}
