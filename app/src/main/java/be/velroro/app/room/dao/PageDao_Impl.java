/*
 * Stores Page rows through Room and reads them back, either alone or joined with their layout,
 * layout blocks, image blocks and text blocks. Saving uses one insertion adapter that overwrites
 * rows with the same key. Bulk delete, layout change and single delete each use a shared compiled
 * statement inside their own transaction. Reads run SELECT * FROM Page, either once in a
 * coroutine, once on the calling thread, or as LiveData that re-runs whenever a listed table
 * changes. The joined reads walk the page cursor twice: the first pass collects keys into maps,
 * private fetch helpers fill those maps with IN queries of at most 999 keys each, and the second
 * pass pairs each page with the filled values.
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
import be.velroro.app.room.entity.Format;
import be.velroro.app.room.entity.ImageBlock;
import be.velroro.app.room.entity.ImageBlockWithBlockLayoutView;
import be.velroro.app.room.entity.Layout;
import be.velroro.app.room.entity.LayoutBlock;
import be.velroro.app.room.entity.LayoutWithLayoutBlockView;
import be.velroro.app.room.entity.Page;
import be.velroro.app.room.entity.PageWithLayout;
import be.velroro.app.room.entity.PageWithLayoutAndAllBlockView;
import be.velroro.app.room.entity.TextBlock;
import be.velroro.app.room.entity.Uri;
import be.velroro.app.room.entity.embedded.FocusPoint;
import be.velroro.app.room.entity.embedded.NormalizedRect;
import be.velroro.app.room.entity.embedded.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for Page. It writes and deletes pages, and reads them alone or together
 * with their layout, layout blocks, and image and text blocks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PageDao_Impl extends PageDao {
  // Every statement, query, transaction and invalidation tracker in this class goes through this
  // one database. It is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one Page into it per row. savePages is its
  // only user in this class.
  private final EntityInsertionAdapter<Page> __insertionAdapterOfPage;

  // Shared statement for deletePages. It has no placeholders, so each acquire can execute it
  // without binding anything.
  private final SharedSQLiteStatement __preparedStmtOfDeletePages;

  // Shared statement for changeLayout. Its two placeholders are rebound on every call, the new
  // layoutId first and the page id second.
  private final SharedSQLiteStatement __preparedStmtOfChangeLayout;

  // Shared statement for deletePageById, with a single placeholder for the page id.
  private final SharedSQLiteStatement __preparedStmtOfDeletePageById;

  // Only connects the insertion adapter and the three shared statements to the database. Their SQL
  // comes from createQuery, which is asked for when a statement is first needed, so no SQL runs
  // while the DAO is constructed.
  public PageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // For a list, the adapter acquires its compiled statement once, then calls bind and executes
    // the insert for each Page in turn, reusing the same statement for every row.
    this.__insertionAdapterOfPage = new EntityInsertionAdapter<Page>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that conflicts on a key or unique constraint is deleted and this one
        // is inserted in its place. Saving an existing page therefore overwrites all seven
        // columns.
        return "INSERT OR REPLACE INTO `Page` (`id`,`journalId`,`layoutId`,`background`,`order`,`subscribeType`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      // All seven positions are bound on every call, so no value from the previous Page can stay
      // on the reused statement and leak into the next row.
      @Override
      public void bind(SupportSQLiteStatement stmt, Page value) {
        // Bind positions 1 to 7 follow the column list in the query above. Reordering one side
        // without the other writes values into the wrong columns.
        if (value.getId() == null) {
          // bindString does not accept a null value, so each nullable String column is split into
          // a bindNull branch and a bindString branch like this one.
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getJournalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJournalId());
        }
        if (value.getLayoutId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayoutId());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackground());
        }
        // order is a primitive and is always bound, so a saved Page never has a NULL order.
        stmt.bindLong(5, value.getOrder());
        if (value.getSubscribeType() == null) {
          stmt.bindNull(6);
        } else {
          // Stored as the constant's name, the same text that stringToEnum reads back.
          stmt.bindString(6, __SubscribeType_enumToString(value.getSubscribeType()));
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedAt());
        }
      }
    };
    // Compiled once and reused. A caller must acquire it, then release it when done.
    this.__preparedStmtOfDeletePages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so running this statement empties the Page table for every
        // journal at once.
        final String _query = "DELETE FROM Page";
        return _query;
      }
    };
    this.__preparedStmtOfChangeLayout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only layoutId is changed. updatedAt and every other column keep their stored values.
        final String _query = "UPDATE Page\n"
                + "                    SET layoutId = ?\n"
                + "                    WHERE id = ?";
        return _query;
      }
    };
    // Deletes by id; binding a null id matches no row.
    this.__preparedStmtOfDeletePageById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL keywords are case-insensitive, so the mixed-case Where behaves like WHERE. Only rows
        // whose id equals the bound value are removed.
        final String _query = "DELETE FROM Page\n"
                + "                        Where Page.id = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so if any row fails none are kept. An empty list
  // commits without writing anything.
  @Override
  public void savePages(final List<Page> pages) {
    // Blocking method. Room throws here when a suspending transaction is open that this thread is
    // not part of.
    __db.assertNotSuspendingTransaction();
    // Opened on this thread before any row is written. Every insert the adapter runs joins this
    // transaction, so the list is committed once instead of once per row.
    __db.beginTransaction();
    try {
      // Inserts in list order. With OR REPLACE, a later Page in the same list that has the same id
      // as an earlier one replaces it, so for ids [a, b, a] the table ends with the second a.
      __insertionAdapterOfPage.insert(pages);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not insert threw, so the transaction opened above never stays open on this
      // thread.
      __db.endTransaction();
    }
  }

  // Runs the base-class body inside one suspending transaction, so all of its deletions commit or
  // roll back together.
  @Override
  public Object deletePagesById(final List<String> pageIds, final Continuation<? super Unit> continuation) {
    // The lambda receives the transaction's own continuation and passes it on to the superclass
    // method, so every suspending call that method makes runs inside this one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.deletePagesById(pageIds, __cont), continuation);
  }

  // Removes every Page row with one statement. true sends the work to Room's transaction executor.
  @Override
  public Object deletePages(final Continuation<? super Unit> continuation) {
    // Returns Object in the Kotlin suspend style: the value is either the Unit result or the
    // marker that the coroutine has suspended, in which case the continuation is resumed later.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is compiled once and reused. Releasing it in finally returns it to
        // the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePages.acquire();
        // acquire sits before the try, so if it throws, neither endTransaction nor release runs
        // for a statement that was never obtained.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows. It is discarded, so
          // deletePages does not report how many pages existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePages.release(_stmt);
        }
      }
    }, continuation);
  }

  // A null layoutId binds NULL and clears the page's layout. A null pageId matches no row, since
  // id = NULL is never true in SQL.
  @Override
  public Object changeLayout(final String layoutId, final String pageId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If another caller already holds the cached compiled statement, acquire hands out a
        // separately compiled one instead of waiting. release returns it the same way in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeLayout.acquire();
        int _argIndex = 1;
        if (layoutId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, layoutId);
        }
        // Argument 2 is the WHERE id; the SET value comes first, matching the placeholder order.
        _argIndex = 2;
        if (pageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pageId);
        }
        // Binding is done before beginTransaction, so the transaction covers only the UPDATE
        // itself.
        __db.beginTransaction();
        try {
          // An id that matches no page updates zero rows. That is not an error, and the
          // transaction still commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfChangeLayout.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking delete of one page. A null or unknown id deletes nothing and raises no error.
  @Override
  public void deletePageById(final String id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the try, as in the other writes, so release in finally only ever returns a
    // statement that was actually obtained.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePageById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so a caller cannot tell whether a page with this id
      // existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePageById.release(_stmt);
    }
  }

  // One-shot suspending read of every Page. Each row becomes a Page built column by column, with
  // no relation data. The query has no ORDER BY, so list order is whatever order SQLite returns.
  @Override
  public Object getAllPages(final Continuation<? super List<Page>> continuation) {
    final String _sql = "SELECT * FROM Page";
    // Zero arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single read needs no transaction executor. The cancellation signal aborts the query
    // if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Page>>() {
      @Override
      public List<Page> call() throws Exception {
        // false: the rows are read once, front to back, so no copy of the cursor is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once, before the row loop. getColumnIndexOrThrow throws
          // IllegalArgumentException for a missing column instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJournalId = CursorUtil.getColumnIndexOrThrow(_cursor, "journalId");
          final int _cursorIndexOfLayoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutId");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfSubscribeType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeType");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // Sized to the row count. An empty table gives an empty list, not null.
          final List<Page> _result = new ArrayList<Page>(_cursor.getCount());
          // The cursor starts at position -1, so the first moveToNext lands on row 0 and the loop
          // ends after the last row. An empty table skips the loop entirely.
          while(_cursor.moveToNext()) {
            final Page _item;
            final String _tmpId;
            // The result of getString for a NULL column is left to the Cursor implementation.
            // Checking isNull first guarantees that NULL becomes a Java null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpJournalId;
            if (_cursor.isNull(_cursorIndexOfJournalId)) {
              _tmpJournalId = null;
            } else {
              _tmpJournalId = _cursor.getString(_cursorIndexOfJournalId);
            }
            final String _tmpLayoutId;
            if (_cursor.isNull(_cursorIndexOfLayoutId)) {
              _tmpLayoutId = null;
            } else {
              _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
            }
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            final int _tmpOrder;
            // order is a primitive int, so a NULL in the column reads as 0.
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final SubscribeType _tmpSubscribeType;
            // subscribeType is stored as the constant's name. Any other text in the column makes
            // the converter throw, and the whole query fails.
            _tmpSubscribeType = __SubscribeType_stringToEnum(_cursor.getString(_cursorIndexOfSubscribeType));
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // Constructor arguments follow the seven columns in table order. A field added to Page
            // needs its own index lookup and argument here, and in each of the other page readers
            // below.
            _item = new Page(_tmpId,_tmpJournalId,_tmpLayoutId,_tmpBackground,_tmpOrder,_tmpSubscribeType,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, since this callable is never re-run.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same rows and mapping as getAllPages, wrapped in LiveData. The query runs when the LiveData
  // becomes active and again after each write to Page, and every run builds a new list rather than
  // changing the previous one.
  @Override
  public LiveData<List<Page>> getPagesLive() {
    final String _sql = "SELECT * FROM Page";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the Page table, so changes to other tables do not refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Page"}, false, new Callable<List<Page>>() {
      @Override
      public List<Page> call() throws Exception {
        // No transaction is needed here: one SELECT on one table already reads a single consistent
        // state.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJournalId = CursorUtil.getColumnIndexOrThrow(_cursor, "journalId");
          final int _cursorIndexOfLayoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutId");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfSubscribeType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeType");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<Page> _result = new ArrayList<Page>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Page _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpJournalId;
            if (_cursor.isNull(_cursorIndexOfJournalId)) {
              _tmpJournalId = null;
            } else {
              _tmpJournalId = _cursor.getString(_cursorIndexOfJournalId);
            }
            final String _tmpLayoutId;
            if (_cursor.isNull(_cursorIndexOfLayoutId)) {
              _tmpLayoutId = null;
            } else {
              _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
            }
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final SubscribeType _tmpSubscribeType;
            _tmpSubscribeType = __SubscribeType_stringToEnum(_cursor.getString(_cursorIndexOfSubscribeType));
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item = new Page(_tmpId,_tmpJournalId,_tmpLayoutId,_tmpBackground,_tmpOrder,_tmpSubscribeType,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The LiveData may run the callable many times, once per change to Page, so the pooled
      // statement is kept until the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every page paired with the Layout named by its layoutId. The pairs come from two kinds
  // of query: the page SELECT, and one Layout IN query per chunk of up to 999 distinct layout ids.
  @Override
  public LiveData<List<PageWithLayout>> getPagesWithLayoutLive() {
    final String _sql = "SELECT * FROM Page";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Layout is observed too because each item embeds its page's layout.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Layout",
        "Page"}, false, new Callable<List<PageWithLayout>>() {
      @Override
      public List<PageWithLayout> call() throws Exception {
        // true is passed because this cursor is read in two passes, with a rewind between them.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // With SELECT * the column order is not spelled out in the code, so positions are
          // resolved by name at run time. The fetch helpers list their columns explicitly and can
          // use fixed indexes instead.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJournalId = CursorUtil.getColumnIndexOrThrow(_cursor, "journalId");
          final int _cursorIndexOfLayoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutId");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfSubscribeType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeType");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // The values are null placeholders. Only the keys matter on the first pass, and the
          // fetch below overwrites the values in place.
          final ArrayMap<String, Layout> _collectionLayout = new ArrayMap<String, Layout>();
          // First pass: collect every distinct layoutId so all layouts load with one IN query, or
          // one per 999 keys, instead of one query per page. ArrayMap keeps each key once, so
          // pages sharing a layout get the same Layout object.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            // A NULL layoutId becomes a null key and is bound as NULL in the IN list. Since id IN
            // (NULL) never matches, such a page gets a null Layout.
            _tmpKey = _cursor.getString(_cursorIndexOfLayoutId);
            // Putting an existing key again just writes null over null. So 100 pages that share 3
            // layouts leave 3 keys, and the fetch runs one query with 3 placeholders.
            _collectionLayout.put(_tmpKey, null);
          }
          // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
          // Without it the second loop would see no rows.
          _cursor.moveToPosition(-1);
          // Has to run after the first pass and before the second. The second pass only reads from
          // the map and issues no queries of its own.
          __fetchRelationshipLayoutAsbeVelroroAppRoomEntityLayout(_collectionLayout);
          // getCount is still the full row count after the rewind, so the list is sized for one
          // item per page.
          final List<PageWithLayout> _result = new ArrayList<PageWithLayout>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PageWithLayout _item;
            final Page _tmpPage;
            // The Page is null only when every one of its seven columns is NULL. If any column has
            // a value, the Page is built, with NULL text columns as null fields and a NULL order
            // as 0.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfJournalId) && _cursor.isNull(_cursorIndexOfLayoutId) && _cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfSubscribeType) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpJournalId;
              if (_cursor.isNull(_cursorIndexOfJournalId)) {
                _tmpJournalId = null;
              } else {
                _tmpJournalId = _cursor.getString(_cursorIndexOfJournalId);
              }
              final String _tmpLayoutId;
              if (_cursor.isNull(_cursorIndexOfLayoutId)) {
                _tmpLayoutId = null;
              } else {
                _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
              }
              final String _tmpBackground;
              if (_cursor.isNull(_cursorIndexOfBackground)) {
                _tmpBackground = null;
              } else {
                _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
              }
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final SubscribeType _tmpSubscribeType;
              _tmpSubscribeType = __SubscribeType_stringToEnum(_cursor.getString(_cursorIndexOfSubscribeType));
              final String _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpPage = new Page(_tmpId,_tmpJournalId,_tmpLayoutId,_tmpBackground,_tmpOrder,_tmpSubscribeType,_tmpUpdatedAt);
            } else {
              _tmpPage = null;
            }
            final Layout _tmpLayout;
            final String _tmpKey_1;
            // Reads the same column as the first pass so the lookup hits the entry the fetch
            // filled. A layoutId with no Layout row yields null.
            _tmpKey_1 = _cursor.getString(_cursorIndexOfLayoutId);
            _tmpLayout = _collectionLayout.get(_tmpKey_1);
            // One item is added per cursor row, so the result has exactly as many items as there
            // are pages, in cursor order.
            _item = new PageWithLayout(_tmpPage,_tmpLayout);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize is the only place this pooled statement is handed back. It runs when the callable
      // itself is garbage-collected, not when a query finishes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every page with its layout and that layout's blocks, plus the page's image blocks and
  // text blocks. Each run issues the page query, then per chunk of up to 999 ids one Layout query
  // with a nested LayoutBlock query, one ImageBlock query and one TextBlock query. Here false is
  // passed for inTransaction, and no transaction is opened inside the callable.
  @Override
  public LiveData<List<PageWithLayoutAndAllBlockView>> getPagesWithLayoutAndAllBlocksLive() {
    final String _sql = "SELECT * FROM Page";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lists every table the result is read from. A change to pages, layouts, layout blocks or
    // either block table re-runs the query and emits a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LayoutBlock", "Layout",
        "ImageBlock", "TextBlock",
        "Page"}, false, new Callable<List<PageWithLayoutAndAllBlockView>>() {
      @Override
      public List<PageWithLayoutAndAllBlockView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJournalId = CursorUtil.getColumnIndexOrThrow(_cursor, "journalId");
          final int _cursorIndexOfLayoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutId");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfSubscribeType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeType");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // All three relation maps are filled in one pass: layouts keyed by layoutId, and image
          // and text blocks keyed by the page's own id.
          final ArrayMap<String, LayoutWithLayoutBlockView> _collectionLayout = new ArrayMap<String, LayoutWithLayoutBlockView>();
          // Image block lists are keyed by page id, not by layout id, because the ImageBlock query
          // matches rows through their pageId column.
          final ArrayMap<String, ArrayList<ImageBlock>> _collectionImageBlock = new ArrayMap<String, ArrayList<ImageBlock>>();
          final ArrayMap<String, ArrayList<TextBlock>> _collectionTextBlock = new ArrayMap<String, ArrayList<TextBlock>>();
          // One pass fills all three maps. With 4 pages on 2 layouts it leaves 2 layout keys and 4
          // keys in each of the two block maps.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfLayoutId);
            _collectionLayout.put(_tmpKey, null);
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            // The list is created only the first time a page id appears, so a repeated id does not
            // replace a list already in the map.
            if (_collectionImageBlock.get(_tmpKey_1) == null) {
              _collectionImageBlock.put(_tmpKey_1, new ArrayList<ImageBlock>());
            }
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            if (_collectionTextBlock.get(_tmpKey_2) == null) {
              _collectionTextBlock.put(_tmpKey_2, new ArrayList<TextBlock>());
            }
          }
          // The rewind only moves this cursor. The fetches that follow run their own queries and
          // never touch it.
          _cursor.moveToPosition(-1);
          // The layout fetch itself loads each layout's LayoutBlocks. The result therefore holds
          // the layout, its blocks, and the page's image and text blocks.
          __fetchRelationshipLayoutAsbeVelroroAppRoomEntityLayoutWithLayoutBlockView(_collectionLayout);
          // The lists passed in here are the same objects attached to pages in the second pass, so
          // each block is added straight into the list its page ends up holding.
          __fetchRelationshipImageBlockAsbeVelroroAppRoomEntityImageBlock(_collectionImageBlock);
          __fetchRelationshipTextBlockAsbeVelroroAppRoomEntityTextBlock(_collectionTextBlock);
          final List<PageWithLayoutAndAllBlockView> _result = new ArrayList<PageWithLayoutAndAllBlockView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PageWithLayoutAndAllBlockView _item;
            final Page _tmpPage;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfJournalId) && _cursor.isNull(_cursorIndexOfLayoutId) && _cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfSubscribeType) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpJournalId;
              if (_cursor.isNull(_cursorIndexOfJournalId)) {
                _tmpJournalId = null;
              } else {
                _tmpJournalId = _cursor.getString(_cursorIndexOfJournalId);
              }
              final String _tmpLayoutId;
              if (_cursor.isNull(_cursorIndexOfLayoutId)) {
                _tmpLayoutId = null;
              } else {
                _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
              }
              final String _tmpBackground;
              if (_cursor.isNull(_cursorIndexOfBackground)) {
                _tmpBackground = null;
              } else {
                _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
              }
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final SubscribeType _tmpSubscribeType;
              _tmpSubscribeType = __SubscribeType_stringToEnum(_cursor.getString(_cursorIndexOfSubscribeType));
              final String _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpPage = new Page(_tmpId,_tmpJournalId,_tmpLayoutId,_tmpBackground,_tmpOrder,_tmpSubscribeType,_tmpUpdatedAt);
            } else {
              _tmpPage = null;
            }
            final LayoutWithLayoutBlockView _tmpLayout;
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfLayoutId);
            // A page whose layoutId is NULL, or has no matching Layout row, gets a null
            // LayoutWithLayoutBlockView, because its key's placeholder is never replaced.
            _tmpLayout = _collectionLayout.get(_tmpKey_3);
            ArrayList<ImageBlock> _tmpImageBlocksCollection;
            final String _tmpKey_4;
            // The page id is read again as the lookup key. It must come from the same id column
            // used to fill the maps, or every lookup would miss and fall back to an empty list.
            _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
            _tmpImageBlocksCollection = _collectionImageBlock.get(_tmpKey_4);
            // Fallback for a key the first pass did not store. A page with no blocks already has
            // an empty list from that pass, so callers always get a list, never null.
            if (_tmpImageBlocksCollection == null) {
              _tmpImageBlocksCollection = new ArrayList<ImageBlock>();
            }
            ArrayList<TextBlock> _tmpTextBlocksCollection;
            final String _tmpKey_5;
            _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
            _tmpTextBlocksCollection = _collectionTextBlock.get(_tmpKey_5);
            if (_tmpTextBlocksCollection == null) {
              _tmpTextBlocksCollection = new ArrayList<TextBlock>();
            }
            // One result item per page row. The block lists inside keep whatever row order the
            // block queries returned.
            _item = new PageWithLayoutAndAllBlockView(_tmpPage,_tmpLayout,_tmpImageBlocksCollection,_tmpTextBlocksCollection);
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

  // Observes one page by id, with the same relations as getPagesWithLayoutAndAllBlocksLive. The
  // LiveData emits null while no page has that id, and emits a value once one is inserted, because
  // Page is among the observed tables.
  @Override
  public LiveData<PageWithLayoutAndAllBlockView> getPageLive(final String pageId) {
    // Same SQL text as getPage. Each method acquires its own pooled query.
    final String _sql = "SELECT *\n"
            + "                    FROM Page\n"
            + "                    WHERE id = ?";
    // Acquired once and bound to pageId. The LiveData re-runs the callable on each invalidation
    // with this same bound statement, so it is released only in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pageId == null) {
      // A null pageId binds NULL. Since id = NULL is never true, the LiveData then emits null on
      // every run.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageId);
    }
    // true makes each evaluation run inside a transaction, so the page row and all its relations
    // come from one state of the database.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LayoutBlock", "Layout",
        "ImageBlock", "TextBlock",
        "Page"}, true, new Callable<PageWithLayoutAndAllBlockView>() {
      @Override
      public PageWithLayoutAndAllBlockView call() throws Exception {
        // The page query and the four relation queries share this transaction. A write landing
        // between them would otherwise mix old and new rows in one result.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfJournalId = CursorUtil.getColumnIndexOrThrow(_cursor, "journalId");
            final int _cursorIndexOfLayoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutId");
            final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfSubscribeType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeType");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // The maps are rebuilt on every run, so blocks added since the previous emission
            // appear and removed ones disappear.
            final ArrayMap<String, LayoutWithLayoutBlockView> _collectionLayout = new ArrayMap<String, LayoutWithLayoutBlockView>();
            final ArrayMap<String, ArrayList<ImageBlock>> _collectionImageBlock = new ArrayMap<String, ArrayList<ImageBlock>>();
            final ArrayMap<String, ArrayList<TextBlock>> _collectionTextBlock = new ArrayMap<String, ArrayList<TextBlock>>();
            // The key-collecting loop runs even though at most one row is expected, so the same
            // fetch helpers serve both the list reads and the single-page reads.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfLayoutId);
              _collectionLayout.put(_tmpKey, null);
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if (_collectionImageBlock.get(_tmpKey_1) == null) {
                _collectionImageBlock.put(_tmpKey_1, new ArrayList<ImageBlock>());
              }
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              if (_collectionTextBlock.get(_tmpKey_2) == null) {
                _collectionTextBlock.put(_tmpKey_2, new ArrayList<TextBlock>());
              }
            }
            _cursor.moveToPosition(-1);
            // These fetches run on the same thread inside the transaction opened above, so their
            // queries join it.
            __fetchRelationshipLayoutAsbeVelroroAppRoomEntityLayoutWithLayoutBlockView(_collectionLayout);
            __fetchRelationshipImageBlockAsbeVelroroAppRoomEntityImageBlock(_collectionImageBlock);
            __fetchRelationshipTextBlockAsbeVelroroAppRoomEntityTextBlock(_collectionTextBlock);
            final PageWithLayoutAndAllBlockView _result;
            // id = ? matches at most one page, and only the first row is used. With no match the
            // LiveData emits null.
            if(_cursor.moveToFirst()) {
              final Page _tmpPage;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfJournalId) && _cursor.isNull(_cursorIndexOfLayoutId) && _cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfSubscribeType) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpJournalId;
                if (_cursor.isNull(_cursorIndexOfJournalId)) {
                  _tmpJournalId = null;
                } else {
                  _tmpJournalId = _cursor.getString(_cursorIndexOfJournalId);
                }
                final String _tmpLayoutId;
                if (_cursor.isNull(_cursorIndexOfLayoutId)) {
                  _tmpLayoutId = null;
                } else {
                  _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
                }
                final String _tmpBackground;
                if (_cursor.isNull(_cursorIndexOfBackground)) {
                  _tmpBackground = null;
                } else {
                  _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
                }
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final SubscribeType _tmpSubscribeType;
                _tmpSubscribeType = __SubscribeType_stringToEnum(_cursor.getString(_cursorIndexOfSubscribeType));
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmpUpdatedAt = null;
                } else {
                  _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpPage = new Page(_tmpId,_tmpJournalId,_tmpLayoutId,_tmpBackground,_tmpOrder,_tmpSubscribeType,_tmpUpdatedAt);
              } else {
                _tmpPage = null;
              }
              final LayoutWithLayoutBlockView _tmpLayout;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfLayoutId);
              _tmpLayout = _collectionLayout.get(_tmpKey_3);
              ArrayList<ImageBlock> _tmpImageBlocksCollection;
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              _tmpImageBlocksCollection = _collectionImageBlock.get(_tmpKey_4);
              if (_tmpImageBlocksCollection == null) {
                _tmpImageBlocksCollection = new ArrayList<ImageBlock>();
              }
              ArrayList<TextBlock> _tmpTextBlocksCollection;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              _tmpTextBlocksCollection = _collectionTextBlock.get(_tmpKey_5);
              if (_tmpTextBlocksCollection == null) {
                _tmpTextBlocksCollection = new ArrayList<TextBlock>();
              }
              _result = new PageWithLayoutAndAllBlockView(_tmpPage,_tmpLayout,_tmpImageBlocksCollection,_tmpTextBlocksCollection);
            } else {
              _result = null;
            }
            // Marked successful only after every read has finished. An exception skips this line,
            // and endTransaction then ends the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs even when a read throws, ending the transaction without committing. Only reads
          // happened, so nothing is lost.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of getPageLive. It returns the page with its layout, layout blocks, and
  // image and text blocks, or null when no page has that id.
  @Override
  public PageWithLayoutAndAllBlockView getPage(final String pageId) {
    final String _sql = "SELECT *\n"
            + "                    FROM Page\n"
            + "                    WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageId);
    }
    // Checked before beginTransaction, so a call from the wrong context fails before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Opened before the query so all five reads see one state of the database.
    __db.beginTransaction();
    try {
      // Runs on the calling thread. Room rejects this query on the main thread unless the database
      // was built to allow main-thread queries.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfJournalId = CursorUtil.getColumnIndexOrThrow(_cursor, "journalId");
        final int _cursorIndexOfLayoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutId");
        final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfSubscribeType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeType");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final ArrayMap<String, LayoutWithLayoutBlockView> _collectionLayout = new ArrayMap<String, LayoutWithLayoutBlockView>();
        final ArrayMap<String, ArrayList<ImageBlock>> _collectionImageBlock = new ArrayMap<String, ArrayList<ImageBlock>>();
        final ArrayMap<String, ArrayList<TextBlock>> _collectionTextBlock = new ArrayMap<String, ArrayList<TextBlock>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfLayoutId);
          _collectionLayout.put(_tmpKey, null);
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          if (_collectionImageBlock.get(_tmpKey_1) == null) {
            _collectionImageBlock.put(_tmpKey_1, new ArrayList<ImageBlock>());
          }
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          if (_collectionTextBlock.get(_tmpKey_2) == null) {
            _collectionTextBlock.put(_tmpKey_2, new ArrayList<TextBlock>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipLayoutAsbeVelroroAppRoomEntityLayoutWithLayoutBlockView(_collectionLayout);
        __fetchRelationshipImageBlockAsbeVelroroAppRoomEntityImageBlock(_collectionImageBlock);
        __fetchRelationshipTextBlockAsbeVelroroAppRoomEntityTextBlock(_collectionTextBlock);
        final PageWithLayoutAndAllBlockView _result;
        // moveToFirst goes straight to row 0 and returns false for an empty cursor, which is the
        // case where no page has this id.
        if(_cursor.moveToFirst()) {
          final Page _tmpPage;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfJournalId) && _cursor.isNull(_cursorIndexOfLayoutId) && _cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfSubscribeType) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpJournalId;
            if (_cursor.isNull(_cursorIndexOfJournalId)) {
              _tmpJournalId = null;
            } else {
              _tmpJournalId = _cursor.getString(_cursorIndexOfJournalId);
            }
            final String _tmpLayoutId;
            if (_cursor.isNull(_cursorIndexOfLayoutId)) {
              _tmpLayoutId = null;
            } else {
              _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
            }
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final SubscribeType _tmpSubscribeType;
            _tmpSubscribeType = __SubscribeType_stringToEnum(_cursor.getString(_cursorIndexOfSubscribeType));
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpPage = new Page(_tmpId,_tmpJournalId,_tmpLayoutId,_tmpBackground,_tmpOrder,_tmpSubscribeType,_tmpUpdatedAt);
          } else {
            _tmpPage = null;
          }
          final LayoutWithLayoutBlockView _tmpLayout;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfLayoutId);
          _tmpLayout = _collectionLayout.get(_tmpKey_3);
          ArrayList<ImageBlock> _tmpImageBlocksCollection;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
          _tmpImageBlocksCollection = _collectionImageBlock.get(_tmpKey_4);
          if (_tmpImageBlocksCollection == null) {
            _tmpImageBlocksCollection = new ArrayList<ImageBlock>();
          }
          ArrayList<TextBlock> _tmpTextBlocksCollection;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
          _tmpTextBlocksCollection = _collectionTextBlock.get(_tmpKey_5);
          if (_tmpTextBlocksCollection == null) {
            _tmpTextBlocksCollection = new ArrayList<TextBlock>();
          }
          _result = new PageWithLayoutAndAllBlockView(_tmpPage,_tmpLayout,_tmpImageBlocksCollection,_tmpTextBlocksCollection);
        } else {
          _result = null;
        }
        // Marked successful only after the result is built. The transaction only read data, so
        // committing it changes nothing in the database.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released here, unlike in getPageLive, because this statement is used exactly once.
        _statement.release();
      }
    } finally {
      // Runs after the inner finally has closed the cursor and released the statement, so neither
      // outlives the transaction.
      __db.endTransaction();
    }
  }

  // Reads one row of the ImageBlockWithBlockLayoutView view. It returns null when no row matches
  // id, and only the first matching row is used.
  @Override
  public Object getBlockWithBlockLayout(final String id,
      final Continuation<? super ImageBlockWithBlockLayoutView> continuation) {
    // Reads a database view rather than a table. The columns looked up below show that it exposes
    // the ImageBlock's own columns next to layoutblock_ columns for a LayoutBlock.
    final String _sql = "SELECT *\n"
            + "             FROM ImageBlockWithBlockLayoutView\n"
            + "             WHERE id = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and the view returns no row, so the coroutine resumes with null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true runs the callable on Room's transaction executor, which matches the explicit
    // transaction the callable opens.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ImageBlockWithBlockLayoutView>() {
      @Override
      public ImageBlockWithBlockLayoutView call() throws Exception {
        // Wraps the single SELECT on the view in a transaction, so all tables behind the view are
        // read at one state.
        __db.beginTransaction();
        try {
          // false: the one row is read once, so no copy of the cursor is requested.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Unprefixed names are the ImageBlock's own columns in the view.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLegend = CursorUtil.getColumnIndexOrThrow(_cursor, "legend");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
            final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            // Embedded columns carry prefixes: formats_ for the three image sizes, focus_point_
            // for the focus point, and layoutblock_ for the layout block, whose rectangle adds a
            // further position_ prefix.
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
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutblock_id");
            final int _cursorIndexOfLayoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutblock_layoutId");
            final int _cursorIndexOfX_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutblock_position_x");
            final int _cursorIndexOfY_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutblock_position_y");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutblock_position_width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutblock_position_height");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutblock_type");
            final int _cursorIndexOfOrder_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutblock_order");
            final ImageBlockWithBlockLayoutView _result;
            if(_cursor.moveToFirst()) {
              final ImageBlock _tmpImageBlock;
              // The ImageBlock is null only when all nineteen of its columns are NULL. It is read
              // independently of the layout block columns.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLegend) && _cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfRotate) && _cursor.isNull(_cursorIndexOfPageId) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight) && _cursor.isNull(_cursorIndexOfThumbnailpath) && _cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight) && _cursor.isNull(_cursorIndexOfMediumpath) && _cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight) && _cursor.isNull(_cursorIndexOfOriginalpath) && _cursor.isNull(_cursorIndexOfX) && _cursor.isNull(_cursorIndexOfY) && _cursor.isNull(_cursorIndexOfScale))) {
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
                // rotate is a primitive float, so NULL reads as 0.0.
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
                // Format is null only when all nine size columns are NULL. Each of its three Uri
                // parts is null only when its own three columns are NULL, so one present size
                // gives a Format with two null parts.
                if (! (_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight) && _cursor.isNull(_cursorIndexOfThumbnailpath) && _cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight) && _cursor.isNull(_cursorIndexOfMediumpath) && _cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight) && _cursor.isNull(_cursorIndexOfOriginalpath))) {
                  final Uri _tmpThumbnail;
                  if (! (_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight) && _cursor.isNull(_cursorIndexOfThumbnailpath))) {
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
                    // Width and height are read as strings, so Uri holds them exactly as the
                    // columns store them.
                    _tmpThumbnail = new Uri(_tmpWidth,_tmpHeight,_tmpPath);
                  } else {
                    _tmpThumbnail = null;
                  }
                  final Uri _tmpMedium;
                  if (! (_cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight) && _cursor.isNull(_cursorIndexOfMediumpath))) {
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
                  } else {
                    _tmpMedium = null;
                  }
                  final Uri _tmpOriginal;
                  if (! (_cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight) && _cursor.isNull(_cursorIndexOfOriginalpath))) {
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
                  } else {
                    _tmpOriginal = null;
                  }
                  _tmpFormats = new Format(_tmpThumbnail,_tmpMedium,_tmpOriginal);
                } else {
                  _tmpFormats = null;
                }
                final FocusPoint _tmpFocusPoint;
                // If any of the three columns has a value, the FocusPoint is built, and a NULL
                // among them reads as 0.0.
                if (! (_cursor.isNull(_cursorIndexOfX) && _cursor.isNull(_cursorIndexOfY) && _cursor.isNull(_cursorIndexOfScale))) {
                  final float _tmpX;
                  _tmpX = _cursor.getFloat(_cursorIndexOfX);
                  final float _tmpY;
                  _tmpY = _cursor.getFloat(_cursorIndexOfY);
                  final float _tmpScale;
                  _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
                  _tmpFocusPoint = new FocusPoint(_tmpX,_tmpY,_tmpScale);
                } else {
                  _tmpFocusPoint = null;
                }
                // Constructor order differs from column order: formats comes second and the focus
                // point fifth.
                _tmpImageBlock = new ImageBlock(_tmpId,_tmpFormats,_tmpLegend,_tmpMediaId,_tmpFocusPoint,_tmpRotate,_tmpPageId,_tmpOrder,_tmpEdited);
              } else {
                _tmpImageBlock = null;
              }
              final LayoutBlock _tmpLayoutBlock;
              // All eight prefixed columns must be NULL for the LayoutBlock to be null.
              if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLayoutId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfOrder_1) && _cursor.isNull(_cursorIndexOfX_1) && _cursor.isNull(_cursorIndexOfY_1) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight))) {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                }
                final String _tmpLayoutId;
                if (_cursor.isNull(_cursorIndexOfLayoutId)) {
                  _tmpLayoutId = null;
                } else {
                  _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
                }
                final LayoutBlockType _tmpType;
                // Only the exact strings TEXT and IMAGE are accepted; any other value in the type
                // column throws.
                _tmpType = __LayoutBlockType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                final int _tmpOrder_1;
                _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder_1);
                final NormalizedRect _tmpPosition;
                if (! (_cursor.isNull(_cursorIndexOfX_1) && _cursor.isNull(_cursorIndexOfY_1) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight))) {
                  final float _tmpX_1;
                  _tmpX_1 = _cursor.getFloat(_cursorIndexOfX_1);
                  final float _tmpY_1;
                  _tmpY_1 = _cursor.getFloat(_cursorIndexOfY_1);
                  final float _tmpWidth_3;
                  _tmpWidth_3 = _cursor.getFloat(_cursorIndexOfWidth);
                  final float _tmpHeight_3;
                  _tmpHeight_3 = _cursor.getFloat(_cursorIndexOfHeight);
                  _tmpPosition = new NormalizedRect(_tmpX_1,_tmpY_1,_tmpWidth_3,_tmpHeight_3);
                } else {
                  _tmpPosition = null;
                }
                _tmpLayoutBlock = new LayoutBlock(_tmpId_1,_tmpLayoutId,_tmpOrder_1,_tmpPosition,_tmpType);
              } else {
                _tmpLayoutBlock = null;
              }
              // The two halves are built independently, so either may be null. A row whose
              // layoutblock_ columns are all NULL gives an ImageBlock paired with a null
              // LayoutBlock.
              _result = new ImageBlockWithBlockLayoutView(_tmpImageBlock,_tmpLayoutBlock);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // This DAO needs no type converter classes; enums go through the private methods below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each constant to its own name. A constant added to SubscribeType without a case here
  // makes saving such a Page throw.
  private String __SubscribeType_enumToString(final SubscribeType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case STANDARD:
      return "STANDARD";
      case DIGITAL:
      return "DIGITAL";
      case PREMIUM:
      return "PREMIUM";
      case KIDS:
      return "KIDS";
      default:
      // Reached only for a SubscribeType constant with no case above. The exception escapes bind,
      // so savePages rolls back every row of its list, not just this one.
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of enumToString. The match is exact and case-sensitive, so "standard" throws, and NULL
  // maps to null.
  private SubscribeType __SubscribeType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "STANDARD":
      return SubscribeType.STANDARD;
      case "DIGITAL":
      return SubscribeType.DIGITAL;
      case "PREMIUM":
      return SubscribeType.PREMIUM;
      case "KIDS":
      return SubscribeType.KIDS;
      default:
      // This converter also reads the Layout type column in both Layout fetches, so an unknown
      // value there fails the fetch and, with it, the page read that started it.
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Fills each key of _map with the Layout whose id equals it, replacing the null placeholder the
  // caller put there. A key with no matching row keeps null, and the caller reads the same map
  // afterward.
  private void __fetchRelationshipLayoutAsbeVelroroAppRoomEntityLayout(
      final ArrayMap<String, Layout> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set sends no query, so with no pages the map simply stays empty.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The IN list below binds one argument per key, and SQLite builds commonly cap bound arguments
    // at 999. Larger maps are therefore split into chunks of 999 keys, and each chunk is fetched
    // recursively. With 2500 keys that makes three queries, of 999, 999 and 502 keys.
    if (_map.size() > 999) {
      // Capacity 999 equals the chunk size, so the chunk map never needs to grow while it is
      // filled.
      ArrayMap<String, Layout> _tmpInnerMap = new ArrayMap<String, Layout>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // _mapIndex walks the caller's map by position and _tmpIndex counts keys in the current
      // chunk. With 1000 keys, the 999th key closes the first chunk and the last key goes into a
      // chunk of one.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // The chunk holds exactly 999 keys, which is not above the limit, so this recursive call
          // takes the direct query path below.
          __fetchRelationshipLayoutAsbeVelroroAppRoomEntityLayout(_tmpInnerMap);
          // The chunk map holds the keys with null values, so the Layouts it was filled with must
          // be copied back into the caller's map. Without this putAll, every Layout past the first
          // 999 keys would stay null.
          _map.putAll((Map<String, Layout>) _tmpInnerMap);
          // Starts the next chunk empty, so each recursive call sees at most 999 keys.
          _tmpInnerMap = new ArrayMap<String, Layout>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk; with 2500 keys this is the final 502. With exactly 1998
      // keys the loop has already fetched both chunks, so this is skipped.
      if (_tmpIndex > 0) {
        // The final chunk holds fewer than 999 keys, so this call also takes the direct path.
        __fetchRelationshipLayoutAsbeVelroroAppRoomEntityLayout(_tmpInnerMap);
        _map.putAll((Map<String, Layout>) _tmpInnerMap);
      }
      // Returning here means the IN query below is never built with more than 999 placeholders.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`isCover`,`isBack`,`type`,`imagesCount`,`textsCount`,`isActive`,`size_width`,`size_height`,`uri_width`,`uri_height`,`uri_path` FROM `Layout` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per key and no others. With 3 keys the query ends in IN (?,?,?)
    // and takes 3 arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // ArrayMap's keySet iterates in the map's internal order, which need not be the order keys
    // were added. The binding order makes no difference to an IN list.
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which IN never matches, so the value for that key is not filled.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the cursor has no key column, the method returns and every map value stays as it was:
      // null for Layout maps and the existing lists for block maps.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order of the SELECT above. Reordering or adding a
      // column there needs the same change here.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIsCover = 1;
      final int _cursorIndexOfIsBack = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfImagesCount = 4;
      final int _cursorIndexOfTextsCount = 5;
      final int _cursorIndexOfIsActive = 6;
      final int _cursorIndexOfWidth = 7;
      final int _cursorIndexOfHeight = 8;
      final int _cursorIndexOfWidth_1 = 9;
      final int _cursorIndexOfHeight_1 = 10;
      final int _cursorIndexOfPath = 11;
      // Rows can arrive in any order. Each one is matched to its key by its id value, not by its
      // position.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // _itemKeyIndex was found by name and points at the same id column as the fixed index 0,
        // so the key and the stored id come from one value.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final Layout _item_1;
        // Only keys that were asked for are filled; a row with any other id is skipped.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final boolean _tmpIsCover;
          final int _tmp;
          // Booleans are stored as integers: any nonzero value reads as true, and 0 or NULL reads
          // as false.
          _tmp = _cursor.getInt(_cursorIndexOfIsCover);
          _tmpIsCover = _tmp != 0;
          final boolean _tmpIsBack;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBack);
          _tmpIsBack = _tmp_1 != 0;
          final SubscribeType _tmpType;
          // The Layout's type column goes through the SubscribeType converter, so it must hold one
          // of those four names or be NULL.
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
          // Size is null only when both size columns are NULL. Width and height are ints, so a
          // single NULL reads as 0.
          if (! (_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight))) {
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _tmpSize = new Size(_tmpWidth,_tmpHeight);
          } else {
            _tmpSize = null;
          }
          final Uri _tmpUri;
          // All three uri columns are read as strings, including width and height.
          if (! (_cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfPath))) {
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
          // The constructor takes size and uri before isActive, although isActive is read before
          // them.
          _item_1 = new Layout(_tmpId,_tmpIsCover,_tmpIsBack,_tmpType,_tmpImagesCount,_tmpTextsCount,_tmpSize,_tmpUri,_tmpIsActive);
          // Replaces the null placeholder. If two rows shared an id, the Layout from the later row
          // would remain.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally, so the cursor is released even when a converter throws partway through
      // the rows.
      _cursor.close();
    }
  }

  // A NULL type column maps to a null type instead of failing. Any other text throws
  // IllegalArgumentException, which ends the read that called this converter.
  private LayoutBlockType __LayoutBlockType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "TEXT":
      return LayoutBlockType.TEXT;
      case "IMAGE":
      return LayoutBlockType.IMAGE;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Appends every LayoutBlock whose layoutId is a key to that key's list. Callers must put a
  // non-null list under each key beforehand.
  private void __fetchRelationshipLayoutBlockAsbeVelroroAppRoomEntityLayoutBlock(
      final ArrayMap<String, ArrayList<LayoutBlock>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks of 999 keys, as in the Layout fetch. With 2000 layout ids this makes queries of 999,
    // 999 and 2 keys.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<LayoutBlock>> _tmpInnerMap = new ArrayMap<String, ArrayList<LayoutBlock>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk holds the caller's own list objects, so blocks added during the recursive
        // call land directly in the caller's map. Nothing has to be copied back, unlike the Layout
        // fetches, which use putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Blocks land in the caller's lists during this call, after which the chunk map itself
          // is dropped.
          __fetchRelationshipLayoutBlockAsbeVelroroAppRoomEntityLayoutBlock(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<LayoutBlock>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipLayoutBlockAsbeVelroroAppRoomEntityLayoutBlock(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches blocks by their layoutId, so one query returns the blocks of every layout in the
    // chunk at once.
    _stringBuilder.append("SELECT `id`,`layoutId`,`order`,`type`,`position_x`,`position_y`,`position_width`,`position_height` FROM `LayoutBlock` WHERE `layoutId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is layoutId, not id, because blocks are grouped under the layout they
      // belong to.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "layoutId");
      if (_itemKeyIndex == -1) {
        return;
      }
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
        // A row whose layoutId is not a key gets null here and is skipped.
        ArrayList<LayoutBlock> _tmpRelation = _map.get(_tmpKey);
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
          final NormalizedRect _tmpPosition;
          // Position is null only when all four position columns are NULL; otherwise a NULL side
          // reads as 0.0.
          if (! (_cursor.isNull(_cursorIndexOfX) && _cursor.isNull(_cursorIndexOfY) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight))) {
            final float _tmpX;
            _tmpX = _cursor.getFloat(_cursorIndexOfX);
            final float _tmpY;
            _tmpY = _cursor.getFloat(_cursorIndexOfY);
            final float _tmpWidth;
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _tmpPosition = new NormalizedRect(_tmpX,_tmpY,_tmpWidth,_tmpHeight);
          } else {
            _tmpPosition = null;
          }
          // Constructor order is id, layoutId, order, position, type, while the SELECT lists order
          // and type before the four position columns.
          _item_1 = new LayoutBlock(_tmpId,_tmpLayoutId,_tmpOrder,_tmpPosition,_tmpType);
          // Appended in the order SQLite returns rows. The query has no ORDER BY, so any ordering
          // by the order field has to happen elsewhere.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each requested layout id with its Layout plus that layout's LayoutBlocks, so this fetch
  // itself runs a nested relation query.
  private void __fetchRelationshipLayoutAsbeVelroroAppRoomEntityLayoutWithLayoutBlockView(
      final ArrayMap<String, LayoutWithLayoutBlockView> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, LayoutWithLayoutBlockView> _tmpInnerMap = new ArrayMap<String, LayoutWithLayoutBlockView>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks start with null values and are copied back with putAll, as in the plain Layout
        // fetch, because this fetch stores new wrapper objects instead of filling existing ones.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipLayoutAsbeVelroroAppRoomEntityLayoutWithLayoutBlockView(_tmpInnerMap);
          _map.putAll((Map<String, LayoutWithLayoutBlockView>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LayoutWithLayoutBlockView>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipLayoutAsbeVelroroAppRoomEntityLayoutWithLayoutBlockView(_tmpInnerMap);
        _map.putAll((Map<String, LayoutWithLayoutBlockView>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`isCover`,`isBack`,`type`,`imagesCount`,`textsCount`,`isActive`,`size_width`,`size_height`,`uri_width`,`uri_height`,`uri_path` FROM `Layout` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // true because this cursor is read twice: once to collect layout ids for the block fetch, then
    // again to build results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIsCover = 1;
      final int _cursorIndexOfIsBack = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfImagesCount = 4;
      final int _cursorIndexOfTextsCount = 5;
      final int _cursorIndexOfIsActive = 6;
      final int _cursorIndexOfWidth = 7;
      final int _cursorIndexOfHeight = 8;
      final int _cursorIndexOfWidth_1 = 9;
      final int _cursorIndexOfHeight_1 = 10;
      final int _cursorIndexOfPath = 11;
      // Keyed by each Layout's own id, so blocks whose layoutId equals it are attached to it.
      final ArrayMap<String, ArrayList<LayoutBlock>> _collectionLayoutBlock = new ArrayMap<String, ArrayList<LayoutBlock>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The nested map is keyed by the id of each Layout row returned. With 3 layouts returned
        // it holds 3 keys and leads to one LayoutBlock query with 3 placeholders.
        _tmpKey = _cursor.getString(_cursorIndexOfId);
        // A layout id returned twice still gets a single list, because a list is created only when
        // the key is absent.
        if (_collectionLayoutBlock.get(_tmpKey) == null) {
          _collectionLayoutBlock.put(_tmpKey, new ArrayList<LayoutBlock>());
        }
      }
      // Rewinds so the building loop below starts from the first row again.
      _cursor.moveToPosition(-1);
      // Runs before the building loop, so each layout's block list is complete by the time it is
      // wrapped.
      __fetchRelationshipLayoutBlockAsbeVelroroAppRoomEntityLayoutBlock(_collectionLayoutBlock);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        // The result key comes from _itemKeyIndex and the block lookup below from
        // _cursorIndexOfId. Both point at the id column at index 0.
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final LayoutWithLayoutBlockView _item_1;
        if (_map.containsKey(_tmpKey_1)) {
          final Layout _tmpTempObject;
          // The Layout is null only when all twelve columns are NULL. The wrapper is still stored,
          // so the caller's key maps to a non-null value.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsCover) && _cursor.isNull(_cursorIndexOfIsBack) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfImagesCount) && _cursor.isNull(_cursorIndexOfTextsCount) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfPath))) {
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
            if (! (_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight))) {
              final int _tmpWidth;
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
              final int _tmpHeight;
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
              _tmpSize = new Size(_tmpWidth,_tmpHeight);
            } else {
              _tmpSize = null;
            }
            final Uri _tmpUri;
            if (! (_cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfPath))) {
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
            _tmpTempObject = new Layout(_tmpId,_tmpIsCover,_tmpIsBack,_tmpType,_tmpImagesCount,_tmpTextsCount,_tmpSize,_tmpUri,_tmpIsActive);
          } else {
            _tmpTempObject = null;
          }
          ArrayList<LayoutBlock> _tmpLayoutBlocksCollection;
          // Falls back to an empty list, so a layout without blocks still gets a list.
          _tmpLayoutBlocksCollection = _collectionLayoutBlock.get(_cursor.getString(_cursorIndexOfId));
          if (_tmpLayoutBlocksCollection == null) {
            _tmpLayoutBlocksCollection = new ArrayList<LayoutBlock>();
          }
          _item_1 = new LayoutWithLayoutBlockView(_tmpTempObject,_tmpLayoutBlocksCollection);
          // Each requested key with a Layout row is overwritten with a new wrapper. Keys without a
          // row keep null.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds every ImageBlock whose pageId is a key to that key's list. The query has no ORDER BY, so
  // list order is whatever order SQLite returns rows in.
  private void __fetchRelationshipImageBlockAsbeVelroroAppRoomEntityImageBlock(
      final ArrayMap<String, ArrayList<ImageBlock>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<ImageBlock>> _tmpInnerMap = new ArrayMap<String, ArrayList<ImageBlock>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipImageBlockAsbeVelroroAppRoomEntityImageBlock(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ImageBlock>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipImageBlockAsbeVelroroAppRoomEntityImageBlock(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One IN query on pageId returns the blocks of every page in the chunk. Its 19 columns line up
    // with the fixed indexes below.
    _stringBuilder.append("SELECT `id`,`legend`,`mediaId`,`rotate`,`pageId`,`order`,`edited`,`formats_thumbnailwidth`,`formats_thumbnailheight`,`formats_thumbnailpath`,`formats_mediumwidth`,`formats_mediumheight`,`formats_mediumpath`,`formats_originalwidth`,`formats_originalheight`,`formats_originalpath`,`focus_point_x`,`focus_point_y`,`focus_point_scale` FROM `ImageBlock` WHERE `pageId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Keyed by pageId, matching the page ids the callers used as map keys.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLegend = 1;
      final int _cursorIndexOfMediaId = 2;
      final int _cursorIndexOfRotate = 3;
      final int _cursorIndexOfPageId = 4;
      final int _cursorIndexOfOrder = 5;
      final int _cursorIndexOfEdited = 6;
      final int _cursorIndexOfThumbnailwidth = 7;
      final int _cursorIndexOfThumbnailheight = 8;
      final int _cursorIndexOfThumbnailpath = 9;
      final int _cursorIndexOfMediumwidth = 10;
      final int _cursorIndexOfMediumheight = 11;
      final int _cursorIndexOfMediumpath = 12;
      final int _cursorIndexOfOriginalwidth = 13;
      final int _cursorIndexOfOriginalheight = 14;
      final int _cursorIndexOfOriginalpath = 15;
      final int _cursorIndexOfX = 16;
      final int _cursorIndexOfY = 17;
      final int _cursorIndexOfScale = 18;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // get returns null for a pageId that is not a key, so such a row is dropped.
        ArrayList<ImageBlock> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ImageBlock _item_1;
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
          // rotate is a primitive float, so a NULL value becomes 0.0.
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
          if (! (_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight) && _cursor.isNull(_cursorIndexOfThumbnailpath) && _cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight) && _cursor.isNull(_cursorIndexOfMediumpath) && _cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight) && _cursor.isNull(_cursorIndexOfOriginalpath))) {
            final Uri _tmpThumbnail;
            if (! (_cursor.isNull(_cursorIndexOfThumbnailwidth) && _cursor.isNull(_cursorIndexOfThumbnailheight) && _cursor.isNull(_cursorIndexOfThumbnailpath))) {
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
            } else {
              _tmpThumbnail = null;
            }
            final Uri _tmpMedium;
            if (! (_cursor.isNull(_cursorIndexOfMediumwidth) && _cursor.isNull(_cursorIndexOfMediumheight) && _cursor.isNull(_cursorIndexOfMediumpath))) {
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
            } else {
              _tmpMedium = null;
            }
            final Uri _tmpOriginal;
            if (! (_cursor.isNull(_cursorIndexOfOriginalwidth) && _cursor.isNull(_cursorIndexOfOriginalheight) && _cursor.isNull(_cursorIndexOfOriginalpath))) {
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
            } else {
              _tmpOriginal = null;
            }
            _tmpFormats = new Format(_tmpThumbnail,_tmpMedium,_tmpOriginal);
          } else {
            _tmpFormats = null;
          }
          final FocusPoint _tmpFocusPoint;
          if (! (_cursor.isNull(_cursorIndexOfX) && _cursor.isNull(_cursorIndexOfY) && _cursor.isNull(_cursorIndexOfScale))) {
            final float _tmpX;
            _tmpX = _cursor.getFloat(_cursorIndexOfX);
            final float _tmpY;
            _tmpY = _cursor.getFloat(_cursorIndexOfY);
            final float _tmpScale;
            _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
            _tmpFocusPoint = new FocusPoint(_tmpX,_tmpY,_tmpScale);
          } else {
            _tmpFocusPoint = null;
          }
          _item_1 = new ImageBlock(_tmpId,_tmpFormats,_tmpLegend,_tmpMediaId,_tmpFocusPoint,_tmpRotate,_tmpPageId,_tmpOrder,_tmpEdited);
          // Appended to the list the caller put under this page id, which is the list later
          // attached to that page.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds every TextBlock whose pageId is a key to that key's list. As with image blocks, there is
  // no ORDER BY, so list order is whatever SQLite returns.
  private void __fetchRelationshipTextBlockAsbeVelroroAppRoomEntityTextBlock(
      final ArrayMap<String, ArrayList<TextBlock>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<TextBlock>> _tmpInnerMap = new ArrayMap<String, ArrayList<TextBlock>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipTextBlockAsbeVelroroAppRoomEntityTextBlock(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TextBlock>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTextBlockAsbeVelroroAppRoomEntityTextBlock(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // TextBlock has its own uri_ columns, and their width and height are read as strings here too.
    _stringBuilder.append("SELECT `id`,`content`,`pageId`,`order`,`edited`,`uri_width`,`uri_height`,`uri_path` FROM `TextBlock` WHERE `pageId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfContent = 1;
      final int _cursorIndexOfPageId = 2;
      final int _cursorIndexOfOrder = 3;
      final int _cursorIndexOfEdited = 4;
      final int _cursorIndexOfWidth = 5;
      final int _cursorIndexOfHeight = 6;
      final int _cursorIndexOfPath = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        ArrayList<TextBlock> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TextBlock _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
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
          final Uri _tmpUri;
          // The Uri is built if any of width, height or path has a value. All three stay nullable
          // Strings.
          if (! (_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPath))) {
            final String _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _tmpUri = new Uri(_tmpWidth,_tmpHeight,_tmpPath);
          } else {
            _tmpUri = null;
          }
          // Argument order differs from the SELECT: the uri comes before pageId.
          _item_1 = new TextBlock(_tmpId,_tmpContent,_tmpUri,_tmpPageId,_tmpOrder,_tmpEdited);
          // Appended to the page's shared list, so each page's TextBlock list grows in the order
          // the rows come back.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
