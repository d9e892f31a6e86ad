/*
 * Renders one item of a list of notes, and the variant byte decides how. Variants 0 and 1 treat
 * store as a FeedState. They remember a ReactLambda per note, run it as an effect keyed on the
 * note id and pass the current values of four state holders to renderNoteCard. Variant 2 treats
 * store as a VaultViewModel. It works out manage permission, a tag kind, the author profile and
 * the note's replies, builds optional action and click callbacks and calls renderNoteWithMenu.
 * Several fields hold different types per variant, so invoke casts them by branch.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class NoteFeedLambda implements Function4 {
    public final List notes;
    /**
     * A FeedState for variants 0 and 1 and a VaultViewModel for variant 2; invoke casts it
     * according to variant.
     */
    public final Object store;
    /**
     * An an6 holder read through getValue in variants 0 and 1; a SuspendFunction3 captured by
     * NoteActionCallback in variant 2.
     */
    public final Object lookupState;
    /**
     * A ga9 holder of a Map in variants 0 and 1; a plain note id String in variant 2, compared
     * with each note's id to mark the selected card.
     */
    public final Object selectedId;
    /**
     * Like mutedIdsState, a ga9 holding a Set in variants 0 and 1, and a plain Map passed straight
     * to renderNoteWithMenu in variant 2.
     */
    public final Object hiddenIdsState;
    public final Object mutedIdsState;
    public final Function1 onReact;
    public final Function1 onShare;
    public final Function1 onDelete;
    /**
     * Branch selector in invoke: 0 and 1 draw plain note cards and any other value takes the
     * default branch, which the first constructor selects by storing 2.
     */
    public final byte variant;
    /**
     * An ov3 callback handed to renderNoteCard in variants 0 and 1; in variant 2 a Map from note
     * id to a List of the note's replies.
     */
    public final Object repliesByNoteId;
    public final Function1 onAction;

    /**
     * Builds the variant 2 form; map, map2 and map3 become repliesByNoteId, hiddenIdsState and
     * mutedIdsState in that order, and str is the selected note id.
     */
    public NoteFeedLambda(List list, VaultViewModel vaultViewModel, Map map, Function3 suspendFunction3, Function1 onAction, String str, Map map2, Map map3, Function1 onReact, Function1 onShare, Function1 onDelete) {
        this.variant = (byte) 2;
        this.store = vaultViewModel;
        this.lookupState = suspendFunction3;
        this.notes = list;
        this.repliesByNoteId = map;
        this.onAction = onAction;
        this.onDelete = onDelete;
        this.selectedId = str;
        this.hiddenIdsState = map2;
        this.mutedIdsState = map3;
        this.onReact = onReact;
        this.onShare = onShare;
    }

    /**
     * Builds the variant 0 or 1 form (HashtagFeedContent's follows and others rows). The state
     * holders are stored as they are and read only inside invoke, so each item draw sees their
     * current values. The store is the hashtag feed's HashtagSuggestViewModel (a reading: the card
     * it is handed to is FeedNoteItem's); the variants' drawing still waits in NoteFeedLambdaWaiting.java.
     */
    public NoteFeedLambda(List list, HashtagSuggestViewModel feedState, Function1 onAction, Function1 onReact, Function1 onShare, Function1 onDelete, Function1 callback, MutableState lookup, State selected, State hidden, State muted, byte b) {
        this.variant = b;
        this.notes = list;
        this.store = feedState;
        this.onAction = onAction;
        this.onReact = onReact;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.repliesByNoteId = callback;
        this.lookupState = lookup;
        this.selectedId = selected;
        this.hiddenIdsState = hidden;
        this.mutedIdsState = muted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.mutedIdsState;
        Object obj6 = this.hiddenIdsState;
        Object obj7 = this.selectedId;
        Object obj8 = this.repliesByNoteId;
        List list = this.notes;
        Object coroutineScopeHolder = this.store;
        Object obj9 = this.lookupState;
        // Marker returned by composer.O() when nothing is remembered yet; each branch rebuilds its
        // cached lambda when it sees it.
        Object composerEmptyMarker = Composer.Companion.getEmpty();
        switch (b) {
            // Variants 0 and 1 (a FeedState's note cards through VaultUiHelpers2.renderNoteCard, with
            // ReactLambda and EffectUtils.runEffect) wait in NoteFeedLambdaWaiting.java.
            case 0:
            case 1:
                throw new IllegalStateException("variant " + b + " waits in NoteFeedLambdaWaiting.java");
            default:
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                // Variant 2 casts the shared fields to the types stored by the first constructor.
                Function3 suspendFunction3 = (Function3) obj9;
                VaultViewModel vaultViewModel = (VaultViewModel) coroutineScopeHolder;
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer3.changed(itemScope3) ? 4 : 2;
                }
                if ((iIntValue6 & 48) == 0) {
                    iIntValue6 |= composer3.changed(iIntValue5) ? 32 : 16;
                }
                if (!composer3.shouldExecute((iIntValue6 & 147) != 146, iIntValue6 & 1)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    FeedNote feedNote3 = (FeedNote) list.get(iIntValue5);
                    composer3.startReplaceGroup(-426741123);
                    // The manage permission decides below whether the card gets an action callback
                    // and a click handler.
                    boolean canManage = VaultSupport.INSTANCE.canShowRowMenu(vaultViewModel, feedNote3.getId(), feedNote3.getPubkey());
                    // Own pubkey is checked first, so a note by the current user is MINE even if
                    // that key is whitelisted; any other pubkey not whitelisted is TAGGED.
                    NoteOwnership tagKind = VaultSupport.INSTANCE.isOwnAccount(vaultViewModel, feedNote3.getPubkey()) ? NoteOwnership.MINE : EffectUtils.whitelistedPubkeys(vaultViewModel).contains(feedNote3.getPubkey()) ? NoteOwnership.WHITELISTED : NoteOwnership.TAGGED;
                    FeedProfile feedProfile = vaultViewModel.getFeedProfile(feedNote3.getPubkey());
                    // A note id that is absent from the map, or maps to null, falls back to yq2.n,
                    // so the renderer never gets a null list.
                    List list2 = (List) ((Map) obj8).get(feedNote3.getId());
                    if (list2 == null) {
                        list2 = CollectionsKt.emptyList();
                    }
                    Function2 noteAction = null;
                    // Both branches open and close a group under distinct keys; noteAction stays
                    // null when the note cannot be managed, otherwise it is remembered until
                    // suspendFunction3 or the note changes.
                    if (canManage) {
                        composer3.startReplaceGroup(-425853811);
                        boolean changed3 = composer3.changed(suspendFunction3) | composer3.changed(feedNote3);
                        Object effect3 = composer3.rememberedValue();
                        if (changed3 || effect3 == composerEmptyMarker) {
                            effect3 = new NoteActionCallback(suspendFunction3, feedNote3, (byte) 2);
                            composer3.updateRememberedValue(effect3);
                        }
                        Function2 action = (Function2) effect3;
                        composer3.endReplaceGroup();
                        noteAction = action;
                    } else {
                        composer3.startReplaceGroup(-425783318);
                        composer3.endReplaceGroup();
                    }
                    // Same pattern as noteAction: a NoteClickLambda bound to onAction and this
                    // note, remembered until either changes, or null without manage permission.
                    Function0 noteClick = null;
                    if (canManage) {
                        composer3.startReplaceGroup(-425730927);
                        Function1 onAction = this.onAction;
                        boolean changed4 = composer3.changed(onAction) | composer3.changed(feedNote3);
                        Object effect4 = composer3.rememberedValue();
                        if (changed4 || effect4 == composerEmptyMarker) {
                            effect4 = new NoteClickLambda(onAction, feedNote3, (byte) 5);
                            composer3.updateRememberedValue(effect4);
                        }
                        Function0 click = (Function0) effect4;
                        composer3.endReplaceGroup();
                        noteClick = click;
                    } else {
                        composer3.startReplaceGroup(-425695030);
                        composer3.endReplaceGroup();
                    }
                    Modifier padded = Paddings.symmetric(Modifier.Companion, 16.0f, 6.0f);
                    // Selection is decided per card with StringUtils.isSameId and passed, with the
                    // padded modifier, into clipWithCallback; the trailing integers of the render
                    // call are passed unchanged.
                    boolean isSelected = Intrinsics.areEqual(feedNote3.getId(), (String) obj7);
                    FeedNoteRenderer4.renderNoteWithMenu(feedNote3, feedProfile, (Map) obj6, (Map) obj5, null, null, null, null, list2, tagKind, this.onReact, this.onShare, this.onDelete, noteAction, noteClick, ComposedModifierKt.composed(padded, InspectableValueKt.getNoInspectorInfo(), new MenuItemContent2((byte) 10, isSelected)), composer3, 0, 0, 57584);
                    composer3.endReplaceGroup();
                    break;
                }
        }
        // Every path, skipped or drawn, returns the same unit value.
        return unit;
    }
}
