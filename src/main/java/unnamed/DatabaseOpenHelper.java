/*
 * Lazily builds a single SqliteDatabaseHelper under a lock and forwards close, session opening and
 * write-ahead logging to it. The logging flag is remembered. A helper created later therefore
 * starts with whatever value was set before it existed.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DatabaseOpenHelper implements DatabaseHandle {
    public final Context context;
    public final String name;
    public final DatabaseCallback callback;
    public final boolean useNoBackupDirectory;
    public final Object lock;
    public SqliteDatabaseHelper delegate;
    public boolean writeAheadLoggingEnabled;

    public DatabaseOpenHelper(Context context, String name, DatabaseCallback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.lock = new Object();
    }

    /**
     * Holding the lock ensures only one helper is ever created. Every call after the first returns
     * that same delegate.
     */
    public final SqliteDatabaseHelper getDelegate() {
        SqliteDatabaseHelper sqliteDatabaseHelper;
        synchronized (lock) {
            if (delegate == null) {
                SupportDatabase[] connectionHolder = new SupportDatabase[1];
                SqliteDatabaseHelper helper;

                // A named database may be placed in the no-backup directory.
                if (name != null && useNoBackupDirectory) {
                    // Builds an absolute path under the no-backup directory and passes it as the
                    // helper's database name.
                    File noBackupDataDirectory = new File(context.getNoBackupFilesDir(), name);
                    helper = new SqliteDatabaseHelper(context, noBackupDataDirectory.getAbsolutePath(), connectionHolder, callback);
                    delegate = helper;
                } else {
                    helper = new SqliteDatabaseHelper(context, name, connectionHolder, callback);
                    delegate = helper;
                }
                // Applies the flag stored earlier, so a call made before creation still takes
                // effect.
                delegate.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
            }
            sqliteDatabaseHelper = delegate;
        }

        return sqliteDatabaseHelper;
    }

    @Override
    public final void close() {
        // Goes through getDelegate, so closing before any use first creates the helper.
        getDelegate().close();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean value) {
        synchronized (lock) {
            // The value is stored even when no delegate exists yet, so a later getDelegate picks
            // it up.
            if (delegate != null) {
                delegate.setWriteAheadLoggingEnabled(value);
            }
            writeAheadLoggingEnabled = value;
        }
    }

    @Override
    public final SupportDatabase openSession() {
        SupportDatabase database = getDelegate().getSupportDatabase();
        return database;
    }
}
