/*
 * Dispatches one callback by its kind byte. Kinds 0 to 3 start a note or media export or restore
 * through ContextHolder.runFileOperation, using the picked Uri. Kinds 4 and 5 do the media zip and
 * unzip, and kinds 2 and 3 pass them in as the work step. The default kind saves a string through
 * the host store. Launcher kinds return Unit; the file kinds return 0 on success and, for
 * restore, null on failure.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.Objects;
import kotlin.Unit;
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
            case 0:
                Uri exportUri = (Uri) value;
                // A null Uri starts nothing, and the branch still returns Unit.
                if (exportUri != null) {
                    // Exports put the Uri in the fourth argument and null in the fifth. The
                    // restore branches use the reverse order and pass null in the sixth, where
                    // exports pass an ExportCallback.
                    ContextHolder.runFileOperation(host, "Exporting notes\u2026",
                        "Notes exported", exportUri, null, new ExportCallback(host, (byte) 0),
                        new ModelMapper((byte) 13), 72);
                }
                return Unit.INSTANCE;
            case 1:
                Uri restoreUri = (Uri) value;
                if (restoreUri != null) {
                    RestoreFailMessage restoreMessage = RestoreFailMessage.INSTANCE;
                    ContextHolder.runFileOperation(host, "Restoring notes\u2026",
                        "Notes restored", null, restoreUri, null,
                        new ModelMapper((byte) 14), 36);
                }
                return Unit.INSTANCE;
            case 2:
                Uri mediaExportUri = (Uri) value;
                if (mediaExportUri != null) {
                    // The work step is a new instance of this class with kind 4 here and kind 5
                    // for media restore, so the file branches below are reached through
                    // runFileOperation rather than directly.
                    ContextHolder.runFileOperation(host, "Exporting media\u2026",
                        "Media exported", mediaExportUri, null,
                        new ExportCallback(host, (byte) 1),
                        new BackupMenuAction(host, (byte) 4), 88);
                }
                return Unit.INSTANCE;
            case 3:
                Uri mediaRestoreUri = (Uri) value;
                if (mediaRestoreUri != null) {
                    ContextHolder.runFileOperation(host, "Restoring media\u2026",
                        "Media restored", null, mediaRestoreUri, null,
                        new BackupMenuAction(host, (byte) 5), 116);
                }
                return Unit.INSTANCE;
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
            case 5: {
                File inputFile = (File) value;
                inputFile.getClass();
                // MediaFileUtils.state (MediaFileState, no file holds it) was read here and not used, as in kind 4.
                File filesDir = host.context.getFilesDir();
                File relayDir = new File(filesDir, "relay_data");
                String blossomPath = new File(relayDir, "blossom").getAbsolutePath();
                MediaFileUtils.ImportResult result = MediaFileUtils.unzipVerified(inputFile, new File(Objects.requireNonNull(blossomPath)));
                // Any restored entry counts as success, even if others failed. Example: restored 0
                // and failed 3 gives "No media in this backup could be restored"; restored 0 and
                // failed 0 gives "No media files in this backup"; restored 2 and failed 1 gives no
                // message.
                String errorMessage = result.restoredCount > 0
                    ? null : result.failedCount > 0
                        ? "No media in this backup could be restored" : "No media files in this backup";
                Integer resultInt = null;
                if (errorMessage == null) {
                    resultInt = 0;
                } else {
                    ErrorMessages.show(errorMessage);
                }
                // Returns 0 only on success; on failure the message has already been shown and
                // null is returned.
                return resultInt;
            }
            default:
                // The value must be a String; anything else throws ClassCastException before the
                // save.
                String text = (String) value;
                host.store.save(text);
                return Unit.INSTANCE;
        }
    }
}
