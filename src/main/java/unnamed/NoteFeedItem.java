/*
 * Composes one row of a notes list for a given index. It first works out dirty bits from the
 * changed flags and either skips the row or renders it. To render, it looks up the note and works
 * out its ownership and profile. It gathers the note's replies, reposts, reactions and zaps from
 * the maps by note id. It builds or reuses the menu callbacks and hands everything to
 * FeedNoteRenderer4.renderNoteWithMenu.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;

import java.util.Date;
import java.util.List;
import java.util.Map;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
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

public final class NoteFeedItem implements Function4 {
    public final List notes;
    public final VaultViewModel session;
    public final Map replies;
    public final Map reposts;
    public final Map reactions;
    public final Map zaps;
    public final Function3 onClick;
    public final Function1 onReply;
    public final String selectedId;
    public final Map authors;
    public final Map counts;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function1 onRetry;
    public final State zapTotals;

    public NoteFeedItem(List list, VaultViewModel dashboardViewModel, Map map, Map map2, Map map3, Map map4,
        Function3 onClick, Function1 function1, String str, Map map5, Map map6, Function1 function12, Function1 function13,
        Function1 function14, State state) {
        this.notes = list;
        this.session = dashboardViewModel;
        this.replies = map;
        this.reposts = map2;
        this.reactions = map3;
        this.zaps = map4;
        this.onClick = onClick;
        this.onReply = function1;
        this.selectedId = str;
        this.authors = map5;
        this.counts = map6;
        this.onSelect = function12;
        this.onDismiss = function13;
        this.onRetry = function14;
        this.zapTotals = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer m = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When neither bit of 6 is set in changed, m.changed(itemScope) adds 4 or 2. When neither bit of
        // 48 is set, m.changed(index) adds 32 or 16. Example: changed 0, m.f true and m.d false give
        // dirty 4 | 16 = 20.
        if ((changed & 6) == 0) {
            dirty = (m.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= m.changed(index) ? 32 : 16;
        }
        // dirty & 1 and whether dirty & 147 differs from 146 go to m.R; when m.R returns false,
        // m.U runs and no row is built. For example, dirty 146 (128 + 16 + 2) passes false as the
        // second argument.
        if (!m.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            m.skipToGroupEnd();
        } else {
            // The index must be within notes, or get throws.
            FeedNote feedNote = (FeedNote) this.notes.get(index);
            m.startReplaceGroup(-1137113764);
            boolean canShowMenu = VaultSupport.INSTANCE.canShowRowMenu(this.session, feedNote.getId(), feedNote.getPubkey());
            // The first match wins: MINE if the session owns the pubkey, else WHITELISTED if the
            // pubkey is in the whitelist, else TAGGED.
            NoteOwnership ownership = VaultSupport.INSTANCE.isOwnAccount(this.session, feedNote.getPubkey()) ? NoteOwnership.MINE : EffectUtils.whitelistedPubkeys(this.session).contains(feedNote.getPubkey()) ? NoteOwnership.WHITELISTED : NoteOwnership.TAGGED;
            FeedProfile nostrProfile = this.session.getFeedProfile(feedNote.getPubkey());
            List list = (List) this.replies.get(feedNote.getId());
            // When a map has no entry for this note id, CollectionsKt.emptyList() is used in its place; reposts,
            // reactions and zaps below do the same.
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            List list2 = list;
            Long l = (Long) ((Map) this.zapTotals.getValue()).get(feedNote.getId());
            // zapTotals values are in seconds and Date wants milliseconds, so 90 becomes 90000;
            // with no entry the date stays null.
            Date date = l != null ? new Date(l.longValue() * 1000L) : null;
            List list3 = (List) this.reposts.get(feedNote.getId());
            if (list3 == null) {
                list3 = CollectionsKt.emptyList();
            }
            List list4 = list3;
            List list5 = (List) this.reactions.get(feedNote.getId());
            if (list5 == null) {
                list5 = CollectionsKt.emptyList();
            }
            List list6 = list5;
            List list7 = (List) this.zaps.get(feedNote.getId());
            if (list7 == null) {
                list7 = CollectionsKt.emptyList();
            }
            Object emptyComposerMarker = Composer.Companion.getEmpty();
            Function2 cachedInstance = null;
            // canShowMenu gates both callbacks; when it is false they stay null and the renderer
            // gets null for each.
            if (canShowMenu) {
                m.startReplaceGroup(-1135921815);
                boolean invalid = m.changed(this.onClick) | m.changed(feedNote);
                Object remembered = m.rememberedValue();
                // A new NoteActionCallback is built and passed to m.l0 when m.f is true for the
                // handler or the note, or when m.O returns the empty marker. Otherwise the object
                // from m.O is reused.
                if (invalid || remembered == emptyComposerMarker) {
                    remembered = new NoteActionCallback(this.onClick, feedNote, (byte) 1);
                    m.updateRememberedValue(remembered);
                }
                Function2 function2 = (Function2) remembered;
                m.endReplaceGroup();
                cachedInstance = function2;
            } else {
                m.startReplaceGroup(-1135851322);
                m.endReplaceGroup();
            }
            Function0 cachedInstance2 = null;
            if (canShowMenu) {
                m.startReplaceGroup(-1135798931);
                boolean replyInvalid = m.changed(this.onReply) | m.changed(feedNote);
                Object rememberedReply = m.rememberedValue();
                // Same scheme for the reply action, binding onReply and the note into a
                // BoundNoteAction.
                if (replyInvalid || rememberedReply == emptyComposerMarker) {
                    rememberedReply = new BoundNoteAction(this.onReply, feedNote, (byte) 4);
                    m.updateRememberedValue(rememberedReply);
                }
                Function0 function0 = (Function0) rememberedReply;
                m.endReplaceGroup();
                cachedInstance2 = function0;
            } else {
                m.startReplaceGroup(-1135763034);
                m.endReplaceGroup();
            }
            Modifier padded = Paddings.symmetric(Modifier.Companion, 16.0F, 6.0F);
            // Marks the row selected when the note id matches selectedId; the flag goes into the
            // MenuItemContent2 attached to the padded modifier.
            boolean selected = Intrinsics.areEqual(feedNote.getId(), this.selectedId);
            padded.getClass();
            FeedNoteRenderer4.renderNoteWithMenu(feedNote, nostrProfile, this.authors, this.counts, list2, date, list4, list6, list7, ownership, this.onSelect, this.onDismiss, this.onRetry, cachedInstance, cachedInstance2, ComposedModifierKt.composed(padded, InspectableValueKt.getNoInspectorInfo(), new MenuItemContent2((byte) 10, selected)), m, 0, 0, 57344);
            m.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
