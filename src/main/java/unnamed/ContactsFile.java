/*
 * The share portal's recent contacts, share_portal/contacts.json in the app's files directory:
 * for each local account (by npub) the contacts it last shared with, newest first. The share
 * portal task rewrites it after each share (keeping local accounts only) and the share screen
 * reads one account's list. The file is a JSON object of account npub to an array of
 * {"npub", "name", "picture"} objects; ContactsFileCompanion loads it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

public final class ContactsFile {
    public static final ContactsFileCompanion Companion = new ContactsFileCompanion();

    /** Each account's contacts, newest first. */
    public final Map<String, List<ContactEntry>> entries;
    /** The same map, under the name the share screen reads it by. */
    public final Map<String, List<ContactEntry>> byAccount;

    public ContactsFile() {
        this(Collections.emptyMap());
    }

    public ContactsFile(Map<String, List<ContactEntry>> entries) {
        this.entries = entries;
        this.byAccount = entries;
    }

    /** The file's JSON text. */
    public String toJson() {
        Map<String, JsonElement> accounts = new LinkedHashMap<>();
        for (Map.Entry<String, List<ContactEntry>> account : entries.entrySet()) {
            List<JsonElement> contacts = new ArrayList<>();
            for (ContactEntry entry : account.getValue()) {
                Map<String, JsonElement> fields = new LinkedHashMap<>();
                fields.put("npub", JsonElementKt.JsonPrimitive(entry.npub));
                fields.put("name", JsonElementKt.JsonPrimitive(entry.name));
                fields.put("picture", entry.picture == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(entry.picture));
                contacts.add(new JsonObject(fields));
            }
            accounts.put(account.getKey(), new JsonArray(contacts));
        }
        return new JsonObject(accounts).toString();
    }
}
