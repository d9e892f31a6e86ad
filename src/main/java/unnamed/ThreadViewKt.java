/*
 * Renders a note thread screen: it takes the thread's root, ancestors, replies, linked notes and
 * engagement from a view model, works out which note is focused and which notes are shown, and
 * lays out the list plus several optional sheets. The one method first reads every view-model
 * value, then builds derived values in a fixed chain: the focused note, its placement under the
 * block list, the parent chain, the visible replies, the trust split, and finally the row, tree
 * and count views of the replies. Each derived value is rebuilt only when one of its change checks
 * is true or its slot still equals the empty marker; otherwise the slot's value is reused. Small
 * nullable holders drive the sheets and dialogs: each is drawn only while its holder is non-null,
 * and each gets an oy6 dismiss callback built on that same holder. The accessor helpers cast
 * holder values, so the body can read them without repeating the casts.
 */
package unnamed;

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
    public static final FeedNote noteOf(an6 an) {
        return (FeedNote) an.getValue();
    }

    public static final List ancestorsOf(an6 an) {
        return (List) an.getValue();
    }

    public static final String focusedIdOf(an6 an) {
        return (String) an.getValue();
    }

    /**
     * Unboxes the Boolean, so a holder carrying null would throw NullPointerException here; the
     * condensed holder created in the screen starts with a Boolean read from preferences.
     */
    public static final boolean condensedOf(an6 an) {
        return ((Boolean) an.getValue()).booleanValue();
    }

    public static final List repliesOf(an6 an) {
        return (List) an.getValue();
    }

    /**
     * Returns null when no URL is pending, which keeps the tapped-link sheet at the end of the
     * screen closed.
     */
    public static final String tappedUrlOf(an6 an) {
        return (String) an.getValue();
    }

    /**
     * blockedOf and trustedOf are applied to the holders built from viewModel.K and viewModel.L;
     * the screen passes the blocked set to every visibility filter and the trusted set to every
     * trust split.
     */
    public static final Set blockedOf(an6 an) {
        return (Set) an.getValue();
    }

    public static final Set trustedOf(an6 an) {
        return (Set) an.getValue();
    }

    /**
     * Draws the thread for destinationKey, the id the screen was opened with. changed and defaults
     * are bit flags from the caller: changed carries per-argument bits, and bit 0x80 of defaults
     * means no controller was passed, so one is resolved from the ViewModelStoreOwner. The
     * callbacks are forwarded to the list, the header and the sheets, and onBack also reaches the
     * dialog contents.
     */
    public static final void ThreadViewScreen(String destinationKey, ov3 onProfileClick, ov3 onReactionClick, ov3 onAuthorClick, ov3 onZapClick, ov3 onMenuAction, mv3 onBack, uz6 controller, ax3 composer, int changed, int defaults) {
        uz6 viewModel = controller;
        composer.d0(-1065312677);
        // Each parameter adds one of two values in its own three-bit group: the higher one when f
        // or h returns true for it, the lower one otherwise. Example: destinationKey adds 4 or 2,
        // onProfileClick 32 or 16, onBack 1048576 or 524288. The controller adds 8388608 only when
        // it was passed (defaults bit 0x80 clear) and its check returns true; otherwise it adds
        // 4194304.
        int dirty = changed | (composer.f(destinationKey) ? 4 : 2) | (composer.h(onProfileClick) ? 32 : 16) | (composer.h(onReactionClick) ? 256 : 128) | (composer.h(onAuthorClick) ? 2048 : 1024)
                | (composer.h(onZapClick) ? 16384 : 8192) | (composer.h(onMenuAction) ? 131072 : 65536) | (composer.h(onBack) ? 1048576 : 524288)
                | ((defaults & 0x80) == 0 && ((changed & 0x1000000) == 0 ? composer.f(controller) : composer.h(controller)) ? 8388608 : 4194304);
        // 0x492493 masks bit 0 plus the lower bit of every group, and 4793490 is those group bits
        // without bit 0. The second argument is therefore false only when every argument took its
        // lower value and bit 0 is clear; in that case the else branch calls U and the whole body
        // is skipped.
        if (composer.R(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composer.W();
            // When bit 0 of changed is set and A() returns false, the earlier controller is kept,
            // and its change bits are cleared only if it was defaulted.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, the controller's group, so a defaulted view
                    // model never counts as a caller-supplied change in the checks below.
                    dirty &= 0xfe3fffff;
                }
            } else if ((defaults & 0x80) != 0) {
                // No view model was passed in: resolve it from the current ViewModelStoreOwner.
                mna owner = sk5.a(composer);
                // With no owner, the screen reports through ks0.k and returns before any state is
                // read, so the scope registration at the end of the method is also skipped on that
                // pass.
                if (owner == null) {
                    ks0.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                jna factory = p83.J(nna.b(owner), composer);
                gl1 extras = nna.a(owner);
                // The view model is looked up by uz6's class, with the factory and extras taken
                // from the same owner.
                viewModel = (uz6) hna.b(e88.a(uz6.class), owner, null, factory, extras, composer);
                dirty &= 0xfe3fffff;
            }
            composer.q();
            // Every view-model field is turned into a holder through cd3.x before any derivation,
            // so later steps read these holders rather than the fields. The values from p and z
            // are typed ga9 because only getValue is called on them.
            an6 noteState = cd3.x(viewModel.j, composer, 0);
            an6 ancestorsState = cd3.x(viewModel.l, composer, 0);
            an6 repliesState = cd3.x(viewModel.n, composer, 0);
            ga9 linkedNotesState = cd3.x(viewModel.p, composer, 0);
            an6 threadState = cd3.x(viewModel.v, composer, 0);
            an6 loadingState = cd3.x(viewModel.x, composer, 0);
            ga9 loadMoreState = cd3.x(viewModel.z, composer, 0);
            an6 composerState = cd3.x(viewModel.C, composer, 0);
            an6 statusState = cd3.x(viewModel.E, composer, 0);
            an6 engagementState = cd3.x(viewModel.G, composer, 0);
            an6 replyEngagementState = cd3.x(viewModel.J, composer, 0);
            an6 profilesState = cd3.x(viewModel.q, composer, 0);
            an6 engagementRequestsState = cd3.x(viewModel.O, composer, 0);
            ay6 colorSet = (ay6) composer.j(ey6.a);
            // channels comes from o55.a(0, 3) and is shared by the list content and the three
            // scroll-related effects below, several of which list it in their change checks.
            n55 channels = o55.a(0, 3, composer);
            Object scopeSlot = composer.O();
            e31 empty = ib1.a;
            // The coroutine scope is created only when the slot read back equals the empty marker;
            // q08.J's result is then stored with l0. Every slot below follows this same pattern.
            if (scopeSlot == empty) {
                scopeSlot = q08.J(composer);
                composer.l0(scopeSlot);
            }
            xk1 coroutineScope = (xk1) scopeSlot;
            Context context = (Context) composer.j(hk.b);
            // density and context are not used in this method's own logic; they are handed to the
            // list content dz6.
            ma2 density = (ma2) composer.j(xc1.h);
            Object focusedIdSlot = composer.O();
            // The focused id is seeded from destinationKey only while the slot is empty, so a
            // later pass does not reseed it. Comparing it with destinationKey later tells whether
            // focus has moved away from the opened note.
            if (focusedIdSlot == empty) {
                focusedIdSlot = ld3.L(destinationKey);
                composer.l0(focusedIdSlot);
            }
            an6 focusedIdState = (an6) focusedIdSlot;
            Object preferencesSlot = composer.O();
            if (preferencesSlot == empty) {
                // Mode 0 is Context.MODE_PRIVATE. The preferences object is fetched once, then
                // used to seed the condensed flag and passed to the header content.
                preferencesSlot = context.getSharedPreferences("thread_view", 0);
                composer.l0(preferencesSlot);
            }
            SharedPreferences preferences = (SharedPreferences) preferencesSlot;
            Object condensedSlot = composer.O();
            if (condensedSlot == empty) {
                // Condensed mode is off when the key has never been written.
                condensedSlot = ld3.L(Boolean.valueOf(preferences.getBoolean("condensedReplies", false)));
                composer.l0(condensedSlot);
            }
            an6 condensedState = (an6) condensedSlot;
            FeedNote rootNote = noteOf(noteState);
            List ancestors = ancestorsOf(ancestorsState);
            List replies = repliesOf(repliesState);
            // The load effect is rebuilt when any of the three holders changes or the view model
            // check is true; q08.q receives the current root, ancestors and replies along with it.
            boolean statesChanged = composer.f(noteState) | composer.f(ancestorsState) | composer.f(repliesState);
            int viewModelFlags = dirty & 0x1c00000 ^ 0xc00000;
            boolean viewModelChanged;
            // True when the controller group after the xor exceeds 8388608 and h(viewModel) holds,
            // or when bits 22 and 23 equal 8388608, the value set when the controller was passed
            // and its check returned true.
            if ((viewModelFlags <= 8388608 || !composer.h(viewModel)) && (dirty & 0xc00000) != 8388608) {
                viewModelChanged = false;
            } else {
                viewModelChanged = true;
            }
            boolean loadChanged = statesChanged | viewModelChanged;
            Object loadEffect = composer.O();
            if (loadChanged || loadEffect == empty) {
                // Both effects are ez6 over the same holders and differ only in the final byte: 0
                // here and 1 for the engagement effect below.
                loadEffect = new ez6(viewModel, noteState, ancestorsState, repliesState, null, (byte) 0);
                composer.l0(loadEffect);
            }
            q08.q(rootNote, ancestors, replies, (cw3) loadEffect, composer);
            // These four values go to q08.r as keys together with the engagement effect. Unlike
            // the load keys, they include the current engagement request map.
            Object[] engagementKeys = {noteOf(noteState), ancestorsOf(ancestorsState), repliesOf(repliesState), (Map) engagementRequestsState.getValue()};
            boolean keyStatesChanged = composer.f(noteState) | composer.f(ancestorsState) | composer.f(repliesState);
            boolean viewModelChangedAgain;
            if ((viewModelFlags <= 8388608 || !composer.h(viewModel)) && (dirty & 0xc00000) != 8388608) {
                viewModelChangedAgain = false;
            } else {
                viewModelChangedAgain = true;
            }
            boolean engagementChanged = viewModelChangedAgain | keyStatesChanged;
            Object engagementEffect = composer.O();
            if (engagementChanged || engagementEffect == empty) {
                engagementEffect = new ez6(viewModel, noteState, ancestorsState, repliesState, null, (byte) 1);
                composer.l0(engagementEffect);
            }
            q08.r(engagementKeys, (cw3) engagementEffect, composer);
            // The holders from here on start as null, and each drives an optional sheet or dialog
            // further down that is drawn only while the holder is non-null.
            Object engagementSheetSlot = composer.O();
            if (engagementSheetSlot == empty) {
                engagementSheetSlot = ld3.L(null);
                composer.l0(engagementSheetSlot);
            }
            an6 engagementSheetState = (an6) engagementSheetSlot;
            Object shareNoteSlot = composer.O();
            if (shareNoteSlot == empty) {
                shareNoteSlot = ld3.L(null);
                composer.l0(shareNoteSlot);
            }
            an6 shareNoteState = (an6) shareNoteSlot;
            Object zapTargetSlot = composer.O();
            if (zapTargetSlot == empty) {
                zapTargetSlot = ld3.L(null);
                composer.l0(zapTargetSlot);
            }
            an6 zapTargetState = (an6) zapTargetSlot;
            // zapSheetState is passed to the zap-amount sheet (b22.h). The second sheet state,
            // bottomSheetState, goes to jp0.b.
            r19 zapSheetState = ie6.f(true, null, composer, 6, 2);
            Object pollSlot = composer.O();
            if (pollSlot == empty) {
                pollSlot = ld3.L(null);
                composer.l0(pollSlot);
            }
            an6 pollState = (an6) pollSlot;
            Object pollTwoSlot = composer.O();
            if (pollTwoSlot == empty) {
                pollTwoSlot = ld3.L(null);
                composer.l0(pollTwoSlot);
            }
            an6 pollStateTwo = (an6) pollTwoSlot;
            Object urlTapSlot = composer.O();
            if (urlTapSlot == empty) {
                // onUrlTap is an ne6 built on pollStateTwo, and the screen later reads
                // pollStateTwo as the tapped URL, so the tap handler and the link sheet share this
                // holder.
                urlTapSlot = new ne6(pollStateTwo, (byte) 10);
                composer.l0(urlTapSlot);
            }
            ov3 onUrlTap = (ov3) urlTapSlot;
            r19 bottomSheetState = ie6.f(true, null, composer, 6, 2);
            Object zapSlot = composer.O();
            if (zapSlot == empty) {
                zapSlot = ld3.L(null);
                composer.l0(zapSlot);
            }
            an6 zapState2 = (an6) zapSlot;
            Object zapTwoSlot = composer.O();
            if (zapTwoSlot == empty) {
                zapTwoSlot = ld3.L(null);
                composer.l0(zapTwoSlot);
            }
            an6 zapStateTwo2 = (an6) zapTwoSlot;
            Object zapThreeSlot = composer.O();
            if (zapThreeSlot == empty) {
                zapThreeSlot = ld3.L(null);
                composer.l0(zapThreeSlot);
            }
            an6 zapStateThree2 = (an6) zapThreeSlot;
            // pendingFlag holds the blocked set (read only through blockedOf) and relatedNotes
            // holds the trusted set (read only through trustedOf), whatever their names suggest.
            an6 pendingFlag = cd3.x(viewModel.K, composer, 0);
            an6 relatedNotes = cd3.x(viewModel.L, composer, 0);
            Object[] saveableKeys = {destinationKey};
            Object expandedSlot = composer.O();
            if (expandedSlot == empty) {
                expandedSlot = new uj6((byte) 21);
                composer.l0(expandedSlot);
            }
            // pendingFlag2 is built by m53.L from a key array holding only destinationKey, with
            // uj6. It is read as a Boolean switch: false shows only trusted replies and linked
            // notes, and true adds the untrusted ones.
            an6 pendingFlag2 = (an6) m53.L(saveableKeys, (mv3) expandedSlot, composer, 48);
            String focusLookupId = focusedIdOf(focusedIdState);
            FeedNote focusLookupRoot = noteOf(noteState);
            List focusLookupReplies = repliesOf(repliesState);
            boolean focusLookupIdChanged = composer.f(focusLookupId);
            boolean focusLookupChanged = composer.f(focusLookupRoot) | focusLookupIdChanged | composer.f(focusLookupReplies);
            Object focusedSlot = composer.O();
            if (focusLookupChanged || focusedSlot == empty) {
                // While the focused id equals destinationKey, the root is the focused note.
                // Otherwise the first reply with that id wins, then the first ancestor, and if
                // neither matches, the root is used; so focusedNote is null only when the root is
                // null. Example: an id that is not loaded yet gives the root.
                if (!lr4.S(focusedIdOf(focusedIdState), destinationKey)) {
                    // Look the focused id up among the replies first, then the ancestors, else fall back to the root.
                    Iterator replyIterator = repliesOf(repliesState).iterator();
                    Object replyMatch;
                    do {
                        if (!replyIterator.hasNext()) {
                            replyMatch = null;
                            break;
                        }
                        replyMatch = replyIterator.next();
                    } while (!lr4.S(((FeedNote) replyMatch).getId(), focusedIdOf(focusedIdState)));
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
                        } while (!lr4.S(((FeedNote) ancestorMatch).getId(), focusedIdOf(focusedIdState)));
                        focusedSlot = (FeedNote) ancestorMatch;
                        if (focusedSlot == null) {
                            focusedSlot = noteOf(noteState);
                        }
                    }
                } else {
                    focusedSlot = noteOf(noteState);
                }
                composer.l0(focusedSlot);
            }
            FeedNote focusedNote = (FeedNote) focusedSlot;
            String placementId = focusedIdOf(focusedIdState);
            Set placementBlocked = blockedOf(pendingFlag);
            boolean placementChanged = composer.f(focusedNote) | composer.f(placementId) | composer.f(placementBlocked);
            Object placementSlot = composer.O();
            if (placementChanged || placementSlot == empty) {
                // The block list decides how the focused note is presented. A null focused note,
                // or a null answer from BlockedPeople, falls back to SHOWN.
                BlockedPeople.FocusedNote computedPlacement;
                if (focusedNote == null || (computedPlacement = BlockedPeople.INSTANCE.focusedNote(focusedNote.getPubkey(), lr4.S(focusedIdOf(focusedIdState), destinationKey),
                        blockedOf(pendingFlag))) == null) {
                    computedPlacement = BlockedPeople.FocusedNote.SHOWN;
                }
                placementSlot = computedPlacement;
                composer.l0(placementSlot);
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
            boolean placementOrdinalChanged = composer.d(placement.ordinal());
            int keyBits = dirty & 0xe;
            // keyBits == 4 means destinationKey's group took its higher value, so the redirect
            // effect is rebuilt for a new destination as well as for a new placement ordinal.
            boolean redirectChanged = placementOrdinalChanged | keyBits == 4;
            Object redirectSlot = composer.O();
            if (redirectChanged || redirectSlot == empty) {
                // iz6 gets the placement, destinationKey and the focused-id holder, and q08.o runs
                // it with the placement as its key.
                redirectSlot = new iz6(placement, destinationKey, focusedIdState, null);
                composer.l0(redirectSlot);
            }
            q08.o((cw3) redirectSlot, composer, placement);
            String chainFocusId = focusedIdOf(focusedIdState);
            List chainAncestors = ancestorsOf(ancestorsState);
            List chainReplies = repliesOf(repliesState);
            FeedNote chainRoot = noteOf(noteState);
            boolean chainChanged = composer.f(chainFocusId) | composer.f(chainAncestors) | composer.f(chainReplies) | composer.f(chainRoot);
            Object chainSlot = composer.O();
            if (chainChanged || chainSlot == empty) {
                List computedChain;
                // While focus is on the opened note, the chain is simply the loaded ancestors.
                // After focus moves, the chain is rebuilt by walking parent ids through all known
                // notes.
                if (!lr4.S(focusedIdOf(focusedIdState), destinationKey)) {
                    ArrayList parents = new ArrayList<>();
                    computedChain = parents;
                    // allNotes is built by H0 from the ancestors, the root and the replies in that
                    // order. Each search below stops at the first id match, so on duplicate ids
                    // the earliest entry in that order is used.
                    ArrayList allNotes = y21.H0(y21.H0(ancestorsOf(ancestorsState), v60.C(noteOf(noteState))), repliesOf(repliesState));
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
                    } while (!lr4.S(((FeedNote) focusedMatch).getId(), focusedIdOf(focusedIdState)));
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
                        } while (!lr4.S(((FeedNote) parentMatch).getId(), parentEventId));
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
                composer.l0(chainSlot);
            }
            List chain = (List) chainSlot;
            Set chainBlocked = blockedOf(pendingFlag);
            boolean chainListChanged = composer.f(chain);
            boolean visibleChanged = composer.f(chainBlocked) | chainListChanged;
            Object visibleSlot = composer.O();
            if (visibleChanged || visibleSlot == empty) {
                // The chain is filtered by the block list through visibleNotes with an ew6
                // selector. This filtered chain is what the list draws above the focused note, and
                // its size sets leadingItems.
                visibleSlot = BlockedPeople.INSTANCE.visibleNotes(chain, blockedOf(pendingFlag), new ew6((byte) 8));
                composer.l0(visibleSlot);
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
            boolean shownChanged = composer.f(effectiveEventId) | composer.f(shownRepliesKey) | composer.f(shownAncestorsKey) | composer.f(shownRootKey) | composer.f(shownBlockedKey);
            Object shownSlot = composer.O();
            if (shownChanged || shownSlot == empty) {
                ArrayList knownNotes = y21.H0(y21.H0(ancestorsOf(ancestorsState), v60.C(noteOf(noteState))), repliesOf(repliesState));
                int capacity = lp5.W(z21.V(knownNotes, 10));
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
                        new wm5(pendingFlag, notesById, viewModel, (byte) 11));
                composer.l0(shownSlot);
            }
            List threadReplies = (List) shownSlot;
            FeedNote authorNote = noteOf(noteState);
            String rootAuthor = authorNote != null ? authorNote.getPubkey() : null;
            String focusedAuthor = focusedNote != null ? focusedNote.getPubkey() : null;
            boolean rootAuthorChanged = composer.f(rootAuthor);
            boolean authorsChanged = composer.f(focusedAuthor) | rootAuthorChanged;
            Object exemptSlot = composer.O();
            if (authorsChanged || exemptSlot == empty) {
                // Own key, root author and focused author are never hidden by the trust filter.
                String ownPubkey = viewModel.b.h();
                // An empty own key becomes null, so an empty string never enters the exempt set as
                // a pubkey.
                String ownKey = ownPubkey.length() == 0 ? null : ownPubkey;
                FeedNote currentRoot = noteOf(noteState);
                exemptSlot = zw8.S(new String[]{ownKey, currentRoot != null ? currentRoot.getPubkey() : null,
                        focusedNote != null ? focusedNote.getPubkey() : null});
                composer.l0(exemptSlot);
            }
            Set exemptPubkeys = (Set) exemptSlot;
            Set trustedKey = trustedOf(relatedNotes);
            boolean threadRepliesChanged = composer.f(threadReplies);
            boolean splitChanged = composer.f(trustedKey) | threadRepliesChanged | composer.f(exemptPubkeys);
            Object splitSlot = composer.O();
            if (splitChanged || splitSlot == empty) {
                // splitThread divides the shown replies into a trusted part (n) and an untrusted
                // part (o), given the trusted set and the exempt keys.
                splitSlot = TrustGate.INSTANCE.splitThread(threadReplies, trustedOf(relatedNotes), exemptPubkeys);
                composer.l0(splitSlot);
            }
            wc7 threadSplit = (wc7) splitSlot;
            List trustedReplies = (List) threadSplit.n;
            List untrustedReplies = (List) threadSplit.o;
            // emptyList is the single empty list used for every nothing-to-show case below.
            yq2 emptyList = yq2.n;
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
            boolean linkedChanged = composer.f(linkedNotes) | composer.f(linkedBlocked) | composer.g(focusedHidden) | composer.f(linkedTrusted) | composer.f(exemptPubkeys);
            Object linkedSlot = composer.O();
            if (linkedChanged || linkedSlot == empty) {
                wc7 computedSplit;
                if (focusedHidden) {
                    // With the focused note hidden, both halves are emptyList, so no linked notes
                    // appear and none count as hidden.
                    computedSplit = l93.h0(emptyList, emptyList);
                } else {
                    computedSplit = TrustGate.INSTANCE.split(BlockedPeople.INSTANCE.visibleNotes((List) linkedNotesState.getValue(), blockedOf(pendingFlag),
                            new ew6((byte) 9)), trustedOf(relatedNotes), exemptPubkeys, new ew6((byte) 10));
                }
                linkedSlot = computedSplit;
                composer.l0(linkedSlot);
            }
            wc7 linkedSplit = (wc7) linkedSlot;
            List trustedLinked = (List) linkedSplit.n;
            List untrustedLinked = (List) linkedSplit.o;
            // Untrusted linked notes are appended after the trusted ones, and only while the
            // switch is on.
            List shownLinked = ((Boolean) pendingFlag2.getValue()).booleanValue() ? y21.H0(trustedLinked, untrustedLinked) : trustedLinked;
            // Example: 2 untrusted replies and 1 untrusted linked note give 3. The count is
            // computed the same way whether or not the switch currently shows them.
            int hiddenCount = focusedHidden ? 0 : untrustedReplies.size() + untrustedLinked.size();
            boolean directChanged = composer.f(effectiveEventId) | composer.f(threadReplies);
            Object directSlot = composer.O();
            if (directChanged || directSlot == empty) {
                ArrayList directReplies = new ArrayList<>();
                Iterator candidateIterator = threadReplies.iterator();
                while (candidateIterator.hasNext()) {
                    Object candidate = candidateIterator.next();
                    // Only replies whose parent id matches effectiveEventId count as direct, and
                    // deeper replies are left out. The result is passed to y21.P0 with bw5.
                    if (lr4.S(((FeedNote) candidate).getParentEventId(), effectiveEventId)) {
                        directReplies.add(candidate);
                    }
                }
                directSlot = y21.P0(directReplies, new bw5((byte) 19));
                composer.l0(directSlot);
            }
            List sortedDirectReplies = (List) directSlot;
            boolean condensedForRows = condensedOf(condensedState);
            boolean rowKeysChanged = composer.f(effectiveEventId) | composer.f(threadReplies);
            boolean rowsChanged = composer.g(condensedForRows) | rowKeysChanged;
            Object rowsSlot = composer.O();
            if (rowsChanged || rowsSlot == empty) {
                // Rows are built only in expanded mode and the tree only in condensed mode, so the
                // one not in use is always emptyList.
                if (condensedOf(condensedState)) {
                    rowsSlot = emptyList;
                } else {
                    rowsSlot = ThreadReplyRows.INSTANCE.build(effectiveEventId, threadReplies);
                }
                composer.l0(rowsSlot);
            }
            List replyRows = (List) rowsSlot;
            boolean condensedForTree = condensedOf(condensedState);
            boolean treeKeysChanged = composer.f(effectiveEventId) | composer.f(threadReplies);
            boolean treeChanged = composer.g(condensedForTree) | treeKeysChanged;
            Object treeSlot = composer.O();
            if (treeChanged || treeSlot == empty) {
                if (condensedOf(condensedState)) {
                    treeSlot = FeedThreadGrouping.INSTANCE.replyTree(effectiveEventId, threadReplies);
                } else {
                    treeSlot = emptyList;
                }
                composer.l0(treeSlot);
            }
            List replyTree = (List) treeSlot;
            boolean condensedForCounts = condensedOf(condensedState);
            boolean countKeysChanged = composer.f(threadReplies);
            boolean countsChanged = composer.g(condensedForCounts) | countKeysChanged;
            Object countsSlot = composer.O();
            if (countsChanged || countsSlot == empty) {
                // Reply counts are computed only in condensed mode; in expanded mode zq2.n is used
                // instead.
                countsSlot = condensedOf(condensedState) ? ThreadReplyRows.INSTANCE.replyCounts(threadReplies) : zq2.n;
                composer.l0(countsSlot);
            }
            Map replyCounts = (Map) countsSlot;
            String focusKey = focusedIdOf(focusedIdState);
            // The focus effect ek1 is rebuilt when the focused note, the view model or
            // destinationKey changes, and q08.o runs it with the focused id as its key.
            boolean focusEffectChanged = composer.f(focusedNote) | (viewModelFlags > 8388608 && composer.h(viewModel) || (dirty & 0xc00000) == 8388608) | keyBits == 4;
            Object focusEffect = composer.O();
            if (focusEffectChanged || focusEffect == empty) {
                focusEffect = new ek1(focusedNote, viewModel, destinationKey, focusedIdState, null, (byte) 17);
                composer.l0(focusEffect);
            }
            q08.o((cw3) focusEffect, composer, focusKey);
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
            an6 leadingItemsState = ld3.X(leadingItems, composer);
            Object scrollIndexSlot = composer.O();
            if (scrollIndexSlot == empty) {
                // scrollIndexState is built once by j69.b from a zo1 over channels. It is read as
                // an int in the scroll keys and also passed to the list.
                scrollIndexSlot = j69.b(new zo1(channels, (byte) 14));
                composer.l0(scrollIndexSlot);
            }
            ga9 scrollIndexState = (ga9) scrollIndexSlot;
            Object scrollDoneSlot = composer.O();
            if (scrollDoneSlot == empty) {
                scrollDoneSlot = ld3.L(Boolean.FALSE);
                composer.l0(scrollDoneSlot);
            }
            // initialScrollDone starts false and is shared by the channels effect, the scroll
            // effect, the focus-scroll effect and the list content.
            an6 initialScrollDone = (an6) scrollDoneSlot;
            boolean channelsChanged = composer.f(channels);
            Object channelsEffect = composer.O();
            if (channelsChanged || channelsEffect == empty) {
                channelsEffect = new jz6(channels, initialScrollDone, null, (byte) 0);
                composer.l0(channelsEffect);
            }
            q08.o((cw3) channelsEffect, composer, channels);
            Object scrollPendingSlot = composer.O();
            if (scrollPendingSlot == empty) {
                scrollPendingSlot = ld3.L(Boolean.FALSE);
                composer.l0(scrollPendingSlot);
            }
            an6 scrollPending = (an6) scrollPendingSlot;
            Boolean loading = (Boolean) loadingState.getValue();
            // The scroll keys include loading, leadingItems, the scroll index and whether the root
            // exists. The f83 effect itself is rebuilt only when the loading or root holder,
            // leadingItems or channels changes.
            Object[] scrollKeys = {loading, leadingItems, ((Number) scrollIndexState.getValue()).intValue(), noteOf(noteState) != null};
            boolean scrollChanged = composer.f(loadingState) | composer.f(noteState) | composer.d(leadingItems) | composer.f(channels);
            Object scrollEffect = composer.O();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new f83(leadingItems, initialScrollDone, loadingState, noteState, channels, scrollPending, null);
                composer.l0(scrollEffect);
            }
            q08.r(scrollKeys, (cw3) scrollEffect, composer);
            String scrollFocusKey = focusedIdOf(focusedIdState);
            boolean focusScrollChanged = composer.f(leadingItemsState) | composer.f(channels);
            Object focusScrollEffect = composer.O();
            if (focusScrollChanged || focusScrollEffect == empty) {
                // The focus-scroll effect gets leadingItemsState rather than the int, and q08.o
                // runs it with the focused id as its key.
                focusScrollEffect = new v90(channels, initialScrollDone, leadingItemsState, null, (byte) 20);
                composer.l0(focusScrollEffect);
            }
            q08.o((cw3) focusScrollEffect, composer, scrollFocusKey);
            // This is the first of three note overlays: while zapState2 holds a note, my8.a shows
            // a wy6 body built with the view model, that note, the focused note and onBack. As
            // with every branch below, both branches call b0 with distinct keys and then s, so the
            // calls stay paired whichever branch runs.
            FeedNote firstSheetNote = (FeedNote) zapState2.getValue();
            if (firstSheetNote == null) {
                composer.b0(-1202625301);
                composer.s();
            } else {
                composer.b0(-1202625300);
                long containerColor = j31.j();
                Object dismissSlot = composer.O();
                if (dismissSlot == empty) {
                    dismissSlot = new oy6(zapState2, (byte) 6);
                    composer.l0(dismissSlot);
                }
                mv3 onDismiss = (mv3) dismissSlot;
                wy6 sheetContent = new wy6(viewModel, firstSheetNote, focusedNote, onBack, zapState2, (byte) 0);
                my8.a(onDismiss, l26.I(-125113148, sheetContent, composer), null, l26.I(-524619578, new dx5(zapState2, (byte) 3), composer), kr4.B,
                        kr4.C, null, containerColor, 0L, 0L, 0L, null, composer, 1772598, 16020);
                composer.s();
            }
            // The second overlay is drawn only while zapStateTwo2 holds a note. Its body is a uy6
            // built with the view model and that note, not the focused note.
            FeedNote secondSheetNote = (FeedNote) zapStateTwo2.getValue();
            if (secondSheetNote == null) {
                composer.b0(-1201656055);
                composer.s();
            } else {
                composer.b0(-1201656054);
                long containerColor = j31.j();
                Object dismissSlot = composer.O();
                if (dismissSlot == empty) {
                    dismissSlot = new oy6(zapStateTwo2, (byte) 5);
                    composer.l0(dismissSlot);
                }
                my8.a((mv3) dismissSlot, l26.I(1874019067, new uy6(viewModel, secondSheetNote, zapStateTwo2, (byte) 1), composer), null,
                        l26.I(200429181, new dx5(zapStateTwo2, (byte) 4), composer), kr4.F, kr4.G, null, containerColor, 0L, 0L, 0L, null, composer,
                        1772598, 16020);
                composer.s();
            }
            FeedNote dialogNote = (FeedNote) zapStateThree2.getValue();
            if (dialogNote == null) {
                composer.b0(-1200610115);
                composer.s();
            } else {
                composer.b0(-1200610114);
                // (dirty & 0x380000) == 1048576 tests onBack's group for its higher value, so the
                // dialog content is rebuilt when onBack, the view model, the dialog note or the
                // focused note changes.
                boolean dialogChanged = (dirty & 0x380000) == 1048576
                        | ((viewModelFlags > 8388608 && composer.h(viewModel) || (dirty & 0xc00000) == 8388608) | composer.f(dialogNote) | composer.f(focusedNote));
                Object contentSlot = composer.O();
                Object dialogContent;
                if (!dialogChanged && contentSlot != empty) {
                    dialogContent = contentSlot;
                } else {
                    dialogContent = new wy6(viewModel, dialogNote, focusedNote, onBack, zapStateThree2, (byte) 1);
                    composer.l0(dialogContent);
                }
                cw3 htmlContent = (cw3) dialogContent;
                Object dismissSlot = composer.O();
                if (dismissSlot == empty) {
                    dismissSlot = new oy6(zapStateThree2, (byte) 12);
                    composer.l0(dismissSlot);
                }
                ge3.m(htmlContent, (mv3) dismissSlot, composer, 48);
                composer.s();
            }
            // The main layout gets the header content (uo0, which holds the preferences, the
            // condensed holder and the zap callback) and the body dz6, which receives nearly every
            // holder and derived list above. State the list needs reaches it only through this
            // argument list.
            a73.b(l26.I(-497427262, new uo0(onBack, preferences, focusedHidden, focusedNote, onZapClick, condensedState, colorSet, pollState), composer),
                    null, null, 0, 0L, null,
                    l26.I(1007294041,
                    new dz6(focusedNote, viewModel, threadState, colorSet, statusState, channels, loadingState, noteState, loadMoreRows, visibleChain, profilesState, onProfileClick, engagementRequestsState, replyEngagementState, onAuthorClick,
                    onZapClick, onMenuAction, focusedHidden, engagementState, onReactionClick, context, composerState, sortedDirectReplies, hiddenCount, replyTree, replyCounts, replyRows, pendingFlag2, shownLinked, density,
                    condensedState, onUrlTap, initialScrollDone, focusedIdState, engagementSheetState, pollState, zapStateThree2, zapStateTwo2, zapState2, shareNoteState, zapTargetState, scrollIndexState),
                    composer), composer, 1572870, 62);
            yr2 engagementSheet = (yr2) engagementSheetState.getValue();
            if (engagementSheet == null) {
                composer.b0(-1180793706);
                composer.s();
            } else {
                // engagementSheet.b is the target id, and engagementSheet.a selects which list is
                // shown by its ordinal.
                String targetId = engagementSheet.b;
                composer.b0(-1180793705);
                // Without a target id the sheet shows the engagement of the thread itself.
                EngagementDetails details;
                if (targetId == null) {
                    details = (EngagementDetails) engagementState.getValue();
                } else {
                    details = (EngagementDetails) ((Map) replyEngagementState.getValue()).get(targetId);
                }
                if (targetId != null) {
                    composer.b0(-1502987393);
                    // For a reply target, px5 is rebuilt when the details object or the view model
                    // changes, and it runs with the sheet value as its key. The thread-level sheet
                    // skips this effect.
                    boolean detailsChanged = composer.h(details) | (viewModelFlags > 8388608 && composer.h(viewModel) || (dirty & 0xc00000) == 8388608);
                    Object detailsEffect = composer.O();
                    if (detailsChanged || detailsEffect == empty) {
                        detailsEffect = new px5(details, viewModel, null, (byte) 15);
                        composer.l0(detailsEffect);
                    }
                    q08.o((cw3) detailsEffect, composer, engagementSheet);
                    composer.s();
                } else {
                    composer.b0(-1502892254);
                    composer.s();
                }
                Object dismissSlot = composer.O();
                if (dismissSlot == empty) {
                    dismissSlot = new oy6(engagementSheetState, (byte) 14);
                    composer.l0(dismissSlot);
                }
                mv3 onDismiss = (mv3) dismissSlot;
                FeedNote targetNote;
                String pubkey;
                // sheetExempt is built by Q from exemptPubkeys and the target note's author, which
                // is null when there is no target id or viewModel.h finds no note for it.
                if (targetId != null && (targetNote = viewModel.h(targetId)) != null) {
                    pubkey = targetNote.getPubkey();
                } else {
                    pubkey = null;
                }
                LinkedHashSet sheetExempt = zw8.Q(exemptPubkeys, v60.C(pubkey));
                // Ordinal 0 lists reactions, 1 lists zaps and 2 lists reposts, and a missing
                // details object or list falls back to emptyList. Any other ordinal calls ks0.b()
                // and returns, which skips the sheets that follow and the scope registration at
                // the end.
                int ordinal = engagementSheet.a.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.b0(-741210525);
                            composer.s();
                            ks0.b();
                            return;
                        }
                        composer.b0(-741185363);
                        List reposts;
                        if (details == null || (reposts = details.getReposts()) == null) {
                            reposts = emptyList;
                        }
                        q08.t(reposts, (Map) profilesState.getValue(), onProfileClick, onDismiss, null, null, trustedOf(relatedNotes), sheetExempt, blockedOf(pendingFlag), composer,
                                dirty << 3 & 0x380 | 0xc00, 48);
                        composer.s();
                    } else {
                        composer.b0(-741197179);
                        List zaps;
                        if (details == null || (zaps = details.getZaps()) == null) {
                            zaps = emptyList;
                        }
                        q08.F(zaps, (Map) profilesState.getValue(), onProfileClick, onDismiss, trustedOf(relatedNotes), sheetExempt, blockedOf(pendingFlag), composer, dirty << 3 & 0x380 | 0xc00);
                        composer.s();
                    }
                } else {
                    composer.b0(-741209232);
                    List reactions;
                    if (details == null || (reactions = details.getReactions()) == null) {
                        reactions = emptyList;
                    }
                    q08.s(reactions, (Map) profilesState.getValue(), onProfileClick, onDismiss, trustedOf(relatedNotes), sheetExempt, blockedOf(pendingFlag), composer,
                            dirty << 3 & 0x380 | 0xc00, 0);
                    composer.s();
                }
                composer.s();
            }
            // The note in shareNoteState opens an rm0.a sheet with two actions, one built on the
            // view model and one on the k38 read from u38.a, and both are rebuilt when the note
            // changes.
            FeedNote profilePeek = (FeedNote) shareNoteState.getValue();
            if (profilePeek == null) {
                composer.b0(-1179229384);
                composer.s();
            } else {
                composer.b0(-1179229383);
                r19 peekSheet = ie6.f(true, null, composer, 6, 2);
                k38 linkHandler = (k38) composer.j(u38.a);
                Object dismissSlot = composer.O();
                if (dismissSlot == empty) {
                    dismissSlot = new oy6(shareNoteState, (byte) 15);
                    composer.l0(dismissSlot);
                }
                mv3 onDismiss = (mv3) dismissSlot;
                boolean firstActionChanged = (viewModelFlags > 8388608 && composer.h(viewModel) || (dirty & 0xc00000) == 8388608) | composer.f(profilePeek);
                Object firstActionSlot = composer.O();
                if (firstActionChanged || firstActionSlot == empty) {
                    firstActionSlot = new wm5(viewModel, profilePeek, shareNoteState, (byte) 9);
                    composer.l0(firstActionSlot);
                }
                ov3 firstAction = (ov3) firstActionSlot;
                boolean secondActionChanged = composer.f(linkHandler) | composer.f(profilePeek);
                Object secondActionSlot = composer.O();
                if (secondActionChanged || secondActionSlot == empty) {
                    secondActionSlot = new wm5(linkHandler, profilePeek, shareNoteState, (byte) 10);
                    composer.l0(secondActionSlot);
                }
                rm0.a(peekSheet, onDismiss, firstAction, (ov3) secondActionSlot, composer, 48, 0);
                composer.s();
            }
            FeedNote zapTarget = (FeedNote) zapTargetState.getValue();
            if (zapTarget == null) {
                composer.b0(-1178567906);
                composer.s();
            } else {
                composer.b0(-1178567905);
                int defaultZapAmount = ((HavenConfig) viewModel.d.d.getValue()).getDefaultZapAmount();
                // The zap sheet never starts below 1: a configured default of 0 or a negative
                // amount becomes 1.
                if (defaultZapAmount < 1) {
                    defaultZapAmount = 1;
                }
                Object dismissSlot = composer.O();
                if (dismissSlot == empty) {
                    dismissSlot = new oy6(zapTargetState, (byte) 2);
                    composer.l0(dismissSlot);
                }
                mv3 onDismiss = (mv3) dismissSlot;
                boolean zapChanged = (viewModelFlags > 8388608 && composer.h(viewModel) || (dirty & 0xc00000) == 8388608) | composer.f(zapTarget);
                Object sendSlot = composer.O();
                if (zapChanged || sendSlot == empty) {
                    sendSlot = new uy6(viewModel, zapTarget, zapTargetState, (byte) 0);
                    composer.l0(sendSlot);
                }
                b22.h(zapSheetState, defaultZapAmount, onDismiss, (cw3) sendSlot, composer, 384);
                composer.s();
            }
            FeedNote sourceNote = (FeedNote) pollState.getValue();
            if (sourceNote == null) {
                composer.b0(-1178121537);
                composer.s();
            } else {
                composer.b0(-1178121536);
                // jp0.b receives the view model's b, c and d fields directly rather than the view
                // model itself.
                b53 noteStore = viewModel.c;
                bv6 account = viewModel.b;
                ke1 settings = viewModel.d;
                Object dismissSlot = composer.O();
                if (dismissSlot == empty) {
                    dismissSlot = new oy6(pollState, (byte) 3);
                    composer.l0(dismissSlot);
                }
                mv3 onDismiss = (mv3) dismissSlot;
                // (dirty & 0x70) == 32 is onProfileClick's higher value, so onOpenProfile is
                // rebuilt when that callback changes.
                boolean profileClickChanged = (dirty & 0x70) == 32;
                Object openSlot = composer.O();
                if (profileClickChanged || openSlot == empty) {
                    openSlot = new s4(onProfileClick, pollState, (byte) 5);
                    composer.l0(openSlot);
                }
                ov3 onOpenProfile = (ov3) openSlot;
                s43 noteStoreCompanion = b53.Companion;
                uu6 accountCompanion = bv6.Companion;
                jp0.b(sourceNote, bottomSheetState, noteStore, account, settings, onDismiss, onOpenProfile, composer, 233984);
                composer.s();
            }
            String urlTapped = tappedUrlOf(pollStateTwo);
            // While pollStateTwo holds a URL, eaa.H shows it, with onProfileClick passed through
            // and a dismiss callback built on the same holder.
            if (urlTapped == null) {
                composer.b0(-1177686638);
                composer.s();
            } else {
                composer.b0(-1177686637);
                Object dismissSlot = composer.O();
                if (dismissSlot == empty) {
                    dismissSlot = new oy6(pollStateTwo, (byte) 4);
                    composer.l0(dismissSlot);
                }
                eaa.H(urlTapped, null, onProfileClick, (mv3) dismissSlot, composer, dirty << 3 & 0x380 | 0xc30);
                composer.s();
            }
        } else {
            // On the skipped path only U is called, and no holder is read or effect run.
            composer.U();
        }
        // After either path, a vy6 carrying the same arguments, the possibly resolved view model
        // and the original flags is handed to the scope returned by t(), when t() returns one.
        r58 scope = composer.t();
        if (scope != null) {
            scope.e(new vy6(destinationKey, onProfileClick, onReactionClick, onAuthorClick, onZapClick, onMenuAction, onBack, viewModel, changed, defaults));
        }
    }
}
