/*
 * One adapter class serves both the delete and the update of LogBean rows in action_log, choosing
 * the SQL and the bindings by the mode fixed at construction. createQuery and bind switch on that
 * same value, so the parameter positions match the statement Room compiled.
 */
package actionlog;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvalor.online.bean.LogBean;

public final class ActionLogWriteAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes by id, anything else updates the whole row
    public final int mode;

    public ActionLogWriteAdapter(RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        switch (mode) {
            case 0:
                statement.bindLong(1, ((LogBean) o).getId());
                return;
            default:
                LogBean bean = (LogBean) o;
                statement.bindLong(1, bean.getId());
                if (bean.getActionName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bean.getActionName());
                }

                if (bean.getCreateTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, bean.getCreateTime());
                }

                if (bean.getDetail() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, bean.getDetail());
                }

                // The fifth parameter repeats the id for the WHERE clause, so SET `id` writes back
                // the same value and the row keeps its id.
                statement.bindLong(5, bean.getId());
        }

    }

    @Override
    public final String createQuery() {
        // A delete needs only the id. The update form uses OR ABORT, so a constraint violation
        // undoes the statement.
        switch (mode) {
            case 0:
                return "DELETE FROM `action_log` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `action_log` SET `id` = ?,`actionName` = ?,`createTime` = ?,`detail` = ? WHERE `id` = ?";
        }
    }
}
