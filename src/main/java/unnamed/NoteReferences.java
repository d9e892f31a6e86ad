/*
 * Static helpers over tag lists and kind strings: extractEventIds pulls 64-character hex ids out
 * of "e" tags, resolveTarget picks the id that a kind points to, and toViewMode maps a kind to a
 * VaultViewMode. resolveTarget builds on extractEventIds and isHexId.
 */
package unnamed;

import com.jaldafen.data.model.VaultViewMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NoteReferences {
    public static final NoteReferences INSTANCE = new NoteReferences();
    public static final Set referenceTypes = ArraysKt.toSet(new String[]{"mention", "reply", "quote", "reaction", "repost", "zap"});

    public static ArrayList extractEventIds(List tags) {
        ArrayList eventTags = new ArrayList<>();
        Iterator iterator = tags.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            List tag = (List) next;
            // A tag qualifies only when it has at least two elements, its first is "e" and its
            // second passes isHexId; ["e", id, ...] with a 64-character hex id is kept, while
            // ["p", id] is not.
            if (tag.size() >= 2 && Intrinsics.areEqual(tag.get(0), "e") && isHexId((String) tag.get(1))) {
                eventTags.add(next);
            }
        }

        // Ids come out in tag order, one per kept tag, with duplicates kept.
        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventTags, 10));
        int size = eventTags.size();
        for (int i = 0; i < size; i++) {
            ids.add((String) ((List) eventTags.get(i)).get(1));
        }

        return ids;
    }

    public static boolean isHexId(String value) {
        value.getClass();
        if (value.length() != 64) {
            return false;
        } else {
            for (int i = 0; i < value.length(); ++i) {
                char c = value.charAt(i);
                // ':' is the character after '9', and 'g' and 'G' follow 'f' and 'F', so the three
                // range tests accept 0-9, a-f and A-F. Any other character, or a length other than
                // 64, is rejected.
                if (('0' > c || c >= ':') && ('a' > c || c >= 'g') && ('A' > c || c >= 'G')) {
                    return false;
                }
            }

            return true;
        }
    }

    public static String resolveTarget(String kind, String target, List tags) {
        kind.getClass();
        target.getClass();
        // Guarding the hashCode switch with equals means only the exact strings "repost",
        // "reaction" and "zap" take the tag path. For them target is ignored, and the result is
        // the last of the extracted ids, or null when there is none.
        switch (kind.hashCode()) {
            case -934521517:
                if (kind.equals("repost")) {
                    return (String) CollectionsKt.lastOrNull(extractEventIds(tags));
                }
                break;
            case -867509719:
                if (kind.equals("reaction")) {
                    return (String) CollectionsKt.lastOrNull(extractEventIds(tags));
                }
                break;
            case 120361:
                if (kind.equals("zap")) {
                    return (String) CollectionsKt.lastOrNull(extractEventIds(tags));
                }
                break;
        }

        // Every other kind returns target only if it is itself a 64-character hex id, and null
        // otherwise.
        if (isHexId(target)) {
            return target;
        }

        return null;
    }

    public static VaultViewMode toViewMode(String kind, boolean asNote) {
        kind.getClass();
        switch (kind.hashCode()) {
            case -867509719:
                if (kind.equals("reaction")) {
                    // asNote turns a reaction into NOTES instead of LIKES; unknown kinds also fall
                    // back to NOTES.
                    if (asNote) {
                        return VaultViewMode.NOTES;
                    }

                    return VaultViewMode.LIKES;
                }
                break;
            case 120361:
                if (kind.equals("zap")) {
                    return VaultViewMode.ZAPS;
                }
                break;
            case 765912085:
                if (kind.equals("followers")) {
                    return VaultViewMode.FOLLOWERS;
                }
        }

        return VaultViewMode.NOTES;
    }
}
