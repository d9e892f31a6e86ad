/*
 * Parts of DispatchingLambda3 that no built file makes, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says what it waits for.
 */
package unnamed;

import android.content.Context;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.music.WavlakeArtist;
import java.time.Instant;
import java.time.ZoneOffset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class DispatchingLambda3Waiting {
    public byte kind;
    public Object arg0;
    public Object arg1;
    public Object arg2;

    // DispatchingLambda3's kind-5 constructor (only kind 5 uses it); waits for Composer.slotWriter, BufferedOpWriter, GroupSnapshot, PendingValues, ScreenFunctions
    /**
     * Always builds a kind 5 callback, which reruns a composer block with the given owner and
     * group installed.
     */
    public DispatchingLambda3Waiting(Composer composer, ScreenFunctions screenFunctions, GroupSnapshot groupSnapshot, Marker marker) {
        this.kind = 5;
        this.arg0 = composer;
        this.arg1 = screenFunctions;
        this.arg2 = groupSnapshot;
    }

    public final Object invoke() {
        switch (this.kind) {
            // DispatchingLambda3, kind 3; waits for ComposerScope, OpenBackup.purpose/name, FeedRepository.activeListName, AuthorFilter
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
            // DispatchingLambda3, kind 5; waits for Composer.slotWriter, BufferedOpWriter, GroupSnapshot, PendingValues, ScreenFunctions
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
            // DispatchingLambda3, kind 6; waits for BaseFeedModel, RepositoryFlags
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
            // DispatchingLambda3, kind 8; waits for DateFilterTarget, DateFilterUpdate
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
            // DispatchingLambda3, kind 10; waits for ComposableHolder, ComposeLambda2
            case 10:
                // Both states and the function are read on every call, so each holder reflects the
                // values current at that moment.
                return new ComposableHolder((ComposeLambda2) ((State) this.arg0).getValue(), (Function1) ((State) this.arg1).getValue(), ((Number) ((Function0) this.arg2).invoke()).intValue());
            // DispatchingLambda3, kind 11; waits for ColumnModel, StateFlowSource, HashtagColumnController, NavTarget, HashtagSession, ColumnOptions, ColumnBinding
            case 11:
                ColumnModel column = (ColumnModel) ((StateFlowSource) this.arg0).getValue();
                HashtagColumnController hashtagController = (HashtagColumnController) this.arg1;
                // Pairs the column with the navigation target current at call time.
                NavTarget navTarget = (NavTarget) hashtagController.navigation.current.getValue();
                return new HashtagSession(hashtagController, column, (ColumnOptions) this.arg2, new ColumnBinding(navTarget, column));
            // DispatchingLambda3, kind 12; waits for ShareTarget.text
            case 12:
                ClipboardHolder clipboardHolder2 = (ClipboardHolder) this.arg0;
                ShareTarget shareTarget = (ShareTarget) this.arg1;
                MutableState mutableState2 = (MutableState) this.arg2;
                ((AnnotatedClipboard) clipboardHolder2).setAnnotatedText(new AnnotatedTextValue(shareTarget.text));
                mutableState2.setValue(Boolean.TRUE);
                break;
            // DispatchingLambda3, kind 14; waits for TaskContinuation, SchedulerHolder.scopeOf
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
            // DispatchingLambda3, kind 15; waits for Accumulator, EntryRegistry, EntryMap, RegistryEntry, ZeroOption, MapSentinels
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
            // DispatchingLambda3, kind 19; waits for ViewModelScope, LazyItem, HeaderOffset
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
            // DispatchingLambda3, kind 22; waits for BottomSheetHandle, SheetPosition, TaskScope, ExpandSheet
            case 22:
                // Launches the expansion only if the sheet's predicate accepts Expanded, yet
                // always reports the event as handled with true.
                if (((Boolean) ((BottomSheetHandle) this.arg0).sheet.predicate.invoke(SheetPosition.Expanded)).booleanValue()) {
                    Coroutines.launch((TaskScope) this.arg1, null, null, new ExpandSheet((BottomSheetHandle) this.arg2, null, (byte) 7), 3);
                }
                return Boolean.TRUE;
            // DispatchingLambda3, kind 23; waits for CallbackHolder.callback
            case 23:
                CallbackHolder callbackHolder = (CallbackHolder) this.arg0;
                String str9 = (String) this.arg2;
                ((MutableState) this.arg1).setValue(Boolean.FALSE);
                callbackHolder.callback.invoke(str9);
                break;
            // DispatchingLambda3, kind 25; waits for WavlakeTrackCache, DownloadCoroutine, CallbackHolder.primary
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
            // DispatchingLambda3, kind 26; waits for WavlakeFeedRepository.queue and internalEnqueue (private or missing)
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
            // DispatchingLambda3, kind 27; waits for RelayConnection2, ConnectionSpec, FeedRelayHelpers.getCurrentBounds, BoundsRect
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
        }
        return Unit.INSTANCE;
    }
}
