/*
 * Parts of BackupMenuAction kept out of the build with their lines unchanged: kinds that no live file
 * builds, which use names that no file holds. This file is in no build list.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.Objects;

final class BackupMenuActionWaiting {

    // BackupMenuAction kinds 0 to 3, kept out unchanged: no file builds them. They wait for
    // ContextHolder.runFileOperation and ExportCallback (and j8a, kotlin.Unit).
    static Object case0to3(BackupMenuAction self, Object value) {
        byte kind = self.kind;
        ContextHolder host = self.host;
        switch (kind) {
            case 0:
                Uri exportUri = (Uri) value;
                // A null Uri starts nothing, and the branch still returns j8a.a.
                if (exportUri != null) {
                    // Exports put the Uri in the fourth argument and null in the fifth. The
                    // restore branches use the reverse order and pass null in the sixth, where
                    // exports pass an ExportCallback.
                    ContextHolder.runFileOperation(host, "Exporting notes\u2026",
                        "Notes exported", exportUri, null, new ExportCallback(host, (byte) 0),
                        new ModelMapper((byte) 13), 72);
                }
                return j8a.a;
            case 1:
                Uri restoreUri = (Uri) value;
                if (restoreUri != null) {
                    RestoreFailMessage restoreMessage = RestoreFailMessage.INSTANCE;
                    ContextHolder.runFileOperation(host, "Restoring notes\u2026",
                        "Notes restored", null, restoreUri, null,
                        new ModelMapper((byte) 14), 36);
                }
                return j8a.a;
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
                return j8a.a;
            case 3:
                Uri mediaRestoreUri = (Uri) value;
                if (mediaRestoreUri != null) {
                    ContextHolder.runFileOperation(host, "Restoring media\u2026",
                        "Media restored", null, mediaRestoreUri, null,
                        new BackupMenuAction(host, (byte) 5), 116);
                }
                return j8a.a;
        }
        return null;
    }

    // BackupMenuAction kind 5, kept out unchanged: only the waiting kind 3 builds it. It waits for
    // ErrorMessages.show (an R8 outline class; DownloadAndSaveSuspendLambda reads every result of
    // this step as a Number, so the failure most likely throws there) and MediaFileState.
    static Object case5(BackupMenuAction self, Object value) {
        byte kind = self.kind;
        ContextHolder host = self.host;
        switch (kind) {
            case 5: {
                File inputFile = (File) value;
                inputFile.getClass();
                MediaFileState mediaState = MediaFileUtils.state;
                File filesDir = host.context.getFilesDir();
                File relayDir = new File(filesDir, "relay_data");
                String blossomPath = new File(relayDir, "blossom").getAbsolutePath();
                MediaFileUtils$ImportResult result = MediaFileUtils.unzipVerified(inputFile, new File(Objects.requireNonNull(blossomPath)));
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
        }
        return null;
    }

    // BackupMenuAction's default kind, kept out unchanged: only the unbuilt DownloadAndSaveSuspendLambda
    // builds it (kind 6). It waits for ContextHolder.store.
    static Object caseDefault(BackupMenuAction self, Object value) {
        byte kind = self.kind;
        ContextHolder host = self.host;
        switch (kind) {
            default:
                // The value must be a String; anything else throws ClassCastException before the
                // save.
                String text = (String) value;
                host.store.save(text);
                return j8a.a;
        }
    }
}
