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

public final class NoteFeedLambda implements ComposeLambda2 {
    public final List notes;
    /**
     * A FeedState for variants 0 and 1 and a VaultViewModel for variant 2; invoke casts it
     * according to variant.
     */
    public final CoroutineScopeHolder store;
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
    public final ov3 onReact;
    public final ov3 onShare;
    public final ov3 onDelete;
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
    public final ov3 onAction;

    /**
     * Builds the variant 2 form; map, map2 and map3 become repliesByNoteId, hiddenIdsState and
     * mutedIdsState in that order, and str is the selected note id.
     */
    public NoteFeedLambda(List list, VaultViewModel vaultViewModel, Map map, SuspendFunction3 suspendFunction3, ov3 onAction, String str, Map map2, Map map3, ov3 onReact, ov3 onShare, ov3 onDelete) {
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
     * Builds the variant 0 or 1 form. The state holders are stored as they are and read only
     * inside invoke, so each item draw sees their current values.
     */
    public NoteFeedLambda(List list, FeedState feedState, ov3 onAction, ov3 onReact, ov3 onShare, ov3 onDelete, ov3 callback, an6 lookup, ga9 selected, ga9 hidden, ga9 muted, byte b) {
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
        j8a unit = j8a.a;
        Object obj5 = this.mutedIdsState;
        Object obj6 = this.hiddenIdsState;
        Object obj7 = this.selectedId;
        Object obj8 = this.repliesByNoteId;
        List list = this.notes;
        CoroutineScopeHolder coroutineScopeHolder = this.store;
        Object obj9 = this.lookupState;
        // Marker returned by composer.O() when nothing is remembered yet; each branch rebuilds its
        // cached lambda when it sees it.
        ComposerEmptyMarker composerEmptyMarker = ComposerConstants.EMPTY;
        switch (b) {
            case 0:
                l35 itemScope = (l35) obj;
                int iIntValue = ((Number) obj2).intValue();
                ax3 composer = (ax3) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                FeedState feedState = (FeedState) coroutineScopeHolder;
                // Flag bits masked by 6 describe the item scope argument. If the caller left them
                // zero, 4 is recorded when composer.f reports a change and 2 otherwise. The bits
                // masked by 48 do the same for the index with 32 and 16.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer.f(itemScope) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer.d(iIntValue) ? 32 : 16;
                }
                // The second argument is false only when flags & 147 equals 146, that is scope
                // unchanged (2), index unchanged (16) and bit 128 set. When R returns false, U()
                // runs and nothing is drawn for this item.
                if (!composer.R(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
                    composer.U();
                    break;
                } else {
                    // The index must lie within notes, since list.get throws otherwise.
                    FeedNote feedNote = (FeedNote) list.get(iIntValue);
                    // Opens a group under this constant key, and the p(false) at the end of the
                    // branch closes it, so the two calls must stay paired.
                    composer.b0(-691278853);
                    String id = feedNote.getId();
                    // The non-short-circuit | runs both checks every time. A new ReactLambda is
                    // built and stored with l0 only when either input changed or nothing was
                    // remembered.
                    boolean changed = composer.h(feedState) | composer.f(feedNote);
                    Object effect = composer.O();
                    if (changed || effect == composerEmptyMarker) {
                        effect = new ReactLambda(feedState, feedNote, null, (byte) 0);
                        composer.l0(effect);
                    }
                    EffectUtils.runEffect((cw3) effect, composer, id);
                    // State holders are read at draw time, so renderNoteCard gets the current
                    // lookup map, selection map, hidden set and muted set.
                    Map map = (Map) ((an6) obj9).getValue();
                    Map map2 = (Map) ((ga9) obj7).getValue();
                    Set set = (Set) ((ga9) obj6).getValue();
                    Set set2 = (Set) ((ga9) obj5).getValue();
                    ov3 callback = (ov3) obj8;
                    VaultUiHelpers2.renderNoteCard(feedNote, map, map2, set, set2, feedState, this.onAction, this.onReact, this.onShare, this.onDelete, callback, composer, 262144);
                    composer.p(false);
                    break;
                }
            // Same steps as variant 0; only the group key and the ReactLambda variant byte (1
            // instead of 0) differ.
            case 1:
                l35 itemScope2 = (l35) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                ax3 composer2 = (ax3) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                FeedState feedState2 = (FeedState) coroutineScopeHolder;
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer2.f(itemScope2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer2.d(iIntValue3) ? 32 : 16;
                }
                if (!composer2.R(iIntValue4 & 1, (iIntValue4 & 147) != 146)) {
                    composer2.U();
                    break;
                } else {
                    FeedNote feedNote2 = (FeedNote) list.get(iIntValue3);
                    composer2.b0(1274505349);
                    String id2 = feedNote2.getId();
                    boolean changed2 = composer2.h(feedState2) | composer2.f(feedNote2);
                    Object effect2 = composer2.O();
                    if (changed2 || effect2 == composerEmptyMarker) {
                        effect2 = new ReactLambda(feedState2, feedNote2, null, (byte) 1);
                        composer2.l0(effect2);
                    }
                    EffectUtils.runEffect((cw3) effect2, composer2, id2);
                    Map map3 = (Map) ((an6) obj9).getValue();
                    Map map4 = (Map) ((ga9) obj7).getValue();
                    Set set3 = (Set) ((ga9) obj6).getValue();
                    Set set4 = (Set) ((ga9) obj5).getValue();
                    ov3 callback2 = (ov3) obj8;
                    VaultUiHelpers2.renderNoteCard(feedNote2, map3, map4, set3, set4, feedState2, this.onAction, this.onReact, this.onShare, this.onDelete, callback2, composer2, 262144);
                    composer2.p(false);
                    break;
                }
            default:
                l35 itemScope3 = (l35) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                ax3 composer3 = (ax3) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                // Variant 2 casts the shared fields to the types stored by the first constructor.
                SuspendFunction3 suspendFunction3 = (SuspendFunction3) obj9;
                VaultViewModel vaultViewModel = (VaultViewModel) coroutineScopeHolder;
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer3.f(itemScope3) ? 4 : 2;
                }
                if ((iIntValue6 & 48) == 0) {
                    iIntValue6 |= composer3.d(iIntValue5) ? 32 : 16;
                }
                if (!composer3.R(iIntValue6 & 1, (iIntValue6 & 147) != 146)) {
                    composer3.U();
                    break;
                } else {
                    FeedNote feedNote3 = (FeedNote) list.get(iIntValue5);
                    composer3.b0(-426741123);
                    // The manage permission decides below whether the card gets an action callback
                    // and a click handler.
                    boolean canManage = VaultSupport.canManageNote(vaultViewModel, feedNote3.getId(), feedNote3.getPubkey());
                    // Own pubkey is checked first, so a note by the current user is MINE even if
                    // that key is whitelisted; any other pubkey not whitelisted is TAGGED.
                    TagKind tagKind = VaultSupport.isOwnPubkey(vaultViewModel, feedNote3.getPubkey()) ? TagKind.MINE : EffectUtils.whitelistedPubkeys(vaultViewModel).contains(feedNote3.getPubkey()) ? TagKind.WHITELISTED : TagKind.TAGGED;
                    FeedProfile feedProfile = vaultViewModel.profileFor(feedNote3.getPubkey());
                    // A note id that is absent from the map, or maps to null, falls back to yq2.n,
                    // so the renderer never gets a null list.
                    List list2 = (List) ((Map) obj8).get(feedNote3.getId());
                    if (list2 == null) {
                        list2 = yq2.n;
                    }
                    cw3 noteAction = null;
                    // Both branches open and close a group under distinct keys; noteAction stays
                    // null when the note cannot be managed, otherwise it is remembered until
                    // suspendFunction3 or the note changes.
                    if (canManage) {
                        composer3.b0(-425853811);
                        boolean changed3 = composer3.f(suspendFunction3) | composer3.f(feedNote3);
                        Object effect3 = composer3.O();
                        if (changed3 || effect3 == composerEmptyMarker) {
                            effect3 = new NoteActionCallback(suspendFunction3, feedNote3, (byte) 2);
                            composer3.l0(effect3);
                        }
                        cw3 action = (cw3) effect3;
                        composer3.p(false);
                        noteAction = action;
                    } else {
                        composer3.b0(-425783318);
                        composer3.p(false);
                    }
                    // Same pattern as noteAction: a NoteClickLambda bound to onAction and this
                    // note, remembered until either changes, or null without manage permission.
                    mv3 noteClick = null;
                    if (canManage) {
                        composer3.b0(-425730927);
                        ov3 onAction = this.onAction;
                        boolean changed4 = composer3.f(onAction) | composer3.f(feedNote3);
                        Object effect4 = composer3.O();
                        if (changed4 || effect4 == composerEmptyMarker) {
                            effect4 = new NoteClickLambda(onAction, feedNote3, (byte) 5);
                            composer3.l0(effect4);
                        }
                        mv3 click = (mv3) effect4;
                        composer3.p(false);
                        noteClick = click;
                    } else {
                        composer3.b0(-425695030);
                        composer3.p(false);
                    }
                    Modifier4 padded = PaddingFactory.padding(Dimens2.INSTANCE, 16.0f, 6.0f);
                    // Selection is decided per card with StringUtils.isSameId and passed, with the
                    // padded modifier, into clipWithCallback; the trailing integers of the render
                    // call are passed unchanged.
                    boolean isSelected = StringUtils.isSameId(feedNote3.getId(), (String) obj7);
                    FeedNoteRenderer4.renderNoteWithMenu(feedNote3, feedProfile, (Map) obj6, (Map) obj5, null, null, null, null, list2, tagKind, this.onReact, this.onShare, this.onDelete, noteAction, noteClick, VaultScreenUtilsKt.clipWithCallback(padded, new MenuItemContent2((byte) 10, isSelected)), composer3, 0, 0, 57584);
                    composer3.p(false);
                    break;
                }
        }
        // Every path, skipped or drawn, returns the same unit value.
        return unit;
    }
}
