/*
 * Parts of RelayUpdateTask.java that nothing builds, kept here with their lines unchanged until
 * the names they use are written. This file is listed in no build list.
 */
package unnamed;

final class RelayUpdateTaskWaiting {
    // RelayUpdateTask.create, variants 1, 2 and the default (3): wait for FeedRepository's FeedSync.restartSync, InterestListLoader and navigation internals, which no file holds.
    public final CoroutineContinuation2 create(Object value, CoroutineContinuation2 continuation) {
        switch (variant) {
            case 1:
                return new RelayUpdateTask((FeedRepository) this.receiver, (List) first, (List) second, (Long) third,
                        (SingleArgCallable) fourth, (ObjectHolder) fifth, continuation, (byte) 1);
            case 2:
                {
                    // For this variant the loader sits in secondArg, so it is passed first.
                    // receiver is then filled with value, which invokeSuspend reads as the relay
                    // message text.
                    RelayUpdateTask task = new RelayUpdateTask((InterestListLoader) second, (String) first,
                            (AtomicBoolean) third, this.fourthArg, (ObjectHolder) fifth, continuation);
                    task.receiver = value;
                    return task;
                }
            default:
                return new RelayUpdateTask((TransitionState) this.receiver, (NavigatorState) first, (StackEntry) second,
                        (ObjectFloatTable) third, (ReadableState) fourth, (EntryStore) fifth, continuation, (byte) 3);
        }
    }

    // RelayUpdateTask.invoke, variants 1, 2 and the default (3)
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 1:
                {
                    ((RelayUpdateTask) create((TaskScope) first, (CoroutineContinuation2) second)).invokeSuspend(done);
                    return done;
                }
            case 2:
                {
                    ((RelayUpdateTask) create((String) first, (CoroutineContinuation2) second)).invokeSuspend(done);
                    return done;
                }
            default:
                {
                    ((RelayUpdateTask) create((TaskScope) first, (CoroutineContinuation2) second)).invokeSuspend(done);
                    return done;
                }
        }
    }

    // RelayUpdateTask.invokeSuspend, variants 1, 2 and the default (3)
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 1:
                {
                    ResultChecks.throwOnFailure(result);
                    // Compare-then-set: the replacement authors are applied only if the live list
                    // still equals the snapshot taken when the job was queued. If the list changed
                    // in the meantime, this replacement is discarded.
                    List current = (List) ((FeedRepository) this.receiver).feedAuthors.getValue();
                    List previous = (List) this.firstArg;
                    List replacement = (List) this.secondArg;
                    if (replacement == null || !current.equals(previous)) {
                        replacement = null;
                    }
                    if (replacement != null) {
                        // A null event time leaves lastEventTime unchanged.
                        Long eventTime = (Long) this.thirdArg;
                        if (eventTime != null) {
                            ((FeedRepository) this.receiver).lastEventTime = eventTime;
                        }
                        StateCell authors = ((FeedRepository) this.receiver).feedAuthors;
                        authors.updateState(null, replacement);
                        // Sync restart and subscription reset run after the state write, so they
                        // see the new authors.
                        FeedSync.restartSync((FeedRepository) this.receiver);
                        FeedSubscriptions.resetSubscriptions((FeedRepository) this.receiver);
                    }
                    // The callback runs whether or not the replacement was applied, and receives
                    // whatever the holder contains.
                    SingleArgCallable callback = (SingleArgCallable) this.fourthArg;
                    if (callback != null) {
                        callback.invoke(((ObjectHolder) fifthArg).element);
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    String rawMessage = (String) this.receiver;
                    ResultChecks.throwOnFailure(result);
                    InterestListLoader loader = (InterestListLoader) this.secondArg;
                    String expectedPubkey = (String) this.firstArg;
                    InterestList list;
                    try {
                        String fallbackContent = "";
                        // Accepts only a frame shaped like ["EVENT", x, {event}]: a JSON array of
                        // at least three elements whose first is the string EVENT. The second
                        // element is never read, and any other shape leaves the event null.
                        JsonElement element = loader.json.parseToJsonElement(rawMessage);
                        JsonArray frame;
                        if (element instanceof JsonArray) {
                            frame = (JsonArray) element;
                        } else {
                            frame = null;
                        }
                        JsonElement eventElement;
                        if (frame != null) {
                            if (frame.n.size() >= 3) {
                                JsonPrimitive type = JsonAccess.primitive(frame.get(0));
                                // A JSON null type yields null, which never matches EVENT.
                                if (!StringUtils.areEqual(type instanceof JsonNull ? null : type.getContent(), "EVENT")) {
                                    frame = null;
                                }
                            } else {
                                frame = null;
                            }
                            if (frame != null) {
                                eventElement = frame.get(2);
                            } else {
                                eventElement = null;
                            }
                        } else {
                            eventElement = null;
                        }
                        JsonObject event;
                        if (eventElement instanceof JsonObject) {
                            event = (JsonObject) eventElement;
                        } else {
                            event = null;
                        }
                        Integer kind;
                        JsonElement kindElement;
                        if (event != null && (kindElement = (JsonElement) event.get("kind")) != null) {
                            kind = JsonAccess.intOrNull(JsonAccess.primitive(kindElement));
                        } else {
                            kind = null;
                        }
                        String pubkey;
                        JsonElement pubkeyElement;
                        JsonPrimitive pubkeyPrimitive;
                        if (event != null && (pubkeyElement = (JsonElement) event.get("pubkey")) != null
                                && !((pubkeyPrimitive = JsonAccess.primitive(pubkeyElement)) instanceof JsonNull)) {
                            pubkey = pubkeyPrimitive.getContent();
                        } else {
                            pubkey = null;
                        }
                        Long createdAt;
                        if (event != null) {
                            JsonElement createdAtElement = (JsonElement) event.get("created_at");
                            if (createdAtElement != null) {
                                JsonPrimitive createdAtPrimitive = JsonAccess.primitive(createdAtElement);
                                // A created_at that is not a valid long becomes null instead of
                                // failing the whole message.
                                try {
                                    createdAt = JsonAccess.longValue(createdAtPrimitive);
                                } catch (JsonFormatException ex) {
                                    createdAt = null;
                                }
                            } else {
                                createdAt = null;
                            }
                        } else {
                            createdAt = null;
                        }
                        // Every check must pass: an event object, kind 10015, a pubkey equal to
                        // the expected one, a present created_at, and HavenBridge.verifyEvent
                        // returning true for the event's JSON text. Failing any of them gives no
                        // list.
                        if (event != null && kind != null && kind.intValue() == 10015
                                && StringUtils.areEqual(pubkey, expectedPubkey) && createdAt != null
                                && HavenBridge.INSTANCE.verifyEvent(event.toString())) {
                            // Tags become a list of string lists. A JSON null item becomes an
                            // empty string, so each inner list keeps the tag's length. Missing
                            // tags give EmptyItems.INSTANCE rather than null.
                            JsonElement tagsElement = (JsonElement) event.get("tags");
                            List tags;
                            if (tagsElement != null) {
                                JsonArray tagsArray = JsonAccess.array(tagsElement);
                                ArrayList parsedTags = new ArrayList<>(CollectionHelpers.sizeOrDefault(tagsArray, 10));
                                tags = parsedTags;
                                for (JsonElement tag : (List<JsonElement>) tagsArray.n) {
                                    JsonArray tagArray = JsonAccess.array(tag);
                                    ArrayList values = new ArrayList<>(CollectionHelpers.sizeOrDefault(tagArray, 10));
                                    for (JsonElement item : (List<JsonElement>) tagArray.n) {
                                        JsonPrimitive itemPrimitive = JsonAccess.primitive(item);
                                        String itemValue;
                                        if (itemPrimitive instanceof JsonNull) {
                                            itemValue = null;
                                        } else {
                                            itemValue = itemPrimitive.getContent();
                                        }
                                        if (itemValue == null) {
                                            itemValue = "";
                                        }
                                        values.add(itemValue);
                                    }
                                    parsedTags.add(values);
                                }
                            } else {
                                tags = null;
                            }
                            if (tags == null) {
                                tags = EmptyItems.INSTANCE;
                            }
                            JsonElement contentElement = (JsonElement) event.get("content");
                            String content;
                            JsonPrimitive contentPrimitive;
                            if (contentElement != null
                                    && !((contentPrimitive = JsonAccess.primitive(contentElement)) instanceof JsonNull)) {
                                content = contentPrimitive.getContent();
                            } else {
                                content = null;
                            }
                            // Missing or null content falls back to fallbackContent.
                            String resolvedContent = content != null ? content : fallbackContent;
                            long createdAtValue = createdAt;
                            list = new InterestList(resolvedContent, createdAtValue, tags);
                        } else {
                            list = null;
                        }
                    } catch (Exception e) {
                        RelayLog.warn("unusable relay message: ", e.getMessage(), "InterestList");
                        list = null;
                    }
                    if (list != null) {
                        AtomicBoolean futureSeen = (AtomicBoolean) this.thirdArg;
                        Object lock = this.fourthArg;
                        ObjectHolder latest = (ObjectHolder) fifthArg;
                        // Lists dated more than 15 minutes ahead are rejected and only flagged.
                        if (list.createdAt < System.currentTimeMillis() / 1000L + 900L) {
                            // The lock serializes the read-compare-write on latest, which keeps
                            // the list with the highest createdAt. An empty holder compares as -1,
                            // so the first accepted list always wins; on a tie the list already
                            // held stays.
                            synchronized (lock) {
                                long createdAt = list.createdAt;
                                InterestList previous = (InterestList) latest.element;
                                if (createdAt > (previous != null ? previous.createdAt : -1L)) {
                                    latest.element = list;
                                }
                            }
                        } else {
                            // A future-dated list only sets the flag and never replaces latest.
                            futureSeen.set(true);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ResultChecks.throwOnFailure(result);
                    // Proceeds only if the transition's target equals its current entry, and
                    // either no entry is pending or the current entry is the one captured in
                    // secondArg.
                    TransitionState transition = (TransitionState) this.receiver;
                    Object targetValue = transition.targetState.read();
                    ValueHolder currentEntry = transition.currentEntry;
                    if (StringUtils.areEqual(targetValue, currentEntry.getValue())
                            && ((StackEntry) ((NavigatorState) this.firstArg).host.pendingEntry.read() == null
                                    || StringUtils.areEqual(currentEntry.getValue(), (StackEntry) this.secondArg))) {
                        // Every entry in the captured list is removed from the holder's registry
                        // before the table is pruned.
                        Iterable entries = (List) ((ReadableState) this.fourthArg).getValue();
                        EntryHolder holder = (EntryStore) fifthArg;
                        for (StackEntry entry : (Iterable<StackEntry>) entries) {
                            holder.registry().remove(entry);
                        }
                        // Drop every key of the open-addressing table except the current entry's id.
                        ObjectFloatTable table = (ObjectFloatTable) this.thirdArg;
                        long[] metadata = table.metadata;
                        // lastGroup is the metadata length minus two; with fewer than two words
                        // nothing is scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A word for which this bit test equals the constant is skipped
                                // whole; otherwise each of its bytes is checked.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slotCount is 8 for every group before lastGroup and 7 for
                                    // lastGroup itself. With lastGroup 2, group 0 gives 8 - (~(-2)
                                    // >>> 31) = 8 - 0 = 8, while group 2 gives 8 - (~0 >>> 31) = 8
                                    // - 1 = 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low byte below 128 marks a slot that holds a key. The
                                        // word is shifted right by 8 after each slot so the next
                                        // byte is tested.
                                        if ((word & 0xffL) < 128L) {
                                            // index = group * 8 + slot, so group 1, slot 3 gives
                                            // 11.
                                            int index = (group << 3) + slot;
                                            Object key = table.keys[index];
                                            float value = table.values[index];
                                            // Every key except the current entry's id is removed.
                                            // size drops by one, and the slot's metadata byte is
                                            // overwritten with 254 in its own word and in a second
                                            // word derived from index and capacity. Since 254 is
                                            // not below 128, a later scan skips the slot. The key
                                            // reference is then cleared.
                                            if (!StringUtils.areEqual((String) key, ((StackEntry) currentEntry.getValue()).id)) {
                                                table.size--;
                                                long[] meta = table.metadata;
                                                int capacity = table.capacity;
                                                int groupIndex = index >> 3;
                                                int shift = (index & 7) << 3;
                                                meta[(index - 7 & capacity) + (capacity & 7) >> 3] = meta[groupIndex] = meta[groupIndex] & ~(255L << shift)
                                                        | 254L << shift;
                                                table.keys[index] = null;
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // Leaves once the shorter last group has been walked. If the
                                    // bit test skipped that group instead, the check below ends
                                    // the loop.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Variant 2 constructor; receiver stays null until create stores the message in it.
     */
    public RelayUpdateTask(InterestListLoader loader, String expectedPubkey, AtomicBoolean futureSeen, Object lock,
            ObjectHolder latest, CoroutineContinuation2 continuation) {
        super(2, continuation);
        variant = 2;
        secondArg = loader;
        firstArg = expectedPubkey;
        thirdArg = futureSeen;
        fourthArg = lock;
        fifthArg = latest;
    }

    /**
     * Shared constructor for variant 1 and the default variant; it stores every argument in its
     * matching slot.
     */
    public RelayUpdateTask(Object receiver, Object first, Object second, Object third, Object fourth, Object fifth,
            CoroutineContinuation2 continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = receiver;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
        fourthArg = fourth;
        fifthArg = fifth;
    }
}
