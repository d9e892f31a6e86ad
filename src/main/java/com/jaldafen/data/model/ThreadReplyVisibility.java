/*
 * Collects a note's whole reply tree from a flat list, then drops the replies that a
 * caller-supplied predicate marks as hidden. descendants indexes the items by parent id once, then
 * walks outward from the root with a work queue, so items whose parent chain never reaches the
 * root are left out. shown calls descendants with two ByteFunction selectors and applies isHidden
 * only after the walk.
 */
package com.jaldafen.data.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/** Finds the replies below a note and leaves out the hidden ones. */
public final class ThreadReplyVisibility {
    public static final int $stable = 0;
    public static final ThreadReplyVisibility INSTANCE = new ThreadReplyVisibility();

    private ThreadReplyVisibility() {
    }

    public static String noteId(FeedNote note) {
        return shownNoteId(note);
    }

    public static String parentNoteId(FeedNote note) {
        return shownParentId(note);
    }

    private static final String shownNoteId(FeedNote note) {
        note.getClass();
        return note.getId();
    }

    private static final String shownParentId(FeedNote note) {
        note.getClass();
        return note.getParentEventId();
    }

    /** Every item reachable from [rootId] through parent links, each once. */
    public final <T> List<T> descendants(String rootId, List<? extends T> items, Function1 getId, Function1 getParentId) {
        rootId.getClass();
        items.getClass();
        getId.getClass();
        getParentId.getClass();
        HashMap childrenByParent = new HashMap();
        for (Object obj : items) {
            String parentId = (String) getParentId.invoke(obj);
            // Items with a null parent id are never indexed, so they can't be reached as anyone's
            // child.
            if (parentId != null) {
                List siblings = (List) childrenByParent.get(parentId);
                if (siblings == null) {
                    siblings = new ArrayList();
                    childrenByParent.put(parentId, siblings);
                }
                siblings.add(obj);
            }
        }
        ArrayList<T> result = new ArrayList<>();
        ArrayDeque queue = new ArrayDeque(CollectionsKt.listOf(rootId));
        // The root id starts out marked as visited, so an item carrying the root's own id is never
        // returned. Cycles end because each id is queued at most once.
        Set visited = SetsKt.mutableSetOf(new String[]{rootId});
        while (!queue.isEmpty()) {
            // Ids are taken from the back of the queue, but result order is the order items are
            // first reached. Take root R with children A and B in list order, A's child C and B's
            // child D: R yields A and B, then B is popped and yields D, then A is popped and
            // yields C, giving A, B, D, C.
            String parentId2 = (String) queue.removeLast();
            List children = (List) childrenByParent.get(parentId2);
            if (children == null) {
                children = CollectionsKt.emptyList();
            }
            for (Object obj2 : children) {
                // Among items that share an id, only the first one reached is kept.
                if (visited.add(getId.invoke(obj2))) {
                    result.add((T) obj2);
                    queue.addLast(getId.invoke(obj2));
                }
            }
        }
        return result;
    }

    public final List<FeedNote> shown(String rootId, List<FeedNote> rawReplies, Function1 isHidden) {
        rootId.getClass();
        rawReplies.getClass();
        isHidden.getClass();
        List replies = descendants(rootId, rawReplies, (Function1<FeedNote, String>) ThreadReplyVisibility::noteId, (Function1<FeedNote, String>) ThreadReplyVisibility::parentNoteId);
        ArrayList visible = new ArrayList();
        for (Object reply : replies) {
            // Hiding is checked after the walk, so a hidden reply's own children stay visible
            // unless they are hidden themselves.
            if (!((Boolean) isHidden.invoke(reply)).booleanValue()) {
                visible.add(reply);
            }
        }
        return visible;
    }
}
