/*
 * Holds the active account identifier and the list of share accounts, and serialises them to a
 * JSON string with kotlinx.serialization. toJson builds an object of the form {v:1, active,
 * accounts:[{npub, name, picture?}]}. Insertion-ordered maps keep the key order fixed. Equality
 * and hashing cover both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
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
        Json encoder = Json.Default;
        KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Format version 1 is written first, under key v.
        JsonPrimitive version = JsonElementKt.JsonPrimitive(1);
        version.getClass();
        JsonElement previousVersion = (JsonElement) linkedHashMap.put("v", version);
        JsonElement previousActive = (JsonElement) linkedHashMap.put("active", JsonElementKt.JsonPrimitive(this.active));
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList = this.accounts;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object item = arrayList.get(i);
            i++;
            ShareAccount account = (ShareAccount) item;
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            JsonElement previousNpub = (JsonElement) linkedHashMap2.put("npub", JsonElementKt.JsonPrimitive(account.npub));
            JsonElement previousName = (JsonElement) linkedHashMap2.put("name", JsonElementKt.JsonPrimitive(account.name));
            String picture = account.picture;
            // The picture key is left out entirely when null, rather than written as JSON null.
            if (picture != null) {
                JsonElement previousPicture = (JsonElement) linkedHashMap2.put("picture", JsonElementKt.JsonPrimitive(picture));
            }
            arrayList2.add(new JsonObject(linkedHashMap2));
        }
        JsonElement previousAccounts = (JsonElement) linkedHashMap.put("accounts", new JsonArray(arrayList2));
        // Encodes the finished map through Json.Default with the JsonObject serializer.
        return encoder.encodeToString(serializer, new JsonObject(linkedHashMap));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ShareAccountsSnapshot shareAccountsSnapshot = obj instanceof ShareAccountsSnapshot ? (ShareAccountsSnapshot) obj : null;
        return shareAccountsSnapshot != null && Intrinsics.areEqual(this.active, shareAccountsSnapshot.active) && this.accounts.equals(shareAccountsSnapshot.accounts);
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
