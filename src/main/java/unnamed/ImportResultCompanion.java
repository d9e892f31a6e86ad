/*
 * Reads the device relay's import report (ImportResult.Companion.parse, as RelayImportCoroutine
 * calls it): a JSON object with "status" (running, complete or failed), "imported" (the count) and
 * "message"; null for no report or one that isn't such an object. No file held it; it is written
 * from that caller.
 */
package unnamed;

import java.util.Locale;
import org.json.JSONObject;

public final class ImportResultCompanion {
    public static ImportResult parse(String raw) {
        if (raw == null || raw.trim().isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            ImportStatus status = ImportStatus.valueOf(json.optString("status", "failed").toUpperCase(Locale.ROOT));
            String message = json.optString("message", "");
            return new ImportResult(status, json.optInt("imported", 0), message.isEmpty() ? null : message);
        } catch (Exception e) {
            return null;
        }
    }
}
