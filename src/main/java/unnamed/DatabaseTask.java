/*
 * Runs one of two tasks on a file, chosen by kind. Kind 0 asks HavenBridge to back up the database
 * to the file's absolute path and returns the bridge's result. Any other kind removes that path
 * from rd3.d while holding rd3.e's monitor and returns j8a.a.
 */
package unnamed;

import com.jaldafen.relay.HavenBridge;

import java.io.File;

public final class DatabaseTask implements mv3 {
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
                synchronized (rd3.e) {
                    rd3.d.remove(file.getAbsolutePath());
                }
                return j8a.a;
        }
    }
}
