/*
 * Stores and reads layouts and their blocks in a Room database, implementing the abstract
 * LayoutDao. Writes go through cached INSERT OR REPLACE adapters or a shared UPDATE statement,
 * each inside a transaction that commits only on success. Reads map cursor rows back to Layout
 * objects: the embedded Size and Uri are flattened into prefixed columns, and the SubscribeType
 * and LayoutBlockType enums are stored by name and converted by the private helpers at the end of
 * the class. getAllLayouts walks its cursor twice: first to collect layout ids, then, after the
 * blocks for those ids are fetched in bounded batches, to build each result with its block list.
 * The blocking methods refuse to run inside a suspending transaction, while updateLayoutsById and
 * getLayoutImageBlockCount run as coroutines.
 */
package be.velroro.app.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import be.velroro.app.network.response.model.LayoutBlockType;
import be.velroro.app.network.response.model.SubscribeType;
import be.velroro.app.room.entity.Layout;
import be.velroro.app.room.entity.LayoutBlock;
import be.velroro.app.room.entity.LayoutWithLayoutBlockView;
import be.velroro.app.room.entity.Uri;
import be.velroro.app.room.entity.embedded.NormalizedRect;
import be.velroro.app.room.entity.embedded.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The adapters and the shared statement are built once in the constructor and reused by every
 * call, so their SQL text and bind indexes are fixed for the lifetime of the DAO.
 */
@SuppressWarnings("unchecked")
public final class LayoutDao_Impl extends LayoutDao {
  /**
   * Database every statement and transaction in this class runs against; also supplies the
   * invalidation tracker that the LiveData queries observe.
   */
  private final RoomDatabase __db;

  /**
   * Cached insert for Layout rows; with OR REPLACE, saving a layout whose id already exists
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<Layout> __insertionAdapterOfLayout;

  /**
   * Cached insert for LayoutBlock rows, also OR REPLACE, so a block with a known id is overwritten
   * in place.
   */
  private final EntityInsertionAdapter<LayoutBlock> __insertionAdapterOfLayoutBlock;

  /**
   * Reusable UPDATE that deactivates one layout; each acquire must be paired with a release, as
   * updateLayoutById does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLayoutById;

  public LayoutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLayoutBlock = new EntityInsertionAdapter<LayoutBlock>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 8 in bind below; the embedded position
        // rectangle is flattened into the four position_* columns.
        return "INSERT OR REPLACE INTO `LayoutBlock` (`id`,`layoutId`,`order`,`type`,`position_x`,`position_y`,`position_width`,`position_height`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LayoutBlock value) {
        // Unlike the Layout adapter, there is no null branch here: a null type or position throws
        // NullPointerException when name() or getX() is called, which aborts the batch insert.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getLayoutId());
        stmt.bindLong(3, value.getOrder());
        // Stores the enum constant name, for example IMAGE; __LayoutBlockType_stringToEnum maps it
        // back on read, and the 'IMAGE' and 'TEXT' literals in the count queries depend on this
        // exact form.
        stmt.bindString(4, value.getType().name());
        final NormalizedRect _tmpPosition = value.getPosition();
        // Float coordinates are widened to double for binding and are read back with getFloat in
        // the relation fetch.
        stmt.bindDouble(5, _tmpPosition.getX());
        stmt.bindDouble(6, _tmpPosition.getY());
        stmt.bindDouble(7, _tmpPosition.getWidth());
        stmt.bindDouble(8, _tmpPosition.getHeight());
      }
    };
    this.__insertionAdapterOfLayout = new EntityInsertionAdapter<Layout>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns; size_* hold the embedded Size and uri_* the embedded Uri, matching the
        // bind indexes used below.
        return "INSERT OR REPLACE INTO `Layout` (`id`,`isCover`,`isBack`,`type`,`imagesCount`,`textsCount`,`isActive`,`size_width`,`size_height`,`uri_width`,`uri_height`,`uri_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Layout value) {
        // Every nullable field gets an explicit NULL bind, so a null id is stored as NULL rather
        // than skipped.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers treat any non-zero value as true.
        _tmp = value.isCover() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBack() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          // The type is stored by enum name through the same converter pair that the readers use,
          // so the strings must stay in step.
          stmt.bindString(4, __SubscribeType_enumToString(value.getType()));
        }
        if (value.getImagesCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImagesCount());
        }
        if (value.getTextsCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTextsCount());
        }
        final int _tmp_2;
        _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final Size _tmpSize = value.getSize();
        // A null Size writes NULL into both size columns; the readers turn two NULLs back into a
        // null Size, so the value round-trips.
        if (_tmpSize != null) {
          stmt.bindLong(8, _tmpSize.getWidth());
          stmt.bindLong(9, _tmpSize.getHeight());
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        final Uri _tmpUri = value.getUri();
        // Each Uri part is nullable on its own; a Uri whose three parts are all null is stored as
        // three NULLs and reads back as a null Uri rather than an empty one.
        if (_tmpUri != null) {
          if (_tmpUri.getWidth() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpUri.getWidth());
          }
          if (_tmpUri.getHeight() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUri.getHeight());
          }
          if (_tmpUri.getPath() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpUri.getPath());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__preparedStmtOfUpdateLayoutById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only clears the isActive flag; the row stays, so it still appears in getLayouts and
        // getLayoutsLive but is excluded by the isActive = 1 filter in getAllLayouts.
        final String _query = "UPDATE Layout SET isActive = 0 Where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveLayoutBlocks(final List<LayoutBlock> layoutBlocks) {
    // Blocking DAO calls are rejected by Room when made from inside a suspending withTransaction
    // block, so this fails fast instead of opening a second transaction there.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLayoutBlock.insert(layoutBlocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveLayouts(final List<Layout> layouts) {
    // Same all-or-nothing pattern as saveLayoutBlocks, applied to the Layout adapter.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLayout.insert(layouts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateLayoutsById(final List<String> layoutIds, final Continuation<? super Unit> continuation) {
    // The per-id logic lives in LayoutDao; wrapping the super call in withTransaction makes all
    // statements it runs commit or roll back together, and the continuation resumes once that
    // transaction ends.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LayoutDao_Impl.super.updateLayoutsById(layoutIds, __cont), continuation);
  }

  @Override
  public void updateLayoutById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released after endTransaction in the finally
    // block, so it is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLayoutById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and in SQL "id = NULL" is never true, so such a call updates no row.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is ignored; an id that does not exist updates zero rows and raises
      // no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLayoutById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Layout>> getLayoutsLive() {
    final String _sql = "SELECT * FROM Layout";
    // The query has no parameters and is reused for every re-run of the LiveData, so it is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the Layout table, so the callable re-runs whenever Layout changes; false means
    // each re-run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Layout"}, false, new Callable<List<Layout>>() {
      @Override
      public List<Layout> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once before the loop and throw if a column is missing
          // from SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isCover");
          final int _cursorIndexOfIsBack = CursorUtil.getColumnIndexOrThrow(_cursor, "isBack");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesCount");
          final int _cursorIndexOfTextsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "textsCount");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "size_width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "size_height");
          final int _cursorIndexOfWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_width");
          final int _cursorIndexOfHeight_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_height");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_path");
          // Sized to the row count so the list does not grow while filling.
          final List<Layout> _result = new ArrayList<Layout>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Layout _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpIsCover;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCover);
            // Any stored non-zero value reads as true, not only 1.
            _tmpIsCover = _tmp != 0;
            final boolean _tmpIsBack;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBack);
            _tmpIsBack = _tmp_1 != 0;
            final SubscribeType _tmpType;
            // A NULL type becomes null, but an unrecognised string throws
            // IllegalArgumentException, which fails the whole query rather than skipping that row.
            _tmpType = __SubscribeType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final String _tmpImagesCount;
            if (_cursor.isNull(_cursorIndexOfImagesCount)) {
              _tmpImagesCount = null;
            } else {
              _tmpImagesCount = _cursor.getString(_cursorIndexOfImagesCount);
            }
            final String _tmpTextsCount;
            if (_cursor.isNull(_cursorIndexOfTextsCount)) {
              _tmpTextsCount = null;
            } else {
              _tmpTextsCount = _cursor.getString(_cursorIndexOfTextsCount);
            }
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final Size _tmpSize;
            // A Size is built unless both columns are NULL, so a row with only one size column set
            // still yields a Size object.
            if (!(_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight))) {
              final int _tmpWidth;
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
              final int _tmpHeight;
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
              _tmpSize = new Size(_tmpWidth,_tmpHeight);
            } else {
              _tmpSize = null;
            }
            final Uri _tmpUri;
            // The Uri is null only when all three uri columns are NULL; with one part set, the
            // other parts stay null inside a new Uri.
            if (!(_cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfPath))) {
              final String _tmpWidth_1;
              if (_cursor.isNull(_cursorIndexOfWidth_1)) {
                _tmpWidth_1 = null;
              } else {
                _tmpWidth_1 = _cursor.getString(_cursorIndexOfWidth_1);
              }
              final String _tmpHeight_1;
              if (_cursor.isNull(_cursorIndexOfHeight_1)) {
                _tmpHeight_1 = null;
              } else {
                _tmpHeight_1 = _cursor.getString(_cursorIndexOfHeight_1);
              }
              final String _tmpPath;
              if (_cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
              }
              _tmpUri = new Uri(_tmpWidth_1,_tmpHeight_1,_tmpPath);
            } else {
              _tmpUri = null;
            }
            // The constructor order differs from the column order: size and uri come before
            // isActive, so arguments must be matched by position here and not by table layout.
            _item = new Layout(_tmpId,_tmpIsCover,_tmpIsBack,_tmpType,_tmpImagesCount,_tmpTextsCount,_tmpSize,_tmpUri,_tmpIsActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous version of getLayoutsLive with identical row mapping; the query is used once, so
   * it is released in the finally block.
   */
  @Override
  public List<Layout> getLayouts() {
    final String _sql = "SELECT * FROM Layout";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs after acquiring the query but before the try; if this assertion throws, the acquired
    // query is not released.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isCover");
      final int _cursorIndexOfIsBack = CursorUtil.getColumnIndexOrThrow(_cursor, "isBack");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesCount");
      final int _cursorIndexOfTextsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "textsCount");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "size_width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "size_height");
      final int _cursorIndexOfWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_width");
      final int _cursorIndexOfHeight_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_height");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_path");
      final List<Layout> _result = new ArrayList<Layout>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Layout _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final boolean _tmpIsCover;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCover);
        _tmpIsCover = _tmp != 0;
        final boolean _tmpIsBack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBack);
        _tmpIsBack = _tmp_1 != 0;
        final SubscribeType _tmpType;
        _tmpType = __SubscribeType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        final String _tmpImagesCount;
        if (_cursor.isNull(_cursorIndexOfImagesCount)) {
          _tmpImagesCount = null;
        } else {
          _tmpImagesCount = _cursor.getString(_cursorIndexOfImagesCount);
        }
        final String _tmpTextsCount;
        if (_cursor.isNull(_cursorIndexOfTextsCount)) {
          _tmpTextsCount = null;
        } else {
          _tmpTextsCount = _cursor.getString(_cursorIndexOfTextsCount);
        }
        final boolean _tmpIsActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_2 != 0;
        final Size _tmpSize;
        if (!(_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight))) {
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          _tmpSize = new Size(_tmpWidth,_tmpHeight);
        } else {
          _tmpSize = null;
        }
        final Uri _tmpUri;
        if (!(_cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfPath))) {
          final String _tmpWidth_1;
          if (_cursor.isNull(_cursorIndexOfWidth_1)) {
            _tmpWidth_1 = null;
          } else {
            _tmpWidth_1 = _cursor.getString(_cursorIndexOfWidth_1);
          }
          final String _tmpHeight_1;
          if (_cursor.isNull(_cursorIndexOfHeight_1)) {
            _tmpHeight_1 = null;
          } else {
            _tmpHeight_1 = _cursor.getString(_cursorIndexOfHeight_1);
          }
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpUri = new Uri(_tmpWidth_1,_tmpHeight_1,_tmpPath);
        } else {
          _tmpUri = null;
        }
        _item = new Layout(_tmpId,_tmpIsCover,_tmpIsBack,_tmpType,_tmpImagesCount,_tmpTextsCount,_tmpSize,_tmpUri,_tmpIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed so the pooled query can be reused by later calls.
      _statement.release();
    }
  }

  /**
   * Emits active layouts that are neither cover nor back, paired with all their blocks, filtered
   * by image block count; it re-emits whenever Layout or LayoutBlock changes.
   */
  @Override
  public LiveData<List<LayoutWithLayoutBlockView>> getAllLayouts(final int numberOfImageBlock) {
    // Each LEFT JOIN subquery counts one block type per layout, and IFNULL turns a missing count
    // into 0. With argument 2, only layouts with exactly two IMAGE blocks match. With argument 0,
    // the second clause also admits every layout having at least one TEXT block, whatever its
    // image count, besides the layouts with no image block.
    final String _sql = "SELECT Layout.*, IFNULL(NumberOfImageBlock, 0) as NumberOfLayoutBlock, IFNULL(NumberOfTextBlock, 0) as NumberOfTextBlock\n"
            + "                    FROM Layout LEFT JOIN (SELECT Layout.Id as LayoutId, count(*) as NumberOfImageBlock\n"
            + "                                            FROM Layout INNER JOIN LayoutBlock ON Layout.id = LayoutBlock.layoutId \n"
            + "                                            WHERE LayoutBlock.type = 'IMAGE'\n"
            + "                                            GROUP BY Layout.id) as LayoutWithNumberOfImage ON Layout.id = LayoutWithNumberOfImage.LayoutId\n"
            + "                                            LEFT JOIN (SELECT Layout.Id as LayoutId, count(*) as NumberOfTextBlock\n"
            + "                                            FROM Layout INNER JOIN LayoutBlock ON Layout.id = LayoutBlock.layoutId \n"
            + "                                            WHERE LayoutBlock.type = 'TEXT'\n"
            + "                                            GROUP BY Layout.id) as LayoutWithNumberOfText ON Layout.id = LayoutWithNumberOfText.LayoutId\n"
            + "                    WHERE isBack = 0\n"
            + "                    AND isCover = 0\n"
            + "                    AND isActive = 1\n"
            + "                    AND (id != 232 AND id != 231)\n"
            + "                    AND (NumberOfLayoutBlock = ? OR (? = 0 AND NumberOfTextBlock > 0))";
    // Two placeholders, both bound to the same value: one compares the image count, the other
    // tests for the zero case.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, numberOfImageBlock);
    _argIndex = 2;
    _statement.bindLong(_argIndex, numberOfImageBlock);
    // Observes both tables because the result depends on blocks as well as layouts; true asks for
    // each re-run to happen within a transaction, matching the explicit begin and end below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LayoutBlock","Layout"}, true, new Callable<List<LayoutWithLayoutBlockView>>() {
      @Override
      public List<LayoutWithLayoutBlockView> call() throws Exception {
        // One transaction covers the main query and the block fetch, so both see the same data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isCover");
            final int _cursorIndexOfIsBack = CursorUtil.getColumnIndexOrThrow(_cursor, "isBack");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfImagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesCount");
            final int _cursorIndexOfTextsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "textsCount");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "size_width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "size_height");
            final int _cursorIndexOfWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_width");
            final int _cursorIndexOfHeight_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_height");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_path");
            // Maps each layout id to the list that will receive its blocks; the lists start empty
            // and are filled by the relation fetch.
            final ArrayMap<String, ArrayList<LayoutBlock>> _collectionLayoutBlock = new ArrayMap<String, ArrayList<LayoutBlock>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              // Duplicate ids share one list, so each layout's blocks are fetched once however
              // many rows carry that id.
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<LayoutBlock> _tmpRelation = _collectionLayoutBlock.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<LayoutBlock>();
                _collectionLayoutBlock.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // one.
            _cursor.moveToPosition(-1);
            // Must run before the second loop: it fills the lists that the items below take by
            // reference.
            __fetchRelationshipLayoutBlockAsbeVelroroAppRoomEntityLayoutBlock(_collectionLayoutBlock);
            final List<LayoutWithLayoutBlockView> _result = new ArrayList<LayoutWithLayoutBlockView>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LayoutWithLayoutBlockView _item;
              final Layout _tmpLayout;
              // The Layout is null only when all twelve layout columns are NULL; otherwise it is
              // built even if some of them are NULL.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsCover) && _cursor.isNull(_cursorIndexOfIsBack) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfImagesCount) && _cursor.isNull(_cursorIndexOfTextsCount) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfPath))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final boolean _tmpIsCover;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCover);
                _tmpIsCover = _tmp != 0;
                final boolean _tmpIsBack;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsBack);
                _tmpIsBack = _tmp_1 != 0;
                final SubscribeType _tmpType;
                _tmpType = __SubscribeType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                final String _tmpImagesCount;
                if (_cursor.isNull(_cursorIndexOfImagesCount)) {
                  _tmpImagesCount = null;
                } else {
                  _tmpImagesCount = _cursor.getString(_cursorIndexOfImagesCount);
                }
                final String _tmpTextsCount;
                if (_cursor.isNull(_cursorIndexOfTextsCount)) {
                  _tmpTextsCount = null;
                } else {
                  _tmpTextsCount = _cursor.getString(_cursorIndexOfTextsCount);
                }
                final boolean _tmpIsActive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp_2 != 0;
                final Size _tmpSize;
                if (!(_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight))) {
                  final int _tmpWidth;
                  _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                  final int _tmpHeight;
                  _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                  _tmpSize = new Size(_tmpWidth,_tmpHeight);
                } else {
                  _tmpSize = null;
                }
                final Uri _tmpUri;
                if (!(_cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfPath))) {
                  final String _tmpWidth_1;
                  if (_cursor.isNull(_cursorIndexOfWidth_1)) {
                    _tmpWidth_1 = null;
                  } else {
                    _tmpWidth_1 = _cursor.getString(_cursorIndexOfWidth_1);
                  }
                  final String _tmpHeight_1;
                  if (_cursor.isNull(_cursorIndexOfHeight_1)) {
                    _tmpHeight_1 = null;
                  } else {
                    _tmpHeight_1 = _cursor.getString(_cursorIndexOfHeight_1);
                  }
                  final String _tmpPath;
                  if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                  } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                  }
                  _tmpUri = new Uri(_tmpWidth_1,_tmpHeight_1,_tmpPath);
                } else {
                  _tmpUri = null;
                }
                _tmpLayout = new Layout(_tmpId,_tmpIsCover,_tmpIsBack,_tmpType,_tmpImagesCount,_tmpTextsCount,_tmpSize,_tmpUri,_tmpIsActive);
              } else {
                _tmpLayout = null;
              }
              final ArrayList<LayoutBlock> _tmpLayoutBlocksList;
              final String _tmpKey_1;
              // Looks up the same key as the first pass; a missing entry yields an empty list
              // instead of null.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpLayoutBlocksList = _collectionLayoutBlock.get(_tmpKey_1);
              if (_tmpLayoutBlocksList == null) {
                _item = new LayoutWithLayoutBlockView(_tmpLayout,new ArrayList<LayoutBlock>());
              } else {
                _item = new LayoutWithLayoutBlockView(_tmpLayout,_tmpLayoutBlocksList);
              }
              _result.add(_item);
            }
            // Committed only after every item is built, so an exception in mapping rolls the
            // transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the distinct numbers of IMAGE blocks per layout, ascending. For layouts holding 1, 2,
   * 2 and 4 image blocks the result is [1, 2, 4]; layouts with no image block form no group, so 0
   * never appears, and blocks whose layoutId matches no Layout row are dropped by the inner join.
   */
  @Override
  public Object getLayoutImageBlockCount(final Continuation<? super List<Integer>> continuation) {
    final String _sql = "SELECT DISTINCT COUNT(LayoutBlock.Id)\n"
            + "                FROM LayoutBlock INNER JOIN Layout ON LayoutBlock.layoutId = Layout.id\n"
            + "                WHERE LayoutBlock.type = 'IMAGE'\n"
            + "                GROUP BY LayoutBlock.layoutId\n"
            + "                ORDER BY COUNT(LayoutBlock.Id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true asks Room to run the callable in a transaction context; the list is delivered through
    // the continuation once the query finishes.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each row holds one value, read from column 0 because the count has no alias.
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Integer _item;
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getInt(0);
              }
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query is used only once, so it is released together with the cursor.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed: both enums are mapped by the private methods below.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The returned strings must match the cases in __SubscribeType_stringToEnum exactly, or stored
   * values would not read back.
   */
  private String __SubscribeType_enumToString(final SubscribeType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case STANDARD: return "STANDARD";
      case DIGITAL: return "DIGITAL";
      case PREMIUM: return "PREMIUM";
      case KIDS: return "KIDS";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Null passes through as null; matching is exact and case-sensitive, so "standard" throws
   * IllegalArgumentException.
   */
  private SubscribeType __SubscribeType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "STANDARD": return SubscribeType.STANDARD;
      case "DIGITAL": return SubscribeType.DIGITAL;
      case "PREMIUM": return SubscribeType.PREMIUM;
      case "KIDS": return SubscribeType.KIDS;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Only IMAGE and TEXT are accepted; used by the relation fetch when reading block types.
   */
  private LayoutBlockType __LayoutBlockType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "IMAGE": return LayoutBlockType.IMAGE;
      case "TEXT": return LayoutBlockType.TEXT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Appends to each list in _map the blocks whose layoutId equals that list's key; rows for any
   * other layoutId are ignored.
   */
  private void __fetchRelationshipLayoutBlockAsbeVelroroAppRoomEntityLayoutBlock(
      final ArrayMap<String, ArrayList<LayoutBlock>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no layouts, so no query is issued and the lists stay as they are.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits large key sets so no single query exceeds the bind parameter limit N. With 2N + 5
    // keys this recurses with batches of N, N and 5. Each batch map holds the same list objects as
    // _map, so blocks added during recursion land in the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<LayoutBlock>> _tmpInnerMap = new ArrayMap<String, ArrayList<LayoutBlock>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipLayoutBlockAsbeVelroroAppRoomEntityLayoutBlock(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<LayoutBlock>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch; when the key count is an exact multiple of N, _tmpIndex
      // is 0 here and nothing is left to fetch.
      if(_tmpIndex > 0) {
        __fetchRelationshipLayoutBlockAsbeVelroroAppRoomEntityLayoutBlock(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the positions 0 to 7 used below.
    _stringBuilder.append("SELECT `id`,`layoutId`,`order`,`type`,`position_x`,`position_y`,`position_width`,`position_height` FROM `LayoutBlock` WHERE `layoutId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, for example "?,?,?" for three layout ids.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order; order is irrelevant inside IN, but the count must equal the
    // number of placeholders.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the layoutId column is absent the blocks cannot be matched to layouts, so the method
      // returns with the lists left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "layoutId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the SELECT column order above, avoiding a lookup per column.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLayoutId = 1;
      final int _cursorIndexOfOrder = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfX = 4;
      final int _cursorIndexOfY = 5;
      final int _cursorIndexOfWidth = 6;
      final int _cursorIndexOfHeight = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A block whose layoutId is not in this map is skipped.
        final ArrayList<LayoutBlock> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final LayoutBlock _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpLayoutId;
          if (_cursor.isNull(_cursorIndexOfLayoutId)) {
            _tmpLayoutId = null;
          } else {
            _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
          }
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final LayoutBlockType _tmpType;
          _tmpType = __LayoutBlockType_stringToEnum(_cursor.getString(_cursorIndexOfType));
          final NormalizedRect _tmpNormalizedRect;
          // The rectangle is null only when all four position columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfX) && _cursor.isNull(_cursorIndexOfY) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight))) {
            final float _tmpX;
            _tmpX = _cursor.getFloat(_cursorIndexOfX);
            final float _tmpY;
            _tmpY = _cursor.getFloat(_cursorIndexOfY);
            final float _tmpWidth;
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _tmpNormalizedRect = new NormalizedRect(_tmpX,_tmpY,_tmpWidth,_tmpHeight);
          } else {
            _tmpNormalizedRect = null;
          }
          // Constructor order differs from column order: position comes before type.
          _item_1 = new LayoutBlock(_tmpId,_tmpLayoutId,_tmpOrder,_tmpNormalizedRect,_tmpType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
