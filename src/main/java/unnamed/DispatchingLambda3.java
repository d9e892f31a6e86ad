/*
 * Packs a kind byte and up to three captured values into one no-argument callback. invoke()
 * switches on kind to run one of many unrelated actions: copying text, sharing or opening links,
 * updating feed and relay state, launching coroutines, or computing a sticky header offset. The
 * constructors differ only in which parameter lands in arg0, arg1 or arg2, so each case must cast
 * its fields in the order its creator stored them. Most cases return Unit.INSTANCE, while cases
 * 10, 11, 19 and 22 return their own values.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.music.WavlakeArtist;
import com.jaldafen.relay.HavenBridge;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class DispatchingLambda3 implements Function0 {
    /**
     * Selects the branch of invoke(). Values 0 to 28 have their own cases, and any other value
     * runs the default branch, which bumps a counter before calling a function.
     */
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Builds a kind 0 callback: invoke() checks the predicate against value, always passes value
     * to the consumer, and clears the shared error state only when the predicate returned false.
     */
    public DispatchingLambda3(String value, Function1 predicate, Function1 consumer) {
        this.kind = 0;
        FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
        this.arg0 = predicate;
        this.arg2 = value;
        this.arg1 = consumer;
    }

    public DispatchingLambda3(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    /**
     * Stores str in arg2 whatever its position in the parameter list, because the cases that read
     * a String always read it from arg2.
     */
    public DispatchingLambda3(Object obj, String str, Object obj2, byte b) {
        this.kind = b;
        this.arg0 = obj;
        this.arg2 = str;
        this.arg1 = obj2;
    }

    /**
     * Also routes the leading String into arg2, keeping the same field layout as the other
     * overloads.
     */
    public DispatchingLambda3(String str, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.arg2 = str;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    /**
     * Always builds a kind 5 callback, which reruns a composer block with the given owner and
     * group installed.
     */
    public DispatchingLambda3(Composer composer, ScreenFunctions screenFunctions, GroupSnapshot groupSnapshot, Marker marker) {
        this.kind = 5;
        this.arg0 = composer;
        this.arg1 = screenFunctions;
        this.arg2 = groupSnapshot;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.arg0;
                String str = (String) this.arg2;
                Function1 function12 = (Function1) this.arg1;
                FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
                // The predicate result is read before the consumer runs, so the consumer cannot
                // change which branch follows.
                boolean booleanValue = ((Boolean) function1.invoke(str)).booleanValue();
                function12.invoke(str);
                if (!booleanValue) {
                    // An accepted string leaves any existing error in place; only a rejected one
                    // resets it to null.
                    FillYourFeedMeter.errorState.set(null);
                }
                break;
            case 1:
                FipsMeshSyncer fipsMeshSyncer = (FipsMeshSyncer) this.arg0;
                // Sends the syncer the list with the string from arg2 removed, wrapped in a task
                // tagged 7.
                ArrayList withoutValue = ListOps.withoutValue((List) this.arg1, (String) this.arg2);
                fipsMeshSyncer.sendMeshUpdate(new TaskCoroutine(fipsMeshSyncer, withoutValue, null, (byte) 7));
                break;
            case 2:
                FipsMeshSyncer fipsMeshSyncer2 = (FipsMeshSyncer) this.arg0;
                List currentList = (List) this.arg1;
                MutableState mutableState = (MutableState) this.arg2;
                // Trims the typed text before adding it, so "  abc " is sent as "abc".
                ArrayList withValue = ListOps.withValue(currentList, StringTrimming.trim((String) mutableState.getValue()).toString());
                fipsMeshSyncer2.sendMeshUpdate(new TaskCoroutine(fipsMeshSyncer2, withValue, null, (byte) 7));
                // The input is cleared only after its value has been read and handed off above.
                mutableState.setValue("");
                break;
            case 3:
                ComposerScope composerScope = (ComposerScope) this.arg0;
                OpenBackup openBackup = (OpenBackup) this.arg1;
                ((MutableState) this.arg2).setValue(Boolean.FALSE);
                List purpose = openBackup.purpose;
                String listName = openBackup.name;
                // These calls throw NullPointerException if purpose or name is null, before any
                // repository state changes.
                purpose.getClass();
                listName.getClass();
                // The list is applied only while the query value still equals the current query;
                // otherwise this branch only resets the flag.
                if (Equality.valuesEqual(composerScope.query.getValue(), composerScope.currentQuery())) {
                    FeedRepository feedRepository = composerScope.repository;
                    feedRepository.feedEngine.getClass();
                    // The third part of the partitioned tags becomes the new feed authors, and the
                    // same pubkeys drive the resubscribe below.
                    List pubkeys = ContactListUtils.partitionTags(purpose).third;
                    feedRepository.feedAuthors.assign(null, pubkeys);
                    feedRepository.activeListName = listName;
                    Iterable iterable = feedRepository.searchResults;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        List list = (List) obj2;
                        // Keeps old results that are non-empty, not tagged "p" and not already in
                        // purpose. For example, [["p","x"],["t","y"]] with purpose [["t","z"]]
                        // keeps only ["t","y"].
                        if (!list.isEmpty() && !Equality.valuesEqual(list.get(0), "p") && !purpose.contains(list)) {
                            arrayList.add(obj2);
                        }
                    }
                    // Merging with the filtered list means every "p" entry afterwards comes from
                    // purpose alone.
                    feedRepository.searchResults = ListOps.mergeLists(purpose, arrayList);
                    FeedSubscriptions.resubscribe(feedRepository, pubkeys, new AuthorFilter(null, null, pubkeys, 3), null, null);
                }
                break;
            case 4:
                ClipboardHolder clipboardHolder = (ClipboardHolder) this.arg0;
                String str2 = (String) this.arg2;
                ToastManager toastManager = (ToastManager) this.arg1;
                ((AnnotatedClipboard) clipboardHolder).setAnnotatedText(new AnnotatedTextValue(str2));
                ToastManager.showWithIcon(toastManager, "Link copied", ToastIcons.copyIcon);
                break;
            case 5:
                Composer composer = (Composer) this.arg0;
                ScreenFunctions screenFunctions = (ScreenFunctions) this.arg1;
                GroupSnapshot groupSnapshot = (GroupSnapshot) this.arg2;
                BufferedOpWriter slotWriter = composer.slotWriter;
                ScreenFunctions owner = slotWriter.owner;
                try {
                    // Swaps in the given owner for the writer, and the outer finally restores the
                    // previous owner even if the block throws.
                    slotWriter.owner = screenFunctions;
                    GroupSnapshot groupSnapshot2 = composer.group;
                    int[] iArr = composer.args;
                    PendingValues pendingValues = composer.values;
                    // Clears args and values so runBlock starts without pending data from the
                    // surrounding composition. The finally restores group, args and values on
                    // every path.
                    composer.args = null;
                    composer.values = null;
                    try {
                        composer.group = groupSnapshot;
                        boolean flag = slotWriter.flag;
                        try {
                            // Runs the block with the flag off, then restores the earlier flag on
                            // both the normal path and the exception path.
                            slotWriter.flag = false;
                            composer.runBlock(null, null);
                            slotWriter.flag = flag;
                        } catch (Throwable th) {
                            slotWriter.flag = flag;
                            throw th;
                        }
                    } finally {
                        composer.group = groupSnapshot2;
                        composer.args = iArr;
                        composer.values = pendingValues;
                    }
                } finally {
                    slotWriter.owner = owner;
                }
                break;
            case 6:
                BaseFeedModel baseFeedModel = (HashtagFeedModel) this.arg0;
                // Exactly one change happens per call: a true state clears the repository flag,
                // and a false state sets the other state to true.
                if (((Boolean) ((State) this.arg1).getValue()).booleanValue()) {
                    FeedRepository repository = baseFeedModel.repository;
                    RepositoryFlags.setFlag(repository, false);
                } else {
                    ((MutableState) this.arg2).setValue(Boolean.TRUE);
                }
                break;
            case 7:
                Number timestamp = ((FeedNoteHolder) this.arg0).timestamp();
                if (timestamp != null) {
                    long longValue = timestamp.longValue();
                    // Formats epoch milliseconds as a UTC date, so 0 gives "1970-01-01". The fixed
                    // US locale keeps the digits ASCII.
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String format = simpleDateFormat.format(new Date(longValue));
                    format.getClass();
                    ((OnboardingViewModel) this.arg1).dateFilter.assign(null, format);
                }
                ((MutableState) this.arg2).setValue(Boolean.FALSE);
                break;
            case 8:
                Number timestamp2 = ((FeedNoteHolder) this.arg0).timestamp();
                if (timestamp2 != null) {
                    // Gives the same UTC date as case 7 by way of java.time. LocalDate.toString
                    // uses the yyyy-MM-dd form, so the two cases produce identical strings for a
                    // timestamp.
                    String localDate = Instant.ofEpochMilli(timestamp2.longValue()).atZone(ZoneOffset.UTC).toLocalDate().toString();
                    localDate.getClass();
                    ((DateFilterTarget) this.arg1).updates.post(new DateFilterUpdate(localDate, (byte) 12));
                }
                ((MutableState) this.arg2).setValue(Boolean.FALSE);
                break;
            case 9:
                String str3 = (String) this.arg2;
                // A null string does nothing. The state's value is read at call time, not when the
                // callback was built.
                if (str3 != null) {
                    ((BiCallback) this.arg0).accept(str3, (String) ((MutableState) this.arg1).getValue());
                }
                break;
            case 10:
                // Both states and the function are read on every call, so each holder reflects the
                // values current at that moment.
                return new ComposableHolder((ComposeLambda2) ((State) this.arg0).getValue(), (Function1) ((State) this.arg1).getValue(), ((Number) ((Function0) this.arg2).invoke()).intValue());
            case 11:
                ColumnModel column = (ColumnModel) ((StateFlowSource) this.arg0).getValue();
                HashtagColumnController hashtagController = (HashtagColumnController) this.arg1;
                // Pairs the column with the navigation target current at call time.
                NavTarget navTarget = (NavTarget) hashtagController.navigation.current.getValue();
                return new HashtagSession(hashtagController, column, (ColumnOptions) this.arg2, new ColumnBinding(navTarget, column));
            case 12:
                ClipboardHolder clipboardHolder2 = (ClipboardHolder) this.arg0;
                ShareTarget shareTarget = (ShareTarget) this.arg1;
                MutableState mutableState2 = (MutableState) this.arg2;
                ((AnnotatedClipboard) clipboardHolder2).setAnnotatedText(new AnnotatedTextValue(shareTarget.text));
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 13:
                Context context = (Context) this.arg0;
                LiveStream liveStream = (LiveStream) this.arg1;
                ((MutableState) this.arg2).setValue(Boolean.FALSE);
                context.getClass();
                // Encodes the stream identifier and author pubkey with 30311. A null result falls
                // back to the raw streaming URL.
                String naddr = HavenBridge.INSTANCE.encodeNaddr(liveStream.getIdentifier(), liveStream.getAuthorPubkey(), 30311);
                String str4 = naddr != null ? "https://share.example/thread/".concat(naddr) : null;
                if (str4 == null) {
                    str4 = liveStream.getStreamingUrl();
                    // With neither an encoded address nor a streaming URL, nothing is shared, but
                    // the flag was already cleared above.
                    if (str4 == null) {
                        break;
                    }
                }
                String title = liveStream.getTitle();
                if (title != null) {
                    // When a title exists it is joined with a newline to the link, giving the text
                    // shared below.
                    str4 = HashUtils.concatWith(title, "\n", str4);
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", str4);
                // The chooser lets the user pick the receiving app for the plain-text share.
                context.startActivity(Intent.createChooser(intent, "Share stream"));
                break;
            case 14:
                BlossomUploadViewModel blossomUploadViewModel = (BlossomUploadViewModel) this.arg0;
                LiveStream liveStream2 = (LiveStream) this.arg1;
                MutableState mutableState3 = (MutableState) this.arg2;
                // The text is read and null-checked before launching, so the coroutine keeps that
                // string even though the state is cleared right after.
                String str5 = (String) mutableState3.getValue();
                str5.getClass();
                Coroutines.launch(SchedulerHolder.scopeOf(blossomUploadViewModel), null, null, new TaskContinuation(blossomUploadViewModel, liveStream2, str5, null, (byte) 26), 3);
                mutableState3.setValue("");
                break;
            case 15:
                BiCallback biCallback = (BiCallback) this.arg0;
                Accumulator accumulator = (Accumulator) this.arg1;
                ZeroOption zeroOption = (ZeroOption) this.arg2;
                EntryRegistry registry = (EntryRegistry) accumulator.target;
                EntryMap entries = registry.entries;
                // The entry map is created lazily and stored on the registry, so later calls share
                // the same map.
                if (entries == null) {
                    long[] emptyGroup = MapSentinels.emptyGroup;
                    entries = new EntryMap();
                    registry.entries = entries;
                }
                // Gets or creates the entry for this option, so repeated calls with an equal
                // option reuse one entry.
                Object existing = entries.get(zeroOption);
                if (existing == null) {
                    existing = new RegistryEntry(registry);
                    entries.put(zeroOption, existing);
                }
                RegistryEntry entry = (RegistryEntry) existing;
                // The entry is marked not pending before the callback receives it.
                entry.pending = false;
                biCallback.accept(entry, zeroOption);
                break;
            case 16:
                ((Function1) this.arg0).invoke(ListOps.withoutValue((List) this.arg1, (Uri) this.arg2));
                break;
            case 17:
                ((MutableState) this.arg1).setValue(null);
                ((FeedRepository) this.arg0).muteAuthor((String) this.arg2);
                break;
            case 18:
                // Collapses the card before attaching the owner to the context.
                SyncStatusCard.setExpanded((MutableState) this.arg2, false);
                ((ViewModelOwner) this.arg0).attach((Context) this.arg1);
                break;
            case 19:
                ViewModelScope viewModelScope = (ViewModelScope) this.arg0;
                Map map = (Map) this.arg1;
                IntCell scrollOffset = (IntCell) this.arg2;
                // Finds the first item whose end (position plus extent, low 32 bits) lies past
                // zero, meaning it is at least partly on screen. Position -40 with extent 40 ends
                // at 0 and is skipped; with extent 41 it is kept.
                Iterable iterable2 = viewModelScope.state().items;
                Iterator it = iterable2.iterator();
                Object firstVisible;
                LazyItem lazyItem;
                // the packed values carry their measure in the lower 32 bits
                do {
                    if (!it.hasNext()) {
                        firstVisible = null;
                        break;
                    }
                    firstVisible = it.next();
                    lazyItem = (LazyItem) firstVisible;
                } while ((int) (lazyItem.position & 4294967295L) + (int) (lazyItem.extent & 4294967295L) <= 0);
                LazyItem lazyItem2 = (LazyItem) firstVisible;
                if (lazyItem2 != null) {
                    Object key = lazyItem2.key;
                    // Maps the visible item's key to its section header. Items without a mapping
                    // get no sticky header.
                    String header = (String) map.get(key);
                    // A header is returned unless the visible item is that section's own header at
                    // or below the top edge. Once that header's position goes negative, it counts
                    // as scrolled under.
                    if (header != null && (!key.equals("header:".concat(header)) || ((int) (lazyItem2.position & 4294967295L)) < 0)) {
                        Object nextHeader = null;
                        for (Object next2 : iterable2) {
                            LazyItem lazyItem3 = (LazyItem) next2;
                            Object obj5 = lazyItem3.key;
                            String str7 = obj5 instanceof String ? (String) obj5 : null;
                            // Looks for the next header with a different key that starts below the
                            // top edge.
                            if (str7 != null && StringAffixes.startsWith(str7, "header:", false) && !lazyItem3.key.equals("header:".concat(header)) && ((int) (lazyItem3.position & 4294967295L)) > 0) {
                                nextHeader = next2;
                                break;
                            }
                        }
                        LazyItem lazyItem4 = (LazyItem) nextHeader;
                        int headerOffset = 0;
                        if (lazyItem4 != null) {
                            // Subtracts the scroll offset. A non-positive result pushes the sticky
                            // header up by that amount, and a positive one leaves it at 0. For
                            // example, a next header at 30 with offset 50 gives -20.
                            int intValue = ((int) (lazyItem4.position & 4294967295L)) - scrollOffset.get();
                            if (intValue <= 0) {
                                headerOffset = intValue;
                            }
                        }
                        return new HeaderOffset(header, Integer.valueOf(headerOffset));
                    }
                }
                // Null means no item is visible or the visible item needs no sticky header.
                return null;
            case 20:
                ClipboardHolder clipboardHolder3 = (ClipboardHolder) this.arg0;
                String str8 = (String) this.arg2;
                Function0 function0 = (Function0) this.arg1;
                ((AnnotatedClipboard) clipboardHolder3).setAnnotatedText(new AnnotatedTextValue(str8));
                // The callback runs only after the text has been placed on the clipboard.
                function0.invoke();
                break;
            case 21:
                MediaFilter mediaFilter = (MediaFilter) this.arg1;
                ((Function1) this.arg0).invoke(mediaFilter);
                // Only choosing ALL clears the state; other filters leave it unchanged.
                if (mediaFilter == MediaFilter.ALL) {
                    ((MutableState) this.arg2).setValue(Boolean.FALSE);
                    break;
                }
                break;
            case 22:
                // Launches the expansion only if the sheet's predicate accepts Expanded, yet
                // always reports the event as handled with true.
                if (((Boolean) ((BottomSheetHandle) this.arg0).sheet.predicate.invoke(SheetPosition.Expanded)).booleanValue()) {
                    Coroutines.launch((TaskScope) this.arg1, null, null, new ExpandSheet((BottomSheetHandle) this.arg2, null, (byte) 7), 3);
                }
                return Boolean.TRUE;
            case 23:
                CallbackHolder callbackHolder = (CallbackHolder) this.arg0;
                String str9 = (String) this.arg2;
                ((MutableState) this.arg1).setValue(Boolean.FALSE);
                callbackHolder.callback.invoke(str9);
                break;
            case 24:
                Context context2 = (Context) this.arg0;
                NavLink navLink = (NavLink) this.arg1;
                ((MutableState) this.arg2).setValue(Boolean.FALSE);
                // Builds the track page address from the link's slug after clearing the flag.
                ExternalLinks.openInBrowser(context2, "https://wavlake.com/track/".concat(navLink.slug));
                break;
            case 25:
                NavLink navLink2 = (NavLink) this.arg0;
                CallbackHolder callbackHolder2 = (CallbackHolder) this.arg1;
                ((MutableState) this.arg2).setValue(Boolean.FALSE);
                WavlakeTrackCache wavlakeTrackCache = WavlakeTrackCache.INSTANCE;
                Function1 function13 = callbackHolder2.primary;
                // Null-checks the callback before the download coroutine captures it.
                function13.getClass();
                Coroutines.launch(WavlakeTrackCache.scope, null, null, new DownloadCoroutine(function13, navLink2, null, (byte) 5), 3);
                break;
            case 26:
                String str10 = (String) this.arg2;
                String str11 = (String) this.arg0;
                Iterable iterable3 = (List) this.arg1;
                WavlakeFeedRepository wavlakeFeedRepository = WavlakeFeedRepository.INSTANCE;
                List list2 = (List) WavlakeFeedRepository.queue.items.getValue();
                // Looks at the second-to-last queued item. If it is an ArtistEvent for the same
                // artist id, the first item is dropped instead of enqueueing another event for
                // that artist.
                Object elementAt = ListOps.elementAt(list2.size() - 2, list2);
                ArtistQueueItem artistEvent = elementAt instanceof ArtistQueueItem ? (ArtistQueueItem) elementAt : null;
                if (!Equality.valuesEqual(artistEvent != null ? artistEvent.artist.id : null, str10)) {
                    Iterator it3 = iterable3.iterator();
                    Object match;
                    do {
                        if (!it3.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it3.next();
                    } while (!Equality.valuesEqual(((NavLink) match).artistId, str10));
                    NavLink navLink3 = (NavLink) match;
                    String str12 = navLink3 != null ? navLink3.artUrl : null;
                    WavlakeFeedRepository wavlakeFeedRepository2 = WavlakeFeedRepository.INSTANCE;
                    WavlakeFeedRepository.internalEnqueue(new ArtistQueueItem(new WavlakeArtist(str10, str11, str12, null)));
                    break;
                } else {
                    WavlakeFeedRepository.dropFirstItem();
                    break;
                }
            case 27:
                RelayConnection2 relayConnection2 = (RelayConnection2) this.arg1;
                ConnectionSpec connectionSpec = RelayConnection2.sharedSpec;
                ((Function1) this.arg0).invoke(connectionSpec);
                boolean valuesEqual = Equality.valuesEqual(relayConnection2.lastSource, connectionSpec.source);
                boolean z = relayConnection2.lastFlag != connectionSpec.flag;
                // Builds the result from the spec's first, third and second fields in that order,
                // and stores it on the spec.
                FeedRelayHelpers build = connectionSpec.source.build(connectionSpec.first, connectionSpec.third, connectionSpec.second);
                connectionSpec.result = build;
                boolean valuesEqual2 = Equality.valuesEqual(relayConnection2.lastBounds, build != null ? build.getCurrentBounds() : null);
                ((BooleanHolder) this.arg2).value = !valuesEqual2;
                if (!valuesEqual || z || !valuesEqual2) {
                    relayConnection2.lastSource = connectionSpec.source;
                    relayConnection2.lastFlag = connectionSpec.flag;
                    FeedRelayHelpers result = connectionSpec.result;
                    Bounds emptyBounds = Bounds.EMPTY;
                    Bounds currentBounds;
                    // A null result or null bounds are recorded as Bounds.EMPTY.
                    if (result == null || (currentBounds = result.getCurrentBounds()) == null) {
                        currentBounds = emptyBounds;
                    }
                    relayConnection2.lastBounds = currentBounds;
                    FeedRelayHelpers latest = connectionSpec.result;
                    if (latest != null) {
                        Bounds currentBounds2 = latest.getCurrentBounds();
                        if (currentBounds2 != null) {
                            BoundsRect rect = GlanceAppWidgetSupport.toRect(currentBounds2);
                            emptyBounds = new Bounds(rect.left, rect.top, rect.right, rect.bottom);
                        }
                    }
                    relayConnection2.bounds = emptyBounds;
                    // Flushes only after the first call, and only if the flag flipped or the flag
                    // is set and the source changed. A change in bounds alone updates bounds
                    // without flushing.
                    if (relayConnection2.initialized && (z || relayConnection2.lastFlag && !valuesEqual)) {
                        relayConnection2.owner.flush();
                    }
                }
                // Set last on every call, so the first invocation can never flush.
                relayConnection2.initialized = true;
                break;
            case 28:
                NostrService nostrService = (NostrService) this.arg0;
                // Replaces the relay lists in app state, then requests the owner's profile.
                nostrService.appState.update(new RelayListUpdater((List) this.arg1, (List) this.arg2, (byte) 1));
                nostrService.requestProfile(nostrService.ownerPubkey());
                break;
            default:
                Function1 function14 = (Function1) this.arg0;
                String str13 = (String) this.arg2;
                IntCell counter = (IntCell) this.arg1;
                // Increments the counter before the function runs, so the function sees the
                // updated count.
                counter.set(counter.get() + 1);
                function14.invoke(str13);
                break;
        }
        return Unit.INSTANCE;
    }
}
