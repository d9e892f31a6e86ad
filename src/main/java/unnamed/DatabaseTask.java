/*
 * Runs one of two tasks on a file, chosen by kind. Kind 0 asks HavenBridge to back up the database
 * to the file's absolute path and returns the bridge's result. Any other kind removes that path
 * from datastore's active files (FileStorage) while holding their lock and returns Unit.
 */
package unnamed;

import androidx.datastore.core.FileStorage;
import com.jaldafen.relay.HavenBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.File;

public final class DatabaseTask implements Function0 {
    public final byte kind;
    public final File file;

    public DatabaseTask(File file, byte kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        File file = this.file;
        switch (kind) {
            case 0:
                {
                    HavenBridge bridge = HavenBridge.INSTANCE;
                    String absolutePath = file.getAbsolutePath();
                    absolutePath.getClass();
                    return bridge.backupDatabase(absolutePath);
                }
            default:
                synchronized (FileStorage.Companion.getActiveFilesLock$datastore_core_release()) {
                    FileStorage.Companion.getActiveFiles$datastore_core_release().remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
        }
    }
}
