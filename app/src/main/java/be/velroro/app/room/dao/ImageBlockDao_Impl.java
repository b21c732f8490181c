/*
 * Maps ImageBlock objects to and from rows of the ImageBlock table through Room, with bulk and
 * single saves, updates, several kinds of delete, reads by page, by id or over the whole table,
 * and a count by mediaId. The constructor builds an insertion adapter, a deletion adapter, an
 * update adapter and four shared statements, all tied to the one RoomDatabase in __db, and most
 * methods run through these or through pooled RoomSQLiteQuery objects. Writes flatten the nested
 * Format, made of three Uri width/height/path triples, and the FocusPoint into nineteen columns.
 * Reads rebuild them, turning an all-NULL column group back into a null object. Blocking methods
 * assert they are not inside a suspending transaction, while methods taking a Continuation hand
 * their work to CoroutinesRoom or RoomDatabaseKt.withTransaction.
 */
package be.velroro.app.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import be.velroro.app.room.entity.Format;
import be.velroro.app.room.entity.ImageBlock;
import be.velroro.app.room.entity.Uri;
import be.velroro.app.room.entity.embedded.FocusPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Its only state is the database and the adapters and statements built once in the constructor;
 * every field is final, so none of these references changes after construction.
 */
@SuppressWarnings("unchecked")
public final class ImageBlockDao_Impl extends ImageBlockDao {
  /**
   * Database that every statement and transaction here runs against; the adapters and shared
   * statements are bound to this same instance, so a transaction begun on __db covers their
   * writes.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole ImageBlock rows, binding all nineteen columns; saveImageBlocks is its only user.
   */
  private final EntityInsertionAdapter<ImageBlock> __insertionAdapterOfImageBlock;

  /**
   * Deletes by the id column alone; no other field of the passed entities is read.
   */
  private final EntityDeletionOrUpdateAdapter<ImageBlock> __deletionAdapterOfImageBlock;

  /**
   * Rewrites all nineteen columns of the row whose id matches, binding the id twice: once in SET
   * and once in WHERE.
   */
  private final EntityDeletionOrUpdateAdapter<ImageBlock> __updateAdapterOfImageBlock;

  /**
   * Empties the ImageBlock table; reused across calls of deleteImageBlocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteImageBlocks;

  /**
   * Deletes one row by id for the suspending clean.
   */
  private final SharedSQLiteStatement __preparedStmtOfClean;

  /**
   * Has the same effect as the statement in __preparedStmtOfClean, but serves the blocking
   * deleteImageBlockById.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteImageBlockById;

  /**
   * Writes to the Image table, not ImageBlock; used by updateIsPreviously.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsPreviously;

  /**
   * Only builds the adapters and statements; each supplies its SQL through createQuery, and the
   * library compiles it when the statement is first acquired.
   */
  public ImageBlockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery gives the SQL, and bind fills it from one entity; insert calls bind once per
    // element.
    this.__insertionAdapterOfImageBlock = new EntityInsertionAdapter<ImageBlock>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a UNIQUE or PRIMARY KEY constraint replaces the
        // existing row instead of failing, so saving an ImageBlock whose key already exists
        // overwrites it. The placeholder order sets the bind indexes used below: 1–7 for scalars,
        // 8–16 for the three width/height/path triples and 17–19 for the focus point.
        return "INSERT OR REPLACE INTO `ImageBlock` (`id`,`legend`,`mediaId`,`rotate`,`pageId`,`order`,`edited`,`formats_thumbnailwidth`,`formats_thumbnailheight`,`formats_thumbnailpath`,`formats_mediumwidth`,`formats_mediumheight`,`formats_mediumpath`,`formats_originalwidth`,`formats_originalheight`,`formats_originalpath`,`focus_point_x`,`focus_point_y`,`focus_point_scale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every branch below sets all nineteen placeholders. This matters because the compiled
      // statement is reused for each element, and SQLite keeps a binding until it is replaced, so
      // a skipped index would carry over the previous entity's value.
      @Override
      public void bind(SupportSQLiteStatement stmt, ImageBlock value) {
        // bindString only ever gets a non-null value; a null String goes through bindNull instead.
        // The same two-way branch repeats for every String column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLegend() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLegend());
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaId());
        }
        // rotate and order are bound with no null check, so these columns always receive a value
        // from this adapter.
        stmt.bindDouble(4, value.getRotate());
        if (value.getPageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPageId());
        }
        stmt.bindLong(6, value.getOrder());
        if (value.getEdited() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEdited());
        }
        // A null Format writes NULL into all nine formats_* columns (the final else). A present
        // Format is handled size by size, so a missing thumbnail, medium or original only nulls
        // its own three columns.
        final Format _tmpFormats = value.getFormats();
        if (_tmpFormats != null) {
          // Thumbnail fills 8–10 as width, height, path; width and height are bound as strings,
          // not numbers.
          final Uri _tmpFormatsThumbnail = _tmpFormats.getThumbnail();
          if (_tmpFormatsThumbnail != null) {
            if (_tmpFormatsThumbnail.getWidth() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpFormatsThumbnail.getWidth());
            }
            if (_tmpFormatsThumbnail.getHeight() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpFormatsThumbnail.getHeight());
            }
            if (_tmpFormatsThumbnail.getPath() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpFormatsThumbnail.getPath());
            }
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
          }
          // Medium fills 11–13 in the same width, height, path order.
          final Uri _tmpFormatsMedium = _tmpFormats.getMedium();
          if (_tmpFormatsMedium != null) {
            if (_tmpFormatsMedium.getWidth() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpFormatsMedium.getWidth());
            }
            if (_tmpFormatsMedium.getHeight() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpFormatsMedium.getHeight());
            }
            if (_tmpFormatsMedium.getPath() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpFormatsMedium.getPath());
            }
          } else {
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
          // Original fills 14–16 in the same order.
          final Uri _tmpFormatsOriginal = _tmpFormats.getOriginal();
          if (_tmpFormatsOriginal != null) {
            if (_tmpFormatsOriginal.getWidth() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpFormatsOriginal.getWidth());
            }
            if (_tmpFormatsOriginal.getHeight() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpFormatsOriginal.getHeight());
            }
            if (_tmpFormatsOriginal.getPath() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpFormatsOriginal.getPath());
            }
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          // The whole Format is absent, so all nine size columns are cleared together.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // A present FocusPoint binds x, y and scale as doubles at 17–19. A null one leaves all
        // three NULL, and the readers map that back to a null FocusPoint.
        final FocusPoint _tmpFocusPoint = value.getFocusPoint();
        if (_tmpFocusPoint != null) {
          stmt.bindDouble(17, _tmpFocusPoint.getX());
          stmt.bindDouble(18, _tmpFocusPoint.getY());
          stmt.bindDouble(19, _tmpFocusPoint.getScale());
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    this.__deletionAdapterOfImageBlock = new EntityDeletionOrUpdateAdapter<ImageBlock>(__db) {
      @Override
      public String createQuery() {
        // With a null id, the comparison id = NULL is never true in SQL, so such an entity deletes
        // nothing.
        return "DELETE FROM `ImageBlock` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageBlock value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfImageBlock = new EntityDeletionOrUpdateAdapter<ImageBlock>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an error instead of
        // replacing rows. Parameter 20 is the WHERE key and comes from the same getId() as
        // parameter 1, so the id column is rewritten with its current value. A null id matches no
        // row, so nothing is updated.
        return "UPDATE OR ABORT `ImageBlock` SET `id` = ?,`legend` = ?,`mediaId` = ?,`rotate` = ?,`pageId` = ?,`order` = ?,`edited` = ?,`formats_thumbnailwidth` = ?,`formats_thumbnailheight` = ?,`formats_thumbnailpath` = ?,`formats_mediumwidth` = ?,`formats_mediumheight` = ?,`formats_mediumpath` = ?,`formats_originalwidth` = ?,`formats_originalheight` = ?,`formats_originalpath` = ?,`focus_point_x` = ?,`focus_point_y` = ?,`focus_point_scale` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageBlock value) {
        // Bindings 1–19 mirror the insertion adapter's bind exactly; the two must change together
        // whenever a column is added or reordered.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLegend() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLegend());
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaId());
        }
        stmt.bindDouble(4, value.getRotate());
        if (value.getPageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPageId());
        }
        stmt.bindLong(6, value.getOrder());
        if (value.getEdited() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEdited());
        }
        final Format _tmpFormats = value.getFormats();
        if (_tmpFormats != null) {
          final Uri _tmpFormatsThumbnail = _tmpFormats.getThumbnail();
          if (_tmpFormatsThumbnail != null) {
            if (_tmpFormatsThumbnail.getWidth() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpFormatsThumbnail.getWidth());
            }
            if (_tmpFormatsThumbnail.getHeight() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpFormatsThumbnail.getHeight());
            }
            if (_tmpFormatsThumbnail.getPath() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpFormatsThumbnail.getPath());
            }
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
          }
          final Uri _tmpFormatsMedium = _tmpFormats.getMedium();
          if (_tmpFormatsMedium != null) {
            if (_tmpFormatsMedium.getWidth() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpFormatsMedium.getWidth());
            }
            if (_tmpFormatsMedium.getHeight() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpFormatsMedium.getHeight());
            }
            if (_tmpFormatsMedium.getPath() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpFormatsMedium.getPath());
            }
          } else {
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
          final Uri _tmpFormatsOriginal = _tmpFormats.getOriginal();
          if (_tmpFormatsOriginal != null) {
            if (_tmpFormatsOriginal.getWidth() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpFormatsOriginal.getWidth());
            }
            if (_tmpFormatsOriginal.getHeight() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpFormatsOriginal.getHeight());
            }
            if (_tmpFormatsOriginal.getPath() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpFormatsOriginal.getPath());
            }
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final FocusPoint _tmpFocusPoint = value.getFocusPoint();
        if (_tmpFocusPoint != null) {
          stmt.bindDouble(17, _tmpFocusPoint.getX());
          stmt.bindDouble(18, _tmpFocusPoint.getY());
          stmt.bindDouble(19, _tmpFocusPoint.getScale());
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The WHERE key is bound last, after the nineteen SET values.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteImageBlocks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "DELETE FROM ImageBlock";
        return _query;
      }
    };
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ImageBlock WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImageBlockById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The line break and the mixed-case Where are only whitespace and keyword case to SQLite;
        // this deletes the same row the clean statement would.
        final String _query = "DELETE FROM ImageBlock\n"
                + "                        Where ImageBlock.id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsPreviously = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so IMAGE and Image name the same table, keyed
        // by its own id column rather than by ImageBlock ids.
        final String _query = "UPDATE IMAGE SET isUsedPreviously = ?\n"
                + "                        WHERE Image.id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveImageBlocks(final List<ImageBlock> imageBlocks) {
    // Room check that rejects this blocking call when it runs in a coroutine context inherited
    // from a suspending transaction, so it cannot open a separate transaction from inside
    // withTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(Iterable) acquires the compiled INSERT once, then binds and executes it for each
      // element in list order; if two elements of the list conflict on a unique key, the later one
      // wins.
      __insertionAdapterOfImageBlock.insert(imageBlocks);
      // Must come after the insert: endTransaction commits only if this has been called, and rolls
      // back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      // Inside finally so the transaction closes on success and on exception alike.
      __db.endTransaction();
    }
  }

  @Override
  public Object delete(final ImageBlock[] imageBlock, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each array element is bound and executed in turn on one compiled DELETE. The
          // deleted-row count is dropped, so an entity with no matching row is skipped without
          // error. An empty array commits an empty transaction.
          __deletionAdapterOfImageBlock.handleMultiple(imageBlock);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateImageBlock(final ImageBlock imageBlock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the update adapter, executes once and returns a row count
      // that is discarded here.
      __updateAdapterOfImageBlock.handle(imageBlock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateImageBlocks(final List<ImageBlock> imageBlocks,
      final Continuation<? super Unit> continuation) {
    // The lambda passes on the transaction's own continuation __cont, not the outer one, so the
    // super call suspends inside the transaction block.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ImageBlockDao_Impl.super.updateImageBlocks(imageBlocks, __cont), continuation);
  }

  @Override
  public Object deleteImageBlocksById(final List<String> imageIds,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ImageBlockDao_Impl.super.deleteImageBlocksById(imageIds, __cont), continuation);
  }

  @Override
  public Object deleteImageBlocks(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. It is taken before the transaction and
        // released in finally after the transaction ends, so it goes back to the shared slot even
        // when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageBlocks.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows, which is not passed on; the
          // caller receives only Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteImageBlocks.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clean(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClean.acquire();
        // The argument is bound before beginTransaction; only the execution itself sits inside the
        // transaction.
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClean.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void deleteImageBlockById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageBlockById.acquire();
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
      __preparedStmtOfDeleteImageBlockById.release(_stmt);
    }
  }

  @Override
  public void updateIsPreviously(final String id, final int isPreviouslyVisible) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsPreviously.acquire();
    int _argIndex = 1;
    // isPreviouslyVisible is stored as given, as an integer. The binding order matches the SQL:
    // value first, id second.
    _stmt.bindLong(_argIndex, isPreviouslyVisible);
    _argIndex = 2;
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
      __preparedStmtOfUpdateIsPreviously.release(_stmt);
    }
  }

  @Override
  public Object getAllImageBlocks(final Continuation<? super List<ImageBlock>> continuation) {
    final String _sql = "SELECT * FROM ImageBlock";
    // Pooled query object with zero bind arguments; it must be released exactly once, which the
    // finally in call does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ImageBlock>>() {
      @Override
      public List<ImageBlock> call() throws Exception {
        // Runs when CoroutinesRoom invokes call on a background executor; the false argument asks
        // DBUtil not to copy the cursor into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the column order of SELECT * does not matter;
          // a missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLegend = CursorUtil.getColumnIndexOrThrow(_cursor, "legend");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfThumbnailwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailwidth");
          final int _cursorIndexOfThumbnailheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailheight");
          final int _cursorIndexOfThumbnailpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailpath");
          final int _cursorIndexOfMediumwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumwidth");
          final int _cursorIndexOfMediumheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumheight");
          final int _cursorIndexOfMediumpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumpath");
          final int _cursorIndexOfOriginalwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalwidth");
          final int _cursorIndexOfOriginalheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalheight");
          final int _cursorIndexOfOriginalpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalpath");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_point_x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_point_y");
          final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_point_scale");
          // Capacity is sized in advance from the cursor's row count.
          final List<ImageBlock> _result = new ArrayList<ImageBlock>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageBlock _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLegend;
            if (_cursor.isNull(_cursorIndexOfLegend)) {
              _tmpLegend = null;
            } else {
              _tmpLegend = _cursor.getString(_cursorIndexOfLegend);
            }
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            final float _tmpRotate;
            // rotate and order are read with no NULL check because the entity takes them as
            // primitive float and int.
            _tmpRotate = _cursor.getFloat(_cursorIndexOfRotate);
            final String _tmpPageId;
            if (_cursor.isNull(_cursorIndexOfPageId)) {
              _tmpPageId = null;
            } else {
              _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpEdited;
            if (_cursor.isNull(_cursorIndexOfEdited)) {
              _tmpEdited = null;
            } else {
              _tmpEdited = _cursor.getString(_cursorIndexOfEdited);
            }
            final Format _tmpFormats;
            // Format becomes null only when all nine formats_* columns are NULL. For example, a
            // Format whose three Uri fields were all null is stored as nine NULLs and reads back
            // as a null Format, not an empty one, while a single non-NULL thumbnail path is enough
            // to build a Format.
            if (((_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight)) && _cursor.isNull(_cursorIndexOfThumbnailpath)) && ((_cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight)) && _cursor.isNull(_cursorIndexOfMediumpath)) && ((_cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight)) && _cursor.isNull(_cursorIndexOfOriginalpath))) {
              _tmpFormats = null;
            } else {
              final Uri _tmpThumbnail;
              // Each size follows the same rule on its own three columns: all NULL gives a null
              // Uri; otherwise a Uri is built from whichever parts are present, with null for the
              // rest.
              if ((_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight)) && _cursor.isNull(_cursorIndexOfThumbnailpath)) {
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
                // The Uri constructor takes width, height, path, the same order as the columns.
                _tmpThumbnail = new Uri(_tmpWidth,_tmpHeight,_tmpPath);
              }
              final Uri _tmpMedium;
              if ((_cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight)) && _cursor.isNull(_cursorIndexOfMediumpath)) {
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
              if ((_cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight)) && _cursor.isNull(_cursorIndexOfOriginalpath)) {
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
            final FocusPoint _tmpFocusPoint;
            // FocusPoint is null only when x, y and scale are all NULL; this adapter always writes
            // the three together, so rows it stored have either all three or none.
            if ((_cursor.isNull(_cursorIndexOfX) && _cursor.isNull(_cursorIndexOfY)) && _cursor.isNull(_cursorIndexOfScale)) {
              _tmpFocusPoint = null;
            } else {
              final float _tmpX;
              // The doubles bound at 17–19 on write are read back here as floats.
              _tmpX = _cursor.getFloat(_cursorIndexOfX);
              final float _tmpY;
              _tmpY = _cursor.getFloat(_cursorIndexOfY);
              final float _tmpScale;
              _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
              _tmpFocusPoint = new FocusPoint(_tmpX,_tmpY,_tmpScale);
            }
            // The ImageBlock constructor takes fields in a different order from the columns: id,
            // formats, legend, mediaId, focusPoint, rotate, pageId, order, edited. Swapping two
            // String arguments here would still compile and silently mix fields.
            _item = new ImageBlock(_tmpId,_tmpFormats,_tmpLegend,_tmpMediaId,_tmpFocusPoint,_tmpRotate,_tmpPageId,_tmpOrder,_tmpEdited);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released on every exit, including a
          // throw from the mapping above.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getImageBlocksByPageId(final String pageId,
      final Continuation<? super List<ImageBlock>> continuation) {
    final String _sql = "SELECT * FROM ImageBlock WHERE pageId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound on the caller's side, before the work is handed to CoroutinesRoom;
    // inside call the statement is only read.
    int _argIndex = 1;
    if (pageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ImageBlock>>() {
      @Override
      public List<ImageBlock> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLegend = CursorUtil.getColumnIndexOrThrow(_cursor, "legend");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfThumbnailwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailwidth");
          final int _cursorIndexOfThumbnailheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailheight");
          final int _cursorIndexOfThumbnailpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailpath");
          final int _cursorIndexOfMediumwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumwidth");
          final int _cursorIndexOfMediumheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumheight");
          final int _cursorIndexOfMediumpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumpath");
          final int _cursorIndexOfOriginalwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalwidth");
          final int _cursorIndexOfOriginalheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalheight");
          final int _cursorIndexOfOriginalpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalpath");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_point_x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_point_y");
          final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_point_scale");
          final List<ImageBlock> _result = new ArrayList<ImageBlock>(_cursor.getCount());
          // Rows are added in cursor order with no ORDER BY, so the order column is carried into
          // each ImageBlock but not used for sorting here.
          while(_cursor.moveToNext()) {
            final ImageBlock _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLegend;
            if (_cursor.isNull(_cursorIndexOfLegend)) {
              _tmpLegend = null;
            } else {
              _tmpLegend = _cursor.getString(_cursorIndexOfLegend);
            }
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            final float _tmpRotate;
            _tmpRotate = _cursor.getFloat(_cursorIndexOfRotate);
            final String _tmpPageId;
            if (_cursor.isNull(_cursorIndexOfPageId)) {
              _tmpPageId = null;
            } else {
              _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpEdited;
            if (_cursor.isNull(_cursorIndexOfEdited)) {
              _tmpEdited = null;
            } else {
              _tmpEdited = _cursor.getString(_cursorIndexOfEdited);
            }
            final Format _tmpFormats;
            if (((_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight)) && _cursor.isNull(_cursorIndexOfThumbnailpath)) && ((_cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight)) && _cursor.isNull(_cursorIndexOfMediumpath)) && ((_cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight)) && _cursor.isNull(_cursorIndexOfOriginalpath))) {
              _tmpFormats = null;
            } else {
              final Uri _tmpThumbnail;
              if ((_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight)) && _cursor.isNull(_cursorIndexOfThumbnailpath)) {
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
              if ((_cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight)) && _cursor.isNull(_cursorIndexOfMediumpath)) {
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
              if ((_cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight)) && _cursor.isNull(_cursorIndexOfOriginalpath)) {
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
            final FocusPoint _tmpFocusPoint;
            if ((_cursor.isNull(_cursorIndexOfX) && _cursor.isNull(_cursorIndexOfY)) && _cursor.isNull(_cursorIndexOfScale)) {
              _tmpFocusPoint = null;
            } else {
              final float _tmpX;
              _tmpX = _cursor.getFloat(_cursorIndexOfX);
              final float _tmpY;
              _tmpY = _cursor.getFloat(_cursorIndexOfY);
              final float _tmpScale;
              _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
              _tmpFocusPoint = new FocusPoint(_tmpX,_tmpY,_tmpScale);
            }
            _item = new ImageBlock(_tmpId,_tmpFormats,_tmpLegend,_tmpMediaId,_tmpFocusPoint,_tmpRotate,_tmpPageId,_tmpOrder,_tmpEdited);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object find(final String id, final Continuation<? super ImageBlock> continuation) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM ImageBlock\n"
            + "        WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ImageBlock>() {
      @Override
      public ImageBlock call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same column lookup and mapping as the two list readers; all three copies must stay
          // aligned when a column changes.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLegend = CursorUtil.getColumnIndexOrThrow(_cursor, "legend");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfThumbnailwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailwidth");
          final int _cursorIndexOfThumbnailheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailheight");
          final int _cursorIndexOfThumbnailpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_thumbnailpath");
          final int _cursorIndexOfMediumwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumwidth");
          final int _cursorIndexOfMediumheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumheight");
          final int _cursorIndexOfMediumpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_mediumpath");
          final int _cursorIndexOfOriginalwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalwidth");
          final int _cursorIndexOfOriginalheight = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalheight");
          final int _cursorIndexOfOriginalpath = CursorUtil.getColumnIndexOrThrow(_cursor, "formats_originalpath");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_point_x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_point_y");
          final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_point_scale");
          final ImageBlock _result;
          // moveToFirst reads only the first row, so if several rows shared this id, only one
          // would be returned.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLegend;
            if (_cursor.isNull(_cursorIndexOfLegend)) {
              _tmpLegend = null;
            } else {
              _tmpLegend = _cursor.getString(_cursorIndexOfLegend);
            }
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            final float _tmpRotate;
            _tmpRotate = _cursor.getFloat(_cursorIndexOfRotate);
            final String _tmpPageId;
            if (_cursor.isNull(_cursorIndexOfPageId)) {
              _tmpPageId = null;
            } else {
              _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpEdited;
            if (_cursor.isNull(_cursorIndexOfEdited)) {
              _tmpEdited = null;
            } else {
              _tmpEdited = _cursor.getString(_cursorIndexOfEdited);
            }
            final Format _tmpFormats;
            if (((_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight)) && _cursor.isNull(_cursorIndexOfThumbnailpath)) && ((_cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight)) && _cursor.isNull(_cursorIndexOfMediumpath)) && ((_cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight)) && _cursor.isNull(_cursorIndexOfOriginalpath))) {
              _tmpFormats = null;
            } else {
              final Uri _tmpThumbnail;
              if ((_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight)) && _cursor.isNull(_cursorIndexOfThumbnailpath)) {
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
              if ((_cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight)) && _cursor.isNull(_cursorIndexOfMediumpath)) {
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
              if ((_cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight)) && _cursor.isNull(_cursorIndexOfOriginalpath)) {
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
            final FocusPoint _tmpFocusPoint;
            if ((_cursor.isNull(_cursorIndexOfX) && _cursor.isNull(_cursorIndexOfY)) && _cursor.isNull(_cursorIndexOfScale)) {
              _tmpFocusPoint = null;
            } else {
              final float _tmpX;
              _tmpX = _cursor.getFloat(_cursorIndexOfX);
              final float _tmpY;
              _tmpY = _cursor.getFloat(_cursorIndexOfY);
              final float _tmpScale;
              _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
              _tmpFocusPoint = new FocusPoint(_tmpX,_tmpY,_tmpScale);
            }
            _result = new ImageBlock(_tmpId,_tmpFormats,_tmpLegend,_tmpMediaId,_tmpFocusPoint,_tmpRotate,_tmpPageId,_tmpOrder,_tmpEdited);
          } else {
            // No row gives a null result, which reaches the caller through the continuation as a
            // null ImageBlock.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object containsImageId(final String imageId, final Continuation<? super Boolean> continuation) {
    // IN with a single placeholder compares mediaId against just that one value, the same as
    // mediaId = ?.
    final String _sql = "SELECT COUNT(*) FROM ImageBlock WHERE ImageBlock.mediaId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // COUNT(*) with no GROUP BY yields exactly one row, read by position 0 because the
          // aggregate column has no declared name.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The count becomes a Boolean: 0 gives false, and 3 matching rows give true; a NULL
            // cell would give null.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Empty list, so no type converters are involved: every column maps to a String, a number, or
   * the embedded groups handled inline above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
