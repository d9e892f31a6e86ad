/*
 * Renders one row of a lazy list for the item at a given index, picking the row layout from the
 * byte kind and the element type that goes with it: notes, reaction picks, reactions, reposts,
 * zaps, follower entries, live streams, raw events or profiles. Every call reads the element from
 * items, looks its author up in profiles by public key, and wraps onItemClick in a click action
 * that is stored through the composer and rebuilt only when its inputs change. Before drawing,
 * each branch merges the caller's changed flags with its own checks on the scope and the index,
 * and lets the composer decide whether the row body runs at all.
 */
package unnamed;

import com.jaldafen.data.local.ReactionPick;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.model.ReactionDetail;
import com.jaldafen.data.model.RepostDetail;
import com.jaldafen.data.model.ZapDetail;
import com.jaldafen.service.CustomEmoji;
import com.jaldafen.service.NostrEvent;

import java.util.List;
import java.util.Map;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * All fields are final and set once by a constructor, and the same object serves every index, so
 * values remembered per row live in the composer rather than in this object.
 */
public final class FeedItemContent2 implements Function4 {
    /**
     * Selects the switch branch in f: 0 notes, 1 and 2 reaction picks, 3 reactions, 4 reposts, 5
     * zaps, 6 follower entries, 7 live streams, 8 events, and any other value profiles. It must
     * agree with the element type of items, because each branch casts without a check and a
     * mismatch throws ClassCastException.
     */
    public final byte kind;
    /**
     * Read only by index inside f, and the index comes from the caller, so it must be in range or
     * get throws.
     */
    public final List items;
    /**
     * Author lookup by public key. A missing key yields null, and each branch then falls back to a
     * shortened key for the name. Cases 1, 2, 5 and the default also pass the whole map on.
     */
    public final Map profiles;
    /**
     * Except in cases 1 and 2, which hand it straight to ReactionPickRow, each branch wraps it
     * together with the clicked element in an action object before giving it to the row.
     */
    public final Function1 onItemClick;

    /**
     * Fixes kind to 7, so rows render as live streams and items must hold LiveStream elements. The
     * parameter order differs from the other constructor.
     */
    public FeedItemContent2(List items, Function1 onItemClick, Map profiles) {
        this.kind = (byte) 7;
        this.items = items;
        this.onItemClick = onItemClick;
        this.profiles = profiles;
    }

    /**
     * General form: the caller chooses kind and must supply items of the matching element type.
     */
    public FeedItemContent2(List items, Map profiles, Function1 onItemClick, byte kind) {
        this.kind = kind;
        this.items = items;
        this.profiles = profiles;
        this.onItemClick = onItemClick;
    }

    /**
     * Called once per visible index with the item scope, the index, the composer and the changed
     * flags, and always returns j8a.a. The receiver is cast to p25 in cases 0 to 2 and to l35 in
     * all others, and it only feeds the dirty bits.
     */
    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
        // kind picks which list item layout is rendered
        byte kind = this.kind;
        // Marker compared by identity with the value returned by O. If they match, nothing has
        // been stored yet, and a new click action is built even when the inputs are unchanged.
        Object empty = Composer.Companion.getEmpty();
        Map profiles = this.profiles;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        // Bit values merged into dirty when the composer's check on the scope or on the index
        // returns false.
        int scopeUnchanged = 2;
        int indexUnchanged = 16;
        Function1 onItemClick = this.onItemClick;
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                int itemIndex = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // Compose dirty bits: 4/2 for the scope, 32/16 for the index
                int dirty;
                // The composer's check on the scope decides only when the caller left both scope
                // bits (mask 6) clear; otherwise the caller's flags are taken as they are.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(itemScope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changedFlags;
                }
                // The index works the same way through mask 48, decided by composer.d.
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.changed(itemIndex) ? 32 : 16;
                }
                // Mask 147 keeps bits 1, 2, 16 and 128, so the second argument is false only when
                // bits 2, 16 and 128 are set and bit 1 is clear. Example: changedFlags 0 with both
                // checks false gives dirty 2|16 = 18, and 18 & 147 = 18, which is not 146, so the
                // argument is true. changedFlags 128 gives 146 and false. When R returns false the
                // row body is skipped and U is called.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // Unchecked cast: for kind 0, items must hold FeedNote.
                    FeedNote feedNote = (FeedNote) items.get(itemIndex);
                    // Opens a group under this case's own key. The p(false) at the end of the
                    // branch closes it, so the two calls must stay paired.
                    composer.startReplaceGroup(-1872972272);
                    FeedProfile feedProfile = (FeedProfile) profiles.get(feedNote.getPubkey());
                    String bestName = feedProfile != null ? feedProfile.getBestName() : null;
                    if (bestName == null) {
                        // Fallback when the author has no profile or no best name: the prefix is
                        // joined with uc9.k1(6, pubkey), and unlike the other branches no trailing
                        // dots are added.
                        bestName = "npub\u2026".concat(StringsKt.takeLast(feedNote.getPubkey(), 6));
                    }
                    // The non-short-circuit | makes both f calls always run; with || the second
                    // check would be skipped whenever the first returned true.
                    boolean inputsChanged = composer.changed(onItemClick) | composer.changed(feedNote);
                    Object onClick = composer.rememberedValue();
                    // The stored action is reused across passes. A new NoteClickAction is created
                    // and handed to l0 only when the callback or the note changed, or when nothing
                    // was stored yet.
                    if (inputsChanged || onClick == empty) {
                        onClick = new NoteClickAction(onItemClick, feedNote, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    FeedContentKt.FeedNoteCard(feedNote, bestName, (Function0) onClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                int itemIndex = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(itemScope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.changed(itemIndex) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // Kinds 1 and 2 produce the same row and differ only in the group key passed
                    // to b0. Both require ReactionPick elements.
                    ReactionPick reactionPick = (ReactionPick) items.get(itemIndex);
                    composer.startReplaceGroup(-355394684);
                    // The callback and the profile map go to ReactionPickRow unwrapped, so this
                    // branch stores no action in the composer.
                    ListClearer.ReactionPickRow(reactionPick, profiles, onItemClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                int itemIndex = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(itemScope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.changed(itemIndex) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ReactionPick reactionPick = (ReactionPick) items.get(itemIndex);
                    composer.startReplaceGroup(981708557);
                    ListClearer.ReactionPickRow(reactionPick, profiles, onItemClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kinds 3 to 8 and the default (reactions, reposts, zaps, followers, live streams, raw
            // events and profiles) wait in FeedItemContent2Waiting.java for their layout names and
            // row composables.
            default:
                throw new IllegalStateException("FeedItemContent2 kind " + kind + " waits in FeedItemContent2Waiting.java");
        }
        // Returned for every kind; the row is drawn as a side effect on the composer.
        return unit;
    }
}
