/*
 * Room reuses this one compiled statement to delete every action_log row whose createTime is
 * smaller than the value bound to its single parameter.
 */
package actionlog;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ActionLogDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM action_log WHERE ? > createTime";
    }

    public ActionLogDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
