/*
 * Holds the active account identifier and the list of share accounts, and serialises them to a
 * JSON string with kotlinx.serialization. toJson builds an object of the form {v:1, active,
 * accounts:[{npub, name, picture?}]}. Insertion-ordered maps keep the key order fixed. Equality
 * and hashing cover both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ShareAccountsSnapshot {
    public static final ShareAccountsCompanion Companion = new ShareAccountsCompanion();
    public final String active;
    public final ArrayList accounts;

    public ShareAccountsSnapshot(String str, ArrayList arrayList) {
        // Throws NullPointerException when active is null; accounts is not checked and is stored
        // by reference.
        str.getClass();
        this.active = str;
        this.accounts = arrayList;
    }

    public final String toJson() {
        Base64Decoder encoder = Base64Decoder.DEFAULT;
        KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Format version 1 is written first, under key v.
        JsonPrimitive version = JsonElements.primitive(1);
        version.getClass();
        JsonElement previousVersion = (JsonElement) linkedHashMap.put("v", version);
        JsonElement previousActive = (JsonElement) ComposeCompositionHelper.putString(this.active, linkedHashMap, "active");
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList = this.accounts;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object item = arrayList.get(i);
            i++;
            ShareAccount account = (ShareAccount) item;
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            JsonElement previousNpub = (JsonElement) ComposeCompositionHelper.putString(account.npub, linkedHashMap2, "npub");
            JsonElement previousName = (JsonElement) ComposeCompositionHelper.putString(account.name, linkedHashMap2, "name");
            String picture = account.picture;
            // The picture key is left out entirely when null, rather than written as JSON null.
            if (picture != null) {
                JsonElement previousPicture = (JsonElement) ComposeCompositionHelper.putString(picture, linkedHashMap2, "picture");
            }
            arrayList2.add(new JsonObject(linkedHashMap2));
        }
        JsonElement previousAccounts = (JsonElement) ComposeCompositionHelper.putArray(arrayList2, linkedHashMap, "accounts");
        // Encodes the finished map through Base64Decoder.DEFAULT with the JsonObject serializer.
        return encoder.encodeToString(serializer, new JsonObject(linkedHashMap));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ShareAccountsSnapshot shareAccountsSnapshot = obj instanceof ShareAccountsSnapshot ? (ShareAccountsSnapshot) obj : null;
        return shareAccountsSnapshot != null && Equality.areEqual(this.active, shareAccountsSnapshot.active) && this.accounts.equals(shareAccountsSnapshot.accounts);
    }

    @Override
    public final int hashCode() {
        // Combines active and accounts with multiplier 31, covering the same fields that equals
        // compares.
        return this.accounts.hashCode() + (this.active.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShareAccountsSnapshot(active=" + this.active + ", accounts=" + this.accounts + ")";
    }
}
