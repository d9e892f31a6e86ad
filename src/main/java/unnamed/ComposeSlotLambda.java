/*
 * Holds fifteen unrelated three-argument callbacks in one class, and picks which body runs from a
 * byte chosen when the object is built. Some bodies forward values to view models, such as a zap
 * request, a highlight submission or a lookup, and return Unit. Some build UI through the Composer
 * passed as the second argument and return Unit, or return a Modifier. Each body reads its two
 * captured objects from first and second and casts p1, p2 and p3 to the types it expects, so the
 * caller and the kind must agree on what goes in each slot. The composing bodies follow one
 * pattern: check shouldExecute, then open and close groups and nodes in balanced pairs, or call
 * skipToGroupEnd.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.jaldafen.data.model.EngagementSummary;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.service.CustomEmoji;

import java.util.Iterator;
import java.util.List;

/**
 * Shared three-argument lambda; {@code kind} selects which body runs and
 * {@code first} / {@code second} hold the captured values.
 */
public final class ComposeSlotLambda implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The parameter order (first, second, kind) differs from the field order. Callers pass the
     * kind byte last, and the byte alone decides how first and second are cast later, so a
     * mismatched kind fails with a ClassCastException at invoke time rather than here.
     */
    public ComposeSlotLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Nothing is checked up front: every branch casts its captured values and its arguments
     * directly. A wrong type throws ClassCastException, and a null Integer argument throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Kinds 0 to 14 each have their own case. Any other byte, including negative values, runs
        // the default body, which renders the two settings rows.
        switch (this.kind) {
            case 0: {
                // p1 is the zap target, p2 the boxed amount and p3 the comment, and the amount is
                // unboxed immediately.
                ZapTarget zh = (ZapTarget) p1;
                int amount = (Integer) p2;
                String comment = (String) p3;
                // getClass() on the target and the comment throws NullPointerException for a null
                // value, so neither side effect below happens when either one is missing.
                zh.getClass();
                comment.getClass();
                ((MutableState) this.second).setValue(null);
                ((FeedViewModel) this.first).sendZapRequest(zh.pubkey, amount, zh.eventId, comment);
                // The state is cleared before the request is sent, so it is already null even if
                // sendZapRequest throws.
                return Unit.INSTANCE;
            }
            case 1: {
                // Composable content slot: p1 is only null-checked, and the Composer and changed
                // bits decide whether anything is emitted.
                RowScope action = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                action.getClass();
                // When shouldExecute is false the whole body is skipped and skipToGroupEnd keeps
                // the composer positioned past this group. The same test guards most composing
                // cases below.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Renders a 40-size icon button whose click goes to the Function0 in first.
                    // Its content is a remembered composable lambda built from the AppColors
                    // held in second.
                    ComposeCalls.iconButton((Function0) this.first, SizeModifiers.size(Modifier.Companion, 40.0F), false, null, null, null, ComposableLambdaKt.rememberComposableLambda(1866216944, true, new ComposerActionContent((AppColors) this.second, (byte) 18), composer, 54), composer, 1572912, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // first may be null, and every profile read below is guarded, so an unknown
                // profile still renders from the pubkey alone.
                FeedProfile profile = (FeedProfile) this.first;
                String pubkey = (String) this.second;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Emits a centered row node. The steps from rememberAlignment down to the
                    // VARIANT_15 update are one fixed sequence: start a reusable node, create it
                    // when inserting or reuse it otherwise, then update measure policy,
                    // composition context, key hash and modifier. That node is closed by the
                    // second endGroup(true) further down.
                    Alignment.Vertical alignmentVertical = Alignment.Companion.getCenterVertically();
                    MeasurePolicy boxMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignmentVertical, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ConstantsHolder.FALLBACK.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // On first insertion a new node comes from the shared factory. On
                        // recomposition the existing node is reused, so only the updates below
                        // that report a change touch it.
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    // afterKeyUpdate runs right after the key hash is stored and before the
                    // modifier update, in the same order every node setup in this class uses.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                    // The avatar takes the picture URL and best name from the profile, both null
                    // when there is no profile, and always gets the pubkey so it can still draw
                    // something.
                    StreamImageKt.ChannelAvatar(profile != null ? profile.getPictureURL() : null, pubkey, 56.0F, null, profile != null ? profile.getBestName() : null, composer, 384, 8);
                    // The text column fills the remaining width through a weight of 1.0 with 14 of
                    // padding, and sits beside the 56-size avatar.
                    LayoutWeightElement columnWeight = ComposeCompositionHelper.d(Modifier.Companion, 14.0F, composer, 1.0F, true);
                    // Starts a second, nested node for the name and handle column using the same
                    // create-or-reuse sequence. It is closed by the first of the two
                    // endGroup(true) calls.
                    MeasurePolicy horizontal = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, horizontal);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKeyHash2));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
                    // The display name comes from displayNameOrFallback, so a missing profile
                    // still yields text derived from the pubkey.
                    Texts.text(FeedUiKt.displayNameOrFallback(pubkey, profile), null, AppColors.primaryText(), TextUnits.sp(17), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                    // A missing or blank NIP-05 falls back to the shortened key
                    String nip05;
                    // Worked example: a profile whose NIP-05 is "  " is blank, so nip05 becomes
                    // null and then NostrPairing.shortenKey(pubkey). A profile with "alice@example" keeps that
                    // value. A null profile or a null NIP-05 goes straight to shortenKey.
                    if (profile != null) {
                        nip05 = profile.getNip05();
                        if (nip05 != null) {
                            if (StringsKt.isBlank(nip05)) {
                                nip05 = null;
                            }
                            if (nip05 == null) {
                                nip05 = NostrPairing.shortenKey(pubkey);
                            }
                        } else {
                            nip05 = NostrPairing.shortenKey(pubkey);
                        }
                    } else {
                        nip05 = NostrPairing.shortenKey(pubkey);
                    }
                    Texts.text(nip05, null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                    // Closes the column node first and then the row node, in reverse of the order
                    // they were opened. Dropping or reordering either call would leave the node
                    // tree unbalanced.
                    composer.endNode();
                    composer.endNode();
                    String about;
                    // The about text counts only when a profile exists and its about is non-null
                    // and not blank. Every other case collapses to null, so only one test is
                    // needed below.
                    if (profile == null || (about = profile.getAbout()) == null || StringsKt.isBlank(about)) {
                        about = null;
                    }
                    if (about == null) {
                        // Each branch opens a replace group with a different key and closes it
                        // itself. With no about text the group is empty, so nothing is emitted.
                        composer.startReplaceGroup(-993865605);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-993865604);
                        // A 12-high spacer separates the header row from the about text and is
                        // only added when that text exists.
                        SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0F), composer, 0);
                        Texts.text(about, null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, TextUnits.sp(18), 2, false, 3, 0, null, composer, 24576, 25008, 239594);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // first is a State holding the relay URL list. It is read several times below,
                // including once per row for the last-index test, so all rows see whatever value
                // it holds while this body runs.
                State relays = (State) this.first;
                RelayListHolder holder = (RelayListHolder) this.second;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // An empty list shows a single padded placeholder line instead of rows, inside
                    // its own replace group.
                    if (((List) relays.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-720835667);
                        long textSecondary = AppColors.secondaryText();
                        long packInt = TextUnits.sp(14);
                        Texts.text("No relays configured", Paddings.symmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 12.0F), textSecondary, packInt, null, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-725686515);
                        Iterator iterator = ((List) relays.getValue()).iterator();
                        // index counts rows from 0 and is compared with the list's last index to
                        // decide whether a divider follows the row.
                        int index = 0;
                        while (iterator.hasNext()) {
                            int nextIndex = index + 1;
                            String url = (String) iterator.next();
                            Alignment.Vertical alignmentVertical = Alignment.Companion.getCenterVertically();
                            // Each relay row is its own node: full width, 6 of vertical padding,
                            // vertically centered, and built with the same create-or-reuse
                            // sequence as the other nodes here.
                            Modifier rowPadding = Paddings.symmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F);
                            MeasurePolicy boxMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignmentVertical, composer, 48);
                            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
                            ConstantsHolder.FALLBACK.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasurePolicy);
                            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                            Integer keyHash = compositeKeyHash;
                            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                            ImageVector icon = androidx.compose.material.icons.filled.DnsKt.getDns(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                            long tint = AppColors.secondaryText();
                            IconViews.icon(icon, null, SizeModifiers.size(Modifier.Companion, 18.0F), tint, composer, 432, 0);
                            SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 10.0F), composer, 0);
                            String stripRelayProtocol = StringsKt.removePrefix(url, "wss://");
                            long textPrimary = AppColors.primaryText();
                            long packInt2 = TextUnits.sp(14);
                            // The URL text gets a weight-1 SpacerSize modifier, so it takes the
                            // free width and pushes the action button to the end of the row.
                            Texts.text(stripRelayProtocol, new LayoutWeightElement(1.0F, true), textPrimary, packInt2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                            // The per-row action is remembered and rebuilt only when the holder
                            // instance or this row's URL changes. Otherwise the same
                            // ListEditAction is reused across recompositions.
                            boolean actionChanged = composer.changedInstance(holder) | composer.changed(url);
                            Object rowAction = composer.rememberedValue();
                            if (actionChanged || rowAction == Composer.Companion.getEmpty()) {
                                rowAction = new ListEditAction(holder, url, (byte) 0);
                                composer.updateRememberedValue(rowAction);
                            }
                            // Tapping the 32-size button runs the ListEditAction bound to this
                            // row's holder and URL.
                            ComposeCalls.iconButton((Function0) rowAction, SizeModifiers.size(Modifier.Companion, 32.0F), false, null, null, null, RelayRowContent.ACTION_ICON, composer, 1572912, 60);
                            // Closes this row's node before any divider is emitted, so the divider
                            // is a sibling of the row, not a child.
                            composer.endNode();
                            // Worked example: with three relays, lastIndex is 2, so rows 0 and 1
                            // get a divider and row 2 does not. The divider is inset by 28 at the
                            // start and is 0.5 thick.
                            if (index < CollectionsKt.getLastIndex((List) relays.getValue())) {
                                composer.startReplaceGroup(-718962864);
                                long dividerColor = AppColors.dividerColor();
                                ComposeCalls.horizontalDivider(Paddings.padding(Modifier.Companion, 28.0F, 0.0F, 0.0F, 0.0F), 0.5F, dividerColor, composer, 54, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-718729620);
                                composer.endReplaceGroup();
                            }
                            index = nextIndex;
                        }
                        // Closes the replace group opened for the non-empty branch after the loop
                        // ends.
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) this.first;
                String placeholder = (String) this.second;
                // p1 is the inner content composable that this body draws inside its box.
                Function2 content = (Function2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                content.getClass();
                // When the incoming changed bits carry no information for the content slot (bits 1
                // and 2 clear), 4 is added if the composer sees a new content instance and 2
                // otherwise. The shouldExecute test below then uses the mask 19 instead of 17 so
                // these bits count.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(content) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // A top-start aligned box node holds the placeholder and the content, so the
                    // placeholder is drawn under the content in the same spot.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ConstantsHolder.FALLBACK.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
                    Integer keyHash = hash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
                    // The placeholder is shown only while text is exactly empty. Whitespace-only
                    // text counts as non-empty and hides it.
                    if (text.length() == 0) {
                        composer.startReplaceGroup(263112633);
                        Texts.text(placeholder, null, AppColors.textMuted(), TextUnits.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
                    } else {
                        composer.startReplaceGroup(-433371853);
                    }
                    // One endGroup closes whichever replace group the branch above opened. The
                    // placeholder branch emits text and the other branch leaves its group empty.
                    composer.endReplaceGroup();
                    // The content is always rendered, after the placeholder, and receives only the
                    // low bits of changed (changed & 14) that concern it; then the box node is
                    // closed (the outlined renderContent's true flag).
                    content.invoke(composer, Integer.valueOf(changed & 14));
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // first is the list of suggested people and second the click callback that the
                // card's item handler uses.
                List people = (List) this.first;
                Function1 onClick = (Function1) this.second;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    UiUtils.EmptyStateTitle("People you may know", composer, 6);
                    // Items are spaced 10 apart inside the card, using a SpacedArrangement built
                    // from a CoroutineErrors alignment object.
                    Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(10.0F);
                    // The ListClickHandler is rebuilt only when the people list instance or the
                    // click callback changes. Otherwise the remembered handler is reused, so the
                    // card does not get a new item lambda on every recomposition.
                    boolean changedInstance = composer.changedInstance(people) | composer.changed(onClick);
                    Object itemsSlot = composer.rememberedValue();
                    if (changedInstance || itemsSlot == Composer.Companion.getEmpty()) {
                        itemsSlot = new ListClickHandler(people, onClick, (byte) 5);
                        composer.updateRememberedValue(itemsSlot);
                    }
                    androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, null, false, spacing, null, null, false, null, (Function1) itemsSlot, composer, 24576, 495);
                    // A 14-high spacer follows the card inside the caller's column.
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 14.0F), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Takes the same argument shapes as kind 0, but the captured values are a
                // SearchViewModel and its MutableState.
                ZapTarget target = (ZapTarget) p1;
                int amount = (Integer) p2;
                String comment = (String) p3;
                // Null target or comment throws here, before the state is cleared or the view
                // model is called.
                target.getClass();
                comment.getClass();
                ((MutableState) this.second).setValue(null);
                ((SearchViewModel) this.first).loadMoreResults(target.pubkey, amount, target.eventId, comment);
                return Unit.INSTANCE;
            }
            // Kind 7: compose-foundation's animated selection magnifier (the magnifier centre animated as a derived state; built only by ComposeLambdaDispatcher 20 and 26, themselves library),
            // which stands in the library itself; no live file builds this kind, so its copy is kept here as comments.
            // case 7: {
            //     // Unlike the composing cases, this body ignores p1, never checks shouldExecute and
            //     // returns a Modifier. The p3 Integer is only null-checked.
            //     Function0 offsetProvider = (Function0) this.first;
            //     Function1 modifierFactory = (Function1) this.second;
            //     Composer composer = (Composer) p2;
            //     ((Integer) p3).getClass();
            //     // Every remembered slot below is read in a fixed order inside this replace group.
            //     // Adding or reordering a rememberedValue call would shift which slot each read
            //     // gets.
            //     composer.startReplaceGroup(759876635);
            //     Object derived = composer.rememberedValue();
            //     // The derived state is created only on the first composition of this group. Later
            //     // calls reuse it, so it reads whatever offsetProvider was captured at that time.
            //     if (derived == Composer.Companion.getEmpty()) {
            //         derived = Animatables.derivedState(offsetProvider);
            //         composer.updateRememberedValue(derived);
            //     }
            //     State offsetState = (State) derived;
            //     Object animation = composer.rememberedValue();
            //     // The animation is also created once, starting at the offset the derived state
            //     // holds at that moment, with Timing.CLOCK as converter, a Location built from
            //     // Timing.DURATION as visibility threshold, and 8 as its last argument.
            //     if (animation == Composer.Companion.getEmpty()) {
            //         Location initial = (Location) offsetState.getValue();
            //         long initialOffset = initial.offset;
            //         TwoWayConverter converter = Timing.CLOCK;
            //         long threshold = Timing.DURATION;
            //         Location visibilityThreshold = new Location(threshold);
            //         animation = new OffsetAnimation(initial, converter, visibilityThreshold, 8);
            //         composer.updateRememberedValue(animation);
            //     }
            //     Animatable anim = (Animatable) animation;
            //     boolean animChanged = composer.changedInstance(anim);
            //     Object effect = composer.rememberedValue();
            //     // The effect coroutine is rebuilt only when the animation instance changes. It is
            //     // passed both the derived offset state and the animation.
            //     if (animChanged || effect == Composer.Companion.getEmpty()) {
            //         effect = new DownloadCoroutine(offsetState, anim, null, (byte) 27);
            //         composer.updateRememberedValue(effect);
            //     }
            //     // LaunchedEffect is keyed on Unit.INSTANCE, a constant key.
            //     EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
            //     // anim.value is read on every call, and the provider lambda is recreated whenever
            //     // that value object changes.
            //     AnimationValue value = anim.value;
            //     boolean valueChanged = composer.changed(value);
            //     Object provider = composer.rememberedValue();
            //     if (valueChanged || provider == Composer.Companion.getEmpty()) {
            //         provider = new AnimatedLambda(value, (byte) 9);
            //         composer.updateRememberedValue(provider);
            //     }
            //     // modifierFactory turns the provider into the returned Modifier. The group is
            //     // closed only after the factory returns, so a throwing factory leaves the group
            //     // open.
            //     Modifier result = (Modifier) modifierFactory.invoke((Function0) provider);
            //     composer.endReplaceGroup();
            //     return result;
            // }
            // Kind 8 waits in ComposeSlotLambdaWaiting.case8 for ListScope (no file builds this kind).
            case 9: {
                StateHolder2 stateHolder2 = (StateHolder2) this.first;
                Function1 onCreated = (Function1) this.second;
                // Arguments are the passage text, a comment and an optional page link. Only
                // passage and comment are null-checked.
                String passage = (String) p1;
                String comment = (String) p2;
                String pageLink = (String) p3;
                passage.getClass();
                comment.getClass();
                // Options always hold passage and comment. pageLink is added only when non-null,
                // so a missing link leaves the key out instead of storing a null.
                java.util.Map builder = kotlin.collections.MapsKt.createMapBuilder();
                builder.put("passage", passage);
                builder.put("comment", comment);
                if (pageLink != null) {
                    builder.put("pageLink", pageLink);
                }
                java.util.Map options = kotlin.collections.MapsKt.build(builder);
                // The lookup is made with PassageKind.HIGHLIGHT and the built options.
                AccountKey handle = StateHolder2.lookup(stateHolder2, PassageKind.HIGHLIGHT, options);
                // A null handle means nothing was found: state is left as it was and onCreated is
                // not called. A hit first sets state to SuggestionReady and then hands the handle
                // to onCreated.
                if (handle != null) {
                    SuggestionReady ready = SuggestionReady.INSTANCE;
                    stateHolder2.state.setValue(ready);
                    onCreated.invoke(handle);
                }
                return Unit.INSTANCE;
            }
            // Kind 10: compose-ui-text's typeface span (a SpanStyle's font family, weight, style and synthesis resolved through the typeface cache),
            // which stands in the library itself; no live file builds this kind, so its copy is kept here as comments.
            // case 10: {
            //     // first is the Spannable that receives the typeface span and second the cache
            //     // whose resolver turns the style into a typeface. p2 and p3 give the span's start
            //     // and end offsets.
            //     Spannable span = (Spannable) this.first;
            //     TypefaceCache typefaceCache = (TypefaceCache) this.second;
            //     SpanStyle style = (SpanStyle) p1;
            //     int start = (Integer) p2;
            //     int end = (Integer) p3;
            //     FontFamilySpec fontFamily = style.getFontFamily();
            //     FontWeight weight = style.getFontWeight();
            //     // Missing style fields get defaults before resolving: a null weight becomes
            //     // FontWeight.Companion.getNormal(), a null font style becomes 0 and a null synthesis
            //     // becomes 65535. Worked example: a style with only a family set resolves with
            //     // (family, ALIGN_CENTER, 0, 65535).
            //     FontWeight fontWeight = weight == null ? FontWeight.Companion.getNormal() : weight;
            //     FontStyleSpec fontStyle = style.fontStyle;
            //     int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
            //     FontSynthesisSpec synthesis = style.fontSynthesis;
            //     int fontSynthesisSettings = synthesis != null ? synthesis.value : 65535;
            //     AndroidParagraphIntrinsics holder = (AndroidParagraphIntrinsics) typefaceCache.cache;
            //     ResolvedTypeface resolved = ((FontFamily.Resolver) holder.resolver).resolve(fontFamily, fontWeight, fontStyleValue, fontSynthesisSettings);
            //     Typeface typeface;
            //     // resolve is declared to return ResolvedTypeface, so this check is only true when
            //     // it returns null. In that case the null is wrapped in a new TypefaceEntry chained
            //     // to the holder's previous lastResult, and the entry's value must be non-null or
            //     // getClass() throws.
            //     if (!(resolved instanceof ResolvedTypeface)) {
            //         // Keep the result alive in the holder and use its typeface
            //         TypefaceEntry previous = holder.lastResult;
            //         Object entryValue = (holder.lastResult = new TypefaceEntry(resolved, previous)).value;
            //         entryValue.getClass();
            //         typeface = (Typeface) entryValue;
            //     } else {
            //         // Otherwise the resolved object's nativeTypeface is used directly. It must be
            //         // non-null and a Typeface, or the null check or the cast fails.
            //         Object nativeTypeface = resolved.nativeTypeface;
            //         nativeTypeface.getClass();
            //         typeface = (Typeface) nativeTypeface;
            //     }
            //     // The span covers the given start and end range, and the flag 33 is passed to
            //     // setSpan.
            //     span.setSpan(new FontTypefaceSpan(typeface, (byte) 2), start, end, 33);
            //     return Unit.INSTANCE;
            // }
            // Kind 11 waits in ComposeSlotLambdaWaiting.case11 for ViewportSource and PointerDragHandler (no file builds this kind).
            case 12: {
                // first is the emoji groups to show, which may be a shortened list, and second is
                // the row whose full group list is used for the overflow count.
                List emojiGroups = (List) this.first;
                EngagementSummary.ThreadRow row = (EngagementSummary.ThreadRow) this.second;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, 1 & changed)) {
                    composer.startReplaceGroup(-2109806216);
                    Iterator iterator = emojiGroups.iterator();
                    int index = 0;
                    FontFamily fontFamily;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // fontFamily is assigned before the exit test on every pass, so it is set
                        // even for an empty list and can be used by the overflow label after the
                        // loop.
                        fontFamily = FontFamily.Companion.getDefault();
                        if (!hasNext) {
                            break;
                        }
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index can only go negative if it overflows past Integer.MAX_VALUE.
                        // throwIndexOverflow is expected to throw, and the throw null after it
                        // ends the path either way.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        EngagementSummary.EmojiGroup group = (EngagementSummary.EmojiGroup) item;
                        // Every chip except the first gets a 3-wide spacer before it. The single
                        // endGroup below closes the group for either branch.
                        if (index > 0) {
                            ArrayListUtils.spacerGroup(composer, -1713187140, Modifier.Companion, 3.0F, composer);
                        } else {
                            composer.startReplaceGroup(-1569166878);
                        }
                        composer.endReplaceGroup();
                        String emoji = group.getEmoji();
                        CustomEmoji custom = group.getCustom();
                        long emojiSize = TextUnits.sp(11);
                        CustomEmoji.Companion companion = CustomEmoji.Companion;
                        // Each chip shows the emoji, or its custom image when present, at size 11.
                        // A 1-wide gap follows, then the count in size 9 text.
                        KeyProvider.EmojiOrText(emoji, custom, emojiSize, null, composer, 384, 8);
                        SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 1.0F), composer, 0);
                        Texts.text(String.valueOf(group.getCount()), null, AppColors.secondaryText(), TextUnits.sp(9), null, FontWeight.Companion.getMedium(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                    // Count of groups that did not fit in the visible list
                    if (row.getEmojiGroups().size() > emojiGroups.size()) {
                        ArrayListUtils.spacerGroup(composer, -979021943, Modifier.Companion, 3.0F, composer);
                        Texts.text("+" + (row.getEmojiGroups().size() - emojiGroups.size()), null, AppColors.secondaryText(), TextUnits.sp(9), null, FontWeight.Companion.getMedium(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                        composer.endReplaceGroup();
                        // The overflow path closes its spacer group and returns early, so the
                        // empty group below is only emitted when nothing is hidden.
                        return Unit.INSTANCE;
                    }
                    composer.startReplaceGroup(-978780732);
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Kind 13 (ComposeUtils.Content's glow box row) came in with round 4's VaultActivityContent, DirectMessageRowKt.ICON written.
            case 13: {
                // Both captured values may be null. A null onAction hides the action button, and a
                // null trailing slot emits nothing after it.
                Function0 onAction = (Function0) this.first;
                Function3 trailing = (Function3) this.second;
                RowScope content = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                content.getClass();
                // Same bit handling as kind 4: when the content bits are empty, they are set from
                // whether the composer reports content as changed, using changed here rather than
                // changedInstance.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(content) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    if (onAction != null) {
                        composer.startReplaceGroup(-235990713);
                        // The action button is 36 in size and draws DirectMessageRowKt.ICON.
                        ComposeCalls.iconButton(onAction, SizeModifiers.size(Modifier.Companion, 36.0F), false, null, null, null, DirectMessageRowKt.ICON, composer, 1572912, 60);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-235734126);
                        composer.endReplaceGroup();
                    }
                    if (trailing == null) {
                        composer.startReplaceGroup(-235715899);
                    } else {
                        composer.startReplaceGroup(-1393077060);
                        // The trailing slot gets the same content scope and only the low bits of
                        // changed (changed & 14). The shared endGroup below closes the group from
                        // either branch.
                        trailing.invoke(content, composer, changed & 14);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // A null status means the save has not finished. Otherwise it is either
                // SaveResult.Failed or another result.
                SaveResult status = (SaveResult) this.first;
                String title = (String) this.second;
                RowScope contentScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                contentScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Alignment.Vertical center = Alignment.Companion.getCenterVertically();
                    // The row gets the accent tone modifier and is made clickable with a handler
                    // that is remembered once, since it captures nothing that can change.
                    Modifier toned = Tints.toneModifier(Modifier.Companion, StatusTone.ACCENT, null, null, null, composer, 54, 14);
                    Object semantics = composer.rememberedValue();
                    if (semantics == Composer.Companion.getEmpty()) {
                        semantics = new SelectorAction((byte) 3);
                        composer.updateRememberedValue(semantics);
                    }
                    Modifier rowBase = SemanticsModifierKt.semantics(toned, true, (Function1) semantics);
                    MeasurePolicy boxMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), center, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBase);
                    ConstantsHolder.FALLBACK.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                    if (status != null) {
                        composer.startReplaceGroup(-1042034988);
                        // Only SaveResult.Failed shows the error icon. Every other non-null status
                        // shows the success icon.
                        Tints.StatusIcon(status == SaveResult.Failed ? androidx.compose.material.icons.filled.ErrorKt.getError(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, composer, 0, 6);
                        composer.endReplaceGroup();
                    } else {
                        // Still saving: show a spinner instead of the result icon
                        composer.startReplaceGroup(-1041819910);
                        long spinnerColor = Constants.defaultDuration;
                        // The spinner is sized to TextSpec.REGULAR's icon size with a 1.5 stroke,
                        // so it takes the same space as the status icon it replaces.
                        ProgressIndicators.circular(SizeModifiers.size(Modifier.Companion, TextSpec.REGULAR.iconSize), spinnerColor, 1.5F, 0L, 0, 0.0F, composer, 384, 56);
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, Constants.cardElevation), composer, 0);
                    // A null title shows as empty text, so the row still renders with its icon.
                    String str = title == null ? "" : title;
                    long textColor = Constants.defaultDuration;
                    TextSpec spec = TextSpec.REGULAR;
                    long fontSize = spec.fontSize;
                    FontWeight fontWeight = spec.fontWeight;
                    // The title width is limited to between 0 and 300 and uses the REGULAR text
                    // spec's size and weight.
                    Texts.text(str, SizeModifiers.widthIn(Modifier.Companion, Float.NaN, 300.0F), textColor, fontSize, null, fontWeight, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 2, 0, null, composer, 48, 24576, 244648);
                    // Closes the row node opened above, after all its children are emitted.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Used for every kind outside 0 to 14. first is the click action for the first
                // settings row and second for the second.
                Function0 onMesh = (Function0) this.first;
                Function0 onDesktopVault = (Function0) this.second;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, 1 & changed)) {
                    // The two rows share the same shape: a label, an empty second string, true,
                    // and a click action. A row divider (LazyFactory.rowDivider) sits between them.
                    FeedUiKt.renderSettingRow("Mesh", "", true, onMesh, composer, 438, 8);
                    LazyFactory.rowDivider(0, composer);
                    FeedUiKt.renderSettingRow("Desktop vault by web address", "", true, onDesktopVault, composer, 438, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
