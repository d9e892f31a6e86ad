/*
 * Builds the status text shown after a blob is deleted across mirrors, from a BlobDeleteSummary
 * that holds the deleted, skipped and remaining url lists plus a url-to-label map. deleteResult
 * turns the skipped urls into a "Skipped: …" note. It then picks the main message in priority
 * order: urls still remaining, then some deleted, then nothing to delete from. stillOnMessage and
 * joinNames build the readable list of places, and hostOf names any url that has no label.
 * isSha256Hex and HASH_FILE_PATTERN recognise 64-hex-digit blob names.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public abstract class DeleteMessages {
    /**
     * Matches exactly 64 hex digits, optionally followed by one dot and an alphanumeric extension;
     * group 1 is the hash and group 2 the extension including its dot.
     */
    public static final Regex HASH_FILE_PATTERN = new Regex("^([a-fA-F0-9]{64})(\\.[a-zA-Z0-9]+)?$");

    /**
     * Builds the "Still on …" message naming the mirrors that still hold the blob, plus this
     * device unless {@code including} is set. Returns null when there is nothing to name.
     */
    public static final String stillOnMessage(boolean including, BlobDeleteSummary summary) {
        summary.getClass();
        Iterable remaining = summary.remaining;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remaining, 10));
        for (String url : (Iterable<String>) remaining) {
            String label = (String) summary.labels.get(url);
            if (label == null) {
                // A url with no label is named by its host, or by the whole url when no host can
                // be parsed.
                label = hostOf(url);
            }
            list.add(label);
        }
        ArrayList locations = new ArrayList<>(list);
        // With including false the list always gains "this device", so the method can return null
        // only when including is true and remaining is empty.
        if (!including) {
            locations.add("this device");
        }
        if (locations.isEmpty()) {
            return null;
        }
        // Example: labels A and B with including false give "Still on A, B and this device".
        return "Still on " + joinNames(locations);
    }

    public static final boolean isSha256Hex(String value) {
        value.getClass();
        // True only for exactly 64 characters, each a digit or a letter a-f or A-F; any other
        // length returns false without scanning.
        if (value.length() == 64) {
            for (int index = 0; index < value.length(); ++index) {
                char ch = value.charAt(index);
                // Rejects a character that is not a digit and lies outside both 'a'..'f' and
                // 'A'..'F'; the upper bounds are written as exclusive 'g' and 'G'.
                if (!Character.isDigit(ch) && ('a' > ch || ch >= 'g') && ('A' > ch || ch >= 'G')) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /** Joins names as "a, b and c". */
    public static final String joinNames(ArrayList list) {
        switch (list.size()) {
            case 0:
                return "";
            case 1:
                return (String) list.get(0);
            default:
                // For ["a", "b", "c"] the head is "a, b" and the result "a, b and c"; two names
                // give "a and b" with no comma.
                String head = CollectionsKt.joinToString(CollectionsKt.dropLast(list, 1), ", ", "", "", -1, "...", null);
                Object last = CollectionsKt.last(list);
                return new StringBuilder(head).append(" and ").append(last).toString();
        }
    }

    public static final Pair deleteResult(BlobDeleteSummary summary) {
        summary.getClass();
        Iterable skipped = summary.skipped;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skipped, 10));
        for (String url : (Iterable<String>) skipped) {
            String label = (String) summary.labels.get(url);
            if (label == null) {
                label = hostOf(url);
            }
            list.add(label);
        }
        int size = list.size();
        String skippedNote;
        // One skipped mirror uses the singular "vault" and several use the plural; none yields an
        // empty note, which appendSuffix then drops.
        if (size != 0) {
            if (size != 1) {
                skippedNote = "Skipped: " + joinNames(list) + " (your own vaults)";
            } else {
                skippedNote = "Skipped: " + list.get(0) + " (your own vault)";
            }
        } else {
            skippedNote = "";
        }
        // Remaining mirrors take priority over deletions, so a partial delete reports "Still on …"
        // with FALSE; the flag is TRUE only when nothing remains and something was deleted.
        if (!summary.remaining.isEmpty()) {
            String stillOn = stillOnMessage(true, summary);
            // Cannot be null here, because remaining is non-empty and so the list of names is too.
            stillOn.getClass();
            return new Pair(appendSuffix(skippedNote, stillOn), Boolean.FALSE);
        }
        if (!summary.deleted.isEmpty()) {
            return new Pair(appendSuffix(skippedNote, "Deleted from mirrors"), Boolean.TRUE);
        }
        return new Pair(appendSuffix(skippedNote, "No mirrors to delete from"), Boolean.FALSE);
    }

    /**
     * Puts the note after the main message: "Deleted from mirrors" with note "Skipped: x (your own
     * vault)" gives "Deleted from mirrors. Skipped: x (your own vault)"; an empty note returns the
     * message unchanged.
     */
    public static final String appendSuffix(String suffix, String message) {
        return suffix.length() == 0 ? message : message + ". " + suffix;
    }

    public static final String hostOf(String url) {
        url.getClass();
        Object host;
        // A url that URI cannot parse is caught and handled like a url without a host, so either
        // case returns the raw url.
        try {
            host = (new URI(url)).getHost();
        } catch (Throwable e) {
            host = ResultKt.createFailure(e);
        }

        String name = (String) (host instanceof Result.Failure ? null : host);
        return name != null ? name : url;
    }
}
