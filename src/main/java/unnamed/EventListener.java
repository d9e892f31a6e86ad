/*
 * Callback that receives a SupportSQLiteDatabase and supplies a title string.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface EventListener {
    void onEvent(SupportSQLiteDatabase database);

    String getTitle();
}
