/*
 * The device relay's report of the notes import (HavenBridge.getImportResult, parsed by
 * ImportResultCompanion.parse): how it ended, how many notes came in and the relay's message.
 * RelayImportCoroutine shows summary() and counts COMPLETE as success; DEFAULT stands for a report
 * that is missing or unreadable. No file held it; it is written from that caller.
 */
package unnamed;

public final class ImportResult {
    public static final ImportResultCompanion Companion = new ImportResultCompanion();
    /** No readable report: the import did not finish. */
    public static final ImportResult DEFAULT = new ImportResult(ImportStatus.FAILED, 0, null);

    public final ImportStatus status;
    public final int imported;
    public final String message;

    public ImportResult(ImportStatus status, int imported, String message) {
        this.status = status;
        this.imported = imported;
        this.message = message;
    }

    /** One line for the user: the count on success, else the relay's message or a plain one. */
    public String summary() {
        switch (status) {
            case COMPLETE:
                return "Imported " + imported + (imported == 1 ? " note" : " notes");
            case RUNNING:
                return "Import still running";
            default:
                return message != null && !message.isEmpty() ? message : "The import didn't finish";
        }
    }
}
