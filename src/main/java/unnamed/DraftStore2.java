/*
 * Stores share drafts on disk, one JSON file per draft named after its id, with attachments kept
 * under a files/<id> folder. listDraftIds scans draftsDir for ids, and it deletes JSON files whose
 * names fail AccountKey.ID_RE as it goes. loadDraft reads one file and checks it field by field
 * before it builds an AccountKey; any failed check gives null instead of an exception. deleteDraft
 * removes a draft's JSON and its folder, and _resolveAttachmentFile maps a ShareFile of a loaded
 * draft back to a file under draftsDir. getAttachmentFile builds its paths under baseDir instead,
 * creating the per-draft folder there.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class DraftStore2 {

    public static final ShareQueueFactory Companion = new ShareQueueFactory();

    /**
     * Root for the files/<id> folders that getAttachmentFile creates; no other method here uses
     * it.
     */
    public final File baseDir;
    /**
     * Holds the <id>.json drafts and the files/<id> folders read by loadDraft,
     * _resolveAttachmentFile and deleteDraft.
     */
    public final File draftsDir;

    public DraftStore2(File file, File file2) {
        this.baseDir = file;
        this.draftsDir = file2;
    }

    // Lists the ids of the stored drafts; json files whose name is no valid id are deleted.
    public static List listDraftIds(File file) {
        // listFiles returns null when the folder is absent or cannot be read, and that case falls
        // through to the shared empty list.
        File[] files = file.listFiles();
        if (files != null) {
            ArrayList regularFiles = new ArrayList<>();
            for (File child : files) {
                // Only regular files count, so subfolders such as files/ never reach the name
                // checks below.
                if (child.isFile()) {
                    regularFiles.add(child);
                }
            }
            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(regularFiles, 10));
            for (Object child : regularFiles) {
                names.add(((File) child).getName());
            }
            ArrayList ids = new ArrayList<>();
            for (Object entry : names) {
                String name = (String) entry;
                // Hidden names and non-JSON names are skipped and left on disk. For example
                // "abc.json" yields "abc" when that matches ID_RE, while ".abc.json" and "abc.tmp"
                // are ignored.
                if (!StringsKt.startsWith(name, ".", false) && StringsKt.endsWith(name, ".json", false)) {
                    String id = StringsKt.removeSuffix(name, ".json");
                    if (AccountKey.ID_RE.matches(id)) {
                        ids.add(id);
                        continue;
                    }
                    // A JSON file whose stem is not a valid id is deleted here, so listing ids
                    // also changes the folder.
                    new File(file, name).delete();
                }
            }
            // The order follows listFiles, which guarantees none, so callers should not rely on
            // any ordering.
            return CollectionsKt.toList(ids);
        }
        return EmptyList.INSTANCE;
    }

    public final File _resolveAttachmentFile(AccountKey accountKey, ShareFile shareFile) {
        // Calling getClass on a null argument throws NullPointerException, so both arguments are
        // required.
        accountKey.getClass();
        shareFile.getClass();

        // Only a ShareFile listed in this draft's files resolves. loadDraft accepted its path only
        // in the form files/<id>/<name>, so the result lies in that draft's folder under
        // draftsDir.
        if (!accountKey.files.contains(shareFile)) {
            return null;
        }
        return new File(this.draftsDir, shareFile.path);
    }

    /* Removes the draft id (deleteDraft), as the share queue's entries are removed by key. */
    public final void remove(String id) {
        deleteDraft(id);
    }

    public final void deleteDraft(String str) {
        str.getClass();

        AccountKey.Companion.getClass();
        // An invalid id makes the call a silent no-op rather than an error.
        if (!AccountKey.ID_RE.matches(str)) {
            return;
        }
        String str2 = str.concat(".json");
        File file = this.draftsDir;
        new File(file, str2).delete();
        String str4 = "files/".concat(str);
        // The folder is removed after the JSON. For id "abc" this deletes draftsDir/abc.json and
        // then draftsDir/files/abc with everything in it.
        FilesKt.deleteRecursively(new File(file, str4));
    }

    public final File getAttachmentFile(String str, String str2) {
        str.getClass();

        AccountKey.Companion.getClass();
        // Returns null instead of throwing when the id or the name is rejected.
        if (!AccountKey.ID_RE.matches(str)) {
            return null;
        }
        if (!TextLimiter.isValidName(str2)) {
            return null;
        }
        // ".." is refused here on top of TextLimiter.isValidName, the same pair of checks
        // loadDraft applies to stored file names.
        if (str2.equals("..")) {
            return null;
        }
        String str3 = "files/";
        File file = new File(this.baseDir, str3.concat(str));
        // The folder is created even if the caller never writes the file, and the mkdirs result is
        // ignored. For "abc" and "a.png" the result is baseDir/files/abc/a.png.
        file.mkdirs();
        return new File(file, str2);
    }

    // Returns null when the stored draft is missing, unreadable or fails validation.
    public final AccountKey loadDraft(String str) {
        Object people;
        try {
            // The requested id is not matched against ID_RE before this read; the comparison at
            // the end of the method is what ties the stored id to the requested one.
            people = FilesKt.readText(new File(this.draftsDir, str + ".json"), Charsets.UTF_8);
        } catch (Throwable th) {
            people = ResultKt.createFailure(th);
        }
        // Stays null for the whole method, so every early return below yields null.
        AccountKey accountKey = null;
        String raw = (String) (people instanceof Result.Failure ? null : people);
        if (raw == null) {
            return accountKey;
        }
        AccountKey.Companion.getClass();
        Object parsed;
        try {
            // Malformed JSON is caught and turned into the null path, like a failed read.
            parsed = Json.Default.parseToJsonElement(raw);
        } catch (Throwable th2) {
            parsed = ResultKt.createFailure(th2);
        }
        JsonElement bVar = (JsonElement) (parsed instanceof Result.Failure ? null : parsed);
        if (bVar == null) {
            return accountKey;
        }
        JsonObject cVar = bVar instanceof JsonObject ? (JsonObject) bVar : null;
        if (cVar == null) {
            return accountKey;
        }
        Object object = cVar.get("v");
        JsonPrimitive dVar = object instanceof JsonPrimitive ? (JsonPrimitive) object : null;
        if (dVar == null) {
            return accountKey;
        }
        // The version must be a JSON number. A quoted "1" is refused, as is any number other than
        // 1 or one that asLong cannot read.
        if (dVar.isString()) {
            dVar = null;
        }
        if (dVar == null) {
            return accountKey;
        }
        Long version = null;
        try {
            version = JsonElementKt.getLong(dVar);
        } catch (NumberFormatException e) {
        }
        if (version == null || version.longValue() != 1L) {
            return accountKey;
        }
        // The stored id must itself match ID_RE, and it is later used to check attachment paths.
        String str6 = TextLimiter.stringField(cVar, "id");
        if (str6 == null || !AccountKey.ID_RE.matches(str6)) {
            return accountKey;
        }
        Object object2 = cVar.get("created_at");
        JsonPrimitive dVar2 = object2 instanceof JsonPrimitive ? (JsonPrimitive) object2 : null;
        if (dVar2 == null) {
            return accountKey;
        }
        // created_at must be a non-string number that fits a long; its value is not range-checked,
        // so zero or negative times pass.
        if (dVar2.isString()) {
            dVar2 = null;
        }
        if (dVar2 == null) {
            return accountKey;
        }
        Long long2 = null;
        try {
            long2 = JsonElementKt.getLong(dVar2);
        } catch (NumberFormatException e) {
        }
        if (long2 == null) {
            return accountKey;
        }
        long longValue = long2;
        String action2 = TextLimiter.stringField(cVar, "action");
        if (action2 == null) {
            return accountKey;
        }

        PaymentKind paymentKind = null;
        Iterator kinds = PaymentKind.VALUES.iterator();
        while (kinds.hasNext()) {
            PaymentKind kind = (PaymentKind) kinds.next();
            // The action must equal one PaymentKind key exactly, case included, and the first
            // match in VALUES wins; an unknown action rejects the whole draft.
            if (kind.key.equals(action2)) {
                paymentKind = kind;
                break;
            }
        }
        if (paymentKind == null) {
            return accountKey;
        }
        JsonElement account = (JsonElement) cVar.get("account");
        String trimmedAccount;
        // A missing or JSON null account means no account; any value other than a string rejects
        // the draft.
        if (account != null && !account.equals(JsonNull.INSTANCE)) {
            if (!(account instanceof JsonPrimitive)) {
                return accountKey;
            }
            JsonPrimitive accountPrimitive = (JsonPrimitive) account;
            if (!accountPrimitive.isString()) {
                return accountKey;
            }
            trimmedAccount = StringsKt.trim((CharSequence) accountPrimitive.getContent()).toString();
        } else {
            trimmedAccount = null;
        }
        // A value that is empty after trimming is treated as no account.
        if (trimmedAccount == null || trimmedAccount.length() <= 0) {
            trimmedAccount = null;
        }
        if (trimmedAccount != null) {
            Regex accountRe = AccountKey.ACCOUNT_RE;
            String lowered = trimmedAccount.toLowerCase(Locale.ROOT);
            // The pattern check uses a lower-cased copy, but the draft keeps the trimmed value in
            // its original case.
            if (!accountRe.matches(lowered)) {
                return accountKey;
            }
        }

        JsonElement source = (JsonElement) cVar.get("source");
        List entries = EmptyList.INSTANCE;
        ShareSourceData shareSourceData;
        // A missing source still yields a ShareSourceData, with all text fields null and no ld
        // types.
        if (source == null || source.equals(JsonNull.INSTANCE)) {
            shareSourceData = new ShareSourceData(null, null, null, null, null, entries);
        } else {
            if (!(source instanceof JsonObject)) {
                return accountKey;
            }
            JsonObject sourceObject = (JsonObject) source;
            JsonElement ldTypes = (JsonElement) sourceObject.get("ld_types");
            List ld;
            if (ldTypes == null || ldTypes.equals(JsonNull.INSTANCE)) {
                ld = entries;
            } else {
                if (!(ldTypes instanceof JsonArray)) {
                    return accountKey;
                }
                Iterable iterable = (Iterable) ldTypes;
                ArrayList types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Every element must be a string, even those past the first 20, so a bad 25th
                // element still rejects the draft.
                for (Object item : iterable) {
                    JsonPrimitive simpleLiteral = item instanceof JsonPrimitive ? (JsonPrimitive) item : null;
                    if (simpleLiteral == null) {
                        return accountKey;
                    }
                    if (!simpleLiteral.isString()) {
                        return accountKey;
                    }
                    String type = simpleLiteral.getContent();
                    if (type == null) {
                        return accountKey;
                    }
                    types.add(type);
                }
                // The list is then cut to 20 entries and each entry to 100 characters,
                // instead of rejecting longer input.
                Iterable firstTypes = CollectionsKt.take(types, 20);
                ArrayList limitedTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstTypes, 10));
                for (String type : (Iterable<String>) firstTypes) {
                    limitedTypes.add(StringsKt.take(type, 100));
                }
                ld = limitedTypes;
            }

            // limitedField returns a result value; a failure means rejection. Limits
            // are url 4096, title 1000, text 100000, selection 10000 and app 200, and the casts
            // below take the success value, which may be null.
            Serializable urlj = TextLimiter.limitedField(sourceObject, "url", 4096);
            if (urlj instanceof Result.Failure) {
                return accountKey;
            }
            Serializable titlej = TextLimiter.limitedField(sourceObject, "title", 1000);
            if (titlej instanceof Result.Failure) {
                return accountKey;
            }
            Serializable textj = TextLimiter.limitedField(sourceObject, "text", 100000);
            if (textj instanceof Result.Failure) {
                return accountKey;
            }
            Serializable selectionj = TextLimiter.limitedField(sourceObject, "selection", 10000);
            if (selectionj instanceof Result.Failure) {
                return accountKey;
            }
            Serializable appj = TextLimiter.limitedField(sourceObject, "app", 200);
            if (appj instanceof Result.Failure) {
                return accountKey;
            }
            shareSourceData = new ShareSourceData((String) urlj, (String) titlej, (String) textj, (String) selectionj,
                    (String) appj, ld);
        }

        JsonElement files = (JsonElement) cVar.get("files");
        if (files != null && !files.equals(JsonNull.INSTANCE)) {
            if (!(files instanceof JsonArray)) {
                return accountKey;
            }
            JsonArray fileArray = (JsonArray) files;
            List content = fileArray;
            // More than 20 files rejects the draft, unlike ld_types, which is only cut to 20.
            if (content.size() > 20) {
                return accountKey;
            }
            ArrayList arrayList7 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fileArray, 10));
            Iterator it2 = content.iterator();
            while (it2.hasNext()) {
                JsonElement fileElement = (JsonElement) it2.next();
                if (!(fileElement instanceof JsonObject)) {
                    return accountKey;
                }
                JsonObject fileObject = (JsonObject) fileElement;
                String str15 = TextLimiter.stringField(fileObject, "name");
                if (str15 == null || !TextLimiter.isValidName(str15) || str15.equals("..")) {
                    return accountKey;
                }
                String path = TextLimiter.stringField(fileObject, "path");
                // The path must be exactly files/<id>/<name>. With id "abc" and name "a.png" only
                // "files/abc/a.png" is accepted, which keeps stored paths inside that draft's
                // folder.
                if (path == null || !path.equals("files/" + str6 + "/" + str15)) {
                    return accountKey;
                }
                String mime = TextLimiter.stringField(fileObject, "mime");
                if (mime == null) {
                    return accountKey;
                }
                // An overlong mime type is cut to 255 rather than rejected.
                String limitedMime = StringsKt.take(mime, 255);
                Object bytesObject = fileObject.get("bytes");
                JsonPrimitive bytesPrimitive = bytesObject instanceof JsonPrimitive ? (JsonPrimitive) bytesObject : null;
                if (bytesPrimitive == null) {
                    return accountKey;
                }
                if (bytesPrimitive.isString()) {
                    bytesPrimitive = null;
                }
                if (bytesPrimitive == null) {
                    return accountKey;
                }
                Long bytes = null;
                try {
                    bytes = JsonElementKt.getLong(bytesPrimitive);
                } catch (NumberFormatException e) {
                }
                if (bytes == null) {
                    return accountKey;
                }
                long longValue2 = bytes;
                // bytes must be a non-string long of zero or more; zero is allowed.
                if (longValue2 < 0L) {
                    return accountKey;
                }
                arrayList7.add(new ShareFile(str15, limitedMime, longValue2, path));
            }
            // entries started as the shared empty list that the source default above also used; it
            // is replaced only when files is present.
            entries = arrayList7;
        }

        JsonElement form = (JsonElement) cVar.get("form");
        Map map;
        if (form != null && !form.equals(JsonNull.INSTANCE)) {
            if (!(form instanceof JsonObject)) {
                return accountKey;
            }
            Map formContent = (JsonObject) form;
            // The form may hold at most 32 fields, each key 1 to 64 characters long and each value
            // a string cut to 20000. LinkedHashMap keeps the JSON field order.
            if (formContent.size() > 32) {
                return accountKey;
            }
            map = new LinkedHashMap<>();
            for (Object item : formContent.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                if (key.length() == 0 || key.length() > 64) {
                    return accountKey;
                }
                JsonPrimitive valuePrimitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
                if (valuePrimitive == null || !valuePrimitive.isString()) {
                    return accountKey;
                }
                map.put(key, StringsKt.take(valuePrimitive.getContent(), 20000));
            }
        } else {
            map = MapsKt.emptyMap();
        }
        AccountKey draft = new AccountKey(str6, longValue, paymentKind, trimmedAccount, shareSourceData, entries, map);
        // The draft counts only when its stored id equals the requested one, so a file renamed to
        // another valid id loads as null.
        return Intrinsics.areEqual(draft.id, str) ? draft : accountKey;
    }

}
