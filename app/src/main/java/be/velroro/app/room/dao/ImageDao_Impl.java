/*
 * Stores, updates, deletes and reads Image rows in a Room database, implementing the abstract
 * ImageDao. Each Image is flattened into fourteen columns: five scalar fields, plus a Format whose
 * three Uri sizes become nine width, height and path columns. Every reader rebuilds the nested
 * objects from those columns by null rules that mirror the writers. The suspend writes run through
 * CoroutinesRoom or withTransaction, while the blocking writes first assert that no suspending
 * transaction is open and then wrap their work in beginTransaction, setTransactionSuccessful and
 * endTransaction. The constructor builds the adapters, shared statements and the date converter
 * once, and every call reuses them. The two LiveData queries rerun whenever the invalidation
 * tracker reports a change to the table names they observe.
 */
package be.velroro.app.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import be.velroro.app.room.converter.ThreetenDateConverters;
import be.velroro.app.room.entity.Format;
import be.velroro.app.room.entity.Image;
import be.velroro.app.room.entity.ImageWithMember;
import be.velroro.app.room.entity.Member;
import be.velroro.app.room.entity.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.ZonedDateTime;

/**
 * Extends the ImageDao class rather than implementing an interface. The upsert-style and
 * deleteImagesById methods can therefore call the base bodies through super inside a transaction,
 * while the plain insert, update and delete methods are fully defined here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDao_Impl extends ImageDao {
  // The one database that every adapter, shared statement, transaction and LiveData query in this
  // class runs against, including the invalidation tracker that drives the two LiveData results.
  private final RoomDatabase __db;

  // Shared by insert, both list inserts, saveImage and saveImages, so the suspend and blocking
  // paths treat a duplicate id the same way under the INSERT OR IGNORE rule.
  private final EntityInsertionAdapter<Image> __insertionAdapterOfImage;

  // Used by delete and deleteAll. Each entity becomes one DELETE whose only bound value is its id.
  private final EntityDeletionOrUpdateAdapter<Image> __deletionAdapterOfImage;

  // Used by update and updateImages with the OR IGNORE rule. It binds exactly like the insertion
  // adapter plus a trailing WHERE key.
  private final EntityDeletionOrUpdateAdapter<Image> __updateAdapterOfImage;

  // Second update adapter, with the OR REPLACE conflict rule. It is used only by forceUpdate.
  private final EntityDeletionOrUpdateAdapter<Image> __updateAdapterOfImage_1;

  // Each SharedSQLiteStatement supplies its SQL through the createQuery override in the
  // constructor. Callers take it with acquire and must hand it back with release. This one sets
  // isUsedPreviously for a single id.
  private final SharedSQLiteStatement __preparedStmtOfChangeIsUsed;

  // Renames a row. Its first parameter is the new id and its second the current one.
  private final SharedSQLiteStatement __preparedStmtOfUpdateImageId;

  // Takes no parameters and removes every row of the Image table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntities;

  // Takes no parameters. Its WHERE clause is fixed on creatorId, so every call removes the same
  // class of rows.
  private final SharedSQLiteStatement __preparedStmtOfDelUploadingImage;

  // Takes one parameter, the id of the rows to remove.
  private final SharedSQLiteStatement __preparedStmtOfDeleteImageById;

  // Takes one parameter, an id. The creatorId condition is written into the statement text, so
  // callers cannot change it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFirstImage;

  // A single converter instance is shared by every adapter and query in this class to map
  // createdAt to and from Long.
  private final ThreetenDateConverters __threetenDateConverters = new ThreetenDateConverters();

  // Only stores the database and builds the adapters and statements. No SQL runs here, because
  // each createQuery just returns text until its statement is first used. Every adapter captures
  // this same __db, so they all share its connection and invalidation tracker.
  public ImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameters 1 to 14 follow the column list: id, isUsedPreviously, creatorId, createdAt,
    // legend, then the width, height and path of thumbnail, medium and original. Changing the
    // column list means renumbering every bind call below and in both update adapters, because
    // they use the same numbering.
    this.__insertionAdapterOfImage = new EntityInsertionAdapter<Image>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes insertion keep whatever is already stored. An Image whose id already
        // exists is dropped without an error and the stored row keeps its old values, so an insert
        // can never refresh a row. Use an update or upsert for that.
        return "INSERT OR IGNORE INTO `Image` (`id`,`isUsedPreviously`,`creatorId`,`createdAt`,`legend`,`formats_thumbnailwidth`,`formats_thumbnailheight`,`formats_thumbnailpath`,`formats_mediumwidth`,`formats_mediumheight`,`formats_mediumpath`,`formats_originalwidth`,`formats_originalheight`,`formats_originalpath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Image value) {
        // A null id is bound as NULL rather than rejected here. The table's constraints decide
        // whether such a row is accepted, and under OR IGNORE a row rejected by a constraint is
        // skipped with no exception.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // isUsedPreviously is a primitive boolean, so parameter 2 never receives NULL: true binds
        // 1 and false binds 0.
        _tmp = value.isUsedPreviously() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // creatorId is bound as text whenever it is present. An Image built with creatorId "0"
        // therefore matches the '0' comparison in delUploadingImage.
        if (value.getCreatorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatorId());
        }
        // createdAt is stored as the Long produced by ThreetenDateConverters. A null result is
        // stored as NULL, and the readers pass NULL back through toZoneDateTime.
        final Long _tmp_1 = __threetenDateConverters.fromZoneDateTime(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        // legend has no special handling: null becomes NULL and any other string, including an
        // empty one, is stored as given.
        if (value.getLegend() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLegend());
        }
        // Format is read once into a local, so all three size getters run on the same object. For
        // example, a Format with a thumbnail, a null medium and an original binds values at 6 to
        // 8, NULL at 9 to 11 and values at 12 to 14. It reads back as a Format with a null medium,
        // provided each present Uri had at least one non-null field.
        final Format _tmpFormats = value.getFormats();
        if (_tmpFormats != null) {
          // Thumbnail fills parameters 6 to 8. A null Uri and a Uri whose three fields are null
          // both bind three NULLs, so once stored the two cannot be told apart.
          final Uri _tmpThumbnail = _tmpFormats.getThumbnail();
          if (_tmpThumbnail != null) {
            // Width and height are bound and read as strings, not numbers, so any numeric use has
            // to parse them after loading.
            if (_tmpThumbnail.getWidth() == null) {
              stmt.bindNull(6);
            } else {
              // A width such as "640" is stored as the text '640' and read back with getString, so
              // it returns as the same string.
              stmt.bindString(6, _tmpThumbnail.getWidth());
            }
            if (_tmpThumbnail.getHeight() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmpThumbnail.getHeight());
            }
            if (_tmpThumbnail.getPath() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpThumbnail.getPath());
            }
          } else {
            stmt.bindNull(6);
            stmt.bindNull(7);
            stmt.bindNull(8);
          }
          // Medium fills parameters 9 to 11 by the same rules as the thumbnail.
          final Uri _tmpMedium = _tmpFormats.getMedium();
          if (_tmpMedium != null) {
            if (_tmpMedium.getWidth() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpMedium.getWidth());
            }
            if (_tmpMedium.getHeight() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpMedium.getHeight());
            }
            if (_tmpMedium.getPath() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpMedium.getPath());
            }
          } else {
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
          }
          // Original fills parameters 12 to 14, the last ones of the INSERT.
          final Uri _tmpOriginal = _tmpFormats.getOriginal();
          if (_tmpOriginal != null) {
            if (_tmpOriginal.getWidth() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpOriginal.getWidth());
            }
            if (_tmpOriginal.getHeight() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpOriginal.getHeight());
            }
            if (_tmpOriginal.getPath() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpOriginal.getPath());
            }
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
          }
        } else {
          // A null Format writes all nine format columns as NULL. The readers map nine NULLs back
          // to a null Format, so the two sides must change together.
          stmt.bindNull(6);
          // Parameters 6 to 14 are cleared one by one. Any column added to the format group needs
          // a matching bindNull here, or the statement keeps the value bound by the previous
          // entity.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    // Deletion is keyed on id alone, so an entity whose other fields differ from the stored row
    // still deletes it. An entity with a null id matches nothing.
    this.__deletionAdapterOfImage = new EntityDeletionOrUpdateAdapter<Image>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Image` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Image value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Binds fifteen parameters: the same fourteen as the insertion adapter, in the same order,
    // then the id again for the WHERE clause.
    this.__updateAdapterOfImage = new EntityDeletionOrUpdateAdapter<Image>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row whose new values break a uniqueness or NOT NULL constraint is
        // skipped without an error and left as it was, while the rest of the batch still applies.
        // Callers cannot tell a skipped row from an updated one.
        return "UPDATE OR IGNORE `Image` SET `id` = ?,`isUsedPreviously` = ?,`creatorId` = ?,`createdAt` = ?,`legend` = ?,`formats_thumbnailwidth` = ?,`formats_thumbnailheight` = ?,`formats_thumbnailpath` = ?,`formats_mediumwidth` = ?,`formats_mediumheight` = ?,`formats_mediumpath` = ?,`formats_originalwidth` = ?,`formats_originalheight` = ?,`formats_originalpath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Image value) {
        // For an Image with id "a", parameters 1 and 15 together produce SET `id` = 'a' ... WHERE
        // `id` = 'a', so the id column is rewritten with the value it already holds.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // As in the insertion adapter, the flag is written as 1 or 0 on every update, so an update
        // cannot leave isUsedPreviously unchanged. A caller holding a stale Image will overwrite a
        // value set by changeIsUsed.
        _tmp = value.isUsedPreviously() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getCreatorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatorId());
        }
        // Uses the same converter instance as the insertion adapter, so inserts and updates store
        // createdAt in the same numeric form the readers decode.
        final Long _tmp_1 = __threetenDateConverters.fromZoneDateTime(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getLegend() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLegend());
        }
        // The nine format columns are bound exactly as in the insertion adapter. Updating with a
        // null Format or a null Uri therefore writes NULLs and erases the stored sizes rather than
        // keeping them.
        final Format _tmpFormats = value.getFormats();
        if (_tmpFormats != null) {
          final Uri _tmpThumbnail = _tmpFormats.getThumbnail();
          if (_tmpThumbnail != null) {
            if (_tmpThumbnail.getWidth() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpThumbnail.getWidth());
            }
            if (_tmpThumbnail.getHeight() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmpThumbnail.getHeight());
            }
            if (_tmpThumbnail.getPath() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpThumbnail.getPath());
            }
          } else {
            stmt.bindNull(6);
            stmt.bindNull(7);
            stmt.bindNull(8);
          }
          final Uri _tmpMedium = _tmpFormats.getMedium();
          if (_tmpMedium != null) {
            if (_tmpMedium.getWidth() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpMedium.getWidth());
            }
            if (_tmpMedium.getHeight() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpMedium.getHeight());
            }
            if (_tmpMedium.getPath() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpMedium.getPath());
            }
          } else {
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
          }
          final Uri _tmpOriginal = _tmpFormats.getOriginal();
          if (_tmpOriginal != null) {
            if (_tmpOriginal.getWidth() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpOriginal.getWidth());
            }
            if (_tmpOriginal.getHeight() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpOriginal.getHeight());
            }
            if (_tmpOriginal.getPath() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpOriginal.getPath());
            }
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Parameter 15 is the WHERE key and repeats the same id bound to parameter 1. An Image
        // therefore only updates the row that already has its id, and these adapters can never
        // rename a row; updateImageId does that.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    // Used only by forceUpdate. Its bind method matches __updateAdapterOfImage line for line, so
    // the two adapters differ in the conflict clause alone.
    this.__updateAdapterOfImage_1 = new EntityDeletionOrUpdateAdapter<Image>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE differs from the adapter above. When the new values clash with another row's
        // unique key, that other row is deleted and this update goes through, so forceUpdate can
        // remove a second row.
        return "UPDATE OR REPLACE `Image` SET `id` = ?,`isUsedPreviously` = ?,`creatorId` = ?,`createdAt` = ?,`legend` = ?,`formats_thumbnailwidth` = ?,`formats_thumbnailheight` = ?,`formats_thumbnailpath` = ?,`formats_mediumwidth` = ?,`formats_mediumheight` = ?,`formats_mediumpath` = ?,`formats_originalwidth` = ?,`formats_originalheight` = ?,`formats_originalpath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Image value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Flag encoding is the same 1 or 0 as the other two adapters, so a row written by
        // forceUpdate reads back identically.
        final int _tmp;
        _tmp = value.isUsedPreviously() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getCreatorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatorId());
        }
        final Long _tmp_1 = __threetenDateConverters.fromZoneDateTime(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getLegend() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLegend());
        }
        // The format columns follow the same null rules as the other adapters. A forced update
        // with a null Format clears all nine columns of the matched row.
        final Format _tmpFormats = value.getFormats();
        if (_tmpFormats != null) {
          final Uri _tmpThumbnail = _tmpFormats.getThumbnail();
          if (_tmpThumbnail != null) {
            if (_tmpThumbnail.getWidth() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpThumbnail.getWidth());
            }
            if (_tmpThumbnail.getHeight() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmpThumbnail.getHeight());
            }
            if (_tmpThumbnail.getPath() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpThumbnail.getPath());
            }
          } else {
            stmt.bindNull(6);
            stmt.bindNull(7);
            stmt.bindNull(8);
          }
          final Uri _tmpMedium = _tmpFormats.getMedium();
          if (_tmpMedium != null) {
            if (_tmpMedium.getWidth() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpMedium.getWidth());
            }
            if (_tmpMedium.getHeight() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpMedium.getHeight());
            }
            if (_tmpMedium.getPath() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpMedium.getPath());
            }
          } else {
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
          }
          final Uri _tmpOriginal = _tmpFormats.getOriginal();
          if (_tmpOriginal != null) {
            if (_tmpOriginal.getWidth() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpOriginal.getWidth());
            }
            if (_tmpOriginal.getHeight() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpOriginal.getHeight());
            }
            if (_tmpOriginal.getPath() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpOriginal.getPath());
            }
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // A null id binds NULL here, and `id` = NULL matches no row, so forceUpdate on an Image
        // without an id changes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    // Two parameters: the flag as 1 or 0, then the id of the row to change. No other column is
    // touched.
    this.__preparedStmtOfChangeIsUsed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite accepts a single-quoted name where a table name is expected, and table names are
        // case-insensitive, so 'IMAGE' names the same Image table.
        String _query = "UPDATE 'IMAGE' SET isUsedPreviously = ? WHERE id = ?";
        return _query;
      }
    };
    // The parameter order is the reverse of the method's argument order. The new id idToSet goes
    // to parameter 1 and the current id to parameter 2.
    this.__preparedStmtOfUpdateImageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE 'IMAGE' SET id = ? WHERE id = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so every row goes in one statement and Image observers of the
    // invalidation tracker, such as getImagesLive, are told to rerun.
    this.__preparedStmtOfDeleteAllEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM 'Image'";
        return _query;
      }
    };
    this.__preparedStmtOfDelUploadingImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose creatorId is the text '0', whatever its id. Rows with any other
        // creatorId, including NULL, are kept.
        String _query = "DELETE FROM 'Image' WHERE Image.creatorId = '0'";
        return _query;
      }
    };
    // The Image.id qualifier names the table's own column. The statement removes only the rows
    // whose id equals the bound value.
    this.__preparedStmtOfDeleteImageById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM 'Image' WHERE Image.id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFirstImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows matching the given id, and only if their creatorId equals 0. An
        // id owned by any other creator is left in place.
        String _query = "DELETE FROM 'Image' WHERE Image.creatorId = 0 and Image.id = ?";
        return _query;
      }
    };
  }

  // The Object return follows the Kotlin suspend-function convention: the Continuation receives
  // the Unit result, and the method returns either that result or the suspension marker, so Kotlin
  // callers see a plain suspend call returning Unit.
  @Override
  public Object insert(final Image entity, final Continuation<? super Unit> continuation) {
    // The true flag runs the callable in a transaction context. The explicit begin and end make
    // the single insert commit or roll back as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A duplicate id does not throw here. OR IGNORE drops the row and the call still returns
          // Unit, so the caller cannot learn from this method whether a row was written.
          __insertionAdapterOfImage.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // List version of insert. An empty list runs no INSERT but still opens and commits an empty
  // transaction.
  @Override
  public Object insert(final List<? extends Image> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit begin and end sit inside the transaction context CoroutinesRoom.execute
        // already provides, so the whole list commits as one unit.
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction. An exception on any row rolls back the
          // rows before it, while ignored duplicates do not count as failures.
          __insertionAdapterOfImage.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking twin of the list insert. It uses the same adapter and OR IGNORE rule, but runs on the
  // calling thread and returns only after endTransaction.
  @Override
  public void saveImages(final List<Image> images) {
    // Blocking call. This throws if the current thread holds a suspending transaction, which would
    // otherwise deadlock or split the work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImage.insert(images);
      // Marked successful only after every insert returns. An exception skips this, and
      // endTransaction then rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking single-row insert. A duplicate id leaves the stored row untouched and the method
  // returns normally.
  @Override
  public void saveImage(final Image image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImage.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend delete of several entities by id in one transaction. For example, deleting entities
  // with ids a and b when only a exists removes a and ignores b with no error.
  @Override
  public Object delete(final Image[] entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per array element. The total row count it returns
          // is discarded, so callers cannot see how many rows went.
          __deletionAdapterOfImage.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Despite the name, this deletes only the given entities, one DELETE by id each.
  // deleteAllEntities is the call that empties the table.
  @Override
  public Object deleteAll(final List<? extends Image> entities,
      final Continuation<? super Unit> continuation) {
    // Same deletion adapter and transaction pattern as delete, but for a List instead of an array.
    // An empty list commits an empty transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfImage.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend batch update through the OR IGNORE adapter. An entity whose id is not in the table
  // changes nothing and is not inserted, unlike an upsert.
  @Override
  public Object update(final List<? extends Image> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows are updated in list order within one transaction. The returned count of changed
          // rows is discarded, so a skipped or missing row does not reach the caller.
          __updateAdapterOfImage.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking version of update. It uses the same OR IGNORE adapter and must be called outside any
  // suspending transaction.
  @Override
  public void updateImages(final List<Image> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImage.handleMultiple(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking single-row update through the OR REPLACE adapter. If no row has the image's id,
  // nothing changes and nothing is inserted.
  @Override
  public void forceUpdate(final Image image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs one UPDATE for this entity. Its changed-row count is discarded.
      __updateAdapterOfImage_1.handle(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final Image entity, final Continuation<? super Unit> continuation) {
    // Runs the body from ImageDao inside withTransaction, so its several reads and writes commit
    // or roll back as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.upsert(entity, __cont), continuation);
  }

  // List form of upsert. super.upsert receives the continuation that withTransaction supplies, so
  // its suspend steps run within that transaction's context.
  @Override
  public Object upsert(final List<? extends Image> entities,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.upsert(entities, __cont), continuation);
  }

  @Override
  public Object upsertImages(final List<Image> entities,
      final Continuation<? super Unit> continuation) {
    // Same wrapping as upsert. Whatever steps the base implementation takes over the list are
    // atomic together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.upsertImages(entities, __cont), continuation);
  }

  @Override
  public Object upsertImage(final Image entity, final Continuation<? super Unit> continuation) {
    // Single-entity form, with the same wrapping as upsert, so the base body's reads and writes
    // for this one entity commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.upsertImage(entity, __cont), continuation);
  }

  @Override
  public Object deleteImagesById(final List<String> imageIds,
      final Continuation<? super Unit> continuation) {
    // The base implementation's deletions for all ids run in one transaction, so a failure partway
    // through deletes none of them.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.deleteImagesById(imageIds, __cont), continuation);
  }

  // For example, changeIsUsed("a", true) binds 1 and "a", sets isUsedPreviously to 1 on row a and
  // leaves every other column as it was. An id with no row changes zero rows and does not throw.
  @Override
  public void changeIsUsed(final String id, final boolean isUsedPreviously) {
    // A null id binds NULL, and id = NULL is never true in SQL, so a null id changes no row and
    // raises no error.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. Every acquire must be matched by the
    // release in the finally block, and because binding happens before the try, nothing between
    // the two may throw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeIsUsed.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isUsedPreviously ? 1 : 0;
    // Booleans are stored as 1 or 0, matching the insert and update adapters.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, and it is discarded, so an unknown
      // id is indistinguishable from a successful change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released after the transaction ends, in the finally block, so it
      // returns to the pool even when the update throws.
      __preparedStmtOfChangeIsUsed.release(_stmt);
    }
  }

  // For example, updateImageId("tmp", "42") turns row tmp into row 42 and keeps every other
  // column. When no row has id tmp, zero rows change and the call returns normally.
  @Override
  public void updateImageId(final String id, final String idToSet) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageId.acquire();
    int _argIndex = 1;
    // A null idToSet binds NULL, so the matched row's id is set to NULL unless a table constraint
    // rejects it.
    if (idToSet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idToSet);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // This is a plain UPDATE with no conflict clause. If a constraint on id rejects idToSet, the
    // statement throws and the transaction ends without a change.
    __db.beginTransaction();
    try {
      // Runs the single UPDATE inside the transaction opened just above, so it commits only when
      // setTransactionSuccessful is reached.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement returns to the pool only once the
      // transaction has finished.
      __preparedStmtOfUpdateImageId.release(_stmt);
    }
  }

  // Blocking call that empties the Image table in one DELETE. Unlike deleteAll, it needs no
  // entities and ignores which rows exist.
  @Override
  public void deleteAllEntities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntities.acquire();
    __db.beginTransaction();
    try {
      // The removed-row count is discarded. Calling this on an empty table is a no-op that still
      // commits an empty transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEntities.release(_stmt);
    }
  }

  // Blocking, with no arguments. It removes rows by creatorId alone, so one call can remove
  // several rows with different ids.
  @Override
  public void delUploadingImage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelUploadingImage.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelUploadingImage.release(_stmt);
    }
  }

  // Blocking delete by a raw id string, so no Image object is needed as with the deletion adapter.
  // A null or unknown id removes nothing.
  @Override
  public void deleteImageById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImageById.release(_stmt);
    }
  }

  // Blocking. It binds only the id, because the creatorId condition is part of the statement text.
  // For example, a row with id a and creatorId "7" survives deleteFirstImage("a").
  @Override
  public void deleteFirstImage(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFirstImage.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFirstImage.release(_stmt);
    }
  }

  // Returns at once without querying. The list is produced when the LiveData gains an active
  // observer and again after each invalidation of Image, so the first observed value comes from a
  // later query.
  @Override
  public LiveData<List<Image>> getImagesLive() {
    // Newest first by the stored createdAt number. SQLite sorts NULL below every value, so rows
    // without createdAt come last under DESC.
    final String _sql = "SELECT * FROM 'Image' ORDER BY Image.createdAt DESC";
    // No bind arguments, so the pooled query is acquired with zero slots and kept for the whole
    // lifetime of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query reruns each time the Image table is invalidated by a write through this database.
    // The false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Image"}, false, new Callable<List<Image>>() {
      @Override
      public List<Image> call() throws Exception {
        // Each rerun opens a fresh cursor on the same statement. The null argument means no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT * column order does not matter, but a
          // renamed or missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsUsedPreviously = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsedPreviously");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLegend = CursorUtil.getColumnIndexOrThrow(_cursor, "legend");
          final int _cursorIndexOfThumbnailwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailwidth");
          final int _cursorIndexOfThumbnailheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailheight");
          final int _cursorIndexOfThumbnailpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailpath");
          final int _cursorIndexOfMediumwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumwidth");
          final int _cursorIndexOfMediumheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumheight");
          final int _cursorIndexOfMediumpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumpath");
          final int _cursorIndexOfOriginalwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalwidth");
          final int _cursorIndexOfOriginalheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalheight");
          final int _cursorIndexOfOriginalpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalpath");
          // Sized from the cursor count, so the list does not grow during the loop. An empty table
          // gives an empty list, never null.
          final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty result skips the loop and the
          // presized list stays empty.
          while(_cursor.moveToNext()) {
            final Image _item;
            final String _tmpId;
            // id is tested for NULL before getString, so a row stored without an id comes back as
            // an Image with a null id.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpIsUsedPreviously;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUsedPreviously);
            // Any non-zero stored value reads as true, not just 1.
            _tmpIsUsedPreviously = _tmp != 0;
            final String _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
            }
            // createdAt is tested for NULL before getLong, so a missing date reaches the converter
            // as null rather than as a number.
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final ZonedDateTime _tmpCreatedAt;
            _tmpCreatedAt = __threetenDateConverters.toZoneDateTime(_tmp_1);
            final String _tmpLegend;
            if (_cursor.isNull(_cursorIndexOfLegend)) {
              _tmpLegend = null;
            } else {
              _tmpLegend = _cursor.getString(_cursorIndexOfLegend);
            }
            final Format _tmpFormats;
            // Formats is rebuilt only if at least one of its nine columns is non-null. A stored
            // Format whose three Uris were all null, or whose Uris had only null fields, comes
            // back as a null Format rather than an empty one.
            if (_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight) && _cursor.isNull(_cursorIndexOfThumbnailpath) && _cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight) && _cursor.isNull(_cursorIndexOfMediumpath) && _cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight) && _cursor.isNull(_cursorIndexOfOriginalpath)) {
              _tmpFormats = null;
            } else {
              final Uri _tmpThumbnail;
              // The same rule applies to each size. A Uri is null unless one of its width, height
              // or path columns holds a value, so a Uri saved with three nulls reads back as null.
              if (_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight) && _cursor.isNull(_cursorIndexOfThumbnailpath)) {
                _tmpThumbnail = null;
              } else {
                final String _tmpWidth;
                if (_cursor.isNull(_cursorIndexOfThumbnailwidth)) {
                  _tmpWidth = null;
                } else {
                  _tmpWidth = _cursor.getString(_cursorIndexOfThumbnailwidth);
                }
                final String _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfThumbnailheight)) {
                  _tmpHeight = null;
                } else {
                  _tmpHeight = _cursor.getString(_cursorIndexOfThumbnailheight);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfThumbnailpath)) {
                  _tmpPath = null;
                } else {
                  _tmpPath = _cursor.getString(_cursorIndexOfThumbnailpath);
                }
                // The Uri arguments are width, height and path, matching the three columns read
                // just above. For example, a row holding only a thumbnail path of "t.jpg" gives
                // Uri(null, null, "t.jpg").
                _tmpThumbnail = new Uri(_tmpWidth,_tmpHeight,_tmpPath);
              }
              final Uri _tmpMedium;
              if (_cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight) && _cursor.isNull(_cursorIndexOfMediumpath)) {
                _tmpMedium = null;
              } else {
                final String _tmpWidth_1;
                if (_cursor.isNull(_cursorIndexOfMediumwidth)) {
                  _tmpWidth_1 = null;
                } else {
                  _tmpWidth_1 = _cursor.getString(_cursorIndexOfMediumwidth);
                }
                final String _tmpHeight_1;
                if (_cursor.isNull(_cursorIndexOfMediumheight)) {
                  _tmpHeight_1 = null;
                } else {
                  _tmpHeight_1 = _cursor.getString(_cursorIndexOfMediumheight);
                }
                final String _tmpPath_1;
                if (_cursor.isNull(_cursorIndexOfMediumpath)) {
                  _tmpPath_1 = null;
                } else {
                  _tmpPath_1 = _cursor.getString(_cursorIndexOfMediumpath);
                }
                _tmpMedium = new Uri(_tmpWidth_1,_tmpHeight_1,_tmpPath_1);
              }
              final Uri _tmpOriginal;
              if (_cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight) && _cursor.isNull(_cursorIndexOfOriginalpath)) {
                _tmpOriginal = null;
              } else {
                final String _tmpWidth_2;
                if (_cursor.isNull(_cursorIndexOfOriginalwidth)) {
                  _tmpWidth_2 = null;
                } else {
                  _tmpWidth_2 = _cursor.getString(_cursorIndexOfOriginalwidth);
                }
                final String _tmpHeight_2;
                if (_cursor.isNull(_cursorIndexOfOriginalheight)) {
                  _tmpHeight_2 = null;
                } else {
                  _tmpHeight_2 = _cursor.getString(_cursorIndexOfOriginalheight);
                }
                final String _tmpPath_2;
                if (_cursor.isNull(_cursorIndexOfOriginalpath)) {
                  _tmpPath_2 = null;
                } else {
                  _tmpPath_2 = _cursor.getString(_cursorIndexOfOriginalpath);
                }
                _tmpOriginal = new Uri(_tmpWidth_2,_tmpHeight_2,_tmpPath_2);
              }
              // The Format arguments are thumbnail, medium and original. Any of them may be null
              // here, even though the Format itself is not.
              _tmpFormats = new Format(_tmpThumbnail,_tmpMedium,_tmpOriginal);
            }
            // The Image constructor order (id, formats, isUsedPreviously, creatorId, createdAt,
            // legend) differs from the column order. Swapping two String arguments here would
            // still compile but mix up fields.
            _item = new Image(_tmpId,_tmpFormats,_tmpIsUsedPreviously,_tmpCreatorId,_tmpCreatedAt,_tmpLegend);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement stays acquired so the next
          // invalidation can reuse it.
          _cursor.close();
        }
      }

      // The statement is reused for every rerun while the LiveData lives, so it is released only
      // when the callable is collected, never after one run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the whole table with no ORDER BY, so row order is whatever SQLite returns and
  // may differ from getImagesLive, which sorts by createdAt.
  @Override
  public List<Image> getImages() {
    final String _sql = "SELECT * FROM 'Image'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened outside any explicit transaction, since this method reads a single
    // table in one query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsUsedPreviously = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsedPreviously");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLegend = CursorUtil.getColumnIndexOrThrow(_cursor, "legend");
      final int _cursorIndexOfThumbnailwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailwidth");
      final int _cursorIndexOfThumbnailheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailheight");
      final int _cursorIndexOfThumbnailpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailpath");
      final int _cursorIndexOfMediumwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumwidth");
      final int _cursorIndexOfMediumheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumheight");
      final int _cursorIndexOfMediumpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumpath");
      final int _cursorIndexOfOriginalwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalwidth");
      final int _cursorIndexOfOriginalheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalheight");
      final int _cursorIndexOfOriginalpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalpath");
      // The list is presized to the row count. An empty table returns an empty list, never null.
      final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Image _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final boolean _tmpIsUsedPreviously;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUsedPreviously);
        _tmpIsUsedPreviously = _tmp != 0;
        final String _tmpCreatorId;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreatorId = null;
        } else {
          _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final ZonedDateTime _tmpCreatedAt;
        _tmpCreatedAt = __threetenDateConverters.toZoneDateTime(_tmp_1);
        final String _tmpLegend;
        if (_cursor.isNull(_cursorIndexOfLegend)) {
          _tmpLegend = null;
        } else {
          _tmpLegend = _cursor.getString(_cursorIndexOfLegend);
        }
        final Format _tmpFormats;
        // Applies the same nine-column test as getImagesLive, so all readers turn the same stored
        // row into the same Format or null.
        if (_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight) && _cursor.isNull(_cursorIndexOfThumbnailpath) && _cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight) && _cursor.isNull(_cursorIndexOfMediumpath) && _cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight) && _cursor.isNull(_cursorIndexOfOriginalpath)) {
          _tmpFormats = null;
        } else {
          final Uri _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight) && _cursor.isNull(_cursorIndexOfThumbnailpath)) {
            _tmpThumbnail = null;
          } else {
            final String _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfThumbnailwidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getString(_cursorIndexOfThumbnailwidth);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfThumbnailheight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfThumbnailheight);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfThumbnailpath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfThumbnailpath);
            }
            _tmpThumbnail = new Uri(_tmpWidth,_tmpHeight,_tmpPath);
          }
          final Uri _tmpMedium;
          if (_cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight) && _cursor.isNull(_cursorIndexOfMediumpath)) {
            _tmpMedium = null;
          } else {
            final String _tmpWidth_1;
            if (_cursor.isNull(_cursorIndexOfMediumwidth)) {
              _tmpWidth_1 = null;
            } else {
              _tmpWidth_1 = _cursor.getString(_cursorIndexOfMediumwidth);
            }
            final String _tmpHeight_1;
            if (_cursor.isNull(_cursorIndexOfMediumheight)) {
              _tmpHeight_1 = null;
            } else {
              _tmpHeight_1 = _cursor.getString(_cursorIndexOfMediumheight);
            }
            final String _tmpPath_1;
            if (_cursor.isNull(_cursorIndexOfMediumpath)) {
              _tmpPath_1 = null;
            } else {
              _tmpPath_1 = _cursor.getString(_cursorIndexOfMediumpath);
            }
            _tmpMedium = new Uri(_tmpWidth_1,_tmpHeight_1,_tmpPath_1);
          }
          final Uri _tmpOriginal;
          if (_cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight) && _cursor.isNull(_cursorIndexOfOriginalpath)) {
            _tmpOriginal = null;
          } else {
            final String _tmpWidth_2;
            if (_cursor.isNull(_cursorIndexOfOriginalwidth)) {
              _tmpWidth_2 = null;
            } else {
              _tmpWidth_2 = _cursor.getString(_cursorIndexOfOriginalwidth);
            }
            final String _tmpHeight_2;
            if (_cursor.isNull(_cursorIndexOfOriginalheight)) {
              _tmpHeight_2 = null;
            } else {
              _tmpHeight_2 = _cursor.getString(_cursorIndexOfOriginalheight);
            }
            final String _tmpPath_2;
            if (_cursor.isNull(_cursorIndexOfOriginalpath)) {
              _tmpPath_2 = null;
            } else {
              _tmpPath_2 = _cursor.getString(_cursorIndexOfOriginalpath);
            }
            _tmpOriginal = new Uri(_tmpWidth_2,_tmpHeight_2,_tmpPath_2);
          }
          _tmpFormats = new Format(_tmpThumbnail,_tmpMedium,_tmpOriginal);
        }
        // Same constructor order as in getImagesLive. Any change to Image's constructor has to be
        // made in all three readers.
        _item = new Image(_tmpId,_tmpFormats,_tmpIsUsedPreviously,_tmpCreatorId,_tmpCreatedAt,_tmpLegend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the statement released on every path, including when mapping a
      // row throws.
      _statement.release();
    }
  }

  // Blocking lookup that returns null when no row matches. A null id binds NULL, which matches no
  // row, so the result is then null.
  @Override
  public Image getImageById(final String id) {
    final String _sql = "SELECT * FROM 'Image' WHERE Image.id = ?";
    // Sized for one bind argument, the id filled in just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsUsedPreviously = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsedPreviously");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLegend = CursorUtil.getColumnIndexOrThrow(_cursor, "legend");
      final int _cursorIndexOfThumbnailwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailwidth");
      final int _cursorIndexOfThumbnailheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailheight");
      final int _cursorIndexOfThumbnailpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailpath");
      final int _cursorIndexOfMediumwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumwidth");
      final int _cursorIndexOfMediumheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumheight");
      final int _cursorIndexOfMediumpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumpath");
      final int _cursorIndexOfOriginalwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalwidth");
      final int _cursorIndexOfOriginalheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalheight");
      final int _cursorIndexOfOriginalpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalpath");
      // Declared final and assigned on both branches below, either to a mapped Image or to null.
      final Image _result;
      // moveToFirst reads only the first match. Any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final boolean _tmpIsUsedPreviously;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUsedPreviously);
        _tmpIsUsedPreviously = _tmp != 0;
        final String _tmpCreatorId;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreatorId = null;
        } else {
          _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final ZonedDateTime _tmpCreatedAt;
        _tmpCreatedAt = __threetenDateConverters.toZoneDateTime(_tmp_1);
        final String _tmpLegend;
        if (_cursor.isNull(_cursorIndexOfLegend)) {
          _tmpLegend = null;
        } else {
          _tmpLegend = _cursor.getString(_cursorIndexOfLegend);
        }
        final Format _tmpFormats;
        // Mapping follows the same null rules as the two list readers, so a row read here equals
        // the matching element of getImages.
        if (_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight) && _cursor.isNull(_cursorIndexOfThumbnailpath) && _cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight) && _cursor.isNull(_cursorIndexOfMediumpath) && _cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight) && _cursor.isNull(_cursorIndexOfOriginalpath)) {
          _tmpFormats = null;
        } else {
          final Uri _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight) && _cursor.isNull(_cursorIndexOfThumbnailpath)) {
            _tmpThumbnail = null;
          } else {
            final String _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfThumbnailwidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getString(_cursorIndexOfThumbnailwidth);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfThumbnailheight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfThumbnailheight);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfThumbnailpath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfThumbnailpath);
            }
            _tmpThumbnail = new Uri(_tmpWidth,_tmpHeight,_tmpPath);
          }
          final Uri _tmpMedium;
          if (_cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight) && _cursor.isNull(_cursorIndexOfMediumpath)) {
            _tmpMedium = null;
          } else {
            final String _tmpWidth_1;
            if (_cursor.isNull(_cursorIndexOfMediumwidth)) {
              _tmpWidth_1 = null;
            } else {
              _tmpWidth_1 = _cursor.getString(_cursorIndexOfMediumwidth);
            }
            final String _tmpHeight_1;
            if (_cursor.isNull(_cursorIndexOfMediumheight)) {
              _tmpHeight_1 = null;
            } else {
              _tmpHeight_1 = _cursor.getString(_cursorIndexOfMediumheight);
            }
            final String _tmpPath_1;
            if (_cursor.isNull(_cursorIndexOfMediumpath)) {
              _tmpPath_1 = null;
            } else {
              _tmpPath_1 = _cursor.getString(_cursorIndexOfMediumpath);
            }
            _tmpMedium = new Uri(_tmpWidth_1,_tmpHeight_1,_tmpPath_1);
          }
          final Uri _tmpOriginal;
          if (_cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight) && _cursor.isNull(_cursorIndexOfOriginalpath)) {
            _tmpOriginal = null;
          } else {
            final String _tmpWidth_2;
            if (_cursor.isNull(_cursorIndexOfOriginalwidth)) {
              _tmpWidth_2 = null;
            } else {
              _tmpWidth_2 = _cursor.getString(_cursorIndexOfOriginalwidth);
            }
            final String _tmpHeight_2;
            if (_cursor.isNull(_cursorIndexOfOriginalheight)) {
              _tmpHeight_2 = null;
            } else {
              _tmpHeight_2 = _cursor.getString(_cursorIndexOfOriginalheight);
            }
            final String _tmpPath_2;
            if (_cursor.isNull(_cursorIndexOfOriginalpath)) {
              _tmpPath_2 = null;
            } else {
              _tmpPath_2 = _cursor.getString(_cursorIndexOfOriginalpath);
            }
            _tmpOriginal = new Uri(_tmpWidth_2,_tmpHeight_2,_tmpPath_2);
          }
          _tmpFormats = new Format(_tmpThumbnail,_tmpMedium,_tmpOriginal);
        }
        _result = new Image(_tmpId,_tmpFormats,_tmpIsUsedPreviously,_tmpCreatorId,_tmpCreatedAt,_tmpLegend);
      } else {
        // Reached when the cursor has no rows. Callers must handle null rather than expect an
        // exception for an unknown id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads ImageWithMember rows, newest createdAt first. Each row carries the fourteen image
  // columns and five member_ columns and becomes an ImageWithMember holding an Image and a Member.
  @Override
  public LiveData<List<ImageWithMember>> getMemberWithImageLive() {
    // SELECT * requires the source to expose the image columns under their Image names and the
    // member fields as member_id, member_firstName, member_lastName, member_email and
    // member_picture. A missing name throws in getColumnIndexOrThrow.
    final String _sql = "SELECT * FROM ImageWithMember ORDER BY ImageWithMember.createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes ImageWithMember by name, and true runs each query inside a transaction so the image
    // and member columns of a result come from one consistent snapshot.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ImageWithMember"}, true, new Callable<List<ImageWithMember>>() {
      @Override
      public List<ImageWithMember> call() throws Exception {
        // This transaction only reads. It is marked successful before returning so the read ends
        // normally, and any exception ends it in the finally block.
        __db.beginTransaction();
        try {
          // The cursor is opened inside the read transaction, and its own try closes it before the
          // transaction ends.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsUsedPreviously = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsedPreviously");
            final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfLegend = CursorUtil.getColumnIndexOrThrow(_cursor, "legend");
            final int _cursorIndexOfThumbnailwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailwidth");
            final int _cursorIndexOfThumbnailheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailheight");
            final int _cursorIndexOfThumbnailpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailpath");
            final int _cursorIndexOfMediumwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumwidth");
            final int _cursorIndexOfMediumheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumheight");
            final int _cursorIndexOfMediumpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumpath");
            final int _cursorIndexOfOriginalwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalwidth");
            final int _cursorIndexOfOriginalheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalheight");
            final int _cursorIndexOfOriginalpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalpath");
            // The member id gets its own index variable, while the image id keeps
            // _cursorIndexOfId, so the two id columns feed different objects below.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "member_email");
            final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "member_picture");
            // The list is presized from the row count. An empty result gives an empty list, and
            // setTransactionSuccessful still runs.
            final List<ImageWithMember> _result = new ArrayList<ImageWithMember>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ImageWithMember _item;
              final Image _tmpImage;
              // The image is null only when all fourteen image columns are NULL in the row. A row
              // that carries member values alone yields an ImageWithMember with a null image.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsUsedPreviously) && _cursor.isNull(_cursorIndexOfCreatorId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfLegend) && _cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight) && _cursor.isNull(_cursorIndexOfThumbnailpath) && _cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight) && _cursor.isNull(_cursorIndexOfMediumpath) && _cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight) && _cursor.isNull(_cursorIndexOfOriginalpath)) {
                _tmpImage = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final boolean _tmpIsUsedPreviously;
                final int _tmp;
                // In this branch isUsedPreviously is read as an int with no NULL test, while every
                // other image field is checked individually.
                _tmp = _cursor.getInt(_cursorIndexOfIsUsedPreviously);
                _tmpIsUsedPreviously = _tmp != 0;
                final String _tmpCreatorId;
                if (_cursor.isNull(_cursorIndexOfCreatorId)) {
                  _tmpCreatorId = null;
                } else {
                  _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
                }
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final ZonedDateTime _tmpCreatedAt;
                _tmpCreatedAt = __threetenDateConverters.toZoneDateTime(_tmp_1);
                final String _tmpLegend;
                if (_cursor.isNull(_cursorIndexOfLegend)) {
                  _tmpLegend = null;
                } else {
                  _tmpLegend = _cursor.getString(_cursorIndexOfLegend);
                }
                final Format _tmpFormats;
                if (_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight) && _cursor.isNull(_cursorIndexOfThumbnailpath) && _cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight) && _cursor.isNull(_cursorIndexOfMediumpath) && _cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight) && _cursor.isNull(_cursorIndexOfOriginalpath)) {
                  _tmpFormats = null;
                } else {
                  final Uri _tmpThumbnail;
                  if (_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight) && _cursor.isNull(_cursorIndexOfThumbnailpath)) {
                    _tmpThumbnail = null;
                  } else {
                    final String _tmpWidth;
                    if (_cursor.isNull(_cursorIndexOfThumbnailwidth)) {
                      _tmpWidth = null;
                    } else {
                      _tmpWidth = _cursor.getString(_cursorIndexOfThumbnailwidth);
                    }
                    final String _tmpHeight;
                    if (_cursor.isNull(_cursorIndexOfThumbnailheight)) {
                      _tmpHeight = null;
                    } else {
                      _tmpHeight = _cursor.getString(_cursorIndexOfThumbnailheight);
                    }
                    final String _tmpPath;
                    if (_cursor.isNull(_cursorIndexOfThumbnailpath)) {
                      _tmpPath = null;
                    } else {
                      _tmpPath = _cursor.getString(_cursorIndexOfThumbnailpath);
                    }
                    _tmpThumbnail = new Uri(_tmpWidth,_tmpHeight,_tmpPath);
                  }
                  final Uri _tmpMedium;
                  if (_cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight) && _cursor.isNull(_cursorIndexOfMediumpath)) {
                    _tmpMedium = null;
                  } else {
                    final String _tmpWidth_1;
                    if (_cursor.isNull(_cursorIndexOfMediumwidth)) {
                      _tmpWidth_1 = null;
                    } else {
                      _tmpWidth_1 = _cursor.getString(_cursorIndexOfMediumwidth);
                    }
                    final String _tmpHeight_1;
                    if (_cursor.isNull(_cursorIndexOfMediumheight)) {
                      _tmpHeight_1 = null;
                    } else {
                      _tmpHeight_1 = _cursor.getString(_cursorIndexOfMediumheight);
                    }
                    final String _tmpPath_1;
                    if (_cursor.isNull(_cursorIndexOfMediumpath)) {
                      _tmpPath_1 = null;
                    } else {
                      _tmpPath_1 = _cursor.getString(_cursorIndexOfMediumpath);
                    }
                    _tmpMedium = new Uri(_tmpWidth_1,_tmpHeight_1,_tmpPath_1);
                  }
                  final Uri _tmpOriginal;
                  if (_cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight) && _cursor.isNull(_cursorIndexOfOriginalpath)) {
                    _tmpOriginal = null;
                  } else {
                    final String _tmpWidth_2;
                    if (_cursor.isNull(_cursorIndexOfOriginalwidth)) {
                      _tmpWidth_2 = null;
                    } else {
                      _tmpWidth_2 = _cursor.getString(_cursorIndexOfOriginalwidth);
                    }
                    final String _tmpHeight_2;
                    if (_cursor.isNull(_cursorIndexOfOriginalheight)) {
                      _tmpHeight_2 = null;
                    } else {
                      _tmpHeight_2 = _cursor.getString(_cursorIndexOfOriginalheight);
                    }
                    final String _tmpPath_2;
                    if (_cursor.isNull(_cursorIndexOfOriginalpath)) {
                      _tmpPath_2 = null;
                    } else {
                      _tmpPath_2 = _cursor.getString(_cursorIndexOfOriginalpath);
                    }
                    _tmpOriginal = new Uri(_tmpWidth_2,_tmpHeight_2,_tmpPath_2);
                  }
                  _tmpFormats = new Format(_tmpThumbnail,_tmpMedium,_tmpOriginal);
                }
                // Same Image constructor order as the other readers: id, formats,
                // isUsedPreviously, creatorId, createdAt, legend.
                _tmpImage = new Image(_tmpId,_tmpFormats,_tmpIsUsedPreviously,_tmpCreatorId,_tmpCreatedAt,_tmpLegend);
              }
              final Member _tmpMember;
              // The member is null only when all five member_ columns are NULL. Any single value,
              // such as an id alone, builds a Member with the other fields null.
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPicture)) {
                // A row whose member columns are all NULL keeps its image and gets a null member,
                // so callers must check the member before reading its fields.
                _tmpMember = null;
              } else {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                  _tmpFirstName = null;
                } else {
                  _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                  _tmpLastName = null;
                } else {
                  _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpPicture;
                if (_cursor.isNull(_cursorIndexOfPicture)) {
                  _tmpPicture = null;
                } else {
                  _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
                }
                // The sixth Member argument has no column in this query, so a Member loaded here
                // always has null in that position.
                _tmpMember = new Member(_tmpId_1,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPicture,null);
              }
              // For example, a row with every image column NULL and member_id set gives
              // ImageWithMember(null, member), while a row with all nineteen columns NULL gives
              // ImageWithMember(null, null).
              _item = new ImageWithMember(_tmpImage,_tmpMember);
              _result.add(_item);
            }
            // Only reached after every row is mapped. A mapping error skips it, and the read
            // transaction is rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the read transaction on every path, after the inner finally has already closed
          // the cursor.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Follows the same release rule as the statement in getImagesLive: one statement serves
        // every rerun of this LiveData.
        _statement.release();
      }
    });
  }

  // This DAO uses no converters supplied by the database builder. ThreetenDateConverters is
  // created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
