/*
 * Drives a thread view for one note id read from saved state. Private state holders for the root
 * note, ancestor chain, replies, loading, error, refresh, sending and reply target each get a
 * read-only view, while profiles, reactions, follows and mutes are the relay-pool and repository
 * flows themselves. The constructor resolves the note locally or fetches it. openThread is the
 * common path: it sets the root, merges the note into replies, rebuilds the ancestor chain,
 * subscribes to thread events, asks once for the notes that quote or highlight the root
 * (openThreadHighlights), replaces the live thread job (ThreadLiveTask), asks the relays again
 * (ThreadRefreshTask) and requests author profiles. Replies, parents and zaps each start their own task on this controller's scope
 * or the repository's.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.SetBuilder;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.NIP10Thread;
import com.jaldafen.relay.HavenConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FeedController extends ViewModel {
   /**
    * Holds only the latest live thread task. openThread cancels the previous one before storing
    * the new one, so at most one task started there stays uncancelled.
    */
   public Job threadJob;
   public final NostrService relayPool;
   public final FeedRepository noteRepository;
   public final ConfigStore2 configRepository;
   /** The zap sender (FileProviderRef): FeedNoteFetchTask zaps through it. */
   public final FileProviderRef sessionStore;
   public final PendingPostManager accountProvider;
   public final ToastManager appState;
   public final String noteId;
   /**
    * Each ...State field is paired with the StateFlow field after it, which StateFlowFactory.readOnly
    * builds over that holder.
    */
   public final MutableStateFlow rootNoteState;
   public final StateFlow rootNote;
   public final MutableStateFlow threadNotesState;
   public final StateFlow threadNotes;
   public final MutableStateFlow replyNotesState;
   public final StateFlow replyNotes;
   public final MutableStateFlow ancestorsState;
   public final StateFlow ancestors;
   public final StateFlow profiles;
   public final StateFlow reactionsFlow;
   public final StateFlow followedPubkeys;
   public final StateFlow mutedPubkeys;
   public final MutableStateFlow loadingState;
   public final StateFlow loading;
   public final MutableStateFlow errorState;
   public final StateFlow error;
   public final MutableStateFlow refreshingState;
   public final StateFlow refreshing;
   public final RelayTracker parentLoader;
   public final MutableStateFlow threadLoadedState;
   public final StateFlow threadLoaded;
   public final MutableStateFlow sendingState;
   public final StateFlow sending;
   public final MutableStateFlow replyTargetState;
   public final StateFlow replyTarget;
   /**
    * Unlike the other holders, this one has no read-only view. sendZap reads it and returns early
    * while it is true.
    */
   public final MutableStateFlow sendBlockedState;
   public final MutableStateFlow subscriptionsState;
   public final StateFlow subscriptions;
   public final StateFlow authorProfiles;
   public final StateFlow relatedNotes;
   /**
    * Set at the constructor's end (UiSupport.noteFilter over isOwnNote); null until then, the value NoteActions takes
    * when a card has no author-link handlers.
    */
   public ParentNote ownNoteFilter;
   public final StateFlow visibleNotes;

   public FeedController(SavedStateHandle savedStateHandle, NostrService relayPool, FeedRepository noteRepository, ConfigStore2 configRepository, FileProviderRef sessionStore, PendingPostManager accountProvider, ToastManager appState) {
      super();
      this.relayPool = relayPool;
      this.noteRepository = noteRepository;
      this.configRepository = configRepository;
      this.sessionStore = sessionStore;
      this.accountProvider = accountProvider;
      this.appState = appState;
      String savedNoteId = (String) savedStateHandle.get("noteId");
      // A missing saved entry becomes the empty string, so noteId is never null.
      this.noteId = savedNoteId == null ? "" : savedNoteId;
      this.rootNoteState = StateFlowKt.MutableStateFlow(null);
      this.rootNote = FlowKt.asStateFlow(this.rootNoteState);
      EmptyList emptyList = EmptyList.INSTANCE;
      this.threadNotesState = StateFlowKt.MutableStateFlow(emptyList);
      this.threadNotes = FlowKt.asStateFlow(this.threadNotesState);
      this.replyNotesState = StateFlowKt.MutableStateFlow(emptyList);
      this.replyNotes = FlowKt.asStateFlow(this.replyNotesState);
      this.ancestorsState = StateFlowKt.MutableStateFlow(emptyList);
      this.ancestors = FlowKt.asStateFlow(this.ancestorsState);
      this.profiles = relayPool.profiles;
      this.reactionsFlow = noteRepository.myReactionsFlow;
      this.followedPubkeys = noteRepository.followedPubkeys;
      this.mutedPubkeys = noteRepository.mutedPubkeys;
      Boolean no = Boolean.FALSE;
      this.loadingState = StateFlowKt.MutableStateFlow(no);
      this.loading = FlowKt.asStateFlow(this.loadingState);
      this.errorState = StateFlowKt.MutableStateFlow(no);
      this.error = FlowKt.asStateFlow(this.errorState);
      this.refreshingState = StateFlowKt.MutableStateFlow(no);
      this.refreshing = FlowKt.asStateFlow(this.refreshingState);
      // Shares noteRepository and this controller's scope. loadParent uses its requested and
      // pending sets so that each parent fetch starts once.
      this.parentLoader = new RelayTracker(noteRepository, ViewModelKt.getViewModelScope(this));
      this.threadLoadedState = StateFlowKt.MutableStateFlow(no);
      this.threadLoaded = FlowKt.asStateFlow(this.threadLoadedState);
      this.sendingState = StateFlowKt.MutableStateFlow(no);
      this.sending = FlowKt.asStateFlow(this.sendingState);
      this.replyTargetState = StateFlowKt.MutableStateFlow(null);
      this.replyTarget = FlowKt.asStateFlow(this.replyTargetState);
      this.sendBlockedState = StateFlowKt.MutableStateFlow(no);
      this.subscriptionsState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
      this.subscriptions = FlowKt.asStateFlow(this.subscriptionsState);
      StateFlow settings = configRepository.getConfigFlow();
      kotlinx.coroutines.flow.Flow combined = ThreadFetchCallback.blockedFlow(settings, this);
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      Set authorSnapshot = noteRepository.blockedPubkeys();
      kotlinx.coroutines.flow.SharingStarted started = kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly();
      // The blocked set (ThreadViewKt reads authorProfiles through blockedOf): starts from the
      // repository's blocked pubkeys, then follows the settings (ThreadFetchCallback.blockedFlow) for this
      // controller, shared eagerly.
      this.authorProfiles = FlowKt.stateIn(combined, scope, started, authorSnapshot);
      // The visible trust set (ThreadViewKt reads relatedNotes as the trusted set; null when the
      // global feed shows everyone), from the repository's feedFlow and its current value.
      this.relatedNotes = FlowKt.stateIn(noteRepository.feedFlow(), ViewModelKt.getViewModelScope(this), started, ComposeUtils3.getVisibleTrustSet(noteRepository));
      // Every state field above must be set before this point, because openThread, called from the
      // branches below, writes rootNoteState, replyNotesState, threadNotesState, errorState and
      // threadLoadedState. ownNoteFilter and visibleNotes are still null while it runs, and
      // openThread does not read them.
      FeedNote note = noteRepository.findNote(this.noteId);
      if (note != null && note.getKind() == 6) {
         // A repost: open the reposted note when it is known
         FeedNote reposted = noteRepository.findQuoteTarget(note.getId());
         // When the target is unknown or has the same id as the repost, the else branch opens the
         // repost itself.
         if (reposted != null && !Intrinsics.areEqual(reposted.getId(), note.getId())) {
            // A target with non-empty content opens at once. An empty one is fetched by id with
            // loading set, and ThreadFetchCallback (kind 0) receives the repost note.
            if (reposted.getContent().length() > 0) {
               this.openThread(reposted, true);
            } else {
               this.loadingState.setValue(Boolean.TRUE);
               relayPool.fetchEventById(reposted.getId(),
                     new ReceiverFunctionReference(2, noteRepository, FeedRepository.class, "cacheRawEvent",
                     "cacheRawEvent(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 16),
                     new ThreadFetchCallback(this, note, (byte) 0));
            }
         } else {
            this.openThread(note, true);
         }
      } else if (note != null) {
         this.openThread(note, true);
      } else {
         // Not found locally: loading is set and noteId is fetched, with raw events going to
         // cacheRawEvent and ThreadFetchCallback (kind 1) as the third argument.
         this.loadingState.setValue(Boolean.TRUE);
         relayPool.fetchEventById(this.noteId, new ReceiverFunctionReference(2, noteRepository, FeedRepository.class, "cacheRawEvent", "cacheRawEvent(Ljava/lang/String;Ljava/lang/String;)V", 0,
               (byte) 15), new ThreadFetchCallback(this, null, (byte) 1));
      }

      // ThreadRefreshTask variants 0 and 1 start for every controller, whichever branch above ran.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThreadRefreshTask(this, null, (byte) 0));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThreadRefreshTask(this, null, (byte) 1));
      this.ownNoteFilter = UiSupport.noteFilter(noteRepository, new RoutedActionRef(1, this, FeedController.class, "isOwnNote", "isOwnNote(Ljava/lang/String;)Z", 0, (byte) 24));
      this.visibleNotes = noteRepository.visibleNotes;
   }

   public final ArrayList buildThreadChain(FeedNote note, List notes) {
      // Sized from the list length but never below 16.
      int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(notes, 10));
      int mapSize = capacity < 16 ? 16 : capacity;
      LinkedHashMap byId = new LinkedHashMap<>(mapSize);
      Iterator iterator = notes.iterator();
      while (iterator.hasNext()) {
         Object item = iterator.next();
         // A later note with the same id replaces the earlier one in byId.
         byId.put(((FeedNote) item).getId(), item);
      }

      ArrayList chain = new ArrayList<>();
      // Walks parent links upward; the seen set stops on cycles
      HashSet seen = new HashSet<>();
      FeedNote parent;
      // Each parent is looked up in the repository first and in notes second. The walk stops at a
      // null parent id, at an id already seen, or at a parent found in neither. Example: C has
      // parent B, B has parent A, and A has none, which gives [A, B], because every hit is
      // inserted at index 0, oldest first.
      for (String parentEventId = note.getParentEventId(); parentEventId != null && seen.add(parentEventId); parentEventId = parent.getParentEventId()) {
         parent = this.noteRepository.findNote(parentEventId);
         if (parent == null) {
            parent = (FeedNote) byId.get(parentEventId);
         }

         if (parent == null) {
            break;
         }

         chain.add(0, parent);
      }

      return chain;
   }

   public final void fetchNote(String eventId) {
      ThreadNoteRefresh onFetched = new ThreadNoteRefresh(this);
      FeedRepository repository = this.noteRepository;
      CoroutineScope scope = repository.scope;
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      // Runs RawEventFetchTask on the repository's own scope with DispatcherPool.BACKGROUND, not
      // on this controller's scope, and hands in ThreadNoteRefresh.
      BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new RawEventFetchTask(repository, eventId, onFetched, null));
   }

   public final void fetchAuthorProfiles(FeedNote note) {
      // Keys are gathered in this order: thread-note authors, the note's author, reply authors,
      // the note's reply-to key, then every non-null reply-to key among the replies.
      java.util.Set pubkeys = kotlin.collections.SetsKt.createSetBuilder();
      Iterable threadList = (Iterable) this.threadNotesState.getValue();
      ArrayList threadKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threadList, 10));
      for (FeedNote item : (Iterable<FeedNote>) threadList) {
         threadKeys.add(item.getPubkey());
      }

      pubkeys.addAll(threadKeys);
      pubkeys.add(note.getPubkey());
      MutableStateFlow replies = this.replyNotesState;
      Iterable replyList = (Iterable) replies.getValue();
      ArrayList replyKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(replyList, 10));
      for (FeedNote item : (Iterable<FeedNote>) replyList) {
         replyKeys.add(item.getPubkey());
      }

      pubkeys.addAll(replyKeys);
      String replyToPubkey = note.getReplyToPubkey();
      if (replyToPubkey != null) {
         pubkeys.add(replyToPubkey);
      }

      Iterable replyTargetsSource = (Iterable) replies.getValue();
      ArrayList replyTargets = new ArrayList<>();
      for (FeedNote item : (Iterable<FeedNote>) replyTargetsSource) {
         String target = item.getReplyToPubkey();
         if (target != null) {
            replyTargets.add(target);
         }
      }

      pubkeys.addAll(replyTargets);
      List keys = CollectionsKt.toList(kotlin.collections.SetsKt.build(pubkeys));
      this.relayPool.queueProfiles(keys, false);
   }

   public final FeedNote findNoteById(String eventId) {
      // The repository lookup wins. Only on a miss are the replies scanned in order, returning the
      // first id match or null.
      FeedNote note = this.noteRepository.findNote(eventId);
      if (note == null) {
         Iterator iterator = ((Iterable) this.replyNotesState.getValue()).iterator();
         while (iterator.hasNext()) {
            Object item = iterator.next();
            if (Intrinsics.areEqual(((FeedNote) item).getId(), eventId)) {
               return (FeedNote) item;
            }
         }

         return null;
      }

      return note;
   }

   public final boolean isFollowing(String pubkey) {
      return ((Set) this.followedPubkeys.getValue()).contains(pubkey);
   }

   public final boolean isOwnPubkey(String pubkey) {
      // pubkey must not be null, since equals is called on it; a null ownPubkey just gives false.
      return pubkey.equals(this.relayPool.ownerPubkey());
   }

   /** Likes the note: toggles the account's default reaction on it (FeedRepository.toggleReaction). */
   public final void likeNote(String eventId) {
      FeedRepository.toggleReaction$default(this.noteRepository, eventId, null, null, null, 14);
   }

   /** Reposts the note through the pending-post queue. */
   public final void repostNote(String eventId) {
      this.accountProvider.repost(this.noteRepository, eventId);
   }

   /** Whether the note (from the repository or the thread's replies) was written by this account. */
   public final boolean isOwnNote(String eventId) {
      FeedNote note = findNoteById(eventId);
      return note != null && isOwnPubkey(note.getPubkey());
   }

   public final boolean isMuted(String pubkey) {
      return ((Set) this.mutedPubkeys.getValue()).contains(pubkey);
   }

   /** Loads a page of replies to the event older than those the thread holds (FeedTimeoutJob kind 2). */
   public final void loadMoreReplies(String eventId) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedTimeoutJob(this, eventId, null, (byte) 2));
   }

   /** Loads the parent above the thread's chain (the topmost ancestor's, or the reply's own), once per parent id. */
   public final void loadParent(FeedNote reply) {
      RelayTrackerCompanion companion = RelayTracker.Companion;
      List threadList = (List) this.threadNotesState.getValue();
      FeedNote topmost = (FeedNote) CollectionsKt.firstOrNull(threadList);
      // When the chain has notes, the topmost ancestor's parent is used; with an empty chain, the
      // reply's own parent is used.
      String parentEventId = (topmost == null ? reply : topmost).getParentEventId();
      if (parentEventId == null) {
         return;
      }

      RelayTracker tracker = this.parentLoader;
      RelayTaskContinuation onLoaded = new RelayTaskContinuation(this, parentEventId, reply, (byte) 12);
      boolean added;
      // The requested set (seenUrls) is the gate: an id already in it returns early, so each
      // parent id is fetched at most once per tracker. This method never removes ids from the set.
      synchronized (tracker.seenUrls) {
         added = tracker.seenUrls.add(parentEventId);
      }

      if (!added) {
         return;
      }

      // Only after passing the gate is the id added to pending (synchronizedUrls) and marked in
      // the repository (config). ParentFetchTask (variant 8) then starts on the tracker's scope
      // with the RelayTaskContinuation (variant 12).
      tracker.synchronizedUrls.add(parentEventId);
      SyncWorker.markPending(tracker.config, parentEventId);
      BuildersKt.launch(tracker.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParentFetchTask(tracker, parentEventId, onLoaded, null, (byte) 8));
   }

   public final void storeReplies(List notes) {
      ArrayList fresh = new ArrayList<>();
      FeedRepository repository = this.noteRepository;
      Iterator iterator = notes.iterator();
      while (iterator.hasNext()) {
         Object item = iterator.next();
         // Hidden notes are dropped first. If none remain, nothing is updated or cached.
         if (!NoteMuteFilter.isNoteIdBlocked(repository, ((FeedNote) item).getId())) {
            fresh.add(item);
         }
      }

      if (!fresh.isEmpty()) {
         MutableStateFlow replies = this.replyNotesState;
         List merged = CollectionsKt.plus((Collection) replies.getValue(), fresh);
         // The first copy of each id wins, so an existing reply beats a newer duplicate. Existing
         // [a, b] plus fresh [b2, c], where b2 shares b's id, gives [a, b, c] before sorting with
         // RecordComparator (variant 20).
         HashSet seen = new HashSet<>();
         ArrayList unique = new ArrayList<>();
         int size = merged.size();
         int index = 0;
         while (index < size) {
            Object item = merged.get(index);
            index++;
            if (seen.add(((FeedNote) item).getId())) {
               unique.add(item);
            }
         }

         List sorted = CollectionsKt.sortedWith(unique, new RecordComparator((byte) 20));
         replies.setValue(sorted);
         int freshCount = fresh.size();
         int cached = 0;
         // Every fresh note is cached, including ones just dropped as duplicates.
         while (cached < freshCount) {
            Object item = fresh.get(cached);
            cached++;
            repository.cacheNote((FeedNote) item);
         }
      }
   }

   public final FeedProfile getProfile(String pubkey) {
      return (FeedProfile) ((Map) this.profiles.getValue()).get(pubkey);
   }

   public final void zapNote(FeedNote note) {
      int defaultZapAmount = ((HavenConfig) this.configRepository.getConfigFlow().getValue()).getDefaultZapAmount();
      // An empty comment is sent, and a default amount below 1, such as 0 or -5, becomes 1.
      this.sendZap("", defaultZapAmount < 1 ? 1 : defaultZapAmount, note);
   }

   public final void openThread(FeedNote note, boolean reveal) {
      this.rootNoteState.setValue(note);
      this.noteRepository.cacheNote(note);
      // storeReplies skips the note if NoteMuteFilter hides it, and keeps the older copy when its
      // id is already present.
      this.storeReplies(CollectionsKt.listOf(note));
      ArrayList chain = this.buildThreadChain(note, (List) this.replyNotesState.getValue());
      MutableStateFlow threadState = this.threadNotesState;
      threadState.setValue(chain);
      if (reveal) {
         // The value passed with errorState is true when the note has a parent id but the chain is
         // empty or its topmost note still has a parent. Example: a parent missing everywhere
         // gives an empty chain and true, while a root note gives false.
         this.errorState.setValue(!(note.getParentEventId() == null
               || !chain.isEmpty() && ((FeedNote) CollectionsKt.first(chain)).getParentEventId() == null));
         this.threadLoadedState.setValue(Boolean.TRUE);
      }

      String effectiveEventId = note.getEffectiveEventId();
      String threadRootId = note.getThreadRootId();
      Iterable tags = note.getTags();
      // "e" tags that are not mentions point at thread notes
      ArrayList replyTags = new ArrayList<>();
      for (Object tag : tags) {
         List fields = (List) tag;
         // Example: ["e", id] and ["e", id, relay, "reply"] are kept, ["e", id, relay, "mention"]
         // is dropped, and a lone ["e"] fails the size check.
         if (fields.size() >= 2 && Intrinsics.areEqual(fields.get(0), "e") && (fields.size() < 4 || !Intrinsics.areEqual(fields.get(3), "mention"))) {
            replyTags.add(tag);
         }
      }

      ArrayList referencedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(replyTags, 10));
      int tagCount = replyTags.size();
      int tagIndex = 0;
      while (tagIndex < tagCount) {
         Object tag = replyTags.get(tagIndex);
         tagIndex++;
         referencedIds.add((String) ((List) tag).get(1));
      }

      String address;
      // The address comes from the first "A" tag for kind 1111, or from NIP10Thread.coordinate
      // when the note is its own thread root; otherwise it stays null.
      if (note.getKind() == 1111) {
         address = null;
         for (List<String> tag : note.getTags()) {
            if (tag.size() >= 2 && Intrinsics.areEqual(tag.get(0), "A")) {
               address = tag.get(1);
               break;
            }
         }
      } else if (Intrinsics.areEqual(threadRootId, note.getId())) {
         address = NIP10Thread.INSTANCE.coordinate(note.getKind(), note.getPubkey(), note.getTags());
      } else {
         address = null;
      }

      this.openThreadHighlights(threadRootId, address);
      NostrService client = this.relayPool;
      ReceiverFunctionReference cacheRaw = new ReceiverFunctionReference(2, this.noteRepository, FeedRepository.class, "cacheRawEvent", "cacheRawEvent(Ljava/lang/String;Ljava/lang/String;)V", 0,
            (byte) 17);
      ThreadFetchCallback onEvent = new ThreadFetchCallback(this, note, (byte) 2);
      String[] filters = new String[3];
      // The linked set removes duplicates in first-seen order, so a root that also appears as the
      // effective id or as a referenced id is listed once.
      filters[0] = "{\"kinds\":[1,1111],\"#e\":[" + VaultUiHelpers3.quotedList(CollectionsKt.toList(new java.util.LinkedHashSet(CollectionsKt.plus(CollectionsKt.listOf(new String[]{threadRootId, effectiveEventId}), referencedIds)))) + "],\"limit\":200}";
      filters[1] = "{\"kinds\":[1111],\"#E\":[" + VaultUiHelpers3.quotedList(CollectionsKt.listOf(threadRootId)) + "],\"limit\":150}";
      List eventIds = CollectionsKt.toList(new java.util.LinkedHashSet(CollectionsKt.plus(CollectionsKt.listOf(threadRootId), referencedIds)));
      filters[2] = "{\"ids\":[" + VaultUiHelpers3.quotedList(eventIds) + "]}";
      List threadFilters = CollectionsKt.mutableListOf(filters);
      if (address != null) {
         threadFilters.add("{\"kinds\":[1111],\"#A\":[" + VaultUiHelpers3.quotedList(CollectionsKt.listOf(address)) + "],\"limit\":150}");
      }

      // Holds the root and the referenced ids from the ids filter; the effective id is included
      // only when it is one of those.
      Set expectedIds = CollectionsKt.toSet(eventIds);
      NoteSubscriptions.subscribe(client, threadFilters, cacheRaw, new ActionDispatchLambda(onEvent, expectedIds, (byte) 22));
      // Cancelling before launching leaves a single live ThreadLiveTask. On the first call
      // threadJob is null and nothing is cancelled.
      Job previous = this.threadJob;
      if (previous != null) {
         previous.cancel(null);
      }

      this.threadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThreadLiveTask(this, threadRootId, effectiveEventId, address, null, (byte) 22));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThreadRefreshTask(this, null, (byte) 5));
      this.fetchAuthorProfiles(note);
      this.fetchNote(effectiveEventId);
   }

   public final void openThreadHighlights(String threadRootId, String address) {
      ActionDispatchLambda onHighlights = new ActionDispatchLambda(this, threadRootId, (byte) 25);
      NostrService client = this.relayPool;
      // Each highlight filter asks for at most 50 events: one by #q on the thread root, one by #e
      // on it for kinds 9802 and 1244, and one by #a when an address exists.
      List highlightFilters = CollectionsKt.mutableListOf(new String[]{"{\"#q\":[\"" + threadRootId + "\"],\"limit\":50}",
            "{\"kinds\":[9802,1244],\"#e\":[\"" + threadRootId + "\"],\"limit\":50}"});
      if (address != null) {
         highlightFilters.add("{\"kinds\":[9802,1244],\"#a\":[" + kotlinx.serialization.json.JsonElementKt.JsonPrimitive(address).toString() + "],\"limit\":50}");
      }

      VaultUiHelpers3.queryOnce(client, highlightFilters, null, null, true, onHighlights);
   }

   public final void sendZap(String comment, int amount, FeedNote note) {
      // Clamped here as well, so every caller, not only zapNote, sends at least 1.
      int sats = amount < 1 ? 1 : amount;
      // While sendBlockedState is true, the zap is dropped and no task starts.
      if ((Boolean) this.sendBlockedState.getValue()) {
         return;
      }

      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileNotesLiveJob(this, note, sats, comment, null));
   }
}
