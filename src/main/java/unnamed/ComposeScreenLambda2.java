/*
 * Renders one of sixteen screen fragments chosen by the kind byte. The fragments are a signer
 * pairing form, a single feed note, a chat layout, a conversation list, a group section, a follow
 * header, a hashtag empty state, a hashtag chip row, two menus, a side-panel layout, a
 * deleted-posts list, export buttons, the share inbox, the share portal status screen and the
 * relay dashboard. Each constructor fixes kind and fills the five untyped slots, and invoke casts
 * those slots to whatever its branch expects, so what a slot means depends on kind. Every branch
 * follows the same sequence with the composer: decide from the changed flags whether to run or
 * skip, open layout nodes and replace groups, reuse remembered callbacks unless their inputs
 * changed, and close everything it opened before returning the unit result. Kinds 10 to 14 go to
 * private helpers that read the fields themselves.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TagKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds one kind selector and five payload slots, and acts as a three-argument callable taking a
 * scope, the composer and an int of changed flags. Every field is final, so an instance always
 * renders the same branch with the same captured values for its whole life.
 */
public final class ComposeScreenLambda2 implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 to 14 have explicit cases, and any other byte value,
     * negative ones included, falls to the relay-dashboard default.
     */
    public final byte kind;
    /**
     * Captured values whose types depend on kind. The branches cast them without checks, so a kind
     * paired with the wrong slot types fails with ClassCastException only when that branch first
     * renders.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        if (kind == 13) {
            return renderShareInbox(scopeArg, composerArg, changedArg);
        }
        if (kind == 1) {
            return renderQuotedNote(scopeArg, composerArg, changedArg);
        }
        if (kind == 6) {
            return renderHashtagEmpty(scopeArg, composerArg, changedArg);
        }
        if (kind == 7) {
            return renderHashtagChips(scopeArg, composerArg, changedArg);
        }
        // Kinds 0, 2 to 5, 8 to 12, 14 and the default (the relay dashboard) wait in ComposeScreenLambda2Waiting.java
        // for the names they use that no file holds (no built file makes them).
        throw new IllegalStateException("kind " + kind + " waits in ComposeScreenLambda2Waiting.java");
    }

    /**
     * Kind 1 (ArticleContent's quoted-note slot for ArticleCard), a single feed note found by id in
     * the article view model's repository: its quote card, or its reference while it is missing.
     */
    private final Object renderQuotedNote(Object scopeArg, Object composerArg, Object changedArg) {
        // Kind 1, a single feed note found by id. The slots hold the primary and
        // secondary actions, the notes state, the source holding the note store, and
        // the profiles state.
        Function1 primaryAction = (Function1) this.first;
        Function1 secondaryAction = (Function1) this.second;
        State notes = (State) this.third;
        ArticleEngagementViewModel noteSource = (ArticleEngagementViewModel) this.fourth;
        State profiles = (State) this.fifth;
        String noteId = (String) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // This fails fast with NullPointerException on a null id, before the composer
        // is touched.
        noteId.getClass();
        // When the caller has not already classified the id (bits 1 and 2 both clear),
        // the composer compares it with the previous value and records 4 for changed
        // or 2 for unchanged. For example, changedArg 0 with a new id gives changed =
        // 4.
        if ((changed & 6) == 0) {
            changed |= composer.changed(noteId) ? 4 : 2;
        }
        // With mask 0x13, the body is skipped only when bits 4 and 1 are set and bit 0
        // is clear. For example, changedArg 16 with an unchanged id becomes 18, masks
        // to 18 and skips. With a new id it becomes 20, masks to 16 and runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Object noteMap = notes.getValue();
            // idFlags keeps bits 1 to 3 of the flags that describe the id, and the
            // value 4 means the id changed. The same value is forwarded to missingNote
            // as its flags.
            int idFlags = changed & 0xe;
            boolean idChanged = idFlags == 4;
            // The note lookup is redone when the notes map value or the id changed, or
            // on first composition. For example, changed = 4 forces a fresh store.find
            // even though the map is the same instance. Otherwise the cached result is
            // reused without searching again.
            boolean lookupChanged = composer.changed(noteMap) | idChanged;
            Object cached = composer.rememberedValue();
            if (lookupChanged || cached == Composer.Companion.getEmpty()) {
                cached = noteSource.store.findNote(noteId);
                composer.updateRememberedValue(cached);
            }
            FeedNote note = (FeedNote) cached;
            // A null result from find selects the missing-note placeholder. Each
            // outcome has its own replace group, so switching between card and
            // placeholder does not reuse the other path's content.
            if (note != null) {
                composer.startReplaceGroup(-1741842515);
                // The author profile is looked up in the profiles map by the note's
                // pubkey, and a pubkey with no entry passes null. The whole map is
                // passed as well, and the profiles state is read twice for this call.
                FeedNoteComposablesKt.renderNoteQuote(note, (FeedProfile) ((Map) profiles.getValue()).get(note.getPubkey()),
                        (Map) profiles.getValue(), primaryAction, secondaryAction, false, null, composer, 0, 96);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1741651524);
                FeedNoteComposablesKt.renderQuoteRef(noteId, primaryAction, null, composer, idFlags);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 6, the hashtag feed's loading or empty state (HashtagFeedContent's "hashtag-empty" item).
     * The slots hold the colour set, the tag, the loading flag, and the network-shown and
     * everyone-shown flags.
     */
    private final Object renderHashtagEmpty(Object scopeArg, Object composerArg, Object changedArg) {
        Modifier base = Modifier.Companion;
        AppColors colors = (AppColors) this.first;
        String tag = (String) this.second;
        State loading = (State) this.third;
        State everyoneShown = (State) this.fifth;
        State networkShown = (State) this.fourth;
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier columnModifier = Paddings.padding(SizeKt.fillMaxWidth(base, 1.0F), 32.0F, 60.0F, 32.0F, 0.0F);
            // Unlike the other columns here, this one centres its children
            // horizontally instead of aligning them to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            ArrayListUtils.setCompositeKeyHash(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // While loading, only a circular indicator tinted with the accent is
            // shown; otherwise the icon, message and optional hint are shown.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(-1462945109);
                ProgressIndicators.circular(null, colors.accent, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1893462004);
                ImageVector tagIcon = TagKt.getTag(Icons.Filled.INSTANCE);
                long iconColor = AppColors.secondaryText();
                IconViews.icon(tagIcon, null, SizeModifiers.size(base, 28.0F), iconColor, composer, 432, 0);
                SpacerKt.Spacer(SizeModifiers.height(base, 10.0F), composer, 6);
                // The suffix depends on the two visibility flags. With both false and
                // tag "art", the text reads "No posts tagged #art from people you
                // follow or your network yet". If either flag is true, the text ends
                // in " yet".
                Texts.text("No posts tagged #" + tag +
                        (!((Boolean) everyoneShown.getValue()).booleanValue()
                        && !((Boolean) networkShown.getValue()).booleanValue()
                        ? " from people you follow or your network yet" : " yet"), null, AppColors.secondaryText(), TextUnits.sp(15),
                        null, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, composer, 24576, 0,
                        261098);
                // The extra hint line appears under exactly the same condition as the
                // longer suffix. The empty group on the other path keeps both outcomes
                // paired.
                if (!(Boolean) everyoneShown.getValue() && !(Boolean) networkShown.getValue()) {
                    composer.startReplaceGroup(1894348077);
                    SpacerKt.Spacer(SizeModifiers.height(base, 6.0F), composer, 6);
                    Texts.text("The shield above shows everyone.", null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1894558536);
                    composer.endReplaceGroup();
                }
                // Closes the non-loading group, which wraps the icon, message and
                // hint.
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 7, a horizontally scrolling row of hashtag chips that starts with an All chip. The slots
     * hold the feed source, the can-follow flag, the selected tag, the followed-tag set and the tag
     * list.
     */
    private final Object renderHashtagChips(Object scopeArg, Object composerArg, Object changedArg) {
        Modifier base = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        HashtagSuggestViewModel feedSource = (HashtagSuggestViewModel) this.first;
        State selectedTag = (State) this.third;
        State tags = (State) this.fifth;
        State canFollow = (State) this.second;
        State followedTags = (State) this.fourth;
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(8.0F);
            // The row fills the width, scrolls horizontally with a remembered scroll
            // state, and is padded 16dp and 8dp before its children are measured with
            // 8dp spacing.
            Modifier rowModifier = Paddings.symmetric(
                    ComposeUtils2.addSwipeModifier(SizeKt.fillMaxWidth(base, 1.0F), ComposeUtils2.rememberInteractionState(composer), true, false),
                    16.0F, 8.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            ArrayListUtils.setCompositeKeyHash(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // All counts as selected exactly when selectedTag is null. Its callback is
            // remembered per feed source instance.
            boolean allSelected = (String) selectedTag.getValue() == null;
            boolean sourceChanged = composer.changedInstance(feedSource);
            Object showAll = composer.rememberedValue();
            if (sourceChanged || showAll == empty) {
                showAll = new RowKey(feedSource, (byte) 6);
                composer.updateRememberedValue(showAll);
            }
            FeedContentHelper.chip("All", allSelected, (Function0) showAll, null, composer, 6, 8);
            // The loop sits inside one replace group, because the number of remembered
            // slots it uses grows and shrinks with the tag count.
            composer.startReplaceGroup(-1870963679);
            for (String tag : (List<String>) tags.getValue()) {
                String label = "#".concat(tag);
                // A tag chip is selected when its tag equals the selected value, so
                // with nothing selected, no tag chip is selected.
                boolean selected = Intrinsics.areEqual((String) selectedTag.getValue(), tag);
                // The select callback is keyed on the feed source and the tag. If the
                // tags are reordered, a position whose tag changed gets a new
                // callback, while unchanged positions keep theirs.
                boolean selectChanged = composer.changedInstance(feedSource) | composer.changed(tag);
                Object select = composer.rememberedValue();
                if (selectChanged || select == empty) {
                    select = new TagCallback(feedSource, tag, (byte) 0);
                    composer.updateRememberedValue(select);
                }
                Function0 onSelect = (Function0) select;
                Function0 onFollow;
                // A follow action only for tags that aren't followed yet.
                if ((Boolean) canFollow.getValue() && !((Set) followedTags.getValue()).contains(tag)) {
                    composer.startReplaceGroup(-473017965);
                    boolean followChanged = composer.changedInstance(feedSource) | composer.changed(tag);
                    Object follow = composer.rememberedValue();
                    if (followChanged || follow == empty) {
                        follow = new TagCallback(feedSource, tag, (byte) 1);
                        composer.updateRememberedValue(follow);
                    }
                    onFollow = (Function0) follow;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-472921556);
                    composer.endReplaceGroup();
                    onFollow = null;
                }
                FeedContentHelper.chip(label, selected, onSelect, onFollow, composer, 0, 0);
            }
            // Closes the loop group first, then the row node.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 13 shows the share inbox under the insets, padded by 20dp with 12dp spacing between
     * children. With no pending share it shows a hint. Otherwise it shows one pending item inside
     * a movable group keyed by the share id, with busy and error values read from their states.
     * The outer replace group 1076672880 is closed by the second end(false) in whichever branch
     * runs.
     */
    private final Object renderShareInbox(Object insetsArg, Object composerArg, Object changedArg) {
        PendingShare pending = (PendingShare) this.first;
        ShareInboxModel inbox = (ShareInboxModel) this.second;
        Function2 onAction = (Function2) this.fourth;
        State busy = (State) this.third;
        State errorMessage = (State) this.fifth;
        PaddingValues insets = (PaddingValues) insetsArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        insets.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier columnModifier = Paddings.padding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), insets), 20.0F);
            // 12dp between the children, aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12.0F),
                    Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Composer.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            ArrayListUtils.setCompositeKeyHash(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            composer.startReplaceGroup(1076672880);
            if (pending == null) {
                composer.startReplaceGroup(1076690239);
                Texts.text("Nothing waiting. Share a link or some text to Nostr Vault from another app.", null, AppColors.secondaryText(), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // The pending path opens and immediately closes its own group, then keys the
                // movable group by pending.id so the item's remembered content belongs to that
                // share id.
                composer.startReplaceGroup(1076851687);
                composer.endReplaceGroup();
                composer.startMovableGroup(-103809687, pending.id);
                boolean isBusy = (Boolean) busy.getValue();
                String error = (String) errorMessage.getValue();
                PendingShareCompanion companion = PendingShare.Companion;
                ShareViews.pendingItem(pending, isBusy, error, inbox, onAction, composer, 4096);
                composer.endMovableGroup();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // The constructors of kinds 9 and 11 and the ScreenHost one wait in ComposeScreenLambda2Waiting.java.

    /**
     * Builds kind 7 (HashtagSectionRenderer's chip row, renderHashtagChips). The parameter order is first, third, fifth, second,
     * fourth: feed source (the HashtagSuggestViewModel), selected tag, tag list, can-follow flag,
     * followed tags.
     */
    public ComposeScreenLambda2(HashtagSuggestViewModel first, State third, State fifth, State second, State fourth) {
        kind = 7;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
        this.fourth = fourth;
    }
    /**
     * General constructor that takes the kind and the slots in natural order. The boolean
     * parameter is not read.
     */
    public ComposeScreenLambda2(byte kind, Object first, Object second, Object third, Object fourth, Object fifth, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Lists fifth before fourth. Swapping those two arguments at a call site swaps the roles the
     * branches read from those slots.
     */
    public ComposeScreenLambda2(Object first, Object second, Object third, Object fifth, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }
}
