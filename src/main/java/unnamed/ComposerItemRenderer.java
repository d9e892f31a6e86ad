/*
 * Emits one item of a composed list for three different lists, chosen by kind: a saved draft row
 * (0), a reaction choice in a picker row (1), or, for any other kind, a String entry drawn through
 * yxa.e (TrustCardsKt.personRow). The constructor stores the list and five untyped captures whose meaning depends on kind.
 * f receives the item scope, the index, the composer and the caller's changed bits every time an
 * item is needed. Each branch folds scope and index into dirty bits and asks composer.R whether to
 * run. It then emits the item inside a b0/p group, or calls U instead.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.jaldafen.data.local.ReactionPick;
import com.jaldafen.service.CustomEmoji;
import com.jaldafen.ui.screens.ComposerDraft;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class ComposerItemRenderer implements Function4 {
    /**
     * Selects the branch in f. Values 0 and 1 have their own layouts, and every other value falls
     * to the String case, so the meaning of the five Object fields changes with kind.
     */
    public final byte kind;
    public final List items;
    public final Object resource;
    public final Object context;
    public final Object handler;
    public final Object action;
    public final Object state;

    public ComposerItemRenderer(List items, Object resource, Object context, Object handler, Object action, Object state, byte kind) {
        this.kind = kind;
        this.items = items;
        this.resource = resource;
        this.context = context;
        this.handler = handler;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Every remember block below compares what composer.rememberedValue() returns with this value, to tell
        // that no lambda has been stored in that slot yet.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object action = this.action;
        Object handler = this.handler;
        Object context = this.context;
        Object resource = this.resource;
        List items = this.items;
        switch (kind) {
            case 0:
                {
                    // One saved draft row.
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Function0 onOpen = (Function0) action;
                    Function1 onSelect = (Function1) handler;
                    int dirty;
                    // Scope bits come from the caller when changed & 6 is non-zero. Otherwise, 4
                    // is ORed in when composer.f reports the scope changed, and 2 when it does
                    // not. Index bits 16 or 32 are added the same way.
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(scope) ? 2 : 4);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= !composer.changed(index) ? 16 : 32;
                    }
                    // With scope bits 2, index bits 16 and bit 128 set, dirty & 0x93 equals 146,
                    // so R is passed false. When R returns false, U is called and nothing is
                    // emitted for the row.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        ComposerDraft draft = (ComposerDraft) items.get(index);
                        composer.startReplaceGroup(-151328108);
                        // The drafts' store (the files called it DraftMediaStore) holds each
                        // draft's cover file.
                        ComposerDraftStore store = (ComposerDraftStore) resource;
                        String ownerKey = ((DraftOwner) context).key;
                        File file = store.coverFile(draft.id, ownerKey);
                        // A media file is shown only when the draft claims media and the file for
                        // this draft id and owner key actually exists on disk; otherwise null is
                        // passed.
                        File media = !draft.hasCover || !file.exists() ? null : file;
                        // The click lambda is rebuilt when onSelect, draft or onOpen changed, or
                        // when nothing is stored yet. Otherwise, the stored instance is reused
                        // across recompositions.
                        boolean clickChanged = composer.changed(onSelect) | composer.changedInstance(draft) | composer.changed(onOpen);
                        Object rememberedClick = composer.rememberedValue();
                        if (clickChanged || rememberedClick == empty) {
                            rememberedClick = new xe0(onSelect, draft, onOpen, (byte) 1);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        boolean draftChanged = composer.changedInstance(draft);
                        Object rememberedDelete = composer.rememberedValue();
                        // The delete lambda is keyed on the draft alone.
                        if (draftChanged || rememberedDelete == empty) {
                            rememberedDelete = new ye0(draft, (MutableState) state, (byte) 3);
                            composer.updateRememberedValue(rememberedDelete);
                        }
                        Function0 onDelete = (Function0) rememberedDelete;
                        f2b.i(draft, media, onClick, onDelete, composer, 8);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // One reaction choice in the picker row.
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    List options = (List) action;
                    LazyGridState listState = (LazyGridState) handler;
                    CoroutineScope coroutineScope = (CoroutineScope) context;
                    AppColors colors = (AppColors) resource;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(scope) ? 2 : 4);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        ReactionOption option = (ReactionOption) items.get(index);
                        composer.startReplaceGroup(285222244);
                        boolean selected;
                        // The row counts as selected only when its index equals the integer
                        // currently held in state.
                        if (index == ((Number) ((State) state).getValue()).intValue()) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        Alignment alignment = Alignment.Companion.getCenter();
                        Modifier.Companion modifier = Modifier.Companion;
                        // The base modifier fixes the item at 36.0F and applies oh8.a. A tinted
                        // background built from colors.a with factor 0.18 is added only for the
                        // selected choice.
                        Modifier sized = ClipKt.clip(SizeModifiers.size(modifier, 36.0F), RoundedCornerShapeKt.getCircleShape());
                        Modifier background;
                        if (selected) {
                            background = Backgrounds.background(modifier, Colors.withAlpha(0.18F, colors.accent), RectangleShapeKt.getRectangleShape());
                        } else {
                            background = modifier;
                        }
                        Modifier combined = sized.then(background);
                        // Semantics are rebuilt whenever the option or its selected flag flips, so
                        // the selection state exposed by ReactionSemantics follows the highlight.
                        boolean semanticsChanged = composer.changedInstance(option) | composer.changed(selected);
                        Object rememberedSemantics = composer.rememberedValue();
                        if (semanticsChanged || rememberedSemantics == empty) {
                            rememberedSemantics = new ReactionSemantics(option, selected);
                            composer.updateRememberedValue(rememberedSemantics);
                        }
                        Modifier withSemantics = SemanticsModifierKt.semantics(combined, false, (Function1) rememberedSemantics);
                        // The index counts as changed when its dirty bits hold 32. When dirty &
                        // 0x70 XOR 0x30 exceeds 32, composer.changed(index) is asked instead. Bits 0x10
                        // alone do not force a new ReactionClick.
                        boolean clickChanged = composer.changedInstance(coroutineScope) | composer.changed(listState) | composer.changedInstance(options)
                                | ((dirty & 0x70 ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 32);
                        Object rememberedClick = composer.rememberedValue();
                        if (clickChanged || rememberedClick == empty) {
                            rememberedClick = new ReactionClick(coroutineScope, listState, options, index);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Modifier clickable = Clickables.clickable(withSemantics, true, null, null, (Function0) rememberedClick);
                        // A node is opened with f0. It is created through k(i05.f0) while the
                        // composer is inserting, and reused through o0 otherwise. Measure policy,
                        // locals, composite hash and modifier are then written into it via w53.G.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer boxedHash = compositeHash;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        ReactionPick pick = option.pick;
                        // A pick with an emoji is drawn as text at size 16 through EmojiViews.emojiGlyph. Without
                        // a pick, nm0.I supplies an icon sized 20.0F, tinted with colors.a when
                        // selected and with j31.f() otherwise.
                        if (pick != null) {
                            composer.startReplaceGroup(339195699);
                            String emojiText = pick.content;
                            CustomEmoji emoji = pick.toCustomEmoji();
                            long fontSize = TextUnits.sp(16);
                            KeyProvider.EmojiOrText(emojiText, emoji, fontSize, null, composer, 384, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(339350296);
                            ImageVector icon = nm0.I(option);
                            long tint = selected ? colors.accent : AppColors.secondaryText();
                            IconViews.icon(icon, null, SizeModifiers.size(modifier, 20.0F), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                        }
                        // p(true) closes the node opened by f0, then p(false) closes the b0 group.
                        // The order must mirror the openings.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        String entry = (String) items.get(index);
                        composer.startReplaceGroup(-929694086);
                        // The String case forwards the two maps, the three handlers and the entry
                        // to TrustCardsKt.personRow (the code's yxa.e, the same seven arguments)
                        // unchanged; all its layout lives there.
                        TrustCardsKt.personRow((Map) resource, (Map) context, (Function1) handler, (Function1) action, (Function1) state, entry, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
