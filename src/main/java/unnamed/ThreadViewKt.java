/*
 * Renders a note thread screen: it takes the thread's root, ancestors, replies, linked notes and
 * engagement from a view model, works out which note is focused and which notes are shown, and
 * lays out the list plus several optional sheets. The one method first reads every view-model
 * value, then builds derived values in a fixed chain: the focused note, its placement under the
 * block list, the parent chain, the visible replies, the trust split, and finally the row, tree
 * and count views of the replies. Each derived value is rebuilt only when one of its change checks
 * is true or its slot still equals the empty marker; otherwise the slot's value is reused. Small
 * nullable holders drive the sheets and dialogs: each is drawn only while its holder is non-null,
 * and each gets a ThreadSheetDismiss callback built on that same holder. The accessor helpers cast
 * holder values, so the body can read them without repeating the casts.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldafen.data.model.BlockedPeople;
import com.jaldafen.data.model.EngagementDetails;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedThreadGrouping;
import com.jaldafen.data.model.ThreadReplyRows;
import com.jaldafen.data.model.ThreadReplyVisibility;
import com.jaldafen.data.model.TrustGate;
import com.jaldafen.relay.HavenConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members: the typed read helpers and the screen method.
 */
public abstract class ThreadViewKt {
    /**
     * Each helper reads getValue() and casts it to the type the caller expects; a holder that
     * carries another type fails with ClassCastException here at the read, not where the value was
     * stored.
     */
    public static final FeedNote noteOf(State an) {
        return (FeedNote) an.getValue();
    }

    public static final List ancestorsOf(State an) {
        return (List) an.getValue();
    }

    public static final String focusedIdOf(State an) {
        return (String) an.getValue();
    }

    /**
     * Unboxes the Boolean, so a holder carrying null would throw NullPointerException here; the
     * condensed holder created in the screen starts with a Boolean read from preferences.
     */
    public static final boolean condensedOf(State an) {
        return ((Boolean) an.getValue()).booleanValue();
    }

    public static final List repliesOf(State an) {
        return (List) an.getValue();
    }

    /**
     * Returns null when no URL is pending, which keeps the tapped-link sheet at the end of the
     * screen closed.
     */
    public static final String tappedUrlOf(State an) {
        return (String) an.getValue();
    }

    /**
     * blockedOf and trustedOf are applied to the holders built from viewModel.K and viewModel.L;
     * the screen passes the blocked set to every visibility filter and the trusted set to every
     * trust split.
     */
    public static final Set blockedOf(State an) {
        return (Set) an.getValue();
    }

    public static final Set trustedOf(State an) {
        return (Set) an.getValue();
    }

    /**
     * Draws the thread for destinationKey, the id the screen was opened with. changed and defaults
     * are bit flags from the caller: changed carries per-argument bits, and bit 0x80 of defaults
     * means no controller was passed, so one is resolved from the ViewModelStoreOwner. The
     * callbacks are forwarded to the list, the header and the sheets, and onBack also reaches the
     * dialog contents.
     */
    public static final void ThreadViewScreen(String destinationKey, Function1 onProfileClick, Function1 onReactionClick, Function1 onAuthorClick, Function1 onZapClick, Function1 onMenuAction, Function0 onBack, FeedController controller, Composer composer, int changed, int defaults) {
        FeedController viewModel = controller;
        composer.startRestartGroup(-1065312677);
        // Each parameter adds one of two values in its own three-bit group: the higher one when f
        // or h returns true for it, the lower one otherwise. Example: destinationKey adds 4 or 2,
        // onProfileClick 32 or 16, onBack 1048576 or 524288. The controller adds 8388608 only when
        // it was passed (defaults bit 0x80 clear) and its check returns true; otherwise it adds
        // 4194304.
        int dirty = changed | (composer.changed(destinationKey) ? 4 : 2) | (composer.changedInstance(onProfileClick) ? 32 : 16) | (composer.changedInstance(onReactionClick) ? 256 : 128) | (composer.changedInstance(onAuthorClick) ? 2048 : 1024)
                | (composer.changedInstance(onZapClick) ? 16384 : 8192) | (composer.changedInstance(onMenuAction) ? 131072 : 65536) | (composer.changedInstance(onBack) ? 1048576 : 524288)
                | ((defaults & 0x80) == 0 && ((changed & 0x1000000) == 0 ? composer.changed(controller) : composer.changedInstance(controller)) ? 8388608 : 4194304);
        // 0x492493 masks bit 0 plus the lower bit of every group, and 4793490 is those group bits
        // without bit 0. The second argument is therefore false only when every argument took its
        // lower value and bit 0 is clear; in that case the else branch calls U and the whole body
        // is skipped.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of changed is set and A() returns false, the earlier controller is kept,
            // and its change bits are cleared only if it was defaulted.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, the controller's group, so a defaulted view
                    // model never counts as a caller-supplied change in the checks below.
                    dirty &= 0xfe3fffff;
                }
            } else if ((defaults & 0x80) != 0) {
                // No view model was passed in: resolve it from the current ViewModelStoreOwner.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                // With no owner, the screen throws before any state is read, so the scope
                // registration at the end of the method is also skipped on that pass.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = ComposeCalls.hiltViewModelFactory(owner, owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null, composer);
                CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The view model is looked up by FeedController's class, with the factory and extras taken
                // from the same owner.
                viewModel = (FeedController) ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(FeedController.class), owner, null, factory, extras, composer);
                dirty &= 0xfe3fffff;
            }
            composer.endDefaults();
            // Every view-model field is turned into a holder through cd3.x before any derivation,
            // so later steps read these holders rather than the fields. The values from p and z
            // are typed State because only getValue is called on them.
            State noteState = SnapshotStateKt.collectAsState(viewModel.rootNote, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State ancestorsState = SnapshotStateKt.collectAsState(viewModel.threadNotes, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State repliesState = SnapshotStateKt.collectAsState(viewModel.replyNotes, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State linkedNotesState = SnapshotStateKt.collectAsState(viewModel.ancestors, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State threadState = SnapshotStateKt.collectAsState(viewModel.loading, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State loadingState = SnapshotStateKt.collectAsState(viewModel.error, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State loadMoreState = SnapshotStateKt.collectAsState(viewModel.refreshing, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State composerState = SnapshotStateKt.collectAsState(viewModel.threadLoaded, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State statusState = SnapshotStateKt.collectAsState(viewModel.sending, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State engagementState = SnapshotStateKt.collectAsState(viewModel.replyTarget, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State replyEngagementState = SnapshotStateKt.collectAsState(viewModel.subscriptions, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State profilesState = SnapshotStateKt.collectAsState(viewModel.profiles, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State engagementRequestsState = SnapshotStateKt.collectAsState(viewModel.reactionsFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            AppColors colorSet = (AppColors) composer.consume(AppTheme.localColors);
            // channels comes from o55.a(0, 3) and is shared by the list content and the three
            // scroll-related effects below, several of which list it in their change checks.
            LazyListState channels = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object scopeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is created only when the slot read back equals the empty marker;
            // createCompositionCoroutineScope's result is then stored with l0. Every slot below follows this same pattern.
            if (scopeSlot == empty) {
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // density and context are not used in this method's own logic; they are handed to the
            // list content dz6.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            Object focusedIdSlot = composer.rememberedValue();
            // The focused id is seeded from destinationKey only while the slot is empty, so a
            // later pass does not reseed it. Comparing it with destinationKey later tells whether
            // focus has moved away from the opened note.
            if (focusedIdSlot == empty) {
                focusedIdSlot = SnapshotStateKt.mutableStateOf(destinationKey, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedIdSlot);
            }
            MutableState focusedIdState = (MutableState) focusedIdSlot;
            Object preferencesSlot = composer.rememberedValue();
            if (preferencesSlot == empty) {
                // Mode 0 is Context.MODE_PRIVATE. The preferences object is fetched once, then
                // used to seed the condensed flag and passed to the header content.
                preferencesSlot = context.getSharedPreferences("thread_view", 0);
                composer.updateRememberedValue(preferencesSlot);
            }
            SharedPreferences preferences = (SharedPreferences) preferencesSlot;
            Object condensedSlot = composer.rememberedValue();
            if (condensedSlot == empty) {
                // Condensed mode is off when the key has never been written.
                condensedSlot = SnapshotStateKt.mutableStateOf(Boolean.valueOf(preferences.getBoolean("condensedReplies", false)), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(condensedSlot);
            }
            MutableState condensedState = (MutableState) condensedSlot;
            FeedNote rootNote = noteOf(noteState);
            List ancestors = ancestorsOf(ancestorsState);
            List replies = repliesOf(repliesState);
            // The load effect is rebuilt when any of the three holders changes or the view model
            // check is true; q08.q receives the current root, ancestors and replies along with it.
            boolean statesChanged = composer.changed(noteState) | composer.changed(ancestorsState) | composer.changed(repliesState);
            int viewModelFlags = dirty & 0x1c00000 ^ 0xc00000;
            boolean viewModelChanged;
            // True when the controller group after the xor exceeds 8388608 and h(viewModel) holds,
            // or when bits 22 and 23 equal 8388608, the value set when the controller was passed
            // and its check returned true.
            if ((viewModelFlags <= 8388608 || !composer.changedInstance(viewModel)) && (dirty & 0xc00000) != 8388608) {
                viewModelChanged = false;
            } else {
                viewModelChanged = true;
            }
            boolean loadChanged = statesChanged | viewModelChanged;
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                // Both effects are ez6 over the same holders and differ only in the final byte: 0
                // here and 1 for the engagement effect below.
                loadEffect = new ThreadLoadEffect(viewModel, noteState, ancestorsState, repliesState, null, (byte) 0);
                composer.updateRememberedValue(loadEffect);
            }
            EffectsKt.LaunchedEffect(rootNote, ancestors, replies, (Function2) loadEffect, composer, 0);
            // These four values go to q08.r as keys together with the engagement effect. Unlike
            // the load keys, they include the current engagement request map.
            Object[] engagementKeys = {noteOf(noteState), ancestorsOf(ancestorsState), repliesOf(repliesState), (Map) engagementRequestsState.getValue()};
            boolean keyStatesChanged = composer.changed(noteState) | composer.changed(ancestorsState) | composer.changed(repliesState);
            boolean viewModelChangedAgain;
            if ((viewModelFlags <= 8388608 || !composer.changedInstance(viewModel)) && (dirty & 0xc00000) != 8388608) {
                viewModelChangedAgain = false;
            } else {
                viewModelChangedAgain = true;
            }
            boolean engagementChanged = viewModelChangedAgain | keyStatesChanged;
            Object engagementEffect = composer.rememberedValue();
            if (engagementChanged || engagementEffect == empty) {
                engagementEffect = new ThreadLoadEffect(viewModel, noteState, ancestorsState, repliesState, null, (byte) 1);
                composer.updateRememberedValue(engagementEffect);
            }
            EffectsKt.LaunchedEffect(engagementKeys, (Function2) engagementEffect, composer, 0);
            // The holders from here on start as null, and each drives an optional sheet or dialog
            // further down that is drawn only while the holder is non-null.
            Object engagementSheetSlot = composer.rememberedValue();
            if (engagementSheetSlot == empty) {
                engagementSheetSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(engagementSheetSlot);
            }
            MutableState engagementSheetState = (MutableState) engagementSheetSlot;
            Object shareNoteSlot = composer.rememberedValue();
            if (shareNoteSlot == empty) {
                shareNoteSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(shareNoteSlot);
            }
            MutableState shareNoteState = (MutableState) shareNoteSlot;
            Object zapTargetSlot = composer.rememberedValue();
            if (zapTargetSlot == empty) {
                zapTargetSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(zapTargetSlot);
            }
            MutableState zapTargetState = (MutableState) zapTargetSlot;
            // zapSheetState is passed to the zap-amount sheet (b22.h). The second sheet state,
            // bottomSheetState, goes to jp0.b.
            SheetState zapSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            Object pollSlot = composer.rememberedValue();
            if (pollSlot == empty) {
                pollSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pollSlot);
            }
            MutableState pollState = (MutableState) pollSlot;
            Object pollTwoSlot = composer.rememberedValue();
            if (pollTwoSlot == empty) {
                pollTwoSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pollTwoSlot);
            }
            MutableState pollStateTwo = (MutableState) pollTwoSlot;
            Object urlTapSlot = composer.rememberedValue();
            if (urlTapSlot == empty) {
                // onUrlTap is an ne6 built on pollStateTwo, and the screen later reads
                // pollStateTwo as the tapped URL, so the tap handler and the link sheet share this
                // holder.
                urlTapSlot = new UrlTapSetter(pollStateTwo, (byte) 10);
                composer.updateRememberedValue(urlTapSlot);
            }
            Function1 onUrlTap = (Function1) urlTapSlot;
            SheetState bottomSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            Object zapSlot = composer.rememberedValue();
            if (zapSlot == empty) {
                zapSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(zapSlot);
            }
            MutableState zapState2 = (MutableState) zapSlot;
            Object zapTwoSlot = composer.rememberedValue();
            if (zapTwoSlot == empty) {
                zapTwoSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(zapTwoSlot);
            }
            MutableState zapStateTwo2 = (MutableState) zapTwoSlot;
            Object zapThreeSlot = composer.rememberedValue();
            if (zapThreeSlot == empty) {
                zapThreeSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(zapThreeSlot);
            }
            MutableState zapStateThree2 = (MutableState) zapThreeSlot;
            // pendingFlag holds the blocked set (read only through blockedOf) and relatedNotes
            // holds the trusted set (read only through trustedOf), whatever their names suggest.
            State pendingFlag = SnapshotStateKt.collectAsState(viewModel.authorProfiles, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State relatedNotes = SnapshotStateKt.collectAsState(viewModel.relatedNotes, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            Object[] saveableKeys = {destinationKey};
            Object expandedSlot = composer.rememberedValue();
            if (expandedSlot == empty) {
                expandedSlot = new ValueSupplier2((byte) 21);
                composer.updateRememberedValue(expandedSlot);
            }
            // pendingFlag2 is built by m53.L from a key array holding only destinationKey, with
            // ValueSupplier2 21 (a false Boolean state). It is read as a Boolean switch: false shows only trusted replies and linked
            // notes, and true adds the untrusted ones.
            MutableState pendingFlag2 = (MutableState) RememberSaveableKt.rememberSaveable(saveableKeys, (Function0) expandedSlot, composer, 48);
            String focusLookupId = focusedIdOf(focusedIdState);
            FeedNote focusLookupRoot = noteOf(noteState);
            List focusLookupReplies = repliesOf(repliesState);
            boolean focusLookupIdChanged = composer.changed(focusLookupId);
            boolean focusLookupChanged = composer.changed(focusLookupRoot) | focusLookupIdChanged | composer.changed(focusLookupReplies);
            Object focusedSlot = composer.rememberedValue();
            if (focusLookupChanged || focusedSlot == empty) {
                // While the focused id equals destinationKey, the root is the focused note.
                // Otherwise the first reply with that id wins, then the first ancestor, and if
                // neither matches, the root is used; so focusedNote is null only when the root is
                // null. Example: an id that is not loaded yet gives the root.
                if (!Intrinsics.areEqual(focusedIdOf(focusedIdState), destinationKey)) {
                    // Look the focused id up among the replies first, then the ancestors, else fall back to the root.
                    Iterator replyIterator = repliesOf(repliesState).iterator();
                    Object replyMatch;
                    do {
                        if (!replyIterator.hasNext()) {
                            replyMatch = null;
                            break;
                        }
                        replyMatch = replyIterator.next();
                    } while (!Intrinsics.areEqual(((FeedNote) replyMatch).getId(), focusedIdOf(focusedIdState)));
                    focusedSlot = (FeedNote) replyMatch;
                    if (focusedSlot == null) {
                        Iterator ancestorIterator = ancestorsOf(ancestorsState).iterator();
                        Object ancestorMatch;
                        do {
                            if (!ancestorIterator.hasNext()) {
                                ancestorMatch = null;
                                break;
                            }
                            ancestorMatch = ancestorIterator.next();
                        } while (!Intrinsics.areEqual(((FeedNote) ancestorMatch).getId(), focusedIdOf(focusedIdState)));
                        focusedSlot = (FeedNote) ancestorMatch;
                        if (focusedSlot == null) {
                            focusedSlot = noteOf(noteState);
                        }
                    }
                } else {
                    focusedSlot = noteOf(noteState);
                }
                composer.updateRememberedValue(focusedSlot);
            }
            FeedNote focusedNote = (FeedNote) focusedSlot;
            String placementId = focusedIdOf(focusedIdState);
            Set placementBlocked = blockedOf(pendingFlag);
            boolean placementChanged = composer.changed(focusedNote) | composer.changed(placementId) | composer.changed(placementBlocked);
            Object placementSlot = composer.rememberedValue();
            if (placementChanged || placementSlot == empty) {
                // The block list decides how the focused note is presented. A null focused note,
                // or a null answer from BlockedPeople, falls back to SHOWN.
                BlockedPeople.FocusedNote computedPlacement;
                if (focusedNote == null || (computedPlacement = BlockedPeople.INSTANCE.focusedNote(focusedNote.getPubkey(), Intrinsics.areEqual(focusedIdOf(focusedIdState), destinationKey),
                        blockedOf(pendingFlag))) == null) {
                    computedPlacement = BlockedPeople.FocusedNote.SHOWN;
                }
                placementSlot = computedPlacement;
                composer.updateRememberedValue(placementSlot);
            }
            BlockedPeople.FocusedNote placement = (BlockedPeople.FocusedNote) placementSlot;
            boolean focusedHidden;
            // Only PLACEHOLDER hides the focused note. focusedHidden then empties the replies and
            // linked notes and sets the hidden count to zero below.
            if (placement == BlockedPeople.FocusedNote.PLACEHOLDER) {
                focusedHidden = true;
            } else {
                focusedHidden = false;
            }
            boolean placementOrdinalChanged = composer.changed(placement.ordinal());
            int keyBits = dirty & 0xe;
            // keyBits == 4 means destinationKey's group took its higher value, so the redirect
            // effect is rebuilt for a new destination as well as for a new placement ordinal.
            boolean redirectChanged = placementOrdinalChanged | keyBits == 4;
            Object redirectSlot = composer.rememberedValue();
            if (redirectChanged || redirectSlot == empty) {
                // iz6 gets the placement, destinationKey and the focused-id holder, and q08.o runs
                // it with the placement as its key.
                redirectSlot = new FocusRedirectEffect(placement, destinationKey, focusedIdState, null);
                composer.updateRememberedValue(redirectSlot);
            }
            EffectsKt.LaunchedEffect(placement, (Function2) redirectSlot, composer, 0);
            String chainFocusId = focusedIdOf(focusedIdState);
            List chainAncestors = ancestorsOf(ancestorsState);
            List chainReplies = repliesOf(repliesState);
            FeedNote chainRoot = noteOf(noteState);
            boolean chainChanged = composer.changed(chainFocusId) | composer.changed(chainAncestors) | composer.changed(chainReplies) | composer.changed(chainRoot);
            Object chainSlot = composer.rememberedValue();
            if (chainChanged || chainSlot == empty) {
                List computedChain;
                // While focus is on the opened note, the chain is simply the loaded ancestors.
                // After focus moves, the chain is rebuilt by walking parent ids through all known
                // notes.
                if (!Intrinsics.areEqual(focusedIdOf(focusedIdState), destinationKey)) {
                    ArrayList parents = new ArrayList<>();
                    computedChain = parents;
                    // allNotes is built by H0 from the ancestors, the root and the replies in that
                    // order. Each search below stops at the first id match, so on duplicate ids
                    // the earliest entry in that order is used.
                    List allNotes = CollectionsKt.plus(CollectionsKt.plus(ancestorsOf(ancestorsState), CollectionsKt.listOfNotNull(noteOf(noteState))), repliesOf(repliesState));
                    int noteCount = allNotes.size();
                    int noteIndex = 0;
                    Object focusedMatch;
                    do {
                        if (noteIndex >= noteCount) {
                            focusedMatch = null;
                            break;
                        }
                        focusedMatch = allNotes.get(noteIndex);
                        noteIndex++;
                    } while (!Intrinsics.areEqual(((FeedNote) focusedMatch).getId(), focusedIdOf(focusedIdState)));
                    FeedNote focusedEntry = (FeedNote) focusedMatch;
                    String parentEventId;
                    // If the focused id matches no known note, parentEventId stays null and the
                    // chain is empty.
                    if (focusedEntry != null) {
                        parentEventId = focusedEntry.getParentEventId();
                    } else {
                        parentEventId = null;
                    }
                    // Walk up the parent ids, prepending each known parent to the chain.
                    FeedNote parent;
                    // Each parent found is inserted at index 0, so the chain ends up oldest first.
                    // Example: focus on C, whose parent is B, whose parent is A: the list goes [B]
                    // then [A, B]. The walk stops at a note with no parent id or at the first
                    // parent id not among the loaded notes.
                    for (; parentEventId != null; parentEventId = parent.getParentEventId()) {
                        int parentCount = allNotes.size();
                        int parentIndex = 0;
                        Object parentMatch;
                        do {
                            if (parentIndex >= parentCount) {
                                parentMatch = null;
                                break;
                            }
                            parentMatch = allNotes.get(parentIndex);
                            parentIndex++;
                        } while (!Intrinsics.areEqual(((FeedNote) parentMatch).getId(), parentEventId));
                        parent = (FeedNote) parentMatch;
                        if (parent == null) {
                            break;
                        }
                        parents.add(0, parent);
                    }
                } else {
                    computedChain = ancestorsOf(ancestorsState);
                }
                chainSlot = computedChain;
                composer.updateRememberedValue(chainSlot);
            }
            List chain = (List) chainSlot;
            Set chainBlocked = blockedOf(pendingFlag);
            boolean chainListChanged = composer.changed(chain);
            boolean visibleChanged = composer.changed(chainBlocked) | chainListChanged;
            Object visibleSlot = composer.rememberedValue();
            if (visibleChanged || visibleSlot == empty) {
                // The chain is filtered by the block list through visibleNotes with a ValueFormatter
                // selector. This filtered chain is what the list draws above the focused note, and
                // its size sets leadingItems.
                visibleSlot = BlockedPeople.INSTANCE.visibleNotes(chain, blockedOf(pendingFlag), (Function1) new ValueFormatter((byte) 8));
                composer.updateRememberedValue(visibleSlot);
            }
            List visibleChain = (List) visibleSlot;
            String effectiveEventId;
            // effectiveEventId is the id that direct replies must point to. It falls back to
            // destinationKey when there is no focused note or the note returns a null effective
            // id.
            if (focusedNote == null || (effectiveEventId = focusedNote.getEffectiveEventId()) == null) {
                effectiveEventId = destinationKey;
            }
            List shownRepliesKey = repliesOf(repliesState);
            List shownAncestorsKey = ancestorsOf(ancestorsState);
            FeedNote shownRootKey = noteOf(noteState);
            Set shownBlockedKey = blockedOf(pendingFlag);
            boolean shownChanged = composer.changed(effectiveEventId) | composer.changed(shownRepliesKey) | composer.changed(shownAncestorsKey) | composer.changed(shownRootKey) | composer.changed(shownBlockedKey);
            Object shownSlot = composer.rememberedValue();
            if (shownChanged || shownSlot == empty) {
                List knownNotes = CollectionsKt.plus(CollectionsKt.plus(ancestorsOf(ancestorsState), CollectionsKt.listOfNotNull(noteOf(noteState))), repliesOf(repliesState));
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(knownNotes, 10));
                // The map capacity never goes below 16.
                int mapCapacity = capacity < 16 ? 16 : capacity;
                Map notesById = new LinkedHashMap<>(mapCapacity);
                int knownCount = knownNotes.size();
                int knownIndex = 0;
                while (knownIndex < knownCount) {
                    Object knownNote = knownNotes.get(knownIndex);
                    knownIndex++;
                    // put replaces on an equal id, so when a reply repeats an ancestor or root id,
                    // the later entry (the reply) is the one kept in notesById.
                    notesById.put(((FeedNote) knownNote).getId(), knownNote);
                }
                // shown receives effectiveEventId, all replies and a wm5 built from the blocked
                // holder, this id map and the view model; the map is rebuilt whenever any of its
                // source lists changes.
                shownSlot = ThreadReplyVisibility.INSTANCE.shown(effectiveEventId, repliesOf(repliesState),
                        new ThreadNoteAction(pendingFlag, notesById, viewModel, (byte) 11));
                composer.updateRememberedValue(shownSlot);
            }
            List threadReplies = (List) shownSlot;
            FeedNote authorNote = noteOf(noteState);
            String rootAuthor = authorNote != null ? authorNote.getPubkey() : null;
            String focusedAuthor = focusedNote != null ? focusedNote.getPubkey() : null;
            boolean rootAuthorChanged = composer.changed(rootAuthor);
            boolean authorsChanged = composer.changed(focusedAuthor) | rootAuthorChanged;
            Object exemptSlot = composer.rememberedValue();
            if (authorsChanged || exemptSlot == empty) {
                // Own key, root author and focused author are never hidden by the trust filter.
                String ownPubkey = viewModel.relayPool.ownerPubkey();
                // An empty own key becomes null, so an empty string never enters the exempt set as
                // a pubkey.
                String ownKey = ownPubkey.length() == 0 ? null : ownPubkey;
                FeedNote currentRoot = noteOf(noteState);
                exemptSlot = SetsKt.setOfNotNull(new String[]{ownKey, currentRoot != null ? currentRoot.getPubkey() : null,
                        focusedNote != null ? focusedNote.getPubkey() : null});
                composer.updateRememberedValue(exemptSlot);
            }
            Set exemptPubkeys = (Set) exemptSlot;
            Set trustedKey = trustedOf(relatedNotes);
            boolean threadRepliesChanged = composer.changed(threadReplies);
            boolean splitChanged = composer.changed(trustedKey) | threadRepliesChanged | composer.changed(exemptPubkeys);
            Object splitSlot = composer.rememberedValue();
            if (splitChanged || splitSlot == empty) {
                // splitThread divides the shown replies into a trusted part (n) and an untrusted
                // part (o), given the trusted set and the exempt keys.
                splitSlot = TrustGate.INSTANCE.splitThread(threadReplies, trustedOf(relatedNotes), exemptPubkeys);
                composer.updateRememberedValue(splitSlot);
            }
            Pair threadSplit = (Pair) splitSlot;
            List trustedReplies = (List) threadSplit.getFirst();
            List untrustedReplies = (List) threadSplit.getSecond();
            // emptyList is the single empty list used for every nothing-to-show case below.
            List emptyList = CollectionsKt.emptyList();
            // With the focused note hidden, no replies are shown. With the switch off, only
            // trusted replies are shown. With it on, threadReplies keeps every shown reply,
            // trusted and untrusted.
            if (focusedHidden) {
                threadReplies = emptyList;
            } else if (!(Boolean) pendingFlag2.getValue()) {
                threadReplies = trustedReplies;
            }
            List linkedNotes = (List) linkedNotesState.getValue();
            Set linkedBlocked = blockedOf(pendingFlag);
            Set linkedTrusted = trustedOf(relatedNotes);
            boolean linkedChanged = composer.changed(linkedNotes) | composer.changed(linkedBlocked) | composer.changed(focusedHidden) | composer.changed(linkedTrusted) | composer.changed(exemptPubkeys);
            Object linkedSlot = composer.rememberedValue();
            if (linkedChanged || linkedSlot == empty) {
                Pair computedSplit;
                if (focusedHidden) {
                    // With the focused note hidden, both halves are emptyList, so no linked notes
                    // appear and none count as hidden.
                    computedSplit = new Pair(emptyList, emptyList);
                } else {
                    computedSplit = TrustGate.INSTANCE.split(BlockedPeople.INSTANCE.visibleNotes((List) linkedNotesState.getValue(), blockedOf(pendingFlag),
                            (Function1) new ValueFormatter((byte) 9)), trustedOf(relatedNotes), exemptPubkeys, (Function1) new ValueFormatter((byte) 10));
                }
                linkedSlot = computedSplit;
                composer.updateRememberedValue(linkedSlot);
            }
            Pair linkedSplit = (Pair) linkedSlot;
            List trustedLinked = (List) linkedSplit.getFirst();
            List untrustedLinked = (List) linkedSplit.getSecond();
            // Untrusted linked notes are appended after the trusted ones, and only while the
            // switch is on.
            List shownLinked = ((Boolean) pendingFlag2.getValue()).booleanValue() ? CollectionsKt.plus(trustedLinked, untrustedLinked) : trustedLinked;
            // Example: 2 untrusted replies and 1 untrusted linked note give 3. The count is
            // computed the same way whether or not the switch currently shows them.
            int hiddenCount = focusedHidden ? 0 : untrustedReplies.size() + untrustedLinked.size();
            boolean directChanged = composer.changed(effectiveEventId) | composer.changed(threadReplies);
            Object directSlot = composer.rememberedValue();
            if (directChanged || directSlot == empty) {
                ArrayList directReplies = new ArrayList<>();
                Iterator candidateIterator = threadReplies.iterator();
                while (candidateIterator.hasNext()) {
                    Object candidate = candidateIterator.next();
                    // Only replies whose parent id matches effectiveEventId count as direct, and
                    // deeper replies are left out. The result is passed to CollectionsKt.sortedWith with RecordComparator 19 (oldest first).
                    if (Intrinsics.areEqual(((FeedNote) candidate).getParentEventId(), effectiveEventId)) {
                        directReplies.add(candidate);
                    }
                }
                directSlot = CollectionsKt.sortedWith(directReplies, new RecordComparator((byte) 19));
                composer.updateRememberedValue(directSlot);
            }
            List sortedDirectReplies = (List) directSlot;
            boolean condensedForRows = condensedOf(condensedState);
            boolean rowKeysChanged = composer.changed(effectiveEventId) | composer.changed(threadReplies);
            boolean rowsChanged = composer.changed(condensedForRows) | rowKeysChanged;
            Object rowsSlot = composer.rememberedValue();
            if (rowsChanged || rowsSlot == empty) {
                // Rows are built only in expanded mode and the tree only in condensed mode, so the
                // one not in use is always emptyList.
                if (condensedOf(condensedState)) {
                    rowsSlot = emptyList;
                } else {
                    rowsSlot = ThreadReplyRows.INSTANCE.build(effectiveEventId, threadReplies);
                }
                composer.updateRememberedValue(rowsSlot);
            }
            List replyRows = (List) rowsSlot;
            boolean condensedForTree = condensedOf(condensedState);
            boolean treeKeysChanged = composer.changed(effectiveEventId) | composer.changed(threadReplies);
            boolean treeChanged = composer.changed(condensedForTree) | treeKeysChanged;
            Object treeSlot = composer.rememberedValue();
            if (treeChanged || treeSlot == empty) {
                if (condensedOf(condensedState)) {
                    treeSlot = FeedThreadGrouping.INSTANCE.replyTree(effectiveEventId, threadReplies);
                } else {
                    treeSlot = emptyList;
                }
                composer.updateRememberedValue(treeSlot);
            }
            List replyTree = (List) treeSlot;
            boolean condensedForCounts = condensedOf(condensedState);
            boolean countKeysChanged = composer.changed(threadReplies);
            boolean countsChanged = composer.changed(condensedForCounts) | countKeysChanged;
            Object countsSlot = composer.rememberedValue();
            if (countsChanged || countsSlot == empty) {
                // Reply counts are computed only in condensed mode; in expanded mode MapsKt.emptyMap() is used
                // instead.
                countsSlot = condensedOf(condensedState) ? ThreadReplyRows.INSTANCE.replyCounts(threadReplies) : MapsKt.emptyMap();
                composer.updateRememberedValue(countsSlot);
            }
            Map replyCounts = (Map) countsSlot;
            String focusKey = focusedIdOf(focusedIdState);
            // The focus effect ek1 is rebuilt when the focused note, the view model or
            // destinationKey changes, and q08.o runs it with the focused id as its key.
            boolean focusEffectChanged = composer.changed(focusedNote) | (viewModelFlags > 8388608 && composer.changedInstance(viewModel) || (dirty & 0xc00000) == 8388608) | keyBits == 4;
            Object focusEffect = composer.rememberedValue();
            if (focusEffectChanged || focusEffect == empty) {
                focusEffect = new FocusFetchEffect(focusedNote, viewModel, destinationKey, focusedIdState, null, (byte) 17);
                composer.updateRememberedValue(focusEffect);
            }
            EffectsKt.LaunchedEffect(focusKey, (Function2) focusEffect, composer, 0);
            int loadMoreRows;
            // One extra leading row is counted for loading more, and only while more can load and
            // no load is running.
            if ((Boolean) loadMoreState.getValue() && !(Boolean) loadingState.getValue()) {
                loadMoreRows = 1;
            } else {
                loadMoreRows = 0;
            }
            // Number of list items shown above the focused note.
            int leadingItems;
            // While loading, a root that has a parent gives 1, and otherwise 0. When not loading,
            // with a visible chain of 3 and loadMoreRows 1, condensed mode gives 2 and expanded
            // mode gives 4.
            if ((Boolean) loadingState.getValue()) {
                FeedNote loadingRoot = noteOf(noteState);
                if ((loadingRoot != null ? loadingRoot.getParentEventId() : null) != null) {
                    leadingItems = 1;
                } else {
                    leadingItems = 0;
                }
            } else if (condensedOf(condensedState)) {
                leadingItems = (!visibleChain.isEmpty() ? 1 : 0) + loadMoreRows;
            } else {
                leadingItems = visibleChain.size() + loadMoreRows;
            }
            androidx.compose.runtime.State leadingItemsState = SnapshotStateKt.rememberUpdatedState(leadingItems, composer, 0);
            Object scrollIndexSlot = composer.rememberedValue();
            if (scrollIndexSlot == empty) {
                // scrollIndexState is built once by j69.b from a zo1 over channels. It is read as
                // an int in the scroll keys and also passed to the list.
                scrollIndexSlot = SnapshotStateKt.derivedStateOf(new FirstVisibleIndex(channels, (byte) 14));
                composer.updateRememberedValue(scrollIndexSlot);
            }
            State scrollIndexState = (State) scrollIndexSlot;
            Object scrollDoneSlot = composer.rememberedValue();
            if (scrollDoneSlot == empty) {
                scrollDoneSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(scrollDoneSlot);
            }
            // initialScrollDone starts false and is shared by the channels effect, the scroll
            // effect, the focus-scroll effect and the list content.
            MutableState initialScrollDone = (MutableState) scrollDoneSlot;
            boolean channelsChanged = composer.changed(channels);
            Object channelsEffect = composer.rememberedValue();
            if (channelsChanged || channelsEffect == empty) {
                channelsEffect = new ThreadScrollReset(channels, initialScrollDone, null, (byte) 0);
                composer.updateRememberedValue(channelsEffect);
            }
            EffectsKt.LaunchedEffect(channels, (Function2) channelsEffect, composer, 0);
            Object scrollPendingSlot = composer.rememberedValue();
            if (scrollPendingSlot == empty) {
                scrollPendingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(scrollPendingSlot);
            }
            MutableState scrollPending = (MutableState) scrollPendingSlot;
            Boolean loading = (Boolean) loadingState.getValue();
            // The scroll keys include loading, leadingItems, the scroll index and whether the root
            // exists. The f83 effect itself is rebuilt only when the loading or root holder,
            // leadingItems or channels changes.
            Object[] scrollKeys = {loading, leadingItems, ((Number) scrollIndexState.getValue()).intValue(), noteOf(noteState) != null};
            boolean scrollChanged = composer.changed(loadingState) | composer.changed(noteState) | composer.changed(leadingItems) | composer.changed(channels);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new InitialScrollEffect(leadingItems, initialScrollDone, loadingState, noteState, channels, scrollPending, null);
                composer.updateRememberedValue(scrollEffect);
            }
            EffectsKt.LaunchedEffect(scrollKeys, (Function2) scrollEffect, composer, 0);
            String scrollFocusKey = focusedIdOf(focusedIdState);
            boolean focusScrollChanged = composer.changed(leadingItemsState) | composer.changed(channels);
            Object focusScrollEffect = composer.rememberedValue();
            if (focusScrollChanged || focusScrollEffect == empty) {
                // The focus-scroll effect gets leadingItemsState rather than the int, and q08.o
                // runs it with the focused id as its key.
                focusScrollEffect = new FocusScrollEffect(channels, initialScrollDone, leadingItemsState, null, (byte) 20);
                composer.updateRememberedValue(focusScrollEffect);
            }
            EffectsKt.LaunchedEffect(scrollFocusKey, (Function2) focusScrollEffect, composer, 0);
            // This is the first of three note overlays: while zapState2 holds a note, my8.a shows
            // a wy6 body built with the view model, that note, the focused note and onBack. As
            // with every branch below, both branches call b0 with distinct keys and then s, so the
            // calls stay paired whichever branch runs.
            FeedNote firstSheetNote = (FeedNote) zapState2.getValue();
            if (firstSheetNote == null) {
                composer.startReplaceGroup(-1202625301);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1202625300);
                long containerColor = AppColors.cardBackground();
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ThreadSheetDismiss(zapState2, (byte) 6);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                ThreadDialogContent sheetContent = new ThreadDialogContent(viewModel, firstSheetNote, focusedNote, onBack, zapState2, (byte) 0);
                ComposeCalls.alertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(-125113148, true, sheetContent, composer, 54), null, ComposableLambdaKt.rememberComposableLambda(-524619578, true, new ThreadDialogDismiss(zapState2, (byte) 3), composer, 54), ThreadDialogTexts.muteTitle,
                        ThreadDialogTexts.muteText, null, containerColor, 0L, 0L, 0L, null, composer, 1772598, 16020);
                composer.endReplaceGroup();
            }
            // The second overlay is drawn only while zapStateTwo2 holds a note. Its body is a uy6
            // built with the view model and that note, not the focused note.
            FeedNote secondSheetNote = (FeedNote) zapStateTwo2.getValue();
            if (secondSheetNote == null) {
                composer.startReplaceGroup(-1201656055);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1201656054);
                long containerColor = AppColors.cardBackground();
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ThreadSheetDismiss(zapStateTwo2, (byte) 5);
                    composer.updateRememberedValue(dismissSlot);
                }
                ComposeCalls.alertDialog((Function0) dismissSlot, ComposableLambdaKt.rememberComposableLambda(1874019067, true, new ThreadNoteConfirm(viewModel, secondSheetNote, zapStateTwo2, (byte) 1), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(200429181, true, new ThreadDialogDismiss(zapStateTwo2, (byte) 4), composer, 54), ThreadDialogTexts.reportTitle, ThreadDialogTexts.reportText, null, containerColor, 0L, 0L, 0L, null, composer,
                        1772598, 16020);
                composer.endReplaceGroup();
            }
            FeedNote dialogNote = (FeedNote) zapStateThree2.getValue();
            if (dialogNote == null) {
                composer.startReplaceGroup(-1200610115);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1200610114);
                // (dirty & 0x380000) == 1048576 tests onBack's group for its higher value, so the
                // dialog content is rebuilt when onBack, the view model, the dialog note or the
                // focused note changes.
                boolean dialogChanged = (dirty & 0x380000) == 1048576
                        | ((viewModelFlags > 8388608 && composer.changedInstance(viewModel) || (dirty & 0xc00000) == 8388608) | composer.changed(dialogNote) | composer.changed(focusedNote));
                Object contentSlot = composer.rememberedValue();
                Object dialogContent;
                if (!dialogChanged && contentSlot != empty) {
                    dialogContent = contentSlot;
                } else {
                    dialogContent = new ThreadDialogContent(viewModel, dialogNote, focusedNote, onBack, zapStateThree2, (byte) 1);
                    composer.updateRememberedValue(dialogContent);
                }
                Function2 htmlContent = (Function2) dialogContent;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ThreadSheetDismiss(zapStateThree2, (byte) 12);
                    composer.updateRememberedValue(dismissSlot);
                }
                ThreadSheets.noteDialog(htmlContent, (Function0) dismissSlot, composer, 48);
                composer.endReplaceGroup();
            }
            // The main layout gets the header content (uo0, which holds the preferences, the
            // condensed holder and the zap callback) and the body dz6, which receives nearly every
            // holder and derived list above. State the list needs reaches it only through this
            // argument list. It is material3's Scaffold (a73.b): its other slots (bottom bar, snackbar
            // host, button, colours, insets) stay at their defaults.
            ComposeCalls.scaffold(ComposableLambdaKt.rememberComposableLambda(-497427262, true, new ThreadTopBar(onBack, preferences, focusedHidden, focusedNote, onZapClick, condensedState, colorSet, pollState), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(1007294041, true,
                    new ThreadBody(focusedNote, viewModel, threadState, colorSet, statusState, channels, loadingState, noteState, loadMoreRows, visibleChain, profilesState, onProfileClick, engagementRequestsState, replyEngagementState, onAuthorClick,
                    onZapClick, onMenuAction, focusedHidden, engagementState, onReactionClick, context, composerState, sortedDirectReplies, hiddenCount, replyTree, replyCounts, replyRows, pendingFlag2, shownLinked, density,
                    condensedState, onUrlTap, initialScrollDone, focusedIdState, engagementSheetState, pollState, zapStateThree2, zapStateTwo2, zapState2, shareNoteState, zapTargetState, scrollIndexState),
                    composer, 54), composer);
            EngagementSheet engagementSheet = (EngagementSheet) engagementSheetState.getValue();
            if (engagementSheet == null) {
                composer.startReplaceGroup(-1180793706);
                composer.endReplaceGroup();
            } else {
                // engagementSheet.targetId is the target id, and engagementSheet.kind selects which
                // list is shown by its ordinal.
                String targetId = engagementSheet.targetId;
                composer.startReplaceGroup(-1180793705);
                // Without a target id the sheet shows the engagement of the thread itself.
                EngagementDetails details;
                if (targetId == null) {
                    details = (EngagementDetails) engagementState.getValue();
                } else {
                    details = (EngagementDetails) ((Map) replyEngagementState.getValue()).get(targetId);
                }
                if (targetId != null) {
                    composer.startReplaceGroup(-1502987393);
                    // For a reply target, px5 is rebuilt when the details object or the view model
                    // changes, and it runs with the sheet value as its key. The thread-level sheet
                    // skips this effect.
                    boolean detailsChanged = composer.changedInstance(details) | (viewModelFlags > 8388608 && composer.changedInstance(viewModel) || (dirty & 0xc00000) == 8388608);
                    Object detailsEffect = composer.rememberedValue();
                    if (detailsChanged || detailsEffect == empty) {
                        detailsEffect = new EngagementProfilesEffect(details, viewModel, null, (byte) 15);
                        composer.updateRememberedValue(detailsEffect);
                    }
                    EffectsKt.LaunchedEffect(engagementSheet, (Function2) detailsEffect, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1502892254);
                    composer.endReplaceGroup();
                }
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ThreadSheetDismiss(engagementSheetState, (byte) 14);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                FeedNote targetNote;
                String pubkey;
                // sheetExempt is built by Q from exemptPubkeys and the target note's author, which
                // is null when there is no target id or viewModel.h finds no note for it.
                if (targetId != null && (targetNote = viewModel.findNoteById(targetId)) != null) {
                    pubkey = targetNote.getPubkey();
                } else {
                    pubkey = null;
                }
                LinkedHashSet sheetExempt = (LinkedHashSet) kotlin.collections.SetsKt.plus(exemptPubkeys, (Iterable) CollectionsKt.listOf(pubkey));
                // Ordinal 0 lists reactions, 1 lists zaps and 2 lists reposts, and a missing
                // details object or list falls back to emptyList. Any other ordinal throws
                // NoWhenBranchMatchedException, which skips the sheets that follow and the scope registration at
                // the end.
                int ordinal = engagementSheet.kind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.startReplaceGroup(-741210525);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(-741185363);
                        List reposts;
                        if (details == null || (reposts = details.getReposts()) == null) {
                            reposts = emptyList;
                        }
                        ThreadSheets.repostsSheet(reposts, (Map) profilesState.getValue(), onProfileClick, onDismiss, null, null, trustedOf(relatedNotes), sheetExempt, blockedOf(pendingFlag), composer,
                                dirty << 3 & 0x380 | 0xc00, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-741197179);
                        List zaps;
                        if (details == null || (zaps = details.getZaps()) == null) {
                            zaps = emptyList;
                        }
                        ThreadSheets.zapsSheet(zaps, (Map) profilesState.getValue(), onProfileClick, onDismiss, trustedOf(relatedNotes), sheetExempt, blockedOf(pendingFlag), composer, dirty << 3 & 0x380 | 0xc00);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-741209232);
                    List reactions;
                    if (details == null || (reactions = details.getReactions()) == null) {
                        reactions = emptyList;
                    }
                    ThreadSheets.reactionsSheet(reactions, (Map) profilesState.getValue(), onProfileClick, onDismiss, trustedOf(relatedNotes), sheetExempt, blockedOf(pendingFlag), composer,
                            dirty << 3 & 0x380 | 0xc00, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The note in shareNoteState opens an rm0.a sheet with two actions, one built on the
            // view model and one on the UriHandler read from CompositionLocalsKt.getLocalUriHandler(), and both are rebuilt when the note
            // changes.
            FeedNote profilePeek = (FeedNote) shareNoteState.getValue();
            if (profilePeek == null) {
                composer.startReplaceGroup(-1179229384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1179229383);
                SheetState peekSheet = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
                UriHandler linkHandler = (UriHandler) composer.consume(CompositionLocalsKt.getLocalUriHandler());
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ThreadSheetDismiss(shareNoteState, (byte) 15);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                boolean firstActionChanged = (viewModelFlags > 8388608 && composer.changedInstance(viewModel) || (dirty & 0xc00000) == 8388608) | composer.changed(profilePeek);
                Object firstActionSlot = composer.rememberedValue();
                if (firstActionChanged || firstActionSlot == empty) {
                    firstActionSlot = new ThreadNoteAction(viewModel, profilePeek, shareNoteState, (byte) 9);
                    composer.updateRememberedValue(firstActionSlot);
                }
                Function1 firstAction = (Function1) firstActionSlot;
                boolean secondActionChanged = composer.changed(linkHandler) | composer.changed(profilePeek);
                Object secondActionSlot = composer.rememberedValue();
                if (secondActionChanged || secondActionSlot == empty) {
                    secondActionSlot = new ThreadNoteAction(linkHandler, profilePeek, shareNoteState, (byte) 10);
                    composer.updateRememberedValue(secondActionSlot);
                }
                ThreadSheets.shareSheet(peekSheet, onDismiss, firstAction, (Function1) secondActionSlot, composer, 48, 0);
                composer.endReplaceGroup();
            }
            FeedNote zapTarget = (FeedNote) zapTargetState.getValue();
            if (zapTarget == null) {
                composer.startReplaceGroup(-1178567906);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1178567905);
                int defaultZapAmount = ((HavenConfig) viewModel.configRepository.getConfigFlow().getValue()).getDefaultZapAmount();
                // The zap sheet never starts below 1: a configured default of 0 or a negative
                // amount becomes 1.
                if (defaultZapAmount < 1) {
                    defaultZapAmount = 1;
                }
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ThreadSheetDismiss(zapTargetState, (byte) 2);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                boolean zapChanged = (viewModelFlags > 8388608 && composer.changedInstance(viewModel) || (dirty & 0xc00000) == 8388608) | composer.changed(zapTarget);
                Object sendSlot = composer.rememberedValue();
                if (zapChanged || sendSlot == empty) {
                    sendSlot = new ThreadNoteConfirm(viewModel, zapTarget, zapTargetState, (byte) 0);
                    composer.updateRememberedValue(sendSlot);
                }
                ThreadSheets.zapAmountSheet(zapSheetState, defaultZapAmount, onDismiss, (Function2) sendSlot, composer, 384);
                composer.endReplaceGroup();
            }
            FeedNote sourceNote = (FeedNote) pollState.getValue();
            if (sourceNote == null) {
                composer.startReplaceGroup(-1178121537);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1178121536);
                // jp0.b receives the view model's b, c and d fields directly rather than the view
                // model itself.
                FeedRepository noteStore = viewModel.noteRepository;
                NostrService account = viewModel.relayPool;
                ConfigStore2 settings = viewModel.configRepository;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ThreadSheetDismiss(pollState, (byte) 3);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                // (dirty & 0x70) == 32 is onProfileClick's higher value, so onOpenProfile is
                // rebuilt when that callback changes.
                boolean profileClickChanged = (dirty & 0x70) == 32;
                Object openSlot = composer.rememberedValue();
                if (profileClickChanged || openSlot == empty) {
                    openSlot = new ProfileOpenAction(onProfileClick, pollState, (byte) 5);
                    composer.updateRememberedValue(openSlot);
                }
                Function1 onOpenProfile = (Function1) openSlot;
                ThreadSheets.noteSheet(sourceNote, bottomSheetState, noteStore, account, settings, onDismiss, onOpenProfile, composer, 233984);
                composer.endReplaceGroup();
            }
            String urlTapped = tappedUrlOf(pollStateTwo);
            // While pollStateTwo holds a URL, eaa.H shows it, with onProfileClick passed through
            // and a dismiss callback built on the same holder.
            if (urlTapped == null) {
                composer.startReplaceGroup(-1177686638);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1177686637);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ThreadSheetDismiss(pollStateTwo, (byte) 4);
                    composer.updateRememberedValue(dismissSlot);
                }
                ThreadSheets.linkSheet(urlTapped, null, onProfileClick, (Function0) dismissSlot, composer, dirty << 3 & 0x380 | 0xc30);
                composer.endReplaceGroup();
            }
        } else {
            // On the skipped path only U is called, and no holder is read or effect run.
            composer.skipToGroupEnd();
        }
        // After either path, a vy6 carrying the same arguments, the possibly resolved view model
        // and the original flags is handed to the scope returned by t(), when t() returns one.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThreadViewRestart(destinationKey, onProfileClick, onReactionClick, onAuthorClick, onZapClick, onMenuAction, onBack, viewModel, changed, defaults));
        }
    }
}
