/*
 * Backs a note composer screen. It keeps the text, attachments, reply context, quote context, send
 * flags and suggestion lists as mutable flows, each exposed through a read-only view. Typing flows
 * through onTextChanged, which updates the text, restarts the autosave job and recomputes the '@'
 * mention and ':' emoji queries. Picked files go through addAttachments into the MediaPostQueue,
 * and the text, attachments and upload results are combined into draftState. onCleared must run
 * last: it flushes the draft, hands this account's uploads that the kept text does not reference
 * to MediaCleanup, and, unless a send is busy, cancels uploads and deletes cached files.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import kotlin.text.CharsKt;
import kotlin.ranges.RangesKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.SharingStarted;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;

import com.jaldafen.data.local.EmojiPaletteStore;
import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.PostingAccount;
import com.jaldafen.data.model.QueuedMediaPost;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.CustomEmoji;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NoteComposerViewModel extends ViewModel {
    public static final NoteComposerCompanion Companion = new NoteComposerCompanion();
    /**
     * When true, onCleared keeps an empty text, so every owned upload with a URL is treated as
     * unreferenced and handed over for deletion.
     */
    public boolean discarded;
    /**
     * Volatile. When true, onCleared skips the orphan cleanup entirely.
     */
    public volatile boolean published;
    /**
     * Set by every onTextChanged call; null unless a ':' shortcode of at least 2 characters is
     * being typed.
     */
    public EmojiQuery activeEmojiQuery;
    /**
     * mentionStart, mentionEnd and mentionQuery describe the span from the '@' up to the cursor.
     * onTextChanged sets them when the '@' starts a word.
     */
    public Integer mentionStart;
    public Integer mentionEnd;
    public String mentionQuery;
    /**
     * Cancelled and replaced on every mention match, but a new search is launched only for queries
     * of 2 or more characters.
     */
    public Job mentionSearchJob;
    /**
     * Restarted by scheduleAutosave on each text change. flushDraft cancels it before saving
     * immediately, so the draft is not written twice.
     */
    public Job autosaveJob;
    /**
     * While true, flushDraft does nothing. showError sets it back to false.
     */
    public boolean posting;
    /** Set once Post committed the note (DispatchingLambda 24); the composer may close. */
    public boolean closeRequested;
    /**
     * Set by scheduleAutosave and cleared by saveDraft, so flushDraft saves only when there are
     * unsaved edits.
     */
    public boolean dirty;
    /**
     * Set at the start of onCleared. resetSendState and showError then also clean up or toast,
     * because the screen is gone.
     */
    public volatile boolean cleared;
    public final NostrService accountSession;
    public final FeedRepository noteRepository;
    public final NostrService profileRepo;
    public final DraftService draftRepoProvider;
    public final BlossomService blossomService;
    public final ConfigStore2 conf;
    public final FollowManager followManager;
    public final ToastManager toastManager;
    public final FileStore fileStore;
    public final EmojiPaletteStore emojiPalette;
    public final EmojiListLoader emojiLoader;
    public final Context context;
    public final String replyToId;
    public final String quoteToId;
    public final String draftId;
    /**
     * Equals draftId when editing an existing draft, otherwise a fresh random id, so every save
     * from this model uses one stable key.
     */
    public final String draftKey;
    public final Mutex mutex;
    public final MutableStateFlow<String> textState;
    public final StateFlow textFlow;
    public final MutableStateFlow<Boolean> busyState;
    public final StateFlow busyFlow;
    public final MutableStateFlow<String> errorMessageState;
    public final StateFlow errorMessageFlow;
    public final StateFlow replyAuthorFlow;
    public final StateFlow replyNoteFlow;
    public final StateFlow replyAvatarFlow;
    public final StateFlow replyPreviewFlow;
    public final MutableStateFlow quotedNoteState;
    public final StateFlow quotedNoteFlow;
    public final MutableStateFlow quotedProfileState;
    public final StateFlow quotedProfileFlow;
    public final MutableStateFlow<List<Attachment>> attachmentsState;
    public final StateFlow attachmentsFlow;
    public final MutableStateFlow<Boolean> sendingState;
    public final StateFlow sendingFlow;
    public final MutableStateFlow<String> statusState;
    public final StateFlow statusFlow;
    public final CoroutineScope scope;
    public final CoroutineScope uploadScope;
    public final CopyOnWriteArrayList listeners;
    public final MediaPostQueue uploader;
    public final MutableStateFlow attachmentMetaState;
    public String lastText;
    /**
     * Combines text, attachments, upload results and attachment metadata. It starts eagerly with
     * an empty ComposeNoteDraft, so a value exists before anything subscribes.
     */
    public final StateFlow draftState;
    public final StateFlow mediaServer;
    public final StateFlow mentionBlastServer;
    public final StateFlow mentionCandidates;
    public final MutableStateFlow searchingState;
    public final StateFlow searchingFlow;
    public final MutableStateFlow emojiSuggested;
    public final StateFlow emojiSuggestions;
    public final MutableStateFlow mentionResultsState;
    public final StateFlow mentionResultsFlow;
    /** The picked mentions' jobs (MentionSupport.picked): the keys remembered and their names. */
    public final JobRegistry mentionJobs = MentionSupport.jobs(this);
    public final LinkedHashMap quoteProfiles;
    public final StateFlow selectedRelays;
    public final StateFlow saveGifsToBlossom;
    public final MutableStateFlow gifPanelState;
    public final StateFlow gifPanelFlow;
    public final ComposerAction composerAction;
    /**
     * The pending post that PublishNoteAction hands a signed note to (its countdown and undo), sent
     * to the account's write relays when the countdown ends.
     */
    public final ComposerPostManager postManager;
    /** Where PublishNoteAction queues a post whose media has no URL yet. */
    public final PostRetryQueue mediaQueue;

    public NoteComposerViewModel(NostrService accountSession, FeedRepository noteRepository,
            NostrService profileRepo, DraftService draftRepoProvider, BlossomService blossomService,
            ConfigStore2 conf, FollowManager followManager, ToastManager toastManager, FileStore fileStore,
            EmojiPaletteStore emojiPalette, EmojiListLoader emojiLoader, Context context,
            SavedStateHandle savedStateHandle, PendingPostManager postManager, PostRetryQueue mediaQueue) {
        super();
        this.postManager = new ComposerPostManager(postManager, accountSession);
        this.mediaQueue = mediaQueue;
        // Dereferences each required argument, so a null one throws NullPointerException right
        // away instead of failing later inside a flow or task.
        accountSession.getClass();
        StateFlow profiles = accountSession.profiles;
        noteRepository.getClass();
        profileRepo.getClass();
        draftRepoProvider.getClass();
        blossomService.getClass();
        conf.getClass();
        StateFlow configFlow = conf.configFlow;
        followManager.getClass();
        toastManager.getClass();
        fileStore.getClass();
        emojiPalette.getClass();
        emojiLoader.getClass();
        savedStateHandle.getClass();
        this.accountSession = accountSession;
        this.noteRepository = noteRepository;
        this.profileRepo = profileRepo;
        this.draftRepoProvider = draftRepoProvider;
        this.blossomService = blossomService;
        this.conf = conf;
        this.followManager = followManager;
        this.toastManager = toastManager;
        this.fileStore = fileStore;
        this.emojiPalette = emojiPalette;
        this.emojiLoader = emojiLoader;
        this.context = context;
        // Navigation arguments. All four may be null; any combination of reply, quote and draft is
        // accepted.
        this.replyToId = (String) savedStateHandle.get("replyTo");
        this.quoteToId = (String) savedStateHandle.get("quoteTo");
        this.draftId = (String) savedStateHandle.get("draftId");
        String initialText = (String) savedStateHandle.get("text");
        draftKey = this.draftId == null ? RandomIds.next() : this.draftId;
        mutex = MutexKt.Mutex(false);
        // Starts empty. Below it is replaced by non-blank initial text, and then by the stored
        // draft content if draftId resolves, so the draft wins when both are given.
        this.textState = StateFlowKt.MutableStateFlow("");
        textFlow = FlowKt.asStateFlow(this.textState);
        Boolean no = Boolean.FALSE;
        busyState = StateFlowKt.MutableStateFlow(no);
        busyFlow = FlowKt.asStateFlow(busyState);
        errorMessageState = StateFlowKt.MutableStateFlow(null);
        errorMessageFlow = FlowKt.asStateFlow(errorMessageState);
        MutableStateFlow replyAuthorState = StateFlowKt.MutableStateFlow(null);
        replyAuthorFlow = FlowKt.asStateFlow(replyAuthorState);
        MutableStateFlow replyNoteState = StateFlowKt.MutableStateFlow(null);
        replyNoteFlow = FlowKt.asStateFlow(replyNoteState);
        MutableStateFlow replyAvatarState = StateFlowKt.MutableStateFlow(null);
        String quoteTo = this.quoteToId;
        replyAvatarFlow = FlowKt.asStateFlow(replyAvatarState);
        MutableStateFlow replyPreviewState = StateFlowKt.MutableStateFlow("");
        replyPreviewFlow = FlowKt.asStateFlow(replyPreviewState);
        quotedNoteState = StateFlowKt.MutableStateFlow(null);
        quotedNoteFlow = FlowKt.asStateFlow(quotedNoteState);
        quotedProfileState = StateFlowKt.MutableStateFlow(null);
        quotedProfileFlow = FlowKt.asStateFlow(quotedProfileState);
        List emptyList = CollectionsKt.emptyList();
        attachmentsState = StateFlowKt.MutableStateFlow(emptyList);
        attachmentsFlow = FlowKt.asStateFlow(attachmentsState);
        sendingState = StateFlowKt.MutableStateFlow(no);
        sendingFlow = FlowKt.asStateFlow(sendingState);
        statusState = StateFlowKt.MutableStateFlow(null);
        statusFlow = FlowKt.asStateFlow(statusState);
        CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher io = Dispatchers.getIO();
        // Both scopes use a supervisor on the IO dispatcher. Work launched in uploadScope is not
        // stopped when scope is cancelled in onCleared or resetSendState.
        scope = CoroutineScopeKt.CoroutineScope(supervisor.plus(io));
        uploadScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(io));
        listeners = new CopyOnWriteArrayList<>();
        String replyTo = this.replyToId;
        // The queue runs its jobs in scope, so cancelling scope also stops uploads that are still
        // running.
        uploader = new MediaPostQueue(scope, new UploadRunner(this, null), new ComposerCallback(this, (byte) 5),
                new ComposerUploadListener(this));
        attachmentMetaState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        lastText = "";
        DraftCombiner combiner = new DraftCombiner(5, null, (byte) 1);
        Flow combined = FlowKt.combine(this.textState, attachmentsState, uploader.getStateView(),
                attachmentMetaState, combiner);
        CoroutineScope modelScope = ViewModelKt.getViewModelScope(this);
        ComposeNoteDraft initialDraft = new ComposeNoteDraft(null, null, null, 15);
        draftState = FlowKt.stateIn(combined, modelScope, SharingStarted.Companion.getEagerly(), initialDraft);
        // Seeded with the mirrors active right now, so readers see a value even before the config
        // flow emits.
        mediaServer = FlowKt.stateIn(new ConfigFlowMapper(configFlow, (byte) 22), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE),
                ((HavenConfig) configFlow.getValue()).getActiveBlossomMirrors());
        MentionCombiner mentionCombiner = new MentionCombiner(3, null, (byte) 0);
        // Derived from config and the profile map, starting empty. mentionCandidates is built on
        // top of it and starts as null.
        mentionBlastServer = FlowKt.stateIn(FlowKt.combine(configFlow, profiles, mentionCombiner),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), emptyList);
        mentionCandidates = FlowKt.stateIn(new StageResumer(mentionBlastServer, (byte) 0),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), null);
        searchingState = StateFlowKt.MutableStateFlow(no);
        searchingFlow = FlowKt.asStateFlow(searchingState);
        emojiSuggested = StateFlowKt.MutableStateFlow(emptyList);
        emojiSuggestions = FlowKt.asStateFlow(emojiSuggested);
        mentionResultsState = StateFlowKt.MutableStateFlow(emptyList);
        mentionResultsFlow = FlowKt.asStateFlow(mentionResultsState);
        quoteProfiles = new LinkedHashMap<>();
        selectedRelays = draftRepoProvider.drafts;
        if (initialText != null) {
            // Blank initial text counts as absent; for example, "  " leaves the text empty.
            if (StringsKt.isBlank(initialText)) {
                initialText = null;
            }
            if (initialText != null) {
                this.textState.setValue(initialText);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComposerTask(this, null, (byte) 1));
        // Success and error hooks are attached after the queue exists, because they capture this
        // model.
        uploader.setPrimaryListener(new ComposerActionLambda(this, (byte) 2));
        uploader.setSecondaryListener(new ComposerActionLambda(this, (byte) 1));
        List<String> activeBlossomMirrors = ((HavenConfig) blossomService.relayEnv.configFlow.getValue())
                .getActiveBlossomMirrors();
        // The mirror prefetch runs on the Blossom service's own scope, and only when at least one
        // mirror is active.
        if (!activeBlossomMirrors.isEmpty()) {
            BuildersKt.launch(blossomService.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new MirrorPrefetch(activeBlossomMirrors, blossomService, null, (byte) 5));
        }
        BuildersKt.launch(draftRepoProvider.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DraftPreload(draftRepoProvider, null, (byte) 1));
        if (this.draftId != null) {
            // Drafts store mentions in encoded form (see saveDraft). They are expanded here with
            // the profile map as it is at construction time.
            Draft draft = draftRepoProvider.findDraft(this.draftId);
            if (draft != null) {
                String content = draft.getContent();
                content.getClass();
                Map profileMap = (Map) profiles.getValue();
                this.textState.setValue(
                        NoteText.formatter.expandMentions(new MentionExpander(this, profileMap, (byte) 21), content));
            }
        }
        if (replyTo != null) {
            FeedNote note = noteRepository.findNote(replyTo);
            if (note != null) {
                Map profileMap = (Map) profiles.getValue();
                FeedProfile profile = (FeedProfile) profileMap.get(note.getPubkey());
                String bestName;
                // Falls back to the first 8 characters of the author's pubkey when no profile is
                // cached or the profile has no usable name.
                if (profile == null || (bestName = profile.getBestName()) == null) {
                    bestName = StringsKt.take(note.getPubkey(), 8);
                }
                replyAuthorState.setValue(bestName);
                replyNoteState.setValue(note);
                replyAvatarState.setValue(profile != null ? profile.getPictureURL() : null);
                NoteFormatter formatter = NoteText.formatter;
                // The preview is rendered from the note content with its media URLs passed as a
                // set, then trimmed.
                replyPreviewState.setValue(StringsKt.trim((CharSequence) NoteText.renderPreview(note.getContent(), profileMap,
                        CollectionsKt.toSet(note.getMediaURLs()), 8)).toString());
            }
        }
        if (quoteTo != null) {
            FeedNote note = loadQuotedNote();
            setQuotedNote(note);
            // A quoted note without content is only a placeholder; fetch the full note.
            if (note != null && note.getContent().length() == 0) {
                noteRepository.fetchNoteById(note.getId());
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuoteFetch(this, note, null));
            }
        }
        // Seeded from the current config value, like mediaServer.
        saveGifsToBlossom = FlowKt.stateIn(new ConfigFlowMapper(configFlow, (byte) 21), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), ((HavenConfig) configFlow.getValue()).getSaveGifsToBlossom());
        gifPanelState = StateFlowKt.MutableStateFlow(no);
        gifPanelFlow = FlowKt.asStateFlow(gifPanelState);
        composerAction = new ComposerAction(this, null);
    }

    /**
     * Ordering matters. The draft is flushed first, while the text and attachments are still
     * intact. Orphan cleanup runs only when nothing was published and no send is busy. Uploads are
     * cancelled only when not busy; otherwise resetSendState finishes that later, because cleared
     * is now true.
     */
    @Override
    public final void onCleared() {
        cleared = true;
        flushDraft();
        NostrService accountSession = this.accountSession;
        accountSession.getClass();
        // The account lock's hex key identifies which upload results belong to this account, and
        // the lock is passed on to the deletion.
        PostingAccount.Lock lock = SigningHelper.currentLock(accountSession);
        String hex = lock.getHex();
        String keptText = "";
        hex.getClass();
        ArrayList orphans;
        // Uploads by this account that the kept text does not reference are handed over for deletion.
        if (!published && !(Boolean) this.busyState.getValue()) {
            // A discarded note keeps "" as its text, so no upload can be referenced by it.
            if (!discarded) {
                keptText = (String) textState.getValue();
            }
            String text = (String) textState.getValue();
            Iterable attachments = (List) attachmentsState.getValue();
            Map results = (Map) uploader.getStateView().getValue();
            text.getClass();
            attachments.getClass();
            results.getClass();
            keptText.getClass();
            ArrayList uploaded = new ArrayList<>();
            for (Attachment attachment : (Iterable<Attachment>) attachments) {
                Object entry = results.get(attachment.attachmentId);
                UploadSuccess result;
                // Attachments without a stored UploadResult, for example still uploading or
                // failed, contribute nothing.
                if (entry instanceof UploadSuccess) {
                    result = (UploadSuccess) entry;
                } else {
                    result = null;
                }
                QueuedMediaPost.Media media;
                if (result != null) {
                    // Results flagged as preexisting are dropped, so media that already existed
                    // before this composer uploaded it is never collected for deletion.
                    if (result.preexisting || !Intrinsics.areEqual(result.ownerHex, hex)) {
                        result = null;
                    }
                    if (result != null) {
                        media = result.media;
                    } else {
                        media = null;
                    }
                } else {
                    media = null;
                }
                if (media != null) {
                    uploaded.add(media);
                }
            }
            ArrayList unreferenced = new ArrayList<>();
            int size = uploaded.size();
            int i = 0;
            int i1 = 0;
            while (i1 < size) {
                Object item = uploaded.get(i1);
                i1++;
                QueuedMediaPost.Media media = (QueuedMediaPost.Media) item;
                // The match is a plain substring test of the URL against the kept text. Media
                // whose URL still appears in the text survives; media without a URL is never
                // deleted.
                if (media.getUrl() != null && !StringsKt.contains(keptText, media.getUrl(), false)) {
                    unreferenced.add(item);
                }
            }
            // De-duplicates by URL, keeping the first entry, so a file attached twice is deleted
            // only once.
            HashSet seenUrls = new HashSet<>();
            orphans = new ArrayList<>();
            int size1 = unreferenced.size();
            while (i < size1) {
                Object item = unreferenced.get(i);
                i++;
                if (seenUrls.add(((QueuedMediaPost.Media) item).getUrl())) {
                    orphans.add(item);
                }
            }
        } else {
            orphans = null;
        }
        if (orphans != null) {
            MediaCleanup.deleteUploads(this, orphans, uploadScope, lock);
        }
        // A busy send still needs the uploads and the scope, so this whole block is skipped until
        // resetSendState runs.
        if (!(Boolean) this.busyState.getValue()) {
            MediaPostQueue queue = uploader;
            Iterable jobs;
            // The job map is copied and emptied under its lock, and the jobs are cancelled outside
            // it.
            synchronized (queue.getSessionsByKey()) {
                jobs = CollectionsKt.toList((Iterable) queue.getSessionsByKey().values());
                queue.getSessionsByKey().clear();
            }
            for (Job job : (Iterable<Job>) jobs) {
                job.cancel(null);
            }
            // Clears the upload results so nothing derived from them still points at cancelled
            // jobs.
            queue.getStateFlow().setValue(MapsKt.emptyMap());
            CoroutineScopeKt.cancel(scope, null);
            deleteCachedFiles((List) attachmentsState.getValue());
            return;
        }
    }

    /**
     * At most 4 attachments in total. For example, with 3 attached and 2 picked, room is 1: only
     * the first URI is added, and the limit message is still shown because 2 > 1.
     */
    public final void addAttachments(List uris, Integer sizeLimitKb) {
        int room = 4 - ((List) attachmentsState.getValue()).size();
        MutableStateFlow errors = errorMessageState;
        // With no room left, nothing is queued and only the error is set.
        if (room <= 0) {
            errors.getClass();
            errors.setValue("A note can carry 4 attachments.");
            return;
        }
        Iterable accepted = CollectionsKt.take(uris, room);
        ArrayList added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accepted, 10));
        for (Uri uri : (Iterable<Uri>) accepted) {
            // The MIME type comes from the content resolver. Unknown types fall back to
            // application/octet-stream and are therefore never treated as video.
            String type = context.getContentResolver().getType(uri);
            if (type == null) {
                type = "application/octet-stream";
            }
            boolean video = StringsKt.startsWith(type, "video/", false);
            added.add(new Attachment(uri, type, video, null, null, null, null, 4081));
        }
        if (uris.size() > room) {
            errors.getClass();
            errors.setValue("A note can carry 4 attachments.");
        }
        RelayHelpers.addAttachments(this, added, sizeLimitKb);
    }

    /**
     * Hands each attachment's URI, together with the app cache directory, to
     * CacheFiles.deleteIfCached. Called after uploads are cancelled, in onCleared or
     * resetSendState.
     */
    public final void deleteCachedFiles(List files) {
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            Uri uri = ((Attachment) iterator.next()).uri;
            File cacheDir = context.getCacheDir();
            cacheDir.getClass();
            CacheFiles.deleteIfCached(uri, cacheDir);
        }
    }

    /** The upload status shown while [count] attachments upload before a post. */
    public static String uploadingStatus(int count) {
        return count == 1 ? "Uploading 1 attachment…" : "Uploading " + count + " attachments…";
    }

    /**
     * Clears the sending and busy flags; once the screen is cleared, also stops uploads and deletes cached files.
     */
    public final void resetSendState() {
        MutableStateFlow sending = sendingState;
        Boolean no = Boolean.FALSE;
        sending.getClass();
        sending.setValue(no);
        MutableStateFlow busy = this.busyState;
        busy.getClass();
        busy.setValue(no);
        // Reached after onCleared left the cleanup undone because a send was busy; this finishes
        // it.
        if (cleared) {
            CoroutineScopeKt.cancel(scope, null);
            deleteCachedFiles((List) attachmentsState.getValue());
        }
    }

    /**
     * Runs on every edit: it stores the text, restarts autosave, then recomputes the mention state
     * and emoji suggestions from the text before the cursor.
     */
    public final void onTextChanged(int cursor, String text) {
        text.getClass();
        MutableStateFlow textState = this.textState;
        textState.getClass();
        textState.setValue(text);
        scheduleAutosave();
        // The cursor is clamped to the text bounds, so an out-of-range cursor cannot throw in
        // charAt or substring.
        int end = RangesKt.coerceIn(cursor, 0, text.length());
        int scan = end;
        int at;
        // Looks back from the cursor for an '@' within the current word.
        while (true) {
            if (scan > 0) {
                at = scan - 1;
                char c = text.charAt(at);
                if (c == '@') {
                    break;
                }
                // A space, tab or newline ends the search with no '@' found.
                if (c != '\t' && c != '\n' && c != ' ') {
                    scan--;
                    continue;
                }
            }
            at = -1;
            break;
        }
        if (at < 0) {
            MentionSupport.clear(this);
        } else {
            char before;
            // The '@' must start the text or follow whitespace. "hi @al" with the cursor at 6
            // gives query "al" over [3, 6), but "mail@x" clears the mention state.
            if (at > 0 && (before = text.charAt(at - 1)) != ' ' && before != '\n' && before != '\t') {
                MentionSupport.clear(this);
            } else {
                String query = text.substring(at + 1, end);
                mentionStart = at;
                mentionEnd = end;
                mentionQuery = query;
                MentionSupport.updateQuery(this, query);
                // Any earlier search is cancelled even when the new query is too short to search,
                // so stale results from an older query are not kept.
                Job previous = this.mentionSearchJob;
                if (previous != null) {
                    previous.cancel(null);
                }
                if (query.length() >= 2) {
                    this.mentionSearchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new MentionSearch(this, query, null, (byte) 2));
                }
            }
        }
        // Looks back from the cursor for a ":shortcode" being typed.
        int emojiEnd = RangesKt.coerceIn(cursor, 0, text.length());
        int start;
        // Walks back over ASCII letters, digits, '_' and '-'. Any other character, including every
        // non-ASCII letter, stops the walk.
        for (start = emojiEnd; start > 0; start--) {
            char c = text.charAt(start - 1);
            if ((!Character.isLetterOrDigit(c) || c >= '\u0080') && c != '_' && c != '-') {
                break;
            }
        }
        EmojiQuery emojiQuery;
        if (start != 0) {
            int colon = start - 1;
            String typed;
            // The ':' must start the text or follow whitespace, and at least 2 characters must be
            // typed. "hi :sm" with the cursor at 6 gives EmojiQuery(3, "sm", 6), while "a:sm" and
            // ":s" give none.
            if (text.charAt(colon) == ':' && (colon <= 0 || CharsKt.isWhitespace(text.charAt(start - 2)))
                    && (typed = text.substring(start, emojiEnd)).length() >= 2) {
                emojiQuery = new EmojiQuery(colon, typed, emojiEnd);
            } else {
                emojiQuery = null;
            }
        } else {
            emojiQuery = null;
        }
        activeEmojiQuery = emojiQuery;
        List suggestions;
        if (emojiQuery == null) {
            suggestions = CollectionsKt.emptyList();
        } else {
            String typed = emojiQuery.query;
            ArrayList emojis = EmojiSupport.candidates(this);
            String lowered = typed.toLowerCase(Locale.ROOT);
            lowered.getClass();
            // Keeps the first emoji seen for each shortcode, so duplicates from several sources
            // appear once.
            HashSet seen = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            int size = emojis.size();
            int i4 = 0;
            while (i4 < size) {
                Object item = emojis.get(i4);
                i4++;
                if (seen.add(((CustomEmoji) item).shortcode)) {
                    distinct.add(item);
                }
            }
            ArrayList matching = new ArrayList<>();
            int size1 = distinct.size();
            int i5 = 0;
            while (i5 < size1) {
                Object item = distinct.get(i5);
                i5++;
                // Matching is a case-insensitive substring test using Locale.ROOT lowercasing.
                String name = ((CustomEmoji) item).shortcode.toLowerCase(Locale.ROOT);
                name.getClass();
                if (StringsKt.contains(name, lowered, false)) {
                    matching.add(item);
                }
            }
            // Prefix matches come before other matches.
            ArrayList prefixed = new ArrayList<>();
            ArrayList others = new ArrayList<>();
            int size2 = matching.size();
            int i6 = 0;
            while (i6 < size2) {
                Object item = matching.get(i6);
                i6++;
                if (StringsKt.startsWith(((CustomEmoji) item).shortcode.toLowerCase(Locale.ROOT), lowered, false)) {
                    prefixed.add(item);
                    continue;
                }
                others.add(item);
            }
            // At most 8 suggestions. For "sm", "smile" is listed before "big_smile" even when it
            // came later in the candidate list.
            suggestions = CollectionsKt.take(CollectionsKt.plus(prefixed, others), 8);
        }
        MutableStateFlow emojiSuggested = this.emojiSuggested;
        emojiSuggested.getClass();
        emojiSuggested.setValue(suggestions);
    }

    /**
     * Uses the quoted note's id when the repository has it, otherwise the raw quoteTo argument,
     * which may be null.
     */
    public final String currentNoteId() {
        FeedNote note = loadQuotedNote();
        if (note != null) {
            String id = note.getId();
            if (id != null) {
                return id;
            }
        }
        return quoteToId;
    }

    /**
     * Only a repository lookup. Returns null when there is no quote target or the note is not
     * cached.
     */
    public final FeedNote loadQuotedNote() {
        String quoteTo = this.quoteToId;
        if (quoteTo != null) {
            return noteRepository.findNote(quoteTo);
        }
        return null;
    }

    /**
     * Shows an error message and clears the posting flag; once the screen is cleared, also shows it as a toast.
     */
    public final void showError(String message) {
        MutableStateFlow errors = errorMessageState;
        errors.getClass();
        errors.setValue(message);
        this.posting = false;
        // After onCleared nothing observes errorMessageFlow, so the message is also shown as a
        // toast.
        if (cleared) {
            toastManager.show(message, ToastTone.ERROR, null);
        }
    }

    /**
     * Persists the current text as a draft. Skips blank text.
     */
    public final void saveDraft() {
        // Cleared before the blank check, so a blank text also ends the pending autosave state and
        // flushDraft will not retry it.
        dirty = false;
        String text = (String) textState.getValue();
        if (StringsKt.isBlank(text)) {
            return;
        }
        Object companion = Draft.Companion;
        // Mentions are encoded here and expanded again by the constructor when the draft is
        // reopened.
        String content = MentionSupport.encode(this, text);
        String noteId = currentNoteId();
        String draftKey = this.draftKey;
        String replyTo = this.replyToId;
        // Keyed by draftKey, so every save from this model targets the same draft id, linked to
        // the reply id and the quoted note id.
        Draft draft = new Draft(draftKey, content, "", replyTo, null, noteId, null, CollectionsKt.emptyList(), System.currentTimeMillis());
        draftRepoProvider.save(draft, false);
    }

    /**
     * Marks the text as changed and restarts the autosave job.
     */
    public final void scheduleAutosave() {
        dirty = true;
        Job job = this.autosaveJob;
        if (job != null) {
            job.cancel(null);
        }
        // Cancelling first leaves at most one pending autosave task at any time.
        this.autosaveJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ComposerTask(this, null, (byte) 0));
    }

    /**
     * The profile is read from the current profile snapshot. A null note clears both the quoted
     * note and its profile.
     */
    public final void setQuotedNote(FeedNote snap) {
        quotedNoteState.setValue(snap);
        FeedProfile profile = snap != null
                ? (FeedProfile) ((Map) accountSession.profiles.getValue()).get(snap.getPubkey())
                : null;
        quotedProfileState.setValue(profile);
    }

    /**
     * Unless posting, writes out a pending autosave and commits the stored draft.
     */
    public final void flushDraft() {
        if (!posting) {
            if (dirty) {
                // The pending autosave is cancelled so it cannot run after this synchronous save.
                Job job = this.autosaveJob;
                if (job != null) {
                    job.cancel(null);
                }
                saveDraft();
            }
            DraftService drafts = this.draftRepoProvider;
            drafts.getClass();
            String draftKey = this.draftKey;
            draftKey.getClass();
            // Commits only when the repository still lists this key as pending; otherwise there is
            // nothing left to commit.
            if (drafts.dirtyIds.contains(draftKey)) {
                Draft draft = drafts.findDraft(draftKey);
                if (draft != null) {
                    drafts.commit(draft, false);
                }
            }
        }
    }

    /** Whether the picker of the account's own media is open (the composer's "Pick from your media" button, ComposerButtonAction 3, sets it; a reading). */
    public final MutableStateFlow<Boolean> mediaPickerState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
