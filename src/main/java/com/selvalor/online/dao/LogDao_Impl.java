/*
 * Stores LogBean entries in action_log and reads them back. Inserts and deletes each run in their
 * own transaction. The delete reuses one pooled prepared statement, taking it through acquire,
 * bind, execute and release in that order. getData reads every row into a new list of LogBean.
 */
package com.selvalor.online.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import actionlog.ActionLogDeleteStatement;
import actionlog.ActionLogInsertAdapter;

import com.selvalor.online.bean.LogBean;

import java.util.ArrayList;

/**
 * The Room implementation of LogDao over the action_log table: inserts through
 * ActionLogInsertAdapter, deletes the rows older than a time through ActionLogDeleteStatement.
 */
public final class LogDao_Impl implements LogDao {

    private final RoomDatabase __db;
    private final ActionLogInsertAdapter __insertionAdapterOfLogBean;
    private final ActionLogDeleteStatement __preparedStmtOfDeleteById;

    public LogDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLogBean = new ActionLogInsertAdapter(__db);
        this.__preparedStmtOfDeleteById = new ActionLogDeleteStatement(__db);
    }

    @Override
    public void insert(LogBean user) {
        // Fails fast inside a suspending coroutine transaction; the insert then runs in its own
        // transaction, which rolls back if the adapter throws.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLogBean.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(Long id) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfDeleteById.acquire();
        // A null id is bound as SQL NULL; unboxing it would throw NullPointerException.
        if (id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, id);
        }
        // The statement is bound before the transaction opens, and only the execute runs inside
        // it.
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing the statement in finally returns it even after a failure, so the next call
            // can acquire it again.
            __preparedStmtOfDeleteById.release(stmt);
        }
    }

    @Override
    public ArrayList getData() {
        // The query has no ORDER BY, so the list comes back in whatever order SQLite yields.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM action_log", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int actionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionName");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int detailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detail");
            // The list is sized from the row count so it need not grow. An empty table gives an
            // empty list, never null.
            ArrayList<LogBean> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String actionName = cursor.isNull(actionNameIndex) ? null : cursor.getString(actionNameIndex);
                // createTime is read as a nullable Long, so a NULL cell stays null instead of
                // becoming 0.
                Long createTime = cursor.isNull(createTimeIndex) ? null : cursor.getLong(createTimeIndex);
                String detail = cursor.isNull(detailIndex) ? null : cursor.getString(detailIndex);
                LogBean item = new LogBean(actionName, createTime, detail);
                // id is set after construction because the constructor takes only the other three
                // columns.
                item.setId(cursor.getLong(idIndex));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
