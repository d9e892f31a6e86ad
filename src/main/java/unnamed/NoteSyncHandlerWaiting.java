/*
 * Parts of NoteSyncHandler.java that nothing builds, kept here with their lines unchanged until the
 * names they use are written. This file is listed in no build list.
 */
package unnamed;

final class NoteSyncHandlerWaiting {
    // NoteSyncHandler kind 0: coil's AsyncImagePainter state collector; updateState is private to coil. No file builds this kind.
    static Object case0(NoteSyncHandler self, Object obj) {
        switch (self.kind) {
            case 0:
                ((PainterHolder) this.target).updateState((PainterState) obj);
                return UnitValue.INSTANCE;
        }
        return null;
    }

    // NoteSyncHandler kind 2: waits for EmojiSetIndex, EmojiSetFactory, EmojiDeletionFactory, EmojiSetDeletion, SetAdded, SetRemoved, NoChange, EmojiSetSummary, EmojiPackMerger, SortKeyFunction and KeyComparator, which no file holds. No file builds this kind.
    static Object case2(NoteSyncHandler self, Object obj) {
        switch (self.kind) {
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
        }
        return null;
    }
}
