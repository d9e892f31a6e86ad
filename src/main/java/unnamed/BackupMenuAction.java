/*
 * Dispatches one callback by its kind byte. Kinds 0 to 3 start a note or media export or restore
 * through ContextHolder.runFileOperation, using the picked Uri. Kinds 4 and 5 do the media zip and
 * unzip, and kinds 2 and 3 pass them in as the work step. The default kind saves a string through
 * the host store. Launcher kinds return j8a.a; the file kinds return 0 on success and, for
 * restore, null on failure.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class BackupMenuAction implements Function1 {
    /**
     * Selects the branch in invoke; values 6 and above, and negative bytes, all take the default
     * save branch.
     */
    public final byte kind;
    public final ContextHolder host;

    public BackupMenuAction(ContextHolder host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        ContextHolder host = this.host;
        switch (kind) {
            // Kinds 0 to 3 (the note and media export and restore launchers) wait in BackupMenuActionWaiting.case0to3 for
            // ContextHolder.runFileOperation and ExportCallback, which no file holds (no file builds these kinds).
            case 4: {
                File outputFile = (File) value;
                // getClass() on a null reference throws NullPointerException, so a null file fails
                // here before any zipping.
                outputFile.getClass();
                // MediaFileUtils.state (MediaFileState, no file holds it) was read here and not used; MediaFileUtils's members are static.
                File filesDir = host.context.getFilesDir();
                // Both media branches use the same folder, relay_data/blossom under the app files
                // directory, so export and restore work on the same tree.
                File relayDir = new File(filesDir, "relay_data");
                String blossomPath = new File(relayDir, "blossom").getAbsolutePath();
                MediaFileUtils.zipFolder(new File(Objects.requireNonNull(blossomPath)), outputFile);
                return 0;
            }
            // Kind 5 (the media unzip) waits in BackupMenuActionWaiting.case5 for ErrorMessages.show, which no file holds (only the waiting kind 3 builds it).
            // The default kind (the host store's save) waits in BackupMenuActionWaiting.caseDefault for ContextHolder.store, which no
            // file holds (only the unbuilt DownloadAndSaveSuspendLambda builds it, as kind 6).
            default:
                throw new IllegalArgumentException("BackupMenuAction kind " + kind + " waits in BackupMenuActionWaiting");
        }
    }
}
