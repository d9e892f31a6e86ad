/*
 * ContactsFile's companion: loading the contacts file and the npub check its entries pass.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class ContactsFileCompanion {
    /**
     * The contacts stored in [file], or null when it is missing or unreadable. Entries without a
     * string npub are skipped; a missing name reads as empty, a missing picture as null.
     */
    public static ContactsFile load(File file) {
        if (!file.isFile()) {
            return null;
        }
        try {
            JsonElement root = Json.Default.parseToJsonElement(FilesKt.readText(file, Charsets.UTF_8));
            if (!(root instanceof JsonObject)) {
                return null;
            }
            Map<String, List<ContactEntry>> entries = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> account : ((JsonObject) root).entrySet()) {
                if (!(account.getValue() instanceof JsonArray)) {
                    continue;
                }
                List<ContactEntry> contacts = new ArrayList<>();
                for (JsonElement element : (JsonArray) account.getValue()) {
                    if (!(element instanceof JsonObject)) {
                        continue;
                    }
                    JsonObject fields = (JsonObject) element;
                    String npub = TextLimiter.stringField(fields, "npub");
                    if (npub == null) {
                        continue;
                    }
                    String name = TextLimiter.stringField(fields, "name");
                    contacts.add(new ContactEntry(npub, name == null ? "" : name, TextLimiter.stringField(fields, "picture")));
                }
                entries.put(account.getKey(), contacts);
            }
            return new ContactsFile(entries);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether [value] is a bech32 npub (checked lowercased, as the share drafts check accounts). */
    public static boolean isNpub(String value) {
        return AccountKey.ACCOUNT_RE.matches(value.toLowerCase(Locale.ROOT));
    }
}
