/*
 * Adapts one of four targets, chosen by kind, into a flow collector whose emit forwards each
 * value. Painter states go to PainterHolder, emoji events go to EmojiCopyManager, emoji-set events
 * go to ViewModelOwner, and reply ids go to NoteThreadViewModel. getFunctionDelegate describes the
 * same target method as a BoundFunctionReference, and equals and hashCode use only that reference,
 * so handlers built for the same target method compare equal. The kind 2 branch indexes the event,
 * derives whether a set name appeared or vanished, rebuilds the merged summaries and then updates
 * installedPacks through compare-and-set loops.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.service.emoji.EmojiCopyManager;

import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class NoteSyncHandler implements ValueCollector, FunctionDelegateHolder {
    /**
     * Values 0 to 2 select their own branches; any other value takes the NoteThreadViewModel
     * branch.
     */
    public final byte kind;
    /**
     * Cast to the class matching kind on each use, so a mismatched target throws
     * ClassCastException.
     */
    public final Object target;

    public /* synthetic */ NoteSyncHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.FunctionDelegateHolder
    public final FunctionSignature getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                // The string pairs the target method's name with its JVM descriptor for the
                // reference object.
                return new BoundFunctionReference(2, (PainterHolder) this.target, PainterHolder.class, "updateState",
                        "updateState(Lcoil/compose/AsyncImagePainter$State;)V", 4);
            case 1:
                return new BoundFunctionReference(2, (EmojiCopyManager) this.target, EmojiCopyManager.class, "onFileNote",
                        "onFileNote(Lkotlinx/serialization/json/JsonObject;)V", 4);
            case 2:
                return new BoundFunctionReference(2, (ViewModelOwner) this.target, ViewModelOwner.class, "onFileNote",
                        "onFileNote$app(Lkotlinx/serialization/json/JsonObject;)V", 4);
            default:
                return new BoundFunctionReference(2, (NoteThreadViewModel) this.target, NoteThreadViewModel.class, "removeReply",
                        "removeReply(Ljava/lang/String;)V", 4);
        }
    }

    @Override // unnamed.ValueCollector
    public final Object emit(Object obj, CoroutineContinuation2 coroutineContinuation2) {
        switch (this.kind) {
            case 0:
                ((PainterHolder) this.target).updateState((PainterState) obj);
                return UnitValue.INSTANCE;
            case 1:
                EmojiCopyManager emojiCopyManager = (EmojiCopyManager) this.target;
                emojiCopyManager.getClass();
                ((JsonObject) obj).getClass();
                // Launches the processing in the manager's scope and returns at once without
                // waiting for it.
                Coroutines.launch(emojiCopyManager.scope, null, null, new BackgroundTaskContinuation(emojiCopyManager, (JsonObject) obj, null, (byte) 27), 3);
                return UnitValue.INSTANCE;
            case 2: {
                Object result = null;
                JsonObject event = (JsonObject) obj;
                ViewModelOwner viewModelOwner = (ViewModelOwner) this.target;
                NoChange noChange = NoChange.INSTANCE;
                event.getClass();
                EmojiSetIndex setIndex = viewModelOwner.setIndex;
                String pubkey = viewModelOwner.accountStore.getPubkey();
                // An empty pubkey is stored as null, and a null owner lets sets from any author
                // into the index.
                setIndex.ownerPubkey = pubkey.length() <= 0 ? null : pubkey;
                EmojiCopyManager emojiManager = viewModelOwner.emojiManager;
                emojiManager.getClass();
                // Forwards the event to the emoji manager in the background, as kind 1 does,
                // before indexing it here.
                Coroutines.launch(emojiManager.scope, null, null, new BackgroundTaskContinuation(emojiManager, event, null, (byte) 27), 3);
                EmojiSetIndex index = viewModelOwner.setIndex;
                HashSet deletedIds = index.deletedIds;
                HashMap setsById = index.setsById;
                EmojiSet.Companion.getClass();
                // Parses the event as a set first; when that yields null, the same event is tried
                // as a deletion.
                long createdAt = EmojiSetFactory.createdAt(event);
                EmojiSet emojiSet = EmojiSetFactory.parse(event);
                // Acts as the floor when latestCreatedAt is null, so the first event above
                // Long.MIN_VALUE is recorded; later events move the value only forward.
                long oldest = Long.MIN_VALUE;
                EmojiSetChange change;
                if (emojiSet != null) {
                    String name = emojiSet.name;
                    String id = emojiSet.id;
                    String owner = index.ownerPubkey;
                    // Only sets authored by the current account are tracked when one is known
                    if (owner == null || owner.equals(emojiSet.author)) {
                        Long latest = index.latestCreatedAt;
                        if (createdAt > (latest != null ? latest.longValue() : oldest)) {
                            index.latestCreatedAt = createdAt;
                        }
                        // An id that was deleted earlier or is already indexed is ignored, so a
                        // late or repeated event cannot bring back or duplicate a set.
                        if (!deletedIds.contains(id) && !setsById.containsKey(id)) {
                            // Checked before the put, so SetAdded is reported only for the first
                            // set carrying a name; a second set named "cats" gives noChange.
                            boolean known = index.containsName(name);
                            setsById.put(id, emojiSet);
                            if (!known) {
                                change = new SetAdded(name);
                            } else {
                                change = noChange;
                            }
                        } else {
                            change = noChange;
                        }
                    } else {
                        change = noChange;
                    }
                } else {
                    EmojiSetDeletion.Companion.getClass();
                    EmojiSetDeletion deletion = EmojiDeletionFactory.parse(event);
                    if (deletion != null) {
                        Long latest = index.latestCreatedAt;
                        if (createdAt > (latest != null ? latest.longValue() : oldest)) {
                            index.latestCreatedAt = createdAt;
                        }
                        // A TreeSet keeps the names in sorted order, so the first unused name
                        // below is the smallest one; the empty array adds nothing.
                        String[] initialNames = new String[0];
                        TreeSet removedNames = new TreeSet<>();
                        ArrayHelpers.toCollection(initialNames, removedNames);
                        for (String deletedId : (Set<String>) deletion.targetIds) {
                            // Ids are remembered even when no set had them, so a set event
                            // arriving later with that id is dropped.
                            deletedIds.add(deletedId);
                            EmojiSet removed = (EmojiSet) setsById.remove(deletedId);
                            if (removed != null) {
                                removedNames.add(removed.name);
                            }
                        }
                        // First removed name that no remaining set still uses
                        Iterator iterator = removedNames.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (index.containsName((String) candidate));
                        String removedName = (String) candidate;
                        if (removedName != null) {
                            change = new SetRemoved(removedName);
                        } else {
                            change = noChange;
                        }
                    } else {
                        change = noChange;
                    }
                }
                // Group the known sets by name and merge their emojis
                Collection collection = viewModelOwner.setIndex.setsById.values();
                collection.getClass();
                Iterable sets = (Iterable) collection;
                // A LinkedHashMap keeps names in the order each was first met while walking
                // setsById.
                LinkedHashMap byName = new LinkedHashMap<>();
                for (Object item : sets) {
                    String key = ((EmojiSet) item).name;
                    Object group = byName.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        byName.put(key, group);
                    }
                    ((List) group).add(item);
                }
                ArrayList summaries = new ArrayList<>(byName.size());
                for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    SortKeyFunction sortKey = new SortKeyFunction((byte) 14);
                    // After sorting, the first set of each group supplies the title, image and
                    // description of the merged summary.
                    List sorted = CollectionHelpers.sortedWith(value, new KeyComparator(sortKey, (byte) 9));
                    ArrayList emojis = new ArrayList<>();
                    Iterator iterator = sorted.iterator();
                    while (iterator.hasNext()) {
                        MutableCollectionHelpers.addAll(emojis, ((EmojiSet) iterator.next()).emojis);
                    }
                    // Passing the merged list through a set drops emojis that appear in more than
                    // one set of the group.
                    List distinct = CollectionHelpers.toList(CollectionHelpers.toMutableSet(emojis));
                    summaries.add(new EmojiSetSummary(key, ((EmojiSet) sorted.get(0)).title, ((EmojiSet) sorted.get(0)).image,
                            ((EmojiSet) sorted.get(0)).description, distinct));
                }
                SortKeyFunction summarySortKey = new SortKeyFunction((byte) 15);
                // emojiSets is rebuilt from the whole index on every event, not patched.
                viewModelOwner.emojiSets = CollectionHelpers.sortedWith(summaries, new KeyComparator(summarySortKey, (byte) 10));
                if (change instanceof SetAdded) {
                    // Looks up the fresh summary for the added name; the pack is installed only if
                    // that summary exists and toPack returns non-null.
                    Iterator iterator = viewModelOwner.emojiSets.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (StringUtils.areEqual(((EmojiSetSummary) next).name, ((SetAdded) change).name)) {
                            result = next;
                            break;
                        }
                    }
                    EmojiSetSummary added = (EmojiSetSummary) result;
                    if (added != null) {
                        EmojiPack pack = EmojiPackMerger.toPack(added);
                        if (pack != null) {
                            StateFlowCell packs = viewModelOwner.installedPacks;
                            Object value;
                            // Re-reads and reapplies withPack until no concurrent write lands
                            // between the read and the compare-and-set.
                            while (!packs.compareAndSet(value = packs.getValue(), EmojiPackMerger.withPack(pack, (List) value))) {}
                        }
                    }
                } else if (change instanceof SetRemoved) {
                    StateFlowCell packs = viewModelOwner.installedPacks;
                    Object current;
                    List updated;
                    // When no removable pack matches, continue retry jumps to the loop condition
                    // with updated equal to current, so the same list is written back.
                    retry: do {
                        Object value;
                        current = value = packs.getValue();
                        updated = (List) value;
                        Set defaultIds = EmojiPackMerger.defaultIds;
                        String removedName = ((SetRemoved) change).name;
                        updated.getClass();
                        if (!updated.isEmpty()) {
                            Iterator iterator = updated.iterator();
                            EmojiPack pack;
                            do {
                                if (!iterator.hasNext()) {
                                    continue retry;
                                }
                                pack = (EmojiPack) iterator.next();
                            } while (!StringUtils.areEqual(pack.name, removedName) || pack.isBuiltIn);
                            // Drop every non built-in pack with the removed name
                            ArrayList kept = new ArrayList<>();
                            Iterator iterator1 = updated.iterator();
                            while (iterator1.hasNext()) {
                                Object item = iterator1.next();
                                EmojiPack other = (EmojiPack) item;
                                if (StringUtils.areEqual(other.name, removedName) && !other.isBuiltIn) {
                                    continue;
                                }
                                kept.add(item);
                            }
                            updated = kept;
                        }
                    } while (!packs.compareAndSet(current, updated));
                } else if (!change.equals(noChange)) {
                    WhenBranches.noMatch();
                    return result;
                }
                result = UnitValue.INSTANCE;
                return result;
            }
            default:
                // Removes every reply whose id equals str, retrying when another writer changes
                // the list; with no match, a new list with the same contents is still written.
                String str = (String) obj;
                StateFlowCell mutableStateFlow = ((NoteThreadViewModel) this.target).replyNotesState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    List list = (List) value;
                    List arrayList = new ArrayList();
                    for (Object obj2 : list) {
                        if (!StringUtils.areEqual(((FeedNote) obj2).getId(), str)) {
                            arrayList.add(obj2);
                        }
                    }
                    if (mutableStateFlow.compareAndSet(value, arrayList)) {
                        return UnitValue.INSTANCE;
                    }
                }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof ValueCollector) || !(obj instanceof FunctionDelegateHolder)) {
                    return false;
                }
                return getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof ValueCollector) || !(obj instanceof FunctionDelegateHolder)) {
                    return false;
                }
                return getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof ValueCollector) || !(obj instanceof FunctionDelegateHolder)) {
                    return false;
                }
                return getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof ValueCollector) || !(obj instanceof FunctionDelegateHolder)) {
                    return false;
                }
                return getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
