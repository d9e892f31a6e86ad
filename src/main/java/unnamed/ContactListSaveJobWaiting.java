/*
 * ContactListSaveJob's kinds that no file builds, kept out of the build with their lines unchanged until the names
 * they wait for are written (each kind's note in the class names them). Only kind 9, the share portal's intent
 * parse, is built. The class treats these kinds as unknown. Each method takes the instance as self (L$0 and arg2
 * to arg5 in the moved lines stand for self's). This file is in no build list.
 */
package unnamed;

final class ContactListSaveJobWaiting {
    static hi1 createCase0(ContactListSaveJob self, Object value, hi1 completion) {
        switch (self.case_id) {
            case 0:
                ContactListSaveJob syncJob = new ContactListSaveJob((RequestSyncState) second, (RelayConnection2) third, (DispatchingLambda) fourth, (SwitchLambda) fifth, completion, (byte) 0);
                syncJob.L$0 = value;
                return syncJob;
        }
        return null;
    }

    static hi1 createCase1(ContactListSaveJob self, Object value, hi1 completion) {
        switch (self.case_id) {
            case 1:
                return new ContactListSaveJob((VaultViewModel) self.L$0, (ArrayList) second, (HashMap) third, (LinkedHashMap) fourth, (LinkedHashMap) fifth, completion, (byte) 1);
        }
        return null;
    }

    static hi1 createCase2(ContactListSaveJob self, Object value, hi1 completion) {
        switch (self.case_id) {
            case 2:
                return new ContactListSaveJob((Long) self.L$0, (DateFormatterConfig) second, (TimeFormatState) third, (Locale) fourth, (an6) fifth, completion, (byte) 2);
        }
        return null;
    }

    static hi1 createCase3(ContactListSaveJob self, Object value, hi1 completion) {
        switch (self.case_id) {
            case 3:
                return new ContactListSaveJob((FeedRepository) self.L$0, (ListCopy) second, (BooleanHolder) third, (List) fourth, (String) fifth, completion, (byte) 3);
        }
        return null;
    }

    static hi1 createCase4(ContactListSaveJob self, Object value, hi1 completion) {
        switch (self.case_id) {
            case 4:
                ContactListSaveJob saveContact = new ContactListSaveJob((FeedRepository) second, (String) third, (String) fourth, (Set) fifth, completion, (byte) 4);
                saveContact.L$0 = value;
                return saveContact;
        }
        return null;
    }

    static hi1 createCase5(ContactListSaveJob self, Object value, hi1 completion) {
        switch (self.case_id) {
            case 5:
                return new ContactListSaveJob((FeedController2) self.L$0, (String) second, (String) third, (String) fourth, (String) fifth, completion, (byte) 5);
        }
        return null;
    }

    static hi1 createCase6(ContactListSaveJob self, Object value, hi1 completion) {
        switch (self.case_id) {
            case 6:
                ContactListSaveJob notes = new ContactListSaveJob((ArrayList) second, (SearchCoordinator) third, (String) fourth, (RelayStatus) fifth, completion, (byte) 6);
                notes.L$0 = value;
                return notes;
        }
        return null;
    }

    static hi1 createCase7(ContactListSaveJob self, Object value, hi1 completion) {
        switch (self.case_id) {
            case 7:
                return new ContactListSaveJob((NostrService) self.L$0, (Map) second, (Map) third, (Map) fourth, (Map) fifth, completion, (byte) 7);
        }
        return null;
    }

    static hi1 createCase8(ContactListSaveJob self, Object value, hi1 completion) {
        switch (self.case_id) {
            case 8:
                return new ContactListSaveJob((NoteThreadViewModel) self.L$0, (String) second, (String) third, (String) fourth, (String) fifth, completion, (byte) 8);
        }
        return null;
    }

    static hi1 createCase10(ContactListSaveJob self, Object value, hi1 completion) {
        switch (self.case_id) {
            case 10:
                return new ContactListSaveJob((Map) self.L$0, (Map) second, (LoadStatus) third, (MediaCacheService) fourth, (String) fifth, completion, (byte) 10);
        }
        return null;
    }

    static hi1 createDefault(ContactListSaveJob self, Object value, hi1 completion) {
        switch (self.case_id) {
            default:
                return new ContactListSaveJob((TrustPath) self.L$0, (Set) second, (String) third, (an6) fourth, (an6) fifth, completion, (byte) 11);
        }
        return null;
    }

    static Object invokeSuspendCase0(ContactListSaveJob self, Object arg) {
        int index = 0;
        String str = null;
        Object obj = null;
        switch (self.case_id) {
            case 0: {
                p83.M(arg);
                xk1 scope = (xk1) self.L$0;
                RequestSyncState syncState = (RequestSyncState) self.arg2;
                // Two child tasks go to d70.L on the same scope: one built from syncState, arg3
                // and arg4, the other from syncState and arg5. Only the second call's result is
                // returned.
                d70.L(scope, null, null, new CoroutineTaskContinuation(syncState, (RelayConnection2) self.arg3, (DispatchingLambda) self.arg4, null, (byte) 11), 3);
                obj = d70.L(scope, null, null, new SwitchSaveTask(syncState, (SwitchLambda) self.arg5, null, (byte) 12), 3);
                return obj;
            }
        }
        return null;
    }

    static Object invokeSuspendCase1(ContactListSaveJob self, Object arg) {
        int index = 0;
        String str = null;
        Object obj = null;
        switch (self.case_id) {
            case 1: {
                p83.M(arg);
                VaultViewModel viewModel = (VaultViewModel) self.L$0;
                ja9 itemsFlow = viewModel.itemsFlow;
                ArrayList items = (ArrayList) self.arg2;
                // Items, the follower map and both linked maps are written on every run, even when
                // they are empty.
                itemsFlow.r(null, items);
                HashMap followers = (HashMap) self.arg3;
                viewModel.followerMap = followers;
                ja9 firstMapFlow = viewModel.firstMapFlow;
                LinkedHashMap firstMap = (LinkedHashMap) self.arg4;
                firstMapFlow.r(null, firstMap);
                ja9 secondMapFlow = viewModel.secondMapFlow;
                LinkedHashMap secondMap = (LinkedHashMap) self.arg5;
                secondMapFlow.r(null, secondMap);
                // hasItemsFlow is only ever given TRUE here; an empty list leaves its previous
                // value in place, so a flag raised by an earlier run stays raised.
                if (!items.isEmpty()) {
                    ja9 hasItemsFlow = viewModel.hasItemsFlow;
                    Boolean hasItems = Boolean.TRUE;
                    hasItemsFlow.r(null, hasItems);
                }
                return j8a.a;
            }
        }
        return null;
    }

    static Object invokeSuspendCase2(ContactListSaveJob self, Object arg) {
        int index = 0;
        String str = null;
        Object obj = null;
        switch (self.case_id) {
            case 2: {
                p83.M(arg);
                Number millis = (Long) self.L$0;
                // A null timestamp leaves the field state unchanged.
                if (millis != null) {
                    DateFormatterConfig config = (DateFormatterConfig) self.arg2;
                    TimeFormatState format = (TimeFormatState) self.arg3;
                    Locale locale = (Locale) self.arg4;
                    an6 fieldState = (an6) self.arg5;
                    long epochMillis = millis.longValue();
                    String pattern = format.pattern;
                    ZoneId zone = DateFormatterConfig.DEFAULT_ZONE;
                    DateTimeFormatter formatter = NotificationRowKt.buildFormatter(pattern, locale, config.style);
                    // The instant is moved to DEFAULT_ZONE and cut to a date, so time of day is
                    // dropped. For example, 0 ms becomes 1970-01-01 in UTC but 1969-12-31 in a
                    // zone behind UTC; the date is then formatted with the pattern, locale and
                    // config style.
                    String text = Instant.ofEpochMilli(epochMillis).atZone(DateFormatterConfig.DEFAULT_ZONE).toLocalDate().format(formatter);
                    // Cursor is placed at the end of the formatted text
                    jp9 fieldValue = new jp9(text, 4, text.length() == 0 ? nq9.b : q83.l(text.length(), text.length()));
                    ob7 removeSwitch = ZeroPadding.VALUE;
                    fieldState.setValue(fieldValue);
                }
                return j8a.a;
            }
        }
        return null;
    }

    static Object invokeSuspendCase3(ContactListSaveJob self, Object arg) {
        int index = 0;
        String str = null;
        Object obj = null;
        switch (self.case_id) {
            case 3: {
                List timeline = (List) self.arg4;
                p83.M(arg);
                FeedRepository repository = (FeedRepository) self.L$0;
                ListCopy copy = (ListCopy) self.arg2;
                List results = copy.copyIfNeeded;
                ja9 feedAuthors = repository.feedAuthors;
                // Search results and the last query are stored on every run, whatever the check
                // below decides.
                repository.searchResults = results;
                String query = copy.content;
                repository.lastQuery = query;
                // The timeline is only pushed, with listeners notified and feeds resubscribed,
                // when three things hold: the flag in arg3 is set, lr4.S finds the timeline
                // unequal to the current feed authors, and the active pubkey still equals arg5. A
                // result that arrives after the active account has changed is therefore dropped.
                if (((BooleanHolder) self.arg3).value && !lr4.S(feedAuthors.getValue(), timeline)
                        && repository.accountKeys.activePubkey().equals((String) self.arg5)) {
                    feedAuthors.r(null, timeline);
                    StatusKt.notifyChanged(repository);
                    FeedSubscriptions.resubscribeAll(repository);
                }
                return j8a.a;
            }
        }
        return null;
    }

    static Object invokeSuspendCase4(ContactListSaveJob self, Object arg) {
        int index = 0;
        String str = null;
        Object obj = null;
        switch (self.case_id) {
            case 4: {
                // Collects ids of kind-7 events by the given pubkey that carry an "e" tag for the given event
                j8a unit = j8a.a;
                String content = (String) self.L$0;
                p83.M(arg);
                try {
                    kotlinx.serialization.json.a message = yt4.h(((FeedRepository) self.arg2).feedState.parseJson(content));
                    // Relay messages are JSON arrays, and fewer than three elements cannot carry
                    // an event at index 2. For example, ["EVENT", sub, {...}] passes this check
                    // while ["EOSE", sub] is ignored.
                    if (message.n.size() >= 3) {
                        kotlinx.serialization.json.d type = yt4.j(message.get(0));
                        // A JsonNull first element is compared as null, so it fails the check
                        // instead of throwing.
                        if (lr4.S(type instanceof JsonNull ? null : type.c(), "EVENT")) {
                            kotlinx.serialization.json.c event = yt4.i(message.get(2));
                            kotlinx.serialization.json.b kind = (kotlinx.serialization.json.b) event.get("kind");
                            if (kind != null) {
                                Integer kindValue = yt4.g(yt4.j(kind));
                                // Any kind other than 7, or one that yt4.g cannot turn into an
                                // Integer, ends processing for this message.
                                if (kindValue != null && kindValue.intValue() == 7) {
                                    kotlinx.serialization.json.b pubkeyElement = (kotlinx.serialization.json.b) event.get("pubkey");
                                    kotlinx.serialization.json.d pubkeyPrimitive;
                                    String pubkey;
                                    if (pubkeyElement != null && !((pubkeyPrimitive = yt4.j(pubkeyElement)) instanceof JsonNull)) {
                                        pubkey = pubkeyPrimitive.c();
                                    } else {
                                        pubkey = null;
                                    }
                                    // A missing or JsonNull pubkey is compared as null against
                                    // arg3.
                                    if (lr4.S(pubkey, (String) self.arg3)) {
                                        kotlinx.serialization.json.b tagsElement = (kotlinx.serialization.json.b) event.get("tags");
                                        Collection tags;
                                        if (tagsElement != null) {
                                            kotlinx.serialization.json.a tagArray = yt4.h(tagsElement);
                                            ArrayList tagList = new ArrayList<>(z21.V(tagArray, 10));
                                            tags = tagList;
                                            // Each tag is rebuilt as a list of strings so the
                                            // search below can compare positions; the list
                                            // capacities come from z21.V.
                                            for (kotlinx.serialization.json.b tagElement : (List<kotlinx.serialization.json.b>) tagArray.n) {
                                                kotlinx.serialization.json.a tag = yt4.h(tagElement);
                                                ArrayList values = new ArrayList<>(z21.V(tag, 10));
                                                for (kotlinx.serialization.json.b valueElement : (List<kotlinx.serialization.json.b>) tag.n) {
                                                    kotlinx.serialization.json.d valuePrimitive = yt4.j(valueElement);
                                                    String tagValue;
                                                    if (valuePrimitive instanceof JsonNull) {
                                                        tagValue = null;
                                                    } else {
                                                        tagValue = valuePrimitive.c();
                                                    }
                                                    // Null and JsonNull tag values become empty strings,
                                                    // so a tag such as ["e", null] is kept but cannot
                                                    // match a non-empty eventId.
                                                    if (tagValue == null) {
                                                        tagValue = "";
                                                    }
                                                    values.add(tagValue);
                                                }
                                                tagList.add(values);
                                            }
                                        } else {
                                            tags = null;
                                        }
                                        if (tags == null) {
                                            // An absent tags field falls back to yq2.n, and a tags
                                            // collection with no entries ends the case without
                                            // adding anything.
                                            tags = yq2.n;
                                        }
                                        String eventId = (String) self.arg4;
                                        if (!tags.isEmpty()) {
                                            Iterator iterator = tags.iterator();
                                            List it;
                                            // Scans for the first tag with at least two values
                                            // whose first is "e" and whose second equals eventId;
                                            // running out of tags returns without adding. With
                                            // tags [["p", X], ["e", E]] and eventId E, the loop
                                            // stops on the second tag.
                                            do {
                                                if (!iterator.hasNext()) {
                                                    return unit;
                                                }
                                                it = (List) iterator.next();
                                            } while (it.size() < 2 || !lr4.S(it.get(0), "e")
                                                    || !lr4.S(it.get(1), eventId));
                                            // Only the matched event's own id is recorded. A
                                            // missing or JsonNull id adds nothing, and adding an
                                            // id already present leaves the Set unchanged.
                                            kotlinx.serialization.json.b idElement = (kotlinx.serialization.json.b) event.get("id");
                                            if (idElement != null) {
                                                kotlinx.serialization.json.d idPrimitive = yt4.j(idElement);
                                                if (!(idPrimitive instanceof JsonNull)) {
                                                    obj = idPrimitive.c();
                                                }
                                                if (obj != null) {
                                                    ((Set) self.arg5).add(obj);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                    // Malformed relay messages are skipped
                }
                return unit;
            }
        }
        return null;
    }

    static Object invokeSuspendCase5(ContactListSaveJob self, Object arg) {
        int index = 0;
        String str = null;
        Object obj = null;
        switch (self.case_id) {
            case 5: {
                p83.M(arg);
                FeedController2 viewModel = (FeedController2) self.L$0;
                NostrService relayClient = viewModel.relayClient;
                String first = (String) self.arg2;
                String second = (String) self.arg3;
                String third = (String) self.arg4;
                String reason = (String) self.arg5;
                // A reason for which uc9.L0 returns true is sent as null, so reportEvent receives
                // either the reason itself or null.
                if (!uc9.L0(reason)) {
                    str = reason;
                    obj = str;
                }
                relayClient.reportEvent(first, second, third, str);
                // Only the second string is tracked, and only after reportEvent returns.
                viewModel.feedState.track(second);
                return j8a.a;
            }
        }
        return null;
    }

    static Object invokeSuspendCase6(ContactListSaveJob self, Object arg) {
        int index = 0;
        String str = null;
        Object obj = null;
        switch (self.case_id) {
            case 6: {
                xk1 scopeToUse = (xk1) self.L$0;
                p83.M(arg);
                ArrayList ids = (ArrayList) self.arg2;
                int size = ids.size();
                // One relay task per id goes to d70.L in list order, and all of them share the
                // coordinator, query string and status from arg3 to arg5. An empty list starts
                // nothing.
                while (index < size) {
                    Object item = ids.get(index);
                    index++;
                    String id = (String) item;
                    d70.L(scopeToUse, null, null, new RelayTaskContinuation((SearchCoordinator) self.arg3, (String) self.arg4, id, (RelayStatus) self.arg5, null, (byte) 9),
                            3);
                }
                return j8a.a;
            }
        }
        return null;
    }

    static Object invokeSuspendCase7(ContactListSaveJob self, Object arg) {
        int index = 0;
        String str = null;
        Object obj = null;
        switch (self.case_id) {
            case 7: {
                p83.M(arg);
                NostrService service = (NostrService) self.L$0;
                ja9 relayStatus = service.relayStatusFlow;
                // Each of the four flows gets a map from lp5.b0, called with the incoming map
                // first and the flow's current value second, and that map is passed to r. The four
                // updates run one after another.
                LinkedHashMap relayStatusMap = lp5.b0((Map) self.arg2, (Map) relayStatus.getValue());
                relayStatus.r(null, relayStatusMap);
                ja9 pubkeyRelays = service.pubkeyRelaysFlow;
                LinkedHashMap pubkeyRelaysMap = lp5.b0((Map) self.arg3, (Map) pubkeyRelays.getValue());
                pubkeyRelays.r(null, pubkeyRelaysMap);
                ja9 searchResults = service.searchResultsFlow;
                LinkedHashMap searchResultsMap = lp5.b0((Map) self.arg4, (Map) searchResults.getValue());
                searchResults.r(null, searchResultsMap);
                ja9 reputation = service.reputationFlow;
                LinkedHashMap reputationMap = lp5.b0((Map) self.arg5, (Map) reputation.getValue());
                reputation.r(null, reputationMap);
                return j8a.a;
            }
        }
        return null;
    }

    static Object invokeSuspendCase8(ContactListSaveJob self, Object arg) {
        int index = 0;
        String str = null;
        Object obj = null;
        switch (self.case_id) {
            case 8: {
                p83.M(arg);
                NoteThreadViewModel viewModel = (NoteThreadViewModel) self.L$0;
                NostrService relayPool = viewModel.relayPool;
                String first = (String) self.arg2;
                String second = (String) self.arg3;
                String third = (String) self.arg4;
                String reason = (String) self.arg5;
                // Follows the same report path as case 5, but uses the thread view model's relay
                // pool, and the note repository tracks the second string.
                if (!uc9.L0(reason)) {
                    str = reason;
                    obj = str;
                }
                relayPool.reportEvent(first, second, third, str);
                viewModel.noteRepository.track(second);
                return j8a.a;
            }
        }
        return null;
    }

    static Object invokeSuspendCase10(ContactListSaveJob self, Object arg) {
        int index = 0;
        String str = null;
        Object obj = null;
        switch (self.case_id) {
            case 10: {
                LoadStatus complete = LoadStatus.COMPLETE;
                LoadStatus status = (LoadStatus) self.arg3;
                Map errors = (Map) self.arg2;
                MediaCacheService cacheService = (MediaCacheService) self.arg4;
                p83.M(arg);
                Map counts = (Map) self.L$0;
                // Counts are published only when both counts and errors are present and either the
                // status is COMPLETE or the service is not active; otherwise only the scanning
                // flag below is cleared.
                if (counts != null && errors != null && (status == complete || !cacheService.active)) {
                    ja9 kindCounts = cacheService.kindCountsState;
                    // Key -1 holds the total file count, all other keys are event kinds
                    AbstractMap linkedHashMap = new LinkedHashMap<>();
                    // For counts {-1: 12, 1: 5, 7: 3}, the kind map becomes {1: 5, 7: 3} in the
                    // source map's iteration order, and fileCountState later receives 12.
                    for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                        if (((Number) entry.getKey()).intValue() != -1) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    kindCounts.r(null, linkedHashMap);
                    String message = (String) self.arg5;
                    // A null message leaves lastErrorState as it was.
                    if (message != null) {
                        ja9 lastError = cacheService.lastErrorState;
                        ErrorInfo statusEvent = new ErrorInfo(message, errors);
                        lastError.r(null, statusEvent);
                    }
                    ja9 fileCount = cacheService.fileCountState;
                    Integer total = (Integer) counts.get(new Integer(-1));
                    // A map without key -1 reports 0 files.
                    int totalValue = total != null ? total.intValue() : 0;
                    Integer valueToSet = new Integer(totalValue);
                    fileCount.r(null, valueToSet);
                    // index is still 0 at this point, so active ends up true only for a COMPLETE
                    // status and false for any other.
                    cacheService.active = status == complete ? true : index != 0;
                }
                // The scanning flag is cleared on every run, including runs where the guard above
                // skips the update.
                ja9 scanning = cacheService.scanningState;
                Boolean bool = Boolean.FALSE;
                scanning.r(null, bool);
                return j8a.a;
            }
        }
        return null;
    }

    static Object invokeSuspendDefault(ContactListSaveJob self, Object arg) {
        int index = 0;
        String str = null;
        Object obj = null;
        switch (self.case_id) {
            default: {
                String hex = (String) self.arg3;
                an6 framesState = (an6) self.arg5;
                ga9 selectedState = (an6) self.arg4;
                j8a unit = j8a.a;
                p83.M(arg);
                TrustPath pk = (TrustPath) self.L$0;
                // Nothing happens when no path was found, or when lr4.S finds the selected set
                // equal to arg2.
                if (pk != null && !lr4.S((Set) selectedState.getValue(), (Set) self.arg2)) {
                    TrustFrame frame = (TrustFrame) ((Map) framesState.getValue()).get(hex);
                    // Also skipped when no frame exists for hex or when its path already equals
                    // pk, so the same path is not merged into the frame a second time.
                    if (frame != null && !lr4.S(frame.path, pk)) {
                        Map frames = (Map) framesState.getValue();
                        Set selected = (Set) selectedState.getValue();
                        Iterable bridges = frame.bridges;
                        ArrayList validBridges = new ArrayList<>();
                        // Bridges that are no longer in the selected set are dropped before the
                        // path's entries are added, so a deselected bridge does not survive the
                        // update.
                        for (Object bridge : bridges) {
                            if (selected.contains((String) bridge)) {
                                validBridges.add(bridge);
                            }
                        }
                        // The new frame takes pk as its path. Its bridges are the filtered bridges
                        // combined with pk.getAll() through the y21 helpers, and zw8.Q extends
                        // seen with pk.getAll(). exhausted stays true only if it was already true
                        // and pk reports no more results.
                        TrustFrame updated = TrustFrame.copy$default(frame, null, pk, y21.O0(y21.Z0(y21.d1(y21.H0(validBridges, pk.getAll())))),
                                zw8.Q(frame.seen, pk.getAll()), frame.exhausted && !pk.getHasMore(), null, null, 903);
                        Map newFrames;
                        // A new map is always built, a singleton for an empty map or a
                        // LinkedHashMap copy otherwise, so the map that framesState held is never
                        // changed in place and setValue receives a new object.
                        if (frames.isEmpty()) {
                            newFrames = Collections.singletonMap(hex, updated);
                        } else {
                            AbstractMap copy = new LinkedHashMap<>(frames);
                            copy.put(hex, updated);
                            newFrames = copy;
                        }
                        framesState.setValue(newFrames);
                    }
                }
                return unit;
            }
        }
        return null;
    }

}
