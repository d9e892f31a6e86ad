/*
 * Where the device relay's import of the user's notes stands, as its result reports it
 * (ImportResult.status; RelayImportCoroutine counts only COMPLETE as success). No file held it; it
 * is written from that caller.
 */
package unnamed;

public enum ImportStatus {
    RUNNING,
    COMPLETE,
    FAILED
}
