/*
 * Turns a LogBean into an insert into action_log. createQuery supplies the SQL and bind fills its
 * four parameters in column order, so the two must stay aligned.
 */
package actionlog;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvalor.online.bean.LogBean;

public final class ActionLogInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
        // Any other id is inserted as given, and a clash with an existing id aborts the insert.
        return "INSERT OR ABORT INTO `action_log` (`id`,`actionName`,`createTime`,`detail`) VALUES (nullif(?, 0),?,?,?)";
    }

    public ActionLogInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        LogBean bean = (LogBean) o;
        statement.bindLong(1, bean.getId());
        // The three nullable fields bind SQL NULL instead of a value, matching the nullable
        // columns. The id is always bound as a long.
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

    }
}
