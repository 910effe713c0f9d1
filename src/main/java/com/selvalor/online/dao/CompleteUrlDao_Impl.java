/*
 * Reads and writes CompleteUrlBean rows of the language table. Writes go through three adapters
 * that bind a bean into a prepared statement; the insert and update adapters share bindRow. Each
 * write runs in its own transaction, so a failure keeps none of its changes. Both reads go through
 * queryOne, which maps at most one row back into a bean. bindRow and queryOne are the only places
 * that convert the data column, in opposite directions.
 */
package com.selvalor.online.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvalor.online.bean.CompleteUrlBean;

import converter.DataConverters;

/**
 * The Room implementation of CompleteUrlDao over the language table; the text map is stored as
 * its JSON through DataConverters.
 */
public final class CompleteUrlDao_Impl implements CompleteUrlDao {

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CompleteUrlBean> __insertionAdapterOfCompleteUrlBean;
    private final EntityDeletionOrUpdateAdapter<CompleteUrlBean> __deletionAdapterOfCompleteUrlBean;
    private final EntityDeletionOrUpdateAdapter<CompleteUrlBean> __updateAdapterOfCompleteUrlBean;

    public CompleteUrlDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCompleteUrlBean = new EntityInsertionAdapter<CompleteUrlBean>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes an insert whose id already exists fail with a constraint error.
                // insert's transaction then ends without being marked successful, so nothing is
                // written.
                return "INSERT OR ABORT INTO `language` (`id`,`version`,`data`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CompleteUrlBean value) {
                bindRow(stmt, value);
            }
        };
        this.__deletionAdapterOfCompleteUrlBean = new EntityDeletionOrUpdateAdapter<CompleteUrlBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `language` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CompleteUrlBean value) {
                // Only the key is bound: the row with that id is deleted, and a bean whose id
                // matches no row deletes nothing and raises no error.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfCompleteUrlBean = new EntityDeletionOrUpdateAdapter<CompleteUrlBean>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 3 take the new values and placeholder 4 the id of the row to
                // change.
                return "UPDATE OR ABORT `language` SET `id` = ?,`version` = ?,`data` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CompleteUrlBean value) {
                bindRow(stmt, value);
                // The WHERE id comes from the same bean as the SET id. For example, a bean with id
                // 7 writes id 7 into the row whose id is 7, so this update never moves a row to
                // another id.
                stmt.bindLong(4, value.getId());
            }
        };
    }

    /**
     * Fills the three column placeholders in table order (id, version, data) for both the insert
     * and the update.
     */
    private static void bindRow(SupportSQLiteStatement stmt, CompleteUrlBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        String data = DataConverters.fromMap(value.getData());
        // The data column is NOT NULL, so a bean whose map converts to null makes the write fail
        // at that constraint.
        if (data == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, data);
        }
    }

    @Override
    public void insert(CompleteUrlBean completeUrlBean) {
        // Fails fast when called from within a suspending coroutine transaction, which these
        // blocking calls may not join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCompleteUrlBean.insert(completeUrlBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(CompleteUrlBean... completeUrlBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each bean is updated in turn inside this one transaction. An empty array changes
            // nothing, and if one update throws, the earlier ones are rolled back with it.
            __updateAdapterOfCompleteUrlBean.handleMultiple(completeUrlBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(CompleteUrlBean completeUrlBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfCompleteUrlBean.handle(completeUrlBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public CompleteUrlBean getData() {
        // The query has no WHERE and no ORDER BY, so when the table holds several rows SQLite
        // decides which one queryOne returns.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM language", 0);
        return queryOne(statement);
    }

    @Override
    public CompleteUrlBean getDataByVersion(int version) {
        // IN with a single value acts as version = ?. For example, version 3 returns the row
        // stored with version 3, or null if there is none.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM language WHERE version IN (?)", 1);
        statement.bindLong(1, version);
        return queryOne(statement);
    }

    /**
     * The first row of the query, or null when it finds none.
     */
    private CompleteUrlBean queryOne(RoomSQLiteQuery statement) {
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            // The column indexes are looked up before the emptiness check, so a table that lacks a
            // column throws even when it has no rows.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            if (!cursor.moveToFirst()) {
                return null;
            }
            CompleteUrlBean result = new CompleteUrlBean();
            result.setId(cursor.getLong(idIndex));
            result.setVersion(cursor.getInt(versionIndex));
            // A NULL data cell reaches toMap as null instead of being read as text.
            result.setData(DataConverters.toMap(cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex)));
            return result;
        } finally {
            // The cursor is closed and the pooled query is released on every path, including the
            // early null return and exceptions.
            cursor.close();
            statement.release();
        }
    }
}
