/*
 * Room open-helper delegate for a database holding the single action_log table. It creates or
 * drops that table, checks on open that the table on disk matches the expected shape, and forwards
 * lifecycle events to the callbacks registered on the shared LogDatabase_Impl. createAllTables and
 * onCreate serve a new file, and dropAllTables serves a destructive migration. onValidateSchema
 * compares the schemas, and onOpen publishes the opened database to the owner.
 */
package actionlog;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.selvalor.online.dao.LogDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class ActionLogOpenHelperDelegate extends RoomOpenHelper.Delegate
{
    public final LogDatabase_Impl database;

    public ActionLogOpenHelperDelegate(LogDatabase_Impl database)
    {
        // Schema version 1, which the open helper compares with the stored version to decide
        // between creating and migrating.
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db)
    {
        // The id column uses AUTOINCREMENT, which the insert adapter relies on when it binds 0
        // through nullif. The other three columns allow NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `action_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionName` TEXT, `createTime` INTEGER, `detail` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps a schema identity hash in room_master_table under row id 42 and compares it
        // on later opens to detect a schema that differs from this one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b65b3cb8a2fd790e7b78e1746d3c2e7')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db)
    {
        db.execSQL("DROP TABLE IF EXISTS `action_log`");
        // The null check skips notification when the owner holds no callback list. Otherwise each
        // callback hears of the destructive migration after the table has been dropped.
        if (this.database.mCallbacks != null)
        {
            int size = this.database.mCallbacks.size();

            for (int i = 0; i < size; ++i)
            {
                this.database.mCallbacks.get(i).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db)
    {
        if (this.database.mCallbacks != null)
        {
            int size = this.database.mCallbacks.size();

            for (int i = 0; i < size; ++i)
            {
                this.database.mCallbacks.get(i).onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db)
    {
        // The opened handle is stored on the owner first. The invalidation tracker is then set up
        // on it, and the callbacks run last, so each later step already sees an opened database.
        this.database.mDatabase = db;
        this.database.internalInitInvalidationTracker(db);
        if (this.database.mCallbacks != null)
        {
            int size = this.database.mCallbacks.size();

            for (int i = 0; i < size; ++i)
            {
                this.database.mCallbacks.get(i).onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db)
    {
        // Drops Room's full-text-search sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db)
    {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db)
    {
        // The expected table has id as INTEGER, NOT NULL and primary-key position 1. The other
        // columns are nullable and outside the key, and none has a default, a foreign key or an
        // index.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("actionName", new TableInfo.Column("actionName", "TEXT", false, 0, null, 1));
        columns.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, 1));
        columns.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("action_log", columns, foreignKeys, indices);
        TableInfo existing = TableInfo.read(db, "action_log");

        // Any difference between the expected and the existing table fails validation, with a
        // message showing both descriptions. A match returns success with no message.
        if (!expected.equals(existing))
        {
            return new RoomOpenHelper.ValidationResult(false, "action_log(com.selvalor.online.bean.LogBean).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        else
        {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
